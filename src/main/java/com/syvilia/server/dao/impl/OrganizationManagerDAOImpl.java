/*
 * Answers whether a member manages an organization, and loads manager rows for an organization or
 * for a user account. Every method opens its own non-transactional session, builds one Criteria
 * query on OrganizationManager and closes the session in finally. A HibernateException is reported
 * through ExceptionHandler and rethrown. The single-row lookups rely on uniqueResult, so they give
 * null or false when nothing matches and throw when several rows match. The boolean parameters
 * decide which isActive tests are added on the manager row, the organization or the user account.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationManager;
import com.syvilia.server.domain.gen.OrganizationMember;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class OrganizationManagerDAOImpl extends com.syvilia.server.dao.gen.impl.OrganizationManagerDAOImpl {

	/**
	 * Defaults to requiring the organization itself to be active.
	 */
	public boolean isOrganizationManager(OrganizationMember organizationMember) {
		return isOrganizationManager(organizationMember, false);
	}

	public boolean isOrganizationManager(OrganizationMember organizationMember, boolean allowInactiveOrganization) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper.getSession().createCriteria(OrganizationManager.class);
			// The org alias is always created, but it is referenced only when the organization
			// must be active.
			criteria.createAlias("organization", "org");
			// A null organizationMember throws NullPointerException here. That is not a
			// HibernateException, so the catch does not handle it, but finally still closes the
			// session.
			criteria.add(Restrictions.eq("organization", organizationMember.getOrganization()));
			criteria.add(Restrictions.eq("userAccount", organizationMember.getUserAccount()));
			criteria.add(Restrictions.eq("isActive", true));
			if(!allowInactiveOrganization){
				criteria.add(Restrictions.eq("org.isActive", true));
			}
			// Two active manager rows for the same organization and user make uniqueResult throw.
			// That is printed and rethrown.
			OrganizationManager organizationManager = (OrganizationManager)criteria.uniqueResult();

			if(organizationManager != null){
				return true;
			}
			return false;
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Unlike isOrganizationManager, this flag relaxes the manager row's own isActive, not the
	 * organization's. The organization must always be active.
	 */
	public OrganizationManager selectOrganizationManager(Organization organization, UserAccount userAccount, boolean allowInactiveManagerStatus) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper.getSession().createCriteria(OrganizationManager.class);
			criteria = criteria.createAlias("organization", "org");
			criteria.add(Restrictions.eq("organization", organization));
			criteria.add(Restrictions.eq("userAccount", userAccount));
			//Only return the manager profile if the organization is active
			criteria.add(Restrictions.eq("org.isActive", true));
		
			// With the flag true, an active and an inactive row for the same organization and
			// account both match, and uniqueResult then throws. With it false, only active rows
			// are considered.
			if(!allowInactiveManagerStatus){
				criteria.add(Restrictions.eq("isActive", true));
			}
			
			return (OrganizationManager) criteria.uniqueResult();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Returns the account's active manager rows. Neither the organization's nor the account's
	 * isActive is checked, so rows for inactive organizations are included.
	 */
	public List<OrganizationManager> listOrganizationsManagedBy(UserAccount userAccount) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper.getSession().createCriteria(OrganizationManager.class);
			criteria.add(Restrictions.eq("userAccount", userAccount));
			criteria.add(Restrictions.eq("isActive", true));
			return criteria.list();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	public List<OrganizationManager> listOrganizationManagers(Organization organization) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper.getSession().createCriteria(OrganizationManager.class);
			criteria.add(Restrictions.eq("organization", organization));
			criteria.add(Restrictions.eq("isActive", true));
			// Joining the user account drops managers whose account is inactive.
			criteria.createAlias("userAccount", "a");
			criteria.add(Restrictions.eq("a.isActive", true));
			
			return criteria.list();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * With activeOnly false, every manager row of the organization is returned, active or not.
	 */
	public List<OrganizationManager> listOrganizationManagersJoin(
			Organization organization, boolean activeOnly) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper.getSession().createCriteria(OrganizationManager.class);
			criteria.add(Restrictions.eq("organization", organization));
			// The account join and both active tests are added only together. Without activeOnly,
			// the account has no condition at all.
			if(activeOnly){
				criteria.createAlias("userAccount", "a");
				criteria.add(Restrictions.eq("isActive", true));
				criteria.add(Restrictions.eq("a.isActive", true));
			}
			// FetchMode.JOIN loads each manager's user account in the same query, so the account
			// is read before the session closes in finally.
			criteria.setFetchMode("userAccount", FetchMode.JOIN);
			return criteria.list();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

}
