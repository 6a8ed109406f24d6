/*
 * Reads an organization's OrganizationBillingInfo rows with Hibernate Criteria. Results can be
 * filtered to active rows, ordered by creation date and capped in count. Every method opens its
 * own non-transactional session and closes it in finally, so the returned entities are detached
 * and calls share no state.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationBillingInfo;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Billing info queries on top of the generated DAO. All of them print and rethrow a
 * HibernateException.
 */
public class OrganizationBillingInfoDAOImpl extends com.syvilia.server.dao.gen.impl.OrganizationBillingInfoDAOImpl
{
	@Deprecated
	public OrganizationBillingInfo selectOrganizationBillingInfo_Deprecated(Organization org)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			Criteria crit = wrapper.getSession().createCriteria(OrganizationBillingInfo.class);
			crit.add(Restrictions.eq("organization", org));
			crit.add(Restrictions.eq("isActive", true));
			// With several active rows, setMaxResults(1) makes uniqueResult return one of them
			// instead of throwing. No order is set, so which one comes back is unspecified. null
			// means no active row.
			crit.setMaxResults(1);
			return (OrganizationBillingInfo)crit.uniqueResult();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Checks only the isActive of the billing info, not the organization's. Returns an empty list
	 * when nothing matches.
	 */
	public List<OrganizationBillingInfo> listAllActive(Organization org)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			return wrapper.getSession().createCriteria(OrganizationBillingInfo.class)
					.add(Restrictions.eq("organization", org))
					.add(Restrictions.eq("isActive", true)).list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * When activeOnly is false, rows are returned whatever their own or their organization's
	 * isActive. When it is true, both must be true.
	 */
	public List<OrganizationBillingInfo> listOrganizationBillingInfos(Organization org, boolean activeOnly)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			Criteria crit = wrapper.getSession().createCriteria(OrganizationBillingInfo.class);
			crit.add(Restrictions.eq("organization", org));
			if (activeOnly)
			{
				// The alias joins the organization so its isActive can be tested as a.isActive.
				// Without activeOnly no join is added.
				crit.createAlias("organization", "a");
				crit.add(Restrictions.eq("isActive", true));
				crit.add(Restrictions.eq("a.isActive", true));
			}
			return crit.list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Like listOrganizationBillingInfos, but sorted by dateCreated before the row cap applies.
	 * With limit 3 and isOrderByNewest true, the three most recently created rows come back. With
	 * limit null, every match comes back.
	 */
	public List<OrganizationBillingInfo> listOrganizationBillingInfosLimit(Organization org, boolean activeOnly, Integer limit, boolean isOrderByNewest)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			Criteria crit = wrapper.getSession().createCriteria(OrganizationBillingInfo.class);
			crit.add(Restrictions.eq("organization", org));
			if (activeOnly)
			{
				crit.createAlias("organization", "a");
				crit.add(Restrictions.eq("isActive", true));
				crit.add(Restrictions.eq("a.isActive", true));
			}
			if (isOrderByNewest)
				crit.addOrder(Order.desc("dateCreated"));
			else crit.addOrder(Order.asc("dateCreated"));
			if (limit != null)
				crit.setMaxResults(limit);
			return crit.list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeNonTransactionSession();
		}
	}
}
