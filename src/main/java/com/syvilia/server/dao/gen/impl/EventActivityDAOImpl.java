package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventActivity;
import com.syvilia.server.domain.gen.EventActivityText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

//DAO for the EventActivity entity classes.

public class EventActivityDAOImpl {
		// CRUD operations for EventActivity entity class.
		public EventActivity insertEventActivity(EventActivity eventActivity)
		{
			// Each method creates its own wrapper and session, and no session outlives the call.
			// An entity returned here is therefore detached by the time a caller passes it to
			// another method of this class. On a HibernateException the error goes to
			// ExceptionHandler and is rethrown, so the argument is returned only when the
			// insert succeeded.
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{
				hibernateSessionWrapper.getSession().persist(eventActivity);
			    // This line is reached only when persist did not throw, so any exception skips the
			    // flag before closeTransactionSession runs in the finally block.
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
			
			return eventActivity;
		}
		
		/**
		 * Session.get returns null when no row has this id.
		 */
		public EventActivity selectEventActivity(int eventActivityId)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			EventActivity eventActivity = null;
			
			try
			{
				eventActivity = (EventActivity) hibernateSessionWrapper.getSession().get(EventActivity.class, eventActivityId);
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
			
			return eventActivity;
		}
		
		/**
		 * merge copies the argument's state onto a managed instance and leaves the argument itself
		 * detached. An object without an identifier is inserted as a new row.
		 */
		public void updateEventActivity(EventActivity eventActivity)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{
			    hibernateSessionWrapper.getSession().merge(eventActivity);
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
		
		public void deleteEventActivity(int eventActivityId)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{
				 // The lookup runs in its own non-transactional session, which is closed before
				 // the delete below. The instance handed to delete is therefore detached from this
				 // method's session.
				 EventActivity eventActivity = selectEventActivity(eventActivityId);
				 hibernateSessionWrapper.getSession().delete(eventActivity);
				 hibernateSessionWrapper.flagTransactionSuccessful();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			catch (Exception e)
			{
				// Exceptions other than HibernateException are printed and not rethrown here.
				ExceptionHandler.displayOnConsole(e);
			}
			finally
			{
				hibernateSessionWrapper.closeTransactionSession();
			}
		}
		
		public void deleteEventActivity(EventActivity eventActivity)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{ 
				 hibernateSessionWrapper.getSession().delete(eventActivity);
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
				throw new RuntimeException(e);
			}
			finally
			{
				hibernateSessionWrapper.closeTransactionSession();
			}
		}
		/**
		 * Returns every row with no filter or ordering. An empty table gives an empty list.
		 */
		public List<EventActivity> listEventActivities()
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			List<EventActivity> eventActivityList = null;
			 
			try
			{
				Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(EventActivity.class);
				// Unchecked cast, because Criteria.list returns a raw List.
				eventActivityList = (List<EventActivity>) criteria.list();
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
			 
			return eventActivityList;
		}
			
		// CRUD operations for EventActivityText entity class.
		public EventActivityText insertEventActivityText(EventActivityText eventActivityText)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{							
				// Unlike insertEventActivity, this method also catches non-Hibernate exceptions.
				// Exceptions are printed and rethrown; on success the passed object is returned as is.
				hibernateSessionWrapper.getSession().persist(eventActivityText);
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
				throw new RuntimeException(e);
			}
			finally
			{
				hibernateSessionWrapper.closeTransactionSession();
			}
			
			return eventActivityText;
		}
				
		/**
		 * Looks up the eventActivityTextId property through a Criteria rather than Session.get.
		 * uniqueResult gives null for no match. When several rows match it throws
		 * NonUniqueResultException, which is printed and rethrown below.
		 */
		public EventActivityText selectEventActivityText(int eventActivityTextId)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			EventActivityText eventActivityText = null;
			
			try
			{
				Criteria criteria;
	 
				criteria = hibernateSessionWrapper.getSession().createCriteria(EventActivityText.class)
									    .add(Restrictions.eq("eventActivityTextId", eventActivityTextId));
				
				eventActivityText = 
						(EventActivityText) criteria.uniqueResult();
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
			
			return eventActivityText;
		}
		
		/**
		 * Expects at most one text per activity and language culture. Two matches make
		 * uniqueResult throw, which is printed and rethrown. A null argument becomes an SQL equality
		 * against null, which matches no row.
		 */
		public EventActivityText selectEventActivityText(EventActivity eventActivity, LanguageCulture languageCulture)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			EventActivityText eventActivityText = null;
			
			try
			{
				Criteria criteria;
	 
				criteria = hibernateSessionWrapper.getSession().createCriteria(EventActivityText.class)
						.add(Restrictions.eq("eventActivity", eventActivity))
						.add(Restrictions.eq("languageCulture", languageCulture));
				
				eventActivityText = 
						(EventActivityText)criteria.uniqueResult();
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
			
			return eventActivityText;
		}
		
		public void updateEventActivityText(EventActivityText eventActivityText)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{
			    hibernateSessionWrapper.getSession().merge(eventActivityText);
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
		
		public void deleteEventActivityText(int eventActivityTextId)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{
				EventActivityText eventActivityText = selectEventActivityText(eventActivityTextId);
				hibernateSessionWrapper.getSession().delete(eventActivityText);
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
			}
			finally
			{
				hibernateSessionWrapper.closeTransactionSession();
			}
		}
		
		public void deleteEventActivityText(EventActivityText eventActivityText)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{ 
				 hibernateSessionWrapper.getSession().delete(eventActivityText);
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
				throw new RuntimeException(e);
			}
			finally
			{
				hibernateSessionWrapper.closeTransactionSession();
			}
		}
		
		/**
		 * Returns all texts of one activity, typically one per language culture. The list is empty
		 * when none exist.
		 */
		public List<EventActivityText> listEventActivityTexts(EventActivity eventActivity)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			List<EventActivityText> eventActivityTextList = null;
			
			try
			{
				Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(EventActivityText.class)
						.add(Restrictions.eq("eventActivity", eventActivity));
				eventActivityTextList = (List<EventActivityText>) criteria.list();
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
			
			return eventActivityTextList;
		}
		
		/**
		 * Searches by name across all organizations. If the same name exists in two organizations
		 * for this language culture, uniqueResult throws and the exception is rethrown. The three-argument
		 * overload below narrows the search by organization.
		 */
		public EventActivityText selectEventActivityText(LanguageCulture languageCulture, String eventActivityName)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			EventActivityText eventActivityText = null;
			
			try
			{
				Criteria criteria;
	 
				criteria = hibernateSessionWrapper.getSession().createCriteria(EventActivityText.class)
									    .add(Restrictions.eq("languageCulture", languageCulture))
									    .add(Restrictions.eq("eventActivityName", eventActivityName));
				
				eventActivityText = 
						(EventActivityText) criteria.uniqueResult();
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
			
			return eventActivityText;
		}
		
		/**
		 * Each of the three properties must match with eq, so the name has to equal the stored
		 * value exactly as the database compares it.
		 */
		public EventActivityText selectEventActivityText(Organization organization, LanguageCulture languageCulture, String eventActivityName)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			EventActivityText eventActivityText = null;
			
			try
			{
				Criteria criteria;
	 
				criteria = hibernateSessionWrapper.getSession().createCriteria(EventActivityText.class)
									    .add(Restrictions.eq("organization", organization))
									    .add(Restrictions.eq("languageCulture", languageCulture))
									    .add(Restrictions.eq("eventActivityName", eventActivityName));
				
				eventActivityText = 
						(EventActivityText) criteria.uniqueResult();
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
			
			return eventActivityText;
		}
		
		// list EventActivityList
		public Set<EventActivity> selectEventActivityList()
		{
			
		 return null;
		}
	
	}
