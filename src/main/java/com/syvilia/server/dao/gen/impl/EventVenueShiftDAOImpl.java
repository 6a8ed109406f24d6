package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.EventVenueShift;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

 /**
 *
 * Data Access Object (DAO) layer. 
 * DAO that provides methods to work with the persistent data store for: EventVenueShift
 * 
 */
public class EventVenueShiftDAOImpl {
	
	// Basic CRUD Methods
	
	/**
	 * 
  * insertEventVenueShift: insert unique EventVenueShift into database. 
  *  
	*/
	
	public EventVenueShift insertEventVenueShift (EventVenueShift incomingData) {
		// Each call uses its own wrapper. A persist failure is printed and rethrown.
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
  * selectEventVenueShift: load unique EventVenueShift from database. 
  *  
	*/
	
	public EventVenueShift selectEventVenueShift (int id) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		EventVenueShift gen = null;
		
		try {
			
			// Null is returned when no row has this id.
			gen = (EventVenueShift) wrapper.getSession().get(EventVenueShift.class, id);
			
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
  * updateEventVenueShift: update unique EventVenueShift in database. 
  *  
	* @param incomingData
	 */
	
	public void updateEventVenueShift(EventVenueShift incomingData) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
			
			// The managed copy returned by merge is discarded, so incomingData stays detached.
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
  * deleteEventVenueShift: delete unique EventVenueShift from database using id. 
  *  
	* @param id
	 */
	
	public void deleteEventVenueShift (int id) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
						
			//load the record by id, calls this.selectEventVenueShift				
			EventVenueShift gen = this.selectEventVenueShift(id);				
			// The shift was loaded in a separate session that selectEventVenueShift has already
			// closed. An id with no row gives null here.
			wrapper.getSession().delete(gen);
						
			wrapper.flagTransactionSuccessful();
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			// Failures that are not HibernateExceptions are printed too. Nothing reaches the
			// caller, and the transaction is not flagged successful.
			ExceptionHandler.displayOnConsole(e);
		}finally {
			wrapper.closeTransactionSession();

		}
		
	}
	
	/**
	 * 
  * deleteEventVenueShift: delete unique EventVenueShift from database using object. 
  *  
	* @param gen
	 */
	
	public void deleteEventVenueShift (EventVenueShift gen) {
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
  * listEventVenueShifts: returns all EventVenueShift records from database. 
  *  
	*/
	
	public List<EventVenueShift> listEventVenueShifts () {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventVenueShift> gen = null;
		wrapper.openNonTransactionSession();
		
		try {
			// This is an unfiltered read of the whole table. An
			// empty list means there are no rows.
			gen = wrapper.getSession().createCriteria(EventVenueShift.class).list();
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		
		return gen;
	}

	public Set<EventVenueShift> selectEventVenueShiftList() {
		// not implemented, always returns null
		return null;
	}

	
	// Additional Methods
	
	/**
	 * 
	 *method added to return eventVenueShift given organization, event shift, event venue  
	 */
	public EventVenueShift selectEventVenueShift(Organization organization, EventShift eventShift, EventVenue eventVenue){
		EventVenueShift gen = null;
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try{
			
			// Null is returned when no row matches all three associations. The
			// duplicate case raises NonUniqueResultException, which is caught and rethrown below.
			gen = (EventVenueShift) wrapper.getSession().createCriteria(EventVenueShift.class)
										.add(Restrictions.eq("organization", organization))
										.add(Restrictions.eq("eventShift", eventShift))
										.add(Restrictions.eq("eventVenue", eventVenue))
										.uniqueResult();
			
		}catch(HibernateException he){
			ExceptionHandler.displayOnConsole(he);
			throw he;
		}finally{
			wrapper.closeNonTransactionSession();
		}
		
		return gen;
	}

	
	public  EventVenueShift selectEventVenueShift(EventShift eventShift, EventVenue eventVenue){
		EventVenueShift gen = null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try{
			// This drops the organization filter, so a shift and venue pair stored more than once
			// makes uniqueResult throw, which is rethrown.
			gen = (EventVenueShift) wrapper.getSession().createCriteria(EventVenueShift.class)
										.add(Restrictions.eq("eventShift", eventShift))
										.add(Restrictions.eq("eventVenue", eventVenue))
										.uniqueResult();


		}catch(HibernateException he){
			ExceptionHandler.displayOnConsole(he);
			throw he;
		}finally {
			wrapper.closeNonTransactionSession();

		}
		return gen;
	}
	
	
} //end EventVenueShiftDAOImpl
