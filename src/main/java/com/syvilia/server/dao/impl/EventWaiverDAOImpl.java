package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventWaiver;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class EventWaiverDAOImpl extends com.syvilia.server.dao.gen.impl.EventWaiverDAOImpl {

	/**
	 * The event's active waiver. More than one active waiver makes uniqueResult throw, which is
	 * printed and rethrown; none yields null.
	 */
	public EventWaiver selectEventWaiver(Event event) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();

		hsw.openNonTransactionSession();
		try {
			
			Criteria criteria = hsw.getSession().createCriteria(EventWaiver.class);
			criteria.add(Restrictions.eq("event", event));
			criteria.add(Restrictions.eq("isActive", true));
			return (EventWaiver) criteria.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
	}

	/**
	 * Pass false to include inactive waivers. Results are ordered by id ascending, so callers get
	 * a stable order. A failure is printed and rethrown.
	 */
	public List<EventWaiver> listEventWaivers(Event event, boolean toIncludeOnlyActiveEventWaiver) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        
        try
        {
			Criteria criteria = hsw.getSession().createCriteria(EventWaiver.class);
			
			criteria.add(Restrictions.eq("event", event));
			if (toIncludeOnlyActiveEventWaiver)
				criteria.add(Restrictions.eq("isActive", true));
			
			criteria.addOrder(Order.asc("eventWaiverId"));
			
			return criteria.list();
        }
        catch(HibernateException e)
        {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally
        {
            hsw.closeTransactionSession();
        }
	}
 
}
