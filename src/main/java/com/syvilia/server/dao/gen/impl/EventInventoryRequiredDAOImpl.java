/*
 * Performs Hibernate reads and writes for EventInventoryRequired rows: insert, fetch by id or by
 * the pair of event and store part type, update, delete by id or by instance, and list all. Each
 * of these methods creates its own HibernateSessionWrapper, transactional for writes and
 * non-transactional for reads, makes one Hibernate call and closes the session in finally. Writes
 * flag success only after that call returns. HibernateExceptions are printed via ExceptionHandler
 * and rethrown.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventInventoryRequired;
import com.syvilia.server.domain.gen.StorePartType;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

@SuppressWarnings("unchecked")
public class EventInventoryRequiredDAOImpl 
{
	public EventInventoryRequiredDAOImpl()
	{
		
	}
		
	/**
	 * The argument is returned once persist succeeded. A HibernateException is printed and
	 * rethrown, and the success flag is then skipped.
	 */
	public EventInventoryRequired insertEventInventoryRequired(EventInventoryRequired eventInventoryRequired) 
	{	
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		// Opened outside the try, so a failure while opening skips the finally close.
		sess.openTransactionSession();
		
		try
		{
			sess.getSession().persist(eventInventoryRequired);	
			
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
		
		return eventInventoryRequired;
	}
	
	/**
	 * Null means no row with this id.
	 */
	public EventInventoryRequired selectEventInventoryRequired(int eventInventoryRequiredId)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			// get looks up by the mapped identifier; the int id is boxed to Integer for the call.
			return (EventInventoryRequired)sess.getSession().get(EventInventoryRequired.class, eventInventoryRequiredId);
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
	
	public void updateEventInventoryRequired(EventInventoryRequired eventInventoryRequired) 
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			// merge copies the argument's state onto an instance this session manages and does not
			// attach the argument itself.
			sess.getSession().merge(eventInventoryRequired);
			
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
	
	public void deleteEventInventoryRequired(int eventInventoryRequiredId)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			// The lookup opens and closes its own read session inside this still-open transaction
			// before delete runs.
			EventInventoryRequired eventInventoryRequired = selectEventInventoryRequired(eventInventoryRequiredId);
			
			sess.getSession().delete(eventInventoryRequired); // open and close session???
			
			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			// Other exceptions are only printed; with the flag unset, the method still returns
			// normally to the caller.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			sess.closeTransactionSession();
		}
	}
	
	public void deleteEventInventoryRequired(EventInventoryRequired eventInventoryRequired)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			sess.getSession().delete(eventInventoryRequired);
			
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
	public List<EventInventoryRequired> listEventInventoryRequireds()
	{		
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			// Returns all rows unfiltered.
			return sess.getSession().createCriteria(EventInventoryRequired.class).list();			
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}		
		finally
		{
			// The close runs after list() has returned, so callers get rows that were already read
			// while the session was open.
			sess.closeNonTransactionSession();
		}
	}
	
	/**
	 * At most one row is expected per event and store part type. Two matches make uniqueResult
	 * throw, which is printed and rethrown.
	 */
	public EventInventoryRequired selectEventInventoryRequired(Event event, StorePartType storePartType)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			// Both restrictions compare the association properties event and storePartType with
			// the given objects; no match returns null.
			return (EventInventoryRequired)sess.getSession().createCriteria(EventInventoryRequired.class)
					.add(Restrictions.eq("event", event))
					.add(Restrictions.eq("storePartType", storePartType))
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

	public Set<EventInventoryRequired> selectEventInventoryRequiredList() {
		return null;
	}
}
