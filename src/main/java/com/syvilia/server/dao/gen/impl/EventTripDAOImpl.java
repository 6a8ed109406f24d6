/*
 * Stores, loads, updates and deletes EventTrip rows through Hibernate, with a fresh
 * HibernateSessionWrapper for every call except the Set-returning stub. Writes run in a
 * transaction session that is flagged successful only after the Hibernate call returns. Reads use
 * a non-transaction session, and both kinds are closed in finally. The id-based delete loads the
 * row through selectEventTrip, in a separate session, before deleting it in its own transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventTrip;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Each method opens its own session wrapper, so no call shares a transaction with another.
 * Failures are printed and rethrown; a delete by an unknown id stays a quiet no-op.
 */
public class EventTripDAOImpl {

	/**
	 *  Insert EventTrip
	 * 
	 */

	public  EventTrip insertEventTrip(EventTrip entry){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openTransactionSession();

		try {

			// persist attaches this very object, so the reference returned below is the stored
			// one.
			hSessionWrapper.getSession().persist(entry);

			// Not reached when persist throws, so the flag stays unset on failure.
			hSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hSessionWrapper.closeTransactionSession();
		}
		// Returned only when persist succeeded.
		return entry;
	}

	/**
	 *  Select EventTrip
	 * 
	 */

	public  EventTrip selectEventTrip(int id){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openNonTransactionSession();

		try {
			// get returns null for an id with no row, and that null is passed straight back.
			EventTrip entry =  (EventTrip) hSessionWrapper.getSession().get(EventTrip.class,id);

			return entry;


		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Writes the state of entry with merge in its own transaction. The managed copy that merge
	 * returns is dropped, so entry stays detached.
	 */
	public  void updateEventTrip(EventTrip entry){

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
	 * A HibernateException is rethrown, but any other exception is printed and swallowed, so the
	 * caller sees a normal return.
	 */
	public  void deleteEventTrip(int id) {

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openTransactionSession();

		try {
			// Runs in its own session; an unknown id yields null here, and that null goes on to
			// delete.
			EventTrip entry = selectEventTrip(id);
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
	 * Every failure reaches the caller here, because non-Hibernate exceptions are wrapped in
	 * RuntimeException.
	 */
	public  void deleteEventTrip(EventTrip entry){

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
	 * The warning is suppressed for the cast of the raw List returned by Criteria.list.
	 */
	@SuppressWarnings("unchecked")
	public List<EventTrip> listEventTrips(){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openNonTransactionSession();

		try {

			// Empty list when there are no rows.
			List<EventTrip> listEventTrip = hSessionWrapper.getSession().createCriteria(EventTrip.class).list();

			return listEventTrip;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			hSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/*
	 * Not implemented; always returns null
	 */
	public  Set<EventTrip> selectEventTripList(){
		return null;
	}

}
