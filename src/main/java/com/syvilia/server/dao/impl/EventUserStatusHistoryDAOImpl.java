/*
 * Reads the event user status history of one user account in one event. It returns every matching
 * row through a Hibernate Criteria query run in its own non-transaction session, which is closed
 * in finally.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventUserStatusHistory;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * On a HibernateException the error is printed and rethrown.
 */
public class EventUserStatusHistoryDAOImpl extends com.syvilia.server.dao.gen.impl.EventUserStatusHistoryDAOImpl{

	@SuppressWarnings("unchecked")
	public List<EventUserStatusHistory> listEventUserStatusHistories(UserAccount userAccount, Event event) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		Session session = sessionWrapper.getSession();
		try {			
			Criteria criteria = session.createCriteria(EventUserStatusHistory.class);
			// Both restrictions compare the associations by id. No active filter and no ordering
			// are applied, so all matching rows come back in whatever order the database returns
			// them.
			criteria.add(Restrictions.eq("userAccount", userAccount));
			criteria.add(Restrictions.eq("event", event));
			return criteria.list();
			
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		
	}
	
	
	
}
