/*
 * Lists active StoreOffer rows: all of them, a chosen set of ids, or each offer with its text in
 * one language. The language variant queries StoreOfferText joined to its parent offer. It hands
 * each text to StoreOfferUtility.setTexts before collecting the offer, so those offers are reached
 * through their texts. Each method opens a non-transaction session, closes it in finally, and logs
 * then rethrows any HibernateException.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.data.StoreOfferUtility;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * This is the DAO for the domain class : StoreOffer
 *
 */
public class StoreOfferDAOImpl extends com.syvilia.server.dao.gen.impl.StoreOfferDAOImpl{
	/**
	 * Every active store offer regardless of language.
	 */
	@SuppressWarnings("unchecked")
	public List<StoreOffer> listAllActive() {
		List<StoreOffer> storeOffers=null;

		// The Hibernate currentSession
		HibernateSessionWrapper requestSession=new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();
		try{
			storeOffers=(List<StoreOffer>) requestSession.getSession()
					.createCriteria(StoreOffer.class)
					.add(Restrictions.eq("isActive", true))
					.list();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			requestSession.closeNonTransactionSession();
		}

		return storeOffers;
	}
	
	/**
	 * Returns null, not an empty list, when no active offer has a text in that language. An offer
	 * appears once per matching text; for example, two texts in the language for one offer give
	 * two entries for that offer.
	 */
	public List<StoreOffer> listAllActive(LanguageCulture languageCulture) {

		List<StoreOfferText> storeOfferTexts = null;
		List<StoreOffer> storeOffers = null;
		// The Hibernate currentSession
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();

		try {
			// The join fetch loads each parent offer together with its text, so getStoreOffer in
			// the loop needs no further query, and the alias parent lets the restriction check the
			// offer's isActive.
			storeOfferTexts = requestSession.getSession()
					.createCriteria(StoreOfferText.class)
					.createAlias("storeOffer", "parent")
					.setFetchMode("storeOffer", FetchMode.JOIN)
					.add(Restrictions.eq("languageCulture", languageCulture))
					.add(Restrictions.eq("parent.isActive", true))
					.list();
			if (storeOfferTexts.size() > 0) {
				storeOffers = new ArrayList<StoreOffer>();
				for (StoreOfferText storeOfferText : storeOfferTexts) {
					StoreOffer storeOffer = storeOfferText.getStoreOffer();
					StoreOfferUtility.setTexts(storeOffer, storeOfferText);
					storeOffers.add(storeOffer);
				}
			}
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			requestSession.closeNonTransactionSession();
		}
		return storeOffers;
	}
	
	/**
	 * When includeInactive is false, only active offers among the ids come back, so unknown or
	 * inactive ids are dropped; for example, ids [1, 2] with offer 2 inactive give one offer.
	 */
	public static List<StoreOffer> listAllIn(List<Integer> storeOfferIds, boolean includeInactive) {
		List<StoreOffer> storeOffers = null;
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();
		
		try {
			Criteria criteria = requestSession.getSession().createCriteria(StoreOffer.class)
											.add(Restrictions.in("storeOfferId", storeOfferIds));
			if (!includeInactive) {
				criteria.add(Restrictions.eq("isActive", true));
			}
			storeOffers = criteria.list();
			
		}catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			requestSession.closeNonTransactionSession();
		}
		
		return storeOffers;
	}
}
