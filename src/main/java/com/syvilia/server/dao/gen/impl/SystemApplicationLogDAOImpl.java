/*
 * Keeps SystemApplicationLog rows in the database through Hibernate: insert, lookup by identifier,
 * update, delete by identifier or by object, and a full listing. No method keeps state between
 * calls, and each one creates a fresh HibernateSessionWrapper. Writes open a transaction session
 * and call flagTransactionSuccessful only after their work, while reads use a non-transaction
 * session. Either kind is closed in a finally block. Each try block prints a HibernateException
 * through ExceptionHandler and rethrows it as is.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.SystemApplicationLog;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Session;

public class SystemApplicationLogDAOImpl {

	//insert
	public SystemApplicationLog insertSystemApplicationLog(
			SystemApplicationLog systemApplicationLog) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		// Opening happens before the try, so closeTransactionSession in finally runs only after a
		// successful open.
		sessionWrapper.openTransactionSession();
		try {

			session = sessionWrapper.getSession();

			// persist attaches the given log entry, and the same instance is returned below.
			// Because HibernateException is printed and rethrown, it is returned only once
			// the insert succeeded.
			session.persist(systemApplicationLog);

			// This is only reached once persist has returned, so an exception from persist leaves
			// the success flag unset.
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}

		return systemApplicationLog;
	}

	//select
	public SystemApplicationLog selectSystemApplicationLog(int systemApplicationLogId) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		// Lookups and listings pair openNonTransactionSession with closeNonTransactionSession and
		// never set a success flag.
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// Returns null when no log row has this identifier.
			return (SystemApplicationLog) session.get(
					SystemApplicationLog.class, systemApplicationLogId);

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}


	}

	//update
	public void updateSystemApplicationLog(SystemApplicationLog systemApplicationLog) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {

			session = sessionWrapper.getSession();

			// The managed copy that merge returns is not kept, so the object passed in is not
			// attached to any session afterwards.
			session.merge(systemApplicationLog);

			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	//delete (identifier)
	public void deleteSystemApplicationLog(int systemApplicationLogId) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			session = sessionWrapper.getSession();

			// The entry is fetched through selectSystemApplicationLog, which runs in its own short
			// non-transaction session. Only the delete itself runs in this method's transaction.
			SystemApplicationLog systemApplicationLog = this
					.selectSystemApplicationLog(systemApplicationLogId);
			session.delete(systemApplicationLog);
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Catches every other exception too, so only a HibernateException leaves this method.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	//delete (object)
	public void deleteSystemApplicationLog(SystemApplicationLog systemApplicationLog) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			session = sessionWrapper.getSession();

			// No fetch happens here, so the passed entry must already carry the identifier of the
			// row to delete.
			session.delete(systemApplicationLog);
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Every exception other than HibernateException is rethrown wrapped in a
			// RuntimeException, keeping the original as its cause.
			throw new RuntimeException(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	//list
	public List<SystemApplicationLog> listSystemApplicationLogs() {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// Every log row is loaded at once, in no defined order. An empty list means no rows.
			return (List<SystemApplicationLog>) session.createCriteria(SystemApplicationLog.class).list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}

	}

	public Set<SystemApplicationLog> selectSystemApplicationLogList() {
		Set<com.syvilia.server.domain.gen.SystemApplicationLog> systemApplicationLogList = null;

		return systemApplicationLogList;
	}
}
