/*
 * Lists active referrals in which a given organization plays one of three roles: the managedBy,
 * referredBy or referredTo organization. All three methods use the same Criteria shape and differ
 * only in the property they match. Each runs in a non-transaction session that its finally block
 * closes. A referral whose isActive is false is never returned.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationReferral;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Lookups of active referrals by one of the three organization roles a referral carries. Each
 * rethrows a HibernateException and returns an empty list when nothing matches.
 */
public class OrganizationReferralDAOImpl extends
		com.syvilia.server.dao.gen.impl.OrganizationReferralDAOImpl {

	/**
	 * Matches the organization against organizationByManagedByOrganizationId only. An organization
	 * that appears in a referral solely in another role is therefore found only through the other
	 * two methods.
	 */
	@SuppressWarnings("unchecked")
	public List<OrganizationReferral> listAllActiveByManagedByOrganization(
			Organization organization) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			Criteria criteria = wrapper.getSession().createCriteria(
					OrganizationReferral.class);

			criteria.add(Restrictions.eq("organizationByManagedByOrganizationId", organization));
			criteria.add(Restrictions.eq("isActive", true));

			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Matches on organizationByReferredByOrganizationId alone. The managedBy and referredTo links
	 * of the same referral play no part in the filter.
	 */
	@SuppressWarnings("unchecked")
	public List<OrganizationReferral> listAllActiveByReferredByOrganization(
			Organization organization) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			Criteria criteria = wrapper.getSession().createCriteria(
					OrganizationReferral.class);

			criteria.add(Restrictions.eq("organizationByReferredByOrganizationId", organization));
			criteria.add(Restrictions.eq("isActive", true));

			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Matches on organizationByReferredToOrganizationId alone. If an organization holds no
	 * referral in this role, the result is an empty list rather than null.
	 */
	@SuppressWarnings("unchecked")
	public List<OrganizationReferral> listAllActiveByReferredToOrganization(
			Organization organization) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			Criteria criteria = wrapper.getSession().createCriteria(
					OrganizationReferral.class);

			criteria.add(Restrictions.eq("organizationByReferredToOrganizationId", organization));
			criteria.add(Restrictions.eq("isActive", true));

			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
}
