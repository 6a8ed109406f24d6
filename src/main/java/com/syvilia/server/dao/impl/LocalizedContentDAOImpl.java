/*
 * Reads LocalizedContent entries and their texts. listLocalizedContents runs a native SQL query
 * with a subquery over localized_content_by_platform, while selectLocalizedContentText uses a
 * Criteria query. Both open a non-transactional session per call, print and rethrow
 * HibernateExceptions, and close the session in finally.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LocalizedContent;
import com.syvilia.server.domain.gen.LocalizedContentPlatformType;
import com.syvilia.server.domain.gen.LocalizedContentText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

public class LocalizedContentDAOImpl extends com.syvilia.server.dao.gen.impl.LocalizedContentDAOImpl {

	@SuppressWarnings("unchecked")
	public List<LocalizedContent> listLocalizedContents(LocalizedContentPlatformType type) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			// The IN subquery folds duplicates, so content with two active platform rows of the
			// requested type still appears once. Only active platform rows count; there is no
			// option to include inactive ones.
			String sqlQuery = "select * from localized_content where localized_content_id in " +
							"(select localized_content_id from localized_content_by_platform " +
							"where is_active = true and localized_content_platform_type_id = $[localized_content_platform_type_id]);";
			
			// Substitutes the type's id into the placeholder as text, so an id of 3 turns the tail
			// into localized_content_platform_type_id = 3);. A null type throws
			// NullPointerException here, which is not a HibernateException and so is not printed.
			sqlQuery = sqlQuery.replace("$[localized_content_platform_type_id]", "" + type.getLocalizedContentPlatformTypeId());
			// addEntity maps each row of localized_content onto a LocalizedContent instance, so
			// the select * must return the columns that entity's mapping expects.
			Query q = hsw
					.getSession()
					.createSQLQuery(sqlQuery)
					.addEntity(LocalizedContent.class);
			// Prints the final SQL text to standard output on every call, before the query runs.
			System.out.println("> listLocalizedContents : q[" + q.getQueryString() + "]");
			return q.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
	}

	/**
	 * Matches localizedContentDetails exactly, together with the culture, and returns null when no
	 * text matches.
	 */
	public LocalizedContentText selectLocalizedContentText(
			LanguageCulture culture, 
			String details, 
			boolean includeInactive) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw
					.getSession()
					.createCriteria(LocalizedContentText.class);
			criteria.add(Restrictions.eq("localizedContentDetails", details));
			criteria.add(Restrictions.eq("languageCulture", culture));
			// Without this filter, an active and an inactive text with the same details both
			// match, and uniqueResult throws, which is printed and rethrown.
			if(!includeInactive)
				criteria.add(Restrictions.eq("isTextActive", true));
			
			return (LocalizedContentText) criteria.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
	}
}
