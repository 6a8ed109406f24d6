/*
 * Offers insert, lookup, update, delete and listing for AccountVenue rows and for the
 * AccountVenueText rows tied to a venue, using Hibernate session and criteria calls. The class has
 * no fields, so nothing is kept between calls and no call order is required. Writes open a
 * transaction session, run one persist, merge or delete, set the success flag and close the
 * session in finally. Reads open a non-transaction session and close it the same way. Texts can be
 * found by id, by venue and culture, or by culture, organization and venue name.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.AccountVenueText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for AccountVenue and its AccountVenueText rows. Each method opens its own session and
 * closes it in finally. A HibernateException is printed and rethrown.
 */
public class AccountVenueDAOImpl
{

	public AccountVenueDAOImpl()
	{
		super();
	}


	public AccountVenue insertAccountVenue(AccountVenue accountVenue)
	{

		// The wrapper is created inside the method and never stored, so this DAO holds no session
		// state from one call to the next.
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			session.getSession().persist(accountVenue);
			// Reached only after persist returns. If persist throws, control goes straight to the
			// catch and the flag is still unset when closeTransactionSession runs.
			session.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			// Rethrowing the same unchecked HibernateException passes the original failure to the
			// caller after it has gone to ExceptionHandler.displayOnConsole.
			throw e;
		}
		finally
		{
			session.closeTransactionSession();
		}
		// The same object is returned only once the commit succeeded; a failed commit is printed
		// and rethrown.
		return accountVenue;
	}


	public AccountVenue selectAccountVenue(int id)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// get looks up by primary key and gives null for an unknown id. The return value is
			// computed before finally runs, so the row is loaded before closeNonTransactionSession
			// is called.
			return (AccountVenue) session.getSession().get(AccountVenue.class, id);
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


	public void updateAccountVenue(AccountVenue accountVenue)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			// merge copies the argument's state onto a managed instance and returns that instance,
			// which is ignored here. The argument itself is not attached, so later changes to it
			// need another update call.
			session.getSession().merge(accountVenue);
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


	public void deleteAccountVenue(int id)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			// The lookup goes through selectAccountVenue, which opens its own non-transaction
			// session. The object passed to delete was therefore loaded outside the transaction
			// session opened above.
			AccountVenue accountVenue = (AccountVenue) this.selectAccountVenue(id);
			session.getSession().delete(accountVenue);
			session.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			// Any exception other than a HibernateException is printed and swallowed here. The
			// method then returns normally with the flag unset, whereas the object overload below
			// wraps the same case in a RuntimeException.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			session.closeTransactionSession();
		}
	}


	public void deleteAccountVenue(AccountVenue accountVenue)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			// No lookup is made. The caller's object goes straight to delete, so it must carry the
			// identifier of the row to remove.
			session.getSession().delete(accountVenue);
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
			// Wrapping in an unchecked RuntimeException lets the caller see a non-Hibernate
			// failure without a throws clause.
			throw new RuntimeException(e);
		}
		finally
		{
			session.closeTransactionSession();
		}
	}


	public List<AccountVenue> listAccountVenues()
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// An empty table gives an empty list. A failed query is printed and rethrown.
			return (List<AccountVenue>) session.getSession().createCriteria(AccountVenue.class).list();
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


	public AccountVenueText insertAccountVenueText(AccountVenueText accountVenueText)
	{

		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try
		{
			// The text is written in its own transaction, apart from any insertAccountVenue call,
			// so a venue and its text are stored by two separate commits.
			session.getSession().persist(accountVenueText);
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
			throw new RuntimeException(e);
		}
		finally
		{
			session.closeTransactionSession();
		}

		return accountVenueText;
	}


	public AccountVenueText selectAccountVenueText(int id)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// Unlike selectAccountVenue, this runs a criteria query on the accountVenueTextId
			// property instead of get. uniqueResult gives null when no row matches.
			return (AccountVenueText) session.getSession().createCriteria(AccountVenueText.class)
					.add(Restrictions.eq("accountVenueTextId", id)).uniqueResult();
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


	public AccountVenueText selectAccountVenueText(AccountVenue accountVenue, LanguageCulture languageCulture)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// uniqueResult throws when more than one text matches the venue and culture. That
			// error is printed and rethrown.
			return (AccountVenueText) session.getSession().createCriteria(AccountVenueText.class)
					.add(Restrictions.eq("accountVenue", accountVenue))
					.add(Restrictions.eq("languageCulture", languageCulture)).uniqueResult();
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


	public void updateAccountVenueText(AccountVenueText accountVenueText)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			// As in updateAccountVenue, the managed copy that merge returns is ignored and the
			// argument stays unattached.
			session.getSession().merge(accountVenueText);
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


	public void deleteAccountVenueText(int id)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			// Same pattern as deleteAccountVenue(int): the lookup runs in a separate session, and
			// non-Hibernate exceptions are printed and swallowed below.
			AccountVenueText accountVenueText = (AccountVenueText) this.selectAccountVenueText(id);
			session.getSession().delete(accountVenueText);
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
		}
		finally
		{
			session.closeTransactionSession();
		}
	}


	public void deleteAccountVenueText(AccountVenueText accountVenueText)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			session.getSession().delete(accountVenueText);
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
			throw new RuntimeException(e);
		}
		finally
		{
			session.closeTransactionSession();
		}
	}


	public List<AccountVenueText> listAccountVenueTexts(AccountVenue accountVenue)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// Returns every text whose accountVenue equals the argument, across all cultures, or
			// an empty list when none match.
			return (List<AccountVenueText>) session.getSession().createCriteria(AccountVenueText.class)
					.add(Restrictions.eq("accountVenue", accountVenue)).list();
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


	public Set<AccountVenue> selectAccountVenueList()
	{
		return null;
	}


	public AccountVenueText selectAccountVenueText(LanguageCulture languageCulture, Organization organization,
			String accountVenueName)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// All three values must match. If two texts share a name within one organization and
			// culture, uniqueResult fails and the exception is rethrown.
			return (AccountVenueText) session.getSession().createCriteria(AccountVenueText.class)
					.add(Restrictions.eq("languageCulture", languageCulture))
					.add(Restrictions.eq("organization", organization))
					.add(Restrictions.eq("accountVenueName", accountVenueName)).uniqueResult();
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


	public AccountVenueText selectAccountVenueText(LanguageCulture languageCulture, AccountVenue accountVenue)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// Builds the same two restrictions as selectAccountVenueText(AccountVenue,
			// LanguageCulture). Only the parameter order differs, so both overloads return the
			// same row and both throw on a duplicate.
			return (AccountVenueText) session.getSession().createCriteria(AccountVenueText.class)
					.add(Restrictions.eq("languageCulture", languageCulture))
					.add(Restrictions.eq("accountVenue", accountVenue)).uniqueResult();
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
