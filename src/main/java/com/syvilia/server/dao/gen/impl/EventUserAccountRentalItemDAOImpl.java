/*
 * Stores, loads, updates and deletes EventUserAccountRentalItem rows through Hibernate. Every
 * method except the Set-returning stub creates and closes its own HibernateSessionWrapper. Writes
 * use a transaction session that is flagged successful once persist, merge or delete has returned,
 * and reads use a non-transaction session. The id-based delete looks the row up through
 * selectEventUserAccountRentalItem, which runs in a separate session, and deletes it in its own
 * transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventUserAccountRentalItem;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Every method opens its own session wrapper and closes it in finally, so calls share no
 * transaction. Failures are printed and rethrown.
 */
public class EventUserAccountRentalItemDAOImpl {

	/**
	 *  Insert EventUserAccountRentalItem
	 * 
	 */

	public  EventUserAccountRentalItem insertEventUserAccountRentalItem(EventUserAccountRentalItem entry){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openTransactionSession();

		try {

			// persist attaches the caller's object itself rather than a copy.
			hSessionWrapper.getSession().persist(entry);

			// When persist throws, this is skipped and the catch runs with the flag unset.
			hSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hSessionWrapper.closeTransactionSession();
		}
		// Returned only when the insert succeeded; a failure is logged and rethrown.
		return entry;
	}

	/**
	 *  Select EventUserAccountRentalItem
	 * 
	 */

	public  EventUserAccountRentalItem selectEventUserAccountRentalItem(int id){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openNonTransactionSession();

		try {
			// get returns null for an unknown id, so null means not found.
			EventUserAccountRentalItem entry =  (EventUserAccountRentalItem) hSessionWrapper.getSession().get(EventUserAccountRentalItem.class,id);

			return entry;


		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * merge writes the state of entry in a new transaction. The managed copy it returns is
	 * discarded, so entry stays detached.
	 */
	public  void updateEventUserAccountRentalItem(EventUserAccountRentalItem entry){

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
	 * A HibernateException is rethrown, while any other exception is printed and swallowed, so the
	 * caller returns as if the delete had run.
	 */
	public  void deleteEventUserAccountRentalItem(int id) {

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openTransactionSession();

		try {
			// This lookup runs in its own session; an unknown id yields null, which is what
			// reaches delete.
			EventUserAccountRentalItem entry = selectEventUserAccountRentalItem(id);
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
	 * Any non-Hibernate exception is wrapped in a RuntimeException, so every failure here reaches
	 * the caller.
	 */
	public  void deleteEventUserAccountRentalItem(EventUserAccountRentalItem entry){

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
	public List<EventUserAccountRentalItem> listEventUserAccountRentalItems(){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openNonTransactionSession();

		try {

			// Empty when the table has no rows.
			List<EventUserAccountRentalItem> listEventUserAccountRentalItem = hSessionWrapper.getSession().createCriteria(EventUserAccountRentalItem.class).list();

			return listEventUserAccountRentalItem;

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
	public  Set<EventUserAccountRentalItem> selectEventUserAccountRentalItemList(){
		return null;
	}

}
