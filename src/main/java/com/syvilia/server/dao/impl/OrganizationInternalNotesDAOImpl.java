/*
 * Reads the internal notes kept on a user account, narrowed by organization or event, and averages
 * their star ratings. Each method builds its own session wrapper, opens a non-transactional
 * session, runs one Criteria or native SQL query and closes the session in finally. No session or
 * state is shared between calls, so they may be made in any order. All four list methods keep only
 * notes whose own isActive is true and, where they join them, whose accounts, event and
 * organization are active too. The rating methods return null when no rating qualifies.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInternalNotes;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Criteria and SQL lookups of OrganizationInternalNotes. Each method opens its own
 * non-transactional session and closes it in finally. A HibernateException is printed and
 * rethrown.
 */
public class OrganizationInternalNotesDAOImpl extends com.syvilia.server.dao.gen.impl.OrganizationInternalNotesDAOImpl {

	/**
	 * Active notes attached to the account through userAccountByUserAccountId. Unlike the
	 * overloads below, this one does not join the account, so the account's own isActive is not
	 * checked.
	 */
	public List<OrganizationInternalNotes> listOrganizationInternalNotess(
			UserAccount userAccount) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Session session = wrapper.getSession();
			Criteria query = session.createCriteria(OrganizationInternalNotes.class);
			query.add(Restrictions.eq("userAccountByUserAccountId", userAccount));
			query.add(Restrictions.eq("isActive", true));
			// list() is evaluated before the finally block runs, so the rows are loaded while the
			// session is still open.
			return query.list();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	public List<OrganizationInternalNotes> listOrganizationInternalNotess(UserAccount userAccount, Organization organization) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Session session = wrapper.getSession();
			Criteria sessionCriteria = session.createCriteria(OrganizationInternalNotes.class);
			sessionCriteria.add(Restrictions.eq("userAccountByUserAccountId", userAccount));
			sessionCriteria.add(Restrictions.eq("organization", organization));
			
			// createAlias joins the account and the organization so their isActive flags can be
			// filtered. A note whose account or organization is inactive is dropped.
			sessionCriteria.createAlias("userAccountByUserAccountId", "a");
			sessionCriteria.createAlias("organization", "b");
			
			sessionCriteria.add(Restrictions.eq("a.isActive", true));
			sessionCriteria.add(Restrictions.eq("b.isActive", true));
			
			sessionCriteria.add(Restrictions.eq("isActive", true));
			List<OrganizationInternalNotes> result = sessionCriteria.list();
			return result;
		}catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	public List<OrganizationInternalNotes> listOrganizationInternalNotess(
			UserAccount userAccount, Event event) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Session session = wrapper.getSession();
			Criteria sessionCriteria = session.createCriteria(OrganizationInternalNotes.class);
			sessionCriteria.add(Restrictions.eq("userAccountByUserAccountId", userAccount));
			sessionCriteria.add(Restrictions.eq("event", event));
			
			sessionCriteria.createAlias("userAccountByUserAccountId", "a");
			sessionCriteria.createAlias("event", "b");
			// The organization is joined although no organization is passed in, so a note without
			// an organization, or with an inactive one, is left out of the event's list.
			sessionCriteria.createAlias("organization", "c");
			
			sessionCriteria.add(Restrictions.eq("a.isActive", true));
			sessionCriteria.add(Restrictions.eq("b.isActive", true));
			sessionCriteria.add(Restrictions.eq("c.isActive", true));
			sessionCriteria.add(Restrictions.eq("isActive", true));
			
			List<OrganizationInternalNotes> result = sessionCriteria.list();
			return result;
		}catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Matches both the author (userAccountBySubmittedByUserAccountId) and the account the note is
	 * attached to, within one event. All four joined entities and the note itself must be active.
	 */
	public List<OrganizationInternalNotes> listOrganizationInternalNotess(
			UserAccount submittedBy, UserAccount toUser, Event event) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Session session = wrapper.getSession();
			Criteria sessionCriteria = session.createCriteria(OrganizationInternalNotes.class);
			sessionCriteria.add(Restrictions.eq("userAccountBySubmittedByUserAccountId", submittedBy));
			sessionCriteria.add(Restrictions.eq("userAccountByUserAccountId", toUser));
			sessionCriteria.add(Restrictions.eq("event", event));
			
			sessionCriteria.createAlias("userAccountBySubmittedByUserAccountId", "a");
			sessionCriteria.createAlias("userAccountByUserAccountId", "b");
			sessionCriteria.createAlias("event", "c");
			sessionCriteria.createAlias("organization", "d");
			
			sessionCriteria.add(Restrictions.eq("a.isActive", true));
			sessionCriteria.add(Restrictions.eq("b.isActive", true));
			sessionCriteria.add(Restrictions.eq("c.isActive", true));
			sessionCriteria.add(Restrictions.eq("d.isActive", true));
			sessionCriteria.add(Restrictions.eq("isActive", true));
			
			List<OrganizationInternalNotes> result = sessionCriteria.list();
			return result;
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	public Double getOrganizationInternalNotesAverageRating(UserAccount submittedBy, Event event) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			// Average of the non-zero star ratings of the active notes
			String sql = "select avg(star_rating) from organization_internal_notes where event_id = $[eventId] and user_account_id = $[userAccountId] and star_rating <> 0 and is_active";
			// Ids are spliced in as text. The two placeholders are distinct, so the order of the
			// replace calls does not matter: account 7 and event 12 give "event_id = 12 and
			// user_account_id = 7". The id of submittedBy fills user_account_id. A null argument
			// throws NullPointerException here, which the HibernateException catch does not
			// handle, but finally still closes the session.
			sql = sql.replace("$[userAccountId]", submittedBy.getUserAccountId()+"").replace("$[eventId]", event.getEventId()+"");
			SQLQuery q = wrapper.getSession().createSQLQuery(sql);
			
			// avg returns one row, and Number covers whatever numeric type the driver returns.
			// Ratings 4, 0 and 2 give (4 + 2) / 2 = 3.0 because the 0 is excluded. With no
			// qualifying rows avg is SQL NULL, and the method returns null.
			Number result = (Number)q.uniqueResult();
			return (result != null) ? result.doubleValue() : null;
			
		}catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Same average as the event overload, scoped to an organization instead. The account's id
	 * again fills user_account_id.
	 */
	public Double getOrganizationInternalNotesAverageRating(UserAccount submittedBy,
			Organization organization) {
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			// Average of the non-zero star ratings of the active notes
			String sql = "select avg(star_rating) from organization_internal_notes where organization_id = $[organizationId] and user_account_id = $[userAccountId] and star_rating <> 0 and is_active";
			// For account 7 and organization 5 the condition reads "organization_id = 5 and
			// user_account_id = 7". A null argument fails here, before any query runs.
			sql = sql.replace("$[userAccountId]", submittedBy.getUserAccountId()+"").replace("$[organizationId]", organization.getOrganizationId()+"");
			SQLQuery q = wrapper.getSession().createSQLQuery(sql);
			
			Number result;
				result = (Number)q.uniqueResult();
				return (result != null) ? result.doubleValue() : null;
			
		}catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

}
