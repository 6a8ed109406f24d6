package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInventory;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * The persistence class for the OrganizationInventory entity.
*/
public class OrganizationInventoryDAOImpl {
	
	/**
	* Persists a new OrganizationInventory entity.
	*/
	public  OrganizationInventory 
	insertOrganizationInventory(OrganizationInventory oi){
		// A fresh session and transaction per call; nothing here joins a caller's transaction.
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			
			// Exceptions are printed and rethrown below.
			hbsession.getSession().persist(oi);
			// Skipped when persist throws, so the transaction is closed without the success flag.
			hbsession.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			hbsession.closeTransactionSession();
		}
		// The argument is returned unchanged on the success path.
		return oi;
	}
	
	/**
	* Retrieves a previously persisted OrganizationInventory entity.
	*/
	public  OrganizationInventory 
	selectOrganizationInventory(int id){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openNonTransactionSession();
		try {
			// Null for an unknown id. The session is closed
			// before the entity reaches the caller.
			return (OrganizationInventory) hbsession.getSession().
			get(OrganizationInventory.class, id);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			hbsession.closeNonTransactionSession();
		}
	}
	
	/**
	* Updates a previously persisted OrganizationInventory entity.
	*/
	public  void 
	updateOrganizationInventory(OrganizationInventory oi){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
			try {
			// The managed copy returned by merge is discarded; later changes to oi are not
			// tracked.
			hbsession.getSession().merge(oi);
			hbsession.flagTransactionSuccessful();
			} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
			}finally {
			hbsession.closeTransactionSession();
			}
	}
	
	/**
	* Deletes a previously persisted OrganizationInventory entity.
	*/
	public  void 
	deleteOrganizationInventory(int id){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			// Runs in a separate non-transactional session, not the transaction above; an unknown
			// id produces null.
			OrganizationInventory oi= selectOrganizationInventory(id);
			hbsession.getSession().delete(oi);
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
	* Deletes a previously persisted OrganizationInventory entity by passing a persisted entity.
	*/
	public  void 
	deleteOrganizationInventory(OrganizationInventory oi){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			hbsession.getSession().delete(oi);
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
	* Returns a list of OrganizationInventory entities.
	*/
	public  List<OrganizationInventory> 
	listOrganizationInventories(){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openNonTransactionSession();
		try {
			// Returns an empty list for no rows.
			return (List<OrganizationInventory>) hbsession.getSession().
			createCriteria(OrganizationInventory.class).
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
	* Retrieves an OrganizationInventory entity by searching for Organization and StorePart entities.
	*/
	public  OrganizationInventory
	selectOrganizationInventory(Organization organization, StorePart storePart){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openNonTransactionSession();
		try {
		// uniqueResult throws when more than one row matches both the organization and the store
		// part. The exception is caught below and rethrown. For example, two
		// inventory rows for the same organization and store part make it throw.
		return (OrganizationInventory) hbsession.getSession()
				.createCriteria(OrganizationInventory.class)
				.add(Restrictions.eq("organization", organization))
				.add(Restrictions.eq("storePart",storePart))
				.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
		hbsession.closeNonTransactionSession();
		}
	}
	
	/**
	* Not implemented; always returns null.
	*/
	@SuppressWarnings("unused")
	public Set<OrganizationInventory> selectOrganizationInventoryList(){
		// Kept only for its signature.
		return null;
	}
}
