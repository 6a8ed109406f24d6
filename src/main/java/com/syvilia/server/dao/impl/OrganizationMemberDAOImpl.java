/*
 * Finds organization memberships by user account or by organization, and a single membership by
 * both, through Hibernate Criteria queries. Each method builds its query after
 * openNonTransactionSession and calls closeNonTransactionSession in its finally block, so the
 * session is released whether the query succeeds or throws. The two-argument list methods and the
 * single lookup take a flag that decides which active checks apply. The one-argument user overload
 * passes false to its two-argument form. The methods share no state, and each call creates its own
 * HibernateSessionWrapper.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationMember;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Query helpers over organization members. Every method opens its own session and closes it before
 * returning, so results are detached. A HibernateException is printed and rethrown.
 */
public class OrganizationMemberDAOImpl extends
		com.syvilia.server.dao.gen.impl.OrganizationMemberDAOImpl {

	/**
	 * Returns the user's active memberships in active organizations, with the organization fetched
	 * by join in the same query. DISTINCT_ROOT_ENTITY removes, in memory, any repeated member rows
	 * that the join can produce.
	 */
	@SuppressWarnings("unchecked")
	public List<OrganizationMember> listOrganizationMembers_DONTUSE(
			UserAccount userAccount) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper.getSession().createCriteria(
					OrganizationMember.class).setResultTransformer(
					Criteria.DISTINCT_ROOT_ENTITY);

			criteria.add(Restrictions.eq("userAccount", userAccount));
			// The alias reuses the property's own name, which is what lets the restriction below
			// refer to organization.isActive.
			criteria.createAlias("organization", "organization");
			criteria.setFetchMode("organization", FetchMode.JOIN);
			// Fetch size 1 is a JDBC hint asking the driver for one row per round trip. It does
			// not limit how many members are returned.
			criteria.setFetchSize(1);
			criteria.add(Restrictions.eq("isActive", true));
			criteria.add(Restrictions.eq("organization.isActive", true));

			return criteria.list();

		} catch (HibernateException e) {
			// The exception is printed and then rethrown unchanged, and the finally block still
			// closes the session.
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	public List<OrganizationMember> listOrganizationMembers(
			UserAccount userAccount) {
		// Delegates with getInactiveToo false, so both the member and its organization must be
		// active.
		return listOrganizationMembers(userAccount, false);
	}

	/**
	 * The member must be active whatever the flag is. Passing getInactiveToo true drops only the
	 * organization's isActive check, so memberships in inactive organizations are returned as
	 * well.
	 */
	public List<OrganizationMember> listOrganizationMembers(
			UserAccount userAccount, boolean getInactiveToo) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper.getSession().createCriteria(
					OrganizationMember.class);

			// A Criteria alias is an inner join, so members with no organization are left out
			// regardless of the flag.
			criteria.createAlias("organization", "org");
			criteria.add(Restrictions.eq("userAccount", userAccount));
			criteria.add(Restrictions.eq("isActive", true));

			if (!getInactiveToo) {
				criteria.add(Restrictions.eq("org.isActive", true));
			}

			return (List<OrganizationMember>) criteria.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Applies the same filters as the user-based variant but keys on the organization. It returns
	 * the organization's active members only while that organization is itself active, and an
	 * empty list otherwise.
	 */
	@SuppressWarnings("unchecked")
	public List<OrganizationMember> listOrganizationMembers_DONTUSE(
			Organization organization) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			List<OrganizationMember> organizationMemberList = wrapper
					.getSession()
					.createCriteria(OrganizationMember.class)
					.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY)
					.createAlias("organization", "organization")
					.add(Restrictions.eq("organization", organization))
					.add(Restrictions.eq("isActive", true))
					.add(Restrictions.eq("organization.isActive", true))
					.list();

			return organizationMemberList;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * With activeOnly false, no active check is applied and every membership of the organization
	 * is returned. With true, both the member and the organization must be active.
	 */
	public List<OrganizationMember> listOrganizationMembers(
			Organization organization, boolean activeOnly) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {

			Criteria criteria = wrapper.getSession().createCriteria(
					OrganizationMember.class);

			criteria.add(Restrictions.eq("organization", organization));
			if (activeOnly) {
				// The alias is created only in this branch because only the org.isActive
				// restriction needs it.
				criteria.createAlias("organization", "org");
				criteria.add(Restrictions.eq("org.isActive", true));
				criteria.add(Restrictions.eq("isActive", true));
			}

			return criteria.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Returns null when no membership matches. Passing getInactiveToo true also allows an inactive
	 * membership. The organization's own isActive flag is never checked here.
	 */
	public OrganizationMember selectOrganizationMember(
			Organization organization, UserAccount userAccount,
			boolean getInactiveToo) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper
					.getSession()
					.createCriteria(OrganizationMember.class)
					.add(Restrictions.eq("organization", organization))
					.add(Restrictions.eq("userAccount", userAccount));

			if (!getInactiveToo) {
				criteria.add(Restrictions.eq("isActive", true));
			}

			// More than one matching row makes uniqueResult throw, and the catch prints and
			// rethrows that.
			return (OrganizationMember) criteria.uniqueResult();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
}
