package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.OrderDetail;
import com.syvilia.server.domain.gen.OrderLog;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class OrderLogDAOImpl extends
		com.syvilia.server.dao.gen.impl.OrderLogDAOImpl {

	/**
	 * Active logs of the organization. Returns an empty list when
	 * none match.
	 */
	public List<OrderLog> listAllActive(Organization organization){

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {

			List<OrderLog> orderLogs = wrapper
					.getSession().createCriteria(OrderLog.class)
					.add(Restrictions.eq("organization", organization))
					.add(Restrictions.eq("isActive", true)).list();

			return orderLogs;

		} catch (HibernateException e) {			
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}	

	/**
	 * Expects at most one log per order. Returns null when none exists. When several match,
	 * uniqueResult throws a HibernateException, which is printed and rethrown.
	 */
	public OrderLog selectOrderLog(OrderDetail order){

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {	

			Criteria orderLogCriteria = wrapper.getSession().createCriteria(OrderLog.class);
			orderLogCriteria.add(Restrictions.eq("orderDetail", order));

			OrderLog orderLog = (OrderLog) orderLogCriteria.uniqueResult();
			return orderLog;

		} catch (HibernateException e) {			
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

}
