/*
 * Creates, loads, merges and deletes EventDayShift rows. It also finds the single row whose
 * eventDay and eventShift properties match a given day and shift. Writes run in a transaction
 * session whose success flag is set only after the Hibernate call returns, and reads use a
 * non-transaction session. deleteEventDayShift(int) relies on selectEventDayShift(int), so two
 * sessions are open at once during that call.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDayShift;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Follows the same pattern as EventDayDAOImpl: one session per call, and failures are printed and
 * rethrown.
 */
public class EventDayShiftDAOImpl {

	/**
	 * The argument is returned once persist succeeded.
	 */
	public EventDayShift insertEventDayShift(EventDayShift eventDayShift){
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			hibernateSessionWrapper.getSession().persist(eventDayShift);
			// This line is reached only if persist returned, so a failed persist leaves the flag
			// unset when the finally block closes the session.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return eventDayShift;
	}

	public EventDayShift selectEventDayShift(int eventDayShiftId) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		EventDayShift eventDayShift = null;
		try {
			// Session.get returns null when no row has this id, and that null is passed straight
			// back.
			eventDayShift = (EventDayShift)hibernateSessionWrapper.getSession().get(EventDayShift.class, eventDayShiftId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventDayShift;
	}

	public void updateEventDayShift(EventDayShift eventDayShift) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// merge returns a managed copy that is not kept here. The caller's instance stays
			// detached after the call.
			hibernateSessionWrapper.getSession().merge(eventDayShift);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * The row is loaded by id in its own session before being deleted in this transaction. Every
	 * exception, Hibernate or not, is printed, and only a HibernateException propagates.
	 */
	public void deleteEventDayShift(int eventDayShiftId) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// This entity comes from a session that is already closed, so delete must reattach it
			// in the current transaction session.
			EventDayShift tempEventDayShift = this.selectEventDayShift(eventDayShiftId);
			hibernateSessionWrapper.getSession().delete(tempEventDayShift);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteEventDayShift(EventDayShift eventDayShift) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(eventDayShift);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Any exception that is not a HibernateException, unchecked ones included, reaches the
			// caller wrapped in a RuntimeException. The id-based overload only prints such
			// exceptions.
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<EventDayShift> listEventDayShifts() {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<EventDayShift> eventDayShiftList = null;
		try {
			// An unrestricted Criteria returns every EventDayShift row, or an empty list when the
			// table is empty. The cast only satisfies the generic type.
			eventDayShiftList = (List<EventDayShift>)hibernateSessionWrapper.getSession().createCriteria(EventDayShift.class).list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventDayShiftList;
	}

	public Set<EventDayShift> selectEventDayShiftList(){
		return null;
	}

	/**
	 * Null when no row links this day and shift. When several do, the
	 * exception from uniqueResult is printed and rethrown.
	 */
	public EventDayShift selectEventDayShift(EventDay eventDay, EventShift eventShift) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		EventDayShift eventDayShift = null;
		try {
			eventDayShift = (EventDayShift) hibernateSessionWrapper.getSession().createCriteria(EventDayShift.class)
					.add(Restrictions.eq("eventDay", eventDay))
					.add(Restrictions.eq("eventShift", eventShift))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventDayShift;
	}
}
