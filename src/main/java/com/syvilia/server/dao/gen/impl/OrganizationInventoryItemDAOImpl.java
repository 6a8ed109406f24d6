package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.OrganizationInventoryItem;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * The persistence class for the OrganizationInventoryItem entity.
*/
public class OrganizationInventoryItemDAOImpl {
	
	/**
	* Persists a new OrganizationInventoryItem entity.
	*/
	public  OrganizationInventoryItem 
	insertOrganizationInventoryItem(OrganizationInventoryItem orgInventoryItem){
		// One session and one transaction per call, opened and closed here.
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			
			// Any HibernateException is printed and rethrown.
			hbsession.getSession().persist(orgInventoryItem);
			// Set only after persist completes, so an exception leaves the flag unset at close.
			hbsession.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			hbsession.closeTransactionSession();
		}
		// Returned only once the insert succeeded.
		return orgInventoryItem;
	}
	
	/**
	* Retrieves a previously persisted OrganizationInventoryItem entity.
	*/
	public  OrganizationInventoryItem 
	selectOrganizationInventoryItem(int orgInventoryItemId){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openNonTransactionSession();
		try {
			// Null when no item has this id. The session is closed in
			// finally before the caller receives the entity.
			return (OrganizationInventoryItem) hbsession.getSession().
			get(OrganizationInventoryItem.class, orgInventoryItemId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			hbsession.closeNonTransactionSession();
		}
	}
	
	/**
	* Updates a previously persisted OrganizationInventoryItem entity.
	*/
	public  void 
	updateOrganizationInventoryItem(OrganizationInventoryItem orgInventoryItem){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
			try {
			// merge leaves orgInventoryItem detached; its managed copy is not returned.
			hbsession.getSession().merge(orgInventoryItem);
			hbsession.flagTransactionSuccessful();
			} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
			}finally {
			hbsession.closeTransactionSession();
			}
	}
	
	/**
	* Deletes a previously persisted OrganizationInventoryItem entity.
	*/
	public  void 
	deleteOrganizationInventoryItem(int orgInventoryItemId){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			// The lookup uses its own short-lived session, distinct from the transaction opened
			// above; a missing id gives null.
			OrganizationInventoryItem orgInventoryItem= selectOrganizationInventoryItem(orgInventoryItemId);
			hbsession.getSession().delete(orgInventoryItem);
			hbsession.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
		}
		finally {
			hbsession.closeTransactionSession();
		}
	}
	
	/**
	* Deletes a previously persisted OrganizationInventoryItem entity by passing a persisted entity.
	*/
	public  void 
	deleteOrganizationInventoryItem(OrganizationInventoryItem orgInventoryItem){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			hbsession.getSession().delete(orgInventoryItem);
			hbsession.flagTransactionSuccessful();
		}
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		}
		finally {
			hbsession.closeTransactionSession();
		}
	}
	
	/**
	* Returns a list of OrganizationInventoryItem entities.
	*/
	public  List<OrganizationInventoryItem> 
	listOrganizationInventoryItems(){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openNonTransactionSession();
		try {
			// No rows gives an empty list.
			return (List<OrganizationInventoryItem>) hbsession.getSession().
			createCriteria(OrganizationInventoryItem.class).
			list();
		}
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			hbsession.closeNonTransactionSession();
		}
	}
	
	/**
	* Not implemented; always returns null.
	*/
	@SuppressWarnings("unused")
	public Set<OrganizationInventoryItem> selectOrganizationInventoryItemList(){
		return null;
	}
}
