/*
 * Creates, reads, merges and deletes EventInventoryAvailable rows, and lists all of them. It also
 * finds the single row whose event and storePart properties equal the given Event and StorePart.
 * Writing methods use a transaction session and set its success flag only after the Hibernate call
 * returns. Reading methods use a non-transaction session. Deleting by id calls
 * selectEventInventoryAvailable(int), which opens and closes its own session while the transaction
 * session is still open.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventInventoryAvailable;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * One session per call, as in the other DAO classes here; failures are printed and rethrown.
 */
public class EventInventoryAvailableDAOImpl {

	/**
	 * Returns the same instance that was passed in, only once persist succeeded.
	 */
	public EventInventoryAvailable insertEventInventoryAvailable(EventInventoryAvailable eventInventoryAvailable){
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			hibernateSessionWrapper.getSession().persist(eventInventoryAvailable);
			// Reached only when persist returned normally, so a failure leaves the flag unset when
			// finally closes the session.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return eventInventoryAvailable;
	}

	public EventInventoryAvailable selectEventInventoryAvailable(int eventInventoryAvailableId) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		EventInventoryAvailable eventInventoryAvailable = null;
		try {
			// Session.get yields null when no row has this id, and that null is returned
			// unchanged.
			eventInventoryAvailable = (EventInventoryAvailable)hibernateSessionWrapper.getSession().get(EventInventoryAvailable.class, eventInventoryAvailableId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventInventoryAvailable;
	}

	public void updateEventInventoryAvailable(EventInventoryAvailable eventInventoryAvailable) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// merge copies the argument's state onto a managed instance and returns that instance.
			// The return is not kept, so the argument remains detached.
			hibernateSessionWrapper.getSession().merge(eventInventoryAvailable);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Reads the row by id in a separate session through selectEventInventoryAvailable, then
	 * deletes it in this transaction. Only a HibernateException is rethrown.
	 */
	public void deleteEventInventoryAvailable(int eventInventoryAvailableId) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			EventInventoryAvailable tempEventInventoryAvailable = this.selectEventInventoryAvailable(eventInventoryAvailableId);
			hibernateSessionWrapper.getSession().delete(tempEventInventoryAvailable);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// A non-Hibernate exception is printed here and not rethrown, so the caller sees a
			// normal return.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteEventInventoryAvailable(EventInventoryAvailable eventInventoryAvailable) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(eventInventoryAvailable);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Any exception other than HibernateException reaches the caller wrapped in a
			// RuntimeException. The by-id overload only prints such exceptions.
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<EventInventoryAvailable> listEventInventoryAvailables() {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<EventInventoryAvailable> eventInventoryAvailableList = null;
		try {
			// With no restriction the Criteria lists every EventInventoryAvailable row, giving an
			// empty list when none exist. The cast only adapts the raw list type.
			eventInventoryAvailableList = (List<EventInventoryAvailable>)hibernateSessionWrapper.getSession().createCriteria(EventInventoryAvailable.class).list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventInventoryAvailableList;
	}

	public Set<EventInventoryAvailable> selectEventInventoryAvailableList(){
		return null;
	}

	/**
	 * Expects at most one row per event and store part. A second match makes uniqueResult throw,
	 * and the exception is printed and rethrown.
	 */
	public EventInventoryAvailable selectEventInventoryAvailable(Event event, StorePart storePart) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		EventInventoryAvailable eventInventoryAvailable = null;
		try {
			// Restrictions.eq on the event and storePart associations compares the associated
			// entities' identifiers. Instances loaded in other sessions match as long as their ids
			// are set. No match yields null.
			eventInventoryAvailable = (EventInventoryAvailable) hibernateSessionWrapper.getSession().createCriteria(EventInventoryAvailable.class)
					.add(Restrictions.eq("event", event))
					.add(Restrictions.eq("storePart", storePart))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventInventoryAvailable;
	}
}
