/*
 * Lists a timezone's history rows with one Criteria query, opening a non-transactional session per
 * call and closing it in a finally block. A HibernateException is printed through
 * ExceptionHandler, then rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Timezone;
import com.syvilia.server.domain.gen.TimezoneHistory;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class TimezoneHistoryDAOImpl extends com.syvilia.server.dao.gen.impl.TimezoneHistoryDAOImpl {

	/**
	 * Lists every history row for the timezone, with no active filter.
	 */
	@SuppressWarnings("unchecked")
	public List<TimezoneHistory> listTimezoneHistories(Timezone timezone) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria query = sessionWrapper.getSession().createCriteria(TimezoneHistory.class);
			// No ordering is set, so callers must not rely on the order of the returned rows.
			query.add(Restrictions.eq("timezone", timezone));
			return (List<TimezoneHistory>) query.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

}
