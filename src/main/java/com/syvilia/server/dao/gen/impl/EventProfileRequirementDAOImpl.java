/*
 * Performs Hibernate reads and writes for EventProfileRequirement rows: insert, fetch by id,
 * update, delete by id or by instance, and list all. Each of these methods creates its own
 * HibernateSessionWrapper, opens a transactional session for writes or a non-transactional one for
 * reads, and closes that kind in finally. Writes set the success flag only after the Hibernate
 * call returns. HibernateExceptions are printed via ExceptionHandler and rethrown.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventProfileRequirement;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

@SuppressWarnings("unchecked")
public class EventProfileRequirementDAOImpl 
{
	public EventProfileRequirementDAOImpl() 
	{
		
	}

	/**
	 * The same object is returned after persist; a HibernateException is printed and rethrown.
	 */
	public EventProfileRequirement insertEventProfileRequirement(EventProfileRequirement eventProfileRequirement) 
	{	
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		// Opened outside the try, so an open that throws skips the finally close.
		sess.openTransactionSession();
		
		try
		{	
			sess.getSession().persist(eventProfileRequirement);

			// Reached only when persist returned without throwing.
			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e) 
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}		finally
		{
			sess.closeTransactionSession();
		}
		
		return eventProfileRequirement;
	}
	
	/**
	 * Null is returned for a missing id.
	 */
	public EventProfileRequirement selectEventProfileRequirement(int eventProfileRequirementId)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			// get fetches by the mapped identifier, boxing the int id to Integer.
			return (EventProfileRequirement)sess.getSession().get(EventProfileRequirement.class, eventProfileRequirementId);
		}
		catch(HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}		finally
		{
			sess.closeNonTransactionSession();
		}
	}
	
	/**
	 * merge leaves the argument unattached. A HibernateException is printed and rethrown; other exceptions propagate.
	 */
	public void updateEventProfileRequirement(EventProfileRequirement eventProfileRequirement) 
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			sess.getSession().merge(eventProfileRequirement);
			
			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}		finally
		{
			sess.closeTransactionSession();
		}
	}
	
	public void deleteEventProfileRequirement(int eventProfileRequirementId)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			EventProfileRequirement eventProfileRequirement = selectEventProfileRequirement(eventProfileRequirementId);
			
			// The instance came from selectEventProfileRequirement, whose own read session was
			// opened and closed before this delete.
			sess.getSession().delete(eventProfileRequirement);
			
			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			// Non-Hibernate exceptions are printed and not rethrown; the flag stays unset and the
			// call returns normally.
			ExceptionHandler.displayOnConsole(e);
		}		finally
		{
			sess.closeTransactionSession();
		}
	}
	
	public void deleteEventProfileRequirement(EventProfileRequirement eventProfileRequirement)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{
			sess.getSession().delete(eventProfileRequirement);
			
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
		}		finally
		{
			sess.closeTransactionSession();
		}
	}
	
	/* UTILITY METHODS */
	public List<EventProfileRequirement> listEventProfileRequirements()
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			// An empty list means no rows.
			return sess.getSession().createCriteria(EventProfileRequirement.class).list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}		
		finally
		{
			// Closed after list() has returned, so the rows in the result were read while the
			// session was open.
			sess.closeNonTransactionSession();
		}
	}

	public Set<EventProfileRequirement> selectEventProfileRequirementList() {
		return null;
	}

}
