package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.OrganizationInternalNotes;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * The persistence class for the OrganizationInternalNotes entity.
*/
public class OrganizationInternalNotesDAOImpl {
	
	/**
	* Persists a new OrganizationInternalNotes entity.
	*/
	public  OrganizationInternalNotes 
	insertOrganizationInternalNotes(OrganizationInternalNotes organizationInternalNotes){
		// Each call opens its own session and transaction, so separate DAO calls never share one
		// unit of work.
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			
			// Failures are printed and rethrown here.
			hbsession.getSession().persist(organizationInternalNotes);
			// Reached only when persist returns normally, so a thrown exception leaves the
			// transaction unflagged when it is closed.
			hbsession.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			hbsession.closeTransactionSession();
		}
		// The same instance is returned once the persist succeeded.
		return organizationInternalNotes;
	}
	
	/**
	* Retrieves a previously persisted OrganizationInternalNotes entity.
	*/
	public  OrganizationInternalNotes 
	selectOrganizationInternalNotes(int organizationInternalNotesId){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openNonTransactionSession();
		try {
			// Null when no row has this id. The finally block
			// closes the session before the caller receives the entity.
			return (OrganizationInternalNotes) hbsession.getSession().
			get(OrganizationInternalNotes.class, organizationInternalNotesId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally {
			hbsession.closeNonTransactionSession();
		}
	}
	
	/**
	* Updates a previously persisted OrganizationInternalNotes entity.
	*/
	public  void 
	updateOrganizationInternalNotes(OrganizationInternalNotes organizationInternalNotes){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
			try {
			// merge copies the state onto a managed instance and returns it; that result is
			// dropped, and the argument itself stays detached.
			hbsession.getSession().merge(organizationInternalNotes);
			hbsession.flagTransactionSuccessful();
			} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
			}finally {
			hbsession.closeTransactionSession();
			}
	}
	
	/**
	* Deletes a previously persisted OrganizationInternalNotes entity.
	*/
	public  void 
	deleteOrganizationInternalNotes(int organizationInternalNotesId){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			// This lookup opens and closes its own non-transactional session, apart from the
			// transaction opened above; an unknown id yields null here.
			OrganizationInternalNotes organizationInternalNotes= selectOrganizationInternalNotes(organizationInternalNotesId);
			hbsession.getSession().delete(organizationInternalNotes);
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
	* Deletes a previously persisted OrganizationInternalNotes entity by passing a persisted entity.
	*/
	public  void 
	deleteOrganizationInternalNotes(OrganizationInternalNotes organizationInternalNotes){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openTransactionSession();
		try {
			hbsession.getSession().delete(organizationInternalNotes);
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
	* Returns a list of OrganizationInternalNotes entities.
	*/
	public  List<OrganizationInternalNotes> 
	listOrganizationInternalNotess(){
		HibernateSessionWrapper hbsession = new HibernateSessionWrapper(); 
		hbsession.openNonTransactionSession();
		try {
			// Empty list when the table has no rows.
			return (List<OrganizationInternalNotes>) hbsession.getSession().
			createCriteria(OrganizationInternalNotes.class).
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
	 * Always returns null; nothing is queried.
	 */
	@SuppressWarnings("unused")
	public Set<OrganizationInternalNotes> selectOrganizationInternalNotesList(){
		return null;
	}
}
