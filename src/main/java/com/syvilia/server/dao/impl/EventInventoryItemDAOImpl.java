/*
 * Queries the individual items under one inventory-available entry: either all of them, or only
 * those whose reclaimed, refunded, used and expired flags equal the given values. Each query runs
 * in its own non-transactional session that is closed in finally, and Hibernate failures are
 * printed and rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.EventInventoryAvailable;
import com.syvilia.server.domain.gen.EventInventoryItem;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class EventInventoryItemDAOImpl extends com.syvilia.server.dao.gen.impl.EventInventoryItemDAOImpl
{	

	/**
	 * Every flag must match exactly: passing false selects items where that flag is false, not
	 * items with any value.
	 */
	public List<EventInventoryItem> list(EventInventoryAvailable eia,
			boolean reclaimed, boolean refunded, boolean used, boolean expired)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventInventoryItem> returnValue = null;
		wrapper.openNonTransactionSession();
		try
		{
			Criteria cr = wrapper.getSession().createCriteria(EventInventoryItem.class);
			cr.add(Restrictions.eq("eventInventoryAvailable", eia));
			// Example: list(eia, false, false, false, false) returns only items that are none of
			// reclaimed, refunded, used or expired, and no argument lets a flag be ignored.
			cr.add(Restrictions.eq("isReclaimed", reclaimed));
			cr.add(Restrictions.eq("isRefunded", refunded));
			cr.add(Restrictions.eq("isRefunded", refunded));
			cr.add(Restrictions.eq("isUsed", used));
			cr.add(Restrictions.eq("hasExpired", expired));
			returnValue = (List<EventInventoryItem>)cr.list();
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

	/**
	 * Unlike list, this applies no flag or active filter, so every item linked to the entry is
	 * returned.
	 */
	public List<EventInventoryItem> listEventInventoryItems(EventInventoryAvailable eia)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventInventoryItem> returnValue = null;
		wrapper.openNonTransactionSession();
		try
		{
			Criteria cr = wrapper.getSession().createCriteria(EventInventoryItem.class);
			cr.add(Restrictions.eq("eventInventoryAvailable", eia));
			returnValue = (List<EventInventoryItem>)cr.list();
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
