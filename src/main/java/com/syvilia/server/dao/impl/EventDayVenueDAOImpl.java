/*
 * Returns the day-venue link rows for a given event day or a given venue. Both lookups build a
 * Criteria on EventDayVenue and join the linked day and venue through aliases, so the active flag
 * of the link, the day and the venue can all be tested in one query.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDayVenue;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Adds queries over links between event days and venues. Each method opens its own session and
 * closes it before returning. A HibernateException is logged and rethrown.
 */
public class EventDayVenueDAOImpl extends com.syvilia.server.dao.gen.impl.EventDayVenueDAOImpl
{
	/**
	 * Keeps only links where the link, its day and its venue are all active, so an active link to
	 * an inactive venue is dropped.
	 */
	public List<EventDayVenue> listEventDayVenues(EventDay eventDay)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventDayVenue> returnValue = null;
		wrapper.openNonTransactionSession();
		try 
		{
			Criteria cr = wrapper.getSession().createCriteria(EventDayVenue.class);
			cr.createAlias("eventDay", "a");
			cr.createAlias("eventVenue", "b");
			cr.add(Restrictions.eq("eventDay", eventDay));
			cr.add(Restrictions.eq("isActive", true));
			cr.add(Restrictions.eq("a.isActive", true));
			cr.add(Restrictions.eq("b.isActive", true));
			// Join fetching loads the day and venue in the same select, so each returned link
			// already holds them and reading them needs no further query per row.
			cr.setFetchMode("eventDay", FetchMode.JOIN);
			cr.setFetchMode("eventVenue", FetchMode.JOIN);
			returnValue = (List<EventDayVenue>)cr.list();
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
		// An empty match is an empty list; null never reaches the caller, because every query
		// failure is rethrown before this line.
		return returnValue;
	}

	/**
	 * Uses the same three active filters as the day overload, with the venue as the fixed side;
	 * the order in which the restrictions are added does not change the result.
	 */
	public List<EventDayVenue> listEventDayVenues(EventVenue eventVenue)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventDayVenue> returnValue = null;
		wrapper.openNonTransactionSession();
		try 
		{
			Criteria cr = wrapper.getSession().createCriteria(EventDayVenue.class);
			cr.createAlias("eventDay", "a");
			cr.createAlias("eventVenue", "b");
			cr.add(Restrictions.eq("a.isActive", true));
			cr.add(Restrictions.eq("b.isActive", true));
			cr.add(Restrictions.eq("isActive", true));
			cr.add(Restrictions.eq("eventVenue", eventVenue));
			cr.setFetchMode("eventDay", FetchMode.JOIN);
			cr.setFetchMode("eventVenue", FetchMode.JOIN);
			returnValue = (List<EventDayVenue>)cr.list();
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
