package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.OrganizationInventoryItem;
import com.syvilia.server.domain.gen.OrganizationInventoryOrderItem;
import com.syvilia.server.domain.gen.OrganizationInventoryOrderLog;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * The persistence class for the OrganizationInventoryOrderItem entity.
*/
public class OrganizationInventoryOrderItemDAOImpl {
	
	/**
	* Persists a new OrganizationInventoryOrderItem entity.
	*/
	public  OrganizationInventoryOrderItem 
	insertOrganizationInventoryOrderItem(OrganizationInventoryOrderItem oio){
		// Every call opens and closes its own session and transaction.
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			
			// Errors are printed and rethrown.
			hbsession.getSession().persist(oio);
			// Only reached after persist returns normally; on an exception the transaction closes
			// unflagged.
			hbsession.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			hbsession.closeTransactionSession();
		}
		// The argument comes back unchanged once persist succeeded.
		return oio;
	}
	
	/**
	* Retrieves a previously persisted OrganizationInventoryOrderItem entity.
	*/
	public  OrganizationInventoryOrderItem 
	selectOrganizationInventoryOrderItem(int id){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openNonTransactionSession();
		try {
			// Null covers a missing id. The session is closed
			// before the caller holds the entity.
			return (OrganizationInventoryOrderItem) hbsession.getSession().
			get(OrganizationInventoryOrderItem.class, id);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			hbsession.closeNonTransactionSession();
		}
	}
	
	/**
	* Updates a previously persisted OrganizationInventoryOrderItem entity.
	*/
	public  void 
	updateOrganizationInventoryOrderItem(OrganizationInventoryOrderItem oio){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
			try {
			// merge returns a managed copy that is discarded; oio remains detached afterwards.
			hbsession.getSession().merge(oio);
			hbsession.flagTransactionSuccessful();
			} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
			}finally {
			hbsession.closeTransactionSession();
			}
	}
	
	/**
	* Deletes a previously persisted OrganizationInventoryOrderItem entity.
	*/
	public  void 
	deleteOrganizationInventoryOrderItem(int id){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			// This lookup runs in its own non-transactional session, outside the transaction
			// above. An unknown id yields null.
			OrganizationInventoryOrderItem oio= selectOrganizationInventoryOrderItem(id);
			hbsession.getSession().delete(oio);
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
	* Deletes a previously persisted OrganizationInventoryOrderItem entity by passing a persisted entity.
	*/
	public  void 
	deleteOrganizationInventoryOrderItem(OrganizationInventoryOrderItem oio){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			hbsession.getSession().delete(oio);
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
	* Returns a list of OrganizationInventoryOrderItem entities.
	*/
	public  List<OrganizationInventoryOrderItem> 
	listOrganizationInventoryOrderItems(){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openNonTransactionSession();
		try {
			// An empty list means no rows.
			return (List<OrganizationInventoryOrderItem>) hbsession.getSession().
			createCriteria(OrganizationInventoryOrderItem.class).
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
	* Retrieves an OrganizationInventoryOrderItem entity by searching for an OrganizationInventoryOrderLog entity as well as an OrganizationInventoryItem entity.
	*/
	public OrganizationInventoryOrderItem selectOrganizationInventoryOrderItem(OrganizationInventoryOrderLog orgOrderLog, OrganizationInventoryItem orgInventoryItem) {
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper();
		hbsession.openNonTransactionSession();
		try {
			// Both the order log and the inventory item must match. uniqueResult throws if more
			// than one row does, and that exception is caught and rethrown. For
			// example, two order items sharing one log and one inventory item make it throw.
			return (OrganizationInventoryOrderItem) hbsession.getSession()
					.createCriteria(OrganizationInventoryOrderItem.class)
					.add(Restrictions.eq("organizationInventoryOrderLog", orgOrderLog))
					.add(Restrictions.eq("organizationInventoryItem",orgInventoryItem))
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
	public Set<OrganizationInventoryOrderItem> selectOrganizationInventoryOrderItemList(){
		// Kept only for its signature.
		return null;
	}
}
