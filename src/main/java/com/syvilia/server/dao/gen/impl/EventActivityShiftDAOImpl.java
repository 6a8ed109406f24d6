/*
 * Reads and writes EventActivityShift rows through Hibernate, using a new HibernateSessionWrapper
 * in every call. Writes open a transaction session and call flagTransactionSuccessful only after
 * persist, merge or delete returns. Reads open a non-transaction session. Both kinds close the
 * session in a finally block. Lookups go by id through Session.get, over the whole table through
 * an unfiltered Criteria, or by an activity and shift pair through uniqueResult. Hibernate errors
 * go through ExceptionHandler.displayOnConsole and are then rethrown, and the class has no fields,
 * so no state carries from one call to the next.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventActivity;
import com.syvilia.server.domain.gen.EventActivityShift;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for the EventActivityShift entity class. 
 *
 */

public class EventActivityShiftDAOImpl {
	 		// CRUD operations for EventActivityShift entity class.
		public EventActivityShift insertEventActivityShift(EventActivityShift eventActivityShift)
		{
			// Each call uses its own session. A failed persist is printed and then rethrown to
			// the caller.
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			// The session is opened before the try block, so if opening fails the finally block is
			// never entered and closeTransactionSession is not called.
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{
				hibernateSessionWrapper.getSession().persist(eventActivityShift);
			    // This line runs only when persist returned without throwing, so a failed persist
			    // leaves the transaction unflagged when the session is closed.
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
			
			// Returns the same reference the caller passed in; no new object is created here.
			return eventActivityShift;
		}
		
		public EventActivityShift selectEventActivityShift(int eventActivityShiftId)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			EventActivityShift eventActivityShift = null;
			
			try
			{
				// Returns null when no row has this id.
				eventActivityShift = (EventActivityShift) hibernateSessionWrapper.getSession().get(EventActivityShift.class, eventActivityShiftId);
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
			
			return eventActivityShift;
		}
		
		public void updateEventActivityShift(EventActivityShift eventActivityShift)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{
			    // Session.merge copies the argument's state onto an instance managed by this
			    // session and returns that copy, which is discarded here, so the caller's own
			    // object stays detached.
			    hibernateSessionWrapper.getSession().merge(eventActivityShift);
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
		
		public void deleteEventActivityShift(int eventActivityShiftId)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{
				 // This lookup opens and closes a separate non-transaction session, so the entity
				 // deleted on the next line was loaded outside the transaction session opened
				 // above.
				 EventActivityShift eventActivityShift = selectEventActivityShift(eventActivityShiftId);
				 hibernateSessionWrapper.getSession().delete(eventActivityShift);
				 hibernateSessionWrapper.flagTransactionSuccessful();
			}
			catch (HibernateException e)
			{
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
			catch (Exception e)
			{
				// Any other exception stops here: it is printed and the method returns normally to
				// its caller, with the success flag never set.
				ExceptionHandler.displayOnConsole(e);
			}
			finally
			{
				hibernateSessionWrapper.closeTransactionSession();
			}
		}
		
		public void deleteEventActivityShift(EventActivityShift eventActivityShift)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openTransactionSession();
			
			try
			{ 
				 hibernateSessionWrapper.getSession().delete(eventActivityShift);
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
				// Unlike the id overload, this one wraps any non-Hibernate exception in a
				// RuntimeException and throws it to the caller.
				throw new RuntimeException(e);
			}
			finally
			{
				hibernateSessionWrapper.closeTransactionSession();
			}
		}
		public List<EventActivityShift> listEventActivityShifts()
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			List<EventActivityShift> eventActivityShiftList = null;
			 
			try
			{
				// The Criteria has no restrictions and no ordering, so it selects every
				// EventActivityShift row in whatever order the database returns.
				Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(EventActivityShift.class);
				// Unchecked cast of the raw list. An empty table gives an empty list.
				eventActivityShiftList = (List<EventActivityShift>) criteria.list();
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
			 
			return eventActivityShiftList;
		}
		
		/**
		 * Expects at most one EventActivityShift per activity and shift pair. More than one makes
		 * uniqueResult throw NonUniqueResultException. That exception is caught, printed and rethrown.
		 */
		public EventActivityShift selectEventActivityShift(EventActivity eventActivity, EventShift eventShift)
		{
			HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		
			hibernateSessionWrapper.openNonTransactionSession();
			EventActivityShift eventActivityShift = null;
			
			try
			{
				
				 // The two restrictions are joined with AND, and each association is compared
				 // through the identifier of the entity passed in.
				 Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(EventActivityShift.class)
						 .add(Restrictions.eq("eventActivity", eventActivity))
						 .add(Restrictions.eq("eventShift", eventShift));
				 
				 // If no row matches, the result is null; if exactly one matches, the result is
				 // that row.
				 eventActivityShift = (EventActivityShift) criteria.uniqueResult();
				 
			} catch (HibernateException e)
			{
				 ExceptionHandler.displayOnConsole(e);
				 throw e;
			}
			finally
			{
				 
				 hibernateSessionWrapper.closeNonTransactionSession();
			}
			return eventActivityShift;
		}
		
		// list EventActivityShiftList
		public Set<EventActivityShift> selectEventActivityShiftList()
		{
			
		 return null;
		}
}
