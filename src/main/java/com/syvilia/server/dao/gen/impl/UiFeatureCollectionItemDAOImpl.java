/*
 * Keeps the UiFeatureCollectionItem rows that pair a UiFeatureCollection with a UiFeature. It
 * supports inserts, merges, deletes, a full listing, and lookups by id, by the pair, or by the
 * feature alone. Writes run in a transaction session that is flagged only after the Hibernate call
 * has returned, and queries use a non-transaction session. Deleting by id first loads the item
 * through selectUiFeatureCollectionItem(int), which opens and closes its own session while the
 * delete's transaction is open.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.UiFeature;
import com.syvilia.server.domain.gen.UiFeatureCollection;
import com.syvilia.server.domain.gen.UiFeatureCollectionItem;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Each call uses its own session wrapper, closed in finally. Hibernate exceptions are logged and
 * rethrown.
 */
public class UiFeatureCollectionItemDAOImpl {
	
	/**
	 * The argument comes back unchanged only once persist succeeded, because the exception is
	 * logged and rethrown.
	 */
	public UiFeatureCollectionItem insertUiFeatureCollectionItem(UiFeatureCollectionItem uiFeatureCollectionItem) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		// persist attaches the instance passed in, so any generated identifier ends up on the
		// object that is returned.
		hibernateSessionWrapper.getSession().persist(uiFeatureCollectionItem);
		hibernateSessionWrapper.flagTransactionSuccessful();
			
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return uiFeatureCollectionItem;
	}

	/**
	 * Loads by primary key with session get, which gives null when no item has this id.
	 */
	public UiFeatureCollectionItem selectUiFeatureCollectionItem(int id) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		return (UiFeatureCollectionItem) hibernateSessionWrapper.getSession().get(UiFeatureCollectionItem.class,id);
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Saves the caller's item through merge in its own transaction; the managed copy that merge
	 * creates is dropped, so the argument stays detached.
	 */
	public void updateUiFeatureCollectionItem(UiFeatureCollectionItem uiFeatureCollectionItem) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		hibernateSessionWrapper.getSession().merge(uiFeatureCollectionItem);
		hibernateSessionWrapper.flagTransactionSuccessful();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	
	public void deleteUiFeatureCollectionItem (int id){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		// The item is loaded in another session that is already closed, and delete then reattaches
		// that detached instance to remove its row.
		UiFeatureCollectionItem uiFeatureCollectionItem = selectUiFeatureCollectionItem(id);
		hibernateSessionWrapper.getSession().delete(uiFeatureCollectionItem);
		hibernateSessionWrapper.flagTransactionSuccessful();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}catch(Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	/**
	 * Deletes the item as given, with no lookup, in a single transaction session.
	 */
	public void deleteUiFeatureCollectionItem(UiFeatureCollectionItem uiFeatureCollectionItem) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		hibernateSessionWrapper.getSession().delete(uiFeatureCollectionItem);
		hibernateSessionWrapper.flagTransactionSuccessful();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}catch(Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			// An exception that is not a HibernateException is logged and then leaves wrapped in
			// RuntimeException.
			throw new RuntimeException(exception);
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	

	/**
	 * Returns every item of every collection, unfiltered and in database order, fully read before
	 * the session closes.
	 */
	public List<UiFeatureCollectionItem> listUiFeatureCollectionItems() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		return  hibernateSessionWrapper.getSession().createCriteria(UiFeatureCollectionItem.class).list(); 
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	public Set<UiFeatureCollectionItem> selectUiFeatureCollectionItemList(){
		return null;
	}
	
	/**
	 * Null when this collection does not hold this feature. A duplicate pairing makes uniqueResult
	 * throw, which is logged and rethrown.
	 */
	public UiFeatureCollectionItem selectUiFeatureCollectionItem(UiFeatureCollection uiFeatureCollection,UiFeature uiFeature) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
			
		// Both associations are compared by their identifiers, so detached collection and feature
		// instances match as well as attached ones.
		return (UiFeatureCollectionItem)hibernateSessionWrapper.getSession().createCriteria(UiFeatureCollectionItem.class)
		.add(Restrictions.eq("uiFeatureCollection",uiFeatureCollection))
		.add(Restrictions.eq("uiFeature",uiFeature))
		.uniqueResult();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Matches on the feature alone. If the feature is an item of more than one collection,
	 * one of those items is returned.
	 */
	public UiFeatureCollectionItem selectUiFeatureCollectionItem(UiFeature uiFeature) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
			
		// setMaxResults(1) caps the query at one row, so uniqueResult never sees two; for example,
		// a feature in collections A and B matches two rows, one is returned, and with no ordering
		// it is not fixed which one.
		return (UiFeatureCollectionItem)hibernateSessionWrapper.getSession().createCriteria(UiFeatureCollectionItem.class)
		.add(Restrictions.eq("uiFeature",uiFeature))
		.setMaxResults(1)
		.uniqueResult();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
}
