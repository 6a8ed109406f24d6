package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.SystemTriggerLog;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

/**
 * A data access object for SystemTriggerLog object(s).
 * 
 * @summary Data access object for SystemTriggerLog object(s).
 */
public class SystemTriggerLogDAOImpl {

	/**
	 * Default constructor
	 */
	public SystemTriggerLogDAOImpl() {
	}

	/**
	 * Perform a PERSIST (create) operation for a given instance of the
	 * SystemTriggerLog object.
	 * 
	 * @param systemTriggerLog
	 *            A SystemTriggerLog object instance to be persisted.
	 * @return A SystemTriggerLog persistent object instance.
	 */
	public SystemTriggerLog insertSystemTriggerLog(
			SystemTriggerLog systemTriggerLog) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(systemTriggerLog);
			// Only reached if persist succeeded. A HibernateException is printed and rethrown.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return systemTriggerLog;
	}

	/**
	 * Perform a SELECT (retrieve) where not a single projection operation for a
	 * given instance of the SystemTriggerLog object.
	 * 
	 * @param primaryKey
	 *            Long value that contains the SystemTriggerLog object
	 *            primary key.
	 * @return A SystemTriggerLog persistent object instance.
	 */
	public SystemTriggerLog selectSystemTriggerLog(long primaryKey) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Returns null when no row has this long key.
			return (SystemTriggerLog) sessionWrapper
					.getSession()
					.get(SystemTriggerLog.class,
							primaryKey);
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Perform UPDATE operation for a record represented by a given instance of
	 * the SystemTriggerLog object.
	 * 
	 * @param systemTriggerLog
	 *            Object containing persisted updates to be applied.
	 */
	public void updateSystemTriggerLog(SystemTriggerLog systemTriggerLog) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The managed copy returned by merge is discarded, so the caller's instance remains
			// detached.
			sessionWrapper.getSession().merge(systemTriggerLog);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Perform a DELETE operation for a single record represented by
	 * the SystemTriggerLog object
	 * 
	 * @param primaryKey
	 *            Long value that contains the SystemTriggerLog object
	 *            primary key.
	 */
	public void deleteSystemTriggerLog(long primaryKey) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The entity is loaded in a separate session opened and closed by
			// selectSystemTriggerLog. The delete runs in this transaction's session.
			SystemTriggerLog systemTriggerLog = selectSystemTriggerLog(primaryKey);
			sessionWrapper.getSession().delete(systemTriggerLog);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} catch (Exception Ex) {
			ExceptionHandler.displayOnConsole(Ex);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Overload taking the instance itself. It skips the lookup and is otherwise handled like the
	 * key-based delete, except that any exception is rethrown.
	 */
	public void deleteSystemTriggerLog(SystemTriggerLog systemTriggerLog) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().delete(systemTriggerLog);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} catch (Exception Ex) {
			ExceptionHandler.displayOnConsole(Ex);
			throw new RuntimeException(Ex);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Perform a SELECT operation to retrieve all SystemTriggerLog records.
	 * 
	 * @return Collection containing all SystemTriggerLog object instances.
	 */
	@SuppressWarnings("unchecked")
	public List<SystemTriggerLog> listSystemTriggerLogs() {

		@SuppressWarnings("rawtypes")
		List listSystemTriggersOfTypeList = null;
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					SystemTriggerLog.class);
			// An empty list when there are no rows. A failure is printed and rethrown.
			listSystemTriggersOfTypeList = criteria.list();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		return listSystemTriggersOfTypeList;
	}

	/**
	 * Placeholder for a set of SystemTriggerLog records; always returns null.
	 * 
	 * @return null
	 */
	public Set<SystemTriggerLog> selectSystemTriggerLogList() {
		return null;
	}
}
