/*
 * Reads and changes the links between event user accounts and event roles, each of which carries
 * an is_active flag. Reads use Hibernate Criteria when whole entities with their associations are
 * wanted, and native SQL when the result is a lean summary class, a bare id list or a count. In
 * the native SQL, $[...] placeholders are replaced by ids joined as text, while role codes are
 * bound as named parameters. Writes run in transaction sessions and mostly flip is_active rather
 * than removing rows, so rows that were switched off can be switched on again.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.custom.lean.EventRoleUserContactSummary;
import com.syvilia.server.domain.custom.lean.EventRoleUserDetailsSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountFetchByEventRoleSummary;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleUserAccount;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.StringTools;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Queries and status updates for EventRoleUserAccount rows. Each method opens its own session and
 * closes it in a finally block, and HibernateExceptions are printed and rethrown.
 */
public class EventRoleUserAccountDAOImpl extends com.syvilia.server.dao.gen.impl.EventRoleUserAccountDAOImpl {

	/**
	 * Shorthand for the two-argument overload with showSuspended false, so only rows whose own
	 * isActive is true come back.
	 */
	@SuppressWarnings("unchecked")
	public List<EventRoleUserAccount> listEventRoleUserAccountsByEventUserAccount(
			final EventUserAccount eventUserAccount) {
		return listEventRoleUserAccountsByEventUserAccount(eventUserAccount, false);
	}

	/**
	 * Rows are matched by the given account, and showSuspended true drops the isActive filter so
	 * that inactive rows are included.
	 */
	@SuppressWarnings("unchecked")
	public List<EventRoleUserAccount> listEventRoleUserAccountsByEventUserAccount(
			final EventUserAccount eventUserAccount, boolean showSuspended) {
		final HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// The JOIN fetch modes load the role, organization, account and its user account in
			// the same select. That is what lets callers read them after the session is closed in
			// the finally block below.
			Criteria criteria = sessionWrapper.getSession()
					.createCriteria(EventRoleUserAccount.class)
					.add(Restrictions.eq("eventUserAccount", eventUserAccount))
					.setFetchMode("eventRole", FetchMode.JOIN)
					.setFetchMode("organization", FetchMode.JOIN)
					.setFetchMode("eventUserAccount", FetchMode.JOIN)
					.setFetchMode("eventUserAccount.userAccount",
							FetchMode.JOIN);
			// Only the link row's own flag is checked; the role and the accounts are returned
			// whether or not they are active.
			if (!showSuspended) {
				criteria.add(Restrictions.eq("isActive", true));
			}
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * One summary row per active role holder of the given role code in the event, with sign-in and
	 * away flags and the person's name and picture path.
	 */
	@SuppressWarnings({ "unchecked" })
	public List<EventRoleUserDetailsSummary> listEventRoleUserDetailSummaries(
			final Event event, final EventRole eventRole) {

		final HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// The role is found by code and event in the subquery, not by the role's id, so only
			// the code of the given EventRole is used. The inner join to person leaves out users
			// who have no person row.
			String queryStr = "select b.event_id as  \"eventId\", a.event_user_account_id as  \"eventUserAccountId\", b.user_account_id as \"userAccountId\", b.is_signed_in as \"isSignedIn\" , b.is_away as \"isAway\", d.firstname as \"firstName\", d.lastname as \"lastName\" "
					+ ", d.picture_path as \"picturePath\"from event_role_user_account a inner join event_user_account b on b.event_user_account_id = a.event_user_account_id"
					+ " inner join user_account c  on c.user_account_id = b.user_account_id"
					+ " inner join person d on d.user_account_id = c.user_account_id"
					+ " where a.event_role_id in (select event_role_id from event_role where event_role_code = :eventRoleCode and event_id = $[eventId] and is_active='t') "
					+ " and a.is_active='t' and b.is_active='t' and c.is_active = 't' ;";

			// The event id is written into the SQL as text, while the role code is bound as a
			// parameter.
			queryStr = queryStr.replace("$[eventId]", event.getEventId() + "");

			// addEntity maps the result columns onto EventRoleUserDetailsSummary by their quoted
			// aliases, so each alias must keep its exact case.
			Query query = sessionWrapper.getSession()
					.createSQLQuery(queryStr)
					.addEntity("EventRoleUserDetailsSummary",
							EventRoleUserDetailsSummary.class);
			query.setParameter("eventRoleCode", eventRole.getEventRoleCode());
			List<EventRoleUserDetailsSummary> eventRoleUserDetailsSummaries = query
					.list();
			return eventRoleUserDetailsSummaries;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Lists the contact entries of every active user holding the given role code in the event.
	 */
	@SuppressWarnings("unchecked")
	public List<EventRoleUserContactSummary> listEventRoleUserContactSummaries(
			final Event event, final EventRole eventRole) {
		final HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// There is one row per contact, so a user with a phone and an email entry shows up
			// twice. Accounts, role links and roles must be active, but the user_contact rows
			// carry no is_active filter here.
			String queryStr = " select a.user_contact_id as  \"userContactId\",  b.event_user_account_id as \"eventUserAccountId\" , "
					+ "a.user_account_id as \"userAccountId\", a.user_contact_type_id as \"userContactTypeId\" ,"
					+ "a.destination_name as \"destinationName\", a.destination_address as \"destinationAddress\", "
					+ "a.is_primary_contact as \"isPrimaryContact\", a.mobile_country_prefix as \"mobileCountryPrefix\", a.country_id as \"countryId\", "
					+ "a.phone_extension as \"phoneExtension\" "
					+ "from  user_contact a "
					+ "inner join user_account e on e.user_account_id = a.user_account_id "
					+ "inner join event_user_account b on b.user_account_id = e.user_account_id "
					+ "inner join event_role_user_account c on c.event_user_account_id =b.event_user_account_id "
					+ "inner join event_role d on d.event_role_id = c.event_role_id  "
					+ "where b.event_id =$[eventId] and "
					+ "d.event_role_code = :eventRoleCode and "
					+ "e.is_active = 't'  and "
					+ "b.is_active= 't' and "
					+ "c.is_active ='t'  and "
					+ "d.is_active='t'  ;";
			// The event id is inlined as text, and the role code is bound just below as
			// :eventRoleCode.
			queryStr = queryStr.replace("$[eventId]", event.getEventId() + "");

			Query query = sessionWrapper.getSession()
					.createSQLQuery(queryStr)
					.addEntity("EventRoleUserContactSummary",
							EventRoleUserContactSummary.class);
			query.setParameter("eventRoleCode", eventRole.getEventRoleCode());
			List<EventRoleUserContactSummary> eventRoleUserContactSummaries = query
					.list();
			return eventRoleUserContactSummaries;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Lists the link rows for one role, optionally only active ones and optionally with the
	 * associations fetched eagerly.
	 */
	@SuppressWarnings("unchecked")
	public List<EventRoleUserAccount> listEventRoleUserAccountsByEventRole(
			final EventRole eventRole, boolean activeOnly, boolean joinFetch) {
		final HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession()
					.createCriteria(EventRoleUserAccount.class)
					.add(Restrictions.eq("eventRole", eventRole));
			// createAlias uses an inner join by default, so rows whose account or user account is
			// missing drop out even when activeOnly is false.
			criteria.createAlias("eventUserAccount", "a");
			criteria.createAlias("eventUserAccount.userAccount", "b");

			// With activeOnly true, the link, its event user account and that account's user
			// account must all be active. The role itself is not checked here.
			if (activeOnly) {
				criteria.add(Restrictions.eq("isActive", true));
				criteria.add(Restrictions.eq("a.isActive", true));
				criteria.add(Restrictions.eq("b.isActive", true));
			}
			// Without joinFetch, the associations are not loaded by this query, so they are only
			// safe to read while a session is open.
			if (joinFetch) {

				criteria.setFetchMode("eventRole", FetchMode.JOIN)
						.setFetchMode("organization", FetchMode.JOIN)
						.setFetchMode("eventUserAccount", FetchMode.JOIN)
						.setFetchMode("eventUserAccount.userAccount",
								FetchMode.JOIN);
			}

			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Unlike listEventRoleUserAccountsByEventRole, the aliases are created only under activeOnly.
	 * With activeOnly false, the query has no joins and returns every link row for the role.
	 */
	@SuppressWarnings("unchecked")
	public List<EventRoleUserAccount> listEventRoleUserAccountsNoJOIN(
			final EventRole eventRole, boolean activeOnly) {
		final HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession()
					.createCriteria(EventRoleUserAccount.class)
					.add(Restrictions.eq("eventRole", eventRole));

			// With activeOnly true, the inner joins from the aliases plus the four flags keep a
			// row only if the link, the account, the user account and the role are all active.
			if (activeOnly) {
				criteria.createAlias("eventUserAccount", "a");
				criteria.createAlias("eventUserAccount.userAccount", "b");
				criteria.createAlias("eventRole", "c");
				criteria.add(Restrictions.eq("isActive", true));
				criteria.add(Restrictions.eq("a.isActive", true));
				criteria.add(Restrictions.eq("b.isActive", true));
				criteria.add(Restrictions.eq("c.isActive", true));

			}

			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Counts link rows for the role with a native count query and returns it as a Long.
	 */
	public Long countEventRoleUserAccountsByEventRole(
			final EventRole eventRole, boolean activeOnly) {
		final HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// The role id is spliced in after the optional filter is appended, so the query
			// becomes, for example, "select count(*) from event_role_user_account where
			// event_role_id = 12 and is_active = true;".
			String queryStr = "select count(*) from event_role_user_account where event_role_id = $[eventRoleId]";
			// Only the link row's own flag is tested; the state of the account is not considered.
			if (activeOnly)
				queryStr += " and is_active = true";
			queryStr += ";";
			queryStr = queryStr.replace("$[eventRoleId]",
					eventRole.getEventRoleId() + "");

			Query query = sessionWrapper.getSession()
					.createSQLQuery(queryStr);

			// A native count may come back as different Number subclasses depending on the JDBC
			// driver, so it is cast to Number and converted with longValue.
			Number count = (Number) query.uniqueResult();
			return count.longValue();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Soft delete: every link row of the account is set inactive and kept in the table, so
	 * updateEventRoleUserAccountsToActive or updateEventUserAccountRoleStatus can restore it.
	 */
	public void deleteEventRoleUserAccountsByEventUserAccount(
			final EventUserAccount eventUserAccount) {
		final HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// An HQL bulk update goes straight to the database, so EventRoleUserAccount objects
			// already loaded elsewhere keep their old isActive value.
			Query query = sessionWrapper
					.getSession()
					.createQuery(
							"update EventRoleUserAccount set isActive = false where eventUserAccount = :eventUserAccount");
			query.setParameter("eventUserAccount", eventUserAccount);
			query.executeUpdate();
			// Success is flagged only after executeUpdate returns, so an exception reaches the
			// finally block without the flag set.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Returns the distinct ids of the active roles that the account holds through active links,
	 * while the account itself is active.
	 */
	@SuppressWarnings({ "unchecked", "deprecation" })
	public List<Integer> listEventRoleIdsByEventUserAccount(
			final EventUserAccount eventUserAccount) {
		final HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The distinct projection returns each role id once, even if the account has several
			// active links to the same role.
			Criteria criteria = sessionWrapper.getSession()
					.createCriteria(EventRoleUserAccount.class)
					.createAlias("eventRole", "er")
					.createAlias("eventUserAccount", "eua")
					.add(Restrictions.eq("eventUserAccount", eventUserAccount))
					.add(Restrictions.eq("eua.isActive", true))
					.add(Restrictions.eq("er.isActive", true))
					.add(Restrictions.eq("isActive", true))
					.setProjection(
							Projections.distinct(Projections
									.property("er.eventRoleId")));

			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Returns the distinct event user account ids linked to the role within the event, counting
	 * only active accounts, links, roles and events.
	 */
	@SuppressWarnings({ "unchecked" })
	public List<Integer> listEventUserAccountIdsForRoleId(
			final Integer eventRoleId, final Event event) {

		final HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// The bare "b.is_active" style conditions rely on the columns being boolean. The join
			// to event adds the check that the event is still active.
			String queryStr = "select distinct a.event_user_account_id from event_role_user_account a  "
					+ "join event_user_account b on a.event_user_account_id = b.event_user_account_id  "
					+ "join event_role c on a.event_role_id = c.event_role_id "
					+ "join event d on b.event_id = d.event_id "
					+ "where b.event_id = $[eventId] and a.event_role_id = $[eventRoleId] and b.is_active "
					+ "and a.is_active and c.is_active and d.is_active";

			// Both ids are written into the SQL as text. For example, event 5 and role 12 give
			// "b.event_id = 5 and a.event_role_id = 12".
			queryStr = queryStr
					.replace("$[eventId]", event.getEventId() + "")
					.replace("$[eventRoleId]", eventRoleId + "");

			Query query = sessionWrapper.getSession().createSQLQuery(queryStr);
			List<Integer> returnValues = query.list();

			return returnValues;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Builds one summary per account holding the role, with the account flags and the person's
	 * name, mapped through the column aliases.
	 */
	@SuppressWarnings("unchecked")
	public List<EventUserAccountFetchByEventRoleSummary> listEventUserAccountFetchByEventRoleSummary(
			final EventRole eventRole) {

		final HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// The joins are left joins, but "b.is_active" in the where clause discards rows with
			// no account. A missing person row only leaves the names null. distinct collapses
			// duplicate link rows that share the same account.
			String queryStr = "select distinct a.event_user_account_id as \"eventUserAccountId\", b.user_account_id as \"userAccountId\", b.managed_by_organization_id as \"organizationId\", b.event_id as \"eventId\", b.date_created as \"dateCreated\", b.date_modified as \"dateModified\", b.date_last_signin as \"dateLastSignin\", b.has_clicked_email_link as \"hasClickedEmailLink\", b.is_interested_in_event as \"isInterestedInEvent\", b.is_approved_for_event as \"isApprovedForEvent\", b.is_signed_in as \"isSignedIn\", b.is_away as \"isAway\", b.is_active as \"isActive\", b.is_anonymous as \"isAnonymous\", b.is_private as \"isPrivate\", b.is_visible as \"isVisible\", b.is_email_authorized as \"isEmailAuthorized\", b.is_sms_authorized as \"isSmsAuthorized\", b.has_received_guided_pick_and_request as \"hasReceivedGuidedPickAndRequest\", b.is_staffing_company_account as \"isStaffingCompanyAccount\", c.firstname as \"firstName\", c.lastname as \"lastName\" from event_role_user_account a left join event_user_account b on b.event_user_account_id = a.event_user_account_id left join person c on c.user_account_id = b.user_account_id "
					+ "where a.is_active and b.is_active and a.event_role_id = $[evntRoleId]";

			// The placeholder is spelled $[evntRoleId], and this replace call must match that
			// spelling exactly, or the literal text stays in the SQL.
			queryStr = queryStr.replace("$[evntRoleId]", eventRole.getEventRoleId() + "");

			Query query = sessionWrapper
					.getSession()
					.createSQLQuery(queryStr)
					.addEntity("EventUserAccountFetchByEventRoleSummary",
							EventUserAccountFetchByEventRoleSummary.class);
			List<EventUserAccountFetchByEventRoleSummary> returnValues = query
					.list();

			return returnValues;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Looks up the single link between one role and one account, returning null when there is
	 * none.
	 */
	public EventRoleUserAccount selectEventRoleUserAccount(
			EventRole eventRole, EventUserAccount eventUserAccount, boolean activeOnly) {
		final HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession()
					.createCriteria(EventRoleUserAccount.class)
					.add(Restrictions.eq("eventRole", eventRole))
					.add(Restrictions.eq("eventUserAccount", eventUserAccount));

			if (activeOnly) {
				criteria.add(Restrictions.eq("isActive", true));
			}

			// uniqueResult throws when more than one row matches, and that exception is printed
			// and rethrown here, while an empty match returns null. With
			// activeOnly false, an inactive duplicate beside an active row is enough to cause
			// this.
			EventRoleUserAccount eru = (EventRoleUserAccount) criteria.uniqueResult();
			return eru;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * List all event role user accounts within an event under a specific event user account.
	 */
	@SuppressWarnings("unchecked")
	public List<EventRoleUserAccount> listEventRoleUserAccounts_NoJOIN(
			EventUserAccount eventUserAccount, boolean activeOnly) {

		final HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession()
					.createCriteria(EventRoleUserAccount.class)
					.add(Restrictions.eq("eventUserAccount", eventUserAccount));

			// The aliases become inner joins, so under activeOnly a row whose organization is
			// missing is dropped as well as any row where the account, role or organization is
			// inactive.
			if (activeOnly) {
				criteria.createAlias("eventUserAccount", "a");
				criteria.createAlias("eventRole", "b");
				criteria.createAlias("organization", "c");

				criteria.add(Restrictions.eq("isActive", true));
				criteria.add(Restrictions.eq("a.isActive", true));
				criteria.add(Restrictions.eq("b.isActive", true));
				criteria.add(Restrictions.eq("c.isActive", true));
			}

			List<EventRoleUserAccount> rets = criteria.list();
			return rets;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Shorthand for the three-argument overload with showInactives false, so only active link rows
	 * are returned.
	 */
	public List<EventRoleUserAccount> listEventRoleUserAccounts(
			List<EventUserAccount> eventUserAccounts,
			List<EventRole> eventRoles) {
		return listEventRoleUserAccounts(eventUserAccounts, eventRoles, false);
	}

	/**
	 * Restrictions.in matches every combination. For example, accounts {A, B} and roles {R} match
	 * links A–R and B–R, whichever exist.
	 */
	@SuppressWarnings("unchecked")
	public List<EventRoleUserAccount> listEventRoleUserAccounts(
			List<EventUserAccount> eventUserAccounts,
			List<EventRole> eventRoles, Boolean showInactives) {
		final HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession()
					.createCriteria(EventRoleUserAccount.class)
					.add(Restrictions.in("eventUserAccount", eventUserAccounts))
					.add(Restrictions.in("eventRole", eventRoles));

			// Only the link row's flag is filtered; the accounts and roles in the lists are not
			// checked for activity.
			if (!showInactives) {
				criteria.add(Restrictions.eq("isActive", true));
			}

			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * The native-SQL counterpart of listEventRoleUserAccounts that takes ids instead of entities.
	 * The role, account and event must always be active, and the link's flag is filtered only on
	 * request.
	 */
	@SuppressWarnings("unchecked")
	public List<EventRoleUserAccount> listEventRoleUserAccountsByIds(
			List<Integer> eventUserAccountIds, List<Integer> eventRoleIds,
			Boolean showInactives) {

		final HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			if (eventUserAccountIds.isEmpty() || eventRoleIds.isEmpty())
				return new ArrayList<EventRoleUserAccount>();
			String eventUserAccountIdsStr = "";

			// The ids are joined with commas, so [3,7,9] becomes "3,7,9". Empty lists return an
			// empty result above without querying.
			for (int i = 0; i < eventUserAccountIds.size(); i++) {
				eventUserAccountIdsStr += eventUserAccountIds.get(i);
				if (i != eventUserAccountIds.size() - 1) {
					eventUserAccountIdsStr += ",";
				}
			}

			String eventRoleIdsStr = "";

			for (int i = 0; i < eventRoleIds.size(); i++) {
				eventRoleIdsStr += eventRoleIds.get(i);
				if (i != eventRoleIds.size() - 1) {
					eventRoleIdsStr += ",";
				}
			}

			// Joining event through the role (b.event_id) requires the role's event to be active,
			// not the account's event.
			String queryStr = "select * from event_role_user_account a "
					+ "join event_role b on b.event_role_id  = a.event_role_id "
					+ "join event_user_account c on c.event_user_account_id = a.event_user_account_id "
					+ "join event d on d.event_id = b.event_id "
					+ "where b.event_role_id in ($[eventRoleIds]) "
					+ " and c.event_user_account_id in ($[eventUserAccountIds])"
					+ "and b.is_active = true and c.is_active = true and d.is_active = true";
			// Only an explicit FALSE adds the link filter, so both true and null return inactive
			// links too.
			if (Boolean.FALSE.equals(showInactives)) {
				queryStr += " and a.is_active = true";
			}

			queryStr = queryStr.replace("$[eventRoleIds]", eventRoleIdsStr + "")
					.replace("$[eventUserAccountIds]", eventUserAccountIdsStr+"");

			Query query = sessionWrapper.getSession()
					.createSQLQuery(queryStr)
					.addEntity("EventRoleUserAccount",
							EventRoleUserAccount.class);

			List<EventRoleUserAccount> eventRoleUserAccounts = query.list();

			return eventRoleUserAccounts;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Sets the given link rows to isActive, touching only rows whose flag is currently the
	 * opposite.
	 */
	public void updateEventUserAccountRoleStatus(List<Integer> euarIds, boolean isActive) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();

		try {
			// The return inside try still runs the finally block, so the session is closed, but
			// success is not flagged and nothing is executed.
			if (euarIds.isEmpty())
				return;
			// The two flag placeholders get opposite values. With isActive true and ids [4, 8],
			// the statement becomes "set is_active = true where ... in (4,8) and is_active =
			// false", so rows that are already true are left untouched.
			String queryStr = "update event_role_user_account set is_active = $[isActive1] where event_role_user_account_id in ($[eventUserAccountRoleIds]) "
					+ " and is_active = $[isActive2]";

			String eventUserAccountRoleIdsStr = "";

			for (int i = 0; i < euarIds.size(); i++) {
				eventUserAccountRoleIdsStr += euarIds.get(i);
				if (i != euarIds.size() - 1) {
					eventUserAccountRoleIdsStr += ",";
				}
			}

			// Java prints the booleans as "true" and "false", which the SQL uses as boolean
			// literals.
			queryStr = queryStr.replace("$[eventUserAccountRoleIds]", eventUserAccountRoleIdsStr + "")
					.replace("$[isActive1]", isActive+"").replace("$[isActive2]", !isActive+"");

			Query query = sessionWrapper.getSession().createSQLQuery(queryStr);

			query.executeUpdate();
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	/**
	 * Sets the flag on every link row pairing any listed role with any listed account, for example
	 * roles [2, 5] and account [10] cover pairs 2–10 and 5–10.
	 */
	public void updateEventUserAccountRoleStatus(List<Integer> eventRoleIds, List<Integer> eventUserAccountIds, boolean isActive) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();

		try {
			if (eventRoleIds.isEmpty() || eventUserAccountIds.isEmpty())
				return;
			// The subquery turns the role/account cross product into link ids. The outer condition
			// on the opposite flag keeps rows that already have the target value unchanged.
			String queryStr = "update event_role_user_account set is_active =  $[isActive1] where event_role_user_account_id in (select event_role_user_account_id from event_role_user_account where event_role_id in ($[eventRoleIds]) and event_user_account_id in ($[eventUserAccountIds])) "
					+ "and is_active =  $[isActive2]";

			String eventUserAccountIdsStr = "";
			String eventRoleIdsStr = "";
			for (int i = 0; i < eventRoleIds.size(); i++) {
				eventRoleIdsStr += eventRoleIds.get(i);
				if (i != eventRoleIds.size() - 1) {
					eventRoleIdsStr += ",";
				}
			}
			for (int i = 0; i < eventUserAccountIds.size(); i++) {
				eventUserAccountIdsStr += eventUserAccountIds.get(i);
				if (i != eventUserAccountIds.size() - 1) {
					eventUserAccountIdsStr += ",";
				}
			}

			// Each placeholder occurs once in the SQL, so each replace fills exactly one spot.
			queryStr = queryStr.replace("$[isActive1]", isActive + "").replace("$[isActive2]", !isActive + "")
					.replace("$[eventRoleIds]", eventRoleIdsStr + "").replace("$[eventUserAccountIds]", eventUserAccountIdsStr + "");

			Query query = sessionWrapper.getSession().createSQLQuery(queryStr);

			query.executeUpdate();
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Runs a whole SQL statement supplied by the caller in its own transaction. It is meant for
	 * inserting link rows, but the statement text is executed as given.
	 */
	public void createEventRoleUserAccount(String query) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().createSQLQuery(query).executeUpdate();
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Loads the link rows managed by the organization for the given accounts and roles, keeping
	 * only pairs whose account and role belong to the same event.
	 */
	@SuppressWarnings("unchecked")
	public List<EventRoleUserAccount> listEventRoleUserAccounts(List<Integer> eventUserAccountIds, List<Integer> eventRoleIds, 
			int organizationId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		List<EventRoleUserAccount> eruas = new ArrayList<EventRoleUserAccount>();
		try {
			// An empty id list returns the empty list created above, and the session is closed by
			// finally without running a query.
			if (eventRoleIds.size() == 0 || eventUserAccountIds.size() == 0)
				return eruas;
			// Although b and c are left-joined, the where conditions on their ids and on
			// b.event_id = c.event_id need both sides present, so the rows found are the same as
			// with inner joins. No is_active flag is checked, so inactive links are included.
			String query = "select a.*"
					+ "from event_role_user_account a "
					+ "left join event_user_account b on b.event_user_account_id = a.event_user_account_id "
					+ "left join event_role c on c.event_role_id = a.event_role_id "
					+ "where a.managed_by_organization_id = $[organizationId] "
					+ "and b.event_user_account_id in ($[eventUserAccountIds]) and c.event_role_id in ($[eventRoleIds]) "
					+ "and b.event_id = c.event_id;";
			query = query.replace("$[organizationId]", organizationId + "")
					.replace("$[eventUserAccountIds]",
							StringTools.formatIdGroup(eventUserAccountIds))
					.replace("$[eventRoleIds]",
							StringTools.formatIdGroup(eventRoleIds));

			// Only a.* is selected, and addEntity maps it to EventRoleUserAccount. The read runs
			// in a transaction session and is flagged successful after the list is built.
			eruas = sessionWrapper
					.getSession()
					.createSQLQuery(query)
					.addEntity("EventRoleUserAccount", EventRoleUserAccount.class)
					.list();
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		// The list is returned after the finally block, so it is either the empty early result or
		// the query's rows.
		return eruas;
	}
	
	/**
	 * Reactivates the given link rows by their ids, changing only rows that are currently
	 * inactive.
	 */
	public void updateEventRoleUserAccountsToActive(List<EventRoleUserAccount> eruas) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// A null or empty list runs no statement, and success is not flagged before the
			// session is closed.
			if (eruas != null && eruas.size() > 0) {
				// The first id starts the string and the loop prefixes each later id with a comma,
				// so ids 3, 7 and 9 give "3,7,9".
				String eruaIds = eruas.get(0).getEventRoleUserAccountId() + "";
				for (int i = 1; i < eruas.size(); i++) {
					eruaIds += "," + eruas.get(i).getEventRoleUserAccountId();
				}
				// The "and is_active = false" condition leaves rows that are already active
				// untouched.
				String query = "update event_role_user_account "
						+ "set is_active = true "
						+ "where event_role_user_account_id in ($[eventRoleUserAccountIds]) " + "and is_active = false;";
				query = query.replace("$[eventRoleUserAccountIds]", eruaIds);
				
				sessionWrapper.getSession().createSQLQuery(query).executeUpdate();
				sessionWrapper.flagTransactionSuccessful();
			}
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Same behavior as createEventRoleUserAccount: the caller's SQL text is executed in one
	 * transaction, and success is flagged only if executeUpdate does not throw.
	 */
	public void createRoleEventUserAccounts(String query) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().createSQLQuery(query).executeUpdate();
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}
}
