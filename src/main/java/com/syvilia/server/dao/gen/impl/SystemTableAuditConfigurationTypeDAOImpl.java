/*
 * Handles persistence of SystemTableAuditConfigurationType rows through Hibernate, including a
 * lookup by the string property systemTableAuditConfigurationTypeEnum. Each method creates a
 * HibernateSessionWrapper of its own and closes it in finally. Changing methods open a transaction
 * session and flag it successful only after their one Hibernate call returns. Reading methods open
 * a non-transactional session. Deletion by id first loads the row through
 * selectSystemTableAuditConfigurationType, which opens and closes its own read session inside the
 * open transaction. Nothing is kept in fields between calls.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.SystemTableAuditConfigurationType;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Sessions are opened and closed per call. HibernateExceptions are printed and rethrown.
 */
public class SystemTableAuditConfigurationTypeDAOImpl 
{

public SystemTableAuditConfigurationType insertSystemTableAuditConfigurationType(SystemTableAuditConfigurationType systemTableAuditConfigurationTypeIn) 
	{
		
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// The caller's instance is persisted and returned as is, once persist succeeds.
			session.getSession().persist(systemTableAuditConfigurationTypeIn);
			// Set only when persist returned without an exception. A failing insert closes its
			// session unflagged.
			session.flagTransactionSuccessful();
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			// HibernateException is unchecked, so rethrowing it needs no throws clause.
			throw hex;
		} 
		finally 
		{
			session.closeTransactionSession();
		}
		return systemTableAuditConfigurationTypeIn;
	}
	
	public SystemTableAuditConfigurationType selectSystemTableAuditConfigurationType(int idIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			// get looks up by primary key and returns null when no row has idIn. The result is
			// detached once finally closes the session.
			return (SystemTableAuditConfigurationType) session.getSession().get(SystemTableAuditConfigurationType.class, idIn);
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
	
	public void updateSystemTableAuditConfigurationType(SystemTableAuditConfigurationType systemTableAuditConfigurationTypeIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// The instance merge returns is thrown away. The caller's object stays unattached
			// after the update.
			session.getSession().merge(systemTableAuditConfigurationTypeIn);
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
	
	public void deleteSystemTableAuditConfigurationType(final int idIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// The row is fetched in a separate non-transactional session that closes before delete
			// runs in this one.
			SystemTableAuditConfigurationType systemTableAuditConfigurationTypeToDelete = selectSystemTableAuditConfigurationType(idIn);
			session.getSession().delete(systemTableAuditConfigurationTypeToDelete);
			session.flagTransactionSuccessful();
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} 
		catch (Exception ex) 
		{
			// Only HibernateException is rethrown. Any other exception is printed and swallowed,
			// so this overload returns normally and leaves the success flag unset.
			ExceptionHandler.displayOnConsole(ex);
		} 
		finally 
		{
			session.closeTransactionSession();
		}
	}

	public void deleteSystemTableAuditConfigurationType(SystemTableAuditConfigurationType systemTableAuditConfigurationTypeToDelete) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			session.getSession().delete(systemTableAuditConfigurationTypeToDelete);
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
			// Here other exceptions are wrapped in a RuntimeException, so a failed delete by
			// entity always reaches the caller.
			throw new RuntimeException(ex);
		} 
		finally 
		{
			session.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<SystemTableAuditConfigurationType> listSystemTableAuditConfigurationTypes() 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			Criteria criteria = session.getSession().createCriteria(SystemTableAuditConfigurationType.class);
			// Every row is returned, unordered. An empty table gives an empty list.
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
	 * Matches the string exactly against the mapped property
	 * "systemTableAuditConfigurationTypeEnum". A null argument is not turned into an IS NULL test,
	 * so it finds no row. When more than one row matches, uniqueResult throws a
	 * HibernateException, which is printed and rethrown here.
	 */
	public SystemTableAuditConfigurationType selectSystemTableAuditConfigurationTypeBySystemTableAuditConfigurationTypeEnum( String systemTableAuditConfigurationTypeEnumIn) {
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			// The lookup runs in a read-only, non-transactional session, and the found entity is
			// detached when finally closes it.
			return (SystemTableAuditConfigurationType) session.getSession().createCriteria(SystemTableAuditConfigurationType.class).
					add(Restrictions.eq("systemTableAuditConfigurationTypeEnum", systemTableAuditConfigurationTypeEnumIn)).uniqueResult(); 
		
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
	public Set<SystemTableAuditConfigurationType> selectSystemTableAuditConfigurationTypeList(){
		return null;
	}
}
