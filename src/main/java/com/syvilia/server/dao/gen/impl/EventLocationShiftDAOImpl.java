/*
 * Performs Hibernate reads and writes for EventLocationShift rows, which carry an eventShift and
 * an eventLocation: insert, fetch by id or by that pair, update, delete by id or by instance, and
 * list all. Each of these methods creates its own HibernateSessionWrapper, transactional for
 * writes and non-transactional for reads, makes one Hibernate call and closes the session in
 * finally. Writes flag success only after the call returns. HibernateExceptions are printed via
 * ExceptionHandler and rethrown.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventLocationShift;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

@SuppressWarnings("unchecked")
public class EventLocationShiftDAOImpl 
{
	public EventLocationShiftDAOImpl()
	{
		
	}
		
	/**
	 * persist acts on the given instance. A HibernateException is printed and then rethrown.
	 */
	public EventLocationShift insertEventLocationShift(EventLocationShift eventLocationShift) 
	{	
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		// Opened outside the try, so an open that throws skips the finally close.
		sess.openTransactionSession();
		
		try
		{
			sess.getSession().persist(eventLocationShift);	
			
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
		
		return eventLocationShift;
	}
	
	/**
	 * Null means no row with this id.
	 */
	public EventLocationShift selectEventLocationShift(int eventLocationShiftId)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			// get fetches by the mapped identifier, boxing the int id to Integer.
			return (EventLocationShift)sess.getSession().get(EventLocationShift.class, eventLocationShiftId);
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
	 * merge copies state onto a managed instance, and the argument stays unattached. Exceptions
	 * propagate; a HibernateException is printed first.
	 */
	public void updateEventLocationShift(EventLocationShift eventLocationShift) 
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			sess.getSession().merge(eventLocationShift);
			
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
	
	public void deleteEventLocationShift(int eventLocationShiftId)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			// The lookup opens and closes its own read session inside this still-open transaction
			// before delete is called.
			EventLocationShift eventLocationShift = selectEventLocationShift(eventLocationShiftId);
			
			sess.getSession().delete(eventLocationShift); // open and close session???
			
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
	
	public void deleteEventLocationShift(EventLocationShift eventLocationShift)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			sess.getSession().delete(eventLocationShift);
			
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
	public List<EventLocationShift> listEventLocationShifts()
	{		
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			// A Criteria with no restrictions selects every row; an empty table gives an empty
			// list.
			return sess.getSession().createCriteria(EventLocationShift.class).list();			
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
	 * Returns null when no row pairs this shift with this location; the restrictions compare the
	 * association properties with the given objects.
	 */
	public EventLocationShift selectEventLocationShift(EventShift eventShift, EventLocation eventLocation)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			// At most one row per shift and location is expected. Several matches throw in
			// uniqueResult, which is printed and rethrown.
			return (EventLocationShift)sess.getSession().createCriteria(EventLocationShift.class)
					.add(Restrictions.eq("eventShift", eventShift))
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

	public Set<EventLocationShift> selectEventLocationShiftList() {
		return null;
	}
}
