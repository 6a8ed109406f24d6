package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.UiAuthority;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Hand-written lookups layered over the generated UiAuthority DAO base class.
 */
public class UiAuthorityDAOImpl extends com.syvilia.server.dao.gen.impl.UiAuthorityDAOImpl {

	/**
	 * Finds the authority whose uiAuthorityEnum equals the string. Returns null when none matches;
	 * several matches make uniqueResult throw, which is printed and rethrown.
	 */
	public UiAuthority selectUiAuthorityByEnum(String authorityEnum) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria query = sessionWrapper.getSession().createCriteria(UiAuthority.class);
			query.add(Restrictions.eq("uiAuthorityEnum", authorityEnum));
			return (UiAuthority) query.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
}
