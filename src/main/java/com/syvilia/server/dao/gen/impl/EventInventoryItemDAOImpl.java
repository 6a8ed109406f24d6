/*
 * Performs Hibernate reads and writes for EventInventoryItem rows: insert, fetch by id, update,
 * delete by id or by instance, and list all. Each of these methods creates a new
 * HibernateSessionWrapper, opens a transactional session for writes or a non-transactional one for
 * reads, and closes the same kind in a finally block. Writes set the success flag only after the
 * Hibernate call returns, so a failure reaches the close with the flag unset. HibernateExceptions
 * are printed through ExceptionHandler and rethrown.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventInventoryItem;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

@SuppressWarnings("unchecked")
public class EventInventoryItemDAOImpl 
{
	public EventInventoryItemDAOImpl()
	{
		
	}
		
	/**
	 * persist acts on this instance itself. The same object comes back. A
	 * HibernateException is printed and rethrown.
	 */
	public EventInventoryItem insertEventInventoryItem(EventInventoryItem eventInventoryItem) 
	{	
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		// Opened before the try, so if opening itself throws, the finally below never runs and no
		// close is attempted.
		sess.openTransactionSession();
		
		try
		{
			sess.getSession().persist(eventInventoryItem);	
			
			// Reached only when persist returned without throwing.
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
		
		return eventInventoryItem;
	}
	
	/**
	 * Returns null when no row has this id.
	 */
	public EventInventoryItem selectEventInventoryItem(int eventInventoryItemId)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		// Reads pair this non-transactional open with the non-transactional close in the finally.
		sess.openNonTransactionSession();
		
		try
		{
			return (EventInventoryItem)sess.getSession().get(EventInventoryItem.class, eventInventoryItemId);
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
	
	public void updateEventInventoryItem(EventInventoryItem eventInventoryItem) 
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			// merge copies the argument's state onto a session-managed instance; the argument
			// itself is not attached.
			sess.getSession().merge(eventInventoryItem);
			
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
	
	public void deleteEventInventoryItem(int eventInventoryItemId)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			// This lookup creates, opens and closes its own read session while this transaction is
			// still open.
			EventInventoryItem eventInventoryItem = selectEventInventoryItem(eventInventoryItemId);
			
			sess.getSession().delete(eventInventoryItem); // open and close session???
			
			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			// Non-Hibernate exceptions are printed but not rethrown, so the flag stays unset and
			// the call returns normally.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			sess.closeTransactionSession();
		}
	}
	
	public void deleteEventInventoryItem(EventInventoryItem eventInventoryItem)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			sess.getSession().delete(eventInventoryItem);
			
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
			// Here other exceptions are wrapped in an unchecked RuntimeException and rethrown,
			// unlike the id overload, which only prints them.
			throw new RuntimeException(e);
		}
		finally
		{
			sess.closeTransactionSession();
		}
	}
	
	/* UTILITY METHODS */
	public List<EventInventoryItem> listEventInventoryItems()
	{		
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			// An empty table gives an empty list.
			return sess.getSession().createCriteria(EventInventoryItem.class).list();			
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

	public Set<EventInventoryItem> selectEventInventoryItemList() {
		return null;
	}
}
