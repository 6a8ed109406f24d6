/*
 * Stores and reads OrderPaymentDetail rows through Hibernate, with each call working in its own
 * HibernateSessionWrapper that finally closes. Writes open a transaction session and mark it
 * successful only after persist, merge or delete returns, so a failing operation leaves the flag
 * unset when the session closes. Reads open a non-transaction session and load one row by primary
 * key or every row through an unrestricted Criteria. Deleting by id calls selectOrderPaymentDetail
 * first, so a second wrapper opens and closes while the transaction session is still open.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.OrderPaymentDetail;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

/**
 * Every method uses a fresh HibernateSessionWrapper closed in finally. Hibernate errors are logged
 * to the console and rethrown.
 */
public class OrderPaymentDetailDAOImpl {
	
	/**
	 * Returns the same instance once persist succeeded.
	 */
	public OrderPaymentDetail insertOrderPaymentDetail(final OrderPaymentDetail orderPaymentDetail) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// This open comes before the try, so if it fails the finally block is not entered and no
		// close is attempted.
		hibernateSessionWrapper.openTransactionSession();
		try {
        	// persist attaches the passed instance itself, so the reference returned below carries
        	// any identifier Hibernate generates.
        	hibernateSessionWrapper.getSession().persist(orderPaymentDetail);
        	// Runs only after persist returned normally; on an exception the flag is still unset
        	// when finally closes the session.
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return orderPaymentDetail;
	}
	
	/**
	 * null means no row with this id.
	 */
	public OrderPaymentDetail selectOrderPaymentDetail(final int orderPaymentDetailId) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		final OrderPaymentDetail orderPaymentDetail;
		try {
			// Primary-key lookup through get, with the int id autoboxed to Integer.
			orderPaymentDetail = (OrderPaymentDetail) hibernateSessionWrapper.getSession().get(OrderPaymentDetail.class, orderPaymentDetailId);
			return orderPaymentDetail;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * merge copies the state onto an instance managed by this session and the returned instance is
	 * ignored, so the argument stays detached; an object with no matching row is inserted rather
	 * than updated.
	 */
	public void updateOrderPaymentDetail(final OrderPaymentDetail orderPaymentDetail) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(orderPaymentDetail);
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
		
	public void deleteOrderPaymentDetail(final int orderPaymentDetailId) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The row is fetched through selectOrderPaymentDetail, which opens its own wrapper,
			// then deleted in this transaction; an unknown id or a delete failure is logged, and a HibernateException is rethrown.
			final OrderPaymentDetail orderPaymentDetail = selectOrderPaymentDetail(orderPaymentDetailId);
        	// The object comes from the lookup's session, already closed, and is deleted in this
        	// one; a non-Hibernate exception is logged, and the method then returns without
        	// rethrowing.
        	hibernateSessionWrapper.getSession().delete(orderPaymentDetail);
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
	 * A non-Hibernate exception is logged and wrapped in a RuntimeException, so unlike the id
	 * overload the caller receives every failure.
	 */
	public void deleteOrderPaymentDetail(final OrderPaymentDetail orderPaymentDetail) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
        	hibernateSessionWrapper.getSession().delete(orderPaymentDetail);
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

	public List<OrderPaymentDetail> listOrderPaymentDetails() {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// No restriction is set, so every OrderPaymentDetail row is selected.
			final Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(OrderPaymentDetail.class);
			// Empty list when there are no rows.
			final List<OrderPaymentDetail> orderPaymentDetails = criteria.list();
			return orderPaymentDetails;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<OrderPaymentDetail> selectOrderPaymentDetailList() {
		return null;
	}

	
	   
	
	
}
