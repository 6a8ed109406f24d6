/*
 * Reads and writes UserSession rows, keyed by a long id, through HibernateSessionWrapper. Insert,
 * update and delete run in a transaction session whose success flag is set only after the
 * Hibernate call returns, while select and list use a non-transaction session. Calls share no
 * state. deleteUserSession(long) opens its transaction session first and then calls
 * selectUserSession, which opens and closes another session before the delete runs.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.UserSession;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Each method opens and closes its own HibernateSessionWrapper. A HibernateException is logged and
 * rethrown.
 */
public class UserSessionDAOImpl{

/**
 * Non-Hibernate exceptions are not caught here, so they propagate unlogged while finally still
 * closes the session.
 */
public UserSession insertUserSession(
			UserSession userSession) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		hibernateSessionWrapper.getSession().persist(userSession);
		hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeTransactionSession();
		}
		// Returned once persist succeeded.
		return userSession;
		}

		/**
		 * The long id is boxed to a Long for Session.get.
		 */
		public UserSession selectUserSession(long userSessionId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
		// Null means no row with this id. The session is already closed when the caller gets the
		// entity.
		return (UserSession)hibernateSessionWrapper.getSession().get(UserSession.class, userSessionId);
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeNonTransactionSession();
		}
		}
		/**
		 * The managed instance that merge returns is discarded, so the caller's object stays
		 * detached.
		 */
		public void updateUserSession(UserSession userSession) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		hibernateSessionWrapper.getSession().merge(userSession);
		hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeTransactionSession();
		}
		}
		/**
		 * The entity comes from selectUserSession before the delete runs in this transaction.
		 * Exceptions other than HibernateException are logged but not rethrown, and the success
		 * flag stays unset.
		 */
		public void deleteUserSession(long userSessionId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		UserSession userSession = selectUserSession(userSessionId);
		hibernateSessionWrapper.getSession().delete(userSession);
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
		 * HibernateException is a RuntimeException, so the first clause takes it; every other
		 * exception is wrapped in a RuntimeException before it is rethrown.
		 */
		public void deleteUserSession(UserSession userSession) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		hibernateSessionWrapper.getSession().delete(userSession);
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
		 * No restriction is added, so every UserSession row is loaded; an empty table yields an
		 * empty list.
		 */
		public List<UserSession> listUserSessions() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
		return hibernateSessionWrapper.getSession().createCriteria(UserSession.class).list();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeNonTransactionSession();
		}
		}

		public Set<UserSession> selectUserSessionList() {
		return null;
		}
}
