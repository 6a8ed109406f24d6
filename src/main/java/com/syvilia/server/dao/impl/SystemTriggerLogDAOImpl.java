/*
 * Reads SystemTriggerLog rows by creation-time window or by id range, and reports the smallest and
 * largest stored id through native SQL aggregates. Each method opens its own non-transactional
 * session and closes it in finally. The id range excludes endId, so a caller covering up to the
 * value from selectMaxSystemTriggerLogId must pass that value plus one.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.SystemTriggerLog;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

public class SystemTriggerLogDAOImpl extends com.syvilia.server.dao.gen.impl.SystemTriggerLogDAOImpl 
{
	
	public List<SystemTriggerLog> listSystemTriggerLogs(long startTime, long endTime)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			
			// The longs are read as milliseconds since the epoch, which is what the java.util.Date
			// constructor expects.
			Date szStart = new Date(startTime);
			Date szEnd = new Date(endTime);
			
			Criteria criteria = wrapper.getSession().createCriteria(SystemTriggerLog.class);
			criteria.add(Restrictions.ge("dateCreated", szStart));
			// The end bound is exclusive here, unlike the inclusive end in the exception queries,
			// so back-to-back windows [a,b) and [b,c) never return the same row twice.
			criteria.add(Restrictions.lt("dateCreated", szEnd));
			
			return criteria.list();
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
	
	public List<SystemTriggerLog> listSystemTriggerLogsByIDRange(long startId, long endId)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			
			Criteria criteria = wrapper.getSession().createCriteria(SystemTriggerLog.class);
			// Range is [startId, endId): passing 1000 and 2000 returns ids 1000 through 1999.
			criteria.add(Restrictions.ge("systemTriggerLogId", startId));
			criteria.add(Restrictions.lt("systemTriggerLogId", endId));
			
			return criteria.list();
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
	 * Get the smallest system_trigger_log_id
	 */
	public Long selectMinSystemTriggerLogId()
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try
		{
			// This is native SQL on the table and column names, not on entity properties; min over
			// an empty table yields one row holding NULL.
			String query = "select min(system_trigger_log_id) from system_trigger_log;";
			Query q = wrapper.getSession().createSQLQuery(query);
			List<BigInteger> ids = (List<BigInteger>) q.list();
				
			// A row count other than one is printed as an error and falls through to return null;
			// a single NULL row, as from an empty table, also returns null but prints nothing.
			if (ids == null || ids.size() != 1)
				ExceptionHandler.displayOnConsole(new Exception("(ids == null || ids.size() != 1)"));
			else if (ids.get(0) != null)
				return ids.get(0).longValue();
			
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
		
		return null;
	}
	/**
	 * Get the greatest system_trigger_log_id
	 */
	public Long selectMaxSystemTriggerLogId()
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try
		{
			// Same shape as the min query: null means either an empty table or an unexpected row
			// count.
			String query = "select max(system_trigger_log_id) from system_trigger_log;";
			Query q = wrapper.getSession().createSQLQuery(query);
			List<BigInteger> ids = (List<BigInteger>) q.list();
				
			if (ids == null || ids.size() != 1)
				ExceptionHandler.displayOnConsole(new Exception("(ids == null || ids.size() != 1)"));
			else if (ids.get(0) != null)
				return ids.get(0).longValue();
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
		
		return null;
	}
}
