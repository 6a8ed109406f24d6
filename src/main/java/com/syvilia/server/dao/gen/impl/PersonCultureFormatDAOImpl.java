/*
 * Persists, loads, merges and deletes PersonCultureFormat rows through Hibernate, and finds the
 * format tied to a given LanguageCulture. Reads use a non-transaction session and writes a
 * transaction session, each on a fresh HibernateSessionWrapper, so nothing is held between calls
 * and the methods can be called in any order. Writes flag the transaction successful only after
 * the Hibernate call returns. Deleting by id first loads the row through
 * selectPersonCultureFormat, then deletes it inside a separate transaction session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.PersonCultureFormat;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * One session per call, closed in finally; a HibernateException is printed to the console and
 * rethrown.
 */
public class PersonCultureFormatDAOImpl
{
	public PersonCultureFormat insertPersonCultureFormat(PersonCultureFormat personCultureFormat)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{	
			sessionWrapper.getSession().persist(personCultureFormat);
			// Only a normal return from persist gets here, so after a failure the flag is still
			// unset when the session is closed.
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
		
		// Same instance as passed in, returned once the persist succeeded.
		return personCultureFormat;
	}
	
	public PersonCultureFormat selectPersonCultureFormat(int personCultureFormatId)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// Null when no row has this id.
			return (PersonCultureFormat) sessionWrapper.getSession().get(PersonCultureFormat.class, personCultureFormatId);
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
	
	public Set<PersonCultureFormat> selectPersonCultureFormatList()
	{
		return null;
	}
	
	public void updatePersonCultureFormat(PersonCultureFormat personCultureFormat)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{
			// The managed copy that merge returns is discarded; the caller's instance is not the
			// one the session tracks.
			sessionWrapper.getSession().merge(personCultureFormat);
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
	
	public void deletePersonCultureFormat(int personCultureFormatId)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{
			// This lookup runs in its own non-transaction session, closed before delete is called
			// on the transaction session opened above.
			PersonCultureFormat personCultureFormat = selectPersonCultureFormat(personCultureFormatId);
			sessionWrapper.getSession().delete(personCultureFormat);
			sessionWrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			// Non-Hibernate exceptions are printed and swallowed, so the caller gets a normal
			// return and the transaction is never flagged successful; for an id with no row the
			// lookup returns null, and that null reaches delete.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public void deletePersonCultureFormat(PersonCultureFormat personCultureFormat)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{
			sessionWrapper.getSession().delete(personCultureFormat);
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
			// Other exceptions are wrapped in a RuntimeException here instead of being swallowed
			// as in the id variant.
			throw new RuntimeException(e);
		}
		finally
		{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public List<PersonCultureFormat> listPersonCultureFormats()
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// An empty table gives an empty list.
			return sessionWrapper.getSession().createCriteria(PersonCultureFormat.class).list();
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
	 * Overloads the id lookup; a culture with no matching format makes uniqueResult return null.
	 */
	public PersonCultureFormat selectPersonCultureFormat(LanguageCulture languageCulture)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// More than one format for the same culture makes uniqueResult throw; that is caught
			// and rethrown.
			return (PersonCultureFormat) sessionWrapper.getSession().createCriteria(PersonCultureFormat.class).add(Restrictions.eq("languageCulture", languageCulture)).uniqueResult();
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
