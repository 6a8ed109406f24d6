package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.SystemTable;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * A data access object for SystemTable object(s).
 * 
 * @summary Data access object for SystemTable object(s).
 */
public class SystemTableDAOImpl {

	/**
	 * Default constructor
	 */
	public SystemTableDAOImpl() {
	}

	/**
	 * Perform a PERSIST (create) operation for a given instance of the
	 * SystemTable object.
	 * 
	 * @param systemTable
	 *            A SystemTable object instance to be persisted.
	 * @return A SystemTable persistent object instance.
	 */
	public SystemTable insertSystemTable(SystemTable systemTable) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(systemTable);
			// Reached only when persist did not throw. After a HibernateException the error is
			// printed and rethrown.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return systemTable;
	}

	/**
	 * Perform a SELECT (retrieve) where not a single projection operation for a
	 * given instance of the SystemTable object.
	 * 
	 * @param primaryKey
	 *            Integer value that contains the SystemTable object
	 *            primary key.
	 * @return A SystemTable persistent object instance.
	 */
	public SystemTable selectSystemTable(int primaryKey) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Hibernate's get returns null when no row has this key.
			return (SystemTable) sessionWrapper
					.getSession()
					.get(SystemTable.class,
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
	 * the SystemTable object.
	 * 
	 * @param systemTable
	 *            Object containing persisted updates to be applied.
	 */
	public void updateSystemTable(SystemTable systemTable) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge copies the state onto a session-managed instance and returns that instance.
			// The result is discarded here, so the argument itself stays detached.
			sessionWrapper.getSession().merge(systemTable);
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
	 * the SystemTable object
	 * 
	 * @param primaryKey
	 *            Integer value that contains the SystemTable object
	 *            primary key.
	 */
	public void deleteSystemTable(int primaryKey) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The entity is loaded through selectSystemTable, which opens and closes its own
			// non-transaction session. Only the delete below runs in this transaction's session.
			SystemTable systemTable = selectSystemTable(primaryKey);
			sessionWrapper.getSession().delete(systemTable);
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
	 * Deletes the given instance directly in a new transaction session, with no lookup. Failures of
	 * any exception type are printed and rethrown.
	 */
	public void deleteSystemTable(SystemTable systemTable) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().delete(systemTable);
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
	 * Perform a SELECT operation to retrieve all SystemTable records.
	 * 
	 * @return Collection containing all SystemTable object instances.
	 */
	@SuppressWarnings("unchecked")
	public List<SystemTable> listSystemTables() {

		// Criteria.list() gives a raw List, which is returned as List<SystemTable> under the
		// unchecked suppression on the method.
		@SuppressWarnings("rawtypes")
		List listSystemTablesOfTypeList = null;
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					SystemTable.class);
			listSystemTablesOfTypeList = criteria.list();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			// The failure is rethrown, whereas a query with no rows yields an empty list.
			throw TX_Ex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		return listSystemTablesOfTypeList;
	}
	
	
	public SystemTable selectSystemTableByTableName(String tableNameString) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// uniqueResult returns null when no row has this tableName. It throws a
			// HibernateException when several rows do, which is caught and rethrown below.
			return (SystemTable) sessionWrapper
					.getSession()
					.createCriteria(SystemTable.class)
					.add(Restrictions.eq("tableName", tableNameString))
					.uniqueResult();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	

	/**
	 * Placeholder for a set of SystemTable records; always returns null.
	 * 
	 * @return null
	 */
	public Set<SystemTable> selectSystemTableList() {
		return null;
	}
}
