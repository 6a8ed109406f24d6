/*
 * Stores, loads, updates and deletes EventUserAccount rows through Hibernate. It can also find the
 * single row linking one Event to one UserAccount. Every method except the Set-returning stub
 * builds its own HibernateSessionWrapper. Writes go through a transaction session flagged
 * successful after the Hibernate call, and reads use a non-transaction session closed in finally.
 * The id-based delete loads the row with selectEventUserAccount(int) in a separate session, then
 * deletes it in its own transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Stateless DAO: each method opens and closes its own session wrapper, so several calls never run
 * in one transaction. Exceptions are printed and rethrown.
 */
public class EventUserAccountDAOImpl {

	/**
	 *  Insert EventUserAccount
	 * 
	 */

	public  EventUserAccount insertEventUserAccount(EventUserAccount entry){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openTransactionSession();

		try {

			// persist attaches the given object, so the same reference is returned after the
			// session is closed.
			hSessionWrapper.getSession().persist(entry);

			// Only reached when persist returned normally.
			hSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hSessionWrapper.closeTransactionSession();
		}
		// Reached only when the insert succeeded.
		return entry;
	}

	/**
	 *  Select EventUserAccount
	 * 
	 */

	public  EventUserAccount selectEventUserAccount(int id){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openNonTransactionSession();

		try {
			// get returns null when no row has this id.
			EventUserAccount entry =  (EventUserAccount) hSessionWrapper.getSession().get(EventUserAccount.class,id);

			return entry;


		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Applies the state of entry through merge in its own transaction. The managed instance that
	 * merge returns is not passed back, so entry stays detached.
	 */
	public  void updateEventUserAccount(EventUserAccount entry){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openTransactionSession();

		try {
			hSessionWrapper.getSession().merge(entry);
			hSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hSessionWrapper.closeTransactionSession();
		}

	}

	/**
	 * Only a HibernateException is rethrown; any other exception is printed, and the method then
	 * returns normally.
	 */
	public  void deleteEventUserAccount(int id) {

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openTransactionSession();

		try {
			// A separate session does this lookup. For an id with no row it returns null, and null
			// is handed to delete.
			EventUserAccount entry = selectEventUserAccount(id);
			hSessionWrapper.getSession().delete(entry);

			hSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch(Exception e){
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hSessionWrapper.closeTransactionSession();
		}   
	}
	
		/**
		 * Every failure reaches the caller, with non-Hibernate exceptions wrapped in a
		 * RuntimeException that keeps the original exception as its cause.
		 */
		public  void deleteEventUserAccount(EventUserAccount entry){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openTransactionSession();

		try {
			hSessionWrapper.getSession().delete(entry);

			hSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch(Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hSessionWrapper.closeTransactionSession();
		}

	}

	/**
	 * The warning covers the cast of the raw List from Criteria.list.
	 */
	@SuppressWarnings("unchecked")
	public List<EventUserAccount> listEventUserAccounts(){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openNonTransactionSession();

		try {

			// An empty table gives an empty list.
			List<EventUserAccount> listEventUserAccount = hSessionWrapper.getSession().createCriteria(EventUserAccount.class).list();

			return listEventUserAccount;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			hSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Gets the EventUserAccount for given Event and UserAccount
	 * @param event
	 * @param userAccount
	 * @return EventUserAccount or null if none
	 */
	public EventUserAccount selectEventUserAccount(Event event, UserAccount userAccount){
		
		// A lookup by two associations, run without a transaction.
		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
	    hSessionWrapper.openNonTransactionSession();
	    
	    try {
	    	
	        // Several rows for the same event and userAccount make uniqueResult throw; that is
	        // logged and rethrown, so it is not mistaken for no match.
	        EventUserAccount eventUserAccount =
	            (EventUserAccount)hSessionWrapper.getSession().createCriteria(EventUserAccount.class)
	            .add(Restrictions.eq("event", event))
	            .add(Restrictions.eq("userAccount", userAccount)).uniqueResult();
	        return eventUserAccount;
	    } catch (HibernateException e) {
	        ExceptionHandler.displayOnConsole(e);
	        throw e;
	    } finally {
	        hSessionWrapper.closeNonTransactionSession();
	    }
	}
	
	/*
	 * Not implemented; always returns null
	 */
	public  Set<EventUserAccount> selectEventUserAccountList(){
		return null;
	}

}
