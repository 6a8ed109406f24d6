/*
 * Inserts, reads, updates and deletes EventRoleUserAccount rows, which pair an event role with an
 * event user account, and finds the row for one such pair. Each method that touches the database
 * opens a fresh HibernateSessionWrapper, transactional for writes and non-transactional for reads,
 * and closes it in finally, so calls share no session or fields. Hibernate exceptions are printed
 * through ExceptionHandler and rethrown, while the delete-by-entity method also wraps other
 * exceptions in RuntimeException. Delete by id loads the row through
 * selectEventRoleUserAccount(int) in that method's own session before deleting it.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleUserAccount;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Lets the raw List returned by Criteria.list() be assigned to List<EventRoleUserAccount> without
 * a warning.
 */
@SuppressWarnings("unchecked")
public class EventRoleUserAccountDAOImpl {
	
		/*
	 * CREATE Operations (via Insert)
	 */
	
	public EventRoleUserAccount insertEventRoleUserAccount(EventRoleUserAccount eventRoleUserAccount) {
		// Exceptions are logged and rethrown, and the argument is returned unchanged on success.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// persist attaches this same instance rather than a copy, which is why the argument
			// itself is returned below.
			sessionWrapper.getSession().persist(eventRoleUserAccount);
			// Reached only after persist succeeds, so a failed insert reaches
			// closeTransactionSession without the success flag.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return eventRoleUserAccount;
	}

	/*
	 * READ Operations (via Select)
	 */

	public EventRoleUserAccount selectEventRoleUserAccount(int eventRoleUserAccountId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		// The lookup uses get by primary key, with the int boxed to an Integer identifier.
		try {
			// Null when the id has no row. The session closes before the
			// caller gets the entity.
			return (EventRoleUserAccount) sessionWrapper.getSession().get(EventRoleUserAccount.class, eventRoleUserAccountId);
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

	public void updateEventRoleUserAccount(EventRoleUserAccount eventRoleUserAccount) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge copies every field of the argument, nulls included, onto a managed instance;
			// the argument stays detached, and the managed copy is not returned.
			sessionWrapper.getSession().merge(eventRoleUserAccount);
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

	public void deleteEventRoleUserAccount(int eventRoleUserAccountId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// This call opens and closes its own read session, so the entity deleted on the next
			// line is detached when this transaction's session receives it.
			EventRoleUserAccount eventRoleUserAccount = selectEventRoleUserAccount(eventRoleUserAccountId);			
			sessionWrapper.getSession().delete(eventRoleUserAccount);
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

	public void deleteEventRoleUserAccount(EventRoleUserAccount eventRoleUserAccount) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();		
		try {
			// The given instance is deleted in this transaction; Hibernate errors are rethrown
			// unchanged, and other exceptions are wrapped below.
			sessionWrapper.getSession().delete(eventRoleUserAccount);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			// Callers receive an unchecked RuntimeException whose cause is the original exception.
			throw new RuntimeException(exception);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/*
	 * READ Operations (non-unique lists)
	 */

	public List<EventRoleUserAccount> listEventRoleUserAccounts() {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// An empty list means no rows.
			List<EventRoleUserAccount> eventRoleUserAccountList =sessionWrapper.getSession().createCriteria(EventRoleUserAccount.class).list();
			// list() has loaded every row before the finally block closes the session, so the
			// returned list can be read afterwards.
			return eventRoleUserAccountList;
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	//EVENT ROLE USER ACCOUNT METHODS
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	
	//Not implemented; always returns null
	public Set<EventRoleUserAccount> selectEventRoleUserAccountList() {
		return null;
	}
	
	
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	//EVENT ROLE USER ACCOUNT ADDITIONAL METHODS
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	public EventRoleUserAccount selectEventRoleUserAccount(EventRole eventRole, EventUserAccount eventUserAccount) {
		// Both arguments are matched as associated entities, with Hibernate binding each one's
		// identifier; no row for the pair gives null.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Expects one row per event role and event user account pair. Several matches raise
			// NonUniqueResultException, which is caught below and rethrown.
			return (EventRoleUserAccount) sessionWrapper.getSession().createCriteria(EventRoleUserAccount.class)
				.add( Restrictions.eq( "eventRole", eventRole ))
				.add( Restrictions.eq( "eventUserAccount", eventUserAccount ))
				.uniqueResult();
		}
		catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		}
		finally {
			// The finally block releases the session whether the lookup returns or a
			// NonUniqueResultException is rethrown.
			sessionWrapper.closeNonTransactionSession();
		}		
	}

}
