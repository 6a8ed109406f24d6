/*
 * Persists, loads, merges and deletes EventDocument rows and lists all of them. Writes use a
 * transaction session, which is flagged successful only after the Hibernate call returns. Reads
 * use a non-transaction session. The delete-by-id method loads the row through
 * selectEventDocument(int), which opens and closes its own session before the delete runs in the
 * outer one.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventDocument;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Each call opens and closes its own session. Hibernate failures are printed through
 * ExceptionHandler and rethrown.
 */
public class EventDocumentDAOImpl {

	/**
	 * The argument comes back unchanged once persist succeeded.
	 */
	public EventDocument insertEventDocument(EventDocument eventDocument){
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			hibernateSessionWrapper.getSession().persist(eventDocument);
			// The flag is set only when persist has returned, so a failing persist leaves it unset
			// before the finally block closes the session.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return eventDocument;
	}

	public EventDocument selectEventDocument(int eventDocumentId) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		EventDocument eventDocument = null;
		try {
			// Session.get returns null rather than throwing when no row has this id.
			eventDocument = (EventDocument)hibernateSessionWrapper.getSession().get(EventDocument.class, eventDocumentId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventDocument;
	}

	public void updateEventDocument(EventDocument eventDocument) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// merge returns the managed instance, and that instance is ignored here. Changes made
			// to the caller's object after this call are not tracked.
			hibernateSessionWrapper.getSession().merge(eventDocument);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Fetches the document through selectEventDocument before the delete. Any exception is
	 * printed; only a HibernateException is rethrown.
	 */
	public void deleteEventDocument(int eventDocumentId) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			EventDocument tempEventDocument = this.selectEventDocument(eventDocumentId);
			// The entity loaded above is detached because its session already closed, so delete
			// reattaches it in this transaction.
			hibernateSessionWrapper.getSession().delete(tempEventDocument);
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

	public void deleteEventDocument(EventDocument eventDocument) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(eventDocument);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Exceptions other than HibernateException are wrapped in a RuntimeException, so this
			// overload rethrows every failure.
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<EventDocument> listEventDocuments() {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<EventDocument> eventDocumentList = null;
		try {
			// An unrestricted Criteria, so every EventDocument row is returned, with an empty list
			// for an empty table.
			eventDocumentList = hibernateSessionWrapper.getSession().createCriteria(EventDocument.class).list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return (List<EventDocument>)eventDocumentList;
	}

	public Set<EventDocument> selectEventDocumentList(){
		return null;
	}
}
