/*
 * Reads language cultures and their localized texts through Hibernate Criteria queries, and never
 * writes. Every method follows one pattern: it creates its own HibernateSessionWrapper, opens a
 * non-transactional session, and builds and runs one query. Any HibernateException is printed
 * through ExceptionHandler and then rethrown, and the session is closed in finally, so no session
 * state is shared between calls. Texts are matched against two culture associations on
 * LanguageCultureText, languageCultureByLanguageCultureId and
 * languageCultureByLocalizedIntoLanguageCultureId, and the lookups differ in which of the two they
 * filter on.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LanguageCultureText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class LanguageCultureDAOImpl extends com.syvilia.server.dao.gen.impl.LanguageCultureDAOImpl {

	/**
	 * Returns every LanguageCulture row with no filter and no ordering, so the list comes back in
	 * whatever order the database yields.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<LanguageCulture> listLanguageCultures() {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			return hsw.getSession()
					.createCriteria(LanguageCulture.class)
					.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			// Runs on success and on failure alike, so the session is closed even when the
			// rethrown exception leaves the method.
			hsw.closeNonTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<LanguageCultureText> listLanguageCultureTexts(LanguageCulture culture) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw
									.getSession()
									.createCriteria(LanguageCultureText.class);
			// Filters only on the localized-into association, so the result holds every text
			// stored against this culture on that side, and is empty when there are none.
			criteria.add(Restrictions.eq("languageCultureByLocalizedIntoLanguageCultureId", culture));
			// Asks Hibernate to load the languageCulture association in the same SQL query through
			// a join, rather than in a separate select.
			criteria.setFetchMode("languageCulture", FetchMode.JOIN);
			
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
	}

	@Override
	public LanguageCultureText selectLanguageCultureText(LanguageCulture culture, LanguageCulture localizedCulture) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw
									.getSession()
									.createCriteria(LanguageCultureText.class);
			criteria.add(Restrictions.eq("languageCultureByLanguageCultureId", culture));
			criteria.add(Restrictions.eq("languageCultureByLocalizedIntoLanguageCultureId", localizedCulture));
			
			// No match returns null. More than one match makes uniqueResult throw; that is printed
			// and rethrown.
			return (LanguageCultureText) criteria.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
	}

	@Override
	public LanguageCultureText selectLanguageCultureText(LanguageCulture culture, String name) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw
									.getSession()
									.createCriteria(LanguageCultureText.class);
			// Pairs the name with languageCultureByLanguageCultureId, whereas
			// selectRequestedLanguageCultureText pairs it with
			// languageCultureByLocalizedIntoLanguageCultureId; no match returns null.
			criteria.add(Restrictions.eq("languageCultureByLanguageCultureId", culture));
			criteria.add(Restrictions.eq("languageCultureName", name));
			
			return (LanguageCultureText) criteria.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
	}

	/**
	 * Matches languageCultureEnum with ilike, so the comparison ignores case. Any % or _ in
	 * cultureEnum acts as an SQL wildcard, which can match several rows and make uniqueResult
	 * throw.
	 */
	public LanguageCulture selectLanguageCulture(String cultureEnum) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			return (LanguageCulture) 
					hsw
					.getSession()
					.createCriteria(LanguageCulture.class)
					.add(Restrictions.ilike("languageCultureEnum", cultureEnum))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
	}

	public LanguageCultureText selectRequestedLanguageCultureText(LanguageCulture culture, String name) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw
									.getSession()
									.createCriteria(LanguageCultureText.class);
			// Filters on the localized-into association, the opposite side to
			// selectLanguageCultureText(culture, name).
			criteria.add(Restrictions.eq("languageCultureByLocalizedIntoLanguageCultureId", culture));
			criteria.add(Restrictions.eq("languageCultureName", name));
			
			return (LanguageCultureText) criteria.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
	}
}
