/*
 * Lists active StorePartSubtype rows, either all of them or only those with text in one
 * LanguageCulture. Each method opens a non-transaction session through HibernateSessionWrapper,
 * runs one Criteria query and closes the session in finally, whether the query returns or throws.
 * The culture variant starts from StorePartSubtypeText rows and joins each to its active parent
 * subtype. It passes each pair to StorePartSubtypeUtility.setTexts and collects the subtypes in
 * text-row order.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePartSubtype;
import com.syvilia.server.domain.gen.StorePartSubtypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.data.StorePartSubtypeUtility;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class StorePartSubtypeDAOImpl extends com.syvilia.server.dao.gen.impl.StorePartSubtypeDAOImpl
{
	/**
	 * Active subtypes. A Hibernate failure is printed and rethrown.
	 */
	@SuppressWarnings("unchecked")
	public java.util.List<StorePartSubtype> listAllActiveSubtypes()
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(StorePartSubtype.class);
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
	 * Null, not an empty list, when no text matches this culture.
	 */
	@SuppressWarnings("unchecked")
	public List<StorePartSubtype> listAllActiveSubtypes(LanguageCulture languageCulture)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(StorePartSubtypeText.class);
			// The inner join through the alias lets parent.isActive filter out texts whose subtype
			// is inactive.
			criteria.createAlias("storePartSubtype", "parent");
			// The parent is fetched in the same select, so the getStorePartSubtype calls in the
			// loop find it already loaded.
			criteria.setFetchMode("storePartSubtype", FetchMode.JOIN);
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			criteria.add(Restrictions.eq("parent.isActive", true));
			List<StorePartSubtypeText> storePartSubtypeTextList = criteria.list();
			// With no text rows the block is skipped and the method returns null after finally.
			// Otherwise there is one subtype per text row, so repeated texts repeat the subtype.
			if (storePartSubtypeTextList.size() > 0)
			{
				List<StorePartSubtype> storePartSubtypeList = new ArrayList<StorePartSubtype>();
				for (StorePartSubtypeText storePartSubtypeText : storePartSubtypeTextList)
				{
					StorePartSubtype storePartSubtype = storePartSubtypeText.getStorePartSubtype();
					StorePartSubtypeUtility.setTexts(storePartSubtype, storePartSubtypeText);
					storePartSubtypeList.add(storePartSubtype);
				}
				return storePartSubtypeList;
			}
		}
		catch (HibernateException hibernateException)
		{
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}
		finally
		{
			// Closes the session on every exit, the rethrow path included.
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return null;		
	}	
}
