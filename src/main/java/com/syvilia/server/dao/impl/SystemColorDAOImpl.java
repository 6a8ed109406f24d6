/*
 * Looks up SystemColor rows by exact RGBA channel values, or lists them sorted by name. The two
 * shorter selectSystemColor overloads fill in defaults and delegate to the five-argument form,
 * which alone builds the query. Every query runs in a non-transaction session opened through
 * HibernateSessionWrapper and closed in finally.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.SystemColor;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class SystemColorDAOImpl extends com.syvilia.server.dao.gen.impl.SystemColorDAOImpl
{
	public SystemColor selectSystemColor(int red, int green, int blue)
	{
		// Delegates with alpha 255 and activity ignored, so only a row stored with alpha equal to
		// 255 can match.
		return selectSystemColor(red, green, blue, 255, false);
	}

	public SystemColor selectSystemColor(int red, int green, int blue, double alpha)
	{
		// Delegates with activity ignored, so an inactive color can be returned.
		return selectSystemColor(red, green, blue, alpha, false);
	}

	/**
	 * Exact match on all four channels; inactive colors count unless selectActiveColors is set.
	 * Null when nothing matches. Several matching rows make uniqueResult throw, which is printed
	 * and rethrown.
	 */
	public SystemColor selectSystemColor(int red, int green, int blue, double alpha, boolean selectActiveColors)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(SystemColor.class);
			criteria.add(Restrictions.eq("red", red));
			criteria.add(Restrictions.eq("green", green));
			criteria.add(Restrictions.eq("blue", blue));
			// Alpha is a double compared by equality, so the stored value must equal the argument;
			// for example, 255 from the three-argument overload matches a stored 255.0.
			criteria.add(Restrictions.eq("alpha", alpha));
			if (selectActiveColors)
				criteria.add(Restrictions.eq("isActive", true));
			return (SystemColor) criteria.uniqueResult();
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

	/**
	 * Colors sorted by name; activeOnly false includes inactive ones.
	 */
	@SuppressWarnings("unchecked")
	public List<SystemColor> listSystemColorsByName(boolean activeOnly)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(SystemColor.class);
			if (activeOnly)
				criteria.add(Restrictions.eq("isActive", true));
			// The ascending sort on systemColorName applies whether or not the active filter was
			// added.
			criteria.addOrder(Order.asc("systemColorName"));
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
