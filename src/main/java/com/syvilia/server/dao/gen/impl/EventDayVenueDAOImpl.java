/*
 * Handles EventDayVenue rows with persist, get, merge and delete. It also looks up the row whose
 * eventDay and eventVenue properties equal a given day and venue. Each method opens its own
 * wrapper session: a transaction session for writes, flagged successful only after the Hibernate
 * call returns, and a non-transaction session for reads. Deleting by id goes through
 * selectEventDayVenue(int) first, so that call opens a second session inside the first.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDayVenue;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Same session-per-call pattern: a HibernateException is printed and rethrown.
 */
public class EventDayVenueDAOImpl {

	/**
	 * Returns the instance passed in, not a copy.
	 */
	public EventDayVenue insertEventDayVenue(EventDayVenue eventDayVenue){
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			hibernateSessionWrapper.getSession().persist(eventDayVenue);
			// This line is skipped when persist throws, so the session is closed in finally
			// without the success flag.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return eventDayVenue;
	}

	public EventDayVenue selectEventDayVenue(int eventDayVenueId) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		EventDayVenue eventDayVenue = null;
		try {
			// Session.get gives null for an id with no row, so callers must check for null.
			eventDayVenue = (EventDayVenue)hibernateSessionWrapper.getSession().get(EventDayVenue.class, eventDayVenueId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventDayVenue;
	}

	public void updateEventDayVenue(EventDayVenue eventDayVenue) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The managed instance that merge returns is discarded, so the argument itself stays
			// detached.
			hibernateSessionWrapper.getSession().merge(eventDayVenue);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteEventDayVenue(int eventDayVenueId) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// Loaded in a separate read session that has already closed by the next line, so this
			// delete works on a detached entity.
			EventDayVenue tempEventDayVenue = this.selectEventDayVenue(eventDayVenueId);
			hibernateSessionWrapper.getSession().delete(tempEventDayVenue);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// A non-Hibernate exception is printed only, so the method completes normally without
			// the success flag having been set.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteEventDayVenue(EventDayVenue eventDayVenue) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(eventDayVenue);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Failures other than HibernateException come out wrapped in a RuntimeException, so
			// every failure of this overload reaches the caller.
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<EventDayVenue> listEventDayVenues() {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<EventDayVenue> eventDayVenueList = null;
		try {
			// The Criteria has no restriction, so it lists every EventDayVenue row, and the result
			// is empty when there are none.
			eventDayVenueList = hibernateSessionWrapper.getSession().createCriteria(EventDayVenue.class).list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return (List<EventDayVenue>)eventDayVenueList;
	}

	public Set<EventDayVenue> selectEventDayVenueList(){
		return null;
	}

	/**
	 * Expects at most one row per day and venue. With more, uniqueResult throws, the exception is
	 * printed and rethrown.
	 */
	public EventDayVenue selectEventDayVenue(EventDay eventDay, EventVenue eventVenue) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		EventDayVenue eventDayVenue = null;
		try {
			eventDayVenue = (EventDayVenue) hibernateSessionWrapper.getSession().createCriteria(EventDayVenue.class)
					.add(Restrictions.eq("eventDay", eventDay))
					.add(Restrictions.eq("eventVenue", eventVenue))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventDayVenue;
	}
}
