/*
 * Reads event venues and their per-language texts through Hibernate, looking them up by account
 * venue, event, event day, shift or nickname. Each method opens its own non-transactional session
 * through HibernateSessionWrapper, runs one Criteria or native SQL query and closes the session in
 * finally, so no state is kept between calls. Associations that callers need after the return are
 * join-fetched while the session is still open. Hibernate errors are printed and rethrown, except
 * in selectEventVenue(EventShift), which wraps any exception in a RuntimeException.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDayVenue;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.EventVenueText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

public class EventVenueDAOImpl extends com.syvilia.server.dao.gen.impl.EventVenueDAOImpl {

	/**
	 * Lists every venue of the account venue, active or not. eventLocations and accountVenue are
	 * join-fetched so they are loaded before the session closes in finally. Join-fetching the
	 * collection yields one row per location; the distinct root transformer returns each venue once.
	 */
	public List<EventVenue> listEventVenues(AccountVenue accountVenue)
	{
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();

        try
        {
        	return
        			hsw.getSession().createCriteria(EventVenue.class).
        			setFetchMode("eventLocations", FetchMode.JOIN).
        			setFetchMode("accountVenue", FetchMode.JOIN).
        			add(Restrictions.eq("accountVenue", accountVenue)).
        			setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY).list();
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
	
	/**
	 * Works like the single-argument account venue overload but is also limited to one event.
	 * Inactive venues are kept, and the distinct root transformer folds the one-row-per-location
	 * join back to one entry per venue.
	 */
	public List<EventVenue> listEventVenues(AccountVenue accountVenue, Event event) 
	{
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();

        try
        {
        	return
        			hsw.getSession().createCriteria(EventVenue.class).
        			setFetchMode("eventLocations", FetchMode.JOIN).
        			setFetchMode("accountVenue", FetchMode.JOIN).
        			add(Restrictions.eq("accountVenue", accountVenue)).
        			add(Restrictions.eq("event", event)).
        			setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY).
        			list();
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
	
	/**
	 * Keeps only active venues of the event and join-fetches only accountVenue, not
	 * eventLocations, so the location collection is loaded as the mapping decides rather than in
	 * this query.
	 */
	public List<EventVenue> listEventVenues(Event event) {

		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        
        try {
			
        	Criteria criteria = hsw.getSession().createCriteria(EventVenue.class);
        	
        	//ensures top level header data
        	criteria.setFetchMode("accountVenue", FetchMode.JOIN);
        	
        	criteria.add(Restrictions.eq("event", event));
        	criteria.add(Restrictions.eq("isActive", true));
        	
        	return criteria.list();
			
		} 
		catch (HibernateException e) {
			
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			hsw.closeNonTransactionSession();
		}
	}
	

	/**
	 * Queries the EventDayVenue link rows of the day and returns the venue of each, not EventVenue
	 * rows directly.
	 */
	public List<EventVenue> listEventVenues(EventDay eventDay) {
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        
        try {
			
        	Criteria criteria = hsw.getSession().createCriteria(EventDayVenue.class);
        	// The aliases make inner joins to the day and the venue, so the active checks on both
        	// apply to the joined rows. A link whose day or venue is inactive is dropped even when
        	// the link itself is active.
        	criteria.createAlias("eventDay","a");
        	criteria.createAlias("eventVenue","b");
        	criteria.add(Restrictions.eq("a.isActive", true));
        	criteria.add(Restrictions.eq("b.isActive", true));
        	criteria.add(Restrictions.eq("isActive", true));
        	criteria.add(Restrictions.eq("eventDay", eventDay));
        	// Join-fetching the venue loads it in this same query, so getEventVenue below, and
        	// callers after the session closes, get a loaded object.
        	criteria.setFetchMode("eventVenue", FetchMode.JOIN);

        	List<EventDayVenue> eventDayVenues = criteria.list();
        	List<EventVenue> eventVenues = new ArrayList<EventVenue>();
        	// No de-duplication is done: two active links from the day to one venue put that venue
        	// in the list twice. No match gives an empty list.
        	for (EventDayVenue eventDayVenue : eventDayVenues) {
        		
        		EventVenue eventVenue = eventDayVenue.getEventVenue();
        		if (eventVenue != null) {
					
        			eventVenues.add(eventVenue);
				}
			}
        	
			return eventVenues;
			
		} 
		catch (HibernateException e) {
			
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			hsw.closeNonTransactionSession();
		}
		
	}
	
	/**
	 * Returns the texts in one language for the given event, with each text's venue join-fetched.
	 * Neither the venue's nor the text's active flag is checked here.
	 */
	public List<EventVenueText> listEventVenueTexts(LanguageCulture languageCulture, Event event)
	{
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();

        try
        {
			Criteria criteria = hsw.getSession().createCriteria(EventVenueText.class);
			criteria.setFetchMode("eventVenue", FetchMode.JOIN);
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			criteria.add(Restrictions.eq("event", event));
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
	
	/**
	 * Looks up a venue by its nickname in one language. uniqueResult throws if the nickname
	 * matches more than one text. That case is printed and rethrown; no match yields null.
	 */
	public EventVenue selectEventVenue(Event event, String eventVenueNickname, LanguageCulture languageCulture)
	{
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();

        try
        {
			Criteria criteria = hsw.getSession().createCriteria(EventVenueText.class);
			criteria.setFetchMode("eventVenue", FetchMode.JOIN);
			criteria.add(Restrictions.eq("event", event));
			criteria.add(Restrictions.eq("eventVenueNickname", eventVenueNickname));
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			
			EventVenueText eventVenueText = (EventVenueText) criteria.uniqueResult();
			EventVenue eventVenue = null;
			if (eventVenueText != null) {
				
				eventVenue = eventVenueText.getEventVenue();
				// The venue's text set is replaced by a set holding only the matched text, so the
				// returned venue carries its nickname in the requested language alone.
				HashSet<EventVenueText> eventVenueTexts = new HashSet<EventVenueText>();
				eventVenueTexts.add(eventVenueText);
				eventVenue.setEventVenueTexts(eventVenueTexts);
			}
			
			return eventVenue;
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
	
	/**
	 * Reaches the venue through location, location-shift and shift joins. Every exception is
	 * caught, including one from a null shift, and is printed and rethrown. So is one from a shift
	 * that reaches more than one venue.
	 */
	public EventVenue selectEventVenue(EventShift eventShift) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();

		hsw.openNonTransactionSession();
		try {
			
			// The native SQL walks from venue to location to location-shift to shift. Selecting
			// a.* lets addEntity map each row onto EventVenue.
			String query = "select a.* " +
					"from event_venue a " +
					"join event_location b on b.event_venue_id = a.event_venue_id " +
					"join event_location_shift c on c.event_location_id = b.event_location_id " +
					"join event_shift d on d.event_shift_id = c.event_shift_id " +
					"where d.event_shift_id = $[eventShiftId];";
			// The string form of the shift id replaces the placeholder in the SQL text. A null
			// eventShift throws here and takes the RuntimeException path below.
			query = query.replace("$[eventShiftId]", "" + eventShift.getEventShiftId());
			
			// uniqueResult gives null when the shift reaches no venue.
			return (EventVenue) ((Query) hsw.getSession().createSQLQuery(query).addEntity(EventVenue.class)).uniqueResult();
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Wrapping turns every failure, HibernateException included, into a RuntimeException
			// with the original as its cause, so callers that catch HibernateException do not see
			// it directly.
			throw new RuntimeException(e);
		} finally {
			hsw.closeNonTransactionSession();
		}
	}

	/**
	 * Uses the same filters as listEventVenues(Event) but sets no fetch mode, so accountVenue is
	 * loaded as the mapping decides.
	 */
	public List<EventVenue> listEventVenuesNoJoin(Event event) {
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        
        try {
			
        	Criteria criteria = hsw.getSession().createCriteria(EventVenue.class);
        	criteria.add(Restrictions.eq("event", event));
        	criteria.add(Restrictions.eq("isActive", true));
        	return criteria.list();
			
		} 
		catch (HibernateException e) {
			
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			hsw.closeNonTransactionSession();
		}
		
		
	}

	/**
	 * The alias inner-joins each text to its venue so texts are filtered by the venue's event and
	 * active flag. The text's own language and active flag are not filtered, so texts in every
	 * language come back.
	 */
	public List<EventVenueText> listEventVenueTexts(Event event) {
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();

        try
        {
			Criteria criteria = hsw.getSession().createCriteria(EventVenueText.class);
			criteria.createAlias("eventVenue", "a");
			criteria.add(Restrictions.eq("a.event", event));
			criteria.add(Restrictions.eq("a.isActive", true));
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
	
	
}
