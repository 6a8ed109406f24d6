/*
 * Looks up LocalizedContentByPlatform rows by platform type, by content or by platform content
 * enum, in list and single-row forms. Each method opens its own non-transactional session through
 * HibernateSessionWrapper and adds equality restrictions, all ANDed together. When includeInactive
 * is false it also requires isActive to be true. The session is closed in finally, and
 * HibernateExceptions are printed and rethrown. The single-row methods rely on uniqueResult, so
 * they return null when nothing matches and throw when more than one row does.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.LocalizedContent;
import com.syvilia.server.domain.gen.LocalizedContentByPlatform;
import com.syvilia.server.domain.gen.LocalizedContentPlatformType;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class LocalizedContentByPlatformDAOImpl extends com.syvilia.server.dao.gen.impl.LocalizedContentByPlatformDAOImpl {

	/**
	 * Returns every row of the given platform type. With includeInactive false, rows whose
	 * isActive is false are dropped; with true they are kept, so the list may hold rows in both
	 * states.
	 */
	@SuppressWarnings("unchecked")
	public List<LocalizedContentByPlatform> listLocalizedContentByPlatforms(
			LocalizedContentPlatformType type,
			boolean includeInactive) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw
									.getSession()
									.createCriteria(LocalizedContentByPlatform.class);
			criteria.add(Restrictions.eq("localizedContentPlatformType", type));
			if(!includeInactive)
				criteria.add(Restrictions.eq("isActive", true));
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
	}

	/**
	 * Same as the type-only overload, but narrowed to one LocalizedContent, so a row must match
	 * both the content and the type.
	 */
	@SuppressWarnings("unchecked")
	public List<LocalizedContentByPlatform> listLocalizedContentByPlatforms(
			LocalizedContent content,
			LocalizedContentPlatformType type,
			boolean includeInactive) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw
					.getSession()
					.createCriteria(LocalizedContentByPlatform.class);
			criteria.add(Restrictions.eq("localizedContentPlatformType", type));
			criteria.add(Restrictions.eq("localizedContent", content));
			if(!includeInactive)
				criteria.add(Restrictions.eq("isActive", true));
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
	}

	/**
	 * Compares platformContentEnum with plain equality rather than a pattern match such as the
	 * ilike used for culture enums.
	 */
	public LocalizedContentByPlatform selectLocalizedContentByPlatform(
			LocalizedContentPlatformType type,
			String platformContent,
			boolean includeInactive) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw
					.getSession()
					.createCriteria(LocalizedContentByPlatform.class);
			criteria.add(Restrictions.eq("localizedContentPlatformType", type));
			criteria.add(Restrictions.eq("platformContentEnum", platformContent));
			if(!includeInactive)
				criteria.add(Restrictions.eq("isActive", true));
			// With includeInactive true, an active and an inactive row for the same enum both
			// match. uniqueResult then throws, which is printed and rethrown.
			return (LocalizedContentByPlatform) criteria.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
	}

	/**
	 * Returns null when the content has no row of this type, or, with includeInactive false, no
	 * active row of it.
	 */
	public LocalizedContentByPlatform selectLocalizedContentByPlatform(
			LocalizedContent content, 
			LocalizedContentPlatformType type,
			boolean includeInactive) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw
					.getSession()
					.createCriteria(LocalizedContentByPlatform.class);
			criteria.add(Restrictions.eq("localizedContent", content));
			criteria.add(Restrictions.eq("localizedContentPlatformType", type));
			if(!includeInactive)
				criteria.add(Restrictions.eq("isActive", true));
			// Expects at most one row per content and type; several matches make uniqueResult
			// throw, which is printed and rethrown.
			return (LocalizedContentByPlatform) criteria.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
	}

}
