/*
 * Finds organization inventory items by store part, by organization and store part, by inventory,
 * or by inventory and organization. Each call opens its own non-transactional session, runs one
 * Criteria query and returns the loaded list, or an empty list when nothing matches. The rows are
 * read before the finally block closes the session. A HibernateException is reported through
 * ExceptionHandler and rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInventory;
import com.syvilia.server.domain.gen.OrganizationInventoryItem;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Lookups of OrganizationInventoryItem. Each rethrows a HibernateException and returns an empty
 * list when nothing matches.
 */
public class OrganizationInventoryItemDAOImpl extends com.syvilia.server.dao.gen.impl.OrganizationInventoryItemDAOImpl {

	/**
	 * Matches items of the store part across every organization. No order is set, so rows come
	 * back in whatever order the database returns them.
	 */
	public List<OrganizationInventoryItem> listOrganizationInventoryItem(
			StorePart storePart) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Session session = wrapper.getSession();
			Criteria query = session.createCriteria(OrganizationInventoryItem.class);
			query.add(Restrictions.eq("storePart", storePart));
			
			return query.list();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	public List<OrganizationInventoryItem> listOrganizationInventoryItem(
			Organization organization, StorePart storePart) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Session session = wrapper.getSession();
			Criteria criteria = session.createCriteria(OrganizationInventoryItem.class);
			criteria.add(Restrictions.eq("organization", organization));
			criteria.add(Restrictions.eq("storePart", storePart));
			// Ascending id gives a repeatable order: items with ids 9, 3 and 5 come back as 3, 5,
			// 9.
			criteria.addOrder(Order.asc("organizationInventoryItemId"));
			
			List<OrganizationInventoryItem> result = criteria.list();
			return result;
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	public List<OrganizationInventoryItem> listOrganizationInventoryItem(
			OrganizationInventory orgInventory) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Session session = wrapper.getSession();
			Criteria criteria = session.createCriteria(OrganizationInventoryItem.class);
			criteria.add(Restrictions.eq("organizationInventory", orgInventory));
			// Oldest dateOrdered first. Items with equal dates have no defined order among
			// themselves.
			criteria.addOrder(Order.asc("dateOrdered"));
			
			List<OrganizationInventoryItem> result = criteria.list();
			return result;
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Both conditions must hold, so an item of this inventory that is recorded under another
	 * organization is left out.
	 */
	public List<OrganizationInventoryItem> listOrganizationInventoryItem(
			OrganizationInventory orgInventory, Organization organization) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Session session = wrapper.getSession();
			Criteria criteria = session.createCriteria(OrganizationInventoryItem.class);
			criteria.add(Restrictions.eq("organizationInventory", orgInventory));
			criteria.add(Restrictions.eq("organization", organization));
			
			return criteria.list();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
}
