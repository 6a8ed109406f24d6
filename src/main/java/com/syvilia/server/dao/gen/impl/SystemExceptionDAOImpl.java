/*
 * Keeps SystemException records in the database through Hibernate, with one
 * HibernateSessionWrapper created per method call. The insert, update and delete methods open a
 * transaction session, make one Hibernate call, set the success flag, and close the session in
 * finally. The select and list methods open a non-transactional session instead. The id-based
 * delete calls the id-based select to load the row, so that read runs in a second session while
 * the transaction session is still open. The class has no fields, so calls share no state.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.SystemException;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

/**
 * Every method opens its own session and closes it in finally, so entities handed back are detached
 * once the call returns. A HibernateException is printed to the console and rethrown.
 */
public class SystemExceptionDAOImpl 
{

/**
 * The caller's own instance is returned, only once persist succeeded.
 */
public SystemException insertSystemException(SystemException systemExceptionIn) 
	{
		
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			session.getSession().persist(systemExceptionIn);
			// The flag is set only after persist has returned. If persist throws, the session is
			// closed in finally with the flag unset.
			session.flagTransactionSuccessful();
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			// HibernateException is unchecked, so after it is printed it passes up to the caller
			// without a throws clause.
			throw hex;
		} 
		finally 
		{
			session.closeTransactionSession();
		}
		return systemExceptionIn;
	}
	
	/**
	 * Null means that no row has this id.
	 */
	public SystemException selectSystemException(int idIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			return (SystemException) session.getSession().get(SystemException.class, idIn);
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} 
		finally 
		{
			session.closeNonTransactionSession();
		}
	}
	
	public void updateSystemException(SystemException systemExceptionIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// merge copies the argument's state onto a persistent instance and returns that
			// instance, which is discarded here. The caller's object itself is not attached to the
			// session by this call.
			session.getSession().merge(systemExceptionIn);
			session.flagTransactionSuccessful();
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} 
		finally 
		{
			session.closeTransactionSession();
		}
	}
	
	public void deleteSystemException(final int idIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// The row is read by selectSystemException in its own non-transactional session. That
			// session is already closed when delete runs in this transaction session.
			SystemException systemExceptionToDelete = selectSystemException(idIn);
			session.getSession().delete(systemExceptionToDelete);
			session.flagTransactionSuccessful();
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} 
		catch (Exception ex) 
		{
			// Any exception that is not a HibernateException is printed and not rethrown. The
			// caller then returns normally with no sign of the failure, and the success flag was
			// never set.
			ExceptionHandler.displayOnConsole(ex);
		} 
		finally 
		{
			session.closeTransactionSession();
		}
	}

	public void deleteSystemException(SystemException systemExceptionToDelete) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			session.getSession().delete(systemExceptionToDelete);
			session.flagTransactionSuccessful();
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} 
		catch (Exception ex) 
		{
			ExceptionHandler.displayOnConsole(ex);
			// Unlike the id-based delete, other exceptions here are wrapped in a RuntimeException,
			// so the caller still sees the failure.
			throw new RuntimeException(ex);
		} 
		finally 
		{
			session.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<SystemException> listSystemExceptions() 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			Criteria criteria = session.getSession().createCriteria(SystemException.class);
			// No ordering is applied. An empty table
			// gives an empty list.
			return criteria.list();
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} 
		finally 
		{
			session.closeNonTransactionSession();
		}
	}
	
	
	@SuppressWarnings("unchecked")
	public Set<SystemException> selectSystemExceptionList(){
		return null;
	}
}
