/*
 * Persists, loads, updates and deletes EventRoleSupervisorRole rows with Hibernate, and finds the
 * row linked to a given event role. Each method that touches the database builds a new
 * HibernateSessionWrapper. It uses a transaction session for writes and a non-transaction session
 * for reads, and closes that session in finally, so nothing is shared between calls. Hibernate
 * exceptions are printed through ExceptionHandler and rethrown as they are. The delete by id first
 * loads the row with selectEventRoleSupervisorRole(int) in that method's own session, then deletes
 * the detached instance inside its transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleSupervisorRole;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Covers assigning the raw List from Criteria.list() to List<EventRoleSupervisorRole> in the list
 * method.
 */
@SuppressWarnings("unchecked")
public class EventRoleSupervisorRoleDAOImpl {
	
		/*
	 * CREATE Operations (via Insert)
	 */
	
	public EventRoleSupervisorRole insertEventRoleSupervisorRole(EventRoleSupervisorRole eventRoleSupervisorRole) {
		// A failed persist is logged and rethrown.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// persist attaches this very instance, so returning the argument gives the caller the
			// persisted object.
			sessionWrapper.getSession().persist(eventRoleSupervisorRole);
			// Only reached when persist did not throw, so a failed insert closes its session
			// without the success flag set.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return eventRoleSupervisorRole;
	}

	/*
	 * READ Operations (via Select)
	 */

	public EventRoleSupervisorRole selectEventRoleSupervisorRole(int eventRoleSupervisorRoleId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Null when no row has this id. The session is closed
			// before the entity reaches the caller.
			return (EventRoleSupervisorRole) sessionWrapper.getSession().get(EventRoleSupervisorRole.class, eventRoleSupervisorRoleId);
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	/*
	 * UPDATE Operations
	 */

	public void updateEventRoleSupervisorRole(EventRoleSupervisorRole eventRoleSupervisorRole) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge copies all of the argument's fields, nulls included, onto a managed instance;
			// the caller's object stays detached, and the managed copy is discarded.
			sessionWrapper.getSession().merge(eventRoleSupervisorRole);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/*
	 * DELETE Operations (by Id)
	 */

	public void deleteEventRoleSupervisorRole(int eventRoleSupervisorRoleId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The lookup runs in a separate read session opened and closed by
			// selectEventRoleSupervisorRole(int), and the detached result is then deleted in this
			// transaction's session.
			EventRoleSupervisorRole eventRoleSupervisorRole = selectEventRoleSupervisorRole(eventRoleSupervisorRoleId);			
			sessionWrapper.getSession().delete(eventRoleSupervisorRole);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/*
	 * DELETE Operations (by Entity)
	 */

	public void deleteEventRoleSupervisorRole(EventRoleSupervisorRole eventRoleSupervisorRole) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();		
		try {
			// The given instance is deleted in this transaction; Hibernate errors are rethrown as
			// they are, and any other exception is wrapped below.
			sessionWrapper.getSession().delete(eventRoleSupervisorRole);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			// Wrapping gives callers an unchecked RuntimeException with the original exception as
			// its cause.
			throw new RuntimeException(exception);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/*
	 * READ Operations (non-unique lists)
	 */

	public List<EventRoleSupervisorRole> listEventRoleSupervisorRoles() {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// No rows give an empty list.
			List<EventRoleSupervisorRole> eventRoleSupervisorRoleList =sessionWrapper.getSession().createCriteria(EventRoleSupervisorRole.class).list();
			// list() has already loaded all rows into this list, so it stays usable after finally
			// closes the session.
			return eventRoleSupervisorRoleList;
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	//EVENT ROLE SUPERVISOR ROLE METHODS
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	
	//Not implemented; always returns null
	public Set<EventRoleSupervisorRole> selectEventRoleSupervisorRoleList() {
		return null;
	}
	
	
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	//EVENT ROLE SUPERVISOR ROLE ADDITIONAL METHODS
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	
	public EventRoleSupervisorRole selectEventRoleSupervisorRole(EventRole eventRole) {
		// Filters on the eventRole association alone, with Hibernate binding the role's
		// identifier, and no matching row gives null.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Assumes at most one supervisor role row per event role. With several, uniqueResult
			// throws, and the exception is logged and rethrown.
			return (EventRoleSupervisorRole) sessionWrapper.getSession().createCriteria(EventRoleSupervisorRole.class)
				.add( Restrictions.eq( "eventRole", eventRole ))
				.uniqueResult();
		}
		catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		}
		finally {
			// Closing in finally covers both the normal return and the rethrow of a
			// NonUniqueResultException.
			sessionWrapper.closeNonTransactionSession();
		}		
	}
	

}
