/*
 * Covers insert, lookup by id, merge-based update, two delete variants and an unpaged listing of
 * OrganizationSubscriptionOrderLog entities through Hibernate. Each data-access method constructs
 * its own HibernateSessionWrapper and releases it in a finally block, so sessions stay local to
 * one call. The class has no fields. Changes run in a transaction session that is flagged
 * successful only after the Hibernate call returns. Reads run in a non-transaction session.
 * HibernateExceptions are always printed through ExceptionHandler and rethrown. Delete by id calls
 * the id lookup, which holds its own separate session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.OrganizationSubscriptionOrderLog;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

public class OrganizationSubscriptionOrderLogDAOImpl {

	/**
	 * A failing persist is printed and rethrown.
	 */
	public OrganizationSubscriptionOrderLog insertOrganizationSubscriptionOrderLog(OrganizationSubscriptionOrderLog organizationSubscriptionOrderLog) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(organizationSubscriptionOrderLog);
			// The success flag is set only when persist returned normally; any exception skips
			// this step before the finally block closes the session.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return organizationSubscriptionOrderLog;
	}

	/**
	 * Null here covers an unknown id.
	 */
	public OrganizationSubscriptionOrderLog selectOrganizationSubscriptionOrderLog(int organizationSubscriptionOrderLogId) {
		OrganizationSubscriptionOrderLog organizationSubscriptionOrderLog;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Returned after its session is closed in finally, so the caller holds a detached log
			// entry.
			organizationSubscriptionOrderLog = (OrganizationSubscriptionOrderLog)hibernateSessionWrapper.getSession().get(OrganizationSubscriptionOrderLog.class, organizationSubscriptionOrderLogId);
			return organizationSubscriptionOrderLog;
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Merges the argument's state into a persistent instance and ignores the result, so the
	 * caller's object remains unattached after the call. Failures are printed and rethrown.
	 */
	public void updateOrganizationSubscriptionOrderLog(OrganizationSubscriptionOrderLog organizationSubscriptionOrderLog) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(organizationSubscriptionOrderLog);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Finds the log entry by id, then deletes it in this method's transaction session. A
	 * HibernateException is printed and rethrown. Any other exception is printed only, and the
	 * method returns normally.
	 */
	public void deleteOrganizationSubscriptionOrderLog(int organizationSubscriptionOrderLogId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The lookup opens and closes its own non-transaction session, so the instance handed
			// to delete was loaded by a different session that is already closed.
			OrganizationSubscriptionOrderLog organizationSubscriptionOrderLog = selectOrganizationSubscriptionOrderLog(organizationSubscriptionOrderLogId);
			hibernateSessionWrapper.getSession().delete(organizationSubscriptionOrderLog);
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
	 * Deletes the supplied log entry in one transaction. HibernateExceptions propagate as they
	 * are. Other exceptions are printed and wrapped in a RuntimeException, unlike the id overload,
	 * which does not rethrow them.
	 */
	public void deleteOrganizationSubscriptionOrderLog(OrganizationSubscriptionOrderLog organizationSubscriptionOrderLog) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(organizationSubscriptionOrderLog);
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
	 * Returns the full table unpaged. An empty list means
	 * there are no rows.
	 */
	public List<OrganizationSubscriptionOrderLog> listOrganizationSubscriptionOrderLogs() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(OrganizationSubscriptionOrderLog.class);
			// With no restriction added, Criteria.list loads every log row; the raw List result is
			// assigned through an unchecked conversion.
			List<OrganizationSubscriptionOrderLog> organizationSubscriptionOrderLogsList = criteria.list();
			return organizationSubscriptionOrderLogsList;
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<OrganizationSubscriptionOrderLog> selectOrganizationSubscriptionOrderLogList(){
		return null;
	}
}
