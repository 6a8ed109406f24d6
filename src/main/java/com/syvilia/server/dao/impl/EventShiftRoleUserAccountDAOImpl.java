/*
 * Reads and updates the assignments that tie event user accounts to shift roles, and computes
 * headcount and check-in totals over them. A method builds either a Hibernate Criteria over
 * EventShiftRoleUserAccount, with aliases to the shift role, shift, role and event user account,
 * or a native SQL string. The SQL string's $[name] placeholders are filled with String.replace
 * before it runs. Most reads require is_active = true on every joined level, and several counts
 * match shifts whose start and end bracket a given instant. Write methods call
 * flagTransactionSuccessful only after the update or merges return, before the finally block
 * closes the session. Summary counts come back as an empty EventUserAccountCountSummary when no
 * row matches.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.custom.lean.EventUserAccountCountSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountShiftCheckInSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountShiftSummary;
import com.syvilia.server.domain.custom.lean.RoleManagerSummary;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftRole;
import com.syvilia.server.domain.gen.EventShiftRoleUserAccount;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.util.DateTimeUtility;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.Stopwatch;
import com.syvilia.server.util.StringTools;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for shift role assignments. Each method opens its own session and closes it in finally. A
 * HibernateException is printed and rethrown.
 * Native SQL is built by substituting $[name] placeholders with String.replace.
 */
public class EventShiftRoleUserAccountDAOImpl extends com.syvilia.server.dao.gen.impl.EventShiftRoleUserAccountDAOImpl {

	/**
	 * Finds the active assignments of one user account within one event by going through
	 * eventUserAccount to its userAccount id and event id. Unlike the EventUserAccount overloads,
	 * it does not check whether the shift, role, shift role or event user account is active; only
	 * the assignment's own isActive is tested.
	 */
	public List<EventShiftRoleUserAccount> selectEventShiftRoleUserAccountsByUserAccountId(Integer eventId, Long userAccountId) {
		List<EventShiftRoleUserAccount> entities = null;
        HibernateSessionWrapper hb = new HibernateSessionWrapper();
        Criteria criteria = null;

        hb.openTransactionSession();

        try {        	
        	// Writes both ids to standard error on every call, before the query runs.
        	System.err.println("eventId: "+eventId+" and userId: "+userAccountId);
        	criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class, "esrua");
        	// The alias makes the nested paths eventuser.userAccount.userAccountId and
        	// eventuser.event.eventId usable in the restrictions below. createAlias is an inner
        	// join, so assignments without an event user account drop out.
        	criteria.createAlias("esrua.eventUserAccount", "eventuser");
        	criteria.add(Restrictions.eq("eventuser.userAccount.userAccountId", userAccountId));
            criteria.add(Restrictions.eq("eventuser.event.eventId", eventId)).add(Restrictions.eq("isActive", true));
            
            entities = criteria.list();
        } catch (HibernateException he) {
            ExceptionHandler.displayOnConsole(he);
            throw he;
        } finally {
            hb.closeTransactionSession();
        }

        return entities;
	}
	
	/**
	 * Counts active assignment rows, not distinct users, on shifts of the event whose window
	 * contains when. Both bounds are inclusive, so a shift ending at 12:00 still counts at when =
	 * 12:00.
	 */
	public Long getMaximumShiftRoleUsers(Event event, Date when) {		
		Long maximumShiftRoleUsers = null;
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();

		try {
			// The same formatted instant is both the upper bound on date_start and the lower bound
			// on date_end, so a shift matches only while when lies inside it.
			String dateStr = DateTimeUtility.formatDateTime(when);
			String q = "select count(a.event_shift_id)"
					+ " from event_shift a"
					+ " inner join event_shift_role b on b.event_shift_id = a.event_shift_id"
					+ " inner join event_shift_role_user_account c on c.event_shift_role_id = b.event_shift_role_id"
					+ " inner join event_user_account d on d.event_user_account_id = c.event_user_account_id"
					+ " where a.date_start <= '" + dateStr + "'"
					+ " and a.date_end >= '" + dateStr + "' "
					+ " and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true"
					+ " and d.event_id = " + event.getEventId() + ";";
							
			SQLQuery query = hb.getSession().createSQLQuery(q);
									
			// Prints the finished SQL to standard output on every call.
			System.out.println("> q[" + query.getQueryString() + "]");
			
			// A count without GROUP BY always returns exactly one row, giving 0 when nothing
			// matches, so n is not null here. The cast assumes the driver hands the bigint count
			// back as BigInteger.
			BigInteger n = (BigInteger)query.uniqueResult();				
			
			maximumShiftRoleUsers = Long.valueOf( n.longValue() );					
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}

		return maximumShiftRoleUsers;
	}
	
	/**
	 * Counts assignment rows, not users, on the given shifts whose window contains when; both
	 * bounds are inclusive. Example: a user on two roles of a shift running 09:00 to 12:00 adds 2
	 * to total at when = 12:00, and 2 to checkedinTotal if signed in. Returns an empty summary
	 * when nothing matches.
	 */
	public EventUserAccountCountSummary findEventUserAccountCheckinCountSummaryAsSupervisor(Event event, List<Integer> eventShiftIds, Date when) {
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();
		
		EventUserAccountCountSummary summary = null;
		
		try {
			String dateStr = DateTimeUtility.formatDateTime(when);
			// Grouping by d.event_id while d.event_id is fixed to one event yields at most one
			// row, which uniqueResult needs. sum(1) adds one per joined assignment row, and the
			// CASE adds one only where the event user account is signed in.
			String q = "select d.event_id as \"eventId\", "
					+ " sum(CASE when d.is_signed_in = true then 1 else 0 end ) as  \"checkedinTotal\", "
					+ " sum(1) as  \"total\""
					+ " from event_shift a "
					+ " inner join event_shift_role b on b.event_shift_id = a.event_shift_id "
					+ " inner join event_shift_role_user_account c on c.event_shift_role_id = b.event_shift_role_id "
					+ " inner join event_user_account d on d.event_user_account_id = c.event_user_account_id"
					+ " where "
					+ " a.date_start <= '" + dateStr + "'"
					+ " and a.date_end >= '" + dateStr + "' "
					+ " and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true "
					+ " and a.event_shift_id in ($[eventShiftIds]) and d.event_id =  " + event.getEventId() + " group by d.event_id";
			
			// Replace the shift ids
			q = q.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
			

			// addEntity maps the quoted aliases eventId, checkedinTotal and total onto the summary
			// type. Quoted identifiers keep their case, so renaming an alias or dropping its
			// quotes breaks the mapping.
			summary = (EventUserAccountCountSummary)hb.getSession().createSQLQuery(q).addEntity("EventUserAccountCountSummary", EventUserAccountCountSummary.class).uniqueResult();
			
			// Printed only after uniqueResult returns, so a query that throws goes to the catch
			// without its SQL being printed here.
			System.out.println("> q["+q+"]");
			// If we have no rows
			if(summary == null)
				summary = new EventUserAccountCountSummary();
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}

		return summary;
	}
	
	/**
	 * Counts people, not assignments, and applies no time window. The CTE keeps one row per event
	 * user account, so someone on three roles across the given shifts adds 1 to total, and 1 to
	 * checkedinTotal if signed in. The user_account must also be active here, which the windowed
	 * overload does not check.
	 */
	public EventUserAccountCountSummary findEventUserAccountCheckinCountSummaryAsSupervisor(Event event, List<Integer> eventShiftIds) {
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();
		
		EventUserAccountCountSummary summary = null;
		
		try {
			// The left joins act as inner joins, because a null-filled row fails is_active = true
			// in the WHERE. DISTINCT ON without ORDER BY keeps an arbitrary row per account, but
			// every kept column comes from d, so any of them gives the same values.
			String q = "with eventUserAccounts as ("
					+ "select distinct on (d.event_user_account_id) d.event_user_account_id, d.event_id, d.is_signed_in from event_shift_role_user_account a"
					+ " left join event_shift_role b on b.event_shift_role_id = a.event_shift_role_id"
					+ " left join event_shift c on c.event_shift_id = b.event_shift_id"
					+ " left join event_user_account d on d.event_user_account_id = a.event_user_account_id"
					+ " left join user_account e on e.user_account_id = d.user_account_id"
					+ " where"
					+ " a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and e.is_active = true"
					+ " and c.event_shift_id in ($[eventShiftIds]) and d.event_id = $[eventId]"
					+ ")"
					+ " select event_id as \"eventId\",sum(case when is_signed_in = true then 1 else 0 end ) as \"checkedinTotal\", sum(1) as \"total\""
					+ " from eventUserAccounts"
					+ " group by event_id;";
			
			// Every placeholder must be replaced before the query is built; a $[name] left in
			// place reaches the database as literal text.
			q = q.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
			q = q.replace("$[eventId]", "" + event.getEventId());

			// When no assignment matches, the CTE is empty and GROUP BY yields no row, so
			// uniqueResult returns null, which is handled just below.
			summary = (EventUserAccountCountSummary)hb.getSession().createSQLQuery(q).addEntity("EventUserAccountCountSummary", EventUserAccountCountSummary.class).uniqueResult();
			
			System.out.println("> q["+q+"]");
			// If we have no rows
			if(summary == null)
				summary = new EventUserAccountCountSummary();
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}

		return summary;
	}
	
	/**
	 * Uses the same window match and row counting as the shift-list overload, over every shift of
	 * the event instead of a chosen subset. Someone on two roles of a running shift adds 2 to
	 * total.
	 */
	public EventUserAccountCountSummary getEventUserAccountCountSummary(Event event, Date when) {
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();
		
		EventUserAccountCountSummary summary = null;
		
		try {
			String dateStr = DateTimeUtility.formatDateTime(when);
			String q = "select d.event_id as \"eventId\", "
					+ " sum(CASE when d.is_signed_in = true then 1 else 0 end ) as  \"checkedinTotal\", "
					+ " sum(1) as  \"total\""
					+ " from event_shift a "
					+ " inner join event_shift_role b on b.event_shift_id = a.event_shift_id "
					+ " inner join event_shift_role_user_account c on c.event_shift_role_id = b.event_shift_role_id "
					+ " inner join event_user_account d on d.event_user_account_id = c.event_user_account_id"
					+ " where "
					+ " a.date_start <= '" + dateStr + "'"
					+ " and a.date_end >= '" + dateStr + "' "
					+ " and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true"
					+ " and  d.event_id = "+event.getEventId()+" group by d.event_id";
			
			summary = (EventUserAccountCountSummary)hb.getSession().createSQLQuery(q).addEntity("EventUserAccountCountSummary", EventUserAccountCountSummary.class).uniqueResult();
			
			System.out.println("> q["+q+"]");
			// If we have no rows
			if(summary == null)
				summary = new EventUserAccountCountSummary();
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}

		return summary;
	}
	
	/**
	 * Counts the event's active event user accounts, whether or not they hold any shift
	 * assignment. The left join to user_account acts as an inner join because b.is_active = true
	 * must hold. There is no time window, so the total covers every active account of the event.
	 */
	public EventUserAccountCountSummary getEventUserAccountCountSummary(Event event) {
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();
		
		EventUserAccountCountSummary summary = null;
		
		try {
			String q = "select a.event_id as \"eventId\", "
					+ "sum(CASE when a.is_signed_in = true then 1 else 0 end ) as  \"checkedinTotal\", "
					+ "sum(1) as  \"total\" "
					+ "from event_user_account a "
					+ "left join user_account b on b.user_account_id = a.user_account_id "
					+ "where a.is_active = true and b.is_active = true and a.event_id = "+event.getEventId()+" group by a.event_id";
			
			
			summary = (EventUserAccountCountSummary)hb.getSession().createSQLQuery(q).addEntity("EventUserAccountCountSummary", EventUserAccountCountSummary.class).uniqueResult();
			
			System.out.println("> q["+q+"]");
			// If we have no rows
			if(summary == null)
				summary = new EventUserAccountCountSummary();
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}

		return summary;
	}
		
	/**
	 * Defaults: active assignments only, joined to an active shift role, shift and role, with an
	 * active event user account required. isPublished is null, so no published filter applies.
	 */
	public List<EventShiftRoleUserAccount> selectEventShiftRoleUserAccountsByEventUserAccount(EventUserAccount eventUserAccount) {
		return this.selectEventShiftRoleUserAccountsByEventUserAccount(eventUserAccount, false, true, true, null);
	}
	
	/**
	 * Keeps the same defaults. Passing false keeps only published shifts, while true applies no
	 * published filter, the same as null.
	 */
	public List<EventShiftRoleUserAccount> selectEventShiftRoleUserAccountsByEventUserAccount(EventUserAccount eventUserAccount, Boolean isPublished) {
		return this.selectEventShiftRoleUserAccountsByEventUserAccount(eventUserAccount, false, true, true, isPublished);
	}
	
	/**
	 * Returns a list of EventShiftRole accounts that the user is assigned to
	 * @param eventUserAccount
	 * @return list of EventShiftRoleUserAccount
	 */
	public List<EventShiftRoleUserAccount> selectEventShiftRoleUserAccountsByEventUserAccount(EventUserAccount eventUserAccount, boolean includeInActiveRoleAccounts, boolean joinActiveShifts, boolean requireActiveUserAccount, Boolean isPublished) {
		// If they are not active, return nothing as they should not be active assigned
		if(requireActiveUserAccount && !eventUserAccount.isIsActive())
			return new ArrayList<>();
		
		// The inactive-account check above returns before any session is opened, so that path
		// never reaches the database.
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();
		
		List<EventShiftRoleUserAccount> entities = null;
		
		try {
			Criteria criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);
			// Criteria compares an entity by its identifier, so the passed account needs a valid
			// id for this match.
			criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
			
			// Optionally include inactive role user accounts
			if(!includeInActiveRoleAccounts)
				criteria.add( Restrictions.eq("isActive", true) );
			
			// Optionally join the shift role, shift and role
			if(joinActiveShifts) {
				// These aliases are inner joins, so with joinActiveShifts true an assignment
				// lacking a shift role, shift or role is dropped. The isPublished test sits inside
				// this block because alias b exists only here; with joinActiveShifts false,
				// isPublished has no effect.
				criteria.createAlias("eventShiftRole", "a");
				criteria.createAlias("a.eventShift", "b");
				criteria.createAlias("a.eventRole", "c");
			
				// Must all be active
				criteria.add( Restrictions.eq("a.isActive", true) );
				criteria.add( Restrictions.eq("b.isActive", true) );
				criteria.add( Restrictions.eq("c.isActive", true) );
				
				// Only published shifts when isPublished is false; null means all shifts
				if(isPublished != null && !isPublished) {
					criteria.add( Restrictions.eq("b.isPublished", true) );
				}
			}
			
			// With both flags off, the only filter left is the account match, so every assignment
			// of the account, active or not, is returned.
			entities = criteria.list();
		} catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}
		
		return entities;
	}	
	
	/**
	 * Matches the same rows as getMaximumShiftRoleUsers(Event, Date), plus d.is_signed_in = true.
	 * The sign-in flag is on the event user account, not the shift, so a signed-in person holding
	 * two roles on a shift in the window adds 2.
	 */
	public Long getSignedInShiftRoleUsers(Event event, Date when) {		
		Long maximumShiftRoleUsers = null;
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();

		try {
			String dateStr = DateTimeUtility.formatDateTime(when);
			String q = "select count(a.event_shift_id)"
					+ " from event_shift a"
					+ " inner join event_shift_role b on b.event_shift_id = a.event_shift_id"
					+ " inner join event_shift_role_user_account c on c.event_shift_role_id = b.event_shift_role_id"
					+ " inner join event_user_account d on d.event_user_account_id = c.event_user_account_id"
					+ " where a.date_start <= '" + dateStr + "'"
					+ " and a.date_end >= '" + dateStr + "'"
					+ " and d.is_signed_in = true"
					+ " and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true"
					+ " and d.event_id = " + event.getEventId() + ";";
							
			SQLQuery query = hb.getSession().createSQLQuery(q);
			System.out.println("> q[" + query.getQueryString() + "]");
			
			// As with the maximum count, count without GROUP BY always gives one row, so n holds 0
			// rather than null when nothing matches.
			BigInteger n = (BigInteger)query.uniqueResult();				
			
			maximumShiftRoleUsers = Long.valueOf( n.longValue() );					
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}

		return maximumShiftRoleUsers;
	}
	
	/**
	 * Enables/Disables the shift role user accounts of the given shift roles
	 * 
	 * @param eventShiftRoleIds The shift roles to target
	 * @param event The event to target
	 * @param enable Whether we are enabling (or disabling) them
	 */
	public void updateEventShiftRoleUserAccountStatus(List<Integer> eventShiftRoleIds, Event event, boolean enable) {
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openTransactionSession();
		
		try {
			// This return is inside the try, so the finally block still closes the session. No
			// update runs and the transaction is never flagged.
			if (eventShiftRoleIds.isEmpty())
				return;
			String rIds = "";
			// Builds "4,7,9" from [4, 7, 9]. An empty list returns above without updating.
			for(int i = 0; i < eventShiftRoleIds.size(); i++) {
				rIds += eventShiftRoleIds.get(i);

				if(i != eventShiftRoleIds.size() - 1)
					rIds += ",";
			}
			
			// Only rows managed by the event's organization are touched, so assignments managed by
			// another organization on the same shift roles keep their state.
			String q = "update event_shift_role_user_account set is_active = $[isActive1] where event_shift_role_id in ($[eventShiftRoleIds]) and managed_by_organization_id = $[orgId]"
				+ " and is_active = $[isActive2]";
			
			q = q.replace("$[eventShiftRoleIds]", "" + rIds);
			q = q.replace("$[orgId]", "" + event.getOrganization().getOrganizationId());
			q = q.replace("$[isActive1]", "" + enable);
			// isActive2 is the opposite of enable, so only rows in the other state change.
			// Example: enable true becomes set is_active = true where is_active = false, and
			// enable false the reverse, so rows already in the target state are not rewritten.
			q = q.replace("$[isActive2]", "" + (!enable ? true : false));
			
			SQLQuery query = hb.getSession().createSQLQuery(q);
			// The affected-row count from executeUpdate is not used; the method returns nothing.
			query.executeUpdate();
			
			// Reached only when executeUpdate returns; a HibernateException skips the flag and
			// goes to the catch, then to the close in finally.
			hb.flagTransactionSuccessful();
		} catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeTransactionSession();
		}
	}	
	
	/**
	 * Soft delete: every assignment of the account, active or not, gets isActive = false, and no
	 * row is removed. A bulk HQL update bypasses entity instances, so copies already loaded
	 * elsewhere keep their old flag until reloaded.
	 */
	public void deleteEventShiftRoleUserAccountsByEventUserAccount(EventUserAccount eventUserAccount) {
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
        hb.openTransactionSession();

        try {
            Query query = hb.getSession().createQuery("update EventShiftRoleUserAccount set isActive = false where eventUserAccount = :eventUserAccount");
            query.setParameter("eventUserAccount", eventUserAccount);
            query.executeUpdate();
            
            hb.flagTransactionSuccessful();
        } catch(HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hb.closeTransactionSession();
        }
    }

	/**
	 * Lists the assignments of one shift role. activeOnly tests only the assignment's own flag,
	 * not the user account, shift or role.
	 */
	public List<EventShiftRoleUserAccount> listEventShiftRoleUserAccounts(EventShiftRole eventShiftRole, boolean activeOnly, boolean includeEventUserAccounts) {
		List<EventShiftRoleUserAccount> entities = null;
 		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openTransactionSession();
		
		try {
			Criteria criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);
			criteria.add(Restrictions.eq("eventShiftRole", eventShiftRole));

			if(activeOnly)
				criteria.add( Restrictions.eq("isActive", true));
			if(includeEventUserAccounts) {
				// FetchMode.JOIN loads eventUserAccount in the same select, so callers can read it
				// after the finally block has closed the session.
				criteria.setFetchMode("eventUserAccount", FetchMode.JOIN);
			}
							
			entities = criteria.list();
		} catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeTransactionSession();
		}

		return entities;
	}

	/**
	 * Returns one row per user account on the shift role, carrying the sign-in state from that
	 * user's newest check-in history entry for the role's shift.
	 */
	public List<EventUserAccountShiftCheckInSummary> listEventUserAccountShiftCheckInSummary(EventShiftRole eventShiftRole) {
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openTransactionSession();

		try {
			// DISTINCT ON keeps the first row of each group under the ORDER BY, and ordering
			// history ids descending puts the newest entry first. Example: entries 10 (signed in)
			// and 14 (signed out) for one user and shift give isClockedIn false from entry 14.
			// PostgreSQL requires the ORDER BY to start with the DISTINCT ON columns. Through the
			// left join, a user with no history still appears, with isClockedIn null.
			String q = "select distinct on (a.event_user_account_id, c.event_shift_id) a.event_user_account_id as \"eventUserAccountId\", c.is_signed_in as \"isClockedIn\""
				+ " from event_shift_role_user_account a"
				+ " left join event_shift_role b on b.event_shift_role_id = a.event_shift_role_id"
				+ " left join event_user_checkin_history c on c.event_user_account_id = a.event_user_account_id and c.event_shift_id = b.event_shift_id"
				+ " where a.event_shift_role_id = $[eventShiftRoleId]"
				+ " and a.is_active and b.is_active"
				+ " order by a.event_user_account_id, c.event_shift_id, c.event_user_checkin_history_id desc;";
			
			// Only the shift role id is spliced in; the shift comes from that shift role's
			// event_shift_id in the join.
			q = q.replace("$[eventShiftRoleId]", "" + eventShiftRole.getEventShiftRoleId());
			
			SQLQuery query = hb.getSession().createSQLQuery(q);
	        query.addEntity("EventUserAccountShiftCheckInSummary", EventUserAccountShiftCheckInSummary.class);
	
	        @SuppressWarnings("unchecked")
	        List<EventUserAccountShiftCheckInSummary> entities = query.list();	
	
	        // Returned from inside the try; the finally block closes the session after the list
	        // has been built.
	        return entities;
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeTransactionSession();
		}
	}

	/**
	 * Counts active assignments on one shift role whose event user account is also active. The
	 * rowCount projection arrives as Long. Shift and role flags are not checked.
	 */
	public Long countEventShiftRoleUserAccounts(EventShiftRole eventShiftRole) {
		Long count = null;
		
 		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		
		hb.openTransactionSession();
		
		try {
			Criteria criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);
			criteria.createAlias("eventUserAccount", "a");

			criteria.add(Restrictions.eq("eventShiftRole", eventShiftRole));
			criteria.add( Restrictions.eq("isActive", true) );
			
			criteria.add( Restrictions.eq("a.isActive", true) );
			
			
			criteria.setProjection(Projections.rowCount());
			
			count = (Long)criteria.uniqueResult();
		} catch(HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeTransactionSession();
		}

		return count;
	}


	/**
	 * Collects assignments across every shift of one role. The shift role, shift, role, event user
	 * account and assignment must all be active.
	 */
	public List<EventShiftRoleUserAccount> listEventShiftRoleUserAccounts(EventRole eventRole) {
		List<EventShiftRoleUserAccount> entities = null;
		
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		Criteria criteria = null;

		hb.openTransactionSession();

		try {
			criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);

			criteria.createAlias("eventShiftRole", "a");
			criteria.createAlias("a.eventShift", "b");
			criteria.createAlias("a.eventRole", "c");
			criteria.createAlias("eventUserAccount", "d");

			criteria.add(Restrictions.eq("a.eventRole", eventRole));
			criteria.add(Restrictions.eq("a.isActive", true));
			criteria.add(Restrictions.eq("b.isActive", true));
			criteria.add(Restrictions.eq("c.isActive", true));
			criteria.add(Restrictions.eq("d.isActive", true));
			criteria.add(Restrictions.eq("isActive", true));

			entities = criteria.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeTransactionSession();
		}

		return entities;

	}
	
	/**
	 * Returns the EventShiftRole ids for an EventUserAccount
	 * @param eventUserAccountId
	 */
	public List<Integer> listEventShiftRoleIdsByEventUserAccount(int eventUserAccountId) {
		// Returns the distinct shift role ids on which one account holds an assignment, with each
		// level of the chain required to be active.
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
	 
 		hb.openNonTransactionSession();
 		
 		List<Integer> entities = null;
 		
 		try {
 			// A new EventUserAccount holding only the id is enough for the equality test below,
 			// because Criteria compares an entity by its identifier; nothing is loaded for it.
 			EventUserAccount eventUserAccount = new EventUserAccount();
 			eventUserAccount.setEventUserAccountId(eventUserAccountId);
 			
 			Criteria criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);
 			criteria.createAlias("eventUserAccount", "eua");
 			criteria.createAlias("eventShiftRole", "esr");
 			criteria.createAlias("esr.eventRole", "esrRole");
 			criteria.createAlias("esr.eventShift", "esrShift");
 			
 			// Push through our arguments
 			criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
 
 			// All items must be true
 			criteria.add(Restrictions.eq("eua.isActive", true));
 			criteria.add(Restrictions.eq("esr.isActive", true));
 			criteria.add(Restrictions.eq("esrRole.isActive", true));
 			criteria.add(Restrictions.eq("esrShift.isActive", true));
 			criteria.add(Restrictions.eq("isActive", true));
 
 			// Unique event shift role ids only
 			criteria.setProjection(Projections.distinct( Projections.property("esr.eventShiftRoleId") ));
 			
 			// Started right before list() and stopped right after it, so the printed timing covers
 			// only the query execution.
 			Stopwatch sw = new Stopwatch("swList B77");
 			sw.start();
 			
 			// Execute
 			entities = criteria.list();
 			
 			sw.stop();
 			sw.dumpToConsole();
 		} catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
 		} finally {
 			hb.closeNonTransactionSession();
 		}
 			
 		return entities;
	}

	/**
	 * Returns EventShiftRoleUserAccounts for an EventUserAccount
	 * @param eventUserAccount
	 * @return List of EventShiftRoleUserAccounts
	 */
	public List<EventShiftRoleUserAccount> listEventShiftRoleUserAccounts(EventUserAccount eventUserAccount, boolean includeInActiveRoles) {
		List<EventShiftRoleUserAccount> entities = null;

		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		Criteria criteria = null;

		hb.openTransactionSession();

		try {
			criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);

			criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
			// Aliases a and c are created in both modes and are inner joins. Even with
			// includeInActiveRoles true, only assignments that have a shift role and a shift come
			// back, and c is also what the ordering below sorts on.
			criteria.createAlias("eventShiftRole", "a");
			criteria.createAlias("a.eventShift", "c");

			// All items must be true
			if (!includeInActiveRoles) {
				// Aliases b and d are needed only by the active filters, so they are created only
				// when inactive rows are excluded.
				criteria.createAlias("eventUserAccount", "b");
				criteria.createAlias("a.eventRole", "d");
				criteria.add(Restrictions.eq("isActive", true));
				criteria.add(Restrictions.eq("a.isActive", true));
				criteria.add(Restrictions.eq("b.isActive", true));
				criteria.add(Restrictions.eq("c.isActive", true));
				criteria.add(Restrictions.eq("d.isActive", true));
			}
			
			// Sorts by shift start, then by shift end for ties, so a 09:00 to 11:00 shift comes
			// before a 09:00 to 12:00 one.
			criteria.addOrder(Order.asc("c.dateStart"));
			criteria.addOrder(Order.asc("c.dateEnd"));

			entities = criteria.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeTransactionSession();
		}

		return entities;

	}

	/**
	 * Returns EventShiftRoleUserAccounts for an EventUserAccount
	 * @param eventUserAccount
	 * @return List of EventShiftRoleUserAccounts
	 */
	public List<EventShiftRoleUserAccount> listEventShiftRoleUserAccounts(EventUserAccount eventUserAccount, boolean includeInActiveRoles, boolean fetchEventShiftAndEventRole) {
		List<EventShiftRoleUserAccount> entities = null;
		
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		Criteria criteria = null;

		hb.openTransactionSession();

		try {
			criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);

			criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
			criteria.createAlias("eventShiftRole", "a");
			// Here alias b is created in both modes, unlike the two-argument overload, so
			// assignments without an event user account are always dropped.
			criteria.createAlias("eventUserAccount", "b");
			criteria.createAlias("a.eventShift", "c");

			if(fetchEventShiftAndEventRole) {
				// Loads the shift role together with each assignment in the same select, so it can
				// be read after the session is closed.
				criteria.setFetchMode("eventShiftRole", FetchMode.JOIN);
			}
			
			if (!includeInActiveRoles) {	
				criteria.createAlias("a.eventRole", "d");
				criteria.add(Restrictions.eq("isActive", true));
				criteria.add(Restrictions.eq("a.isActive", true));
				criteria.add(Restrictions.eq("b.isActive", true));
				criteria.add(Restrictions.eq("c.isActive", true));
				criteria.add(Restrictions.eq("d.isActive", true));
				
			}

			// Order by 
			criteria.addOrder(Order.asc("c.dateStart"));
			// Uses the same ordering as the two-argument overload: shift start first, shift end to
			// break ties.
			criteria.addOrder(Order.asc("c.dateEnd"));

			entities = criteria.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeTransactionSession();
		}

		return entities;

	}
	
	/**
	 * Returns all EventShiftRoleUserAccounts whose shifts start on or after startDate and end on or before endDate
	 * 
	 * @param eventUserAccount
	 * @param startDate
	 * @param endDate
	 */
	public List<EventShiftRoleUserAccount> listEventShiftRoleUserAccounts(EventUserAccount eventUserAccount, Date startDate, Date endDate) {
		List<EventShiftRoleUserAccount> entities = null;
		
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		Criteria criteria = null;

		hb.openTransactionSession();

		try {
			criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);

			criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
			criteria.createAlias("eventShiftRole", "a");
			criteria.createAlias("eventUserAccount", "b");
			criteria.createAlias("a.eventShift", "c");
			criteria.createAlias("a.eventRole", "d");
			
			// Every level must be active, in addition to the date bounds that follow.
			criteria.add(Restrictions.eq("isActive", true));
			criteria.add(Restrictions.eq("a.isActive", true));
			criteria.add(Restrictions.eq("b.isActive", true));
			criteria.add(Restrictions.eq("c.isActive", true));
			criteria.add(Restrictions.eq("d.isActive", true));
			
			// Containment, not overlap: the shift must start at or after startDate and end at or
			// before endDate, both bounds inclusive. Example: for 08:00 to 17:00, a 09:00 to 12:00
			// shift is kept, while a 16:00 to 18:00 shift is left out even though it starts inside
			// the range.
			criteria.add(Restrictions.ge("c.dateStart", startDate));
			criteria.add(Restrictions.le("c.dateEnd", endDate));
		
			// Order by 
			criteria.addOrder( Order.asc("c.dateStart") );
			criteria.addOrder( Order.asc("c.dateEnd") );

			entities = criteria.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeTransactionSession();
		}

		return entities;

	}
	
	
	/**
	 * Matches the role through the shift role and tests only the assignment's own isActive.
	 * Assignments on an inactive shift, shift role, role or account are still returned.
	 */
	public List<EventShiftRoleUserAccount> listEventShiftRoleUserAccounts(EventRole eventRole, EventUserAccount eventUserAccount) {
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();
		
		List<EventShiftRoleUserAccount> entities = null;
		
		try {
			Criteria criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);
			
			criteria.createAlias("eventShiftRole", "aEventShiftRole");			
			criteria.add(Restrictions.eq("aEventShiftRole.eventRole", eventRole));
			criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));

			criteria.add( Restrictions.eq("isActive", true) );
			
			entities = criteria.list();
		} catch(HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeNonTransactionSession();
		}
		
		return entities;
	}

	/**
	 * Returns EventShiftRoleUserAccounts for an Event
	 * @param event
	 * @param includeInActive when false, only active records are returned
	 * @return List of EventShiftRoleUserAccounts
	 */
	public List<EventShiftRoleUserAccount> listEventShiftRoleUserAccounts(Event event, boolean includeInActive) {
		List<EventShiftRoleUserAccount> entities = null;
		
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		Criteria criteria = null;
		
		hb.openTransactionSession();
				
		try {
			criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);
						
			// The event is reached through the shift role's role rather than the event user
			// account. With includeInActive true, every assignment linked to the event's roles is
			// returned with no active test at any level.
			criteria.createAlias("eventShiftRole", "a");
			criteria.createAlias("a.eventRole", "c");
			
			// We need the event
			criteria.add( Restrictions.eq("c.event", event) );
			
			// Aliases b and d are created only in this branch, because only the active filters
			// refer to them.
			if(!includeInActive) {
				criteria.createAlias("a.eventShift", "b");
				criteria.createAlias("eventUserAccount", "d");
				
				// All items must be true
				criteria.add(Restrictions.eq("a.isActive", true));
				criteria.add(Restrictions.eq("b.isActive", true));
				criteria.add(Restrictions.eq("c.isActive", true));
				criteria.add(Restrictions.eq("d.isActive", true));
				
				criteria.add(Restrictions.eq("isActive", true));				
			}
			
			entities = criteria.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeTransactionSession();
		}

		return entities;

	}
	
	/**
	 * Loads the event's active assignments as entities. The stored sign-in value is replaced with
	 * the state of the newest check-in history entry for the assignment's shift.
	 */
	public List<EventShiftRoleUserAccount> listEventShiftRoleUserAccountsWithClockIn(Event event) {
		List<EventShiftRoleUserAccount> entities = null;
 
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
        hb.openTransactionSession();
		
		try {
	        // DISTINCT ON (shift role, user), with history ids descending, keeps the newest
	        // history row per assignment, and the CASE turns a missing history row into false.
	        // Example: entries 5 (true) and 9 (false) yield false, and no entries also yields
	        // false. addEntity maps these columns onto EventShiftRoleUserAccount by name, so the
	        // list has to cover the columns that entity reads.
	        String q = "select distinct on (a.event_shift_role_id, a.event_user_account_id) a.event_shift_role_user_account_id,"
	        		+ " a.event_shift_role_id,"
	        		+ " a.event_user_account_id,"
	        		+ " a.managed_by_organization_id,"
	        		+ " a.date_created,"
	        		+ " a.date_modified,"
	        		+ " (case when f.is_signed_in is null then false else f.is_signed_in end) as \"is_signed_in\","
	        		+ " a.is_user_interested,"
	        		+ " a.is_approved,"
	        		+ " a.is_waiting,"
	        		+ " a.is_active,"
	        		+ " a.is_supervisor"
	        	+ " from event_shift_role_user_account a"
	        	+ " left join event_shift_role b on b.event_shift_role_id = a.event_shift_role_id"
	        	+ " left join event_shift c on c.event_shift_id = b.event_shift_id"
	        	+ " left join event_role d on d.event_role_id = b.event_role_id"
	        	+ " left join event_user_account e on e.event_user_account_id = a.event_user_account_id"
	        	+ " left join event_user_checkin_history f on f.event_user_account_id = a.event_user_account_id and f.event_shift_id = b.event_shift_id"
	        	+ " where a.is_active and b.is_active and c.is_active and d.is_active and e.is_active and e.event_id = $[eventId]"
	        	+ " order by a.event_shift_role_id, a.event_user_account_id, f.event_user_checkin_history_id desc;";
			
	        // Only the event id is spliced in; the event is matched through e.event_id on the
	        // event user account, not through the role.
	        q = q.replace("$[eventId]", "" + event.getEventId());
	        	        
	        SQLQuery query = hb.getSession().createSQLQuery(q);
	        query.addEntity("EventShiftRoleUserAccount", EventShiftRoleUserAccount.class);
        
	        entities = query.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeTransactionSession();
		}
		
		return entities;
	}
	
	/**
	 * Uses the same newest-history pick as the event overload, but for one shift role with one row
	 * per user. There is no CASE here, so isClockedIn is null for a user with no history entry for
	 * the shift.
	 */
	public List<EventUserAccountShiftCheckInSummary> listEventShiftRoleUserAccountsWithClockIn(EventShiftRole eventShiftRole) {		 
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
        hb.openTransactionSession();
		
		try {
	        String q = "select distinct on (a.event_user_account_id)"
	        		+ " a.event_user_account_id as \"eventUserAccountId\","
	        		+ " f.is_signed_in as \"isClockedIn\""
	        	+ " from event_shift_role_user_account a"
	        	+ " left join event_shift_role b on b.event_shift_role_id = a.event_shift_role_id"
	        	+ " left join event_shift c on c.event_shift_id = b.event_shift_id"
	        	+ " left join event_role d on d.event_role_id = b.event_role_id"
	        	+ " left join event_user_account e on e.event_user_account_id = a.event_user_account_id"
	        	+ " left join event_user_checkin_history f on f.event_user_account_id = a.event_user_account_id and f.event_shift_id = b.event_shift_id"
	        	+ " where a.is_active and b.is_active and c.is_active and d.is_active and e.is_active"
	        	+ " and a.event_shift_role_id = $[eventShiftRoleId]" 
	        	+ " order by a.event_user_account_id, f.event_user_checkin_history_id desc;";
			
	        q = q.replace("$[eventShiftRoleId]", "" + eventShiftRole.getEventShiftRoleId());
	        	        
	        SQLQuery query = hb.getSession().createSQLQuery(q);
	        query.addEntity("EventUserAccountShiftCheckInSummary", EventUserAccountShiftCheckInSummary.class);
        
	        return query.list();
	        
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeTransactionSession();
		}
	}

	public List<Integer> listEventUserAccountIdsOnShiftRole(
			EventShiftRole eventShiftRole,
			List<Integer> eventUserAccountIds) {
		List<Integer> entities = null;

		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		Criteria criteria = null;

		hb.openNonTransactionSession();

		try {
			criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);

		
			criteria.createAlias("eventUserAccount", "a");
			criteria.createAlias("eventShiftRole", "b");
			criteria.createAlias("b.eventRole", "c");
			criteria.createAlias("b.eventShift", "d");
			
			// A null or empty id list adds no filter, so every active user on the shift role is
			// returned rather than none.
			if (eventUserAccountIds != null && eventUserAccountIds.size()>0) {
				criteria.add(Restrictions.in("a.eventUserAccountId", eventUserAccountIds));
			}
			// The shift role match and the active tests apply whether or not the id filter was
			// added.
			criteria.add(Restrictions.eq("eventShiftRole", eventShiftRole));

			criteria.add(Restrictions.eq("a.isActive", true));
			criteria.add(Restrictions.eq("b.isActive", true));
			criteria.add(Restrictions.eq("c.isActive", true));
			criteria.add(Restrictions.eq("d.isActive", true));
			criteria.add(Restrictions.eq("isActive", true));
			
			
			// Distinct event user account ids on the given EventShiftRole
			criteria.setProjection(Projections.distinct( Projections.property("a.eventUserAccountId")));
			
			entities = criteria.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeNonTransactionSession();
		}

		return entities;
	}

	/**
	 * Counts the account's active assignments on shift roles whose role requires the given skill,
	 * and only if the account itself holds that skill. If the account lacks the skill, the join to
	 * event_user_account_skill finds nothing and the count is 0.
	 */
	public Long countShiftsForEventUserWithSkill(EventSkill eventSkill, EventUserAccount eventUserAccount) {
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();
		Long entityCount = null;
		
		try {
	        String q = "SELECT count(*) FROM event_skill a "
	        		+ "\tJOIN event_user_account_skill b ON b.event_skill_id = a.event_skill_id "
	        		+ "\tJOIN event_role_skill c ON c.event_skill_id = a.event_skill_id "
	        		+ "\tJOIN event_shift_role d ON d.event_role_id = c.event_role_id"
	        		+ " JOIN event_shift_role_user_account f ON d.event_shift_role_id = f.event_shift_role_id"
	        		+ " WHERE a.event_skill_id = $[eventSkillId]"
	        		+ " AND b.event_user_account_id = $[eventUserAccountId]"
	        		+ " AND f.event_user_account_id = $[eventUserAccountId]"
	        		+ " AND b.is_active = true AND a.is_active = true AND c.is_active = true AND f.is_active = true AND d.is_active = true;";
			
	        // String.replace swaps every occurrence, so the single $[eventUserAccountId] value
	        // fills both the skill-holder test and the assignment test.
	        q = q.replace("$[eventSkillId]", "" + eventSkill.getEventSkillId());
	        q = q.replace("$[eventUserAccountId]", "" + eventUserAccount.getEventUserAccountId());
	        	        
        
	        SQLQuery query = hb.getSession().createSQLQuery(q);
	        // Casting to Number and calling longValue accepts whichever integer type the driver
	        // returns for count(*).
	        entityCount = ((Number)query.uniqueResult()).longValue();
	        
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeNonTransactionSession();
		}
		
		return entityCount;
	}
	
    /**
     * Bulk update that sets the active flag of the shift role user accounts of the given
     * event user accounts on shift roles of the given event roles
     * 
     * @param eventRoleIds the event roles whose shift roles are updated
     * @param eventUserAccountIds the event user accounts that are updated
     * @param isActive the new active flag
     */
    public void updateShiftRoleUserAccountStatus(List<Integer> eventRoleIds, List<Integer> eventUserAccountIds, boolean isActive){
        HibernateSessionWrapper hb = new HibernateSessionWrapper();
        hb.openTransactionSession();

        String q;

        try {
			// Returns before any SQL is built when either list is empty. The finally block still
			// closes the session, and no success flag is set.
			if (eventRoleIds.isEmpty() || eventUserAccountIds.isEmpty())
				return;
        	String eventRoleIdsStr = "";
			// Joins ids with commas, so [3, 8] becomes "3,8". An empty list in either returns
			// above without updating.
			for(int i = 0; i < eventRoleIds.size(); i++) {
				eventRoleIdsStr += eventRoleIds.get(i);

				if(i != eventRoleIds.size() - 1)
					eventRoleIdsStr += ",";
			}
			
        	String eventUserAccountIdsStr = "";
			for(int i = 0; i < eventUserAccountIds.size(); i++) {
				eventUserAccountIdsStr += eventUserAccountIds.get(i);

				if(i != eventUserAccountIds.size() - 1)
					eventUserAccountIdsStr += ",";
			}

			
			// Shift roles are chosen by role through a subquery on event_shift_role, and only rows
			// in the opposite state change. Example: isActive false with roles [3] and users [12,
			// 15] sets is_active = false on the active assignments of users 12 and 15 on any shift
			// role of role 3.
			q = "update event_shift_role_user_account"
					+ " set is_active =  $[isActive1]"
					+ " where event_user_account_id in ($[eventUserAccountIds])"
					+ " and event_shift_role_id in ("
					+ "select event_shift_role_id from event_shift_role where event_role_id in ($[eventRoleIds])"
					+ ")"
					+ " and is_active =  $[isActive2]";

			// Add in main parameters
			q = q.replace("$[isActive1]", "" + isActive);
			// The opposite of isActive, so rows already in the requested state are excluded from
			// the update.
			q = q.replace("$[isActive2]", "" + (!isActive ? true : false));
			q = q.replace("$[eventRoleIds]", "" + eventRoleIdsStr);
			q = q.replace("$[eventUserAccountIds]", "" + eventUserAccountIdsStr);

			SQLQuery query = hb.getSession().createSQLQuery(q);

            query.executeUpdate();
            hb.flagTransactionSuccessful();
        } catch(HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hb.closeTransactionSession();
        }
    }
    
    public void batchUpdateEventShiftRoleUserAccounts(List<EventShiftRoleUserAccount> eventShiftRoleUserAccounts) {
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openTransactionSession();
		
		try {			
			// Merge copies each object's state onto a persistent instance within this one
			// transaction, and does not attach the passed object itself. If any merge throws, the
			// flag is never set. An empty list merges nothing but still flags the transaction.
			for(EventShiftRoleUserAccount eventShiftRoleUserAccount : eventShiftRoleUserAccounts) {
				hb.getSession().merge(eventShiftRoleUserAccount);								
			}
			
			hb.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeTransactionSession();
		}
		
	}
    
    public Long countEventShiftRoleUserAccounts(Event event, boolean activeOnly) {
		Long entityCount = null;

		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();
		
	    try {	
			// Counts assignment rows joined to the event's user accounts and managed by the
			// event's organization. With activeOnly false, inactive rows on either side are
			// counted too.
			String q = 
				"select count(*)"
				+ " from event_shift_role_user_account a"
				+ " join event_user_account b on b.event_user_account_id = a.event_user_account_id"
				+ " where b.event_id = $[eventId] and a.managed_by_organization_id = $[organizationId]";
					
			// The active clause has to be appended before the terminating semicolon added next, so
			// that it stays inside the statement.
			if(activeOnly) {
				q += " and a.is_active = true and b.is_active = true";							
			}
					
			q += ";";
			
			q = q.replace("$[eventId]", "" + event.getEventId());
			q = q.replace("$[organizationId]", "" + event.getOrganization().getOrganizationId());
			
			SQLQuery query = hb.getSession().createSQLQuery(q);

			// Casting to Number accepts whichever integer type the driver returns for count(*).
			entityCount = ((Number)query.uniqueResult()).longValue();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}

		return entityCount;
	}
	
	/**
	 * Finds other assignments in the event whose shifts overlap the given shift in time. The given
	 * shift role is left out, and role names come in the requested language.
	 */
	public List<EventUserAccountShiftSummary> listEventUserAccountShiftSumarries(EventShift eventShift, Event event, EventShiftRole eventShiftRole, LanguageCulture languageCulture) {
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();
		List<EventUserAccountShiftSummary> summaries = new ArrayList<EventUserAccountShiftSummary>();
		try {			
			// The three OR branches match a shift that covers the target's start, covers its end,
			// or lies within it. Example: for a target of 10:00 to 14:00, shifts 09:00 to 11:00,
			// 13:00 to 15:00 and 11:00 to 12:00 match. Shifts 08:00 to 10:00 and 14:00 to 16:00
			// only touch an end and do not match. Only the event_role_text row for
			// languageCultureId joins, so a role with no text in that language drops its
			// assignments.
			String q = "select e.event_role_id as \"eventRoleId\", c.event_shift_role_user_account_id as \"eventShiftRoleUserAccountId\", a.date_start as \"shiftStart\", a.date_end as \"shiftEnd\", d.event_user_account_id as \"eventUserAccountId\" , a.event_shift_id as \"eventShiftId\" , e.event_role_name as \"eventRoleName\" "
					+ "from event_shift a "
					+ "inner join event_shift_role b on b.event_shift_id = a.event_shift_id "
					+ "inner join event_shift_role_user_account c on c.event_shift_role_id = b.event_shift_role_id "
					+ "inner join event_user_account d on d.event_user_account_id = c.event_user_account_id " 
					+ "inner join event_role_text e on b.event_role_id = e.event_role_id "
					+ "where a.is_active = true "
					+ "\tand b.is_active = true "
					+ "\tand c.is_active = true "
					+ "\tand d.is_active = true and b.event_shift_role_id != $[eventShiftRoleId]"
					+ "\tand d.event_id = $[eventId] and e.language_culture_id = $[languageCultureId] and ((a.date_start <= $[shiftStartTime] and a.date_end > $[shiftStartTime]) or (a.date_start < $[shiftEndTime] and a.date_end >= $[shiftEndTime]) or (a.date_start >= $[shiftStartTime] and a.date_end <= $[shiftEndTime]) )";

			// The quotes are added here around the formatted times because the placeholders are
			// unquoted in the SQL. Each time placeholder occurs several times, and replace fills
			// them all.
			q = q.replace("$[shiftStartTime]", "'"+DateTimeUtility.formatDateTime(eventShift.getDateStart())+"'");
			q = q.replace("$[shiftEndTime]", "'"+DateTimeUtility.formatDateTime(eventShift.getDateEnd())+"'");
			q = q.replace("$[eventId]", "" + event.getEventId());
			q = q.replace("$[eventShiftRoleId]", "" + eventShiftRole.getEventShiftRoleId());
			q = q.replace("$[languageCultureId]", "" + languageCulture.getLanguageCultureId());
			
			SQLQuery query = hb.getSession().createSQLQuery(q).addEntity("EventUserAccountShiftSummary", EventUserAccountShiftSummary.class);
			summaries = query.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}
		
		return summaries;
	}
	
	/**
	 * Counts the same rows as the Event overload, but only on the listed shift ids and with no
	 * event filter on the account.
	 */
	public Long getMaximumShiftRoleUsers(List<Integer> eventShiftIds, Date when) {		
		Long maximumShiftRoleUsers = null;
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();

		try {
			// Unlike listEventUserAccountShiftSumarries, the quotes around $[when] are in the SQL
			// text, so the replacement inserts the bare formatted time.
			String q = "select count(a.event_shift_id)"
					+ " from event_shift a"
					+ " inner join event_shift_role b on b.event_shift_id = a.event_shift_id"
					+ " inner join event_shift_role_user_account c on c.event_shift_role_id = b.event_shift_role_id"
					+ " inner join event_user_account d on d.event_user_account_id = c.event_user_account_id"
					+ " where a.date_start <= '$[when]'"
					+ " and a.date_end >= '$[when]'"
					+ " and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true"
					+ " and a.event_shift_id in ($[eventShiftIds]);";
			
			q = q.replace("$[when]", DateTimeUtility.formatDateTime(when));
			q = q.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
							
			SQLQuery query = hb.getSession().createSQLQuery(q);
			System.out.println("> q[" + query.getQueryString() + "]");
			
			// Count without GROUP BY yields one row, so n is 0 rather than null when no shift
			// matches.
			BigInteger n = (BigInteger)query.uniqueResult();				
			
			maximumShiftRoleUsers = Long.valueOf( n.longValue() );					
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}

		return maximumShiftRoleUsers;
	}
	
	/**
	 * Counts assignment rows on the listed shifts in the window whose event user account is signed
	 * in. A signed-in person on two roles adds 2.
	 */
	public Long getSignedInShiftRoleUsers(List<Integer> eventShiftIds, Date when) {		
		Long signedInShiftRoleUsers = null;
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();

		try {
			String q = "select count(a.event_shift_id)"
					+ " from event_shift a"
					+ " inner join event_shift_role b on b.event_shift_id = a.event_shift_id"
					+ " inner join event_shift_role_user_account c on c.event_shift_role_id = b.event_shift_role_id"
					+ " inner join event_user_account d on d.event_user_account_id = c.event_user_account_id"
					+ " where a.date_start <= '$[when]'"
					+ " and a.date_end >= '$[when]'"
					+ " and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true"
					+ " and d.is_signed_in = true"
					+ " and a.event_shift_id in ($[eventShiftIds]);";
			
			q = q.replace("$[when]", DateTimeUtility.formatDateTime(when));
			q = q.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
							
			SQLQuery query = hb.getSession().createSQLQuery(q);
			System.out.println("> q[" + query.getQueryString() + "]");
			
			BigInteger n = (BigInteger)query.uniqueResult();				
			
			signedInShiftRoleUsers = Long.valueOf( n.longValue() );					
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}

		return signedInShiftRoleUsers;
	}
	
	/**
	 * Returns the active assignments of the account on the listed shifts, with shift role, shift
	 * and role also active. An inactive account returns an empty list without opening a session.
	 */
	public List<EventShiftRoleUserAccount> selectEventShiftRoleUserAccountsByEventUserAccount(EventUserAccount eventUserAccount, List<Integer> eventShiftIds) {
		// If they are not active, return nothing as they should not be active assigned
		if(!eventUserAccount.isIsActive())
			return new ArrayList<>();
		
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();
		
		List<EventShiftRoleUserAccount> entities = null;
		
		try {
			Criteria criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);
			
			// Join the shift role, shift and role
			criteria.createAlias("eventShiftRole", "a");
			criteria.createAlias("a.eventShift", "b");
			criteria.createAlias("a.eventRole", "c");
			
			// Must all be active
			criteria.add( Restrictions.eq("isActive", true) );
			criteria.add( Restrictions.eq("a.isActive", true) );
			criteria.add( Restrictions.eq("b.isActive", true) );
			criteria.add( Restrictions.eq("c.isActive", true) );

			// Match the event user account
			criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));

			
			// Restrict to the given event shifts
			criteria.add( Restrictions.in("b.eventShiftId", eventShiftIds) );
			
			entities = criteria.list();
		} catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}
		
		return entities;
	}

	public List<EventShiftRoleUserAccount> selectEventShiftRoleUserAccountsByEventUserAccount(EventUserAccount eventUserAccount, List<Integer> eventShiftIds, List<Integer> eventRoleIds) {
		// If they are not active, return nothing as they should not be active assigned
		if(!eventUserAccount.isIsActive())
			return new ArrayList<>();
		
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();
		
		List<EventShiftRoleUserAccount> entities = null;
		
		try {
			Criteria criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);
			
			// Join the shift role, shift and role
			criteria.createAlias("eventShiftRole", "a");
			criteria.createAlias("a.eventShift", "b");
			criteria.createAlias("a.eventRole", "c");
			
			// Must all be active
			criteria.add( Restrictions.eq("isActive", true) );
			criteria.add( Restrictions.eq("a.isActive", true) );
			criteria.add( Restrictions.eq("b.isActive", true) );
			criteria.add( Restrictions.eq("c.isActive", true) );

			// Match the event user account
			criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));

			
			// Restrict to the given event shifts and/or event roles
			if(eventShiftIds != null && eventShiftIds.size() > 0 && eventRoleIds != null && eventRoleIds.size() > 0) {
				criteria.add( Restrictions.or(Restrictions.in("b.eventShiftId", eventShiftIds), Restrictions.in("c.eventRoleId", eventRoleIds)) );
			} else if(eventShiftIds != null && eventShiftIds.size() > 0) {
				criteria.add( Restrictions.in("b.eventShiftId", eventShiftIds) );
			} else if(eventRoleIds != null && eventRoleIds.size() > 0) {
				criteria.add( Restrictions.in("c.eventRoleId", eventRoleIds) );
			}
			
			entities = criteria.list();
		} catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}
		
		return entities;
	}
	
	/**
	 * Passes null, so no published filter applies.
	 */
	public List<EventShiftRoleUserAccount> listEventShiftRoleUserAccountsJoinShiftRole(EventUserAccount eventUserAccount) {
		return listEventShiftRoleUserAccountsJoinShiftRole(eventUserAccount, null);
	}
	
	public List<EventShiftRoleUserAccount> listEventShiftRoleUserAccountsJoinShiftRole(EventUserAccount eventUserAccount, Boolean isPublished) {
		List<EventShiftRoleUserAccount> entities = null;
		
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		Criteria criteria = null;

		hb.openTransactionSession();

		try {
			criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);

			criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
			criteria.createAlias("eventShiftRole", "a");
			criteria.createAlias("eventUserAccount", "b");
			criteria.createAlias("a.eventShift", "c");
			criteria.createAlias("a.eventRole", "d");
						
			// These fetch modes load the shift role, its shift and its role in the same select, so
			// all three can be read once the session has closed.
			criteria.setFetchMode("eventShiftRole", FetchMode.JOIN);
			criteria.setFetchMode("eventShiftRole.eventShift", FetchMode.JOIN);
			criteria.setFetchMode("eventShiftRole.eventRole", FetchMode.JOIN);
													
			// All items must be true
			criteria.add(Restrictions.eq("isActive", true));
			criteria.add(Restrictions.eq("a.isActive", true));
			criteria.add(Restrictions.eq("b.isActive", true));
			criteria.add(Restrictions.eq("c.isActive", true));
			criteria.add(Restrictions.eq("d.isActive", true));

			// Only published shifts when isPublished is false; null means all shifts
			if(isPublished != null && !isPublished) {
				// Passing true adds no filter here, the same as null.
				criteria.add( Restrictions.eq("c.isPublished", true) );
			}
			
			// Order by 
			criteria.addOrder(Order.asc("c.dateStart"));
			criteria.addOrder(Order.asc("c.dateEnd"));
			
			entities = criteria.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeTransactionSession();
		}

		return entities;

	}

	
	/**
	 * Returns a list of all active shift role user account ids for a particular event.
	 * @param event - the event
	 * @param eventShiftIds - the event shifts to look in
	 * @return the list.
	 */
	public List<Integer> listActiveShiftRoleUserAccountIds(Event event, List<Integer> eventShiftIds) {
		// Returns the ids of active assignments whose shift is in the given list and is linked
		// through event_day_shift to an active day of the event, all under the event's
		// organization. The shift role's own active flag is not tested.
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();
		List<Integer> entitycount = null;
		try{	
			// The inner subquery reuses the aliases a, b and c for different tables. They are
			// scoped to that subquery and do not clash with the outer aliases.
			String q = "select a.event_shift_role_user_account_id"
					+ " from event_shift_role_user_account a"
					+ " inner join event_shift_role b on b.event_shift_role_id = a.event_shift_role_id"
					+ " inner join event_shift c on c.event_shift_id = b.event_shift_id"
					+ " where a.is_active=true and a.managed_by_organization_id=$[orgId]"
					+ " and c.event_shift_id in ("
					+ " select a.event_shift_id"
					+ " from event_shift a"
					+ " join event_day_shift b on b.event_shift_id = a.event_shift_id"
					+ " join event_day c on c.event_day_id = b.event_day_id"					
					+ " where a.event_shift_id in ($[arrayIds])"
					+ " and a.managed_by_organization_id=$[orgId]"
					+ " and c.event_id=$[eventId]"
					+ " and a.is_active=true"
					+ " and c.is_active=true"
					+ ");";
			
			q = q.replace("$[orgId]", Integer.toString(event.getOrganization().getOrganizationId()));
			q = q.replace("$[arrayIds]", StringTools.formatIdGroup(eventShiftIds));
			q = q.replace("$[eventId]", Integer.toString(event.getEventId()));
			SQLQuery query = hb.getSession().createSQLQuery(q);
			// Printed before list() runs, so the SQL appears even when the query then fails.
			System.out.println("> q[" + query.getQueryString() + "]");
			entitycount = query.list();										
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeNonTransactionSession();
		}

		return entitycount;
	}
	
	/**
	 * sets all active EventShiftRoleUserAccounts on the given EventShifts of the event's days to isActive = false
	 * @param event
	 * @param eventShiftIds
	 * @return the number of updated rows
	 */
	public int deactivateEventShiftRoleUserAccountsFromEventShiftIds(Event event, List<Integer> eventShiftIds) {
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openTransactionSession();
		int entitycount = 0;
		try{
			// The outer is_active = true test makes the returned count the number of rows actually
			// switched off. It is 0 if none matched.
			String q = "update event_shift_role_user_account"
					+ " set is_active = FALSE"
					+ " where is_active=true"
					+ " and managed_by_organization_id=$[orgId]"
					+ " and event_shift_role_user_account_id in ("
					+ " select a.event_shift_role_user_account_id"
					+ " from event_shift_role_user_account a"
					+ " join event_shift_role b on b.event_shift_role_id = a.event_shift_role_id"
					+ " join event_shift c on c.event_shift_id = b.event_shift_id"
					+ " where a.is_active = true"
					+ " and a.managed_by_organization_id = $[orgId]"
					+ " and c.event_shift_id in ("
					+ " select a.event_shift_id"
					+ " from event_shift a"
					+ " join event_day_shift b on b.event_shift_id = a.event_shift_id"
					+ " join event_day c on c.event_day_id = b.event_day_id"
					+ " where a.event_shift_id in ($[eventShiftIds])"
					+ " and a.managed_by_organization_id = $[orgId]"
					+ " and c.event_id = $[eventId]"
					+ " and a.is_active = true"
					+ " and c.is_active = true"
					+ " ))";
			// $[orgId] occurs three times and replace fills every occurrence. The update, the
			// assignment subquery and the shift subquery therefore all use the event's
			// organization.
			q = q.replace("$[orgId]", Integer.toString(event.getOrganization().getOrganizationId()));
			q = q.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
			q = q.replace("$[eventId]", Integer.toString(event.getEventId()));
			SQLQuery query = hb.getSession().createSQLQuery(q);
			System.out.println("> q[" + query.getQueryString() + "]");
			// The count reaches the caller only after the transaction is flagged; an exception
			// skips both the flag and the return.
			int rowsUpdated = query.executeUpdate();
			entitycount = rowsUpdated;
			hb.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeTransactionSession();
		}

		return entitycount;
	}
	
	/**
	 * Returns a list of EventShiftRoleUserAccounts given a list of ids and an Organization
	 * @param event the event that the accounts belong to
	 * @param organization the organization that the accounts belong to
	 * @param eventShiftRoleUserAccountIds the list of ids we are getting objects from
	 * @param activeOnly whether we flag active only or not
	 */
	public List<EventShiftRoleUserAccount> listEventShiftRoleUserAccounts(Event event, Organization organization, List<Integer> eventShiftRoleUserAccountIds, boolean activeOnly) {
		List<EventShiftRoleUserAccount> entities = null;
		
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		Criteria criteria = null;
		
		hb.openNonTransactionSession();
				
		try {
			criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);
			
			// Add in our ids
			criteria.add( Restrictions.in("eventShiftRoleUserAccountId", eventShiftRoleUserAccountIds) );
			
			// Match on the user account side too
			criteria.createAlias("eventUserAccount", "a");
			criteria.add( Restrictions.eq("a.event", event) );
			criteria.add( Restrictions.eq("a.organization", organization) );

			// activeOnly tests the assignment and its event user account, but not the shift role,
			// shift or role.
			if(activeOnly) {
				criteria.add(Restrictions.eq("isActive", true));
				
				// Match it on the user account too
				criteria.add(Restrictions.eq("a.isActive", true));
			}
			
			entities = criteria.list();
		} catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {

			hb.closeNonTransactionSession();
		}

		return entities;
	}
	
	/**
	 * Returns a list of EventShiftRoleUserAccounts given the passed in EventUserAccounts and EventRoles
	 * @param eventUserAccounts The accounts we are returning
	 * @param eventRoles The roles we are returning
	 * @return List with non-null entities
	 */
	public List<EventShiftRoleUserAccount> listEventShiftRoleUserAccounts(List<EventUserAccount> eventUserAccounts, List<EventRole> eventRoles) {
		List<EventShiftRoleUserAccount> entities = null;
		
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		Criteria criteria = null;

		hb.openNonTransactionSession();
						
		try {
			criteria = hb.getSession().createCriteria(EventShiftRoleUserAccount.class);
					
			// Push through our relations
			criteria.createAlias("eventShiftRole", "a");
			// An assignment is kept when its shift role's role is in eventRoles and its account is
			// in eventUserAccounts. Entity lists are compared by identifier. The account's own
			// active flag is not tested.
			criteria.add( Restrictions.in("a.eventRole", eventRoles) );			
			criteria.add( Restrictions.in("eventUserAccount", eventUserAccounts) );

			// Ensure active
			criteria.add(Restrictions.eq("isActive", true));
			criteria.add(Restrictions.eq("a.isActive", true));
			
			// Send back all of the EventShiftRoleUserAccounts
			entities = criteria.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}
		
		return entities;
	}
	
	
	/**
	 * Convenience method for populating a list of event shift role user accounts
	 * with their corresponding event user accounts with minimal overhead
	 * @param eventShiftRole we are querying for
	 * @param eventShiftRoleUserAccountIds the ids we are populating
	 * @return a list of EventShiftRoleUserAccounts with populated EventUserAccounts corresponding
	 * to the list of ids
	 */
	public List<EventShiftRoleUserAccount> listEventShiftRoleUserAccountsFetchEventUserAccount(EventShiftRole eventShiftRole, List<Integer> eventShiftRoleUserAccountIds) {
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openTransactionSession();

		List<EventShiftRoleUserAccount> entities = null;

		try {		
			Criteria criteria = hb.getSession().createCriteria( EventShiftRoleUserAccount.class );
			
			// Push it through our requirements			
			criteria.add( Restrictions.eq("eventShiftRole", eventShiftRole) );
			criteria.add( Restrictions.in("eventShiftRoleUserAccountId", eventShiftRoleUserAccountIds) );
			
			// Join it the event user account immediately
			criteria.setFetchMode("eventUserAccount", FetchMode.JOIN);
			
			entities = criteria.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hb.closeTransactionSession();
		}

		return entities;
	}
	
	/**
	 * Picks one of five ways to count from roleManagerSummary and from which id lists are
	 * non-empty. When none applies, q stays null, no query runs and an empty summary is returned.
	 */
	public EventUserAccountCountSummary findEventUserAccountCheckinCountSummaryAsSupervisor(Event event, List<Integer> eventShiftIds, Date when, RoleManagerSummary roleManagerSummary, List<Integer> eventRoleIds) {
		HibernateSessionWrapper hb = new HibernateSessionWrapper();
		hb.openNonTransactionSession();
		
		EventUserAccountCountSummary summary = null;
		
		try {						
			String q = null;

			// Allow-all-staff takes precedence over every other input. It counts each active event
			// user account of the event whose user account is active, ignoring shifts, roles and
			// when.
			if(roleManagerSummary != null && roleManagerSummary.isAllowAssignAllStaff()) {
				q = "select a.event_id as \"eventId\", sum(CASE when a.is_signed_in = true then 1 else 0 end ) as \"checkedinTotal\", sum(1) as \"total\" from event_user_account a inner join user_account b on b.user_account_id = a.user_account_id where a.is_active = true and b.is_active = true and a.event_id =  " + event.getEventId() + " group by a.event_id";
			} else {
				// With both lists, the count is the union of people on the given shifts at when
				// and people holding the given roles. The outer query reads event_user_account
				// once per account, so someone in both sets adds 1, not 2.
				if(eventShiftIds != null && eventShiftIds.size() > 0 && eventRoleIds != null && eventRoleIds.size() > 0) {
					if(roleManagerSummary != null && roleManagerSummary.isAllowAssignFreeStaff()) {
						// The free-staff variant also takes accounts of the event that hold no
						// active role. The active tests sit in the left join ON clauses, so a
						// missing or inactive role link leaves d.event_role_id null, which the OR
						// accepts.
						q = "with supervisor_event_user_account as ("
								+ "select distinct d.event_user_account_id from event_shift a"
								+ " inner join event_shift_role b on b.event_shift_id = a.event_shift_id"
								+ " inner join event_shift_role_user_account c on c.event_shift_role_id = b.event_shift_role_id"
								+ " inner join event_user_account d on d.event_user_account_id = c.event_user_account_id"
								+ " inner join user_account e on e.user_account_id = d.user_account_id"
								+ " where a.date_start <= '$[when]'"
								+ " and a.date_end >= '$[when]'"
								+ " and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and e.is_active = true"
								+ " and a.event_shift_id in ($[eventShiftIds]) and d.event_id = $[eventId]"
								+ ")"
								+ ", role_manager_event_user_account as ("
								+ "select distinct a.event_user_account_id from event_user_account a"
								+ " inner join user_account b on b.user_account_id = a.user_account_id"
								+ " left join event_role_user_account c on (c.event_user_account_id = a.event_user_account_id and c.is_active = true)"
								+ " left join event_role d on (d.event_role_id = c.event_role_id and d.is_active = true)"
								+ " where a.is_active = true and b.is_active = true"
								+ " and (d.event_role_id in ($[eventRoleIds])"
								+ " or (d.event_role_id is null and a.event_id = $[eventId]))"
								+ ")"
								+ " select"
								+ " event_id as \"eventId\","
								+ " sum(CASE when is_signed_in = true then 1 else 0 end) as \"checkedinTotal\","
								+ " sum(1) as \"total\""
								+ " from event_user_account"
								+ " where (event_user_account_id in"
								+ " (select * from supervisor_event_user_account) or event_user_account_id in (select * from role_manager_event_user_account"
								+ "))"
								+ " group by event_id;";
					} else {
						// Without free staff, the role side uses inner joins, so only accounts
						// with an active link to an active role in the list are counted.
						q = "with supervisor_event_user_account as ("
								+ "select distinct d.event_user_account_id from event_shift a"
								+ " inner join event_shift_role b on b.event_shift_id = a.event_shift_id"
								+ " inner join event_shift_role_user_account c on c.event_shift_role_id = b.event_shift_role_id"
								+ " inner join event_user_account d on d.event_user_account_id = c.event_user_account_id"
								+ " inner join user_account e on e.user_account_id = d.user_account_id"
								+ " where a.date_start <= '$[when]'"
								+ " and a.date_end >= '$[when]'"
								+ " and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and e.is_active = true"
								+ " and a.event_shift_id in ($[eventShiftIds]) and d.event_id = $[eventId]"
								+ ")"
								+ ", role_manager_event_user_account as ("
								+ "select distinct a.event_user_account_id"
								+ " from event_user_account a"
								+ " inner join user_account b on b.user_account_id = a.user_account_id"
								+ " inner join event_role_user_account c on c.event_user_account_id = a.event_user_account_id"
								+ " inner join event_role d on d.event_role_id = c.event_role_id"
								+ " where a.is_active = true and b.is_active = true"
								+ " and c.is_active = true and d.is_active = true"
								+ " and c.event_role_id in ($[eventRoleIds])"
								+") select"
								+ " event_id as \"eventId\","
								+ " sum(CASE when is_signed_in = true then 1 else 0 end) as \"checkedinTotal\","
								+ " sum(1) as \"total\""
								+ " from event_user_account"
								+ " where (event_user_account_id in (select * from supervisor_event_user_account) or event_user_account_id in (select * from role_manager_event_user_account))"
								+ " group by event_id;";
					}
					
					// All four placeholders are filled for both variants. $[eventId] occurs more
					// than once in the text and replace fills each occurrence.
					q = q.replace("$[when]", DateTimeUtility.formatDateTime(when));
					q = q.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
					q = q.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleIds));
					q = q.replace("$[eventId]", "" + event.getEventId());
				} else if(eventShiftIds != null && eventShiftIds.size() > 0) {
					String dateStr = DateTimeUtility.formatDateTime(when);
					q = "select d.event_id as \"eventId\", "
							+ " sum(CASE when d.is_signed_in = true then 1 else 0 end ) as  \"checkedinTotal\", "
							+ " sum(1) as  \"total\""
							+ " from event_shift a "
							+ " inner join event_shift_role b on b.event_shift_id = a.event_shift_id "
							+ " inner join event_shift_role_user_account c on c.event_shift_role_id = b.event_shift_role_id "
							+ " inner join event_user_account d on d.event_user_account_id = c.event_user_account_id"
							+ " where "
							+ " a.date_start <= '" + dateStr + "'"
							+ " and a.date_end >= '" + dateStr + "' "
							+ " and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true "
							+ " and a.event_shift_id in ($[eventShiftIds]) and d.event_id =  " + event.getEventId() + " group by d.event_id";
					
					// Replace the shift ids
					q = q.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
				} else if(eventRoleIds != null && eventRoleIds.size() > 0) {
					// Roles only: counts accounts holding the listed roles, grouped per event.
					// With free staff, it also counts the event's accounts that hold no active
					// role.
					if(roleManagerSummary != null && roleManagerSummary.isAllowAssignFreeStaff()) {
						q = "select distinct a.event_id as \"eventId\", sum(CASE when a.is_signed_in = true then 1 else 0 end) as \"checkedinTotal\", sum(1) as \"total\""
								+ " from event_user_account a"
								+ " inner join user_account b on b.user_account_id = a.user_account_id"
								+ " left join event_role_user_account c on (c.event_user_account_id = a.event_user_account_id and c.is_active = true)"
								+ " left join event_role d on (d.event_role_id = c.event_role_id and d.is_active = true)"
								+ " where a.is_active = true and b.is_active = true and (d.event_role_id in ($[eventRoleIds]) or (d.event_role_id is null and a.event_id = $[eventId])) group by a.event_id";
						// $[eventId] occurs only in the free-staff text, so it is replaced inside
						// this branch; $[eventRoleIds] is shared by both texts and filled
						// afterwards.
						q = q.replace("$[eventId]", "" + event.getEventId());
					} else {
						q = "select distinct a.event_id as \"eventId\", sum(CASE when a.is_signed_in = true then 1 else 0 end) as \"checkedinTotal\", sum(1) as \"total\""
								+ " from event_user_account a"
								+ " inner join user_account b on b.user_account_id = a.user_account_id"
								+ " inner join event_role_user_account c on c.event_user_account_id = a.event_user_account_id"
								+ " inner join event_role d on d.event_role_id = c.event_role_id"
					    		+ " where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and c.event_role_id in ($[eventRoleIds]) group by a.event_id";
					}
				
					
					q = q.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleIds));
					
					
				}
			}
			
			
			// q is null when allow-all-staff is off and both lists are null or empty; in that case
			// no session query runs.
			if(q != null) {
				summary = (EventUserAccountCountSummary)hb.getSession().createSQLQuery(q).addEntity("EventUserAccountCountSummary", EventUserAccountCountSummary.class).uniqueResult();
				
			}
			
			// If we have no rows
			if(summary == null)
				summary = new EventUserAccountCountSummary();
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hb.closeNonTransactionSession();
		}

		return summary;
	}
}
