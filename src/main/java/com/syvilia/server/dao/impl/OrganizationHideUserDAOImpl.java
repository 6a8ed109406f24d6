/*
 * Persists, loads, merges and deletes OrganizationHideUser entities, and finds the one recorded
 * for a user and organization. Every method creates its own HibernateSessionWrapper and opens and
 * closes its session in a finally block, so calls share no session. Writes use a transactional
 * session and call flagTransactionSuccessful only after the Hibernate call returns. Reads use a
 * non-transactional session. HibernateExceptions are printed through ExceptionHandler and
 * rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.OrganizationHideUser;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class OrganizationHideUserDAOImpl
{
	/**
	 * Returns the passed instance only once persist succeeded. The error is printed and rethrown.
	 */
	public OrganizationHideUser insertOrganizationHideUser(OrganizationHideUser item)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try
		{
			wrapper.getSession().persist(item);
			// Skipped when persist throws, so the transaction is closed unflagged.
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
	 * Returns null for an unknown id.
	 */
	public OrganizationHideUser selectOrganizationHideUser(int id)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			return (OrganizationHideUser)wrapper.getSession().get(OrganizationHideUser.class, id);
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

	public void updateOrganizationHideUser(OrganizationHideUser item)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try
		{
			// merge copies item's state onto an instance managed by this session, so an item from
			// a closed session can be saved. The managed copy is discarded and item stays
			// detached.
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
	 * Any exception is printed; a HibernateException is also rethrown.
	 */
	public void deleteOrganizationHideUser(int id)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try
		{
			// Fetched through the id select, which uses its own separate wrapper and session. The
			// entity deleted here therefore comes from a session that is already closed.
			OrganizationHideUser item = selectOrganizationHideUser(id);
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
			// Non-Hibernate exceptions end here, so the method returns normally while the flag was
			// never set.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Exceptions of every kind are printed and rethrown here.
	 */
	public void deleteOrganizationHideUser(OrganizationHideUser item)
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
			// Non-Hibernate exceptions are wrapped in a RuntimeException before being rethrown.
			throw new RuntimeException(e);
		}
		finally
		{
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Matches user and organization exactly, with no active filter. If more than one row matches,
	 * uniqueResult throws, and the caught exception is printed and rethrown.
	 */
	public OrganizationHideUser selectOrganizationHideUser(UserAccount userAccount, Organization organization)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			// Both keys must match exactly. null is returned when no row records this pair.
			Criteria crit = wrapper.getSession().createCriteria(OrganizationHideUser.class)
					.add(Restrictions.eq("userAccount", userAccount))
					.add(Restrictions.eq("organization", organization));
			return (OrganizationHideUser)crit.uniqueResult();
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
