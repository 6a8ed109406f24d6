/*
 * Stores, loads, updates, deletes and lists organization ban records, and finds one by
 * organization and username. Every method that reaches the database builds a new
 * HibernateSessionWrapper, so calls share no session and need no particular order. Writes open a
 * transaction session, run one persist, merge or delete, set the success flag only after that call
 * returns, and close in finally. Reads use a non-transaction session that is likewise closed in
 * finally. The id-based delete gets its row from the id lookup, and the query method filters with
 * criteria equality restrictions on mapped properties.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationBannedUser;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for OrganizationBannedUser rows. Each call uses its own session wrapper, closed in
 * finally. HibernateException is logged and rethrown.
 */
public class OrganizationBannedUserDAOImpl {

	//////////////////////////////////////////
	/* ORGANIZATIONBANNEDUSER METHODS */
	/////////////////////////////////////////
	
	public OrganizationBannedUser insertOrganizationBannedUser(OrganizationBannedUser organizationBannedUser) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			// persist leaves the passed instance managed, so that same object is returned below;
			// if persist throws, nothing is returned and the exception reaches the caller.
			hibSes.getSession().persist(organizationBannedUser);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeTransactionSession();
		}
		return organizationBannedUser;
	}
	/**
	 * Returns null for an unknown id.
	 */
	public OrganizationBannedUser selectOrganizationBannedUser(int organizationBannedUserId) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();
		try {
			return (OrganizationBannedUser) hibSes.getSession().get(OrganizationBannedUser.class, organizationBannedUserId);
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}	
	public void updateOrganizationBannedUser(OrganizationBannedUser organizationBannedUser) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			// merge copies the argument's state onto a managed instance and that managed copy is
			// dropped, so the caller keeps its own detached object.
			hibSes.getSession().merge(organizationBannedUser);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeTransactionSession();
		}
	}

	public void deleteOrganizationBannedUser(int organizationBannedUserId) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			// The row comes from selectOrganizationBannedUser, which opens and closes a wrapper of
			// its own while this transaction session stays open; for an unknown id its null result
			// is handed to delete as is.
			OrganizationBannedUser organizationBannedUser = selectOrganizationBannedUser(organizationBannedUserId);
			hibSes.getSession().delete(organizationBannedUser);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
		} finally {
		    hibSes.closeTransactionSession();
		}
	}

	public void deleteOrganizationBannedUser(OrganizationBannedUser organizationBannedUser) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			hibSes.getSession().delete(organizationBannedUser);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
		    hibSes.closeTransactionSession();
		}
	}	

	@SuppressWarnings("unchecked")
	public List<OrganizationBannedUser> listOrganizationBannedUsers() {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();
		try {
			// Returns an empty list when there are no rows.
			return (List<OrganizationBannedUser>) hibSes.getSession().createCriteria(OrganizationBannedUser.class).list();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}
	

	//////////////////////////////
	/* QUERIES */
	////////////////////////////
	
	public OrganizationBannedUser selectOrganizationBannedUser(Organization organizationObj, String bannedUserName){
		// Matches both organization and username. If more than one ban row matches, one of them
		// is returned, so the user still counts as banned.
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();
		try {
			// Returns null when no row matches both the organization and the username.
			return (OrganizationBannedUser) hibSes.getSession().
					createCriteria(OrganizationBannedUser.class)
					.add(Restrictions.eq("organization", organizationObj))
					.add(Restrictions.eq("username", bannedUserName))
					.setMaxResults(1)
					.uniqueResult();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}
	
	// not implemented
	public Set<OrganizationBannedUser> selectOrganizationBannedUserList(){
		// Returns null without running any query.
		return null;
	}
}
