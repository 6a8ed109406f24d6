/*
 * Stores, loads, updates, deletes and lists SystemTableConstraint rows through Hibernate. A new
 * HibernateSessionWrapper is created in each method and closed in finally. Methods that change
 * data open a transaction session and flag success only once their single Hibernate call has
 * returned. Methods that read open a non-transactional session. The id-based delete first reads
 * the row through selectSystemTableConstraint, whose own read session is opened and closed while
 * the delete's transaction session is still open. The class holds no fields.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.SystemTableConstraint;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

/**
 * Each call opens a session and closes it in finally. Hibernate errors go to the console and are
 * rethrown.
 */
public class SystemTableConstraintDAOImpl 
{

public SystemTableConstraint insertSystemTableConstraint(SystemTableConstraint systemTableConstraintIn) 
	{
		
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// The argument is returned unchanged only once persist succeeded.
			session.getSession().persist(systemTableConstraintIn);
			// The flag is reached only after persist returned. On failure, finally closes the
			// session with it unset.
			session.flagTransactionSuccessful();
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			// HibernateException is unchecked, so it is rethrown without being declared.
			throw hex;
		} 
		finally 
		{
			session.closeTransactionSession();
		}
		return systemTableConstraintIn;
	}
	
	public SystemTableConstraint selectSystemTableConstraint(int idIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			// Returns null when no row has this id.
			return (SystemTableConstraint) session.getSession().get(SystemTableConstraint.class, idIn);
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
	
	public void updateSystemTableConstraint(SystemTableConstraint systemTableConstraintIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// merge's return value, the persistent copy, is dropped. The caller's object is not
			// attached to the session.
			session.getSession().merge(systemTableConstraintIn);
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
	
	public void deleteSystemTableConstraint(final int idIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// The entity comes from a separate read session already closed by the time delete runs
			// here.
			SystemTableConstraint systemTableConstraintToDelete = selectSystemTableConstraint(idIn);
			session.getSession().delete(systemTableConstraintToDelete);
			session.flagTransactionSuccessful();
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} 
		catch (Exception ex) 
		{
			// Any exception other than HibernateException is printed and swallowed. The method
			// returns normally and the success flag was not set.
			ExceptionHandler.displayOnConsole(ex);
		} 
		finally 
		{
			session.closeTransactionSession();
		}
	}

	public void deleteSystemTableConstraint(SystemTableConstraint systemTableConstraintToDelete) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			session.getSession().delete(systemTableConstraintToDelete);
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
			// This overload wraps other exceptions in a RuntimeException instead, so the caller
			// always learns of a failure.
			throw new RuntimeException(ex);
		} 
		finally 
		{
			session.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<SystemTableConstraint> listSystemTableConstraints() 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			Criteria criteria = session.getSession().createCriteria(SystemTableConstraint.class);
			// No ordering is applied. An empty table gives an empty list.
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
	public Set<SystemTableConstraint> selectSystemTableConstraintList(){
		return null;
	}
}
