/*
 * Stores, reads, updates, deletes and lists OrganizationInventoryTransferLog rows through
 * Hibernate. Each method opens its own HibernateSessionWrapper and closes it in a finally block,
 * so calls share no session or state. Writes run in a transaction session and call
 * flagTransactionSuccessful only after the session operation returns; reads use a non-transaction
 * session. Entities returned by the read methods come from a session that is already closed. The
 * id-based delete fetches its entity through selectOrganizationInventoryTransferLog before
 * deleting it in its own transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.OrganizationInventoryTransferLog;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * The persistence class for the OrganizationInventoryTransferLog entity.
*/
public class OrganizationInventoryTransferLogDAOImpl {

	/**
	* Persists a new OrganizationInventoryTransferLog entity.
	*/
	public  OrganizationInventoryTransferLog 
	insertOrganizationInventoryTransferLog(OrganizationInventoryTransferLog organizationInventoryTransferLog){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		// The session is opened before the try, so if opening fails, neither the catch nor the
		// finally block with its close is reached.
		hbsession.openTransactionSession();
		try {
			
			// Failures are printed and rethrown.
			hbsession.getSession().persist(organizationInventoryTransferLog);
			// An exception from persist skips this line, so the transaction is still unflagged
			// when the finally block closes it.
			hbsession.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			hbsession.closeTransactionSession();
		}
		// The same instance is returned once it was stored.
		return organizationInventoryTransferLog;
	}
	
	/**
	* Retrieves a previously persisted OrganizationInventoryTransferLog entity.
	*/
	public  OrganizationInventoryTransferLog 
	selectOrganizationInventoryTransferLog(int organizationInventoryTransferLogId){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openNonTransactionSession();
		try {
			// Null when no log has this id. The session is
			// closed in finally before the entity is returned.
			return (OrganizationInventoryTransferLog) hbsession.getSession().
			get(OrganizationInventoryTransferLog.class, organizationInventoryTransferLogId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			hbsession.closeNonTransactionSession();
		}
	}
	
	/**
	* Updates a previously persisted OrganizationInventoryTransferLog entity.
	*/
	public  void 
	updateOrganizationInventoryTransferLog(OrganizationInventoryTransferLog organizationInventoryTransferLog){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
			try {
			// merge copies the caller's state onto a managed instance in this session and ignores
			// the returned copy. The argument itself stays detached, and the method returns
			// nothing.
			hbsession.getSession().merge(organizationInventoryTransferLog);
			hbsession.flagTransactionSuccessful();
			} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
			}finally {
			hbsession.closeTransactionSession();
			}
	}
	
	/**
	* Deletes a previously persisted OrganizationInventoryTransferLog entity.
	*/
	public  void 
	deleteOrganizationInventoryTransferLog(int organizationInventoryTransferLogId){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			// The lookup opens and closes its own non-transaction session, so the entity passed to
			// delete comes from a different, already closed session than the transaction used
			// here.
			OrganizationInventoryTransferLog organizationInventoryTransferLog= selectOrganizationInventoryTransferLog(organizationInventoryTransferLogId);
			hbsession.getSession().delete(organizationInventoryTransferLog);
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
	* Deletes a previously persisted OrganizationInventoryTransferLog entity by passing a persisted entity.
	*/
	public  void 
	deleteOrganizationInventoryTransferLog(OrganizationInventoryTransferLog organizationInventoryTransferLog){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			// The argument must carry the identifier of an existing row, because Hibernate deletes
			// by that identifier even when the instance was loaded in another session.
			hbsession.getSession().delete(organizationInventoryTransferLog);
			hbsession.flagTransactionSuccessful();
		}
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
			// Non-Hibernate exceptions, checked or unchecked, are wrapped in a RuntimeException. A
			// HibernateException is rethrown unwrapped by the catch above.
			throw new RuntimeException(e);
		}
		finally {
			hbsession.closeTransactionSession();
		}
	}
	
	/**
	* Returns a list of OrganizationInventoryTransferLog entities.
	*/
	public  List<OrganizationInventoryTransferLog> 
	listOrganizationInventoryTransferLogs(){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openNonTransactionSession();
		try {
			// No rows gives an empty list.
			return (List<OrganizationInventoryTransferLog>) hbsession.getSession().
			createCriteria(OrganizationInventoryTransferLog.class).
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
	
	@SuppressWarnings("unused")
	public Set<OrganizationInventoryTransferLog> selectOrganizationInventoryTransferLogList(){
		return null;
	}
}
