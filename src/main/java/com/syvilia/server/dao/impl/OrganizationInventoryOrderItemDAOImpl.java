/*
 * Lists the inventory order items that belong to one order log, using a single Criteria equality
 * match on organizationInventoryOrderLog. The session is opened per call and closed in finally
 * after list() has loaded the rows. A HibernateException is reported through ExceptionHandler and
 * rethrown once the session has been closed.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.OrganizationInventoryOrderItem;
import com.syvilia.server.domain.gen.OrganizationInventoryOrderLog;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class OrganizationInventoryOrderItemDAOImpl extends com.syvilia.server.dao.gen.impl.OrganizationInventoryOrderItemDAOImpl {

	/**
	 * All order items of one order log, in database order. Returns an
	 * empty list if none match.
	 */
	public List<OrganizationInventoryOrderItem> listOrganizationInventoryOrderItems(
			OrganizationInventoryOrderLog log) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Session session = wrapper.getSession();
			Criteria criteria = session.createCriteria(OrganizationInventoryOrderItem.class);
			// Matches by the log entity itself, so the caller must pass the log whose items are
			// wanted.
			criteria.add(Restrictions.eq("organizationInventoryOrderLog", log));
			
			return criteria.list();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
}
