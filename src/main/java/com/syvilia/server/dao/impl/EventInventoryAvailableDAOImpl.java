/*
 * Adds a query over the inventory-available rows of an event, run in a short-lived
 * non-transactional session that is closed in finally whether the query succeeds or fails.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventInventoryAvailable;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class EventInventoryAvailableDAOImpl extends com.syvilia.server.dao.gen.impl.EventInventoryAvailableDAOImpl
{

	/**
	 * Returns the active inventory entries of one event. An event with
	 * no entries gives an empty list.
	 */
	public List<EventInventoryAvailable> listAllActive(Event event)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventInventoryAvailable> returnValue = null;
		wrapper.openNonTransactionSession();
		try 
		{
			Criteria cr = wrapper.getSession().createCriteria(EventInventoryAvailable.class);
			// Restricting on the association compares the event's identifier.
			cr.add(Restrictions.eq("event", event));
			cr.add(Restrictions.eq("isActive", true));
			returnValue = (List<EventInventoryAvailable>)cr.list();
		}
		catch (HibernateException e)
		{
			// The same HibernateException reaches the caller after being printed, so a failed
			// query never yields a null list.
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
