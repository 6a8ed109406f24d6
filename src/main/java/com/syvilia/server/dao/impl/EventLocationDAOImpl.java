/*
 * Looks up event locations and their language-specific texts by venue, event, account location,
 * shift, nickname or name. Most methods build a Hibernate Criteria. Two instead read a stored SQL
 * text through StaticContentDAOImpl, put ids into its placeholders and map the rows to
 * EventLocation. Each method opens its own non-transactional session and closes it in finally. The
 * lookups by nickname or by name return the location with its text set replaced by only the
 * matched text.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.AccountLocation;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventLocationText;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Restrictions;

public class EventLocationDAOImpl extends com.syvilia.server.dao.gen.impl.EventLocationDAOImpl
{

	/**
	 * uniqueResult throws a HibernateException when more than one active location matches. That is
	 * printed and rethrown; no match returns null.
	 */
	public EventLocation selectEventLocation(EventVenue eventVenue, AccountLocation accountLocation)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		EventLocation returnValue = null;
		wrapper.openNonTransactionSession();
		try 
		{
			Criteria cr = wrapper.getSession().createCriteria(EventLocation.class);
			cr.add(Restrictions.eq("isActive", true));
			cr.add(Restrictions.eq("eventVenue", eventVenue));
			cr.add(Restrictions.eq("accountLocation", accountLocation));
			// The organization is read from the venue, so a null venue throws NullPointerException
			// here; that passes the HibernateException handler uncaught, but finally still closes
			// the session.
			cr.add(Restrictions.eq("organization", eventVenue.getOrganization()));
			returnValue = (EventLocation)cr.uniqueResult();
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
	 * Returns active locations whose venue belongs to the event and is itself active; alias a
	 * joins each location to its venue so that the venue's event and flag can be tested.
	 */
	public List<EventLocation> listEventLocations(Event event)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventLocation> returnValue = null;
		wrapper.openNonTransactionSession();
		try
		{
			Criteria cr = wrapper.getSession().createCriteria(EventLocation.class);
			cr.createAlias("eventVenue", "a");
			cr.add(Restrictions.eq("a.event", event));
			cr.add(Restrictions.eq("isActive", true));
			cr.add(Restrictions.eq("a.isActive", true));
			returnValue = (List<EventLocation>)cr.list();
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
	 * Filters on the venue directly and, unlike the event overload, does not check the venue's own
	 * active flag.
	 */
	public List<EventLocation> listEventLocations(EventVenue eventVenue)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventLocation> returnValue = null;
		wrapper.openNonTransactionSession();
		try 
		{
			Criteria cr = wrapper.getSession().createCriteria(EventLocation.class);
			cr.add(Restrictions.eq("eventVenue", eventVenue));
			cr.add(Restrictions.eq("isActive", true));
			returnValue = (List<EventLocation>)cr.list();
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
	 * Runs a stored native query whose text is read from static content under a fixed key, rather
	 * than a Criteria.
	 */
	public List<EventLocation> listEventLocations(AccountLocation accountLocation, Event event)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventLocation> returnValue = null;
		wrapper.openNonTransactionSession();
		try
		{
			StaticContentDAOImpl staticContentDAO = new StaticContentDAOImpl();
			String sql = staticContentDAO.getContent("dbquery_list_event_locations_by_event_account_location");
			// Each placeholder is replaced by the string form of the id, and replace changes every
			// occurrence in the text, not just the first.
			sql = sql.replace("$[eventId]", "" + event.getEventId());
			sql = sql.replace("$[accountLocationId]", "" + accountLocation.getAccountLocationId());
			SQLQuery qy = wrapper.getSession().createSQLQuery(sql);
			// addEntity maps each result row to an EventLocation, so the stored query must select
			// that entity's columns.
			qy.addEntity(EventLocation.class);
			returnValue = (List<EventLocation>)qy.list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			// Closing in finally runs both after a result is set and after a rethrow, so a failed
			// query does not leave this session open.
			wrapper.closeNonTransactionSession();
		}
		return returnValue;
	}

	/**
	 * Returns the texts for one venue in one language whose location is active; each text's
	 * location is join-fetched with it.
	 */
	public List<EventLocationText> listEventLocationTexts(EventVenue venue, LanguageCulture languageCulture)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventLocationText> returnValue = null;
		wrapper.openNonTransactionSession();
		try
		{
			Criteria cr = wrapper.getSession().createCriteria(EventLocationText.class);
			cr.createAlias("eventLocation", "a");
			cr.add(Restrictions.eq("a.isActive", true));
			cr.add(Restrictions.eq("eventVenue", venue));
			cr.add(Restrictions.eq("languageCulture", languageCulture));
			cr.setFetchMode("eventLocation", FetchMode.JOIN);
			returnValue = (List<EventLocationText>)cr.list();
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

	public EventLocation selectEventLocation(EventVenue venue, String locationNickname, LanguageCulture languageCulture)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		EventLocation returnValue = null;
		wrapper.openNonTransactionSession();
		try
		{
			// More than one text with this nickname for the venue and language makes uniqueResult
			// throw, which is printed and rethrown. The location and its organization are
			// fetched in the same query.
			EventLocationText elt = (EventLocationText)wrapper.getSession().createCriteria(EventLocationText.class).setFetchMode("eventLocation", FetchMode.JOIN).setFetchMode("eventLocation.organization", FetchMode.JOIN).add(Restrictions.eq("eventVenue", venue)).add(Restrictions.eq("languageCulture", languageCulture)).add(Restrictions.eq("eventLocationNickname", locationNickname)).uniqueResult();
			// No match leaves returnValue null, so callers of this lookup must check for null.
			if (elt != null) 
			{
				Set<EventLocationText> elts = new HashSet<EventLocationText>();
				elts.add(elt);
				// The location's text collection is replaced by a one-element set, so the returned
				// location carries only the text matched for this venue, language and nickname.
				returnValue = elt.getEventLocation();
				returnValue.setEventLocationTexts(elts);
			}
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
	 * Reads the stored shift query, puts the shift's id into $[eventShiftId] and maps the rows to
	 * EventLocation; a null shift throws inside try and is wrapped like any other error.
	 */
	public List<EventLocation> listEventLocations(EventShift eventShift)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventLocation> returnValue = null;
		wrapper.openNonTransactionSession();
		try
		{
			String sql = new StaticContentDAOImpl().getContent("dbquery_list_event_locations_by_event_shift");
			sql = sql.replace("$[eventShiftId]", "" + eventShift.getEventShiftId());
			SQLQuery qy = wrapper.getSession().createSQLQuery(sql);
			qy.addEntity(EventLocation.class);
			returnValue = (List<EventLocation>)qy.list();
		} 
		catch (Exception e)
		{
			// Any exception is caught here, not only HibernateException, so every failure while
			// building or running the query is printed and rethrown.
			ExceptionHandler.displayOnConsole(e);
			// Callers receive a RuntimeException whose cause is the original error, even when that
			// error was a HibernateException.
			throw new RuntimeException(e);
		}
		finally 
		{
			wrapper.closeNonTransactionSession();
		}
		return returnValue;
	}

	/**
	 * Works like the nickname lookup but matches eventLocationName and join-fetches only the
	 * location, not its organization; more than one matching text makes uniqueResult throw.
	 */
	public EventLocation selectEventLocationByName(EventVenue venue, String locationName, LanguageCulture languageCulture)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		EventLocation returnValue = null;
		wrapper.openNonTransactionSession();
		try
		{
			EventLocationText elt = (EventLocationText)wrapper.getSession().createCriteria(EventLocationText.class).setFetchMode("eventLocation", FetchMode.JOIN).add(Restrictions.eq("eventVenue", venue)).add(Restrictions.eq("languageCulture", languageCulture)).add(Restrictions.eq("eventLocationName", locationName)).uniqueResult();
			if (elt != null)
			{
				Set<EventLocationText> elts = new HashSet<EventLocationText>();
				elts.add(elt);
				returnValue = elt.getEventLocation();
				// As in the nickname lookup, the returned location holds only the matched text.
				returnValue.setEventLocationTexts(elts);
			}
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
	 * Returns the texts, in every language, of each active location at an active venue of the
	 * event; alias b reaches the venue through the location alias a.
	 */
	public List<EventLocationText> listEventLocationTexts(Event event)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventLocationText> returnValue = null;
		wrapper.openNonTransactionSession();
		try
		{
			Criteria cr = wrapper.getSession().createCriteria(EventLocationText.class);
			cr.createAlias("eventLocation", "a");
			cr.createAlias("a.eventVenue", "b");
			cr.add(Restrictions.eq("b.event", event));
			cr.add(Restrictions.eq("a.isActive", true));
			cr.add(Restrictions.eq("b.isActive", true));
			returnValue = (List<EventLocationText>)cr.list();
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
