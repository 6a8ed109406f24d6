/*
 * Lists the StoreOfferPackage rows of one store offer, with or without the inactive ones. Both
 * methods open a non-transaction session for a single Criteria query, close it in finally, and log
 * then rethrow any HibernateException.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferPackage;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class StoreOfferPackageDAOImpl extends com.syvilia.server.dao.gen.impl.StoreOfferPackageDAOImpl {

	/**
	 * Returns the same rows as list(storeOffer, false), and an empty list when the offer has no
	 * active packages.
	 */
	@SuppressWarnings("unchecked")
	public List<StoreOfferPackage> listAllActive(StoreOffer storeOffer) {
		List<StoreOfferPackage> storeOfferPackages = null;

		// The Hibernate currentSession
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();

		try {
			storeOfferPackages = (List<StoreOfferPackage>) requestSession
					.getSession()
					.createCriteria(StoreOfferPackage.class)
					.add(Restrictions.eq("storeOffer", storeOffer))
					.add(Restrictions.eq("isActive", true))
					.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			requestSession.closeNonTransactionSession();
		}
		return storeOfferPackages;
	}

	/**
	 * With includeInactive true, every package of the offer is returned.
	 */
	@SuppressWarnings("unchecked")
	public List<StoreOfferPackage> list(StoreOffer storeOffer, boolean includeInactive) {

		List<StoreOfferPackage> storeOfferPackages = null;

		// The Hibernate currentSession
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();

		try {
			Criteria criteria = requestSession.getSession()
											  .createCriteria(StoreOfferPackage.class)
											  .add(Restrictions.eq("storeOffer", storeOffer));
			// The isActive restriction is added only when inactive packages are excluded;
			// otherwise the offer restriction alone decides the result.
			if (!includeInactive) {
				criteria.add(Restrictions.eq("isActive", true));
			}
			storeOfferPackages = criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			requestSession.closeNonTransactionSession();
		}
		
		return storeOfferPackages;
	}

}
