/*
 * Builds staffing summaries of shift roles for a location, an event, a venue, or one shift at a
 * location, by running two native SQL queries per call. The first query yields scheduled rows;
 * where its SQL is shown, it counts active assignments per shift role. The second yields active
 * roles with no qualifying assignment as rows whose count is zero. Each method opens its own
 * non-transactional session, fills $[...] placeholders by plain string replacement, and maps rows
 * to EventLocationShiftScheduleSummary through column aliases. It returns the scheduled rows
 * followed by the zero-count rows; any failure is printed, wrapped in a RuntimeException, and the
 * session is closed in finally.
 */
package com.syvilia.server.dao.custom;

import com.syvilia.server.dao.impl.StaticContentDAOImpl;
import com.syvilia.server.domain.custom.EventLocationShiftScheduleSummary;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.transform.ResultTransformer;
import org.hibernate.transform.Transformers;

/**
 * Holds no fields; every method builds and closes its own HibernateSessionWrapper, so calls share
 * no session or transaction and nothing carries over from one call to the next.
 */
public class EventLocationShiftScheduleSummaryDAOImpl {
	
	/**
	 * Summary for one location. The scheduled rows come from a query stored as static content. The
	 * zero-count rows exclude any role that has an active assignment of an active event user
	 * account under any event.
	 */
	@SuppressWarnings("unchecked")
	public List<EventLocationShiftScheduleSummary> getEventLocationShiftScheduleSummary(
			EventLocation eventLocation) {
		// The session is opened before the try block, so the finally close is reached only once
		// opening has succeeded; both queries below run on this one session.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		// Rows are added only after both queries have returned, so a failure in either query never
		// hands the caller a partly filled list.
		List<EventLocationShiftScheduleSummary> result = new ArrayList<EventLocationShiftScheduleSummary>();
		try {
			// The scheduled-rows SQL is read from static content by key; whatever columns it
			// returns must be aliased to property names of EventLocationShiftScheduleSummary, or
			// aliasToBean cannot set them.
			String staticScheduledUsersQuery = (new StaticContentDAOImpl())
					.getContent("dbquery_location_shift_role_user_schedule_summary");
					
			// String.replace substitutes every occurrence of the placeholder as plain text, so a
			// location id of 42 appears unquoted as 42 in the SQL; text without the placeholder
			// runs unchanged.
			String scheduledUsersQuery = staticScheduledUsersQuery.replace(
					"$[eventLocationId]", eventLocation.getEventLocationId()+"");

			
			// aliasToBean sets, for each column, the bean property whose name equals the column
			// alias; the double-quoted aliases in the inline SQL keep their mixed case, so
			// "eventShiftRoleId" reaches the eventShiftRoleId property.
			ResultTransformer rt = Transformers
					.aliasToBean(EventLocationShiftScheduleSummary.class);
			// list() returns a raw List, which is why the method suppresses unchecked warnings;
			// each element is a new bean built by the transformer, not a session-managed entity.
			List<EventLocationShiftScheduleSummary> scheduledList = sessionWrapper
					.getSession().createSQLQuery(scheduledUsersQuery)
					.setResultTransformer(rt).list();

			// Shift roles without any active scheduled user, reported with a zero count
			List<EventLocationShiftScheduleSummary> unscheduledList;
			// A shift role qualifies when it, its shift, its event role and its location are all
			// active and the location matches; the exclusion looks at assignments under every
			// event, so one active assignment by an active account anywhere removes the role. The
			// join through event_location_shift gives one row per matching link, each with its own
			// eventLocationShiftId. The zero is cast to bigint so the column comes back as a
			// bigint rather than a plain integer literal, since aliasToBean hands values to
			// setters as returned.
			String unscheduledUsersQuery = "select a.event_shift_role_id as \"eventShiftRoleId\", "
					+ "\tc.event_shift_id as \"eventShiftId\", "
					+ "f.event_role_id as \"eventRoleId\", "
					+ "d.event_location_shift_id as \"eventLocationShiftId\", "
					+ "cast (0 as bigint) as \"countScheduledUsers\", a.min_shift_role_resources as \"minShiftRoleResources\",a.max_shift_role_resources as \"maxShiftRoleResources\" "
					+ "from event_shift_role a inner join event_shift c on c.event_shift_id = a.event_shift_id "
					+ "inner join event_role f on f.event_role_id = a.event_role_id "
					+ "inner join event_location_shift d on d.event_shift_id = c.event_shift_id "
					+ "inner join event_location e on e.event_location_id = d.event_location_id "
					+ " where event_shift_role_id not in "
					+ "\t( select distinct event_shift_role_id from event_shift_role_user_account as a "
					+ "where a.is_active = true and event_user_account_id in (select event_user_account_id from event_user_account where is_active = true) "
					+ "\t) and "
					+ "\ta.is_active = true and "
					+ "\tc.is_active = true and "
					+ "\te.is_active = true and "
					+ "\tf.is_active = true and "
					+ "\te.event_location_id = $[eventLocationId];";

			// Only one placeholder occurs in this SQL, in the final location filter.
			unscheduledUsersQuery = unscheduledUsersQuery.replace(
					"$[eventLocationId]", eventLocation.getEventLocationId()+"");

			ResultTransformer rt2 = Transformers
					.aliasToBean(EventLocationShiftScheduleSummary.class);
			unscheduledList = sessionWrapper
					.getSession().createSQLQuery(unscheduledUsersQuery)
					.setResultTransformer(rt2).list();
			
			// Scheduled rows are appended first and zero-count rows after them; nothing is sorted
			// or deduplicated, so the list keeps each query's own row order within its group.
			for (EventLocationShiftScheduleSummary data : scheduledList) {
				result.add(data);
			}
			
			for (EventLocationShiftScheduleSummary data : unscheduledList) {
				result.add(data);
			}
			
			// Returning inside try still runs finally, so the session is closed before the caller
			// receives the list; the beans hold plain values and stay usable after the close.
			return result;
		} catch (Exception ex) {
			// The exception is printed, then rethrown wrapped in an unchecked RuntimeException
			// whose cause is the original, so callers need no throws clause.
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		} finally {
			// Runs on success and failure alike, closing the session opened at the top of the
			// method.
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Like the location summary, except the zero-count rows consider only assignments held by
	 * active event user accounts of the given event. A role assigned only under another event is
	 * therefore still reported with zero. The scheduled rows use the same static query and receive
	 * only the location id.
	 */
	@SuppressWarnings("unchecked")
	public List<EventLocationShiftScheduleSummary> getEventLocationShiftScheduleSummaryV2(
			EventLocation eventLocation, Event event) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		List<EventLocationShiftScheduleSummary> result = new ArrayList<EventLocationShiftScheduleSummary>();
		try {
			String staticScheduledUsersQuery = (new StaticContentDAOImpl())
					.getContent("dbquery_location_shift_role_user_schedule_summary");
					
			String scheduledUsersQuery = staticScheduledUsersQuery.replace(
					"$[eventLocationId]", eventLocation.getEventLocationId()+"");

			
			ResultTransformer rt = Transformers
					.aliasToBean(EventLocationShiftScheduleSummary.class);
			
			List<EventLocationShiftScheduleSummary> scheduledList = sessionWrapper
					.getSession().createSQLQuery(scheduledUsersQuery)
					.setResultTransformer(rt).list();

			List<EventLocationShiftScheduleSummary> unscheduledList;
			// This differs from the location-only query only in the innermost subquery, where
			// accounts are limited to event_id = $[eventId]. Example: a role whose only active
			// assignment belongs to an active account of event 7 is excluded when called with
			// event 7, but is returned with count 0 when called with event 9.
			String unscheduledUsersQuery = "select a.event_shift_role_id as \"eventShiftRoleId\", "
					+ "\tc.event_shift_id as \"eventShiftId\", "
					+ "f.event_role_id as \"eventRoleId\", "
					+ "d.event_location_shift_id as \"eventLocationShiftId\", "
					+ "cast (0 as bigint) as \"countScheduledUsers\", a.min_shift_role_resources as \"minShiftRoleResources\",a.max_shift_role_resources as \"maxShiftRoleResources\" "
					+ "from event_shift_role a inner join event_shift c on c.event_shift_id = a.event_shift_id "
					+ "inner join event_role f on f.event_role_id = a.event_role_id "
					+ "inner join event_location_shift d on d.event_shift_id = c.event_shift_id "
					+ "inner join event_location e on e.event_location_id = d.event_location_id "
					+ " where event_shift_role_id not in "
					+ "\t( select distinct event_shift_role_id from event_shift_role_user_account as a "
					+ "where a.is_active = true and event_user_account_id in (select event_user_account_id from event_user_account where is_active = true and event_id = $[eventId])"
					+ "\t) and "
					+ "\ta.is_active = true and "
					+ "\tc.is_active = true and "
					+ "\te.is_active = true and "
					+ "\tf.is_active = true and "
					+ "\te.event_location_id = $[eventLocationId];";

			// The two distinct placeholders are filled in turn; neither text contains the other,
			// so the order of the replacements does not change the result.
			unscheduledUsersQuery = unscheduledUsersQuery.replace(
					"$[eventId]", event.getEventId()+"");
			unscheduledUsersQuery = unscheduledUsersQuery.replace(
					"$[eventLocationId]", eventLocation.getEventLocationId()+"");

			ResultTransformer rt2 = Transformers
					.aliasToBean(EventLocationShiftScheduleSummary.class);
			unscheduledList = sessionWrapper
					.getSession().createSQLQuery(unscheduledUsersQuery)
					.setResultTransformer(rt2).list();
			
			for (EventLocationShiftScheduleSummary data : scheduledList) {
				result.add(data);
			}
			
			for (EventLocationShiftScheduleSummary data : unscheduledList) {
				result.add(data);
			}
			
			return result;
		} catch (Exception ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Covers every active location of the event in one pass. Scheduled rows count assignments
	 * whose event user account is active and belongs to the event. Zero-count rows cover active
	 * roles whose event_role belongs to the event, minus those with such an assignment. Both
	 * queries here also select isPublic.
	 */
	@SuppressWarnings("unchecked")
	public List<EventLocationShiftScheduleSummary> getEventLocationShiftScheduleSummary(
			Event event) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		List<EventLocationShiftScheduleSummary> result = new ArrayList<EventLocationShiftScheduleSummary>();
		try {
			// sum(1) counts joined rows. Example: a role with 3 active assignments by active
			// accounts of the event, at a shift linked once to an active location, gives 3. Roles
			// with no qualifying assignment fall out of the inner joins, which is why the second
			// query exists. els_id comes from a scalar subquery on the role's shift: it is null
			// when no location shift exists, and the statement fails when more than one exists.
			String scheduledSQuery = "with scheduled_user_count_by_event_shift_role as ( "
					+ "select a.event_shift_role_id as esr_id, a.is_public as is_public, a.min_shift_role_resources as min_scheduled_users, a.max_shift_role_resources as max_scheduled_users, a.event_shift_id as es_id, a.event_role_id as er_id, sum(1) as scheduled_user_count "
					+ "from event_shift_role a "
					+ "inner join event_shift_role_user_account b on b.event_shift_role_id = a.event_shift_role_id "
					+ "inner join event_user_account f on f.event_user_account_id = b.event_user_account_id "
					+ "inner join event_shift c on c.event_shift_id = a.event_shift_id "
					+ "inner join event_location_shift d on d.event_shift_id = c.event_shift_id "
					+ "inner join event_location e on e.event_location_id = d.event_location_id "
					+ "where a.is_active = true and b.is_active = true and c.is_active = true and e.is_active = true and f.is_active = true and f.event_id = $[eventId] "
					+ "group by a.event_shift_role_id "
					+ "), "
					+ "event_location_shift_schedule_summary as ( "
					+ "select esr_id, is_public, "
					+ "scheduled_user_count, min_scheduled_users, max_scheduled_users, es_id, er_id, (select event_location_shift_id from event_location_shift where event_shift_id = (select event_shift_id from event_shift_role where event_shift_role_id = esr_id)) as els_id "
					+ "from scheduled_user_count_by_event_shift_role "
					+ ") "
					+ "select esr_id as \"eventShiftRoleId\", is_public as \"isPublic\", es_id as \"eventShiftId\", er_id as \"eventRoleId\", els_id as \"eventLocationShiftId\", scheduled_user_count as \"countScheduledUsers\", min_scheduled_users as \"minShiftRoleResources\", max_scheduled_users as \"maxShiftRoleResources\" "
					+ "from event_location_shift_schedule_summary;";

			// $[eventId] occurs once in this SQL, inside the counting CTE's filter on the
			// account's event.
			scheduledSQuery = scheduledSQuery.replace("$[eventId]", event.getEventId()+"");

			ResultTransformer rt = Transformers
					.aliasToBean(EventLocationShiftScheduleSummary.class);
			List<EventLocationShiftScheduleSummary> scheduledList = sessionWrapper
					.getSession().createSQLQuery(scheduledSQuery)
					.setResultTransformer(rt).list();

			List<EventLocationShiftScheduleSummary> unscheduledList;
			// Here `f` is event_role, and its event_id scopes the roles. In the scheduled query
			// `f` is event_user_account. The exclusion subquery drops any role that has an active
			// assignment by an active account of this event.
			String unscheduledSQuery = "with zero_user_count_by_event_shift_role as ( "
					+ "select a.event_shift_role_id as \"esr_id\", a.is_public as \"is_public\", c.event_shift_id as \"es_id\", f.event_role_id as \"er_id\", d.event_location_shift_id as \"els_id\", cast (0 as bigint) as \"scheduled_user_count\", a.min_shift_role_resources as \"min_scheduled_users\", a.max_shift_role_resources as \"max_scheduled_users\" "
					+ "from event_shift_role a "
					+ "inner join event_shift c on c.event_shift_id = a.event_shift_id "
					+ "inner join event_role f on f.event_role_id = a.event_role_id "
					+ "inner join event_location_shift d on d.event_shift_id = c.event_shift_id "
					+ "inner join event_location e on e.event_location_id = d.event_location_id "
					+ "where a.is_active = true and c.is_active = true and e.is_active = true and f.is_active = true and f.event_id = $[eventId] "
					+ ") "
					+ "select esr_id as \"eventShiftRoleId\", is_public as \"isPublic\", es_id as \"eventShiftId\", er_id as \"eventRoleId\", els_id as \"eventLocationShiftId\", scheduled_user_count as \"countScheduledUsers\", min_scheduled_users as \"minShiftRoleResources\", max_scheduled_users as \"maxShiftRoleResources\" "
					+ "from zero_user_count_by_event_shift_role "
					+ "where esr_id not in ( "
					+ "select distinct event_shift_role_id from event_shift_role_user_account a inner join event_user_account b on b.event_user_account_id = a.event_user_account_id where a.is_active = true and b.is_active = true and b.event_id = $[eventId] "
					+ ");";

			// $[eventId] occurs twice here, in the CTE filter on event_role and in the exclusion
			// subquery; String.replace fills both with the same id.
			unscheduledSQuery = unscheduledSQuery.replace("$[eventId]", event.getEventId()+"");

			ResultTransformer rt2 = Transformers
					.aliasToBean(EventLocationShiftScheduleSummary.class);
			unscheduledList = sessionWrapper.getSession()
					.createSQLQuery(unscheduledSQuery)
					.setResultTransformer(rt2).list();

			for (EventLocationShiftScheduleSummary data : scheduledList) {
				result.add(data);
			}

			for (EventLocationShiftScheduleSummary data : unscheduledList) {
				result.add(data);
			}

			return result;
		} catch (Exception ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Summarises every active location whose event_venue_id matches the venue. The counting query
	 * requires each event user account to be active but does not filter it by event, while the
	 * exclusion subquery limits accounts to the venue's event. Neither query selects isPublic, so
	 * aliasToBean never sets it here.
	 */
	@SuppressWarnings("unchecked")
	public List<EventLocationShiftScheduleSummary> getEventLocationShiftScheduleSummary(
			EventVenue eventVenue) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		List<EventLocationShiftScheduleSummary> result = new ArrayList<EventLocationShiftScheduleSummary>();
		try {
			// Roles without an active assignment by an active account fall out of these inner
			// joins, so they can appear only through the zero-count query; els_id again comes from
			// a scalar subquery on the role's shift.
			String scheduledSQuery = "with scheduled_user_count_by_event_shift_role as ( "
					+ "select a.event_shift_role_id as esr_id, a.min_shift_role_resources as min_scheduled_users, a.max_shift_role_resources as max_scheduled_users, a.event_shift_id as es_id, a.event_role_id as er_id, sum(1) as scheduled_user_count "
					+ "from event_shift_role a "
					+ "inner join event_shift_role_user_account b on b.event_shift_role_id = a.event_shift_role_id "
					+ "inner join event_user_account f on f.event_user_account_id = b.event_user_account_id "
					+ "inner join event_shift c on c.event_shift_id = a.event_shift_id "
					+ "inner join event_location_shift d on d.event_shift_id = c.event_shift_id "
					+ "inner join event_location e on e.event_location_id = d.event_location_id "
					+ "where a.is_active = true and b.is_active = true and c.is_active = true and e.is_active = true and f.is_active = true and e.event_venue_id = $[eventVenueId] "
					+ "group by a.event_shift_role_id "
					+ "), "
					+ "event_location_shift_schedule_summary as ( "
					+ "select esr_id, scheduled_user_count, min_scheduled_users, max_scheduled_users, es_id, er_id, (select event_location_shift_id from event_location_shift where event_shift_id = (select event_shift_id from event_shift_role where event_shift_role_id = esr_id)) as els_id "
					+ "from scheduled_user_count_by_event_shift_role "
					+ ") "
					+ "select esr_id as \"eventShiftRoleId\", es_id as \"eventShiftId\", er_id as \"eventRoleId\", els_id as \"eventLocationShiftId\", scheduled_user_count as \"countScheduledUsers\", min_scheduled_users as \"minShiftRoleResources\", max_scheduled_users as \"maxShiftRoleResources\" "
					+ "from event_location_shift_schedule_summary;";

			// The venue id fills the single placeholder in the location filter.
			scheduledSQuery = scheduledSQuery.replace("$[eventVenueId]", eventVenue.getEventVenueId()+"");

			ResultTransformer rt = Transformers
					.aliasToBean(EventLocationShiftScheduleSummary.class);
			List<EventLocationShiftScheduleSummary> scheduledList = sessionWrapper
					.getSession().createSQLQuery(scheduledSQuery)
					.setResultTransformer(rt).list();

			List<EventLocationShiftScheduleSummary> unscheduledList;
			// An active assignment removes a role from the zero-count rows when its event user
			// account is active and belongs to the venue's event. That event is found by joining
			// event_venue on event_id.
			String unscheduledSQuery = "with zero_user_count_by_event_shift_role as ( "
					+ "select a.event_shift_role_id as \"esr_id\", c.event_shift_id as \"es_id\", f.event_role_id as \"er_id\", d.event_location_shift_id as \"els_id\", cast (0 as bigint) as \"scheduled_user_count\", a.min_shift_role_resources as \"min_scheduled_users\", a.max_shift_role_resources as \"max_scheduled_users\" "
					+ "from event_shift_role a "
					+ "inner join event_shift c on c.event_shift_id = a.event_shift_id "
					+ "inner join event_role f on f.event_role_id = a.event_role_id "
					+ "inner join event_location_shift d on d.event_shift_id = c.event_shift_id "
					+ "inner join event_location e on e.event_location_id = d.event_location_id "
					+ "where a.is_active = true and c.is_active = true and e.is_active = true and f.is_active = true and e.event_venue_id = $[eventVenueId] "
					+ ") "
					+ "select esr_id as \"eventShiftRoleId\", es_id as \"eventShiftId\", er_id as \"eventRoleId\", els_id as \"eventLocationShiftId\", scheduled_user_count as \"countScheduledUsers\", min_scheduled_users as \"minShiftRoleResources\", max_scheduled_users as \"maxShiftRoleResources\" "
					+ "from zero_user_count_by_event_shift_role "
					+ "where esr_id not in ( "
					+ "select distinct event_shift_role_id from event_shift_role_user_account a inner join event_user_account b on b.event_user_account_id = a.event_user_account_id inner join event_venue c on c.event_id = b.event_id where a.is_active = true and b.is_active = true and c.event_venue_id = $[eventVenueId] "
					+ ");";

			// The venue id fills both occurrences: the CTE's location filter and the event_venue
			// join in the exclusion subquery. Example: for venue 5 whose event_id is 7, roles with
			// an active assignment by an active account of event 7 are excluded.
			unscheduledSQuery = unscheduledSQuery.replace("$[eventVenueId]", eventVenue.getEventVenueId()+"");

			ResultTransformer rt2 = Transformers
					.aliasToBean(EventLocationShiftScheduleSummary.class);
			unscheduledList = sessionWrapper.getSession()
					.createSQLQuery(unscheduledSQuery)
					.setResultTransformer(rt2).list();

			for (EventLocationShiftScheduleSummary data : scheduledList) {
				result.add(data);
			}

			for (EventLocationShiftScheduleSummary data : unscheduledList) {
				result.add(data);
			}

			return result;
		} catch (Exception ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Narrows the summary to one shift at one location; both queries filter on a.event_shift_id
	 * and e.event_location_id. Scheduled rows count assignments held by any active account.
	 * Zero-count rows come from a left-join anti-join rather than NOT IN.
	 */
	@SuppressWarnings("unchecked")
	public List<EventLocationShiftScheduleSummary> getEventLocationShiftScheduleSummary(
			EventLocation eventLocation, EventShift eventShift) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		List<EventLocationShiftScheduleSummary> result = new ArrayList<EventLocationShiftScheduleSummary>();
		try {
			// Here the location-shift id is computed in the outer select from es_id. Example:
			// shift 12, linked once to location 3, with a role held by 2 active accounts through
			// active assignments, yields one row with countScheduledUsers 2.
			String scheduledSQuery = "with event_location_shift_schedule_summary as ("
					+ "select a.event_shift_role_id as esr_id, "
					+ "sum(1) as scheduled_user_count, "
					+ "a.event_shift_id as es_id, "
					+ "a.event_role_id as er_id, "
					+ "a.min_shift_role_resources as min_scheduled_users, "
					+ "a.max_shift_role_resources as max_scheduled_users "
					+ "from event_shift_role a "
					+ "inner join event_shift_role_user_account b on b.event_shift_role_id = a.event_shift_role_id "
					+ "inner join event_user_account f on f.event_user_account_id = b.event_user_account_id "
					+ "inner join event_shift c on c.event_shift_id = a.event_shift_id "
					+ "inner join event_location_shift d on d.event_shift_id = c.event_shift_id "
					+ "inner join event_location e on e.event_location_id = d.event_location_id "
					+ "where a.is_active = true "
					+ "and b.is_active = true "
					+ "and c.is_active = true "
					+ "and e.is_active = true "
					+ "and f.is_active = true "
					+ "and a.event_shift_id = $[eventShiftId] "
					+ "and e.event_location_id = $[eventLocationId] "
					+ "group by a.event_shift_role_id) "
					+ "select esr_id as \"eventShiftRoleId\", es_id as \"eventShiftId\", er_id as \"eventRoleId\", (select event_location_shift_id from event_location_shift where event_shift_id = es_id) as \"eventLocationShiftId\", scheduled_user_count as \"countScheduledUsers\", min_scheduled_users as \"minShiftRoleResources\", max_scheduled_users as \"maxShiftRoleResources\" from event_location_shift_schedule_summary;";

			// Each placeholder occurs once in this SQL; the two ids are replaced independently.
			scheduledSQuery = scheduledSQuery.replace("$[eventShiftId]", eventShift.getEventShiftId()+"");
			scheduledSQuery = scheduledSQuery.replace("$[eventLocationId]", eventLocation.getEventLocationId()+"");

			ResultTransformer rt = Transformers
					.aliasToBean(EventLocationShiftScheduleSummary.class);
			List<EventLocationShiftScheduleSummary> scheduledList = sessionWrapper
					.getSession().createSQLQuery(scheduledSQuery)
					.setResultTransformer(rt).list();

			List<EventLocationShiftScheduleSummary> unscheduledList;
			// b.is_active sits in the ON clause, so inactive assignments fail to join and leave b
			// null. Moved to WHERE, it would be false on every null row and the query would return
			// nothing. A role with no active assignment held by an active event user account gets
			// exactly one all-null b row, so it appears once.
			String unscheduledSQuery = "select a.event_shift_role_id as \"eventShiftRoleId\", c.event_shift_id as \"eventShiftId\", f.event_role_id as \"eventRoleId\", d.event_location_shift_id as \"eventLocationShiftId\", cast (0 as bigint) as \"countScheduledUsers\", a.min_shift_role_resources as \"minShiftRoleResources\", a.max_shift_role_resources as \"maxShiftRoleResources\" "
					+ "from event_shift_role a "
					+ "left join event_shift_role_user_account b on (b.event_shift_role_id = a.event_shift_role_id and b.is_active = true and b.event_user_account_id in (select event_user_account_id from event_user_account where is_active = true)) "
					+ "inner join event_shift c on c.event_shift_id = a.event_shift_id "
					+ "inner join event_role f on f.event_role_id = a.event_role_id "
					+ "inner join event_location_shift d on d.event_shift_id = c.event_shift_id "
					+ "inner join event_location e on e.event_location_id = d.event_location_id "
					+ "where b.event_user_account_id is null "
					+ "and a.is_active = true "
					+ "and c.is_active = true "
					+ "and e.is_active = true "
					+ "and f.is_active = true "
					+ "and a.event_shift_id = $[eventShiftId] "
					+ "and e.event_location_id = $[eventLocationId];";

			// The zero-count SQL uses the same two placeholders, each once, in its final filters.
			unscheduledSQuery = unscheduledSQuery.replace("$[eventShiftId]", eventShift.getEventShiftId()+"");
			unscheduledSQuery = unscheduledSQuery.replace("$[eventLocationId]", eventLocation.getEventLocationId()+"");

			ResultTransformer rt2 = Transformers
					.aliasToBean(EventLocationShiftScheduleSummary.class);
			unscheduledList = sessionWrapper.getSession()
					.createSQLQuery(unscheduledSQuery)
					.setResultTransformer(rt2).list();

			// There is no early return, so success reaches the single return below. An exception is
			// rethrown instead. Nothing is added until both queries finish.
			result.addAll(scheduledList);
			result.addAll(unscheduledList);

		} catch (Exception ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		// Reached only when no exception was thrown, after finally has closed the session; the
		// list holds counted rows first, then zero-count rows.
		return result;
	}
}
