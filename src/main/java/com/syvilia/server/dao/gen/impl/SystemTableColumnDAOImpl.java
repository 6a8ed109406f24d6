/*
 * Persists and queries SystemTableColumn rows through Hibernate, and adds a lookup by owning
 * SystemTable and column name. Every method opens its own HibernateSessionWrapper and closes it in
 * finally. Write methods use a transaction session and set its success flag only after the
 * Hibernate call returns. Read methods use a non-transactional session. The id-based delete loads
 * the entity through selectSystemTableColumn(int), whose separate read session opens and closes
 * while the delete's transaction session is open. The class keeps no fields.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.SystemTable;
import com.syvilia.server.domain.gen.SystemTableColumn;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Each method runs in its own session, closed in finally. Exceptions are printed and rethrown.
 */
public class SystemTableColumnDAOImpl 
{

public SystemTableColumn insertSystemTableColumn(SystemTableColumn systemTableColumnIn) 
	{
		
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// The given instance is returned once persist succeeded.
			session.getSession().persist(systemTableColumnIn);
			// Reached only after persist succeeded. If persist throws, the transaction session is
			// closed without this flag.
			session.flagTransactionSuccessful();
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			// Rethrowing works without a throws clause because HibernateException is unchecked.
			throw hex;
		} 
		finally 
		{
			session.closeTransactionSession();
		}
		return systemTableColumnIn;
	}
	
	public SystemTableColumn selectSystemTableColumn(int idIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			// Null stands for a missing id.
			return (SystemTableColumn) session.getSession().get(SystemTableColumn.class, idIn);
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
	
	public void updateSystemTableColumn(SystemTableColumn systemTableColumnIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// merge returns a persistent copy, which is not used here. The argument object stays
			// detached.
			session.getSession().merge(systemTableColumnIn);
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
	
	public void deleteSystemTableColumn(final int idIn) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			// For example, deleteSystemTableColumn(12) reads row 12 in its own read session, then
			// deletes that already detached object inside this transaction.
			SystemTableColumn systemTableColumnToDelete = selectSystemTableColumn(idIn);
			session.getSession().delete(systemTableColumnToDelete);
			session.flagTransactionSuccessful();
		} 
		catch (HibernateException hex) 
		{
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} 
		catch (Exception ex) 
		{
			// Non-Hibernate exceptions are printed and not rethrown. The caller returns normally
			// and the success flag is never set.
			ExceptionHandler.displayOnConsole(ex);
		} 
		finally 
		{
			session.closeTransactionSession();
		}
	}

	public void deleteSystemTableColumn(SystemTableColumn systemTableColumnToDelete) 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try 
		{
			session.getSession().delete(systemTableColumnToDelete);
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
			// Unlike the id-based overload, other exceptions are wrapped in a RuntimeException and
			// reach the caller.
			throw new RuntimeException(ex);
		} 
		finally 
		{
			session.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<SystemTableColumn> listSystemTableColumns() 
	{
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			// No restrictions are added, so this returns all SystemTableColumn rows.
			Criteria criteria = session.getSession().createCriteria(SystemTableColumn.class);
			// The list is unordered.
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
	 * Both conditions must hold. The table is compared by entity, so systemTableIn needs its
	 * identifier set. uniqueResult returns null when nothing matches; a duplicate table and name
	 * pair throws a HibernateException, which is printed and rethrown here.
	 */
	public SystemTableColumn selectSystemTableColumn( SystemTable systemTableIn, String columnNameIn) {
		final HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			// Hibernate compares the association by the table's identifier. Two different
			// SystemTable objects with the same id therefore select the same column.
			return (SystemTableColumn) session.getSession().createCriteria(SystemTableColumn.class).
					add(Restrictions.eq("systemTable", systemTableIn)).
					add(Restrictions.eq("columnName", columnNameIn)).uniqueResult();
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
	public Set<SystemTableColumn> selectSystemTableColumnList(){
		return null;
	}
}
