/*
 * Manages organizations and their per-culture text rows through Hibernate, with insert, read,
 * merge, delete and list for each, plus lookups of an organization by name or by account number.
 * Every method that reaches the database creates a fresh HibernateSessionWrapper, so calls share
 * no session or cached state. Write methods open a transaction session, perform one persist, merge
 * or delete, set the success flag only after it returns, and close in finally. Read methods use a
 * non-transaction session. Texts are tied to an organization and a LanguageCulture, and the text
 * list and the pair lookup filter on those mapped associations by equality.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for Organization and its per-culture OrganizationText. Each method uses a fresh
 * session wrapper closed in finally. HibernateException is logged and rethrown.
 */
public class OrganizationDAOImpl {

	//////////////////////////////
	/* ORGANIZATION METHODS */
	//////////////////////////////
	
	public Organization insertOrganization(Organization organization) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			// persist makes the passed instance managed, so the same object, not a copy, is
			// returned once the transaction session is closed.
			hibSes.getSession().persist(organization);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeTransactionSession();
		}
		return organization;
	}
	/**
	 * Looks up by numeric id; the String overload below matches the account number instead.
	 * Returns null for a missing id.
	 */
	public Organization selectOrganization(int organizationId) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();
		try {
			return (Organization) hibSes.getSession().get(Organization.class, organizationId);
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}	
	public void updateOrganization(Organization organization) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			// The managed copy that merge returns is discarded, and the caller's object stays
			// detached after this method.
			hibSes.getSession().merge(organization);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeTransactionSession();
		}
	}

	public void deleteOrganization(int organizationId) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			// The select returns null for an unknown id. The exception delete throws for it is caught
			// by the Exception handler, leaving the success flag unset; a HibernateException is rethrown.
			Organization organization = selectOrganization(organizationId);
			hibSes.getSession().delete(organization);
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

	public void deleteOrganization(Organization organization) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			// Hibernate delete accepts a detached instance that carries its identifier and removes
			// it within this transaction session.
			hibSes.getSession().delete(organization);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} catch (Exception e){
			// Unlike deleteOrganization(int), a non-Hibernate exception is rethrown wrapped here,
			// so callers see the failure.
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
		    hibSes.closeTransactionSession();
		}
	}	

	@SuppressWarnings("unchecked")
	public List<Organization> listOrganizations() {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		// No success flag is set on this read path; closeNonTransactionSession runs in finally
		// even when list throws.
		hibSes.openNonTransactionSession();
		try {
			// Returns an empty list when there are no organizations.
			return (List<Organization>) hibSes.getSession().createCriteria(Organization.class).list();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}

	//////////////////////////////
	/* ORGANIZATIONTEXT METHODS */
	//////////////////////////////
	
	public OrganizationText insertOrganizationText(OrganizationText organizationText) {
		// Also catches plain Exception, unlike insertOrganization, and rethrows it wrapped in a
		// RuntimeException.
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();

		try {
			hibSes.getSession().persist(organizationText);	
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
		    // Runs before the wrapped RuntimeException leaves the method, so the session is
		    // already closed when the caller receives it.
		    hibSes.closeTransactionSession();
		}
		return organizationText;
	}
	public OrganizationText selectOrganizationText(int organizationTextId) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession(); 

		try {
			// Filters the organizationTextId property with a criteria query; no match gives null
			// from uniqueResult, while two matches make it throw, which is printed and rethrown.
			return (OrganizationText) hibSes.getSession().createCriteria(OrganizationText.class).add(
					Restrictions.eq("organizationTextId", organizationTextId)).uniqueResult();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}	
	/**
	 * One text per organization and culture is expected. A second match makes uniqueResult throw,
	 * which is printed and rethrown.
	 */
	public OrganizationText selectOrganizationText(Organization organization, LanguageCulture languageCulture) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();

		try {
			// Both restrictions compare associated entities, which Hibernate matches by their
			// identifiers, so organization and culture objects loaded in other sessions still
			// match when their ids are set.
			return (OrganizationText) hibSes.getSession().createCriteria(OrganizationText.class).add(Restrictions.
					eq("organization", organization)).add(Restrictions.
							eq("languageCulture", languageCulture)).uniqueResult();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}	
	public void updateOrganizationText(OrganizationText organizationText) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			hibSes.getSession().merge(organizationText);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeTransactionSession();
		}
	}

	public void deleteOrganizationText(int organizationTextId) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			// The transaction session stays open while selectOrganizationText opens and closes a
			// wrapper of its own; null for an unknown id reaches delete, and any failure other
			// than HibernateException is printed and swallowed by the second catch.
			OrganizationText organizationText = selectOrganizationText(organizationTextId);
			hibSes.getSession().delete(organizationText);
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

	public void deleteOrganizationText(OrganizationText organizationText) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			// Deletes the object as passed with no lookup first, so unlike the id overload no
			// second wrapper is opened; a detached text carrying its id is accepted.
			hibSes.getSession().delete(organizationText);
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
	public List<OrganizationText> listOrganizationTexts(Organization organization) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();
		try {
			// Gives every text row of the organization, one per culture when the single-text rule
			// holds, and an empty list when it has none.
			return (List<OrganizationText>) hibSes.getSession().createCriteria(OrganizationText.class).add(
					Restrictions.eq("organization", organization)).list();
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

	public Organization selectOrganizationText(String organizationName){
		// Returns an Organization, not an OrganizationText, matched on organizationName. Returns
		// null for no match.
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();
		try {
			// Exact equality on organizationName; if two organizations share the name,
			// uniqueResult throws and the exception is printed and rethrown.
			return (Organization) hibSes.getSession().
					createCriteria(Organization.class)
					.add(Restrictions.eq("organizationName", organizationName))
					.uniqueResult();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}
	/**
	 * Matched on accountNumber. If more than one row matches, uniqueResult throws, and the exception is rethrown.
	 */
	public Organization selectOrganization(String organizationAccountNumber){
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();
		try {
			return (Organization) hibSes.getSession().
					createCriteria(Organization.class)
					.add(Restrictions.eq("accountNumber", organizationAccountNumber))
					.uniqueResult();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}

	// not implemented
	public Set<Organization> selectOrganizationList(){
		// Returns null without running any query.
		return null;
	}

}
