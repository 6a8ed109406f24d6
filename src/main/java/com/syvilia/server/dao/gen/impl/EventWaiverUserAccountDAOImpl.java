package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventWaiver;
import com.syvilia.server.domain.gen.EventWaiverUserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data Access Object (DAO) layer. 
 * DAO that provides methods to work with the persistent data store for: EventWaiverUserAccount
 * 
 */
public class EventWaiverUserAccountDAOImpl {
	
	// Basic CRUD Methods
	
	/**
	 * 
  * insertEventWaiverUserAccount: insert unique EventWaiverUserAccount into database. 
  *  
	*/
	
	public EventWaiverUserAccount insertEventWaiverUserAccount (EventWaiverUserAccount incomingData) {
		// Each call opens its own transaction. On failure the error is printed and rethrown.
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
  * selectEventWaiverUserAccount: load unique EventWaiverUserAccount from database. 
  *  
	*/
	
	public EventWaiverUserAccount selectEventWaiverUserAccount (int id) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		EventWaiverUserAccount gen = null;
		
		try {
			// Null is returned when no row has this id.
			gen = (EventWaiverUserAccount) wrapper.getSession().get(EventWaiverUserAccount.class, id);
			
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
  * updateEventWaiverUserAccount: update unique EventWaiverUserAccount in database. 
  *  
	* @param incomingData
	 */
	
	public void updateEventWaiverUserAccount(EventWaiverUserAccount incomingData) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();						
		try {
			// merge's return value is discarded, so later changes to incomingData are not tracked
			// by any session.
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
  * deleteEventWaiverUserAccount: delete unique EventWaiverUserAccount from database using id. 
  *  
	* @param id
	 */
	
	public void deleteEventWaiverUserAccount (int id) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
						
			//load the record by id, calls this.selectEventWaiverUserAccount				
			EventWaiverUserAccount gen = this.selectEventWaiverUserAccount(id);				
			// The record comes from selectEventWaiverUserAccount, which uses and closes its own
			// session. An unknown id leaves gen null.
			wrapper.getSession().delete(gen);
						
			wrapper.flagTransactionSuccessful();
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			// Non-Hibernate exceptions are printed and not rethrown. The transaction is not flagged
			// successful on either path.
			ExceptionHandler.displayOnConsole(e);
		}finally {
			wrapper.closeTransactionSession();

		}
		
	}
	
	/**
	 * 
  * deleteEventWaiverUserAccount: delete unique EventWaiverUserAccount from database using object. 
  *  
	* @param gen
	 */
	
	public void deleteEventWaiverUserAccount (EventWaiverUserAccount gen) {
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
  * listEventWaiverUserAccounts: returns all EventWaiverUserAccount records from database. 
  *  
	*/
	
	public List<EventWaiverUserAccount> listEventWaiverUserAccounts () {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventWaiverUserAccount> gen = null;
		wrapper.openNonTransactionSession();
		
		try {
			// This returns every row without filtering.
			gen = wrapper.getSession().createCriteria(EventWaiverUserAccount.class).list();
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		
		return gen;
	}

	
	
	public EventWaiverUserAccount selectEventWaiverUserAccount(EventWaiver eventWaiver, EventUserAccount eventUserAccount){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		EventWaiverUserAccount gen = null;
		
		try{
			// One row is expected per waiver and event user account pair. When none
			// match, null is returned; the duplicate case throws a HibernateException that
			// is caught and rethrown below.
			gen = (EventWaiverUserAccount) wrapper.getSession().createCriteria(EventWaiverUserAccount.class)
									.add(Restrictions.eq("eventWaiver", eventWaiver))
									.add(Restrictions.eq("eventUserAccount", eventUserAccount))
									.uniqueResult();
		}catch(HibernateException he){
			ExceptionHandler.displayOnConsole(he);
			throw he;
		}finally {
			wrapper.closeNonTransactionSession();
		}
		
		return gen;
	}


	public Set<EventWaiverUserAccount> selectEventWaiverUserAccountList() {
		// not implemented, always returns null
		return null;
	}
}
