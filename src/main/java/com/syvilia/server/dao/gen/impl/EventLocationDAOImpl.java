/*
 * Performs Hibernate reads and writes for EventLocation rows and their per-language
 * EventLocationText rows. Both types get insert, update, and delete by id or by instance.
 * Locations are fetched by id or listed whole. Texts are fetched by a query on their id property,
 * by location and language, or by venue, language and exact name, and are listed per location.
 * Each working method creates its own HibernateSessionWrapper, transactional for writes and
 * non-transactional for reads, and closes it in finally. Writes flag success only after the
 * Hibernate call returns, and HibernateExceptions are printed via ExceptionHandler and rethrown.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventLocationText;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

@SuppressWarnings("unchecked")
public class EventLocationDAOImpl 
{
	public EventLocationDAOImpl()
	{
		
	}
		
	/**
	 * The argument is returned only once persist succeeded, since HibernateException is printed and
	 * rethrown.
	 */
	public EventLocation insertEventLocation(EventLocation eventLocation) 
	{	
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		// Opened outside the try, so an open that throws skips the finally close.
		sess.openTransactionSession();
		
		try
		{
			sess.getSession().persist(eventLocation);	
			
			// Set only after persist returns, so a failed persist reaches closeTransactionSession
			// with the flag unset.
			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e) 
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sess.closeTransactionSession();
		}
		
		return eventLocation;
	}
	
	/**
	 * Null covers a missing id.
	 */
	public EventLocation selectEventLocation(int eventLocationId)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			// get fetches by the mapped identifier, boxing the int id to Integer.
			return (EventLocation)sess.getSession().get(EventLocation.class, eventLocationId);
		}
		catch(HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sess.closeNonTransactionSession();
		}
	}
	
	public void updateEventLocation(EventLocation eventLocation) 
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			// merge writes the argument's state through a managed instance; the argument itself
			// stays unattached afterwards.
			sess.getSession().merge(eventLocation);
			
			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sess.closeTransactionSession();
		}
	}
	
	public void deleteEventLocation(int eventLocationId)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			// The lookup opens and closes its own read session inside this still-open transaction
			// before delete is called.
			EventLocation eventLocation = selectEventLocation(eventLocationId);
			
			sess.getSession().delete(eventLocation); // open and close session???
			
			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			// Non-Hibernate exceptions are printed and not rethrown, so the flag stays unset and
			// the caller returns normally.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			sess.closeTransactionSession();
		}
	}
	
	public void deleteEventLocation(EventLocation eventLocation)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			sess.getSession().delete(eventLocation);
			
			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			ExceptionHandler.displayOnConsole(e);
			// Other exceptions are wrapped in a RuntimeException and rethrown, unlike the id
			// overload, which only prints them.
			throw new RuntimeException(e);
		}
		finally
		{
			sess.closeTransactionSession();
		}
	}
	
	/* UTILITY METHODS */
	public List<EventLocation> listEventLocations()
	{		
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			// Empty list for no rows.
			return sess.getSession().createCriteria(EventLocation.class).list();			
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}		
		finally
		{
			sess.closeNonTransactionSession();
		}
	}
	
	/**
	 * Unlike the other inserts, this one also catches any Exception. A failed insert is printed
	 * and rethrown.
	 */
	public EventLocationText insertEventLocationText(EventLocationText eventLocationText) 
	{	
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		// Same open-outside-try pattern as the other writes: an open that throws never reaches the
		// finally.
		sess.openTransactionSession();
		
		try
		{
			sess.getSession().persist(eventLocationText);	
			
			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e) 
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e) 
		{
			ExceptionHandler.displayOnConsole(e);
			// The non-Hibernate exception is wrapped in an unchecked RuntimeException, so the
			// method needs no throws clause.
			throw new RuntimeException(e);
		}
		finally
		{
			sess.closeTransactionSession();
		}
		
		// Returned only when persist, the flag and the close all completed without throwing.
		return eventLocationText;
	}
	
	public EventLocationText selectEventLocationText(int eventLocationTextId)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			// Looks up by the eventLocationTextId property with a query rather than get. No match
			// gives null. More than one match makes uniqueResult throw, which is printed and rethrown.
			return (EventLocationText)sess.getSession().createCriteria(EventLocationText.class)
					.add(Restrictions.eq("eventLocationTextId", eventLocationTextId))
					.uniqueResult();
		}
		catch(HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sess.closeNonTransactionSession();
		}
	}
	
	/**
	 * Null is returned when the location has no text in this language.
	 */
	public EventLocationText selectEventLocationText(EventLocation eventLocation, LanguageCulture languageCulture)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			// One text per location and language is assumed. A second match throws inside
			// uniqueResult, which is printed and rethrown.
			return (EventLocationText)sess.getSession().createCriteria(EventLocationText.class)
					.add(Restrictions.eq("eventLocation", eventLocation))
					.add(Restrictions.eq("languageCulture", languageCulture))
					.uniqueResult();
		}
		catch(HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sess.closeNonTransactionSession();
		}
	}
	
	public void updateEventLocationText(EventLocationText eventLocationText) 
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			// merge writes the argument's state through a managed instance; the argument itself
			// stays unattached.
			sess.getSession().merge(eventLocationText);
			
			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sess.closeTransactionSession();
		}
	}
	
	public void deleteEventLocationText(int eventLocationTextId)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			// This is the query-based lookup, so a duplicated eventLocationTextId throws
			// NonUniqueResultException, a HibernateException, into the branch below.
			EventLocationText eventLocationText = selectEventLocationText(eventLocationTextId);
			
			sess.getSession().delete(eventLocationText); // open and close session???
			
			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			// Non-Hibernate exceptions are printed and not rethrown; the success flag stays unset.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			sess.closeTransactionSession();
		}
	}
	
	public void deleteEventLocationText(EventLocationText eventLocationText)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			sess.getSession().delete(eventLocationText);
			
			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			ExceptionHandler.displayOnConsole(e);
			// Other exceptions are wrapped in a RuntimeException and rethrown, unlike the id
			// overload.
			throw new RuntimeException(e);
		}
		finally
		{
			sess.closeTransactionSession();
		}
	}
	
	public List<EventLocationText> listEventLocationTexts(EventLocation eventLocation)
	{		
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			// Filters on the eventLocation association only, so texts in every language come back;
			// an empty list means none.
			return sess.getSession().createCriteria(EventLocationText.class)
					.add(Restrictions.eq("eventLocation", eventLocation))
					.list();			
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}		
		finally
		{
			sess.closeNonTransactionSession();
		}
	}
	
	/* UTILITY METHODS */
		public EventLocationText selectEventLocationText(EventVenue eventVenue, LanguageCulture languageCulture, String eventLocationName)
		{			
			// Venue, language and name pick a text here without naming a location, so two
			// locations under one venue that share a name and language make this lookup throw.
			HibernateSessionWrapper sess = new HibernateSessionWrapper();
			
			sess.openNonTransactionSession();
			
			try
			{
				// Matches venue, language and the exact name. Null for no match.
				// Several matches make uniqueResult throw, which is rethrown.
				return (EventLocationText)sess.getSession().createCriteria(EventLocationText.class)
						.add(Restrictions.eq("eventVenue", eventVenue))
						.add(Restrictions.eq("languageCulture", languageCulture))
						.add(Restrictions.eq("eventLocationName", eventLocationName))
						.uniqueResult();
			}
			catch(HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			finally
			{
				sess.closeNonTransactionSession();
			}
		}
	
		
		/**
		 * Same query as the overload taking the location first. The order of the criteria does not
		 * change which row matches. No match gives null, and several matches throw.
		 */
		public EventLocationText selectEventLocationText(LanguageCulture languageCulture, EventLocation eventLocation)
		{
			HibernateSessionWrapper sess = new HibernateSessionWrapper();
			
			sess.openNonTransactionSession();
			
			try
			{
				return (EventLocationText)sess.getSession().createCriteria(EventLocationText.class)
						.add(Restrictions.eq("languageCulture", languageCulture))
						.add(Restrictions.eq("eventLocation", eventLocation))
						.uniqueResult();
			}
			catch(HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			finally
			{
				sess.closeNonTransactionSession();
			}
		}
		
		/**
		 * Same three restrictions as the venue-first overload, in another parameter order; eq
		 * gives an exact match on eventLocationName, not a pattern.
		 */
		public EventLocationText selectEventLocationText(LanguageCulture languageCulture, EventVenue eventVenue, String eventLocationName)
		{
			HibernateSessionWrapper sess = new HibernateSessionWrapper();
			
			sess.openNonTransactionSession();
			
			try
			{
				return (EventLocationText)sess.getSession().createCriteria(EventLocationText.class)
						.add(Restrictions.eq("languageCulture", languageCulture))
						.add(Restrictions.eq("eventVenue", eventVenue))
						.add(Restrictions.eq("eventLocationName", eventLocationName))
						.uniqueResult();
			}
			catch(HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			finally
			{
				sess.closeNonTransactionSession();
			}
		}

	public Set<EventLocation> selectEventLocationList() {
		return null;
	}
}
