package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.EventUserStatusType;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class EventUserStatusTypeDAOImpl extends com.syvilia.server.dao.gen.impl.EventUserStatusTypeDAOImpl {

	/**
	 * Returns only rows flagged active. On a Hibernate error it logs to the console and rethrows
	 * the exception.
	 */
	public List<EventUserStatusType> listAllActive() {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();

        try
        {
        	Criteria criteria = hsw.getSession().createCriteria(EventUserStatusType.class);
        	criteria.add(Restrictions.eq("isActive", true));
        	
			return criteria.list();
        }
        catch(HibernateException e)
        {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally
        {
            hsw.closeNonTransactionSession();
        }
	}
	
	@Override
	public EventUserStatusType selectEventUserStatusType(String statusTypeCode) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();

        try
        {
        	Criteria criteria = hsw.getSession().createCriteria(EventUserStatusType.class);
        	criteria.add(Restrictions.eq("statusTypeCode", statusTypeCode));
        	criteria.add(Restrictions.eq("isActive", true));
        	// uniqueResult throws if more than one active row has this code. The catch below prints
        	// that and rethrows it.
        	return (EventUserStatusType) criteria.uniqueResult();
        }
        catch(HibernateException e)
        {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally
        {
            hsw.closeNonTransactionSession();
        }
	}

}
