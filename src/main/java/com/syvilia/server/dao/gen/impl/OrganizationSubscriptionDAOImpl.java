/*
 * Inserts, loads, merges, deletes and lists OrganizationSubscription entities through Hibernate.
 * Each data-access method opens its own HibernateSessionWrapper and closes it in a finally block,
 * so nothing carries over between calls. The class has no fields. Mutating methods run in a
 * transaction session whose success flag is set only after the Hibernate call has returned. The
 * lookup and the listing run in a non-transaction session. A HibernateException is printed through
 * ExceptionHandler and then rethrown. The delete-by-id method calls the id lookup, which uses a
 * session separate from the delete's.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.OrganizationSubscription;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

public class OrganizationSubscriptionDAOImpl {

	/**
	 * Persist errors are printed and rethrown.
	 */
	public OrganizationSubscription insertOrganizationSubscription(OrganizationSubscription organizationSubscription) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(organizationSubscription);
			// Because the flag follows persist, an exception from persist leaves it unset when
			// closeTransactionSession runs in finally.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return organizationSubscription;
	}

	/**
	 * Yields null for an id with no row.
	 */
	public OrganizationSubscription selectOrganizationSubscription(int organizationSubscriptionId) {
		OrganizationSubscription organizationSubscription;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The session is closed in finally before the caller sees the result, so the returned
			// subscription is detached.
			organizationSubscription = (OrganizationSubscription)hibernateSessionWrapper.getSession().get(OrganizationSubscription.class, organizationSubscriptionId);
			return organizationSubscription;
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Copies the argument onto a managed instance with merge and drops that instance, so the
	 * caller's object stays unattached. Exceptions are printed, rethrown and leave the flag unset.
	 */
	public void updateOrganizationSubscription(OrganizationSubscription organizationSubscription) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(organizationSubscription);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * The generic catch also handles exceptions Hibernate does not wrap. All are printed, and only a
	 * HibernateException reaches the caller.
	 */
	public void deleteOrganizationSubscription(int organizationSubscriptionId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The lookup opens its own non-transaction session and closes it before returning, so
			// the entity deleted below came from another session.
			OrganizationSubscription organizationSubscription = selectOrganizationSubscription(organizationSubscriptionId);
			hibernateSessionWrapper.getSession().delete(organizationSubscription);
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
	 * Deletes the given subscription in one transaction. Exceptions other than HibernateException
	 * are printed and wrapped in a RuntimeException, so this overload rethrows failures that the
	 * id overload only prints.
	 */
	public void deleteOrganizationSubscription(OrganizationSubscription organizationSubscription) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(organizationSubscription);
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
	 * Reads all rows at once without paging. An empty list means the table has
	 * no rows.
	 */
	public List<OrganizationSubscription> listOrganizationSubscriptions() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(OrganizationSubscription.class);
			// The criteria carries no restriction and so selects all rows; Criteria.list returns a
			// raw List assigned through an unchecked conversion.
			List<OrganizationSubscription> organizationSubscriptionsList = criteria.list();
			return organizationSubscriptionsList;
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<OrganizationSubscription> selectOrganizationSubscriptionList(){
		return null;
	}
}
