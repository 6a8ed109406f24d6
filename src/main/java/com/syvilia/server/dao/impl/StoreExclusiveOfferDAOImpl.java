/*
 * Looks up StoreExclusiveOffer rows by the price they belong to, counting only rows flagged
 * active. Each method opens its own non-transaction session, runs one Criteria query, and closes
 * the session in finally. Any HibernateException is logged and rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.StoreExclusiveOffer;
import com.syvilia.server.domain.gen.StoreOfferPrice;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class StoreExclusiveOfferDAOImpl extends com.syvilia.server.dao.gen.impl.StoreExclusiveOfferDAOImpl {

	/**
	 * Active exclusive offers for one price.
	 */
	@SuppressWarnings("unchecked")
	public List<StoreExclusiveOffer> listAllActive(StoreOfferPrice storeOfferPrice) {
		// The result is an empty list, not null, when the price has no active offers, since
		// Criteria.list does not return null.
		List<StoreExclusiveOffer> storeExclusiveOffers = null;

		// The Hibernate currentSession
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();

		try {
			storeExclusiveOffers = (List<StoreExclusiveOffer>)
					requestSession.getSession()
					.createCriteria(StoreExclusiveOffer.class)
					.add(Restrictions.eq("storeOfferPrice", storeOfferPrice))
					.add(Restrictions.eq("isActive", true))
					.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			requestSession.closeNonTransactionSession();
		}

		return storeExclusiveOffers;
	}

	/**
	 * Only an active offer matches. More than one active offer for the same price and organization
	 * makes uniqueResult throw, which is logged and rethrown.
	 */
	public StoreExclusiveOffer selectStoreExclusiveOffer(StoreOfferPrice storeOfferPrice, Organization organization) {
		// Returns null when the organization has only inactive offers for this price, so an
		// inactive offer looks the same to the caller as no offer at all.
		StoreExclusiveOffer storeExclusiveOffer = null;
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();
		
		try {
			storeExclusiveOffer = (StoreExclusiveOffer) requestSession
					.getSession()
					.createCriteria(StoreExclusiveOffer.class)
					.add(Restrictions.eq("storeOfferPrice", storeOfferPrice))
					.add(Restrictions.eq("organization", organization))
					.add(Restrictions.eq("isActive", true))
					.uniqueResult();
		}catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			requestSession.closeNonTransactionSession();
		}
		
		return storeExclusiveOffer;
	}

}
