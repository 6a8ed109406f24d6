/*
 * Stores, loads, merges and deletes OrganizationApprovalApplication entities through Hibernate,
 * and finds the application of a user in an organization that is not yet superseded. Every method
 * creates its own HibernateSessionWrapper and opens a transactional session for writes or a
 * non-transactional one for reads. It closes that session in a finally block, so calls share no
 * session or state. Writes call flagTransactionSuccessful only after the Hibernate call has
 * returned. A thrown exception therefore skips the flag but still reaches the close.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.OrganizationApprovalApplication;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.Date;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class OrganizationApprovalApplicationDAOImpl
{
	/**
	 * Returns the same instance that was passed in, once persist succeeded. A HibernateException is
	 * printed and rethrown.
	 */
	public OrganizationApprovalApplication insertOrganizationApprovalApplication(OrganizationApprovalApplication item)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try
		{
			wrapper.getSession().persist(item);
			// Reached only when persist returned normally, so a failed persist leaves the
			// transaction unflagged when closeTransactionSession runs.
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			// Runs on success and failure alike and closes the session opened above.
			wrapper.closeTransactionSession();
		}

		return item;
	}

	/**
	 * Returns null when no row has this id.
	 */
	public OrganizationApprovalApplication selectOrganizationApprovalApplication(int id)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			return (OrganizationApprovalApplication)wrapper.getSession().get(OrganizationApprovalApplication.class, id);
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

	public void updateOrganizationApprovalApplication(OrganizationApprovalApplication item)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try
		{
			// merge copies item's state onto an instance managed by this session instead of
			// attaching item. This works for an item loaded by an earlier, already closed session.
			// The managed copy is discarded, so item stays detached.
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
	 * Any exception, Hibernate or not, is printed; a HibernateException is also rethrown.
	 */
	public void deleteOrganizationApprovalApplication(int id)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try
		{
			// Loaded through the id select, which opens and closes its own wrapper, so the entity
			// handed to delete comes from a different, already closed session.
			OrganizationApprovalApplication item = selectOrganizationApprovalApplication(id);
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
			// Non-Hibernate exceptions stop here without a rethrow, so the method returns normally
			// with flagTransactionSuccessful skipped.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			wrapper.closeTransactionSession();
		}
	}

	public void deleteOrganizationApprovalApplication(OrganizationApprovalApplication item)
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
			// Unlike the id overload, a non-Hibernate failure reaches the caller, wrapped in a
			// RuntimeException.
			throw new RuntimeException(e);
		}
		finally
		{
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Finds the application for this user and organization that is not yet superseded, meaning its
	 * supersededAt is later than the current time. If more than one row matches, uniqueResult
	 * throws, and that exception is printed and rethrown.
	 */
	public OrganizationApprovalApplication selectOrganizationApprovalApplication(UserAccount userAccount, Organization organization)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			// The current time is taken when the query is built, and gt is strict. An application
			// with supersededAt 10:00 is excluded by a call at exactly 10:00. A null supersededAt
			// never satisfies the SQL comparison.
			Criteria crit = wrapper.getSession().createCriteria(OrganizationApprovalApplication.class)
					.add(Restrictions.eq("userAccount", userAccount))
					.add(Restrictions.eq("organization", organization))
					.add(Restrictions.gt("supersededAt", new Date()));
			return (OrganizationApprovalApplication)crit.uniqueResult();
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
