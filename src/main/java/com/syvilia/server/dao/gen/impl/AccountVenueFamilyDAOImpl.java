/*
 * Stores, loads, changes and removes the links between an AccountVenue and an AccountFamily, and
 * finds the single link for a given pair. Each method builds its own HibernateSessionWrapper.
 * Writes run inside openTransactionSession and set the success flag just before closing, while
 * reads use openNonTransactionSession. No state is kept between calls, and
 * deleteAccountVenueFamily(int) loads the row through selectAccountVenueFamily before deleting it.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.AccountVenueFamily;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for AccountVenueFamily, the link between an AccountVenue and an AccountFamily.
 * Sessions are opened and closed per call. Errors are printed and rethrown, except that a delete
 * by an unknown id stays a quiet no-op.
 */
public class AccountVenueFamilyDAOImpl
{

	public AccountVenueFamilyDAOImpl()
	{
		super();
	}


	public AccountVenueFamily insertAccountVenueFamily(AccountVenueFamily accountVenueFamily)
	{

		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try
		{
			session.getSession().persist(accountVenueFamily);
			// Reached only when persist succeeds. The argument is returned only on success.
			session.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			session.closeTransactionSession();
		}
		return accountVenueFamily;
	}


	public AccountVenueFamily selectAccountVenueFamily(int id)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// get looks up by primary key and gives null when no link has this id.
			return (AccountVenueFamily) session.getSession().get(AccountVenueFamily.class, id);
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			session.closeNonTransactionSession();
		}
	}


	public void updateAccountVenueFamily(AccountVenueFamily accountVenueFamily)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			// merge applies the argument's state to a managed copy and ignores the copy it
			// returns. The caller's object itself stays unattached.
			session.getSession().merge(accountVenueFamily);
			session.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			session.closeTransactionSession();
		}
	}


	public void deleteAccountVenueFamily(int id)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			// The row is loaded through selectAccountVenueFamily in a separate non-transaction
			// session, not in the transaction session that deletes it.
			AccountVenueFamily accountVenueFamily = (AccountVenueFamily) this.selectAccountVenueFamily(id);
			session.getSession().delete(accountVenueFamily);
			session.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			// Exceptions other than HibernateException are printed and swallowed, so the method
			// returns normally with the success flag unset.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			session.closeTransactionSession();
		}
	}


	public void deleteAccountVenueFamily(AccountVenueFamily accountVenueFamily)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			// The given object is deleted directly without a lookup, so the row is found only
			// through the identifier it carries.
			session.getSession().delete(accountVenueFamily);
			session.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			ExceptionHandler.displayOnConsole(e);
			// Unlike the id overload, a non-Hibernate failure here reaches the caller, wrapped in
			// an unchecked RuntimeException.
			throw new RuntimeException(e);
		}
		finally
		{
			session.closeTransactionSession();
		}
	}


	public List<AccountVenueFamily> listAccountVenueFamilies()
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// Returns an empty list for no rows; a query error is printed and rethrown.
			return (List<AccountVenueFamily>) session.getSession().createCriteria(AccountVenueFamily.class).list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			session.closeNonTransactionSession();
		}
	}


	public Set<AccountVenueFamily> selectAccountVenueFamilyList()
	{
		return null;
	}


	public AccountVenueFamily selectAccountVenueFamily(AccountVenue accountVenue, AccountFamily accountFamily)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// One link is expected per venue and family pair. A duplicate pair makes uniqueResult
			// throw, and the exception is printed and rethrown.
			return (AccountVenueFamily) session.getSession().createCriteria(AccountVenueFamily.class)
					.add(Restrictions.eq("accountVenue", accountVenue))
					.add(Restrictions.eq("accountFamily", accountFamily)).uniqueResult();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			session.closeNonTransactionSession();
		}
	}

	
}
