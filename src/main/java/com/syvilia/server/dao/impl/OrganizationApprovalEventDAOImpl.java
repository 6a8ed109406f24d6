/*
 * Stores, loads, merges and deletes OrganizationApprovalEvent entities, finds the event approval
 * for a user, organization and event, and deactivates a user's approval events in one
 * organization. Each method opens its own HibernateSessionWrapper session and closes it in
 * finally, so calls share no session. inActiveOrganizationApprovalEvents only clears is_active
 * with a native SQL update and leaves the rows in place. The three-key select orders by isActive
 * so it still prefers an active row when such deactivated rows sit beside it. Writes flag the
 * transaction successful only after the Hibernate call returns.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.OrganizationApprovalEvent;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class OrganizationApprovalEventDAOImpl
{
	/**
	 * Returns the passed instance only once persist succeeded. The HibernateException is printed
	 * and rethrown.
	 */
	public OrganizationApprovalEvent insertOrganizationApprovalEvent(OrganizationApprovalEvent item)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try
		{
			wrapper.getSession().persist(item);
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeTransactionSession();
		}

		return item;
	}

	/**
	 * Returns null when the id is unknown.
	 */
	public OrganizationApprovalEvent selectOrganizationApprovalEvent(int id)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			return (OrganizationApprovalEvent)wrapper.getSession().get(OrganizationApprovalEvent.class, id);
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

	public void updateOrganizationApprovalEvent(OrganizationApprovalEvent item)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try
		{
			// merge copies item's state onto a managed instance, so an item loaded in an earlier
			// closed session can be updated. The managed copy is not returned.
			wrapper.getSession().merge(item);
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Every exception is printed; a HibernateException is also rethrown.
	 */
	public void deleteOrganizationApprovalEvent(int id)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try
		{
			// Loaded in a separate session that the id select opens and closes, then deleted
			// through this transaction's session.
			OrganizationApprovalEvent item = selectOrganizationApprovalEvent(id);
			wrapper.getSession().delete(item);
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			// A non-Hibernate exception is printed and swallowed, so the caller sees a normal
			// return although the flag was never set.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			wrapper.closeTransactionSession();
		}
	}

	public void deleteOrganizationApprovalEvent(OrganizationApprovalEvent item)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try
		{
			wrapper.getSession().delete(item);
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			ExceptionHandler.displayOnConsole(e);
			// Non-Hibernate failures are wrapped in a RuntimeException so they reach the caller.
			throw new RuntimeException(e);
		}
		finally
		{
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Matches user, organization and event exactly, with no is_active filter, so an inactive row
	 * can be returned. Rows deactivated by inActiveOrganizationApprovalEvents can sit beside a
	 * newer one, so of several matches the active one is taken, then the newest.
	 */
	public OrganizationApprovalEvent selectOrganizationApprovalEvent(UserAccount userAccount, Organization organization, Event event)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			// setMaxResults(1) keeps uniqueResult from throwing on several matches. With rows 7
			// (active) and 9 (inactive), the active 7 is returned. With both inactive, the higher
			// id 9 wins.
			Criteria crit = wrapper.getSession().createCriteria(OrganizationApprovalEvent.class)
					.add(Restrictions.eq("userAccount", userAccount))
					.add(Restrictions.eq("organization", organization))
					.add(Restrictions.eq("event", event))
					.addOrder(Order.desc("isActive"))
					.addOrder(Order.desc("organizationApprovalEventId"))
					.setMaxResults(1);
			return (OrganizationApprovalEvent)crit.uniqueResult();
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
	 * Deactivates every approval event of the user in the organization, across all events, in one
	 * statement. Rows are kept, which is why the three-key select must pick among several.
	 */
	public void inActiveOrganizationApprovalEvents(Organization organization, UserAccount userAccount)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try
		{
			// Each id replaces its $[...] placeholder as decimal text. Organization 12 and user 5
			// give "where organization_id = 12 and user_account_id = 5".
			String sql = "update organization_approval_events set is_active = false where organization_id = $[organizationId] and user_account_id = $[userAccountId]"
					.replace("$[organizationId]", organization.getOrganizationId() + "")
					.replace("$[userAccountId]", userAccount.getUserAccountId() + "");
			// The affected row count is discarded. When no row matches, the update changes nothing
			// and still commits.
			wrapper.getSession().createSQLQuery(sql).executeUpdate();
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeTransactionSession();
		}
	}
}
