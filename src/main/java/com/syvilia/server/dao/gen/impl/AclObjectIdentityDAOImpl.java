/*
 * Creates, reads, updates, deletes and lists AclObjectIdentity rows through Hibernate. A row can
 * be found by its long primary key, or by matching both objectIdClass and objectIdIdentity in a
 * criteria query. Each method opens and closes its own HibernateSessionWrapper. Writes use a
 * transaction session whose success flag is set only after the Hibernate call returns, and reads
 * use a non-transaction session. deleteAclObjectIdentity(long) loads the row through
 * selectAclObjectIdentity before deleting it.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AclObjectIdentity;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for AclObjectIdentity rows, keyed by a long id or by the objectIdClass and
 * objectIdIdentity pair. Sessions are per call, and failures are printed and rethrown.
 */
public class AclObjectIdentityDAOImpl
{

	public AclObjectIdentityDAOImpl()
	{
		super();
	}


	public AclObjectIdentity insertAclObjectIdentity(AclObjectIdentity aclObjectIdentity)
	{

		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();

		try
		{
			session.getSession().persist(aclObjectIdentity);
			// Not reached when persist throws, so the flag is unset when closeTransactionSession
			// runs.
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
		return aclObjectIdentity;
	}


	public AclObjectIdentity selectAclObjectIdentity(long id)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// Null when no row has this id.
			return (AclObjectIdentity) session.getSession().get(AclObjectIdentity.class, id);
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


	public void updateAclObjectIdentity(AclObjectIdentity aclObjectIdentity)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			// merge copies the argument's state onto a managed instance and ignores it, so the
			// caller's object stays unattached.
			session.getSession().merge(aclObjectIdentity);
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


	public void deleteAclObjectIdentity(long id)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			// The lookup opens its own non-transaction session through selectAclObjectIdentity.
			// The loaded object is then deleted in the transaction session opened above.
			AclObjectIdentity aclObjectIdentity = (AclObjectIdentity) this.selectAclObjectIdentity(id);
			session.getSession().delete(aclObjectIdentity);
			session.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			// Non-Hibernate exceptions are printed and swallowed, so the method returns normally
			// with the flag unset, unlike the object overload, which wraps them.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			session.closeTransactionSession();
		}
	}


	public void deleteAclObjectIdentity(AclObjectIdentity aclObjectIdentity)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openTransactionSession();
		try
		{
			session.getSession().delete(aclObjectIdentity);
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
			// Wrapping in RuntimeException passes a non-Hibernate failure to the caller without a
			// throws clause.
			throw new RuntimeException(e);
		}
		finally
		{
			session.closeTransactionSession();
		}
	}


	public List<AclObjectIdentity> listAclObjectIdentities()
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// Empty list when no rows exist.
			return (List<AclObjectIdentity>) session.getSession().createCriteria(AclObjectIdentity.class).list();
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


	public Set<AclObjectIdentity> selectAclObjectIdentityList()
	{
		return null;
	}


	public AclObjectIdentity selectAclObjectIdentity(long objectIdClass, long objectIdIdentity)
	{
		// Unlike selectAclObjectIdentity(long), this matches two properties with a criteria query
		// instead of get. When no row has both values, uniqueResult gives null.
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		try
		{
			// Both values must match. More than one row for the pair makes uniqueResult throw, and
			// the exception is printed and rethrown.
			return (AclObjectIdentity) session.getSession().createCriteria(AclObjectIdentity.class)
					.add(Restrictions.eq("objectIdClass", objectIdClass))
					.add(Restrictions.eq("objectIdIdentity", objectIdIdentity)).uniqueResult();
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

}
