/*
 * Lists active StorePartType rows, either all of them or those that have text in one
 * LanguageCulture. Every method creates a HibernateSessionWrapper, opens a non-transaction
 * session, runs a single Criteria query and closes the session in finally. The culture overload
 * queries StorePartTypeText rows, joins them to their active parent types, and hands each type
 * with its text row to StorePartTypeUtility.setTexts. It then adds the type to the result.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePartType;
import com.syvilia.server.domain.gen.StorePartTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.data.StorePartTypeUtility;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class StorePartTypeDAOImpl extends com.syvilia.server.dao.gen.impl.StorePartTypeDAOImpl 
{
	/**
	 * Active types. If Hibernate throws, the error is printed and rethrown.
	 */
	@SuppressWarnings("unchecked")
	public java.util.List<StorePartType> listAllActiveTypes()
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(StorePartType.class);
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
	 * Gives null rather than an empty list when no active type has text in this culture.
	 */
	@SuppressWarnings("unchecked")
	public List<StorePartType> listAllActiveTypes(LanguageCulture languageCulture)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(StorePartTypeText.class);
			// The alias is an inner join to the owning type; it is needed for the parent.isActive
			// restriction to reach the type's flag.
			criteria.createAlias("storePartType", "parent");
			// The parent type is loaded in the same select, so getStorePartType in the loop issues
			// no separate lookup.
			criteria.setFetchMode("storePartType", FetchMode.JOIN);
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			criteria.add(Restrictions.eq("parent.isActive", true));
			List<StorePartTypeText> storePartTypeTextList = criteria.list();
			// An empty query result skips to the null return after finally. Otherwise each text
			// row adds its type once, so two texts of one type in this culture list that type
			// twice.
			if (storePartTypeTextList.size() > 0)
			{
				List<StorePartType> storePartTypeList = new ArrayList<StorePartType>();
				for (StorePartTypeText storePartTypeText : storePartTypeTextList)
				{
					StorePartType storePartType = storePartTypeText.getStorePartType();
					StorePartTypeUtility.setTexts(storePartType, storePartTypeText);
					storePartTypeList.add(storePartType);
				}
				return storePartTypeList;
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
