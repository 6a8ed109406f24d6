/*
 * Reads active StorePart rows through Hibernate Criteria queries. Each method opens its own
 * non-transaction session via HibernateSessionWrapper and closes it in a finally block, so the
 * session ends both on return and on a rethrown failure. Every query runs to a list inside the
 * try, so the results are built before the session closes. The LanguageCulture overload queries
 * StorePartText rows instead, reaches each text's parent part, passes the part and its text to
 * StorePartUtility.setTexts, and returns the parts. No state is kept between calls.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.domain.gen.StorePartText;
import com.syvilia.server.domain.gen.StorePartType;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.data.StorePartUtility;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class StorePartDAOImpl extends com.syvilia.server.dao.gen.impl.StorePartDAOImpl
{
	/**
	 * Returns active parts. A Hibernate failure is printed and rethrown.
	 */
	@SuppressWarnings("unchecked")
	public java.util.List<StorePart> listAllActive() 
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(StorePart.class);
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
			// Runs after the return value is computed and also on the rethrow path, so the session
			// is closed on both exits.
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}	

	/**
	 * Parts of one type that are also active; the two restrictions are ANDed, so an inactive part
	 * of that type is left out.
	 */
	@SuppressWarnings("unchecked")
	public java.util.List<StorePart> listAllActive(StorePartType storePartType)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(StorePart.class);
		    criteria.add(Restrictions.eq("storePartType", storePartType));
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
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Returns null, not an empty list, when no text matches.
	 */
	@SuppressWarnings("unchecked")
	public java.util.List<StorePart> listAllActive(LanguageCulture languageCulture)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(StorePartText.class);
			// The alias makes an inner join to the owning part, which lets the parent.isActive
			// restriction below drop texts whose part is inactive.
			criteria.createAlias("storePart", "parent");
			// JOIN fetching loads the parent part in the same select, so the getStorePart calls in
			// the loop find it already loaded.
			criteria.setFetchMode("storePart", FetchMode.JOIN);
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			criteria.add(Restrictions.eq("parent.isActive", true));
			List<StorePartText> storePartTextList = criteria.list();
			// Each matching text row yields one list entry, so a part with two texts in the same
			// culture appears twice; an empty result skips this block and falls through to the
			// null return.
			if (storePartTextList.size() > 0)
			{
				List<StorePart> storePartList = new ArrayList<StorePart>();
				for (StorePartText storePartText : storePartTextList)
				{
					StorePart storePart = storePartText.getStorePart();
					StorePartUtility.setTexts(storePart, storePartText);
					storePartList.add(storePart);
				}
				return storePartList;
			}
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
		return null;		
	}
}
