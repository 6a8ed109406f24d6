/*
 * Looks up inventory order logs by organization, optionally narrowed to a store part or an order
 * item, or by order item alone. Each method opens its own non-transactional session before the
 * query and closes it in finally. The three listAllActive overloads return their result after the
 * session has closed. A HibernateException is reported through ExceptionHandler and rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.OrderItem;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInventoryOrderLog;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class OrganizationInventoryOrderLogDAOImpl extends com.syvilia.server.dao.gen.impl.OrganizationInventoryOrderLogDAOImpl {

	/**
	 * Despite the name, only the organization is matched and no isActive condition is applied.
	 */
	public List<OrganizationInventoryOrderLog> listAllActive(Organization organization) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		// Null until list() returns. If the query throws, the rethrow skips the return below.
		List<OrganizationInventoryOrderLog> organizationInventoryOrderLog = null;
		try {
			organizationInventoryOrderLog =  wrapper.getSession().createCriteria(OrganizationInventoryOrderLog.class)
					.add(Restrictions.eq("organization", organization))
					.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		return organizationInventoryOrderLog;
	}

	/**
	 * Both the organization and the store part must match. As in the overload above, no activity
	 * flag is tested.
	 */
	public List<OrganizationInventoryOrderLog> listAllActive(Organization organization,
			StorePart storePart) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		List<OrganizationInventoryOrderLog> organizationInventoryOrderLog = null;
		try {
			organizationInventoryOrderLog =  wrapper.getSession().createCriteria(OrganizationInventoryOrderLog.class)
					.add(Restrictions.eq("organization", organization))
					.add(Restrictions.eq("storePart", storePart))
					.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		return organizationInventoryOrderLog;
	}

	/**
	 * Both the organization and the order item must match, so logs of the item that are recorded
	 * under other organizations are left out.
	 */
	public List<OrganizationInventoryOrderLog> listAllActive(Organization organization,
			OrderItem orderItem) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		List<OrganizationInventoryOrderLog> organizationInventoryOrderLog = null;
		try {
			organizationInventoryOrderLog =  wrapper.getSession().createCriteria(OrganizationInventoryOrderLog.class)
					.add(Restrictions.eq("organization", organization))
					.add(Restrictions.eq("orderItem", orderItem))
					.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		return organizationInventoryOrderLog;
	}
	
	/**
	 * Matches on the order item alone. Unlike the overload above, it can return logs from several
	 * organizations.
	 */
	public List<OrganizationInventoryOrderLog> listOrganizationInventoryOrderLogs(OrderItem orderItem) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Session session = wrapper.getSession();
			Criteria criteria = session.createCriteria(OrganizationInventoryOrderLog.class);
			criteria.add(Restrictions.eq("orderItem", orderItem));
			
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
}
