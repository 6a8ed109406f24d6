/*
 * Stores, reads, merges and deletes PersonalLanguageCulture rows through Hibernate, and finds the
 * row for a given pair of userAccount and languageCulture values. Each method opens a fresh
 * HibernateSessionWrapper, with a transaction session for writes and a non-transaction session for
 * reads, so no session outlives a call. Writes flag the transaction successful only after the
 * Hibernate call returns. Deleting by id reuses selectPersonalLanguageCulture, which works in its
 * own session, before deleting in the transaction session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.PersonalLanguageCulture;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * One wrapper session per call, closed in finally; a HibernateException is printed to the console
 * and rethrown.
 */
public class PersonalLanguageCultureDAOImpl
{
	public PersonalLanguageCulture insertPersonalLanguageCulture(PersonalLanguageCulture personalLanguageCulture)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{	
			sessionWrapper.getSession().persist(personalLanguageCulture);
			// Skipped whenever persist throws, so a failed insert closes the session without the
			// flag set.
			sessionWrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sessionWrapper.closeTransactionSession();
		}
		
		// The argument comes back unchanged in identity, once the persist succeeded.
		return personalLanguageCulture;
	}
	
	public PersonalLanguageCulture selectPersonalLanguageCulture(int personalLanguageCultureId)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// Null for an unknown id.
			return (PersonalLanguageCulture) sessionWrapper.getSession().get(PersonalLanguageCulture.class, personalLanguageCultureId);
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	public Set<PersonalLanguageCulture> selectPersonalLanguageCultureList()
	{
		return null;
	}
	
	public void updatePersonalLanguageCulture(PersonalLanguageCulture personalLanguageCulture)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{
			// merge returns the managed instance and the result is not kept, so the object passed
			// in stays detached.
			sessionWrapper.getSession().merge(personalLanguageCulture);
			sessionWrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public void deletePersonalLanguageCulture(int personalLanguageCultureId)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{
			// The row is read in a separate non-transaction session, closed on return, then
			// deleted through this method's transaction session.
			PersonalLanguageCulture personalLanguageCulture = selectPersonalLanguageCulture(personalLanguageCultureId);
			sessionWrapper.getSession().delete(personalLanguageCulture);
			sessionWrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			// Any exception other than HibernateException is printed and not rethrown, so the
			// caller sees a normal return although the transaction was never flagged successful;
			// an id with no row yields null here, which is then passed to delete.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public void deletePersonalLanguageCulture(PersonalLanguageCulture personalLanguageCulture)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{
			sessionWrapper.getSession().delete(personalLanguageCulture);
			sessionWrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			ExceptionHandler.displayOnConsole(e);
			// Other exceptions are wrapped in a RuntimeException, whereas the id-based delete only
			// prints them.
			throw new RuntimeException(e);
		}
		finally
		{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public List<PersonalLanguageCulture> listPersonalLanguageCultures()
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// An empty list means no rows.
			return sessionWrapper.getSession().createCriteria(PersonalLanguageCulture.class).list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Overloads the id lookup; when no row matches both values, uniqueResult returns null.
	 */
	public PersonalLanguageCulture selectPersonalLanguageCulture(UserAccount userAccount, LanguageCulture languageCulture)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// The two restrictions are combined with AND, so the account and culture together pick
			// the row; two rows for the same pair make uniqueResult throw, which is printed and rethrown.
			return (PersonalLanguageCulture) sessionWrapper.getSession().createCriteria(PersonalLanguageCulture.class).add(Restrictions.eq("userAccount", userAccount)).add(Restrictions.eq("languageCulture", languageCulture)).uniqueResult();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sessionWrapper.closeNonTransactionSession();
		}
	}
}
