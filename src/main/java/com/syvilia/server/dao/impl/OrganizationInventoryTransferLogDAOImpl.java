/*
 * Reads inventory transfer log rows and picks the single log for one side of a transfer. Every
 * method opens a fresh non-transactional session and closes it in finally. The list methods keep
 * the result in a local and return it after the session has closed. The single-log lookup checks
 * its arguments first; when they are invalid, it reports them and returns null without opening a
 * session.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.EventInventoryAvailable;
import com.syvilia.server.domain.gen.OrganizationInventory;
import com.syvilia.server.domain.gen.OrganizationInventoryTransferLog;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Transfer log lookups by source inventory, target inventory or target event availability. The
 * list methods rethrow a failed query.
 */
public class OrganizationInventoryTransferLogDAOImpl extends com.syvilia.server.dao.gen.impl.OrganizationInventoryTransferLogDAOImpl {

	/**
	 * Matches the source side only. A transfer from inventory A to inventory B is returned here
	 * for A, and by listAllTransfersToOrganization for B.
	 */
	public List<OrganizationInventoryTransferLog> listAllTransfersFromOrganization(OrganizationInventory organizationInventory) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		List<OrganizationInventoryTransferLog> organizationInventoryOrderLog = null;
		try {
			organizationInventoryOrderLog =  wrapper.getSession().createCriteria(OrganizationInventoryTransferLog.class)
					.add(Restrictions.eq("organizationInventoryByFromOrganizationInventoryId", organizationInventory))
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
	 * Matches organizationInventoryByToOrganizationInventoryId, the receiving side, with no
	 * ordering.
	 */
	public List<OrganizationInventoryTransferLog> listAllTransfersToOrganization(
			OrganizationInventory orgInventory) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		List<OrganizationInventoryTransferLog> organizationInventoryOrderLog = null;
		try {
			organizationInventoryOrderLog =  wrapper.getSession().createCriteria(OrganizationInventoryTransferLog.class)
					.add(Restrictions.eq("organizationInventoryByToOrganizationInventoryId", orgInventory))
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
	 * Only the eventInventoryAvailable link is matched, so the source inventory plays no part.
	 */
	public List<OrganizationInventoryTransferLog> listAllTransfersToEvent(EventInventoryAvailable eventInvAvail) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		List<OrganizationInventoryTransferLog> organizationInventoryOrderLog = null;
		try {
			organizationInventoryOrderLog =  wrapper.getSession().createCriteria(OrganizationInventoryTransferLog.class)
					.add(Restrictions.eq("eventInventoryAvailable", eventInvAvail))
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
	 * Exactly one of the two inventories must be given. The one that is given decides which side
	 * of the log is matched.
	 */
	public OrganizationInventoryTransferLog selectOrganizationInventoryTransferLog(
			OrganizationInventory fromOrganizationInventory, OrganizationInventory toOrganizationInventory) {
		OrganizationInventoryTransferLog ret = null;
		// Both null: there is nothing to match, so the case is reported through ExceptionHandler
		// and null is returned.
		if(fromOrganizationInventory == null && toOrganizationInventory == null) {
			ExceptionHandler.displayOnConsole(new Exception("(fromOrganizationInventory == null && toOrganizationInventory == null)"));
			return null;
		}
		// Both set: the method does not match both sides at once, so this case is also reported
		// and answered with null.
		if(fromOrganizationInventory != null && toOrganizationInventory != null) {
			ExceptionHandler.displayOnConsole(new Exception("(fromOrganizationInventory != null && toOrganizationInventory != null)"));
			return null;
		}
		// The session is opened only after the checks, so the early returns need no cleanup.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper.getSession().createCriteria(OrganizationInventoryTransferLog.class);
			// Past the checks exactly one of these two branches adds a condition.
			if(fromOrganizationInventory != null) {
				criteria.add(Restrictions.eq("organizationInventoryByFromOrganizationInventoryId", fromOrganizationInventory));
			}
			if(toOrganizationInventory != null) {
				criteria.add(Restrictions.eq("organizationInventoryByToOrganizationInventoryId", toOrganizationInventory));
			}
			// If more than one log matches, uniqueResult throws a HibernateException, which is
			// printed and rethrown. So null means no match.
			return (OrganizationInventoryTransferLog) criteria.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
}
