/*
 * Reads and writes SystemKey rows through Hibernate, opening a fresh HibernateSessionWrapper
 * inside each method. The writing methods use a transaction session, set its success flag only
 * once the Hibernate call returns, and close it in finally. The reading methods use a
 * non-transactional session. Deleting by id first fetches the entity through selectSystemKey,
 * which opens and closes its own read session inside the delete's open transaction. The class has
 * no fields.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.SystemKey;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

/**
 * This follows the same session-per-call pattern: each session is closed in finally, and failures
 * are printed to the console and rethrown.
 */
public class SystemKeyDAOImpl 
{

public SystemKey insertSystemKey(SystemKey systemKeyIn) 
	{
		
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			session.getSession().persist(systemKeyIn);
			// Reached only when persist did not throw. A failed insert therefore closes the
			// session with the flag unset.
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
		return systemKeyIn;
	}
	
	/**
	 * Null covers a missing row.
	 */
	public SystemKey selectSystemKey(int idIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			return (SystemKey) session.getSession().get(SystemKey.class, idIn);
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
	
	public void updateSystemKey(SystemKey systemKeyIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// The merged copy that merge returns is dropped. The caller's systemKeyIn remains a
			// separate, unattached object.
			session.getSession().merge(systemKeyIn);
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
	
	public void deleteSystemKey(final int idIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// For example, deleteSystemKey(7) loads row 7 in a separate read session, then passes
			// that object to delete in this transaction session.
			SystemKey systemKeyToDelete = selectSystemKey(idIn);
			session.getSession().delete(systemKeyToDelete);
			session.flagTransactionSuccessful();
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} 
		catch (Exception ex) 
		{
			// Non-Hibernate exceptions stop here after being printed, so this overload returns
			// normally even when the delete did not complete.
			ExceptionHandler.displayOnConsole(ex);
		} 
		finally 
		{
			session.closeTransactionSession();
		}
	}

	public void deleteSystemKey(SystemKey systemKeyToDelete) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			session.getSession().delete(systemKeyToDelete);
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
			// This overload rethrows other exceptions wrapped in a RuntimeException instead of
			// swallowing them.
			throw new RuntimeException(ex);
		} 
		finally 
		{
			session.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<SystemKey> listSystemKeies() 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			// The Criteria has no restrictions, so every SystemKey row is returned, in no fixed
			// order.
			Criteria criteria = session.getSession().createCriteria(SystemKey.class);
			// An empty table yields an empty list.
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
	public Set<SystemKey> selectSystemKeyList(){
		return null;
	}
}
