/*
 * Looks up SystemKey rows through Hibernate Criteria, either by exact systemKeyValue or as the
 * whole table. Each call opens a non-transactional session and closes it in finally whatever the
 * outcome; Hibernate errors are printed and rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.SystemKey;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class SystemKeyDAOImpl extends com.syvilia.server.dao.gen.impl.SystemKeyDAOImpl 
{
	/**
	 * Exact match on systemKeyValue. Returns null when no row matches. More
	 * than one matching row makes uniqueResult throw, which is printed and rethrown here.
	 */
	public SystemKey selectSystemKey(String systemKeyValue) 
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		// The open call sits outside the try, so if it fails the finally block never runs.
		wrapper.openNonTransactionSession();
		
		try
		{
			Criteria criteria = wrapper.getSession().createCriteria(SystemKey.class);
			criteria.add(Restrictions.eq("systemKeyValue", systemKeyValue));
			return (SystemKey)criteria.uniqueResult();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} 
		finally 
		{
			wrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Returns every key.
	 */
	@SuppressWarnings("unchecked")
	public List<SystemKey> listSystemKeys()
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try
		{
			Criteria criteria = wrapper.getSession().createCriteria(SystemKey.class);
			// No restriction or order is added, so every row comes back in database order.
			return (List <SystemKey>) criteria.list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} 
		finally 
		{
			wrapper.closeNonTransactionSession();
		}
	}
}
