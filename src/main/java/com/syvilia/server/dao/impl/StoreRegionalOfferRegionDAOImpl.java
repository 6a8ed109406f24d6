/*
 * Lists the active StoreRegionalOfferRegion rows linked to one StoreRegionalOffer. It runs one
 * Criteria query in a non-transaction session opened through HibernateSessionWrapper and closed in
 * finally.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.StoreRegionalOffer;
import com.syvilia.server.domain.gen.StoreRegionalOfferRegion;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class StoreRegionalOfferRegionDAOImpl extends com.syvilia.server.dao.gen.impl.StoreRegionalOfferRegionDAOImpl
{
	/**
	 * Active region rows of one regional offer, unordered; a Hibernate error is printed to the
	 * console and rethrown.
	 */
	@SuppressWarnings("unchecked")
	public List<StoreRegionalOfferRegion> listAllActive(StoreRegionalOffer storeRegionalOffer)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(StoreRegionalOfferRegion.class);
			// Both restrictions are ANDed, so inactive rows of this offer are excluded.
			criteria.add(Restrictions.eq("storeRegionalOffer", storeRegionalOffer));
			criteria.add(Restrictions.eq("isActive", true));
			// The query executes here, before finally closes the session, so the list is already
			// filled when it is returned.
			return criteria.list();
		}
		catch (HibernateException hibernateException)
		{
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}
		finally
		{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
}
