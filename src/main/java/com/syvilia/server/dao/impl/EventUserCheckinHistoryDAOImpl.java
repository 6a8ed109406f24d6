/*
 * Reads event check-in history. Two listings return the rows for an event or for an event user
 * account, leave out rows tied to an event shift, and order by history id ascending. An optional
 * join to the event leaves out check-ins of inactive events. A third method runs native PostgreSQL
 * to fetch the single row with the highest id for one account and one shift.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventUserCheckinHistory;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Each method opens and closes its own session. On a HibernateException it prints the error and
 * rethrows it.
 */
public class EventUserCheckinHistoryDAOImpl extends com.syvilia.server.dao.gen.impl.EventUserCheckinHistoryDAOImpl {

	@SuppressWarnings("unchecked")
	public List<EventUserCheckinHistory> listEventUserCheckinHistories(Event event) {
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		Session session = sessionWrapper.getSession();
		try {
			
			Criteria criteria = session.createCriteria(EventUserCheckinHistory.class);
			// The alias is an inner join on the event, needed to test e.isActive, so only
			// check-ins of an active event come back.
			criteria.createAlias("event","e");
			criteria.add(Restrictions.eq("event", event));
			criteria.add(Restrictions.eq("e.isActive", true));
			// Skip history for event shifts.
			criteria.add(Restrictions.isNull("eventShift"));
			criteria.addOrder(Order.asc("eventUserCheckinHistoryId"));
			return criteria.list();
			
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		
	}

	@SuppressWarnings("unchecked")
	public List<EventUserCheckinHistory> listEventUserCheckinHistories(EventUserAccount eventUserAccount, boolean includeInactiveEvents) {
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		Session session = sessionWrapper.getSession();
		try {
			
			Criteria criteria = session.createCriteria(EventUserCheckinHistory.class);
			criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
			// Skip history for event shifts.
			criteria.add(Restrictions.isNull("eventShift"));
			// With includeInactiveEvents true no join is made, so the event's state is not
			// checked.
			if (!includeInactiveEvents) {
				criteria.createAlias("event","e");
				criteria.add(Restrictions.eq("e.isActive", true));
			}
			criteria.addOrder(Order.asc("eventUserCheckinHistoryId"));
			return criteria.list();
			
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		
	}

	public EventUserCheckinHistory getEventUserCheckinHistory(EventUserAccount eventUserAccount, EventShift eventShift) {
		// distinct on (account, shift) keeps the first row of each pair in the given order, and
		// ordering by event_user_checkin_history_id desc makes that the row with the highest id.
		// The where clause fixes both ids, so there is at most one row, and uniqueResult returns
		// it or null.
		String query = "select distinct on (event_user_account_id, event_shift_id) * from event_user_checkin_history where event_shift_id = $[eventShiftId] and event_user_account_id = $[eventUserAccountId] order by event_user_account_id, event_shift_id, event_user_checkin_history_id desc;";
		// The text is built before any session is opened, so a null argument fails here with no
		// session to close. For example, account 15 and shift 3 give "event_shift_id = 3 and
		// event_user_account_id = 15".
		query = query.replace("$[eventUserAccountId]", eventUserAccount.getEventUserAccountId() + "");
		query = query.replace("$[eventShiftId]", eventShift.getEventShiftId() + "");
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		Session session = sessionWrapper.getSession();
		try {
			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.addEntity("EventUserCheckinHistory", EventUserCheckinHistory.class);
			return (EventUserCheckinHistory) sqlQuery.uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
}
