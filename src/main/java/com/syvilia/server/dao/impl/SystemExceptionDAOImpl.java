/*
 * Queries stored SystemException rows with Hibernate Criteria. Each method opens its own
 * non-transactional session, adds restrictions, lists the rows and closes the session in a finally
 * block. Two methods filter on a closed dateCreated window plus optional case-insensitive
 * substring filters, and the overload with a sort flag and row cap orders on epochCreated. A third
 * method selects a half-open systemExceptionId range. HibernateExceptions are printed to the
 * console and rethrown, and the session is already closed by the time the caller sees them.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.SystemException;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.StringTools;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class SystemExceptionDAOImpl extends com.syvilia.server.dao.gen.impl.SystemExceptionDAOImpl 
{
	/**
	 * Lists exceptions whose dateCreated lies in [dtmStart, dtmEnd], with both ends included. A
	 * null or empty text filter is skipped. Each non-empty one is a case-insensitive substring
	 * match, and all added restrictions are ANDed together.
	 */
	public List<SystemException> listSystemExceptionsReducedFilterOptions(Date dtmStart, Date dtmEnd, 
			String exceptionMessage, String exceptionType,
			String baseUrl) 
	{
		
			HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
			// Opening happens before the try, so a failure while opening skips the finally close.
			wrapper.openNonTransactionSession();
			Criteria criteria = null;
			try 
			{
				criteria = wrapper.getSession().createCriteria(SystemException.class);
				// Both bounds are inclusive, so a row stamped exactly at dtmEnd is returned.
				criteria.add(Restrictions.ge("dateCreated", dtmStart));
				criteria.add(Restrictions.le("dateCreated", dtmEnd));
				
				/* special case: the exceptionMessage filter searches 3 fields:
				 *   - exceptionMessage
				 *   - stackTrace, and
				 *   - innerStackTrace
				 */
				if (!StringTools.isNullOrEmpty(exceptionMessage))
				{
					// The three ilike terms are ORed, so a term such as "timeout" matches if it
					// appears in the message or in either stack trace; the group as a whole is
					// ANDed with the date window.
					criteria.add(
							Restrictions.or(
									Restrictions.ilike("exceptionMessage", "%" + exceptionMessage + "%"),
									Restrictions.ilike("stackTrace", "%" + exceptionMessage + "%"),
									Restrictions.ilike("innerStackTrace", "%" + exceptionMessage + "%")
									));
				}
				
				// The % on both sides turns this into a contains-match; a % or _ typed by the
				// caller stays in the pattern and acts as a LIKE wildcard.
				if (!StringTools.isNullOrEmpty(exceptionType))
					criteria.add(Restrictions.ilike("exceptionType", "%" + exceptionType + "%"));
				
				if (!StringTools.isNullOrEmpty(baseUrl))
					criteria.add(Restrictions.ilike("baseUrl", "%" + baseUrl + "%"));
				
				// No order is set here, so the rows come back in whatever order the database
				// returns.
				List<SystemException> systemExceptionList =  criteria.list();
				
				
				return systemExceptionList;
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
	 * Same date window and optional filters as the reduced variant, but the text terms are split:
	 * exceptionMessage searches only the message, while stackTrace searches both trace columns as
	 * an OR group. Results are sorted on epochCreated and capped when count is positive; with
	 * b_sortOrderDesc true and count 50 this gives the 50 newest rows in the window.
	 */
	@SuppressWarnings("unchecked")
	public List<SystemException> listSystemExceptions(Date dtmStart, Date dtmEnd, 
			String exceptionMessage, String stackTrace, String exceptionType,
			String baseUrl, boolean b_sortOrderDesc,
			Integer count) 
	{
		
			HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
			wrapper.openNonTransactionSession();
			Criteria criteria = null;
			try 
			{
				criteria = wrapper.getSession().createCriteria(SystemException.class);
				criteria.add(Restrictions.ge("dateCreated", dtmStart));
				criteria.add(Restrictions.le("dateCreated", dtmEnd));
				
				if (!StringTools.isNullOrEmpty(exceptionMessage))
					criteria.add(Restrictions.ilike("exceptionMessage", "%" + exceptionMessage + "%"));
				
				if (!StringTools.isNullOrEmpty(stackTrace))
					criteria.add(Restrictions.or(
							Restrictions.ilike("stackTrace", "%" + stackTrace + "%"),
							Restrictions.ilike("innerStackTrace", "%" + stackTrace + "%")));
				
				if (!StringTools.isNullOrEmpty(exceptionType))
					criteria.add(Restrictions.ilike("exceptionType", "%" + exceptionType + "%"));
				
				if (!StringTools.isNullOrEmpty(baseUrl))
					criteria.add(Restrictions.ilike("baseUrl", "%" + baseUrl + "%"));
				
				// ordering
				if (b_sortOrderDesc)
					criteria.addOrder(Order.desc("epochCreated"));
				else
					criteria.addOrder(Order.asc("epochCreated"));
				
				// A null or non-positive count, such as 0 or -1, leaves the result unbounded.
				if (count != null && count > 0)
					criteria.setMaxResults(count);
				
				List<SystemException> systemExceptionList =  criteria.list();
				
				return systemExceptionList;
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
	 * The id range is half-open, with the minimum included and the maximum excluded: (100, 200)
	 * returns ids 100 through 199, and equal bounds return an empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<SystemException> listSystemExceptions(int intMinSystemExceptionId, int intMaxSystemExceptionId)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		Criteria criteria = null;
		try 
		{
			criteria = wrapper.getSession().createCriteria(SystemException.class);
			criteria.add(Restrictions.ge("systemExceptionId", intMinSystemExceptionId));
			criteria.add(Restrictions.lt("systemExceptionId", intMaxSystemExceptionId));
			
			List<SystemException> systemExceptionList =  criteria.list();
			
			return systemExceptionList;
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
