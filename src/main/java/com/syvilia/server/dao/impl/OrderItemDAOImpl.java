/*
 * Lists the items of one order on top of the generated OrderItem DAO. It uses its own
 * non-transactional session, and a HibernateException is printed and rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.OrderDetail;
import com.syvilia.server.domain.gen.OrderItem;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class OrderItemDAOImpl extends
		com.syvilia.server.dao.gen.impl.OrderItemDAOImpl {

	/**
	 * Items of the order, with refunded items included only when inClodeRefunded is true.
	 */
	public List<OrderItem> listAll(OrderDetail orderDetail, boolean inClodeRefunded){
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			
			// No isActive condition is applied, so inactive items of the order are included.
			Criteria criteria = wrapper.getSession().createCriteria(OrderItem.class)
					.add(Restrictions.eq("orderDetail", orderDetail));
			
			if (!inClodeRefunded){
				criteria.add(Restrictions.eq("isRefunded", false));
			}

			List<OrderItem> orderItems = criteria.list();

			return orderItems;

		} catch (HibernateException e) {			
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}	
	
}
