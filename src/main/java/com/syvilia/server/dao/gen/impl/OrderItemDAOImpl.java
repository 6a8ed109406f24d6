/*
 * Stores and reads OrderItem rows through Hibernate, with each call opening and closing its own
 * HibernateSessionWrapper. Writes run in a transaction session whose success flag is set only
 * after persist, merge or delete returns, so the close in finally finds it unset on failure. Reads
 * run in a non-transaction session: by primary key with get, all rows through an unrestricted
 * Criteria, or one item located by its OrderDetail and StoreOfferPrice associations with
 * uniqueResult. Deleting by id calls selectOrderItem first, so a second wrapper is opened and
 * closed while the transaction session is open, and the object deleted comes from that closed
 * session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.OrderDetail;
import com.syvilia.server.domain.gen.OrderItem;
import com.syvilia.server.domain.gen.StoreOfferPrice;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Each call uses its own HibernateSessionWrapper, closed in finally. Exceptions are logged and
 * rethrown.
 */
public class OrderItemDAOImpl {
	
	/**
	 * Returns the argument once persist succeeded.
	 */
	public OrderItem insertOrderItem(final OrderItem orderItem) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Opening happens before the try, so if it throws, finally does not run and no close is
		// attempted.
		hibernateSessionWrapper.openTransactionSession();
		try {
        	// persist makes the passed object managed, not a copy, so a generated identifier
        	// appears on the same reference returned below.
        	hibernateSessionWrapper.getSession().persist(orderItem);
        	// Reached only when persist returned normally; otherwise the flag is left unset for
        	// the close in finally.
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return orderItem;
	}
	
	/**
	 * null when no row has this id.
	 */
	public OrderItem selectOrderItem(final int orderItemId) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		final OrderItem orderItem;
		try {
			// Primary-key lookup with the int autoboxed to Integer.
			orderItem = (OrderItem) hibernateSessionWrapper.getSession().get(OrderItem.class, orderItemId);
			return orderItem;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * merge applies the argument's state to an instance this session manages and discards the
	 * returned instance, so the argument itself stays detached; an object with no existing row is
	 * inserted instead.
	 */
	public void updateOrderItem(final OrderItem orderItem) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(orderItem);
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
		
	public void deleteOrderItem(final int orderItemId) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The lookup runs through selectOrderItem with its own wrapper; an unknown id or a
			// failed delete is logged, and a HibernateException is rethrown.
			final OrderItem orderItem = selectOrderItem(orderItemId);
        	// Deletes an object that was loaded in the lookup's already closed session; an
        	// exception that is not a HibernateException is logged, and the method then returns
        	// without rethrowing.
        	hibernateSessionWrapper.getSession().delete(orderItem);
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
	 * Exceptions other than HibernateException are logged and wrapped in a RuntimeException, so
	 * unlike the id overload every failure reaches the caller.
	 */
	public void deleteOrderItem(final OrderItem orderItem) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
        	hibernateSessionWrapper.getSession().delete(orderItem);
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

	public List<OrderItem> listOrderItems() {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// No restriction is set, so the Criteria selects every OrderItem row.
			final Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(OrderItem.class);
			// Empty list for no rows.
			final List<OrderItem> orderItems = criteria.list();
			return orderItems;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	public Set<OrderItem> selectOrderItemList() {
		return null;
	}

	/**
	 * Finds the item for one order detail and store offer price, matched by the two entities'
	 * identifiers. uniqueResult throws on more than one match, which is printed and rethrown, so null means no
	 * item.
	 */
	public OrderItem selectOrderItem(final OrderDetail orderDetail,final StoreOfferPrice storeOfferPrice) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Criteria joins the two equality terms with AND, so an item must match both the order
			// detail and the store offer price.
			final Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(OrderItem.class).add(Restrictions.eq("orderDetail", orderDetail)).add(Restrictions.eq("storeOfferPrice", storeOfferPrice));
			final OrderItem appliedCoupon = (OrderItem) criteria.uniqueResult();
			return appliedCoupon;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
}
