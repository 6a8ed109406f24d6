/*
 * Saves, reads, changes and removes StorePackagePart rows, each linking one StorePackage to one
 * StorePart, through Hibernate. Writes use a transaction session and set the wrapper's success
 * flag only after persist, merge or delete returns; reads use a non-transaction session. A link is
 * found by its id through get, or by its package and part together through a Criteria query, and
 * all links can be listed unfiltered.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.StorePackage;
import com.syvilia.server.domain.gen.StorePackagePart;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for StorePackagePart, which pairs a StorePackage with a StorePart. Each call opens
 * and closes its own session, and Hibernate failures are logged and rethrown.
 */
public class StorePackagePartDAOImpl {

	/**
	 * Returns the argument unchanged in meaning once persist succeeded.
	 */
	public StorePackagePart insertStorePackagePart(StorePackagePart _storePackagePart){
		// A local wrapper per call, so no session state is kept in the DAO between calls.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(_storePackagePart);
			// Skipped when persist throws, leaving the wrapper unflagged as finally closes it.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return _storePackagePart;
	}
	
	public StorePackagePart selectStorePackagePart(int id){
		StorePackagePart spp = null;
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try{
			// Primary key get; null when no link has this id.
			spp = (StorePackagePart)sessionWrapper.getSession().get(StorePackagePart.class, id);
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return spp;
	}
	
	public void updateStorePackagePart(StorePackagePart _storePackagePart){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			// merge's managed result is discarded, so the caller's link instance stays detached
			// after the update.
			sessionWrapper.getSession().merge(_storePackagePart);
			sessionWrapper.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public void deleteStorePackagePart(int id){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			// Get the instance of the StorePackagePart
			StorePackagePart spp = selectStorePackagePart(id); 
			sessionWrapper.getSession().delete(spp);
			sessionWrapper.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}catch(Exception e){
			ExceptionHandler.displayOnConsole(e);
		}finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Deletes the given link without reloading it; its identifier decides which row is removed.
	 */
	public void deleteStorePackagePart(StorePackagePart _storePackagePart){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			// Used the passed StorePackagePart to delete
			sessionWrapper.getSession().delete(_storePackagePart);
			sessionWrapper.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}catch(Exception e){
			ExceptionHandler.displayOnConsole(e);
			// Any non-Hibernate failure leaves as an unchecked RuntimeException carrying the
			// original as its cause.
			throw new RuntimeException(e);
		}finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	
	/**
	 * Covers the raw List from Criteria.list being assigned to a typed list.
	 */
	@SuppressWarnings(value={"unchecked"})
	public List<StorePackagePart> listStorePackageParts(){
	    List<StorePackagePart> list = null;
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// Lists every row unfiltered.
			Criteria criteria	 =	sessionWrapper.getSession().createCriteria(StorePackagePart.class);
			list				 =	criteria.list();
		}
		catch(HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sessionWrapper.closeNonTransactionSession();
		}
		
		return list;
	}
	
	/**
	 * Expects at most one link per package and part. A duplicate link makes uniqueResult throw,
	 * which is printed and rethrown.
	 */
	public StorePackagePart selectStorePackagePart(StorePackage _storePackage, StorePart _storePart) {
		
		StorePackagePart storePackagePart	= null;
		HibernateSessionWrapper sessionWrapper	= new HibernateSessionWrapper();
		
		sessionWrapper.openNonTransactionSession();
		
		try{
			
			Criteria criteria = (Criteria)sessionWrapper.getSession().createCriteria(StorePackagePart.class);
			// eq on the storePackage and storePart associations compares the entities'
			// identifiers, so detached instances with the right ids match; no link for the pair
			// gives null.
			criteria.add(Restrictions.eq("storePackage",_storePackage))
					.add(Restrictions.eq("storePart", _storePart));
			
			storePackagePart = (StorePackagePart) criteria.uniqueResult();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			// finally runs the close on both the returning and the throwing path.
			sessionWrapper.closeNonTransactionSession();
		}
		return storePackagePart;
	}
	
	
	public Set<StorePackagePart> selectStorePackagePartList(){
		
		return null;
	}
	
}
