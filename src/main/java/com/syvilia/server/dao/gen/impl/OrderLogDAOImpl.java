/*
 * Stores and reads OrderLog rows through Hibernate, with a new HibernateSessionWrapper opened and
 * closed in each call. Inserts, updates and deletes use a transaction session and call
 * flagTransactionSuccessful only after the Hibernate operation returns, so the close in finally
 * finds the flag unset after a failure. Reads use a non-transaction session, either get by primary
 * key or an unrestricted Criteria over all rows. Deleting by id goes through selectOrderLog, which
 * opens a second wrapper inside the open transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.OrderLog;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

/**
 * Each call opens and closes its own HibernateSessionWrapper; Hibernate exceptions are printed and
 * rethrown.
 */
public class OrderLogDAOImpl {
	
	/**
	 * The argument comes back only once persist succeeded.
	 */
	public OrderLog insertOrderLog(final OrderLog orderLog) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Opened outside the try, so a failure here skips the finally and nothing is closed.
		hibernateSessionWrapper.openTransactionSession();
		try {
        	// persist acts on the caller's own object, so any generated identifier ends up on the
        	// reference returned below.
        	hibernateSessionWrapper.getSession().persist(orderLog);
        	// Skipped when persist throws, leaving the flag unset for the close in finally.
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return orderLog;
	}
	
	/**
	 * null for an unknown id.
	 */
	public OrderLog selectOrderLog(final int orderLogId) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		final OrderLog orderLog;
		try {
			// get by primary key, with the int id autoboxed to Integer.
			orderLog = (OrderLog) hibernateSessionWrapper.getSession().get(OrderLog.class, orderLogId);
			return orderLog;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * merge copies the argument's state onto a session-managed instance and its return value is
	 * dropped, so the argument stays detached; an object with no existing row is inserted.
	 */
	public void updateOrderLog(final OrderLog orderLog) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(orderLog);
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
		
	public void deleteOrderLog(final int orderLogId) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// Loaded through selectOrderLog in its own wrapper, then deleted here; any exception
			// on the way, including from an unknown id, is logged, and a HibernateException is rethrown.
			final OrderLog orderLog = selectOrderLog(orderLogId);
        	// The object was loaded by selectOrderLog's session, already closed, and is deleted
        	// here; a non-Hibernate exception is logged, and the method then returns without
        	// rethrowing.
        	hibernateSessionWrapper.getSession().delete(orderLog);
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} catch (final Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Exceptions that are not HibernateException are logged and wrapped in a RuntimeException, so
	 * the caller sees every failure, unlike the id overload.
	 */
	public void deleteOrderLog(final OrderLog orderLog) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
        	hibernateSessionWrapper.getSession().delete(orderLog);
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} catch (final Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public List<OrderLog> listOrderLogs() {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// No restriction is added, so every OrderLog row is selected.
			final Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(OrderLog.class);
			// An empty list means no rows.
			final List<OrderLog> orderLogs = criteria.list();
			return orderLogs;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<OrderLog> selectOrderLogList() {
		return null;
	}	
}
