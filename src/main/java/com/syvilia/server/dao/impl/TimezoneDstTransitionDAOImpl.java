/*
 * Reads timezone daylight-saving transitions through Hibernate Criteria queries. Each method opens
 * its own non-transactional session and closes it in a finally block, whether the query succeeds
 * or throws. One method lists a timezone's active transitions. The other looks up a single
 * transition by timezone, instant and both offsets. A HibernateException is printed through
 * ExceptionHandler and then rethrown unchanged, so callers still see every failure.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Timezone;
import com.syvilia.server.domain.gen.TimezoneDstTransition;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class TimezoneDstTransitionDAOImpl extends com.syvilia.server.dao.gen.impl.TimezoneDstTransitionDAOImpl {

	/**
	 * Lists only the active transitions for the timezone.
	 */
	@SuppressWarnings("unchecked")
	public List<TimezoneDstTransition> listTimezoneDstTransitions(Timezone timezone) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria query = sessionWrapper.getSession().createCriteria(TimezoneDstTransition.class);
			query.add(Restrictions.eq("timezone", timezone));
			// Rows whose isActive is false are excluded; removing this line would return every
			// transition of the timezone.
			query.add(Restrictions.eq("isActive", true));			
			return (List<TimezoneDstTransition>) query.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Finds the one transition matching the timezone, the instant and both offsets. Returns null
	 * when nothing matches. A second match makes uniqueResult throw, which is printed and
	 * rethrown.
	 */
	public TimezoneDstTransition selectTimezoneDstTransition(final Timezone timezone, final long epochTransition, final int utcOffsetMillis, final int dstOffsetMillis){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria query = sessionWrapper.getSession().createCriteria(TimezoneDstTransition.class);
			query.add(Restrictions.eq("timezone", timezone));
			// All four equality filters must hold at once, so a row with the same instant but
			// different offsets does not match.
			query.add(Restrictions.eq("epochTransition", epochTransition));
			query.add(Restrictions.eq("utcOffsetMillis", utcOffsetMillis));
			query.add(Restrictions.eq("dstOffsetMillis", dstOffsetMillis));
			return (TimezoneDstTransition) query.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}


}
