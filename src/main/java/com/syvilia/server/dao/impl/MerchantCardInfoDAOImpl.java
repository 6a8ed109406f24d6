/*
 * Queries MerchantCardInfo rows for an organization or its billing info, and deactivates them. The
 * read methods each open a non-transactional session, while deactivateMerchantCardInfos opens a
 * transactional one and issues a single bulk HQL update. Every method prints and rethrows
 * HibernateExceptions and closes its session in finally. The active filters differ: selectCurrent
 * checks only the card's isActive flag, whereas the list methods with onlyActive also require the
 * owning organization to be active.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.MerchantCardInfo;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationBillingInfo;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class MerchantCardInfoDAOImpl extends com.syvilia.server.dao.gen.impl.MerchantCardInfoDAOImpl {

	/**
	 * Expects at most one active card per organization. Two active cards make uniqueResult throw,
	 * which is printed and rethrown.
	 */
	public MerchantCardInfo selectCurrent(Organization organization) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			return (MerchantCardInfo) hsw.getSession().createCriteria(MerchantCardInfo.class)
					.add(Restrictions.eq("organization", organization))
					.add(Restrictions.eq("isActive", true))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
	}

	/**
	 * Sets isActive to false on every active card of the billing info in one HQL update, without
	 * loading the cards. Cards that are already inactive are excluded by the where clause, and the
	 * updated row count is discarded.
	 */
	public void deactivateMerchantCardInfos(OrganizationBillingInfo billingInfo) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			Query query = hsw.getSession().createQuery(
					"update MerchantCardInfo " +
					"set isActive = false " +
					"where organizationBillingInfo = :organizationBillingInfo " +
					"and isActive = true");
			query.setParameter("organizationBillingInfo", billingInfo);
			query.executeUpdate();
			// Reached only when executeUpdate did not throw, so on failure closeTransactionSession
			// runs without this flag having been set.
			hsw.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeTransactionSession();
		}
	}

	/**
	 * Convenience overload that always applies the active filter, on both the card and its
	 * organization.
	 */
	public List<MerchantCardInfo> listMerchantCardInfos(Organization organization) {
		return listMerchantCardInfos(organization, true);
	}

	@SuppressWarnings("unchecked")
	public List<MerchantCardInfo> listMerchantCardInfos(Organization organization, boolean onlyActive) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw.getSession().createCriteria(MerchantCardInfo.class);
			criteria.add(Restrictions.eq("organization", organization));
			if(onlyActive) {
				// The alias joins organization so that a.isActive can be tested. The join is added
				// only when filtering, so with onlyActive false, cards of an inactive organization
				// are returned too.
				criteria.createAlias("organization", "a");
				criteria.add(Restrictions.eq("isActive", true));
				criteria.add(Restrictions.eq("a.isActive", true));
			}
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<MerchantCardInfo> listMerchantCardInfosLimit(OrganizationBillingInfo billingInfo, boolean onlyActive, Integer limit, boolean descOrder) {	
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw.getSession().createCriteria(MerchantCardInfo.class);
			criteria.add(Restrictions.eq("organizationBillingInfo", billingInfo));
			// Also requires the card's organization to equal the billing info's organization. A
			// null billingInfo throws NullPointerException here, which escapes without being
			// printed, though the session is still closed.
			criteria.add(Restrictions.eq("organization", billingInfo.getOrganization()));
			if(onlyActive) {
				criteria.createAlias("organization", "a");
				criteria.add(Restrictions.eq("isActive", true));
				criteria.add(Restrictions.eq("a.isActive", true));
			}
			// The order by dateCreated applies before the limit, so limit 1 with descOrder true
			// yields the newest matching card, and with descOrder false the oldest.
			if(descOrder) {
				criteria.addOrder(Order.desc("dateCreated"));
			} else {
				criteria.addOrder(Order.asc("dateCreated"));
			}
			// A null limit returns all matching rows; otherwise setMaxResults caps the list, so 5
			// gives at most five cards.
			if(limit != null) {
				criteria.setMaxResults(limit);
			}
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
	}

}
