/*
 * Lists orders, either for one organization or by a creation or modification time window, on top
 * of the generated OrderDetail DAO. Each method opens its own non-transactional session, builds
 * one Criteria query, and closes the session in finally. A HibernateException is printed through
 * ExceptionHandler and rethrown unchanged. Other runtime exceptions skip the print but still reach
 * the close.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.OrderDetail;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class OrderDetailDAOImpl extends
		com.syvilia.server.dao.gen.impl.OrderDetailDAOImpl {
	
	/**
	 * Every flag is matched exactly, so a caller cannot ask for "either value" on any flag. Only
	 * active orders are returned.
	 */
	public List<OrderDetail> listAllActive(Organization organization, boolean isParked, boolean isReadyForPayment, boolean isPaymentConfirmed, boolean isRefunded, boolean isTest){
				
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			
			List<OrderDetail> orderDetails = wrapper
					.getSession().createCriteria(OrderDetail.class)
					.add(Restrictions.eq("organization", organization))
					.add(Restrictions.eq("isParked", isParked))
					.add(Restrictions.eq("isReadyForPayment", isReadyForPayment))
					.add(Restrictions.eq("isPaymentConfirmed", isPaymentConfirmed))
					.add(Restrictions.eq("isRefunded", isRefunded))
					.add(Restrictions.eq("isTest", isTest))
					.add(Restrictions.eq("isActive", true)).list();

			return orderDetails;

		} catch (HibernateException e) {			
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Has no isActive filter, so inactive orders are included, unlike listAllActive.
	 */
	public List<OrderDetail> listAll(Organization organization, boolean inClodeRefunded){
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			
			Criteria criteria = wrapper.getSession().createCriteria(OrderDetail.class)
					.add(Restrictions.eq("organization", organization));
			
			// When inClodeRefunded is false, refunded orders are excluded. When it is true, no
			// refund condition is added at all.
			if (!inClodeRefunded){
				criteria.add(Restrictions.eq("isRefunded", false));				
			} 
			
			List<OrderDetail> orderDetails = criteria.list();
			
			return orderDetails;

		} catch (HibernateException e) {			
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	public List<OrderDetail> listAllCreatedBetween(Date fromDate, Date toDate, boolean inClodeRefunded){
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			
			// The window is half-open. From midnight of one day to midnight of the next includes
			// every order created that day, but excludes one created exactly at the second
			// midnight.
			Criteria criteria = wrapper.getSession().createCriteria(OrderDetail.class)
					.add(Restrictions.ge("dateCreated", fromDate))
					.add(Restrictions.lt("dateCreated", toDate));
			
			if (!inClodeRefunded){
				criteria.add(Restrictions.eq("isRefunded", false));
			} 
			
			List<OrderDetail> orderDetails = criteria.list();
			
			return orderDetails;

		} catch (HibernateException e) {			
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	public List<OrderDetail> listAllModifiedBetween(Date fromDate, Date toDate, boolean inClodeRefunded){
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			
			// Uses the same half-open window as listAllCreatedBetween, applied to dateModified
			// instead.
			Criteria criteria = wrapper.getSession().createCriteria(OrderDetail.class)
					.add(Restrictions.ge("dateModified", fromDate))
					.add(Restrictions.lt("dateModified", toDate));
			
			if (!inClodeRefunded){
				criteria.add(Restrictions.eq("isRefunded", false));
			} 
			
			List<OrderDetail> orderDetails = criteria.list();
			
			return orderDetails;

		} catch (HibernateException e) {			
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

}
