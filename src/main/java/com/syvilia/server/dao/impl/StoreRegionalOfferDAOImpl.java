/*
 * Reads StoreRegionalOffer rows tied to a StoreOfferPrice. One method returns all active offers
 * for a price; the other returns the single active offer that matches a price, country, province,
 * city and inside-region flag. Both open a non-transaction session through
 * HibernateSessionWrapper, run one Criteria query and close the session in finally.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.City;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.Province;
import com.syvilia.server.domain.gen.StoreOfferPrice;
import com.syvilia.server.domain.gen.StoreRegionalOffer;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class StoreRegionalOfferDAOImpl extends com.syvilia.server.dao.gen.impl.StoreRegionalOfferDAOImpl
{
	/**
	 * Active regional offers for one price; errors are printed and rethrown.
	 */
	@SuppressWarnings("unchecked")
	public List<StoreRegionalOffer> listAllActive(StoreOfferPrice storeOfferPrice)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(StoreRegionalOffer.class);
			criteria.add(Restrictions.eq("storeOfferPrice", storeOfferPrice));
			criteria.add(Restrictions.eq("isActive", true));
			return criteria.list();
		}
		catch (HibernateException hibernateException)
		{
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}
		finally
		{
			// Runs on both the normal return and the rethrow path.
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Every argument becomes an equality restriction, ANDed with isActive, so a match must agree
	 * on all five values and be active. The method returns null when no such row exists.
	 */
	public StoreRegionalOffer selectStoreRegionalOffer(StoreOfferPrice storeOfferPrice, Country country, Province province, City city, boolean isInsideRegion)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(StoreRegionalOffer.class);
			criteria.add(Restrictions.eq("storeOfferPrice", storeOfferPrice));
			criteria.add(Restrictions.eq("country", country));
			criteria.add(Restrictions.eq("province", province));
			criteria.add(Restrictions.eq("city", city));
			// Offers inside and outside the same region are kept apart: passing false never
			// returns a row stored with true, and the reverse.
			criteria.add(Restrictions.eq("isInsideRegion", isInsideRegion));
			criteria.add(Restrictions.eq("isActive", true));
			// More than one match makes uniqueResult throw a HibernateException, which lands in
			// the catch and is printed and rethrown.
			return (StoreRegionalOffer) criteria.uniqueResult();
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
