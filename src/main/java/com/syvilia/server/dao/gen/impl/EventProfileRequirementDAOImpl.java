package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventProfileRequirement;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Data access for EventProfileRequirement. Each method opens and closes its own session wrapper.
 */
@SuppressWarnings("unchecked")
public class EventProfileRequirementDAOImpl 
{
	public EventProfileRequirementDAOImpl() 
	{
		
	}

	/**
	 * The same object is returned whether persist succeeded or a HibernateException was printed.
	 */
	public EventProfileRequirement insertEventProfileRequirement(EventProfileRequirement eventProfileRequirement) 
	{	
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openTransactionSession();
		
		try
		{	
			sess.getSession().persist(eventProfileRequirement);

			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e) 
		{
			ExceptionHandler.displayOnConsole(e);
		}		finally
		{
			sess.closeTransactionSession();
		}
		
		return eventProfileRequirement;
	}
	
	/**
	 * Null is returned both for a missing id and after a printed HibernateException.
	 */
	public EventProfileRequirement selectEventProfileRequirement(int eventProfileRequirementId)
	{
		HibernateSessionWrapper sess = new HibernateSessionWrapper();
		
		sess.openNonTransactionSession();
		
		try
		{
			return (EventProfileRequirement)sess.getSession().get(EventProfileRequirement.class, eventProfileRequirementId);
		}
		catch(HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
		}		finally
		{
			sess.closeNonTransactionSession();
		}
		
		return null;
	}
	
	/**
	 * merge leaves the argument unattached. Exceptions other than HibernateException propagate.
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
			// The lookup uses its own wrapper. A missing id passes null to delete, and the
			// exception is printed without setting the success flag.
			EventProfileRequirement eventProfileRequirement = selectEventProfileRequirement(eventProfileRequirementId);
			
			sess.getSession().delete(eventProfileRequirement);
			
			sess.flagTransactionSuccessful();
		} 
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
		}
		catch (Exception e)
		{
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
		}
		catch (Exception e)
		{
			ExceptionHandler.displayOnConsole(e);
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
			// An empty list means no rows. Null only after a HibernateException.
			return sess.getSession().createCriteria(EventProfileRequirement.class).list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
		}		
		finally
		{
			sess.closeNonTransactionSession();
		}
		
		return null;
	}

	public Set<EventProfileRequirement> selectEventProfileRequirementList() {
		return null;
	}

}
