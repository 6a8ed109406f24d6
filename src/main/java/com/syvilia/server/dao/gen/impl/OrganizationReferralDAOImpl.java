/*
 * Handles persistence of OrganizationReferral entities with Hibernate: insert, lookup by id,
 * merge-based update, two deletes and a full listing. Each data-access method owns a new
 * HibernateSessionWrapper that is closed in a finally block. The class has no fields, so calls
 * share no state. Writes go through a transaction session whose success flag is set only after the
 * Hibernate call completes. Reads go through a non-transaction session. A HibernateException is
 * printed with ExceptionHandler and rethrown. Deleting by id first calls the id lookup, which uses
 * its own session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.OrganizationReferral;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

public class OrganizationReferralDAOImpl {

	/**
	 * Persist errors are printed and rethrown.
	 */
	public OrganizationReferral insertOrganizationReferral(OrganizationReferral organizationReferral) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(organizationReferral);
			// The flag is set only after persist returns normally, so a thrown exception leaves it
			// unset when the finally block closes the session.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return organizationReferral;
	}

	/**
	 * Null is returned for a missing id.
	 */
	public OrganizationReferral selectOrganizationReferral(int organizationReferralId) {
		OrganizationReferral organizationReferral;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The entity is returned after its session is closed by the finally block, so the
			// caller gets a detached instance.
			organizationReferral = (OrganizationReferral)hibernateSessionWrapper.getSession().get(OrganizationReferral.class, organizationReferralId);
			return organizationReferral;
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Merges the argument into a persistent instance and ignores the instance merge returns, so
	 * the caller's object remains unattached. Failures are printed and rethrown.
	 */
	public void updateOrganizationReferral(OrganizationReferral organizationReferral) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(organizationReferral);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Catches any Exception, not just HibernateException; all of them are printed, and only a
	 * HibernateException propagates.
	 */
	public void deleteOrganizationReferral(int organizationReferralId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// This lookup uses its own non-transaction session, closed before it returns, so the
			// object deleted here belongs to no open session.
			OrganizationReferral organizationReferral = selectOrganizationReferral(organizationReferralId);
			hibernateSessionWrapper.getSession().delete(organizationReferral);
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
	 * Deletes the supplied instance in a single transaction. Unlike the id overload, a
	 * non-Hibernate exception is also surfaced, wrapped in a RuntimeException after printing.
	 */
	public void deleteOrganizationReferral(OrganizationReferral organizationReferral) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(organizationReferral);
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
	 * Unpaged read of every row. an empty list means no rows exist.
	 */
	public List<OrganizationReferral> listOrganizationReferrals() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(OrganizationReferral.class);
			// The criteria has no restrictions, so Criteria.list returns every
			// OrganizationReferral; its raw List is assigned through an unchecked conversion.
			List<OrganizationReferral> organizationReferralsList = criteria.list();
			return organizationReferralsList;
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<OrganizationReferral> selectOrganizationReferralList(){
		return null;
	}
}
