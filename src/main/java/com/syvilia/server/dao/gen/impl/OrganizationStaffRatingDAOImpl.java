/*
 * Persists, reads, merges, deletes and searches OrganizationStaffRating entities with Hibernate.
 * Each data-access method creates a private HibernateSessionWrapper and closes it in finally, so
 * no session is shared between calls. The class has no fields. Write operations open a transaction
 * session and flag success only after the Hibernate call returns. Read operations and the
 * organization and user account search open a non-transaction session. Each HibernateException is
 * printed through ExceptionHandler and rethrown. Deleting by id first performs the id lookup,
 * which opens and closes a session of its own before the delete runs.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationStaffRating;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class OrganizationStaffRatingDAOImpl {

	/**
	 * Exceptions during persist are printed and rethrown.
	 */
	public OrganizationStaffRating insertOrganizationStaffRating(OrganizationStaffRating organizationStaffRating) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(organizationStaffRating);
			// Reached only when persist completed, so the flag is unset whenever an exception
			// leads to the closing finally.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return organizationStaffRating;
	}

	/**
	 * A missing row produces null.
	 */
	public OrganizationStaffRating selectOrganizationStaffRating(int organizationStaffRatingId) {
		OrganizationStaffRating organizationStaffRating;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Because the finally block closes the session before the caller uses the result, the
			// returned rating is detached.
			organizationStaffRating = (OrganizationStaffRating)hibernateSessionWrapper.getSession().get(OrganizationStaffRating.class, organizationStaffRatingId);
			return organizationStaffRating;
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Writes the argument's state through merge onto a managed instance and discards that
	 * instance, so the caller's object is still unattached afterwards. Errors are printed and
	 * rethrown with the flag unset.
	 */
	public void updateOrganizationStaffRating(OrganizationStaffRating organizationStaffRating) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(organizationStaffRating);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * The broader second catch takes runtime exceptions from outside Hibernate as well. Everything
	 * is printed, and only a HibernateException is rethrown.
	 */
	public void deleteOrganizationStaffRating(int organizationStaffRatingId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The lookup runs in a separate non-transaction session that is closed on return, so
			// delete gets an entity from another, closed session.
			OrganizationStaffRating organizationStaffRating = selectOrganizationStaffRating(organizationStaffRatingId);
			hibernateSessionWrapper.getSession().delete(organizationStaffRating);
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
	 * Deletes the given instance within one transaction. HibernateExceptions propagate directly.
	 * Other exceptions are printed and wrapped in a RuntimeException, whereas the id overload
	 * swallows them.
	 */
	public void deleteOrganizationStaffRating(OrganizationStaffRating organizationStaffRating) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(organizationStaffRating);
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
	 * Every row, unpaged. An empty list means no rows.
	 */
	public List<OrganizationStaffRating> listOrganizationStaffRatings() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(OrganizationStaffRating.class);
			// No restrictions are set, so every OrganizationStaffRating row is loaded; the raw
			// List from Criteria.list is assigned through an unchecked conversion.
			List<OrganizationStaffRating> organizationStaffRatingsList = criteria.list();
			return organizationStaffRatingsList;
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Both restrictions must match. With two or more rows, uniqueResult throws; the exception is
	 * printed and rethrown.
	 */
	public OrganizationStaffRating selectOrganizationStaffRating(Organization organization, UserAccount userAccount) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(OrganizationStaffRating.class);
			// Restrictions.eq on an association compares the related entity's identifier, so the
			// organization and the user account are matched by id.
			criteria.add(Restrictions.eq("organization", organization));
			criteria.add(Restrictions.eq("userAccount", userAccount));
			// uniqueResult yields null when no row satisfies both restrictions.
			return (OrganizationStaffRating)criteria.uniqueResult();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<OrganizationStaffRating> selectOrganizationStaffRatingList(){
		return null;
	}
}
