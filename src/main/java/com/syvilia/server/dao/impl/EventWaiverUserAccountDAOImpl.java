/*
 * Reads waiver signature rows (EventWaiverUserAccount) for an event or for one waiver, and builds
 * lean per-user summaries of a waiver from native SQL. Each method opens its own non-transactional
 * session, runs one query and closes the session in finally. Hibernate errors are printed and
 * rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.custom.lean.OrgWaiverUserAccountSummary;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventWaiver;
import com.syvilia.server.domain.gen.EventWaiverUserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class EventWaiverUserAccountDAOImpl extends com.syvilia.server.dao.gen.impl.EventWaiverUserAccountDAOImpl {

	/**
	 * The alias inner-joins each row to its waiver so rows can be filtered by the waiver's event.
	 * Only the row's own active flag is checked, not the waiver's.
	 */
	public List<EventWaiverUserAccount> listEventWaiverUserAccountsForEvent(Event event) {

		HibernateSessionWrapper hsw = new HibernateSessionWrapper();

		hsw.openNonTransactionSession();
		try {
			
			Criteria criteria = hsw.getSession().createCriteria(EventWaiverUserAccount.class);
			criteria.createAlias("eventWaiver", "a");
			criteria.add(Restrictions.eq("a.event", event));
			criteria.add(Restrictions.eq("isActive", true));
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
	}

	/**
	 * Active signatures of one waiver.
	 */
	public List<EventWaiverUserAccount> listEventWaiverUserAccounts(EventWaiver eventWaiver) {

		HibernateSessionWrapper hsw = new HibernateSessionWrapper();

		hsw.openNonTransactionSession();
		try {
			
			Criteria criteria = hsw.getSession().createCriteria(EventWaiverUserAccount.class);
			criteria.add(Restrictions.eq("eventWaiver", eventWaiver));
			criteria.add(Restrictions.eq("isActive", true));
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}

		
	}

	/**
	 * The eventUserAccount alias is an inner join, so rows whose event user account is inactive
	 * are dropped. The join fetch loads that account so callers can read it after the session
	 * closes.
	 */
	public List<EventWaiverUserAccount> listEventWaiverUserAccountsWithEventUserAccount(EventWaiver eventWaiver) {
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();

		hsw.openNonTransactionSession();
		try {
			
			Criteria criteria = hsw.getSession().createCriteria(EventWaiverUserAccount.class);
			criteria.add(Restrictions.eq("eventWaiver", eventWaiver));
			criteria.add(Restrictions.eq("isActive", true));
			criteria.createAlias("eventUserAccount", "a");
			criteria.add(Restrictions.eq("a.isActive", true));
			criteria.setFetchMode("eventUserAccount", FetchMode.JOIN);
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}

		
	}
	
	public List<OrgWaiverUserAccountSummary> listOrgWaiverUserAccountSummaries(EventWaiver eventWaiver) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();

		hsw.openNonTransactionSession();
		try {
			
			// The quoted column aliases keep their case, so the OrgWaiverUserAccountSummary
			// mapping can read them by those names. Because a.is_active is also a filter,
			// isOrgUserWaiverActive is true in every returned row.
			String query = 
			" select" +
			" d.user_account_id" + " as \"userAccountId\" " +
			", " +
			" a.event_waiver_id" + " as \"orgWaiverId\" " +
			", a.is_agreed" + " as \"isOrgWaiverAgreed\", a.is_active" + " as \"isOrgUserWaiverActive\" " +
			"from event_waiver_user_account a " +
			"join event_waiver b " +
			"on b.event_waiver_id = a.event_waiver_id " +
			"join event_user_account c " +
			"on c.event_user_account_id = a.event_user_account_id " +
			"join user_account d " +
			"on d.user_account_id = c.user_account_id " +
			"where a.event_waiver_id = $[orgWaiverId] " +
			"and a.is_active" + 
			" and b.is_active" + 
			" and c.is_active" + 
			" and d.is_active" + ";";
			// The string form of the waiver id replaces the placeholder in the SQL text. A null
			// eventWaiver throws a NullPointerException here, which the HibernateException catch
			// does not handle.
			query = query.replace("$[orgWaiverId]", "" + eventWaiver.getEventWaiverId());
			
			return hsw.getSession().createSQLQuery(query).addEntity("OrgWaiverUserAccountSummary", OrgWaiverUserAccountSummary.class).list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
	}
	
}
