package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventProfileRequirement;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Requirement lookups scoped to one event.
 */
public class EventProfileRequirementDAOImpl extends com.syvilia.server.dao.gen.impl.EventProfileRequirementDAOImpl {

	/**
	 * Expects at most one requirement per event and ignores isActive. If several match, the
	 * uniqueResult error is printed and rethrown.
	 */
	public EventProfileRequirement selectEventProfileRequirement(Event event) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		EventProfileRequirement epr;
		try {
			Criteria c = hsw.getSession().createCriteria(EventProfileRequirement.class);
			c.add(Restrictions.eq("event", event));
			epr = (EventProfileRequirement) c.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return epr;
	}

	/**
	 * Returns active rows only, ordered by id so callers see a stable order. An error is printed
	 * and rethrown.
	 */
	@SuppressWarnings("unchecked")
	public List<EventProfileRequirement> listEventProfileRequirements(Event event) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		List<EventProfileRequirement> eprs;
		try {
			Criteria c = hsw.getSession().createCriteria(EventProfileRequirement.class);
			c.add(Restrictions.eq("event", event));
			c.add(Restrictions.eq("isActive", true));
			c.addOrder(Order.asc("eventProfileRequirementId"));
			eprs = c.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return eprs;
	}

	/**
	 * If activeOnly is false, inactive rows are included too. Ordering and rethrow-on-error behave
	 * as in the one-argument version.
	 */
	@SuppressWarnings("unchecked")
	public List<EventProfileRequirement> listEventProfileRequirements(Event event, boolean activeOnly) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		
		List<EventProfileRequirement> eprs;

		try {
			Criteria c = hsw.getSession().createCriteria(EventProfileRequirement.class);
			c.add(Restrictions.eq("event", event));
			
			if (activeOnly)
				c.add(Restrictions.eq("isActive", true));
			
			c.addOrder(Order.asc("eventProfileRequirementId"));
			eprs = c.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
		
		return eprs;
	}

}
