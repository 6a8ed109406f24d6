/*
 * Persists, reads, merges, deletes and lists organization billing records keyed by an int id.
 * Every method that touches the database creates its own HibernateSessionWrapper, so no session is
 * shared between calls and they may run in any order. A write opens a transaction session,
 * performs one operation, flags success only after it returns and closes in finally. A read uses a
 * non-transaction session closed in finally. The id-based delete first loads the row through the
 * id lookup and then deletes that object.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.OrganizationBillingInfo;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Data access for OrganizationBillingInfo. Each method opens and closes its own session wrapper.
 * HibernateException is logged to the console and rethrown.
 */
public class OrganizationBillingInfoDAOImpl {

	//////////////////////////////////////////
	/* ORGANIZATIONBILLINGINFO METHODS */
	/////////////////////////////////////////
	
	public OrganizationBillingInfo insertOrganizationBillingInfo(OrganizationBillingInfo organizationBillingInfo) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			hibSes.getSession().persist(organizationBillingInfo);
			// Reached only after persist returns, so an exception from persist leaves the flag
			// unset when closeTransactionSession runs.
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeTransactionSession();
		}
		return organizationBillingInfo;
	}
	/**
	 * Returns null when the id is absent.
	 */
	public OrganizationBillingInfo selectOrganizationBillingInfo(int organizationBillingInfoId) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();
		try {
			// The int id is boxed to Integer for the primary-key lookup done by get.
			return (OrganizationBillingInfo) hibSes.getSession().get(OrganizationBillingInfo.class, organizationBillingInfoId);
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}	
	public void updateOrganizationBillingInfo(OrganizationBillingInfo organizationBillingInfo) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			hibSes.getSession().merge(organizationBillingInfo);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeTransactionSession();
		}
	}

	public void deleteOrganizationBillingInfo(int organizationBillingInfoId) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			// Loaded through selectOrganizationBillingInfo with a wrapper of its own; an unknown
			// id yields null, which is passed to delete unchanged.
			OrganizationBillingInfo organizationBillingInfo = selectOrganizationBillingInfo(organizationBillingInfoId);
			hibSes.getSession().delete(organizationBillingInfo);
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

	public void deleteOrganizationBillingInfo(OrganizationBillingInfo organizationBillingInfo) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			hibSes.getSession().delete(organizationBillingInfo);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} catch (Exception e){
			// Here non-Hibernate exceptions are wrapped in RuntimeException and rethrown, so the
			// caller sees the failure, unlike with the id overload above.
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
		    hibSes.closeTransactionSession();
		}
	}	

	@SuppressWarnings("unchecked")
	public List<OrganizationBillingInfo> listOrganizationBillingInfos() {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();
		try {
			// Returns an empty list for no rows.
			return (List<OrganizationBillingInfo>) hibSes.getSession().createCriteria(OrganizationBillingInfo.class).list();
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
	
	// not implemented
	public Set<OrganizationBillingInfo> selectOrganizationBillingInfoList(){
		// Returns null without querying.
		return null;
	}
}
