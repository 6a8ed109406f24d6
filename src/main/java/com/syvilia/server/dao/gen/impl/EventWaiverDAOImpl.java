package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventWaiver;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

 /**
 *
 * Data Access Object (DAO) layer. 
 * DAO that provides methods to work with the persistent data store for: EventWaiver
 * 
 */
public class EventWaiverDAOImpl {
		
	// Basic CRUD Methods
	
	/**
	 * 
  * insertEventWaiver: insert unique EventWaiver into database. 
  *  
	*/
	
	public EventWaiver insertEventWaiver (EventWaiver incomingData) {
		// Persist failures are printed and rethrown.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {			
			wrapper.getSession().persist(incomingData);			
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			wrapper.closeTransactionSession();
		}
		
		return incomingData;
	}
	
			
	/**
	 * 
  * selectEventWaiver: load unique EventWaiver from database. 
  *  
	*/
	
	public EventWaiver selectEventWaiver (int id) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		EventWaiver gen = null;
		
		try {
			// Null is returned for an unknown id.
			gen = (EventWaiver) wrapper.getSession().get(EventWaiver.class, id);
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		
		return gen;
	}
		
	/**
	 * 
  * updateEventWaiver: update unique EventWaiver in database. 
  *  
	* @param incomingData
	 */
	
	public void updateEventWaiver(EventWaiver incomingData) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();						
		try {
			
			// The managed copy from merge is not kept, so the caller's object remains detached.
			wrapper.getSession().merge(incomingData);			
			wrapper.flagTransactionSuccessful();
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			wrapper.closeTransactionSession();

		}
	}
		
	/**
	 * 
  * deleteEventWaiver: delete unique EventWaiver from database using id. 
  *  
	* @param id
	 */
	
	public void deleteEventWaiver (int id) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
						
			//load the record by id, calls this.selectEventWaiver				
			EventWaiver gen = this.selectEventWaiver(id);				
			// The waiver was loaded through selectEventWaiver in its own session, which is already
			// closed. gen is null if the id has no row.
			wrapper.getSession().delete(gen);
						
			wrapper.flagTransactionSuccessful();
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			// Failures of any other type are printed as well, and the transaction is then not
			// flagged successful.
			ExceptionHandler.displayOnConsole(e);
		}finally {
			wrapper.closeTransactionSession();

		}
		
	}
	
	/**
	 * 
  * deleteEventWaiver: delete unique EventWaiver from database using object. 
  *  
	* @param gen
	 */
	
	public void deleteEventWaiver (EventWaiver gen) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
						
			wrapper.getSession().delete(gen);						
			wrapper.flagTransactionSuccessful();
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		}finally {
			wrapper.closeTransactionSession();

		}
		
	}
	
	/**
	 * 
  * listEventWaivers: returns all EventWaiver records from database. 
  *  
	*/
	
	public List<EventWaiver> listEventWaivers () {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventWaiver> gen = null;
		wrapper.openNonTransactionSession();
		
		try {
			// An empty list is returned when there are no waivers.
			gen = wrapper.getSession().createCriteria(EventWaiver.class).list();
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		
		return gen;
	}

	public Set<EventWaiver> selectEventWaiverList() {
		// not implemented, always returns null
		return null;
	}

	
	
	//Additional Methods
	public EventWaiver selectEventWaiver(Event event, String eventWaiverName){
		EventWaiver gen = null;
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
						
		try{
			// The name is compared with plain equality within the event. Two waivers with that
			// name under one event make uniqueResult throw, which is printed and rethrown.
			gen = (EventWaiver) wrapper.getSession().createCriteria(EventWaiver.class)
											.add(Restrictions.eq("event", event))
											.add(Restrictions.eq("eventWaiverName", eventWaiverName))
											.uniqueResult();
											
			
		}catch(HibernateException he){
			ExceptionHandler.displayOnConsole(he);
			throw he;
			
		}finally {
			wrapper.closeNonTransactionSession();

		}
		
		return gen;
	}
	
} //end EventWaiverDAOImpl
