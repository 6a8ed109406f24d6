/*
 * Loads every inventory belonging to one organization with a single Criteria query on a
 * short-lived non-transactional session. The session is closed in finally whether the query
 * succeeds or throws.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInventory;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Lists every inventory of the organization. Despite the name, no isActive condition is applied.
 */
public class OrganizationInventoryDAOImpl extends com.syvilia.server.dao.gen.impl.OrganizationInventoryDAOImpl {

	public List<OrganizationInventory> listAllActive(Organization organization) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		// Stays null only if the query throws, and in that case it is never returned because the
		// exception is rethrown.
		List<OrganizationInventory> organizationInventory = null;
		try {
			organizationInventory =  wrapper.getSession().createCriteria(OrganizationInventory.class)
					.add(Restrictions.eq("organization", organization))
					.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		// Runs after finally has closed the session, so the list was already fully read by list().
		return organizationInventory;
	}
	
}
