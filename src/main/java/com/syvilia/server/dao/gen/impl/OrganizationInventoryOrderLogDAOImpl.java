package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.OrderItem;
import com.syvilia.server.domain.gen.OrganizationInventoryOrderLog;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * The persistence class for the OrganizationInventoryOrderLog entity.
*/
public class OrganizationInventoryOrderLogDAOImpl {
	
	/**
	* Persists a new OrganizationInventoryOrderLog entity.
	*/
	public  OrganizationInventoryOrderLog 
	insertOrganizationInventoryOrderLog(OrganizationInventoryOrderLog orgOrderLog){
		// Each call gets its own session and transaction, so two DAO calls are never atomic
		// together.
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			
			// A HibernateException is printed and rethrown.
			hbsession.getSession().persist(orgOrderLog);
			// Reached only if persist does not throw; otherwise the transaction is closed without
			// the flag.
			hbsession.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			hbsession.closeTransactionSession();
		}
		// Returned only when the insert succeeded.
		return orgOrderLog;
	}
	
	/**
	* Retrieves a previously persisted OrganizationInventoryOrderLog entity.
	*/
	public  OrganizationInventoryOrderLog 
	selectOrganizationInventoryOrderLog(int id){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openNonTransactionSession();
		try {
			// Null when the id is unknown. The entity is handed
			// back after its session is closed.
			return (OrganizationInventoryOrderLog) hbsession.getSession().
			get(OrganizationInventoryOrderLog.class, id);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			hbsession.closeNonTransactionSession();
		}
	}
	
	/**
	* Updates a previously persisted OrganizationInventoryOrderLog entity.
	*/
	public  void 
	updateOrganizationInventoryOrderLog(OrganizationInventoryOrderLog orgOrderLog){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
			try {
			// Only the managed copy produced by merge is synchronized; orgOrderLog stays detached,
			// and that copy is dropped.
			hbsession.getSession().merge(orgOrderLog);
			hbsession.flagTransactionSuccessful();
			} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
			}finally {
			hbsession.closeTransactionSession();
			}
	}
	
	/**
	* Deletes a previously persisted OrganizationInventoryOrderLog entity.
	*/
	public  void 
	deleteOrganizationInventoryOrderLog(int id){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			// The lookup opens its own non-transactional session, separate from the transaction
			// above; an unknown id gives null.
			OrganizationInventoryOrderLog orgOrderLog= selectOrganizationInventoryOrderLog(id);
			hbsession.getSession().delete(orgOrderLog);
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
	* Deletes a previously persisted OrganizationInventoryOrderLog entity by passing a persisted entity.
	*/
	public  void 
	deleteOrganizationInventoryOrderLog(OrganizationInventoryOrderLog orgOrderLog){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			hbsession.getSession().delete(orgOrderLog);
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
	* Returns a list of OrganizationInventoryOrderLog entities.
	*/
	public  List<OrganizationInventoryOrderLog> 
	listOrganizationInventoryOrderLogs(){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openNonTransactionSession();
		try {
			// Empty when there are no rows.
			return (List<OrganizationInventoryOrderLog>) hbsession.getSession().
			createCriteria(OrganizationInventoryOrderLog.class).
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
	* Retrieves an OrganizationInventoryOrderLog entity by searching for an OrderItem entity and a StorePart entity.
	*/
	public  OrganizationInventoryOrderLog
	selectOrganizationInventoryOrderLog(OrderItem orderItem, StorePart storePart){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openNonTransactionSession();
		try {
		// Matches on both the order item and the store part. More than one matching row makes
		// uniqueResult throw; that is caught and rethrown. For example, two logs for
		// one order item and one store part make it throw.
		return (OrganizationInventoryOrderLog) hbsession.getSession()
				.createCriteria(OrganizationInventoryOrderLog.class)
				.add(Restrictions.eq("orderItem", orderItem))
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
	public Set<OrganizationInventoryOrderLog> selectOrganizationInventoryOrderLogList(){
		// Kept only for its signature.
		return null;
	}
}
