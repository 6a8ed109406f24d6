/*
 * Inserts, loads, updates, deletes and lists AclEntry rows through Hibernate, with ids passed as
 * long. Every method creates its own HibernateSessionWrapper. Write methods pair
 * openTransactionSession with closeTransactionSession and set the success flag after the Hibernate
 * call returns, while reads use the non-transaction pair. deleteAclEntry(long) calls
 * selectAclEntry first, so it uses two sessions in turn.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AclEntry;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Data access for AclEntry rows, keyed by a long id. Each call opens and closes its own session,
 * and errors are printed and rethrown.
 */
public class AclEntryDAOImpl
{

	public AclEntryDAOImpl()
	{
		super();
	}


	public AclEntry insertAclEntry(AclEntry aclEntry)
	{

		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try
		{
			session.getSession().persist(aclEntry);
			// Set only when persist returns without throwing, and always before
			// closeTransactionSession in finally.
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
		return aclEntry;
	}


	public AclEntry selectAclEntry(long id)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// Null when no row has this id.
			return (AclEntry) session.getSession().get(AclEntry.class, id);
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


	public void updateAclEntry(AclEntry aclEntry)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			// The managed instance returned by merge is ignored, and the argument itself is not
			// attached to the session.
			session.getSession().merge(aclEntry);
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


	public void deleteAclEntry(long id)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			// Loaded in a separate non-transaction session by selectAclEntry, then handed to the
			// transaction session for deletion.
			AclEntry aclEntry = (AclEntry) this.selectAclEntry(id);
			session.getSession().delete(aclEntry);
			session.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			// Only HibernateException is rethrown. Any other exception is printed and swallowed,
			// and the flag stays unset.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			session.closeTransactionSession();
		}
	}


	public void deleteAclEntry(AclEntry aclEntry)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			session.getSession().delete(aclEntry);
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
			// Here a non-Hibernate failure reaches the caller, wrapped in an unchecked
			// RuntimeException.
			throw new RuntimeException(e);
		}
		finally
		{
			session.closeTransactionSession();
		}
	}


	public List<AclEntry> listAclEntries()
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// Empty list when no rows exist.
			return (List<AclEntry>) session.getSession().createCriteria(AclEntry.class).list();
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


	public Set<AclEntry> selectAclEntryList()
	{
		return null;
	}

	
}
