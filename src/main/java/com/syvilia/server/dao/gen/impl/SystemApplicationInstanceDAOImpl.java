/*
 * Stores, reads, updates, deletes and lists SystemApplicationInstance rows through Hibernate, with
 * each method building its own HibernateSessionWrapper and sharing no state with other calls.
 * Writes open a transaction session, act on it, call flagTransactionSuccessful as the last step in
 * the try block and close with closeTransactionSession in finally. Reads open and close a
 * non-transaction session the same way. In each try block a HibernateException is printed through
 * ExceptionHandler and rethrown unchanged. The delete by identifier reuses the select method to
 * load the row first.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.SystemApplicationInstance;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Session;

public class SystemApplicationInstanceDAOImpl {

	//insert
	public SystemApplicationInstance insertSystemApplicationInstance(
			SystemApplicationInstance systemApplicationInstance) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		// The wrapper is opened outside the try, so the finally block closes only a session that
		// opened without throwing.
		sessionWrapper.openTransactionSession();
		try {

			session = sessionWrapper.getSession();

			// The caller's instance is attached by persist and handed back below. A
			// HibernateException is printed and rethrown, so it is returned only after success.
			session.persist(systemApplicationInstance);

			// This is skipped whenever persist throws, leaving the transaction unflagged when the
			// wrapper closes.
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}

		return systemApplicationInstance;
	}

	//select
	public SystemApplicationInstance selectSystemApplicationInstance(int systemApplicationInstanceId) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		// A read needs no transaction, so it uses the non-transaction open and the matching close
		// below.
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// get yields null for an unknown identifier.
			return (SystemApplicationInstance) session.get(
					SystemApplicationInstance.class, systemApplicationInstanceId);

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}


	}

	//update
	public void updateSystemApplicationInstance(SystemApplicationInstance systemApplicationInstance) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {

			session = sessionWrapper.getSession();

			// merge copies the passed object's state onto a managed instance and the result is
			// dropped, so the caller's object stays detached.
			session.merge(systemApplicationInstance);

			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	//delete (identifier)
	public void deleteSystemApplicationInstance(int systemApplicationInstanceId) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			session = sessionWrapper.getSession();

			// The instance is loaded by selectSystemApplicationInstance, which opens and closes a
			// wrapper of its own before this method's delete runs.
			SystemApplicationInstance systemApplicationInstance = this
					.selectSystemApplicationInstance(systemApplicationInstanceId);
			session.delete(systemApplicationInstance);
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// The broad catch means no non-Hibernate exception from a delete by identifier reaches the caller.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	//delete (object)
	public void deleteSystemApplicationInstance(SystemApplicationInstance systemApplicationInstance) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			session = sessionWrapper.getSession();

			// The passed instance is deleted as it is, with no lookup first, so its identifier
			// decides which row goes.
			session.delete(systemApplicationInstance);
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Exceptions other than HibernateException still reach the caller, wrapped in a
			// RuntimeException with the original as its cause.
			throw new RuntimeException(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	//list
	public List<SystemApplicationInstance> listSystemApplicationInstances() {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// Loads every row with no ordering or paging. An empty list means no rows.
			return (List<SystemApplicationInstance>) session.createCriteria(SystemApplicationInstance.class).list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}

	}

	public Set<SystemApplicationInstance> selectSystemApplicationInstanceList() {
		Set<com.syvilia.server.domain.gen.SystemApplicationInstance> systemApplicationInstanceList = null;

		return systemApplicationInstanceList;
	}
}
