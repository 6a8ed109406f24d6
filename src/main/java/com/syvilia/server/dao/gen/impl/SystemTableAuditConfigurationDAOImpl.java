/*
 * Manages SystemTableAuditConfiguration rows through Hibernate and adds a lookup by the
 * systemTableId property. Every method builds its own HibernateSessionWrapper. Writes open a
 * transaction session, flag success after the single Hibernate call, and close it in finally.
 * Reads, including the lookup by systemTableId, use a non-transactional session. The id-based
 * delete depends on selectSystemTableAuditConfiguration, which opens and closes a separate read
 * session while the delete's transaction session stays open. No fields hold state between calls.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.SystemTableAuditConfiguration;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Each call uses its own session, closed in finally. Errors are printed and rethrown.
 */
public class SystemTableAuditConfigurationDAOImpl 
{

public SystemTableAuditConfiguration insertSystemTableAuditConfiguration(SystemTableAuditConfiguration systemTableAuditConfigurationIn) 
	{
		
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// The returned object is the same instance, returned only once persist succeeded.
			session.getSession().persist(systemTableAuditConfigurationIn);
			// The flag is set only after persist returned, so if persist throws,
			// closeTransactionSession runs in finally without it.
			session.flagTransactionSuccessful();
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			// HibernateException is a runtime exception, so it can be rethrown here without a
			// throws clause on the method.
			throw hex;
		} 
		finally 
		{
			session.closeTransactionSession();
		}
		return systemTableAuditConfigurationIn;
	}
	
	public SystemTableAuditConfiguration selectSystemTableAuditConfiguration(int idIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			// Returns null for an unknown id.
			return (SystemTableAuditConfiguration) session.getSession().get(SystemTableAuditConfiguration.class, idIn);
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
	
	public void updateSystemTableAuditConfiguration(SystemTableAuditConfiguration systemTableAuditConfigurationIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// merge returns a persistent copy that is not kept. The argument object itself is not
			// attached by this call.
			session.getSession().merge(systemTableAuditConfigurationIn);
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
	
	public void deleteSystemTableAuditConfiguration(final int idIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// The entity comes from a separate read session that is already closed. It is then
			// handed to delete in this transaction session.
			SystemTableAuditConfiguration systemTableAuditConfigurationToDelete = selectSystemTableAuditConfiguration(idIn);
			session.getSession().delete(systemTableAuditConfigurationToDelete);
			session.flagTransactionSuccessful();
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} 
		catch (Exception ex) 
		{
			// Exceptions other than HibernateException are printed and swallowed. The method
			// returns normally and the success flag is never set.
			ExceptionHandler.displayOnConsole(ex);
		} 
		finally 
		{
			session.closeTransactionSession();
		}
	}

	public void deleteSystemTableAuditConfiguration(SystemTableAuditConfiguration systemTableAuditConfigurationToDelete) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			session.getSession().delete(systemTableAuditConfigurationToDelete);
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
			// This overload wraps other exceptions in a RuntimeException, so callers see them,
			// unlike the id-based overload.
			throw new RuntimeException(ex);
		} 
		finally 
		{
			session.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<SystemTableAuditConfiguration> listSystemTableAuditConfigurations() 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			Criteria criteria = session.getSession().createCriteria(SystemTableAuditConfiguration.class);
			// Without restrictions or ordering, this returns every row in whatever order the
			// database gives. An empty table gives an empty list.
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
	
	/**
	 * The filter uses the mapped property name "systemTableId". uniqueResult returns null when
	 * nothing matches and throws a HibernateException when several rows do, which is rethrown.
	 */
	public SystemTableAuditConfiguration selectSystemTableAuditConfigurationBySystemTableId( int systemTableIdIn) {
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			// The int argument is boxed for Restrictions.eq, so the filter is always an equality
			// on a value and never a null test.
			return (SystemTableAuditConfiguration) session.getSession().createCriteria(SystemTableAuditConfiguration.class).
					add(Restrictions.eq("systemTableId", systemTableIdIn)).uniqueResult(); 
		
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
	public Set<SystemTableAuditConfiguration> selectSystemTableAuditConfigurationList(){
		return null;
	}
}
