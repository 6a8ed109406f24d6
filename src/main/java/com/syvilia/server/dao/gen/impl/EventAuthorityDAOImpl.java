/*
 * Reads and writes EventAuthority and EventAuthorityText rows through Hibernate, and every call
 * opens its own HibernateSessionWrapper before the try block and closes it in finally. Insert,
 * update and delete run in a transaction session and set the success flag only once the Hibernate
 * call has returned, while lookups and lists use a non-transaction session. Single-row lookups go
 * by id, or by combinations of event, UiAuthority, language culture and name through uniqueResult.
 * Hibernate errors are printed through ExceptionHandler and rethrown; the delete-by-id methods
 * print other exceptions and do not rethrow them. The class has no fields, so entities returned by
 * one call are detached when passed to another.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventAuthority;
import com.syvilia.server.domain.gen.EventAuthorityText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiAuthority;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

//DAO for the EventAuthority entity classes.

public class EventAuthorityDAOImpl {
		// CRUD operations for EventAuthority entity class.
		public EventAuthority insertEventAuthority(EventAuthority eventAuthority)
		{
			// Each call creates and closes its own session, so results are detached afterwards. On
			// a HibernateException the error is printed and rethrown.
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			// The session is opened outside the try block, so a failure here skips the finally
			// block and closeTransactionSession is never called.
			hibernateSessionWrapper.openTransactionSession();
			
			try		
			{	
				hibernateSessionWrapper.getSession().persist(eventAuthority);
			    // This line runs only after persist returned, so when persist throws the session
			    // is closed with the transaction still unflagged.
			    hibernateSessionWrapper.flagTransactionSuccessful();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			finally
			{
				hibernateSessionWrapper.closeTransactionSession();
			}
			
			// Returns the caller's own reference, the same object that was just persisted.
			return eventAuthority;
		}
		
		public EventAuthority selectEventAuthority(int eventAuthorityId)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			// A non-transaction session is enough here because this method only reads.
			hibernateSessionWrapper.openNonTransactionSession();
			EventAuthority eventAuthority = null;
			
			try
			{
				// Null when no row has this id.
				eventAuthority = (EventAuthority) hibernateSessionWrapper.getSession().get(EventAuthority.class, eventAuthorityId);
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			finally
			{
				hibernateSessionWrapper.closeNonTransactionSession();
			}		
			
			return eventAuthority;
		}
		
		public void updateEventAuthority(EventAuthority eventAuthority)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{
			    // Session.merge copies the argument's state onto an instance managed by this
			    // session; the managed copy it returns is discarded, so the argument stays
			    // detached.
			    hibernateSessionWrapper.getSession().merge(eventAuthority);
			    hibernateSessionWrapper.flagTransactionSuccessful();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			finally
			{
				hibernateSessionWrapper.closeTransactionSession();
			}
		}
		
		public void deleteEventAuthority(int eventAuthorityId)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{
				 // selectEventAuthority opens and closes its own non-transaction session, so the
				 // entity deleted below was loaded in a different session from the one opened
				 // above.
				 EventAuthority eventAuthority = selectEventAuthority(eventAuthorityId);
				 hibernateSessionWrapper.getSession().delete(eventAuthority);
				 hibernateSessionWrapper.flagTransactionSuccessful();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			catch (Exception e)
			{
				// A non-Hibernate exception is printed and then dropped, so the caller sees a
				// normal return even though the success flag was never set.
				ExceptionHandler.displayOnConsole(e);
			}
			finally
			{
				hibernateSessionWrapper.closeTransactionSession();
			}
		}
		
		public void deleteEventAuthority(EventAuthority eventAuthority)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{ 
				 // Deletes the instance as given, so an object returned by an earlier call can be
				 // passed here if it still carries the identifier of an existing row.
				 hibernateSessionWrapper.getSession().delete(eventAuthority);
				 hibernateSessionWrapper.flagTransactionSuccessful();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			catch (Exception e)
			{
				ExceptionHandler.displayOnConsole(e);
				// Non-Hibernate exceptions are wrapped in a RuntimeException so that the caller
				// still sees the failure, unlike the id overload above.
				throw new RuntimeException(e);
			}
			finally
			{
				hibernateSessionWrapper.closeTransactionSession();
			}
		}
		public List<EventAuthority> listEventAuthorities()
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			List<EventAuthority> eventAuthorityList = null;
			 
			try
			{
				// The Criteria has no restrictions and no ordering, so it selects every
				// EventAuthority row.
				Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(EventAuthority.class);
				// Unchecked cast of the raw list. No rows gives an empty list.
				eventAuthorityList = (List<EventAuthority>) criteria.list();
			 } 
			 catch (HibernateException e)
			 {
				 ExceptionHandler.displayOnConsole(e);
				 throw e;
			 }
			 finally
			 {
				 hibernateSessionWrapper.closeNonTransactionSession();
			 }
			 
			return eventAuthorityList;
		}
			
		// CRUD operations for EventAuthorityText entity class.
		public EventAuthorityText insertEventAuthorityText(EventAuthorityText eventAuthorityText)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{							
				// Unlike insertEventAuthority, this method also catches non-Hibernate exceptions.
				// The argument is returned only on success.
				hibernateSessionWrapper.getSession().persist(eventAuthorityText);
			    hibernateSessionWrapper.flagTransactionSuccessful();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			catch (Exception e)
			{
				ExceptionHandler.displayOnConsole(e);
				// Wrapping the exception means any failure, Hibernate or not, reaches the caller
				// and the return below is skipped.
				throw new RuntimeException(e);
			}
			finally
			{
				// The finally block closes the session on success and on both rethrow paths.
				hibernateSessionWrapper.closeTransactionSession();
			}
			
			return eventAuthorityText;
		}
				
		public EventAuthorityText selectEventAuthorityText(int eventAuthorityTextId)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			EventAuthorityText eventAuthorityText = null;
			
			try
			{
				Criteria criteria;
	 
				// Filters on the eventAuthorityTextId property instead of calling Session.get. A
				// duplicate match throws NonUniqueResultException, which is printed and rethrown.
				criteria = hibernateSessionWrapper.getSession().createCriteria(EventAuthorityText.class)
									    .add(Restrictions.eq("eventAuthorityTextId", eventAuthorityTextId));
				
				// This is null when no row carries the id, and that null is returned unchanged to
				// the caller.
				eventAuthorityText = 
						(EventAuthorityText) criteria.uniqueResult();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			finally
			{
				hibernateSessionWrapper.closeNonTransactionSession();
			}		
			
			return eventAuthorityText;
		}
		
		public EventAuthorityText selectEventAuthorityText(EventAuthority eventAuthority, LanguageCulture languageCulture)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			EventAuthorityText eventAuthorityText = null;
			
			try
			{
				Criteria criteria;
	 
				// At most one text per authority and language culture is expected. Misses return
				// null, and duplicates are rethrown. A null argument compares against SQL null and finds no
				// row.
				criteria = hibernateSessionWrapper.getSession().createCriteria(EventAuthorityText.class)
						.add(Restrictions.eq("eventAuthority", eventAuthority))
						.add(Restrictions.eq("languageCulture", languageCulture));
				
				eventAuthorityText = 
						(EventAuthorityText)criteria.uniqueResult();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			finally
			{
				hibernateSessionWrapper.closeNonTransactionSession();
			}		
			
			return eventAuthorityText;
		}
		
		public void updateEventAuthorityText(EventAuthorityText eventAuthorityText)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{
			    // As in updateEventAuthority, the state is merged into a managed copy; the
			    // argument passed in is not attached to the session.
			    hibernateSessionWrapper.getSession().merge(eventAuthorityText);
			    hibernateSessionWrapper.flagTransactionSuccessful();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			finally
			{
				hibernateSessionWrapper.closeTransactionSession();
			}
		}
		
		public void deleteEventAuthorityText(int eventAuthorityTextId)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{
				// This uses the Criteria-based lookup, which runs in its own session, so the text
				// deleted next was loaded outside this transaction.
				EventAuthorityText eventAuthorityText = selectEventAuthorityText(eventAuthorityTextId);
				hibernateSessionWrapper.getSession().delete(eventAuthorityText);
				hibernateSessionWrapper.flagTransactionSuccessful();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			catch (Exception e)
			{
				// The exception is printed only, and the method then returns normally to its
				// caller.
				ExceptionHandler.displayOnConsole(e);
			}
			finally
			{
				hibernateSessionWrapper.closeTransactionSession();
			}
		}
		
		public void deleteEventAuthorityText(EventAuthorityText eventAuthorityText)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{ 
				 // Session.delete is called on the argument directly; no lookup by id comes first.
				 hibernateSessionWrapper.getSession().delete(eventAuthorityText);
				 hibernateSessionWrapper.flagTransactionSuccessful();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			catch (Exception e)
			{
				ExceptionHandler.displayOnConsole(e);
				// Unlike the id-based delete above, non-Hibernate failures are rethrown here,
				// wrapped in a RuntimeException.
				throw new RuntimeException(e);
			}
			finally
			{
				hibernateSessionWrapper.closeTransactionSession();
			}
		}
		
		/**
		 * All texts for one authority. The result is empty when there are none.
		 */
		public List<EventAuthorityText> listEventAuthorityTexts(EventAuthority eventAuthority)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			List<EventAuthorityText> eventAuthorityTextList = null;
			
			try
			{
				// Restricts on the eventAuthority association, which is compared through the
				// identifier of the entity passed in.
				Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(EventAuthorityText.class)
						.add(Restrictions.eq("eventAuthority", eventAuthority));
				// Unchecked cast of the raw list returned by criteria.list().
				eventAuthorityTextList = (List<EventAuthorityText>) criteria.list();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			finally
			{
				hibernateSessionWrapper.closeNonTransactionSession();
			}
			
			return eventAuthorityTextList;
		}
		
		/**
		 * No event filter is applied, so the same name under two events in one language culture
		 * makes uniqueResult throw, which is rethrown. The overload taking an Event narrows the
		 * match.
		 */
		public EventAuthorityText selectEventAuthorityText(LanguageCulture languageCulture, String eventAuthorityName)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			EventAuthorityText eventAuthorityText = null;
			
			try
			{
				Criteria criteria;
	 
				// Both conditions must hold. The name is compared by SQL equality, so case and
				// trailing-space handling follow the database collation.
				criteria = hibernateSessionWrapper.getSession().createCriteria(EventAuthorityText.class)
									    .add(Restrictions.eq("languageCulture", languageCulture))
									    .add(Restrictions.eq("eventAuthorityName", eventAuthorityName));
				
				eventAuthorityText = 
						(EventAuthorityText) criteria.uniqueResult();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			finally
			{
				hibernateSessionWrapper.closeNonTransactionSession();
			}		
			
			return eventAuthorityText;
		}
		
		/**
		 * Expects one EventAuthority per event and UiAuthority pair. Duplicates raise
		 * NonUniqueResultException, which is printed and rethrown.
		 */
		public EventAuthority selectEventAuthority(Event event, UiAuthority uiAuthority)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			EventAuthority eventAuthority = null;
			
			try
			{
				Criteria criteria;
	 
				// Matches on the event and uiAuthority associations together, each compared
				// through the identifier of the entity passed in.
				criteria = hibernateSessionWrapper.getSession().createCriteria(EventAuthority.class)
									    .add(Restrictions.eq("event", event))
									    .add(Restrictions.eq("uiAuthority", uiAuthority));
				
				// With zero matching rows the result is null and with one it is that row; two rows
				// for the same pair throw instead.
				eventAuthority = 
						(EventAuthority) criteria.uniqueResult();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			finally
			{
				hibernateSessionWrapper.closeNonTransactionSession();
			}		
			
			return eventAuthority;
		}
		
		
		/**
		 * The String parameter eventAuthorityText is a name: it is matched against the
		 * eventAuthorityName property, and the result is kept in eventAuthorityTextObj.
		 */
		public EventAuthorityText selectEventAuthorityText(Event event, LanguageCulture languageCulture,  String eventAuthorityText)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			EventAuthorityText eventAuthorityTextObj = null;
			
			try
			{
				Criteria criteria;
	 
				// Restricts on the event property of EventAuthorityText directly, so texts under
				// other events are excluded even when they share the language culture and name.
				criteria = hibernateSessionWrapper.getSession().createCriteria(EventAuthorityText.class)
									    .add(Restrictions.eq("event", event))
									    .add(Restrictions.eq("languageCulture", languageCulture))
									    .add(Restrictions.eq("eventAuthorityName", eventAuthorityText));
				
				eventAuthorityTextObj = 
						(EventAuthorityText) criteria.uniqueResult();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			finally
			{
				hibernateSessionWrapper.closeNonTransactionSession();
			}		
			
			// Null when no text has this event, language culture and name; a single match is
			// returned as is.
			return eventAuthorityTextObj;
		}
		// list EventAuthorityList
		public Set<EventAuthority> selectEventAuthorityList()
		{
			
		 return null;
		}
	
	}
