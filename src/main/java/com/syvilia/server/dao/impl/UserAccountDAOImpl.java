/*
 * Reads user accounts, and summaries built from them, for events and organizations through
 * Hibernate. It uses criteria queries, native SQL written inline, or SQL texts loaded by name from
 * stored static content. Recipient lists for broadcasts come from four string builders: a V2
 * builder when no roles-and-places filter is given and an older one otherwise, each with a
 * shift-supervisor variant. Each builder joins a WITH clause of named subqueries to a final select
 * that intersects their user_account_id sets, then fills placeholders such as $[eventId] by text
 * replacement. The list methods run that text in a session of their own, and one method inserts a
 * privacy acceptance row inside a transaction session.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.constants.BroadcastRecipientsByCheckinFilter;
import com.syvilia.server.constants.BroadcastRecipientsByRolesAndPlacesFilter;
import com.syvilia.server.constants.BroadcastRecipientsByScheduledFilter;
import com.syvilia.server.constants.BroadcastRecipientsByStaffFilter;
import com.syvilia.server.domain.custom.lean.FreemiumUserEventAccountSummary;
import com.syvilia.server.domain.custom.lean.OrganizationUserAccountAverageRatingSummary;
import com.syvilia.server.domain.custom.lean.OrganizationUserAccountDateJoinedSummary;
import com.syvilia.server.domain.custom.lean.OrganizationUserAccountEventSummary;
import com.syvilia.server.domain.custom.lean.OrganizationUserAccountPhoneSummary;
import com.syvilia.server.domain.custom.lean.OrganizationUserAccountPictureSummary;
import com.syvilia.server.domain.custom.lean.OrganizationUserAccountProfileSummary;
import com.syvilia.server.domain.custom.lean.OrganizationUserAccountSummary;
import com.syvilia.server.domain.custom.lean.UserAccountCustomDetailsDto;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.StaticContent;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.DateTimeUtility;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.StringTools;
import com.syvilia.server.util.data.StaticContentUtility;

import java.lang.invoke.MethodHandles;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * User account queries built on the generated DAO. Each method opens its own session and closes it
 * in finally, so returned entities are detached. Failures are logged and rethrown. A null list
 * means refused input, while an empty list means no rows matched.
 */
public class UserAccountDAOImpl extends com.syvilia.server.dao.gen.impl.UserAccountDAOImpl {
	/**
	 * lookupClass resolves to this class, so every log line below carries this class's name even
	 * though the field is read through this.
	 */
	private static final Logger logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());
	
	/**
	 * Adds no state of its own; everything beyond the methods below comes from the generated
	 * superclass.
	 */
	public UserAccountDAOImpl() {
		super();
	}

	/**
	 * Loads persons and userContacts in the same statement. The session is closed before
	 * returning, so lazy collections could not be loaded afterwards. Returns null when no account
	 * matches. A failed query is rethrown; its failure log carries no exception.
	 */
	@Override
	public UserAccount selectUserAccount(long userAccountId) {
		UserAccount userAccount = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		try {
			userAccount = (UserAccount) session.createCriteria(UserAccount.class)
					.add(Restrictions.eq("userAccountId", userAccountId)).setFetchMode("persons", FetchMode.JOIN)
					.setFetchMode("userContacts", FetchMode.JOIN).uniqueResult();
		} catch (Exception e) {
			this.logger.error("something went wrong selecting userAccount={}", userAccountId);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return userAccount;
	}

	/**
	 * The event's planner account, joined through event_planner_user_account_id. Null when the
	 * event does not exist; a failed query is logged and rethrown. A null eventId also ends in the
	 * catch and is rethrown.
	 */
	public UserAccount selectOwningUserAccountForEvent(Integer eventId) {
		UserAccount userAccount = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		try
		{ 
			// uniqueResult expects at most one planner row for the event; a second matching row
			// would make Hibernate throw, and that exception is wrapped and rethrown by the catch
			// below.
			userAccount = (UserAccount) session.createSQLQuery("SELECT * from user_account a join event e on a.user_account_id = e.event_planner_user_account_id where e.event_id = :eventId")
					.addEntity(UserAccount.class)
					.setInteger("eventId", eventId)
					.uniqueResult();
		} catch (Exception e) {
			// The exception is passed after the only {} argument, so SLF4J logs it as the stack
			// trace rather than formatting it into the message; the same pattern recurs in the
			// other handlers.
			this.logger.error("something went wrong selecting owning userAccount for event={}", eventId, e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return userAccount;
	}

	/**
	 * setCacheable(true) lets Hibernate's query cache answer repeat lookups of the same normalised
	 * username when the query cache is enabled in configuration; the entity itself is still
	 * returned detached.
	 */
	@Override
	public UserAccount selectUserAccountByUsername(String username) {
		UserAccount userAccount = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();
	
		try {
			// Trimmed and upper-cased before an exact match, so surrounding spaces and case in the
			// input do not matter, provided stored usernames are upper case. A null username fails
			// inside the try and is rethrown.
			username = username.trim().toUpperCase();
			// Logs every lookup at info level with the already normalised username, so log lines
			// show the upper-cased form rather than what the caller passed.
			this.logger.info("SELECT username[{}]", username);
			userAccount = (UserAccount) session.createCriteria(UserAccount.class).add(Restrictions.eq("username", username)).setCacheable(true).uniqueResult();
		} catch (Exception e) {
			this.logger.error("something went wrong selecting userAccount by username={}", username, e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return userAccount;
	}

	/**
	 * The caller's native SQL runs unchanged and every row is mapped onto UserAccount, so the
	 * statement must return all mapped user_account columns; no placeholders are substituted here.
	 */
	public List<UserAccount> listUserAccounts(String sql) {
		List<UserAccount> userAccounts = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		try {
			Query query = session.createSQLQuery(sql).addEntity(UserAccount.class);
			userAccounts = query.list();
		} catch (Exception e) {
			this.logger.error("something went wrong listing userAccounts", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return userAccounts;
	}

	/**
	 * Only active accounts whose ids appear in the list come back, so unknown or inactive ids are
	 * dropped and the result can be shorter than the input; row order is whatever the database
	 * returns, not the order of the ids.
	 */
	public List<UserAccount> listUserAccounts(List<Long> userAccountIds) {
		List<UserAccount> userAccounts = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		try {
			userAccounts = session.createCriteria(UserAccount.class)
					.add(Restrictions.in("userAccountId", userAccountIds))
					.add(Restrictions.eq("isActive", true))
					.list();
		} catch (Exception e) {
			// StringUtils.join renders the ids comma-separated for the log, for example [4, 9] as
			// "4,9".
			this.logger.error("something went wrong listing userAccounts in {}", StringUtils.join(userAccountIds, ','), e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return userAccounts;
	}

	/**
	 * Returns the ids produced by the stored query, not entities, so callers must load accounts
	 * separately if they need them.
	 */
	public List<BigInteger> listEventPlannersOnShift(Event event, Date date) {
        List<BigInteger> plannerUserAccountIdsOnShift = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		try
		{ 
			// The stored query takes $[eventId] and a quoted $[when]. Its ids come back as
			// BigInteger. A missing or failing stored query is logged and rethrown.
			StaticContent staticContent = StaticContentUtility.selectStaticContent("dbquery_list_event_planners_with_shifts_when"); 

			// A null event fails here, inside the try, and is therefore logged and rethrown like a
			// query failure.
			int eventId = event.getEventId();
			// The formatted date is wrapped in single quotes so that it lands in the SQL as a
			// string literal where $[when] stands.
			String when = "'" + DateTimeUtility.formatDateTime(date) + "'";
			// String.replace substitutes every occurrence, so the stored text may use each
			// placeholder several times and all of them are filled.
			String sql = staticContent.getStaticContentText()
									   .replace("$[eventId]", "" + eventId) 
									   .replace("$[when]", when);
            SQLQuery query = session.createSQLQuery(sql); 
            plannerUserAccountIdsOnShift = query.list(); 
		} catch (Exception e) {
			this.logger.error("something went wrong listing userAccounts via dbquery_list_event_planners_with_shifts_when", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return plannerUserAccountIdsOnShift;
	}

	/**
	 * Returns full user_account rows for the recipients chosen by the four filters and the role
	 * and location ids of one event at the given date.
	 */
	public List<UserAccount> listFilteredBroadcastRecipients(int eventId, Date date, 
			BroadcastRecipientsByStaffFilter staffFilter, 
			BroadcastRecipientsByScheduledFilter scheduledFilter, 
			BroadcastRecipientsByCheckinFilter checkinFilter, 
			BroadcastRecipientsByRolesAndPlacesFilter rolesAndPlacesFilter,
			List<Integer> roleIds, 
			List<Integer> locationIds) {
		List<UserAccount> userAccounts = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		// The SQL is built before the try, so an exception thrown by a builder, such as one from
		// loading stored content, is neither logged nor wrapped here.
		String sql = "";

		// A null rolesAndPlacesFilter selects the V2 builder, which adds role and place subqueries
		// independently from non-empty roleIds and locationIds; otherwise the older builder adds a
		// single subquery chosen by the filter. false asks for the form wrapped in select * from
		// user_account.
		sql = (rolesAndPlacesFilter == null) 
				? this.getListFilteredBroadcastRecipientsQueryV2(eventId, date, staffFilter, scheduledFilter, checkinFilter, roleIds, locationIds, false)
				: this.getListFilteredBroadcastRecipientsQuery(eventId, date, staffFilter, scheduledFilter, checkinFilter, rolesAndPlacesFilter, roleIds, locationIds, false);

		try {
			SQLQuery query = session.createSQLQuery(sql);
			// addEntity maps each row onto UserAccount, which works only because the builder was
			// asked for full rows; the ids-only form would lack the mapped columns.
			query.addEntity(UserAccount.class);
			userAccounts = query.list();
		} catch (Exception e) {
			this.logger.error("something went wrong listing userAccounts via filtered broadcastRecipients", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return userAccounts;
	}

	/**
	 * Same selection as listFilteredBroadcastRecipients, but returns only the user account ids,
	 * which avoids loading full rows.
	 */
	public List<Long> listFilteredBroadcastRecipientIds(int eventId, Date date, 
			BroadcastRecipientsByStaffFilter staffFilter, 
			BroadcastRecipientsByScheduledFilter scheduledFilter, 
			BroadcastRecipientsByCheckinFilter checkinFilter, 
			BroadcastRecipientsByRolesAndPlacesFilter rolesAndPlacesFilter,
			List<Integer> roleIds, 
			List<Integer> locationIds) {
		// Starts as an empty list. A failed query is rethrown, as in
		// listFilteredBroadcastRecipients.
		List<Long> userAccountIds = new ArrayList<Long>();

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		String sql = "";

		// true makes the builder emit just "select user_account_id from
		// selected_staff_user_account_ids" plus its conditions, with no user_account wrapper and
		// no closing parenthesis.
		sql = (rolesAndPlacesFilter == null) 
				? this.getListFilteredBroadcastRecipientsQueryV2(eventId, date, staffFilter, scheduledFilter, checkinFilter, roleIds, locationIds, true)
				: this.getListFilteredBroadcastRecipientsQuery(eventId, date, staffFilter, scheduledFilter, checkinFilter, rolesAndPlacesFilter, roleIds, locationIds, true);
	
		try {
			SQLQuery query = session.createSQLQuery(sql);
			// Native scalar ids are read as BigInteger, and longValue converts each one, for
			// example 42 to 42L; a null list leaves the result as the empty list it started as.
			List<BigInteger> ids = query.list();
			if (ids != null) {
				for (BigInteger id : ids) {
					userAccountIds.add(id.longValue());
				}
			}
		} catch (Exception e) {
			this.logger.error("something went wrong listing userAccounts via filtered broadcastRecipients", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return userAccountIds;
	}

	/**
	 * Builds the SQL text for the V2 recipient filter without running it. Each applied filter
	 * appends one CTE to sql and one condition to sqlA, and whereCount picks "where" for the first
	 * condition and "and" for later ones, so all filters intersect. Example: EVERYONE, NOW,
	 * CHECKEDIN, roleIds [3,5], no locations, full rows gives "with <staff>, <scheduled_when>,
	 * <checked_in>, <roles> select * from user_account where user_account_id in ( select ... where
	 * ... and ... and ... )" followed by ";".
	 */
	public String getListFilteredBroadcastRecipientsQueryV2(int eventId, Date date, 
			BroadcastRecipientsByStaffFilter staffFilter, 
			BroadcastRecipientsByScheduledFilter scheduledFilter, 
			BroadcastRecipientsByCheckinFilter checkinFilter, 			
			List<Integer> roleIds, 
			List<Integer> locationIds,
			boolean selectUserAccountIdsOnly) {
		
		String sql = "";

		// Every fragment is appended after this single "with", so each later CTE must be joined by
		// ",\n" to remain one WITH list.
		String queryPrefix = "with\n";

		// 0. Staff filter

		String sql0 = "";
		

		// The stored staff subquery has to define selected_staff_user_account_ids, because the
		// final select reads from it whatever the other filters are.
		if (staffFilter == BroadcastRecipientsByStaffFilter.EVERYONE) {
			sql0 = StaticContentUtility.getContent("dbsubquery_list_event_staff_user_account_ids") + "\n";

		} else if (staffFilter == BroadcastRecipientsByStaffFilter.SUPERVISORS) {
			sql0 = StaticContentUtility.getContent("dbsubquery_list_event_supervisor_user_account_ids") + "\n";

			// The SUPERVISORS text is narrowed by exact text edits: the is_supervisor condition
			// gains event_role_code = 'shift_supervisor', and the union that adds event managers
			// is removed. Both search strings must match the stored text character for character,
			// including the newline and tab; if they differ, replace changes nothing and the
			// stored form is used as is.
			sql0 = sql0.replace("and a.is_supervisor = true", "and a.is_supervisor = true and a.event_role_code = 'shift_supervisor' ").replace("union\n\t\n\tselect user_account_id from all_event_manager_user_account_ids", "");

		} else if (staffFilter == BroadcastRecipientsByStaffFilter.MANAGERS) {
			sql0 = StaticContentUtility.getContent("dbsubquery_list_event_manager_user_account_ids") + "\n";
		}

		// The staff CTE comes first so that the filter CTEs appended below follow it inside the
		// same WITH clause.
		sql = queryPrefix + sql0;

		// select only the ids, or the full user accounts wrapped around them

		String sqlA = "";

		// Only in full-row mode does the selection sit inside select * from user_account where
		// user_account_id in (, and the matching ")" is added in step 4.
		if (selectUserAccountIdsOnly == false) {
			sqlA = sqlA + "select * from user_account where user_account_id in (\n";
		}
		
		sqlA = sqlA + "select user_account_id from selected_staff_user_account_ids\n";

		// 1. Scheduled filter

		String sql1name = null;

		// ANYTIME or null adds no scheduling CTE here; ANYTIME still matters in step 3, where it
		// selects the role and location subqueries that ignore shift timing.
		if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOW) {
			sql1name = "dbsubquery_list_event_staff_scheduled_when";

		} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOTNOW) {
			sql1name = "dbsubquery_list_event_staff_scheduled_not_when";
		}
		
		String sql1 = (sql1name != null) ? StaticContentUtility.getContent(sql1name) : null;

		int whereCount = 0;

		if (sql1 != null) {
			sql = sql + ",\n" + sql1 + "\n";
			// This is always the first condition when present, so it starts with "where" without
			// consulting whereCount.
			sqlA = sqlA + "where user_account_id in (select user_account_id from selected_scheduled_staff_user_account_ids)\n";;

			whereCount++;
		}

		// 2. Checkin Status filter Note, if both checkin and role filters apply, it's an AND condition
		
		String sql2name = null;

		// Any other checkin value, including null, adds neither a CTE nor a condition.
		if (checkinFilter == BroadcastRecipientsByCheckinFilter.CHECKEDIN) {
			sql2name = "dbsubquery_list_event_staff_checked_in";

		} else if (checkinFilter == BroadcastRecipientsByCheckinFilter.CHECKEDOUT) {
			sql2name = "dbsubquery_list_event_staff_checked_out";
		}

		String sql2 = (sql2name != null) ? StaticContentUtility.getContent(sql2name) : null;
			
		if (sql2 != null) {
			sql = sql + ",\n" + sql2 + "\n";
			sqlA = sqlA + ((whereCount > 0 ? "and " : "where ")) + "user_account_id in (select user_account_id from selected_checkin_status_staff_user_account_ids)\n";

			whereCount++;
		}
		
		// 3. Roles/Places filter
		
		String sql3name = null;

		// Role filtering needs both a non-empty roleIds and a non-null scheduledFilter; with
		// scheduledFilter null no subquery name is chosen and the role ids are ignored.
		if ((roleIds != null) && !roleIds.isEmpty()) {
			if (scheduledFilter == BroadcastRecipientsByScheduledFilter.ANYTIME) {
				sql3name = "dbsubquery_list_event_staff_by_role";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOW) {
				sql3name = "dbsubquery_list_event_staff_by_shift_role_when";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOTNOW) {
				sql3name = "dbsubquery_list_event_staff_by_shift_role_not_when";
			} 
		} 
		
		String sql3 = (sql3name != null) ? StaticContentUtility.getContent(sql3name) : null;

		if (sql3 != null) {
			// The stored role and location subqueries both define the CTE
			// selected_by_roles_or_places_staff_user_account_ids. Renaming it here to the roles
			// name, and below to the places name, lets both appear in one WITH clause without a
			// duplicate name, so roles and places are combined with AND.
			sql3 = sql3.replace("selected_by_roles_or_places_staff_user_account_ids", "selected_by_roles_staff_user_account_ids");
			
			sql = sql + ",\n" + sql3 + "\n";
			sqlA = sqlA + ((whereCount > 0) ? "and " : "where ") + "user_account_id in (select user_account_id from selected_by_roles_staff_user_account_ids)\n";;
			
			whereCount++;
		}
		
		String sql4name = null;

		if ((locationIds != null) && !locationIds.isEmpty()) {
			if (scheduledFilter == BroadcastRecipientsByScheduledFilter.ANYTIME) {
				sql4name = "dbsubquery_list_event_staff_by_location";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOW) {
				sql4name = "dbsubquery_list_event_staff_by_location_when";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOTNOW) {
				sql4name = "dbsubquery_list_event_staff_by_location_not_when";
			} 
		} 
		
		String sql4 = null; 
		
		// The location text is loaded and renamed in one step, and only when a subquery name was
		// chosen, so nothing is fetched for an empty location list.
		if (sql4name != null) {
			sql4 = StaticContentUtility.getContent(sql4name).replace("selected_by_roles_or_places_staff_user_account_ids", "selected_by_places_staff_user_account_ids");
		}
		
		// No whereCount increment follows, because no further condition is appended after the
		// places filter.
		if (sql4 != null) {
			sql = sql + ",\n" + sql4 + "\n";					
			sqlA = sqlA + ((whereCount > 0) ? "and " : "where ") + "user_account_id in (select user_account_id from selected_by_places_staff_user_account_ids)\n";;
		}
		
		// Builds the parenthesised list for $[roleIds], for example [3, 5] becomes "(3,5)". An
		// empty or null list yields "", and in that case no role subquery was added to carry the
		// placeholder. A null element would throw on intValue.
		String roleIdsList = "";		
		if ((roleIds != null) && (roleIds.size() > 0)) {
			roleIdsList = "(";
			
			for (int i = 0; i < roleIds.size(); i++) {
				if (i > 0) {
					roleIdsList = roleIdsList + ",";
				}

				Integer roleId = roleIds.get(i);
				
				roleIdsList = roleIdsList + roleId.intValue();
			}
			
			roleIdsList = roleIdsList + ")";
		}

		// Same construction for $[locationIds], for example [12] becomes "(12)".
		String locationIdsList = "";		
		if ((locationIds != null) && (locationIds.size() > 0)) {
			locationIdsList = "(";
			
			for (int i = 0; i < locationIds.size(); i++) {
				if (i > 0) {
					locationIdsList = locationIdsList + ",";
				}

				Integer locationId = locationIds.get(i);
				
				locationIdsList = locationIdsList + locationId.intValue();
			}
			
			locationIdsList = locationIdsList + ")";
		}

		// 4. remaining structure of the query

		sqlA = (selectUserAccountIdsOnly == false) ? (sqlA + ")\n") : sqlA;

		sql = sql + sqlA;

		sql = sql + ";";

		// substitute filter params
		
		String eventIdStr = "" + eventId;
		// Placeholders are filled only after the whole text is assembled, so one pass covers both
		// the stored subqueries and the fragments built here. $[roleIds] and $[locationIds] are
		// replaced even when their lists are empty.
		String dateStr = "'" + DateTimeUtility.formatDateTime(date) + "'";

		sql = sql.replace("$[eventId]", eventIdStr)
				 .replace("$[when]", dateStr)
				 .replace("$[locationIds]", locationIdsList)
				 .replace("$[roleIds]", roleIdsList);

		// Logs the complete final SQL at debug level, which is the quickest way to see which CTEs
		// a given filter combination produced.
		this.logger.debug("getListFilteredBroadcastRecipientsQueryV2: finalQuery={}", sql);

		return sql;
	}

	/**
	 * Same pipeline as the V2 builder, with three differences. The staff subquery is loaded by
	 * name with no check, so a null staffFilter passes a null name to getContent. The SUPERVISORS
	 * text is used without edits. Roles or places come from rolesAndPlacesFilter as one subquery
	 * that keeps its stored CTE name, so BYROLES ignores locationIds and BYPLACES ignores roleIds,
	 * although both lists are still substituted.
	 */
	public String getListFilteredBroadcastRecipientsQuery(int eventId, Date date, 
			BroadcastRecipientsByStaffFilter staffFilter, 
			BroadcastRecipientsByScheduledFilter scheduledFilter, 
			BroadcastRecipientsByCheckinFilter checkinFilter, 
			BroadcastRecipientsByRolesAndPlacesFilter rolesAndPlacesFilter,
			List<Integer> roleIds, 
			List<Integer> locationIds,
			boolean selectUserAccountIdsOnly) {
		
		String sql = "";

		// 0. Staff filter

		String sql0name = null;
		
		if (staffFilter == BroadcastRecipientsByStaffFilter.EVERYONE) {
			sql0name = "dbsubquery_list_event_staff_user_account_ids";

		} else if (staffFilter == BroadcastRecipientsByStaffFilter.SUPERVISORS) {
			sql0name = "dbsubquery_list_event_supervisor_user_account_ids";

		} else if (staffFilter == BroadcastRecipientsByStaffFilter.MANAGERS) {
			sql0name = "dbsubquery_list_event_manager_user_account_ids";
		} 

		sql = "with\n" + StaticContentUtility.getContent(sql0name) + "\n";

		// select only the ids, or the full user accounts wrapped around them

		String sqlA = "";

		if (selectUserAccountIdsOnly == false) {
			sqlA = sqlA + "select * from user_account where user_account_id in (\n";
		}
		
		sqlA = sqlA + "select user_account_id from selected_staff_user_account_ids\n";

		// 1. Scheduled filter

		String sql1name = null;

		if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOW) {
			sql1name = "dbsubquery_list_event_staff_scheduled_when";

		} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOTNOW) {
			sql1name = "dbsubquery_list_event_staff_scheduled_not_when";
		}
		
		String sql1 = (sql1name != null) ? StaticContentUtility.getContent(sql1name) : null;

		int whereCount = 0;

		if (sql1 != null) {
			sql = sql + ",\n" + sql1 + "\n";
			sqlA = sqlA + "where user_account_id in (select user_account_id from selected_scheduled_staff_user_account_ids)\n";;

			whereCount++;
		}

		// 2. Checkin Status filter Note, if both checkin and role filters apply, it's an AND condition
		
		String sql2name = null;

		if (checkinFilter == BroadcastRecipientsByCheckinFilter.CHECKEDIN) {
			sql2name = "dbsubquery_list_event_staff_checked_in";

		} else if (checkinFilter == BroadcastRecipientsByCheckinFilter.CHECKEDOUT) {
			sql2name = "dbsubquery_list_event_staff_checked_out";
		}

		String sql2 = (sql2name != null) ? StaticContentUtility.getContent(sql2name) : null;
			
		if (sql2 != null) {
			sql = sql + ",\n" + sql2 + "\n";
			sqlA = sqlA + ((whereCount > 0 ? "and " : "where ")) + "user_account_id in (select user_account_id from selected_checkin_status_staff_user_account_ids)\n";

			whereCount++;
		}
		
		// 3. Roles/Places filter
		
		String sql3name = null;

		// Exactly one of the role or location subqueries can be chosen here, and only when
		// scheduledFilter is ANYTIME, NOW or NOTNOW; any other combination adds no condition.
		if (rolesAndPlacesFilter == BroadcastRecipientsByRolesAndPlacesFilter.BYROLES) {
			if (scheduledFilter == BroadcastRecipientsByScheduledFilter.ANYTIME) {
				sql3name = "dbsubquery_list_event_staff_by_role";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOW) {
				sql3name = "dbsubquery_list_event_staff_by_shift_role_when";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOTNOW) {
				sql3name = "dbsubquery_list_event_staff_by_shift_role_not_when";
			} 

		} else if (rolesAndPlacesFilter == BroadcastRecipientsByRolesAndPlacesFilter.BYPLACES) {
			if (scheduledFilter == BroadcastRecipientsByScheduledFilter.ANYTIME) {
				sql3name = "dbsubquery_list_event_staff_by_location";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOW) {
				sql3name = "dbsubquery_list_event_staff_by_location_when";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOTNOW) {
				sql3name = "dbsubquery_list_event_staff_by_location_not_when";
			} 
		} 
		
		String sql3 = (sql3name != null) ? StaticContentUtility.getContent(sql3name) : null;

		if (sql3 != null) {
			sql = sql + ",\n" + sql3 + "\n";
			// The stored CTE name is used unchanged, since only one roles-or-places subquery can
			// appear in this builder's WITH clause.
			sqlA = sqlA + ((whereCount > 0) ? "and " : "where ") + "user_account_id in (select user_account_id from selected_by_roles_or_places_staff_user_account_ids)\n";;
		}

		String roleIdsList = "";		
		if ((roleIds != null) && (roleIds.size() > 0)) {
			roleIdsList = "(";
			
			for (int i = 0; i < roleIds.size(); i++) {
				if (i > 0) {
					roleIdsList = roleIdsList + ",";
				}

				Integer roleId = roleIds.get(i);
				
				roleIdsList = roleIdsList + roleId.intValue();
			}
			
			roleIdsList = roleIdsList + ")";
		}

		String locationIdsList = "";		
		if ((locationIds != null) && (locationIds.size() > 0)) {
			locationIdsList = "(";
			
			for (int i = 0; i < locationIds.size(); i++) {
				if (i > 0) {
					locationIdsList = locationIdsList + ",";
				}

				Integer locationId = locationIds.get(i);
				
				locationIdsList = locationIdsList + locationId.intValue();
			}
			
			locationIdsList = locationIdsList + ")";
		}

		// 4. remaining structure of the query

		sqlA = (selectUserAccountIdsOnly == false) ? (sqlA + ")\n") : sqlA;

		sql = sql + sqlA;

		sql = sql + ";";

		// substitute filter params
		
		String eventIdStr = "" + eventId;
		String dateStr = "'" + DateTimeUtility.formatDateTime(date) + "'";

		sql = sql.replace("$[eventId]", eventIdStr)
				 .replace("$[when]", dateStr)
				 .replace("$[locationIds]", locationIdsList)
				 .replace("$[roleIds]", roleIdsList);

		this.logger.debug("getListFilteredBroadcastRecipientsQuery: finalQuery={}", sql);

		return sql;
	}

	/**
	 * Returns the event's managers as full rows, using the stored manager subquery with $[eventId]
	 * as its only substituted placeholder.
	 */
	public List<UserAccount> listEventManagers(int eventId) {
		List<UserAccount> userAccounts = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		String sql = "";

		try {
			// 0. Staff filter

			String sql0name = "dbsubquery_list_event_manager_user_account_ids";
			// The stored text is loaded through a new StaticContentDAOImpl inside the try, so a
			// failure while loading is logged and rethrown here, unlike in the filter builders.
			String sql0 = new StaticContentDAOImpl().getContent(sql0name);

			// The stored subquery must define selected_staff_user_account_ids, since the appended
			// select reads from that name.
			sql = "with\n" + sql0 + "\n" + 
			"select * from user_account where user_account_id in (select user_account_id from selected_staff_user_account_ids);";

			sql = sql.replace("$[eventId]", "" + eventId);

			SQLQuery query = session.createSQLQuery(sql);
			query.addEntity(UserAccount.class);
			userAccounts = query.list();
		} catch (Exception e) {
			this.logger.error("something went wrong listing userAccounts via eventId={}", eventId, e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return userAccounts;
	}

	/**
	 * Returns supervisors from the stored supervisor subquery without the text edits that the
	 * SUPERVISORS branches of the V2 builders apply, so any part those edits would remove is kept
	 * here.
	 */
	public List<UserAccount> listEventSupervisors(int eventId) {
		List<UserAccount> userAccounts = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		String sql = "";

		try {
			// 0. Staff filter

			String sql0name = "dbsubquery_list_event_supervisor_user_account_ids";
			String sql0 = new StaticContentDAOImpl().getContent(sql0name);

			sql = "with\n" + sql0 + "\n" + "select * from user_account where user_account_id in (select user_account_id from selected_staff_user_account_ids);";
			sql = sql.replace("$[eventId]", "" + eventId);

			SQLQuery query = session.createSQLQuery(sql);
			query.addEntity(UserAccount.class);
			userAccounts = query.list();
		} catch (Exception e) {
			this.logger.error("something went wrong listing userAccounts via dbsubquery_list_event_supervisor_user_account_ids", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return userAccounts;
	}

	/**
	 * Maps event user-account link ids to distinct user account ids for one event. Links from
	 * other events, inactive links and inactive accounts are dropped, and two links of the same
	 * user give one id.
	 */
	public List<Long> listUserAccountIdsByEventUserAccountIds(Event event, List<Integer> eventUserAccountIds) {
		List<Long> userAccountIdObjects = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		try {
			Criteria criteria = session.createCriteria(EventUserAccount.class);

			// createAlias joins the linked account with an inner join, so links without an account
			// produce no id.
			criteria.createAlias("userAccount", "ua");

			// eq on the event association compares by the event's identifier, so the passed Event
			// needs its id set but need not be attached to this session.
			criteria.add(Restrictions.eq("event", event));
			criteria.add(Restrictions.eq("ua.isActive", true)); // only active users! 
			criteria.add(Restrictions.eq("isActive", true)); // only active event user accounts
			criteria.add(Restrictions.in("eventUserAccountId", eventUserAccountIds));
			// The distinct projection returns the id values themselves rather than entities.
			criteria.setProjection(Projections.distinct(Projections.property("ua.userAccountId"))); 

			userAccountIdObjects = criteria.list();
		} catch (Exception e) {
			this.logger.error("something went wrong listing userAccountIds via event={}", event.getEventId(), e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return userAccountIdObjects;
	}

	/**
	 * Same as listUserAccountIdsByEventUserAccountIds but without restricting the link ids, so it
	 * returns every active account actively linked to the event.
	 */
	public List<Long> listUserAccountIdsByEvent(Event event){
		List<Long> userAccountIdObjects = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		try {
			Criteria criteria = session.createCriteria(EventUserAccount.class);

			criteria.createAlias("userAccount", "ua");

			criteria.add(Restrictions.eq("event", event));
			criteria.add(Restrictions.eq("ua.isActive", true)); // only active users! 
			criteria.add(Restrictions.eq("isActive", true)); // only active event user accounts
			criteria.setProjection(Projections.distinct(Projections.property("ua.userAccountId"))); 

			userAccountIdObjects = (criteria.list());
		} catch (Exception e) {
			this.logger.error("something went wrong listing userAccountIds via event={}", event.getEventId(), e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return userAccountIdObjects;
	}

	// List all accounts matching (partial match) the given username
	// Unless includeInactive is set to true, lists active accounts only
	public List<UserAccount> listUserAccountsMatching(String username, boolean includeInactive) {
		List<UserAccount> userAccounts = null;

		// Patterns under five characters return null without querying. Null here means a short
		// pattern.
		if (username == null || username.length() < 5) {
			return null;
		}
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		try {
			Criteria criteria = session.createCriteria(UserAccount.class);
			// ilike compares case-insensitively, and the surrounding % let the pattern match
			// anywhere in the username; % or _ typed by the caller also act as wildcards.
			criteria.add(Restrictions.ilike("username", "%" + username + "%"));
			if (includeInactive == false) {
				criteria.add(Restrictions.eq("isActive", true));
			}
			// Ordering before the cap of 100 means the first 100 usernames alphabetically are
			// returned when more match.
			criteria.addOrder(Order.asc("username"));
			criteria.setMaxResults(100);
			
			userAccounts = (criteria.list());

		} catch (Exception e) {
			this.logger.error("something went wrong listing userAccounts matching (partial) username={}", username, e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return userAccounts;
		
	}
	
	/**
	 * Builds one summary per row for accounts tied to the organization: accounts on events it
	 * manages, together with its active members, minus its active hidden users. UNION and EXCEPT
	 * share a precedence and apply left to right, so the hidden users are removed from the
	 * combined set.
	 */
	public List<OrganizationUserAccountSummary> listOrganizationUserAccountSummaries(Organization organization) {
		List<OrganizationUserAccountSummary> result = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		String query = "";

		try
		{
			// The left join to person keeps accounts with no person row, whose names then come
			// back null; distinct collapses identical rows.
			query = "select distinct c.user_account_id as \"userAccountId\", c.username as \"email\", d.firstname as \"firstname\", d.lastname as \"lastname\" from user_account c left join person d on d.user_account_id = c.user_account_id where c.is_active and c.user_account_id in ( (select distinct user_account_id from event_user_account where managed_by_organization_id = $[organizationId]) union (select user_account_id from organization_member where organization_id = $[organizationId] and is_active)except (select user_account_id from organization_hide_users where organization_id = $[organizationId] and is_active))";;

			// The organization id is written into the text for each of the three placeholders; a
			// null organization fails here inside the try.
			query = query.replace("$[organizationId]", organization.getOrganizationId() + "");

			// The quoted column aliases keep their case, so they match the mapped names of
			// OrganizationUserAccountSummary that addEntity fills.
			result = session.createSQLQuery(query).addEntity("OrganizationUserAccountSummary", OrganizationUserAccountSummary.class).list(); 
		} catch (Exception e) {
			this.logger.error("something went wrong listing organization userAccount summaries", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return result;
	}

	public List<OrganizationUserAccountPictureSummary> listOrganizationUserAccountPictureSummaries(Organization organization) {
		List<OrganizationUserAccountPictureSummary> result = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		String query = "";

		try
		{
			// The same account set is computed in a users CTE. Requiring c.is_active drops ids
			// that have no matching account row, since their is_active is null after the left
			// join.
			query = "with users as ((select distinct user_account_id from event_user_account where managed_by_organization_id = $[organizationId]) union (select user_account_id from organization_member where organization_id = $[organizationId] and is_active) except (select user_account_id from organization_hide_users where organization_id = $[organizationId] and is_active)) select distinct c.user_account_id as \"userAccountId\", d.picture_path as \"picturePath\" from users left join user_account c on c.user_account_id = users.user_account_id left join person d on d.user_account_id = c.user_account_id where c.is_active ";;

			query = query.replace("$[organizationId]", organization.getOrganizationId() + "");

			result = session.createSQLQuery(query).addEntity("OrganizationUserAccountPictureSummary", OrganizationUserAccountPictureSummary.class).list(); 
		} catch (Exception e) {
			this.logger.error("something went wrong listing organization userAccount picture summaries", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return result;
	}

	public List<OrganizationUserAccountPhoneSummary> listOrganizationUserAccountPhoneSummaries(Organization organization) {
		List<OrganizationUserAccountPhoneSummary> result = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		String query = "";

		try
		{
			// Returns one row per matching contact, so an account can appear several times. The
			// condition on user_contact_type_id sits in the where clause, so accounts without a
			// contact of those types are dropped despite the left join.
			query = "with users as ((select distinct user_account_id from event_user_account where managed_by_organization_id = $[organizationId]) union (select user_account_id from organization_member where organization_id = $[organizationId] and is_active) except (select user_account_id from organization_hide_users where organization_id = $[organizationId] and is_active)) select c.user_account_id as \"userAccountId\", d.user_contact_id as \"userContactId\", d.user_contact_type_id as \"userContactTypeId\", d.is_primary_contact as \"isPrimaryContact\", d.destination_address as \"phone\", e.user_contact_type_enum as \"userContactTypeEnum\", d.destination_name as \"destinationName\", d.country_id as \"mobileCountryId\", d.mobile_country_prefix as \"mobileCountryPrefix\", d.phone_extension as \"mobilePhoneExtension\" from users left join user_account c on c.user_account_id = users.user_account_id left join user_contact d on d.user_account_id = c.user_account_id left join user_contact_type e on e.user_contact_type_id = d.user_contact_type_id where c.is_active and (d.user_contact_type_id = 1 or d.user_contact_type_id = 3) ";

			query = query.replace("$[organizationId]", organization.getOrganizationId() + "");

			result = session.createSQLQuery(query).addEntity("OrganizationUserAccountPhoneSummary", OrganizationUserAccountPhoneSummary.class).list(); 
		} catch (Exception e) {
			this.logger.error("something went wrong listing organization userAccount Phone summaries", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return result;
	}

	public List<OrganizationUserAccountAverageRatingSummary> listUserAccountsAverageRatingSummariesForEvent(Event event) {
		List<OrganizationUserAccountAverageRatingSummary> result = null;
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		String query = "";

		try
		{
			// Averages non-zero star ratings per account for one event of the event's
			// organization. For ratings 4, 0 and 5 the zero is excluded and the result is 4.5.
			// Accounts whose only ratings are zero do not appear.
			query = "select a.user_account_id as \"userAccountId\", avg(a.star_rating) as \"averageStarRating\" from organization_internal_notes a join event b on b.event_id = a.event_id where a.organization_id = $[organizationId] and a.star_rating <> 0 and a.event_id = $[eventId] and a.is_active and b.is_active  group by a.user_account_id";

			query = query.replace("$[organizationId]", event.getOrganization().getOrganizationId() + "");
			query = query.replace("$[eventId]", event.getEventId() + "");

			result = session.createSQLQuery(query).addEntity("OrganizationUserAccountAverageRatingSummary", OrganizationUserAccountAverageRatingSummary.class).list(); 
		} catch (Exception e) {
			this.logger.error("something went wrong listing organization userAccount averageRating summaries", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return result;
	}

	public List<OrganizationUserAccountAverageRatingSummary> listOrganizationUserAccountAverageRatingSummaries(Organization organization) {
		List<OrganizationUserAccountAverageRatingSummary> result = null;
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		String query = "";

		try
		{
			// Same average as the event version, but across all active notes of the organization,
			// limited to active organizations.
			query = "select a.user_account_id as \"userAccountId\", avg(a.star_rating) as \"averageStarRating\" from organization_internal_notes a inner join organization b on b.organization_id = a.organization_id where a.organization_id = $[organizationId] and a.star_rating <> 0 and a.is_active and b.is_active group by a.user_account_id;";

			query = query.replace("$[organizationId]", organization.getOrganizationId() + "");

			result = session.createSQLQuery(query).addEntity("OrganizationUserAccountAverageRatingSummary", OrganizationUserAccountAverageRatingSummary.class).list(); 
		} catch (Exception e) {
			this.logger.error("something went wrong listing organization userAccount averageRating summaries", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return result;
	}

	public List<OrganizationUserAccountProfileSummary> listOrganizationUserAccountProfileSummaries(Organization organization) {
		List<OrganizationUserAccountProfileSummary> result = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		String query = "";

		try
		{
			// org_member is defined once and used twice: in the account set and in the
			// isOrganizationMember flag. The bio is the profile text in the person's default
			// language, otherwise the one with language_culture_id 7. Because the where clause
			// compares g.personal_profile_text_id, accounts without any matching profile text are
			// left out.
			query = "with org_member as (select user_account_id from organization_member where organization_id = $[organizationId] and is_active) , users as ((select distinct user_account_id from event_user_account where managed_by_organization_id = $[organizationId]) union (select * from org_member) except (select user_account_id from organization_hide_users where organization_id = $[organizationId] and is_active)) select distinct c.user_account_id as \"userAccountId\", c.username \"email\", d.firstname as \"firstname\", d.lastname as \"lastname\", d.gender as \"gender\", g.personal_profile_details as \"bio\", d.date_of_birth as \"dateOfBirth\", d.tshirt_size as \"tShirtSize\", d.picture_path as \"picturePath\", f.nationality_country_id as \"nationalityCountryId\", e.country_id as \"countryId\", e.province_id as \"provinceId\", e.city_id as \"cityId\", e.city_name as \"cityName\", e.address1 as \"address1\", e.address2 as \"address2\", e.postal_code as \"postalCode\", l.language_culture_enum as \"languageCultureEnum\", case when c.user_account_id in (select * from org_member) then true else false end as \"isOrganizationMember\" from users left join user_account c on c.user_account_id = users.user_account_id left join person d on d.user_account_id = c.user_account_id left join address e on e.address_id = d.address_id left join personal_profile f on f.user_account_id = c.user_account_id left join personal_profile_text g on g.personal_profile_id = f.personal_profile_id left join language_culture l on l.language_culture_id = d.default_language_culture_id where c.is_active and g.personal_profile_text_id = coalesce( (select personal_profile_text_id from personal_profile_text where personal_profile_id = g.personal_profile_id and language_culture_id = d.default_language_culture_id), (select personal_profile_text_id from personal_profile_text where personal_profile_id = g.personal_profile_id and language_culture_id = 7) )";;

			query = query.replace("$[organizationId]", organization.getOrganizationId() + "");

			result = session.createSQLQuery(query).addEntity("OrganizationUserAccountProfileSummary", OrganizationUserAccountProfileSummary.class).list(); 
		} catch (Exception e) {
			this.logger.error("something went wrong listing organization userAccount profile summaries", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return result;
	}

	public List<OrganizationUserAccountEventSummary> listOrganizationUserAccountEventSummaries(Organization organization) {
		List<OrganizationUserAccountEventSummary> result = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		String query = "";

		try
		{
			// One row per active event link managed by the organization, so a person on three
			// events yields three rows.
			query = "select event_user_account_id as \"eventUserAccountId\", user_account_id as \"userAccountId\", event_id as \"eventId\" from event_user_account where managed_by_organization_id = $[organizationId] and is_active;";

			query = query.replace("$[organizationId]", organization.getOrganizationId() + "");

			result = session.createSQLQuery(query).addEntity("OrganizationUserAccountEventSummary", OrganizationUserAccountEventSummary.class).list(); 
		} catch (Exception e) {
			this.logger.error("something went wrong listing organization userAccount event summaries", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return result;
	}

	public List<OrganizationUserAccountDateJoinedSummary> listOrganizationUserAccountDateJoinedSummaries(Organization organization) {
		List<OrganizationUserAccountDateJoinedSummary> result = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		String query = "";

		try
		{
			// Per account, takes the earliest creation date of each source: event link,
			// membership, active manager role and current approval (not superseded, approved, not
			// rejected or blacklisted). The where clause requires a.managed_by_organization_id to
			// equal the organization, so only accounts with an event link in this organization
			// produce rows.
			query = "select distinct d.user_account_id as \"userAccountId\", min(a.date_created) as \"organizationEventJoinedDate\", min(b.date_created) as \"organizationMemberJoinedDate\", min(c.date_created) as \"organizationManagerJoinedDate\", min(e.date_created) as \"organizationApprovalDate\" from event_user_account a full outer join organization_member b on (b.organization_id = a.managed_by_organization_id and b.user_account_id = a.user_account_id and b.organization_id = $[organizationId]) left join organization_manager c on (c.user_account_id = b.user_account_id and c.managed_by_organization_id = b.organization_id and c.is_active) left join user_account d on (d.user_account_id = a.user_account_id or d.user_account_id = b.user_account_id) left join organization_approval_applications e on (e.user_account_id = d.user_account_id and e.organization_id = $[organizationId] and e.superseded_at > now() and e.is_approved and e.is_rejected = false and e.is_black_listed = false) where (a.is_active is not null or b.is_active) and d.is_active and (a.managed_by_organization_id = $[organizationId]) group by d.user_account_id";

			query = query.replace("$[organizationId]", organization.getOrganizationId() + "");

			result = session.createSQLQuery(query).addEntity("OrganizationUserAccountDateJoinedSummary", OrganizationUserAccountDateJoinedSummary.class).list(); 
		} catch (Exception e) {
			this.logger.error("something went wrong listing organization userAccount (DateJoined) summaries", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return result;
	}
	
	/**
	 * Shift-supervisor counterpart of listFilteredBroadcastRecipients: eventShiftIds limit the
	 * EVERYONE case to staff on those shifts, event supervisors and managers, and the builder is
	 * chosen by whether rolesAndPlacesFilter is null.
	 */
	public List<UserAccount> listFilteredBroadcastRecipientsForShiftSupervisor(int eventId, 
			List<Integer> eventShiftIds,
			Date date, 
			BroadcastRecipientsByStaffFilter staffFilter, 
			BroadcastRecipientsByScheduledFilter scheduledFilter, 
			BroadcastRecipientsByCheckinFilter checkinFilter, 
			BroadcastRecipientsByRolesAndPlacesFilter rolesAndPlacesFilter,
			List<Integer> roleIds, 
			List<Integer> locationIds) {
		
		List<UserAccount> userAccounts = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		String sql = "";

		// As in listFilteredBroadcastRecipients, the text is built before the try, so builder
		// failures are not logged or wrapped here.
		sql = (rolesAndPlacesFilter == null) 
				? this.getListFilteredBroadcastRecipientsForShiftSupervisorQueryV2(eventId, eventShiftIds, date, staffFilter, scheduledFilter, checkinFilter, roleIds, locationIds, false)
				: this.getListFilteredBroadcastRecipientsForShiftSupervisorQuery(eventId, eventShiftIds, date, staffFilter, scheduledFilter, checkinFilter, rolesAndPlacesFilter, roleIds, locationIds, false);
		
		try {
			SQLQuery query = session.createSQLQuery(sql);
			query.addEntity(UserAccount.class);
			userAccounts = query.list();
		} catch (Exception e) {
			this.logger.error("something went wrong listing userAccount filtered broadcastRecipients for shiftSupervisor", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return userAccounts;
	}

	/**
	 * Like the V2 builder, but in the EVERYONE branch the staff set is narrowed to those on the
	 * given shifts, event supervisors or event managers. That branch expects at least one shift
	 * id, since its shift CTE writes "in $[eventShiftIds]" with no parentheses of its own and
	 * relies on the list supplying them.
	 */
	public String getListFilteredBroadcastRecipientsForShiftSupervisorQueryV2(int eventId,
			List<Integer> eventShiftIds,
			Date date, 
			BroadcastRecipientsByStaffFilter staffFilter, 
			BroadcastRecipientsByScheduledFilter scheduledFilter, 
			BroadcastRecipientsByCheckinFilter checkinFilter, 
			List<Integer> roleIds, 
			List<Integer> locationIds,
			boolean selectUserAccountIdsOnly) {
		
		// This initial value is replaced in each staff branch; with a staffFilter outside the
		// three handled values it stays as the bare "with".
		String sql = "with\n";

		// 0. Staff filter

		String sql0name = null;

		String sqlA = "";

		int whereCount = 0;

		if (staffFilter == BroadcastRecipientsByStaffFilter.EVERYONE) {
			sql0name = "dbsubquery_list_event_staff_user_account_ids";			
			sql = "with\n" + StaticContentUtility.getContent(sql0name) + "\n";

			// select only the ids, or the full user accounts wrapped around them

			if (selectUserAccountIdsOnly == false) {
				sqlA = sqlA + "select * from user_account where user_account_id in (\n";
			}
			
			// The base selection is the stored staff set; the where clause added below narrows it.
			sqlA = sqlA + "select user_account_id from selected_staff_user_account_ids\n";
			
			// staff assigned to the given shifts
			
			String sqlSup = 
					"list_event_shift_supervisor_staff_user_account_ids as (" +
					"select distinct " + 
						"c.user_account_id " + 
					"from " + 
						"event_shift_role a " + 
					"inner join " + 
						"event_shift_role_user_account b on b.event_shift_role_id = a.event_shift_role_id " + 
					"inner join " + 
						"event_user_account c on c.event_user_account_id = b.event_user_account_id " + 
					"where " + 
						"a.is_active = true " + 
						"and b.is_active = true " + 
						"and c.is_active = true " +  
						"and a.event_shift_id in $[eventShiftIds]" +
					")";

			sql = sql + ",\n" + sqlSup + "\n";

			// The "(" opened here closes at the end of the managers condition, so the shift,
			// supervisor and manager sets are ORed together and then intersected with the staff
			// set.
			sqlA = sqlA + "where (user_account_id in (select user_account_id from list_event_shift_supervisor_staff_user_account_ids)\n";

			// event supervisors, by flagged shift supervisor role or inferred supervisor role

			String sqlSupV3 = 
					"flagged_supervisor_role_event_role_ids as\n" + 
					"(\n" + 
					"\tselect\n" + 
					"\t\ta.event_role_id as event_role_id\n" + 
					"\tfrom\n" + 
					"\t\tevent_role a\n" + 
					"\twhere\n" + 
					"\t\ta.event_id = $[eventId]\n" + 
					"\t\tand a.is_supervisor = true and a.event_role_code = 'shift_supervisor' \n" + 
					"\t\tand a.is_active = true\n" + 
					"),\n" + 
					"inferred_supervisor_role_event_role_ids as\n" + 
					"(\n" + 
					"\tselect distinct\n" + 
					"\t\ta.event_supervisor_role_id as event_role_id\n" + 
					"\tfrom\n" + 
					"\t\tevent_role_supervisor_role a\n" + 
					"\t\tjoin event_role b on b.event_role_id = a.event_supervisor_role_id\n" + 
					"\twhere\n" + 
					"\t\tb.is_active = true\n" + 
					"\t\tand b.event_id = $[eventId]\n" + 
					"),\n" + 
					"all_supervisor_role_event_role_ids as\n" + 
					"(\n" + 
					"\tselect event_role_id from flagged_supervisor_role_event_role_ids\n" + 
					"\tunion\n" + 
					"\tselect event_role_id from inferred_supervisor_role_event_role_ids\n" + 
					"),\n" + 
					"all_event_supervisor_user_account_ids as\n" + 
					"(\n" + 
					"\tselect distinct\n" + 
					"\t\ta.user_account_Id\n" + 
					"\tfrom\n" + 
					"\t\tevent_user_account a\n" + 
					"\t\tjoin event_role_user_account b on b.event_user_account_id = a.event_user_account_id\n" + 
					"\t\tjoin user_account c on c.user_account_id = a.user_account_id\n" + 
					"\twhere\n" + 
					"\t\ta.is_active = true\n" + 
					"\t\tand b.is_active = true\n" + 
					"\t\tand c.is_active = true\n" + 
					"\t\tand b.event_role_id in (select event_role_id from all_supervisor_role_event_role_ids)\n" + 
					"),\n" + 
					"selected_supervisor_user_account_ids as\n" + 
					"(\n" + 
					"\tselect user_account_id from all_event_supervisor_user_account_ids\n" + 
					")";
			
			sql = sql + ",\n" + sqlSupV3 + "\n";
			sqlA = sqlA + "or user_account_id in (select user_account_id from selected_supervisor_user_account_ids)\n";

			// event managers

			String sql0Man = StaticContentUtility.getContent("dbsubquery_list_event_manager_user_account_ids").replace("selected_staff_user_account_ids", "selected_manager_user_account_ids");
			
			sql = sql + ",\n" + sql0Man + "\n";
			sqlA = sqlA + "or user_account_id in (select user_account_id from selected_manager_user_account_ids))\n";
			
			// One increment covers the whole OR group, so every later filter is appended with
			// "and".
			whereCount++;

		} else if (staffFilter == BroadcastRecipientsByStaffFilter.SUPERVISORS) {
			sql0name = "dbsubquery_list_event_supervisor_user_account_ids";
			sql = "with\n" + StaticContentUtility.getContent(sql0name) + "\n";

			// Same exact-text narrowing as in the V2 builder: only shift_supervisor supervisors
			// remain and the union with managers is removed, provided the stored text matches
			// exactly.
			sql = sql.replace("and a.is_supervisor = true", "and a.is_supervisor = true and a.event_role_code = 'shift_supervisor' ").replace("union\n\t\n\tselect user_account_id from all_event_manager_user_account_ids", "");

			// select only the ids, or the full user accounts wrapped around them

			if (selectUserAccountIdsOnly == false) {
				sqlA = sqlA + "select * from user_account where user_account_id in (\n";
			}
			
			sqlA = sqlA + "select user_account_id from selected_staff_user_account_ids\n";

		} else if (staffFilter == BroadcastRecipientsByStaffFilter.MANAGERS) {
			sql0name = "dbsubquery_list_event_manager_user_account_ids";			
			sql = "with\n" + StaticContentUtility.getContent(sql0name) + "\n";

			// select only the ids, or the full user accounts wrapped around them

			if (selectUserAccountIdsOnly == false) {
				sqlA = sqlA + "select * from user_account where user_account_id in (\n";
			}
			
			sqlA = sqlA + "select user_account_id from selected_staff_user_account_ids\n";

		} 

		// 1. Scheduled filter

		String sql1name = null;

		if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOW) {
			sql1name = "dbsubquery_list_event_staff_scheduled_when";

		} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOTNOW) {
			sql1name = "dbsubquery_list_event_staff_scheduled_not_when";
		}

		String sql1 = (sql1name != null) ? StaticContentUtility.getContent(sql1name) : null;

		if (sql1 != null) {
			sql = sql + ",\n" + sql1 + "\n";
			sqlA = sqlA + ((whereCount > 0) ? "and " : "where ") + "user_account_id in (select user_account_id from selected_scheduled_staff_user_account_ids)\n";

			whereCount++;
		}

		// 2. Checkin Status filter Note, if both checkin and role filters apply, it's an AND condition

		String sql2name = null;

		if (checkinFilter == BroadcastRecipientsByCheckinFilter.CHECKEDIN) {
			sql2name = "dbsubquery_list_event_staff_checked_in";

		} else if (checkinFilter == BroadcastRecipientsByCheckinFilter.CHECKEDOUT) {
			sql2name = "dbsubquery_list_event_staff_checked_out";
		}

		String sql2 = (sql2name != null) ? StaticContentUtility.getContent(sql2name) : null;

		if (sql2 != null) {
			sql = sql + ",\n" + sql2 + "\n";
			sqlA = sqlA + ((whereCount > 0 ? "and " : "where ")) + "user_account_id in (select user_account_id from selected_checkin_status_staff_user_account_ids)\n";

			whereCount++;
		}

		// 3. Roles/Places filter

		String sql3name = null;

		if ((roleIds != null) && !roleIds.isEmpty()) {
			if (scheduledFilter == BroadcastRecipientsByScheduledFilter.ANYTIME) {
				sql3name = "dbsubquery_list_event_staff_by_role";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOW) {
				sql3name = "dbsubquery_list_event_staff_by_shift_role_when";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOTNOW) {
				sql3name = "dbsubquery_list_event_staff_by_shift_role_not_when";
			} 
		} 

		String sql3 = (sql3name != null) ? StaticContentUtility.getContent(sql3name) : null;

		if (sql3 != null) {
			sql3 = sql3.replace("selected_by_roles_or_places_staff_user_account_ids", "selected_by_roles_staff_user_account_ids");
			
			sql = sql + ",\n" + sql3 + "\n";
			sqlA = sqlA + ((whereCount > 0) ? "and " : "where ") + "user_account_id in (select user_account_id from selected_by_roles_staff_user_account_ids)\n";;
			
			whereCount++;
		}

		String sql4name = null;

		if ((locationIds != null) && !locationIds.isEmpty()) {
			if (scheduledFilter == BroadcastRecipientsByScheduledFilter.ANYTIME) {
				sql4name = "dbsubquery_list_event_staff_by_location";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOW) {
				sql4name = "dbsubquery_list_event_staff_by_location_when";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOTNOW) {
				sql4name = "dbsubquery_list_event_staff_by_location_not_when";
			} 
		} 
		
		String sql4 = null; 
		
		if (sql4name != null) {
			sql4 = StaticContentUtility.getContent(sql4name).replace("selected_by_roles_or_places_staff_user_account_ids", "selected_by_places_staff_user_account_ids");
		}
		
		if (sql4 != null) {
			sql = sql + ",\n" + sql4 + "\n";					
			sqlA = sqlA + ((whereCount > 0) ? "and " : "where ") + "user_account_id in (select user_account_id from selected_by_places_staff_user_account_ids)\n";;
		}
		
		String roleIdsList = "";		
		if ((roleIds != null) && (roleIds.size() > 0)) {
			roleIdsList = "(";

			for (int i = 0; i < roleIds.size(); i++) {
				if (i > 0) {
					roleIdsList = roleIdsList + ",";
				}

				Integer roleId = roleIds.get(i);

				roleIdsList = roleIdsList + roleId.intValue();
			}

			roleIdsList = roleIdsList + ")";
		}

		String locationIdsList = "";		
		if ((locationIds != null) && (locationIds.size() > 0)) {
			locationIdsList = "(";

			for (int i = 0; i < locationIds.size(); i++) {
				if (i > 0) {
					locationIdsList = locationIdsList + ",";
				}

				Integer locationId = locationIds.get(i);

				locationIdsList = locationIdsList + locationId.intValue();
			}

			locationIdsList = locationIdsList + ")";
		}

		// Builds the list for $[eventShiftIds], for example [10, 11] becomes "(10,11)", which
		// completes "a.event_shift_id in" in the shift CTE.
		String eventShiftIdsList = "";		
		if ((eventShiftIds != null) && (eventShiftIds.size() > 0)) {
			eventShiftIdsList = "(";

			for (int i = 0; i < eventShiftIds.size(); i++) {
				if (i > 0) {
					eventShiftIdsList = eventShiftIdsList + ",";
				}

				Integer eventShiftId = eventShiftIds.get(i);

				eventShiftIdsList = eventShiftIdsList + eventShiftId.intValue();
			}

			eventShiftIdsList = eventShiftIdsList + ")";
		}

		// 4. remaining structure of the query

		sqlA = (selectUserAccountIdsOnly == false) ? (sqlA + ")\n") : sqlA;

		sql = sql + sqlA;

		sql = sql + ";";

		// substitute filter params

		String eventIdStr = "" + eventId;
		String dateStr = "'" + DateTimeUtility.formatDateTime(date) + "'";

		// $[eventShiftIds] is replaced last, but since each placeholder is distinct the order of
		// these replacements does not affect the result.
		sql = sql.replace("$[eventId]", eventIdStr)
				.replace("$[when]", dateStr)
				.replace("$[locationIds]", locationIdsList)
				.replace("$[roleIds]", roleIdsList)
				.replace("$[eventShiftIds]", eventShiftIdsList);

		this.logger.debug("getListFilteredBroadcastRecipientsForShiftSupervisorQueryV2 finalQuery={}", sql);

		return sql;
	}

	/**
	 * Shift-supervisor variant of the older builder: the EVERYONE branch matches the V2 shift
	 * builder, the SUPERVISORS text is used without edits, and roles or places come from
	 * rolesAndPlacesFilter as one subquery that keeps its stored CTE name.
	 */
	public String getListFilteredBroadcastRecipientsForShiftSupervisorQuery(int eventId,
			List<Integer> eventShiftIds,
			Date date, 
			BroadcastRecipientsByStaffFilter staffFilter, 
			BroadcastRecipientsByScheduledFilter scheduledFilter, 
			BroadcastRecipientsByCheckinFilter checkinFilter, 
			BroadcastRecipientsByRolesAndPlacesFilter rolesAndPlacesFilter,
			List<Integer> roleIds, 
			List<Integer> locationIds,
			boolean selectUserAccountIdsOnly) {
		
		String sql = "with\n";

		// 0. Staff filter

		String sql0name = null;

		String sqlA = "";

		int whereCount = 0;
		
		if (staffFilter == BroadcastRecipientsByStaffFilter.EVERYONE) {
			sql0name = "dbsubquery_list_event_staff_user_account_ids";
			sql = "with\n" + StaticContentUtility.getContent(sql0name) + "\n";

			// select only the ids, or the full user accounts wrapped around them

			if (selectUserAccountIdsOnly == false) {
				sqlA = sqlA + "select * from user_account where user_account_id in (\n";
			}
			
			sqlA = sqlA + "select user_account_id from selected_staff_user_account_ids\n";
			
			// staff assigned to the given shifts
			
			String sqlSup = 
					"list_event_shift_supervisor_staff_user_account_ids as (" +
					"select distinct " + 
						"c.user_account_id " + 
					"from " + 
						"event_shift_role a " + 
					"inner join " + 
						"event_shift_role_user_account b on b.event_shift_role_id = a.event_shift_role_id " + 
					"inner join " + 
						"event_user_account c on c.event_user_account_id = b.event_user_account_id " + 
					"where " + 
						"a.is_active = true " + 
						"and b.is_active = true " + 
						"and c.is_active = true " +  
						"and a.event_shift_id in $[eventShiftIds]" +
					")";

			sql = sql + ",\n" + sqlSup + "\n";

			sqlA = sqlA + "where (user_account_id in (select user_account_id from list_event_shift_supervisor_staff_user_account_ids)\n";

			// event supervisors, by flagged shift supervisor role or inferred supervisor role

			String sqlSupV3 = 
					"flagged_supervisor_role_event_role_ids as\n" + 
					"(\n" + 
					"\tselect\n" + 
					"\t\ta.event_role_id as event_role_id\n" + 
					"\tfrom\n" + 
					"\t\tevent_role a\n" + 
					"\twhere\n" + 
					"\t\ta.event_id = $[eventId]\n" + 
					"\t\tand a.is_supervisor = true and a.event_role_code = 'shift_supervisor' \n" + 
					"\t\tand a.is_active = true\n" + 
					"),\n" + 
					"inferred_supervisor_role_event_role_ids as\n" + 
					"(\n" + 
					"\tselect distinct\n" + 
					"\t\ta.event_supervisor_role_id as event_role_id\n" + 
					"\tfrom\n" + 
					"\t\tevent_role_supervisor_role a\n" + 
					"\t\tjoin event_role b on b.event_role_id = a.event_supervisor_role_id\n" + 
					"\twhere\n" + 
					"\t\tb.is_active = true\n" + 
					"\t\tand b.event_id = $[eventId]\n" + 
					"),\n" + 
					"all_supervisor_role_event_role_ids as\n" + 
					"(\n" + 
					"\tselect event_role_id from flagged_supervisor_role_event_role_ids\n" + 
					"\tunion\n" + 
					"\tselect event_role_id from inferred_supervisor_role_event_role_ids\n" + 
					"),\n" + 
					"all_event_supervisor_user_account_ids as\n" + 
					"(\n" + 
					"\tselect distinct\n" + 
					"\t\ta.user_account_Id\n" + 
					"\tfrom\n" + 
					"\t\tevent_user_account a\n" + 
					"\t\tjoin event_role_user_account b on b.event_user_account_id = a.event_user_account_id\n" + 
					"\t\tjoin user_account c on c.user_account_id = a.user_account_id\n" + 
					"\twhere\n" + 
					"\t\ta.is_active = true\n" + 
					"\t\tand b.is_active = true\n" + 
					"\t\tand c.is_active = true\n" + 
					"\t\tand b.event_role_id in (select event_role_id from all_supervisor_role_event_role_ids)\n" + 
					"),\n" + 
					"selected_supervisor_user_account_ids as\n" + 
					"(\n" + 
					"\tselect user_account_id from all_event_supervisor_user_account_ids\n" + 
					")";
			sql = sql + ",\n" + sqlSupV3 + "\n";
			sqlA = sqlA + "or user_account_id in (select user_account_id from selected_supervisor_user_account_ids)\n";

			// event managers

			String sql0Man = StaticContentUtility.getContent("dbsubquery_list_event_manager_user_account_ids").replace("selected_staff_user_account_ids", "selected_manager_user_account_ids");
			
			sql = sql + ",\n" + sql0Man + "\n";
			sqlA = sqlA + "or user_account_id in (select user_account_id from selected_manager_user_account_ids))\n";		
			
			whereCount++;

		} else if (staffFilter == BroadcastRecipientsByStaffFilter.SUPERVISORS) {
			sql0name = "dbsubquery_list_event_supervisor_user_account_ids";
			sql = "with\n" + StaticContentUtility.getContent(sql0name) + "\n";

			// select only the ids, or the full user accounts wrapped around them

			if (selectUserAccountIdsOnly == false) {
				sqlA = sqlA + "select * from user_account where user_account_id in (\n";
			}
			
			sqlA = sqlA + "select user_account_id from selected_staff_user_account_ids\n";

		} else if (staffFilter == BroadcastRecipientsByStaffFilter.MANAGERS) {
			sql0name = "dbsubquery_list_event_manager_user_account_ids";			
			sql = "with\n" + StaticContentUtility.getContent(sql0name) + "\n";

			// select only the ids, or the full user accounts wrapped around them

			if (selectUserAccountIdsOnly == false) {
				sqlA = sqlA + "select * from user_account where user_account_id in (\n";
			}
			
			sqlA = sqlA + "select user_account_id from selected_staff_user_account_ids\n";

		} 

		// 1. Scheduled filter

		String sql1name = null;

		if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOW) {
			sql1name = "dbsubquery_list_event_staff_scheduled_when";

		} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOTNOW) {
			sql1name = "dbsubquery_list_event_staff_scheduled_not_when";
		}

		String sql1 = (sql1name != null) ? StaticContentUtility.getContent(sql1name) : null;

		if (sql1 != null) {
			sql = sql + ",\n" + sql1 + "\n";
			sqlA = sqlA + ((whereCount > 0) ? "and " : "where ") + "user_account_id in (select user_account_id from selected_scheduled_staff_user_account_ids)\n";

			whereCount++;
		}

		// 2. Checkin Status filter Note, if both checkin and role filters apply, it's an AND condition

		String sql2name = null;

		if (checkinFilter == BroadcastRecipientsByCheckinFilter.CHECKEDIN) {
			sql2name = "dbsubquery_list_event_staff_checked_in";

		} else if (checkinFilter == BroadcastRecipientsByCheckinFilter.CHECKEDOUT) {
			sql2name = "dbsubquery_list_event_staff_checked_out";
		}

		String sql2 = (sql2name != null) ? StaticContentUtility.getContent(sql2name) : null;

		if (sql2 != null) {
			sql = sql + ",\n" + sql2 + "\n";
			sqlA = sqlA + ((whereCount > 0 ? "and " : "where ")) + "user_account_id in (select user_account_id from selected_checkin_status_staff_user_account_ids)\n";

			whereCount++;
		}

		// 3. Roles/Places filter

		String sql3name = null;

		if (rolesAndPlacesFilter == BroadcastRecipientsByRolesAndPlacesFilter.BYROLES) {
			if (scheduledFilter == BroadcastRecipientsByScheduledFilter.ANYTIME) {
				sql3name = "dbsubquery_list_event_staff_by_role";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOW) {
				sql3name = "dbsubquery_list_event_staff_by_shift_role_when";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOTNOW) {
				sql3name = "dbsubquery_list_event_staff_by_shift_role_not_when";
			} 

		} else if (rolesAndPlacesFilter == BroadcastRecipientsByRolesAndPlacesFilter.BYPLACES) {
			if (scheduledFilter == BroadcastRecipientsByScheduledFilter.ANYTIME) {
				sql3name = "dbsubquery_list_event_staff_by_location";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOW) {
				sql3name = "dbsubquery_list_event_staff_by_location_when";

			} else if (scheduledFilter == BroadcastRecipientsByScheduledFilter.NOTNOW) {
				sql3name = "dbsubquery_list_event_staff_by_location_not_when";
			} 
		} 

		String sql3 = (sql3name != null) ? StaticContentUtility.getContent(sql3name) : null;

		if (sql3 != null) {
			sql = sql + ",\n" + sql3 + "\n";
			// Reads the unrenamed CTE name, since this builder adds at most one roles-or-places
			// subquery.
			sqlA = sqlA + ((whereCount > 0) ? "and " : "where ") + "user_account_id in (select user_account_id from selected_by_roles_or_places_staff_user_account_ids)\n";;
		}

		String roleIdsList = "";		
		if ((roleIds != null) && (roleIds.size() > 0)) {
			roleIdsList = "(";

			for (int i = 0; i < roleIds.size(); i++) {
				if (i > 0) {
					roleIdsList = roleIdsList + ",";
				}

				Integer roleId = roleIds.get(i);

				roleIdsList = roleIdsList + roleId.intValue();
			}

			roleIdsList = roleIdsList + ")";
		}

		String locationIdsList = "";		
		if ((locationIds != null) && (locationIds.size() > 0)) {
			locationIdsList = "(";

			for (int i = 0; i < locationIds.size(); i++) {
				if (i > 0) {
					locationIdsList = locationIdsList + ",";
				}

				Integer locationId = locationIds.get(i);

				locationIdsList = locationIdsList + locationId.intValue();
			}

			locationIdsList = locationIdsList + ")";
		}

		String eventShiftIdsList = "";		
		if ((eventShiftIds != null) && (eventShiftIds.size() > 0)) {
			eventShiftIdsList = "(";

			for (int i = 0; i < eventShiftIds.size(); i++) {
				if (i > 0) {
					eventShiftIdsList = eventShiftIdsList + ",";
				}

				Integer eventShiftId = eventShiftIds.get(i);

				eventShiftIdsList = eventShiftIdsList + eventShiftId.intValue();
			}

			eventShiftIdsList = eventShiftIdsList + ")";
		}

		// 4. remaining structure of the query

		sqlA = (selectUserAccountIdsOnly == false) ? (sqlA + ")\n") : sqlA;

		sql = sql + sqlA;

		sql = sql + ";";

		// substitute filter params

		String eventIdStr = "" + eventId;
		String dateStr = "'" + DateTimeUtility.formatDateTime(date) + "'";

		sql = sql.replace("$[eventId]", eventIdStr)
				.replace("$[when]", dateStr)
				.replace("$[locationIds]", locationIdsList)
				.replace("$[roleIds]", roleIdsList)
				.replace("$[eventShiftIds]", eventShiftIdsList);

		this.logger.debug("getListFilteredBroadcastRecipientsForShiftSupervisorQuery finalQuery={}", sql);

		return sql;
	}

	/**
	 * Returns the ids from userAccountsToBeCopiedIds that the requester may copy. These are
	 * accounts with an active link to an active event of an organization the requester actively
	 * manages or holds historic data access in. Null when any input is null or the id list is
	 * empty; a failed query is logged and rethrown.
	 */
	public List<Long> listUserAccountIdsAuthorizedForCopyFromAccess(UserAccount userRequestingCopy, Event targetEvent, List<Long> userAccountsToBeCopiedIds, boolean enforceSameOrganization) {
		if (userRequestingCopy == null) {
			this.logger.debug("userRequestingCopy == null");

			return null;
		}

		if (targetEvent == null) {
			this.logger.debug("targetEvent == null");

			return null;
		}

		if (userAccountsToBeCopiedIds == null || userAccountsToBeCopiedIds.size() == 0) {
			this.logger.debug("userAccountsToBeCopiedIds == null || userAccountsToBeCopiedIds.size() == 0");

			return null;
		}

		List<Long> result = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		try {
			// Joins the candidate ids with commas, for example [7, 9] becomes "7,9", for the
			// parentheses that the query itself puts around $[userAccountIds].
			StringBuilder sbTemp = new StringBuilder();
			
			for (Long userAccountIdToBeCopied : userAccountsToBeCopiedIds) {
				if (sbTemp.length() > 0) {
					sbTemp.append(",");
				}
				
				sbTemp.append(userAccountIdToBeCopied.toString());
			}
			
			// The CTE chain runs: organizations the requester actively manages, together with
			// those where the requester is an active member with historic data access; then active
			// events of those organizations; then accounts with active links to those events;
			// finally the candidates that belong to that set.
			String query = "with organizations_managed_by as (select managed_by_organization_id as organization_id from organization_manager where user_account_id = $[userAccountId] and is_active = true), organizations_approved_for_historic_data_access as (select organization_id from organization_member where user_account_id = $[userAccountId] and is_active = true and is_historic_data_access_authorized = true), organizations_approved_for_copy_from_access as (select distinct organization_id from organization where organization_id in (select organization_id from organizations_managed_by) or organization_id in (select organization_id from organizations_approved_for_historic_data_access) $[enforceSameOrganization]), events_approved_for_copy_from_access as (select event_id from event where is_active = true and managed_by_organization_id in (select organization_id from organizations_approved_for_copy_from_access)), user_accounts_approved_for_copy_from_access as (select distinct user_account_id from event_user_account where is_active = true and event_id in (select event_id from events_approved_for_copy_from_access)) select distinct user_account_id from user_account where user_account_id in (select user_account_id from user_accounts_approved_for_copy_from_access) and user_account_id in ($[userAccountIds]);";

			// When enforcing, a condition comparing against the target event's organization id is
			// appended to the organizations CTE, and only then is targetEvent.getOrganization()
			// read; otherwise the placeholder becomes empty.
			query = query.replace("$[enforceSameOrganization]", (enforceSameOrganization == true ? ("and organizationId = " + targetEvent.getOrganization().getOrganizationId()) : "")); 
			query = query.replace("$[userAccountId]", userRequestingCopy.getUserAccountId() + ""); 
			query = query.replace("$[userAccountIds]", sbTemp.toString());
			
			result = session.createSQLQuery(query).list(); 
		} catch (Exception e) {
			this.logger.error("something went wrong listing userAccountIds authorized for copyFromAccess", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return result;
	}

	/**
	 * Lists events together with their planner, the planner's person, the event text and the
	 * managing organization with its text. Only organizations that are active, created on or after
	 * createdSince and absent from organization_inventory are included, and planners whose
	 * username matches any of the listed patterns are left out. Events are newest first. The inner
	 * joins repeat an event once for each combination of its text rows.
	 */
	public List<FreemiumUserEventAccountSummary> listAllFreemiumUserEventAccountSummary(String createdSince) {

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();
		List<FreemiumUserEventAccountSummary> freemiumUserEventAccountSummaries = new ArrayList<>();

		try
		{
			String query = "select b.event_id as \"eventId\", c.event_name as \"eventName\", b.date_created as \"eventCreatedDate\", a.user_account_id as \"userAccountId\", a.username as \"username\", a.date_created as \"userAccountCreatedDate\", f.firstname as \"firstname\", f.lastname as \"lastname\" ,d.organization_id as \"organizationId\",e.organization_name as \"organizationName\", d.date_created as \"organizationCreatedDate\" from user_account a inner join person f on f.user_account_id = a.user_account_id inner join event b on b.event_planner_user_account_id = a.user_account_id inner join event_text c on c.event_id = b.event_id inner join organization d on d.organization_id = b.managed_by_organization_id inner join organization_text e on e.organization_id = d.organization_id where d.organization_id not in (select managed_by_organization_id from organization_inventory ) and a.username not ilike  '%VENDOR.EXAMPLE%' and  a.username not ilike '%MAILINATOR.COM%' and  a.username not ilike '%EXAMPLE.COM%' and  a.username not ilike '%PARTNER.EXAMPLE%' and a.username not ilike '%M.Z%'  and d.is_active = true and d.date_created >= $[dateCreated] order by b.date_created desc ;";
			// quotes are doubled so the value stays a single SQL string literal
			query = query.replace("$[dateCreated]","'"+ createdSince.replace("'", "''") +"'");
			freemiumUserEventAccountSummaries = session.createSQLQuery(query).addEntity("FreemiumUserEventAccountSummary", FreemiumUserEventAccountSummary.class).list(); 
		} catch (Exception e) {
			this.logger.error("something went wrong listing userAccounts allFreemiumUsers summary", e);
			// A failure, including a null createdSince, is rethrown. An empty list is returned
			// only when nothing matches.
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return freemiumUserEventAccountSummaries;
	}
	/**
	 * Returns active accounts with an active link to the event, one row per link. The b.is_active
	 * test in the where clause drops links whose account row is missing, despite the left join.
	 */
	public List<UserAccount> listUserAccounts(Event event) {
		List<UserAccount> userAccounts = null;

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		Session session = hibernateSessionWrapper.getSession();

		String sql = "";
		
		try {
			sql = "select b.* from event_user_account a left join user_account b on a.user_account_id = b.user_account_id where a.is_active and b.is_active and a.event_id = $[event_id];";
			
			sql = sql.replace("$[event_id]", event.getEventId() + "");

			Query query = session.createSQLQuery(sql).addEntity(UserAccount.class);

			userAccounts = query.list();
		} catch (Exception e) {
			this.logger.error("something went wrong listing userAccounts for event={}", event.getEventId(), e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return userAccounts;
	}

	/**
	 * Inserts an acceptance row stamped with the database's now() and returns true when the insert
	 * reports at least one row. Nothing here checks for an earlier acceptance, so each call adds
	 * another row.
	 */
	public boolean createPrivacyTcAcceptanceRecord(long userAccountId)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		Session session = hibernateSessionWrapper.getSession();
		boolean updateSuccess = false;

		try
		{
			// The id is a long, so its text form is digits only, with a leading minus sign when
			// negative.
			String query = "insert into public.privacy_policy_acceptance(user_account_id, accepted) values($[user_account_id], now());";
			query = query.replace("$[user_account_id]", userAccountId+"");

			int rowupdated = session.createSQLQuery(query).executeUpdate();
			if (rowupdated > 0){
				updateSuccess = true;
			}
			
			// Reached only after the insert returned. A HibernateException skips the flag and
			// is rethrown. Other exceptions reach the caller after the session is closed.
			hibernateSessionWrapper.flagTransactionSuccessful();
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

		return updateSuccess;
	}

	/**
	 * Returns distinct accounts with an active link to any of the given events, joined to their
	 * person row and ordered by username. The inner join drops accounts without a person row. A
	 * null list or an empty list returns null without running a query.
	 */
	public List<UserAccountCustomDetailsDto> listUserAccountCustomDetailsByEventIds(List<Integer> eventIds)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		List<UserAccountCustomDetailsDto> result = null;

		if (eventIds != null) {
			try
			{ 
				if (eventIds.size()>0){
			        String query = "\twith userAccountIds as (select distinct(user_account_id) from event_user_account where event_id in ($[eventIds]) and is_active) select a.user_account_id as \"userAccountId\", a.username as \"username\",b.firstname as \"firstName\", b.lastname as \"lastName\" from user_account a join person b on b.user_account_id = a.user_account_id where a.user_account_id  in (select user_account_id from  userAccountIds) order by a.username asc;";
			        // The output of formatIdGroup is placed inside the query's own parentheses
			        // after "event_id in".
			        query = query.replace("$[eventIds]", StringTools.formatIdGroup(eventIds)+"");

			        result = hibernateSessionWrapper.getSession().createSQLQuery(query).addEntity("UserAccountCustomDetailsDto", UserAccountCustomDetailsDto.class).list(); 
				}
			} catch (Exception e) {
				this.logger.error("something went wrong listing organization userAccount summaries", e);
				throw new RuntimeException(e);
			} finally {
				hibernateSessionWrapper.closeNonTransactionSession();
			}
		} else {
			// The try/finally above runs only for a non-null list, so this branch closes the
			// session opened at the start of the method.
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return result;
	}
}
