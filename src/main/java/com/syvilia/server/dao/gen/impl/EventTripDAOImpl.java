package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventTrip;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Each method opens its own session wrapper, so no call shares a transaction with another.
 * Failures are printed and not rethrown.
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

			hSessionWrapper.getSession().persist(entry);

			// Reached only when persist did not throw.
			hSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hSessionWrapper.closeTransactionSession();
		}
		// Returned also when the insert failed, so a non-null result does not prove the row was
		// stored.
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
			// get returns null for an unknown id.
			EventTrip entry =  (EventTrip) hSessionWrapper.getSession().get(EventTrip.class,id);

			return entry;


		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hSessionWrapper.closeNonTransactionSession();
		}
		return null ;
	}

	public  void updateEventTrip(EventTrip entry){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openTransactionSession();

		try {
			hSessionWrapper.getSession().merge(entry);
			hSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hSessionWrapper.closeTransactionSession();
		}

	}

	public  void deleteEventTrip(int id) {

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openTransactionSession();

		try {
			// selectEventTrip uses its own wrapper and returns null for an unknown id; whatever
			// delete then throws is caught below.
			EventTrip entry = selectEventTrip(id);
			hSessionWrapper.getSession().delete(entry);

			hSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
		} catch(Exception e){
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hSessionWrapper.closeTransactionSession();
		}   
	}
	
	public  void deleteEventTrip(EventTrip entry){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openTransactionSession();

		try {
			hSessionWrapper.getSession().delete(entry);

			hSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
		} catch(Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hSessionWrapper.closeTransactionSession();
		}

	}

	@SuppressWarnings("unchecked")
	public List<EventTrip> listEventTrips(){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openNonTransactionSession();

		try {

			// Empty list when there are no rows; null only after a logged failure.
			List<EventTrip> listEventTrip = hSessionWrapper.getSession().createCriteria(EventTrip.class).list();

			return listEventTrip;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
		} finally{
			hSessionWrapper.closeNonTransactionSession();
		}

		return null;
	}
	
	/*
	 * Not implemented; always returns null
	 */
	public  Set<EventTrip> selectEventTripList(){
		return null;
	}

}
