/*
 * Stores and reads OrderDetail rows through Hibernate, with one HibernateSessionWrapper opened and
 * closed within each call. Insert, update and delete run in a transaction session and set
 * flagTransactionSuccessful only after the Hibernate operation returns, so finally closes the
 * session with the flag unset after any failure. Reads use a non-transaction session, fetching one
 * row by primary key or every row through an unrestricted Criteria. Deleting by id first calls
 * selectOrderDetail, so a second wrapper opens and closes while the transaction session is still
 * open.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.OrderDetail;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

/**
 * Each call opens and closes its own HibernateSessionWrapper. Hibernate exceptions are logged to
 * the console and rethrown.
 */
public class OrderDetailDAOImpl {
	
	/**
	 * The argument is returned only once persist succeeded.
	 */
	public OrderDetail insertOrderDetail(final OrderDetail orderDetail) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Opened before the try, so a failure while opening skips the finally and no close is
		// attempted.
		hibernateSessionWrapper.openTransactionSession();
		try {
        	// persist attaches the caller's object itself, so any identifier Hibernate generates
        	// is set on the reference returned below.
        	hibernateSessionWrapper.getSession().persist(orderDetail);
        	// Not reached if persist throws, which leaves the flag unset for the close in finally.
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return orderDetail;
	}
	
	/**
	 * null covers an unknown id.
	 */
	public OrderDetail selectOrderDetail(final int orderDetailId) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		final OrderDetail orderDetail;
		try {
			// get looks up by primary key, with the int id autoboxed to Integer.
			orderDetail = (OrderDetail) hibernateSessionWrapper.getSession().get(OrderDetail.class, orderDetailId);
			return orderDetail;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * merge copies the state onto an instance managed by this session and the returned instance is
	 * dropped, so the argument stays detached; an object with no matching row is inserted.
	 */
	public void updateOrderDetail(final OrderDetail orderDetail) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(orderDetail);
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
		
	public void deleteOrderDetail(final int orderDetailId) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// Loaded through selectOrderDetail, which uses its own wrapper, then deleted in this
			// transaction; any exception, including one from an unknown id, is logged, and a HibernateException is rethrown.
			final OrderDetail orderDetail = selectOrderDetail(orderDetailId);
        	// This session deletes an object loaded by the lookup's session, which has already
        	// closed; exceptions other than HibernateException are logged, and the method then
        	// returns without rethrowing.
        	hibernateSessionWrapper.getSession().delete(orderDetail);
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
	 * Any exception that is not a HibernateException is logged and wrapped in a RuntimeException,
	 * so every failure reaches the caller, unlike the id overload.
	 */
	public void deleteOrderDetail(final OrderDetail orderDetail) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
        	hibernateSessionWrapper.getSession().delete(orderDetail);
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

	public List<OrderDetail> listOrderDetails() {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// No restriction is added, so every OrderDetail row is selected.
			final Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(OrderDetail.class);
			// An empty list means no rows.
			final List<OrderDetail> orderDetails = criteria.list();
			return orderDetails;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<OrderDetail> selectOrderDetailList() {
		return null;
	}

	
	
}
