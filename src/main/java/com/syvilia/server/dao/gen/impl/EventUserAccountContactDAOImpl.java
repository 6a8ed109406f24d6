/*
 * Stores, loads, updates and deletes EventUserAccountContact rows through Hibernate, with
 * identifiers of type long. Every method except the Set-returning stub creates its own
 * HibernateSessionWrapper. Inserts, updates and deletes use a transaction session that is flagged
 * successful after the Hibernate call, and reads use a non-transaction session. The id-based
 * delete first loads the row through selectEventUserAccountContact, which opens a session of its
 * own.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventUserAccountContact;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Each method opens its own session wrapper and closes it in finally. Errors are printed and
 * rethrown.
 */
public class EventUserAccountContactDAOImpl {

	/**
	 *  Insert EventUserAccountContact
	 * 
	 */

	public  EventUserAccountContact insertEventUserAccountContact(EventUserAccountContact entry){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openTransactionSession();

		try {

			// The caller's object itself becomes persistent, and its reference is what the method
			// returns.
			hSessionWrapper.getSession().persist(entry);

			// Left unset when persist throws, because control goes straight to the catch.
			hSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hSessionWrapper.closeTransactionSession();
		}
		// Reached only when persist succeeded; a failed persist is rethrown above.
		return entry;
	}

	/**
	 *  Select EventUserAccountContact
	 * 
	 */

	public  EventUserAccountContact selectEventUserAccountContact(long id){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openNonTransactionSession();

		try {
			// The long id is boxed to Long for get, and Hibernate expects that to match the
			// entity's mapped identifier type; no row gives null.
			EventUserAccountContact entry =  (EventUserAccountContact) hSessionWrapper.getSession().get(EventUserAccountContact.class,id);

			return entry;


		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * merge copies the state of entry onto a managed instance in a new transaction. The returned
	 * copy is not kept, so entry itself stays detached.
	 */
	public  void updateEventUserAccountContact(EventUserAccountContact entry){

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
	 * A HibernateException is rethrown, but any other exception is only printed, so the caller
	 * returns normally.
	 */
	public  void deleteEventUserAccountContact(long id) {

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openTransactionSession();

		try {
			// This lookup uses its own session, separate from the transaction above; an unknown id
			// gives null, which is then handed to delete.
			EventUserAccountContact entry = selectEventUserAccountContact(id);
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
	 * Non-Hibernate exceptions are wrapped in a RuntimeException, so every failure reaches the
	 * caller.
	 */
	public  void deleteEventUserAccountContact(EventUserAccountContact entry){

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
	 * The warning covers the cast of the raw List from Criteria.list to the typed list.
	 */
	@SuppressWarnings("unchecked")
	public List<EventUserAccountContact> listEventUserAccountContacts(){

		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
		hSessionWrapper.openNonTransactionSession();

		try {

			// Empty when the table is empty.
			List<EventUserAccountContact> listEventUserAccountContact = hSessionWrapper.getSession().createCriteria(EventUserAccountContact.class).list();

			return listEventUserAccountContact;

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
	public  Set<EventUserAccountContact> selectEventUserAccountContactList(){
		return null;
	}

}
