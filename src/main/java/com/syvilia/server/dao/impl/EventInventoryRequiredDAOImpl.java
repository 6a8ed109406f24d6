/*
 * Lists an event's active inventory requirements, optionally narrowed to one store part type. Both
 * overloads build a Criteria on EventInventoryRequired in a fresh non-transactional session, close
 * it in finally, and print and then rethrow any HibernateException.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventInventoryRequired;
import com.syvilia.server.domain.gen.StorePartType;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class EventInventoryRequiredDAOImpl extends com.syvilia.server.dao.gen.impl.EventInventoryRequiredDAOImpl
{

	/**
	 * Returns the active requirements of one event.
	 */
	public List<EventInventoryRequired> listAllActive(Event event)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventInventoryRequired> returnValue = null;
		wrapper.openNonTransactionSession();
		try 
		{
			Criteria cr = wrapper.getSession().createCriteria(EventInventoryRequired.class);
			cr.add(Restrictions.eq("event", event));
			cr.add(Restrictions.eq("isActive", true));
			returnValue = (List<EventInventoryRequired>)cr.list();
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
		// The list from Criteria.list is returned as it is; no matches give an empty list rather
		// than null.
		return returnValue;
	}

	/**
	 * Adds an exact match on storePartType to the one-argument overload's filters, so the result
	 * is always a subset of listAllActive(event).
	 */
	public List<EventInventoryRequired> listAllActive(Event event,
			StorePartType storePartType)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventInventoryRequired> returnValue = null;
		wrapper.openNonTransactionSession();
		try 
		{
			Criteria cr = wrapper.getSession().createCriteria(EventInventoryRequired.class);
			cr.add(Restrictions.eq("event", event));
			// Like the event restriction, this compares by identifier, so a requirement with
			// another part type is excluded even when it is active.
			cr.add(Restrictions.eq("storePartType", storePartType));
			cr.add(Restrictions.eq("isActive", true));
			returnValue = (List<EventInventoryRequired>)cr.list();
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
		return returnValue;
	}

	
	
}
