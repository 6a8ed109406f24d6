/*
 * Reads and writes UserWebSession rows, keyed by a long id, through HibernateSessionWrapper.
 * Writes open a transaction session and flag it successful only after persist, merge or delete
 * returns; reads open a non-transaction session. No state survives between calls.
 * deleteUserWebSession(long) depends on selectUserWebSession for its lookup, so that delete opens
 * two sessions, the lookup's closing before the delete itself runs.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.UserWebSession;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Every method opens a fresh HibernateSessionWrapper and closes it in finally. A HibernateException
 * is logged and rethrown.
 */
public class UserWebSessionDAOImpl{

/**
 * Only HibernateException is caught; any other exception leaves unlogged and unwrapped, while
 * finally still closes the session.
 */
public UserWebSession insertUserWebSession(
			UserWebSession userWebSession) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		hibernateSessionWrapper.getSession().persist(userWebSession);
		// Skipped when persist throws, so the session closes in finally without the success flag.
		hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeTransactionSession();
		}
		// The same instance is returned only once persist succeeded.
		return userWebSession;
		}

		/**
		 * Session.get receives the id boxed as a Long.
		 */
		public UserWebSession selectUserWebSession(long userWebSessionId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
		// Returns null for an unknown id; the entity reaches the
		// caller after its session has closed.
		return (UserWebSession)hibernateSessionWrapper.getSession().get(UserWebSession.class, userWebSessionId);
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeNonTransactionSession();
		}
		}
		/**
		 * merge returns a managed copy that is dropped here, so the caller's object stays detached
		 * and later edits to it need another update call.
		 */
		public void updateUserWebSession(UserWebSession userWebSession) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		hibernateSessionWrapper.getSession().merge(userWebSession);
		hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeTransactionSession();
		}
		}
		public void deleteUserWebSession(long userWebSessionId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		// Loaded in its own session, not the transaction opened above. A missing id yields null,
		// and any exception from the delete is logged with the transaction left unflagged; a
		// HibernateException is also rethrown.
		UserWebSession userWebSession = selectUserWebSession(userWebSessionId);
		hibernateSessionWrapper.getSession().delete(userWebSession);
		hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} catch (Exception exception) {
		ExceptionHandler.displayOnConsole(exception);
		} finally {
		hibernateSessionWrapper.closeTransactionSession();
		}
		}
		/**
		 * The catch order is required because HibernateException extends RuntimeException. Other
		 * exceptions are logged and rethrown wrapped, so a failed delete always surfaces to the
		 * caller.
		 */
		public void deleteUserWebSession(UserWebSession userWebSession) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		hibernateSessionWrapper.getSession().delete(userWebSession);
		hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} catch (Exception exception) {
		ExceptionHandler.displayOnConsole(exception);
		throw new RuntimeException(exception);
		} finally {
		hibernateSessionWrapper.closeTransactionSession();
		}
		}
		/**
		 * An unrestricted Criteria returns every UserWebSession row, as an empty list when there
		 * are none.
		 */
		public List<UserWebSession> listUserWebSessions() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
		return hibernateSessionWrapper.getSession().createCriteria(UserWebSession.class).list();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeNonTransactionSession();
		}
		}

		public Set<UserWebSession> selectUserWebSessionList() {
		return null;
		}
}
