package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.SystemApplicationInstance;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class SystemApplicationInstanceDAOImpl extends com.syvilia.server.dao.gen.impl.SystemApplicationInstanceDAOImpl
{
	/**
	 * Finds the instance with this exact tag, or null when none exists.
	 */
	public SystemApplicationInstance selectSystemApplicationInstance(String applicationInstanceTag)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(SystemApplicationInstance.class);
			criteria.add(Restrictions.eq("applicationInstanceTag", applicationInstanceTag));
			// Two rows with the same tag make uniqueResult throw, which is printed and rethrown.
			return (SystemApplicationInstance) criteria.uniqueResult();
		}
		catch (HibernateException hibernateException)
		{
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}
		finally
		{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}	
}
