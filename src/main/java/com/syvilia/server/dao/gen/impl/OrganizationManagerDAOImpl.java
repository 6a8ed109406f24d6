/*
 * Stores, loads, merges, deletes and queries OrganizationManager entities through Hibernate. Each
 * data-access method creates its own HibernateSessionWrapper and closes it in a finally block, so
 * no session outlives the call. The class has no fields, so calls share no state. Writes open a
 * transaction session and set the success flag only after the Hibernate call returns, so an
 * exception reaches the close step with the flag unset. Reads use a non-transaction session. Every
 * HibernateException is printed through ExceptionHandler and rethrown unchanged. Deleting by id
 * reuses the id lookup, which opens a second session of its own.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationManager;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class OrganizationManagerDAOImpl {

	/**
	 * Exceptions from persist are printed and rethrown. The caller gets the same object back
	 * once persist succeeded.
	 */
	public OrganizationManager insertOrganizationManager(OrganizationManager organizationManager) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(organizationManager);
			// The flag is set only after persist returns without throwing, so on any failure the
			// finally block closes the session with the flag unset.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return organizationManager;
	}

	/**
	 * Returns null when no row has this id.
	 */
	public OrganizationManager selectOrganizationManager(int organizationManagerId) {
		OrganizationManager organizationManager;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The loaded entity is returned after the finally block has closed its session, so the
			// caller receives a detached instance.
			organizationManager = (OrganizationManager)hibernateSessionWrapper.getSession().get(OrganizationManager.class, organizationManagerId);
			return organizationManager;
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Copies the argument's state onto a persistent instance through merge. The return value of
	 * merge is discarded, so the caller's own object does not become attached to any session.
	 * Failures are printed and rethrown, and the success flag stays unset.
	 */
	public void updateOrganizationManager(OrganizationManager organizationManager) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(organizationManager);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Looks the row up by id and deletes it inside this method's transaction session. A
	 * HibernateException is printed and rethrown. Any other exception is printed only, so the
	 * caller sees a normal return.
	 */
	public void deleteOrganizationManager(int organizationManagerId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// selectOrganizationManager opens and closes its own non-transaction session, so the
			// instance passed to delete was loaded by a different session that is already closed.
			OrganizationManager organizationManager = selectOrganizationManager(organizationManagerId);
			hibernateSessionWrapper.getSession().delete(organizationManager);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Deletes the given instance in one transaction. A HibernateException propagates as is, and
	 * any other exception is printed and wrapped in a RuntimeException; the id overload does not
	 * rethrow such exceptions.
	 */
	public void deleteOrganizationManager(OrganizationManager organizationManager) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(organizationManager);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Loads every row with no paging. An empty list means
	 * there are no rows.
	 */
	public List<OrganizationManager> listOrganizationManagers() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(OrganizationManager.class);
			// No restrictions are added, so the criteria selects every OrganizationManager row;
			// the raw List from Criteria.list is returned through an unchecked conversion.
			List<OrganizationManager> organizationManagersList = criteria.list();
			return organizationManagersList;
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * A second match makes uniqueResult throw. That exception is printed and rethrown.
	 */
	public OrganizationManager selectOrganizationManager(Organization organization, UserAccount userAccount) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(OrganizationManager.class);
			// Restrictions.eq on an association property compares the associated entity's
			// identifier, and the two eq calls are combined with AND.
			criteria.add(Restrictions.eq("organization", organization));
			criteria.add(Restrictions.eq("userAccount", userAccount));
			// uniqueResult returns null when no row matches both conditions.
			return (OrganizationManager)criteria.uniqueResult();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<OrganizationManager> selectOrganizationManagerList(){
		return null;
	}
}
