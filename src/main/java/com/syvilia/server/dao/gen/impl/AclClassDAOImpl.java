/*
 * Provides insert, lookup, update, delete and listing for AclClass rows through Hibernate, with
 * ids passed as long. Writes open a transaction session, set the success flag only after the
 * Hibernate call returns, and close the session in finally. Reads use a non-transaction session.
 * The class keeps no fields, and deleteAclClass(long) loads the row through selectAclClass before
 * deleting it.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AclClass;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Data access for AclClass rows, keyed by a long id. Each call uses its own session, and a
 * HibernateException is printed and rethrown.
 */
public class AclClassDAOImpl
{

	public AclClassDAOImpl()
	{
		super();
	}


	public AclClass insertAclClass(AclClass aclClass)
	{

		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try
		{
			session.getSession().persist(aclClass);
			// Skipped when persist throws, because control goes straight to the catch.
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
		return aclClass;
	}


	public AclClass selectAclClass(long id)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// Null when no row has this id.
			return (AclClass) session.getSession().get(AclClass.class, id);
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


	public void updateAclClass(AclClass aclClass)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			// merge copies the argument onto a managed instance and ignores the result, so the
			// argument stays unattached.
			session.getSession().merge(aclClass);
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


	public void deleteAclClass(long id)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			// The lookup opens its own non-transaction session, separate from the transaction
			// session that performs the delete.
			AclClass aclClass = (AclClass) this.selectAclClass(id);
			session.getSession().delete(aclClass);
			session.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			// Non-Hibernate exceptions are printed and swallowed, leaving the flag unset and the
			// method returning normally.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			session.closeTransactionSession();
		}
	}


	public void deleteAclClass(AclClass aclClass)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			session.getSession().delete(aclClass);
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
			// The object overload wraps such failures in a RuntimeException instead of swallowing
			// them.
			throw new RuntimeException(e);
		}
		finally
		{
			session.closeTransactionSession();
		}
	}


	public List<AclClass> listAclClasss()
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// Empty list when no rows exist.
			return (List<AclClass>) session.getSession().createCriteria(AclClass.class).list();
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


	public Set<AclClass> selectAclClassList()
	{
		return null;
	}

	
}
