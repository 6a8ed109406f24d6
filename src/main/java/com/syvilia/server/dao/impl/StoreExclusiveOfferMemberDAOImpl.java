/*
 * Queries StoreExclusiveOfferMember rows of one exclusive offer. It either lists the active
 * members or finds the single membership of an organization. Each method opens a non-transaction
 * session for its one Criteria query, closes it in finally, and logs then rethrows any
 * HibernateException.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.StoreExclusiveOffer;
import com.syvilia.server.domain.gen.StoreExclusiveOfferMember;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class StoreExclusiveOfferMemberDAOImpl extends com.syvilia.server.dao.gen.impl.StoreExclusiveOfferMemberDAOImpl{

	/**
	 * Active members of one exclusive offer.
	 */
	public List<StoreExclusiveOfferMember> listAllActive(StoreExclusiveOffer storeExclusiveOffer) {
		
		// The criteria matches the offer entity itself, and the result is an empty list, not null,
		// when the offer has no active members.
		List<StoreExclusiveOfferMember> storeExclusiveOfferMembers = null;

		// The Hibernate currentSession
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();

		try {
			storeExclusiveOfferMembers = (List<StoreExclusiveOfferMember>)
					requestSession.getSession()
					.createCriteria(StoreExclusiveOfferMember.class)
					.add(Restrictions.eq("storeExclusiveOffer", storeExclusiveOffer))
					.add(Restrictions.eq("isActive", true))
					.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			requestSession.closeNonTransactionSession();
		}
		return storeExclusiveOfferMembers;
	}

	/**
	 * Unlike listAllActive, this lookup ignores isActive, so an inactive membership is still
	 * returned. The organization is matched as the member organization, and duplicates are logged
	 * and rethrown.
	 */
	public StoreExclusiveOfferMember selectExclusiveOfferMember(StoreExclusiveOffer storeExclusiveOffer, Organization organization) {
		// Returns null only when the organization has no membership row for the offer, active or
		// not. A caller that needs an active membership has to check the flag on the result
		// itself.
		StoreExclusiveOfferMember exclusiveOfferMember = null;
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();
		
		try {
			exclusiveOfferMember = (StoreExclusiveOfferMember) requestSession
					.getSession()
					.createCriteria(StoreExclusiveOfferMember.class)
					.add(Restrictions.eq("storeExclusiveOffer", storeExclusiveOffer))
					.add(Restrictions.eq("organizationByMemberOrganizationId", organization))
					.uniqueResult();
		}catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			requestSession.closeNonTransactionSession();
		}
		
		return exclusiveOfferMember;
	}

}
