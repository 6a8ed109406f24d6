/*
 * Queries for active store packages, either all of them or only those with a text row in a given
 * language culture. Each method opens its own non-transactional session and closes it in finally,
 * so the returned entities are detached. A HibernateException is printed to the console and
 * rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePackage;
import com.syvilia.server.domain.gen.StorePackageText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.data.StorePackageUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class StorePackageDAOImpl extends com.syvilia.server.dao.gen.impl.StorePackageDAOImpl {
	/**
	 * List all of the <code>StorePackage</code> objects that 
	 * have not been deleted.
	 * 
	 * @return <code>List</code> of <code>StorePackage</code> objects
	 */
	public List<StorePackage> listAllActive() {
		// Hibernate's list() returns an empty list when nothing matches, so this overload returns
		// an empty list, unlike the localized one, which returns null.
		List<StorePackage> list = null;
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw.getSession().createCriteria(StorePackage.class);
			criteria.add(Restrictions.eq("isActive", true));
			list = criteria.list();
        } catch (HibernateException he) {
            ExceptionHandler.displayOnConsole(he);
            throw he;
        } finally {
            hsw.closeNonTransactionSession();
        }
		return list;
	}
	
	/**
	 * List all of the <code>StorePackage</code> objects that 
	 * have not been deleted based on the current locale.
	 * 
	 * @param lc <code>LanguageCulture</code>
	 * @return <code>List</code> of <code>StorePackage</code> objects; 
	 * <code>null</code> if none exist
	 */
	public List<StorePackage> listAllActive(LanguageCulture lc) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		List<StorePackage> list = null;
		try {
			// The query starts from the text rows, so an active package with no text in lc is left
			// out of the result.
			Criteria criteria = hsw.getSession().createCriteria(StorePackageText.class);
			criteria.createAlias("storePackage", "sp");
			// A join fetch loads each package in the same query, so item.getStorePackage() gives a
			// loaded package that is still usable after the session closes.
			criteria.setFetchMode("storePackage", FetchMode.JOIN);
			criteria.add(Restrictions.eq("languageCulture", lc));
			criteria.add(Restrictions.eq("sp.isActive", true));
			List slist = criteria.list();
			if(slist != null && slist.size() > 0) {
				list = new ArrayList<StorePackage>();
				StorePackage tl = null;
				// One entry is added per matching text row, so a package with two texts for lc
				// appears twice.
				for(Iterator iter = slist.iterator(); iter.hasNext(); ) {
					StorePackageText item = (StorePackageText) iter.next();
					tl = item.getStorePackage();
					StorePackageUtility.setTexts(tl, item);
					list.add(tl);
				}
			}
        } catch (HibernateException he) {
            ExceptionHandler.displayOnConsole(he);
            throw he;
        } finally {
            hsw.closeNonTransactionSession();
        }
		// This is null when no text row matched, rather than an empty list.
		return list;
	}
	
}
