/*
 * Looks up an order's payment detail, or every payment detail of an organization, on top of the
 * generated DAO. Each method opens its own non-transactional session and closes it in finally. A
 * HibernateException is printed through ExceptionHandler and rethrown unchanged.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.OrderDetail;
import com.syvilia.server.domain.gen.OrderPaymentDetail;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class OrderPaymentDetailDAOImpl extends
		com.syvilia.server.dao.gen.impl.OrderPaymentDetailDAOImpl {

	/**
	 * Expects at most one payment detail per order. Returns null when none exists. When
	 * several match, the resulting HibernateException is printed and rethrown.
	 */
	public OrderPaymentDetail selectOrderPaymentDetail(OrderDetail order){

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			
			Criteria paymentDetailCriteria = wrapper.getSession().createCriteria(OrderPaymentDetail.class);
			paymentDetailCriteria.add(Restrictions.eq("orderDetail", order));
			
			// uniqueResult returns null when nothing matches, and throws when more than one row
			// matches.
			OrderPaymentDetail paymentDetail = (OrderPaymentDetail) paymentDetailCriteria.uniqueResult();
			return paymentDetail;

		} catch (HibernateException e) {			
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}	

	/**
	 * All payment details of the organization with no active filter.
	 */
	public List<OrderPaymentDetail> listOrderPaymentDetails(Organization organization){

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			
			// The list is built before finally runs, so it is complete when the session is closed.
			return wrapper.getSession().createCriteria(OrderPaymentDetail.class)
					.add(Restrictions.eq("organization", organization))
					.list();

		} catch (HibernateException e) {			
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}	
	
}
