/*
 * Reads and updates EventShiftRole rows, which pair an event shift with an event role. Most
 * queries keep only rows whose own isActive flag and those of their role and shift are true, and
 * some also require public or published flags. Two styles are mixed: Hibernate Criteria queries
 * with aliases on eventRole and eventShift, and native SQL whose $[name] placeholders
 * String.replace swaps for numbers or comma-joined id lists, with addEntity mapping the rows onto
 * EventShiftRole or a summary type. There are no fields, so calls share no state, and some queries
 * request eventRole or eventShift with FetchMode.JOIN so they load in the same session. Only the
 * three updating methods call flagTransactionSuccessful before closing.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.custom.lean.EventShiftRoleCountSummary;
import com.syvilia.server.domain.custom.lean.EventShiftRoleOpenSpots;
import com.syvilia.server.domain.custom.lean.EventShiftRoleRegisteredCount;
import com.syvilia.server.domain.custom.lean.EventUserShiftRolesDetailSummary;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftRole;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.FirebaseHelper;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.Stopwatch;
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
 * Every method opens its own HibernateSessionWrapper session and closes it in finally. On
 * HibernateException every method logs to the console and rethrows it.
 */
public class EventShiftRoleDAOImpl extends com.syvilia.server.dao.gen.impl.EventShiftRoleDAOImpl {

	/**
	 * Returns the active shift roles whose role belongs to the given event id, with the role and
	 * the shift also active. Unlike selectEventShiftRoleIdsByEventId, the event's own active flag
	 * is not checked here. An empty list comes back when nothing matches.
	 */
	public List<EventShiftRole> selectEventShiftRolesByEventId(Integer eventId)
	{
		List<EventShiftRole> tempList;
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		try {
			// Times only the query and prints the result; when list() throws, stop and
			// dumpToConsole are skipped.
			Stopwatch sw = new Stopwatch("swList A88");
			sw.start();
			tempList = dbc.getSession().createCriteria(EventShiftRole.class, "eventShiftRole")
					.createAlias("eventRole", "er")
					.createAlias("eventShift", "es")
					.add(Restrictions.eq("er.event.eventId", eventId))
					.add(Restrictions.eq("er.isActive", true))
					.add(Restrictions.eq("es.isActive", true))
					.add(Restrictions.eq("isActive", true))
					.list();
			sw.stop();
			sw.dumpToConsole();
			return tempList;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
			
		} finally {
			dbc.closeTransactionSession();
		}
		
	}
	
	/**
	 * Runs the caller's SQL text unchanged through executeUpdate, so the caller composes the whole
	 * statement; the affected row count is discarded.
	 */
	public void createEventShiftRole(String sqlQueryString)
	{
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		try {
			dbc.getSession().createSQLQuery(sqlQueryString).executeUpdate();
			// Reached only when executeUpdate did not throw, so a failing statement leaves the
			// session closed without this flag.
			dbc.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
			
		} finally {
			dbc.closeTransactionSession();
		}
		
	}
	
	/**
	 * Returns only ids. It uses the same filters as selectEventShiftRolesByEventId plus the
	 * event's own active flag, which is reached through the extra alias on er.event.
	 */
	public List<Integer> selectEventShiftRoleIdsByEventId(Integer eventId)
	{
		List<Integer> tempList;
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		try {
			tempList = dbc.getSession().createCriteria(EventShiftRole.class)
					.createAlias("eventShift", "es")
					.createAlias("eventRole", "er")
					.createAlias("er.event", "erEvent")
					.add(Restrictions.eq("erEvent.eventId", eventId))
					.add(Restrictions.eq("erEvent.isActive", true))
					.add(Restrictions.eq("er.isActive", true))
					.add(Restrictions.eq("es.isActive", true))
					.add(Restrictions.eq("isActive", true))
					.setProjection(Projections.distinct(Projections.id()))
					.list();
			
			return tempList;
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
			
		} finally {
			dbc.closeTransactionSession();
		}
		
		
		
	}

	/**
	 * Static, so it is callable without an instance. Sets is_active to isActiveNew for the listed
	 * ids, but only on rows whose flag is currently the opposite, so rows already in the target
	 * state are left untouched. An empty list returns without any statement, and the finally block
	 * still closes the session opened above.
	 */
	public static void updateEventShiftRoleStatus(List<Integer> eventShiftRoleIds, boolean isActiveNew)
	{
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		try {			
			// A null list throws NullPointerException here; it is not caught, but it still passes
			// through finally, so the session is closed.
			if (eventShiftRoleIds.isEmpty())
				return;
			String eventShiftRolesUpdateList = "";
			// An empty list returns above without updating, instead of leaving an "in ()" that
			// the database does not accept.
			for(int i = 0; i < eventShiftRoleIds.size() ;i++)
			{
				eventShiftRolesUpdateList += eventShiftRoleIds.get(i);
				if(i!=eventShiftRoleIds.size() -1) eventShiftRolesUpdateList+=",";
			}
			String sqlUpdateQuery = "update event_shift_role set is_active = $[isActive1] where event_shift_role_id in ($[eventShiftRolesUpdateList]) ";
			sqlUpdateQuery = sqlUpdateQuery +" and is_active = $[isActive2]";
			sqlUpdateQuery = sqlUpdateQuery.replace("$[eventShiftRolesUpdateList]", eventShiftRolesUpdateList + "");
			sqlUpdateQuery = sqlUpdateQuery.replace("$[isActive1]", isActiveNew + "");
			// The unary ! applies before the string concatenation, so for isActiveNew true this
			// inserts "false". Trace for ids [4, 9] and true: "update event_shift_role set
			// is_active = true where event_shift_role_id in (4,9)  and is_active = false".
			sqlUpdateQuery = sqlUpdateQuery.replace("$[isActive2]", !isActiveNew + "");
			dbc.getSession().
			createSQLQuery(sqlUpdateQuery)
			.executeUpdate();
			dbc.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
	}

	/**
	 * Runs the same id query as selectEventShiftRoleIdsByEventId. On every call it first passes a
	 * new Exception, whose message is a method signature string, to
	 * FirebaseHelper.emailExceptionToInitLiveSupport, before any session is opened. If that call
	 * throws, no query runs.
	 */
	public List<Integer> selectEventShiftRoleIdsByEventId2014DontUse(Integer eventId)
	{		
		FirebaseHelper.emailExceptionToInitLiveSupport(new Exception("selectEventShiftRoleIdsByEventId2014(Integer eventId)"));
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		try {
			return dbc.getSession().createCriteria(EventShiftRole.class, "eventShiftRole")
					.createAlias("eventShift", "es")
					.createAlias("eventRole", "er")
					.createAlias("er.event", "erEvent")
					.add(Restrictions.eq("erEvent.eventId", eventId))
					.add(Restrictions.eq("erEvent.isActive", true))
					.add(Restrictions.eq("er.isActive", true))
					.add(Restrictions.eq("es.isActive", true))
					.add(Restrictions.eq("isActive", true))
					.setProjection(Projections.distinct(Projections.id()))
					.list();
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
		
	}
	

	/**
	 * Loads the rows with the given ids but drops any that are inactive or whose role or shift is
	 * inactive, so fewer rows than ids can come back. The result order is not tied to the order of
	 * the ids.
	 */
	public List<EventShiftRole> selectEventShiftRolesByIds(List<Integer> eventShiftRoleIds)
	{
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		try {
			return dbc.getSession().createCriteria(EventShiftRole.class, "eventShiftRole")
					.createAlias("eventRole", "er")
					.createAlias("eventShift", "es")
					.add(Restrictions.in("eventShiftRoleId", eventShiftRoleIds))
					.add(Restrictions.eq("er.isActive", true))
					.add(Restrictions.eq("es.isActive", true))
					.add(Restrictions.eq("isActive", true)).list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
		
	}

	/**
	 * Returns the active shift roles of one shift whose role and shift are active. FetchMode.JOIN
	 * on eventRole loads each role in the same query, so it is populated after the session closes.
	 * The list is either assigned or an exception is thrown, so the returned value is never the
	 * initial null.
	 */
	public List<EventShiftRole> listEventShiftRoleByEventShift(EventShift eventShift) {
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		List<EventShiftRole> eventShiftRoleList=null;
		try {

			eventShiftRoleList = dbc.getSession().createCriteria(EventShiftRole.class)
					.createAlias("eventRole", "er")
					.createAlias("eventShift", "es")
					.add(Restrictions.eq("eventShift", eventShift))
					.add(Restrictions.eq("er.isActive", true))
					.add(Restrictions.eq("es.isActive", true))
					.add(Restrictions.eq("isActive", true))
					.setFetchMode("eventRole",FetchMode.JOIN)
					.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
		return eventShiftRoleList;
	}

	/**
	 * Uses the same filters as listEventShiftRoleByEventShift, without the FetchMode.JOIN request
	 * on eventRole.
	 */
	public List<EventShiftRole> listEventShiftRolesNoJOIN(EventShift eventShift) {
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		List<EventShiftRole> eventShiftRoleList=null;
		try {

			eventShiftRoleList = dbc.getSession().createCriteria(EventShiftRole.class)
					.createAlias("eventRole", "er")
					.createAlias("eventShift", "es")
					.add(Restrictions.eq("eventShift", eventShift))
					.add(Restrictions.eq("er.isActive", true))
					.add(Restrictions.eq("es.isActive", true))
					.add(Restrictions.eq("isActive", true))
					.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
		return eventShiftRoleList;
	}

	/**
	 * Keeps only an active shift role by passing includeInActive as false.
	 */
	@Override
	public EventShiftRole selectEventShiftRole(EventShift eventShift, EventRole eventRole)
	{
		return selectEventShiftRole(eventShift, eventRole,false);
	}

	/**
	 * Native SQL over two id lists. The role and the shift must always be active, while the shift
	 * role's own flag is checked only when includeInActive is false. If either list is empty, an
	 * empty list comes back without a query. Trace for role ids [3, 5], shift ids [7] and false:
	 * the where part becomes "c.event_shift_id in (7) and b.event_role_id in (3,5) and b.is_active
	 * = true and c.is_active = true  and a.is_active = true". The finished query is printed before
	 * it runs.
	 */
	public List<EventShiftRole> listEventShiftRoles(List<Integer> eventRoleIds, List<Integer> eventShiftIds, boolean includeInActive ) {
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		String eventRoleIdChain= "";
		String eventShiftIdChain= "";

		
		try {
			if (eventRoleIds.isEmpty() || eventShiftIds.isEmpty())
				return new ArrayList<EventShiftRole>();
			
			for(int i =0; i < eventRoleIds.size();i++ )
			{
				eventRoleIdChain += eventRoleIds.get(i);
				if(i != eventRoleIds.size() -1) eventRoleIdChain += ",";
			}
			
			for(int i =0; i < eventShiftIds.size();i++ )
			{
				eventShiftIdChain += eventShiftIds.get(i);
				if(i != eventShiftIds.size() -1) eventShiftIdChain += ",";
			}

			
			
			String q = "select a.* from event_shift_role a " + 
					" join event_role b on b.event_role_id = a.event_role_id " + 
					"join event_shift c on c.event_shift_id = a.event_shift_id " + 
					"where c.event_shift_id in ($[eventShiftIds]) " +
					"and b.event_role_id in ($[eventRoleIds]) " +
					"and b.is_active = true " +
					"and c.is_active = true " ;
					if(!includeInActive) q += " and a.is_active = true" ;
			
			q = q.replace("$[eventShiftIds]", eventShiftIdChain +"");
			q = q.replace("$[eventRoleIds]", eventRoleIdChain +"");
			
			System.out.println("ttm_q " + q);
			// addEntity maps the a.* columns onto EventShiftRole; list() returns a raw List, hence
			// the suppressed warnings.
			@SuppressWarnings({ "rawtypes", "unchecked" })
			List<EventShiftRole> eventShiftRoleList = dbc.getSession().createSQLQuery(q).addEntity("EventShiftRole", EventShiftRole.class).list();
			return eventShiftRoleList;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
		
	}
	
	
	/**
	 * Matches one shift and role pair, with the role and the shift both required to be active
	 * whatever includeInActive says. When no row matches, uniqueResult gives null and that is
	 * returned.
	 */
	public EventShiftRole selectEventShiftRole(EventShift eventShift, EventRole eventRole, boolean includeInActive) {
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		EventShiftRole eventShiftRole = null;
		try {
			 
			Criteria criteria = dbc.getSession().createCriteria(EventShiftRole.class)
					.createAlias("eventRole", "er")
					.createAlias("eventShift", "es")
					.add(Restrictions.eq("eventRole", eventRole))
					.add(Restrictions.eq("eventShift", eventShift))
					.add(Restrictions.eq("er.isActive", true))
					.add(Restrictions.eq("es.isActive", true));
			if(!includeInActive) criteria.add(Restrictions.eq("isActive", true));
			// uniqueResult throws when more than one row matches. With includeInActive true, an
			// active and an inactive row for the same shift and role is enough to cause that, and
			// the exception is then printed and rethrown.
			eventShiftRole = (EventShiftRole) criteria.uniqueResult();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
		return eventShiftRole;
	}
	
	/**
	 * Runs the same Criteria query as listEventShiftRoleByEventShift, but on a non-transaction
	 * session opened and closed with the matching pair of wrapper calls.
	 */
	public List<EventShiftRole> listEventRoleByEventShift_DuplicateDontUse(EventShift eventShift)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		List<EventShiftRole> eventShiftRoles = null;
		
		try {
			eventShiftRoles = wrapper.getSession().createCriteria(EventShiftRole.class)
					.createAlias("eventRole", "er")
					.createAlias("eventShift" , "es")
					.add(Restrictions.eq("eventShift", eventShift))
					.add(Restrictions.eq("er.isActive", true))
					.add(Restrictions.eq("es.isActive", true))
					.add(Restrictions.eq("isActive", true))
					.setFetchMode("eventRole",FetchMode.JOIN)
					.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		return eventShiftRoles;
	}

	/**
	 * Finds shift roles through the role-level assignment collection eventRoleUserAccounts. That
	 * yields every active shift of each role the account is actively assigned to, not its
	 * per-shift sign-ups. No distinct result transformer is set, so a shift role appears once per
	 * matching active link of the account to its role.
	 */
	public List<EventShiftRole> selectEventShiftRolesByEventUserAccountsRoles(EventUserAccount eventUserAccount,boolean publicEventShiftRoleOnly) {
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();

		try {

			Criteria criteria =  dbc.getSession().createCriteria(EventShiftRole.class, "eventShiftRole")
					.createAlias("eventRole","er")
					.createAlias("eventShift","es")
					.createAlias("er.eventRoleUserAccounts","erua")
					.add(Restrictions.eq("erua.eventUserAccount", eventUserAccount))
					.add(Restrictions.eq("erua.isActive", true))
					.add(Restrictions.eq("er.isActive", true))
					.add(Restrictions.eq("es.isActive", true))
					.add(Restrictions.eq("isActive", true));
			if(publicEventShiftRoleOnly) criteria.add(Restrictions.eq("isPublic", true));

			return criteria.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}

	}
	/**
	 * Native SQL form of the role-level lookup, which also requires the event_user_account row
	 * itself to be active. The public clause sits in the template, and replace cuts it out when
	 * publicEventShiftRoleOnly is false. For id 12 the tail then reads "and e.is_active = true
	 * and e.event_user_account_id = 12 ;".
	 */
	public List<EventShiftRole> selectEventShiftRolesByEventUserAccountsRoles2015(EventUserAccount eventUserAccount,boolean publicEventShiftRoleOnly) {
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		List<EventShiftRole> eventShiftRoles = null;

		try 
		{
			String s = "select a.* from event_shift_role a " + 
					"join event_role b on b.event_role_id = a.event_role_id " + 
					"join event_shift c on c.event_shift_id = a.event_shift_id " + 
					"join event_role_user_account d on d.event_role_id = b.event_role_id " + 
					"join event_user_account e on e.event_user_account_id = d.event_user_account_id " + 
					"where a.is_active = true " + 
					"and b.is_active = true " +
					"and c.is_active = true " + 
					"and d.is_active = true " + 
					"and e.is_active = true " +
					"and a.is_public = true " +
					"and e.event_user_account_id = $[eventUserAccountId] ;";
			
			// A null eventUserAccount throws NullPointerException here, inside the try, so the
			// session is still closed.
			s = s.replace("$[eventUserAccountId]", eventUserAccount.getEventUserAccountId()+"");
			
			if(publicEventShiftRoleOnly==false) s = s.replace("and a.is_public = true", "");
			
			if(!s.endsWith(";")) s+=";";
			
			Query q = dbc.getSession().createSQLQuery(s).addEntity(EventShiftRole.class);
			eventShiftRoles = q.list();
			return eventShiftRoles;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}

	}
	/**
	 * Same as the 2015 query, except that it joins event_shift_role_user_account on the shift role
	 * itself. It therefore returns only the shift roles the account is signed up to directly, one
	 * row per active sign-up.
	 */
	public List<EventShiftRole> selectEventShiftRolesByEventUserAccountsRoles2017V1(EventUserAccount eventUserAccount,boolean publicEventShiftRoleOnly) {
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		List<EventShiftRole> eventShiftRoles = null;

		try 
		{
			String s = "select a.* from event_shift_role a " + 
					"join event_role b on b.event_role_id = a.event_role_id " + 
					"join event_shift c on c.event_shift_id = a.event_shift_id " + 
					"join event_shift_role_user_account d on d.event_shift_role_id = a.event_shift_role_id " +
					"join event_user_account e on e.event_user_account_id = d.event_user_account_id " +
					"where a.is_active = true " + 
					"and b.is_active = true " +
					"and c.is_active = true " + 
					"and d.is_active = true " + 
					"and e.is_active = true " +
					"and a.is_public = true " +
					"and e.event_user_account_id = $[eventUserAccountId] ;";
			
			s = s.replace("$[eventUserAccountId]", eventUserAccount.getEventUserAccountId()+"");
			
			if(publicEventShiftRoleOnly==false) s = s.replace("and a.is_public = true", "");
			
			if(!s.endsWith(";")) s+=";";
			
			Query q = dbc.getSession().createSQLQuery(s).addEntity(EventShiftRole.class);
			eventShiftRoles = q.list();
			return eventShiftRoles;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}

	}

	/**
	 * Returns all active shift roles of one role, with the role and the shift also required to be
	 * active.
	 */
	public List<EventShiftRole> listEventShiftRoles(EventRole eventRole) {
		List<EventShiftRole> eventShiftRoles = null;
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();

		try {
			eventShiftRoles = dbc.getSession().createCriteria(EventShiftRole.class)
					.createAlias("eventShift","es")
					.createAlias("eventRole", "er")
					.add(Restrictions.eq("eventRole", eventRole))
					.add(Restrictions.eq("er.isActive", true))
					.add(Restrictions.eq("es.isActive", true))
					.add(Restrictions.eq("isActive", true))
					.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}

		return eventShiftRoles;

	}

	/**
	 * With includeInactiveEventShiftRole true, no active flag is checked and the eventShift alias
	 * is never created, so inactive shift roles, roles and shifts of the event all come back. With
	 * false, all three flags must be true.
	 */
	public List<EventShiftRole> listEventShiftRoles(Event event,boolean includeInactiveEventShiftRole ) {
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();

		try {
			Criteria sql = dbc.getSession().createCriteria(EventShiftRole.class);
			sql.createAlias("eventRole", "er");
			sql.add(Restrictions.eq("er.event", event));
			if(!includeInactiveEventShiftRole)
			{
				sql.createAlias("eventShift","es");
				sql.add(Restrictions.eq("es.isActive", true))
				.add(Restrictions.eq("er.isActive", true))
				.add(Restrictions.eq("isActive", true));
				
			}
			return sql.list();
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
	}

	/**
	 * Behaves like the two-argument overload; fetchEventRole adds FetchMode.JOIN on eventRole so
	 * the role arrives loaded with each row.
	 */
	public List<EventShiftRole> listEventShiftRoles(Event event, boolean includeInactiveEventShiftRole,boolean fetchEventRole )
	{
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();

		try {
			Criteria sql = dbc.getSession().createCriteria(EventShiftRole.class);
			if(fetchEventRole)sql.setFetchMode("eventRole",FetchMode.JOIN);
			sql.createAlias("eventRole", "er");
			sql.add(Restrictions.eq("er.event", event));
			if(!includeInactiveEventShiftRole)
			{
				sql.createAlias("eventShift","es");
				sql.add(Restrictions.eq("es.isActive", true))
				.add(Restrictions.eq("er.isActive", true))
				.add(Restrictions.eq("isActive", true));
			}
			return sql.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
	}

	/**
	 * Counts, by native SQL, the shift roles whose role belongs to the event and whose
	 * managed_by_organization_id equals the event's organization id. The role's and the shift's
	 * flags are never checked. Trace for event 40 of organization 2 with activeEventShiftRoleOnly:
	 * "... where a.managed_by_organization_id = 2 and b.event_id = 40 and a.is_active = true;".
	 */
	public Long countEventShiftRoles(Event event, boolean activeEventShiftRoleOnly ) {
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openNonTransactionSession();
		try {
			String sqlTemplate = "select count(*) from event_shift_role a join event_role b on b.event_role_id = a.event_role_id where a.managed_by_organization_id = $[organizationId] and b.event_id = $[eventId]";
			if(activeEventShiftRoleOnly) {				
				sqlTemplate+=(" and a.is_active = true");
			}
			// The semicolon is appended after the optional clause, so it always ends the
			// statement.
			sqlTemplate+=(";");
			sqlTemplate = sqlTemplate.replace("$[eventId]", event.getEventId()+"");
			sqlTemplate = sqlTemplate.replace("$[organizationId]", event.getOrganization().getOrganizationId()+"");
			Query query = dbc.getSession().createSQLQuery(sqlTemplate);
			// count(*) always yields exactly one row, so uniqueResult is not null here. The
			// numeric type varies by driver, and the cast to Number followed by longValue absorbs
			// that.
			Number result = (Number) query.uniqueResult();
			return result.longValue();			

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeNonTransactionSession();
		}
	}

	public List<EventShiftRole> listEventShiftRoles(EventRole eventRole, EventUserAccount eventUserAccount)
	{
		
		// Passing null skips every check on the shift, as the null test in the three-argument
		// overload shows.
		return this.listEventShiftRoles(eventRole, eventUserAccount, null);
	}

	/**
	 * Returns the shift roles of one role that the account is signed up to through an active
	 * per-shift link, with the shift role itself active; the role's flag is never checked. Only an
	 * explicit false adds the checks that the shift is active and published. Null or true leaves
	 * the shift unchecked.
	 */
	public List<EventShiftRole> listEventShiftRoles(
			EventRole eventRole, EventUserAccount eventUserAccount,Boolean includeUnpublishedEventShift) {
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		try {
			Criteria criteria = dbc.getSession().createCriteria(EventShiftRole.class)
					.setFetchMode("eventShiftRoleUserAccounts", FetchMode.JOIN)
					.createAlias("eventShiftRoleUserAccounts", "a") 
					.add(Restrictions.eq("a.eventUserAccount", eventUserAccount))
					.add(Restrictions.eq("eventRole", eventRole))
					.add(Restrictions.eq("a.isActive", true))
					.add(Restrictions.eq("isActive", true));
			if(includeUnpublishedEventShift!=null&&!includeUnpublishedEventShift)
			{
				criteria = criteria
				.createAlias("eventShift", "b") 
				.add(Restrictions.eq("b.isActive", true))
				.add(Restrictions.eq("b.isPublished", true));
			}

			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);			
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
	}

	/**
	 * Returns the shift roles of any of the given shifts, with the role, the shift and the shift
	 * role all active.
	 */
	public List<EventShiftRole> listEventShiftRoles(List<EventShift> eventShifts) 
	{
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		List<EventShiftRole> eventShiftRoleList=null;
		
		try {
			Criteria criteria = dbc.getSession().createCriteria(EventShiftRole.class)
					.createAlias("eventRole", "a") 
					.add(Restrictions.in("eventShift", eventShifts))
					.createAlias("eventShift", "b") 
					.add(Restrictions.eq("a.isActive", true))
					.add(Restrictions.eq("b.isActive", true))
					.add(Restrictions.eq("isActive", true));

			eventShiftRoleList=criteria.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			dbc.closeTransactionSession();
		}
		return eventShiftRoleList;
	}

	/**
	 * For each shift role, returns the min and max resource limits, the shift title, the location
	 * details, the three active flags as columns and the count of active sign-ups. The where
	 * clause filters only on id, so acting on the flags is left to the caller. A null or empty
	 * list returns null, not an empty list.
	 */
	public List<EventShiftRoleOpenSpots> listEventShiftRoleOpenSpots(List<Integer> eventShiftRoleIds)
	{
		

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventShiftRoleOpenSpots> esrosList = null;
		if(eventShiftRoleIds==null || eventShiftRoleIds.size()==0 ) return null;
		// builds "(id1,id2,...)" for the in clause
		StringBuilder temp = new StringBuilder();
		temp.append("(");
		for(int i =0; i < eventShiftRoleIds.size();i++)
		{
			temp.append(eventShiftRoleIds.get(i).intValue()+"");
			if(i+1 < eventShiftRoleIds.size() ) temp.append(",");
		}
		temp.append(")");
		
		// The session is opened only after the id group is built, so the early null return leaves
		// nothing to close.
		wrapper.openNonTransactionSession();
		try {
			// The inner join on event_location_shift drops shift roles whose shift has no location
			// row. It also repeats a shift role once per location row of its shift. Trace for ids
			// [4, 9]: the clause becomes "where a.event_shift_role_id in (4,9);".
			String sql = "select "
					+ "a.event_shift_role_id, "
					+ "b.event_shift_id, "
					+ "a.min_shift_role_resources, "
					+ "a.max_shift_role_resources, "
					+ "b.shift_title, "
					+ "c.event_location_additional_details, "
					+ "a.is_active as is_event_shift_role_active, "
					+ "b.is_active as is_event_shift_active, "
					+ "c.is_active as is_event_location_shift_active, "
					+ "(select count(*) from event_shift_role_user_account where event_shift_role_id = a.event_shift_role_id and is_active = true) as count_event_shift_role_user_accounts "
					+ "from event_shift_role a "
					+ "join event_shift b on b.event_shift_id = a.event_shift_id "
					+ "join event_location_shift c on c.event_shift_id = b.event_shift_id "
					+ "where a.event_shift_role_id in $[eventShiftRoleIds];";
			sql = sql.replace("$[eventShiftRoleIds]",temp.toString());
			
			esrosList = wrapper.getSession().createSQLQuery(sql).addEntity("EventShiftRoleOpenSpots",EventShiftRoleOpenSpots.class).list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		return esrosList;
		
	}

	/**
	 * Null means no published filter, so unpublished shifts are included.
	 */
	public List<EventShiftRole> selectEventShiftRolesByEventIdJoinShiftRole(Integer eventId) {
		return selectEventShiftRolesByEventIdJoinShiftRole(eventId, null);
	}
	/**
	 * Returns the active shift roles of the event with active role and shift, both loaded by join
	 * fetch. Only an explicit false also requires the shift to be published.
	 */
	public List<EventShiftRole> selectEventShiftRolesByEventIdJoinShiftRole(Integer eventId,Boolean includeUnpublishedEventShiftRole)
	{
		List<EventShiftRole> tempList;
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		try {

			Criteria criteria =  dbc.getSession().createCriteria(EventShiftRole.class, "eventShiftRole")
					.createAlias("eventRole", "er")

					.createAlias("eventShift", "es")

					.add(Restrictions.eq("er.event.eventId", eventId))
					.add(Restrictions.eq("er.isActive", true))
					.add(Restrictions.eq("es.isActive", true))
					.add(Restrictions.eq("isActive", true));


			criteria.setFetchMode("eventRole", org.hibernate.FetchMode.JOIN);
			criteria.setFetchMode("eventShift", org.hibernate.FetchMode.JOIN);
			if(includeUnpublishedEventShiftRole!=null&&!includeUnpublishedEventShiftRole){
				criteria.add(Restrictions.eq("es.isPublished", true));
			}
			
			tempList = criteria.list();
			
			return tempList;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}


	}
	
	/**
	 * Returns one summary row per active sign-up of the account, always requiring an active
	 * published shift and an active role, link, account, location-shift and location. Each row
	 * adds the location and venue ids and the shift's start and end dates. A shift with several
	 * active location rows yields one row per location. The quoted aliases keep their mixed case
	 * in the result column names.
	 */
	public List<EventUserShiftRolesDetailSummary> listEventUserShiftRolesDetailSummary(EventUserAccount eventUserAccount, boolean publicEventShiftRoleOnly) {
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();

		try {
			String s = "select a.event_shift_role_id as \"eventShiftRoleId\", "
					+ "a.event_shift_id as \"eventShiftId\","
					+ "a.is_public as \"isPublic\", " + 
					"a.event_role_id as \"eventRoleId\", " + 
					"a.managed_by_organization_id as \"organizationId\", " +
					"b.event_role_code as \"eventRoleCode\", " + 
					"h.event_location_id as \"eventLocationId\", " + 
					"h.event_venue_id as \"eventVenueId\", " + 
					"c.date_start as \"dateStart\", " +
					"c.date_end as \"dateEnd\" " +
					"from event_shift_role a " + 
					" join event_role b on b.event_role_id = a.event_role_id " + 
					"join event_shift c on c.event_shift_id = a.event_shift_id " + 

					" join event_location_shift g on g.event_shift_id = c.event_shift_id " + 
					"join event_location h on h.event_location_id = g.event_location_id " + 

					"join event_shift_role_user_account d on d.event_shift_role_id = a.event_shift_role_id " + 
					" join event_user_account e on e.event_user_account_id = d.event_user_account_id " + 
					"where a.is_active = true " + 
					"and a.is_public = true " + 
					"and b.is_active = true " + 
					" and c.is_active = true and c.is_published = true" +
					" and d.is_active = true " + 
					"and e.is_active = true " + 
					
					"and g.is_active = true " + 
					"and h.is_active = true " + 
					" and e.event_user_account_id = $[eventUserAccountId] ;";

			s = s.replace("$[eventUserAccountId]", eventUserAccount.getEventUserAccountId()+"");

			// Works as in the 2015 query: false drops the public requirement, true keeps it.
			if(publicEventShiftRoleOnly==false) s = s.replace("and a.is_public = true", "");

			if(!s.endsWith(";")) s+=";";


			Query q = dbc.getSession().createSQLQuery(s).addEntity(EventUserShiftRolesDetailSummary.class);
			return q.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
	}
	
	/**
	 * Groups by event and counts, for every event account of the user, the active sign-ups that
	 * pass all the active checks. Events with none are absent, because every join is inner. The
	 * location joins multiply rows, so a sign-up on a shift with two active location rows counts
	 * twice. Trace: three sign-ups in event 40, each shift with one location, give one row with
	 * eventId 40 and count 3.
	 */
	public List<EventShiftRoleCountSummary> listEventShiftRoleCounts(UserAccount userAccount )
	{
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		
		try
		{
			String query = "select b.event_id as \"eventId\", count(d.*) as \"eventShiftRoleCount\" from event_shift_role a " + 
					"join event_role b on b.event_role_id = a.event_role_id " + 
					"join event_shift c on c.event_shift_id = a.event_shift_id " + 

					"join event_location_shift g on g.event_shift_id = c.event_shift_id " + 
					"join event_location h on h.event_location_id = g.event_location_id " + 

					"join event_shift_role_user_account d on d.event_shift_role_id = a.event_shift_role_id " + 
					"join event_user_account e on e.event_user_account_id = d.event_user_account_id " + 
					"where a.is_active = true " + 
					"and b.is_active = true " +
					"and c.is_active = true " +
					"and d.is_active = true " + 
					"and e.is_active = true " + 
					
					"and g.is_active = true " + 
					"and h.is_active = true " +
					"and e.user_account_id = $[userAccountId] " +
					"group by b.event_id;";
			query = query.replace("$[userAccountId]", userAccount.getUserAccountId()+"");
			Query sql = dbc.getSession().createSQLQuery(query).addEntity(EventShiftRoleCountSummary.class);
			return sql.list();
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
		
	}

	/**
	 * Switches off shift roles for the given shift ids within one event and returns how many rows
	 * changed.
	 */
	public int deactivateEventShiftRolesFromEventShiftIds(Event event,List<Integer> eventShiftIds) 
	{
		int updatedCount = 0;
		HibernateSessionWrapper hbc = new HibernateSessionWrapper();
		hbc.openTransactionSession();
		try
		{

					// Only rows that are active, belong to the event's organization, and whose
					// shift is one of the given ids and sits on an active day of this event are
					// switched off. The return value is 0 when nothing matched.
					String sql = "update event_shift_role set is_active = FALSE where is_active=true and managed_by_organization_id=$[orgId] "
							+ "and event_shift_role_id in ( "
							+ "select a.event_shift_role_id from event_shift_role a join event_shift b on b.event_shift_id = a.event_shift_id where a.is_active = true and a.managed_by_organization_id = $[orgId] and b.event_shift_id in ( "
							+ "select a.event_shift_id from event_shift a join event_day_shift b on b.event_shift_id = a.event_shift_id join event_day c on c.event_day_id = b.event_day_id where a.event_shift_id in ($[eventShiftIds]) and a.managed_by_organization_id = $[orgId] and c.event_id = $[eventId] and a.is_active = true and c.is_active = true ))";
				
			// String.replace swaps every occurrence, so all three $[orgId] spots get the same
			// organization id. The shift ids are formatted by StringTools.formatIdGroup and
			// inserted inside the parentheses already in the template.
			sql = sql.replace("$[orgId]", Integer.toString(event.getOrganization().getOrganizationId()));
			sql = sql.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
			sql = sql.replace("$[eventId]", Integer.toString(event.getEventId()));
			Query q = hbc.getSession().createSQLQuery(sql);
			// The finished query is printed before it runs.
			System.out.println("> q[" + q.getQueryString() +"]");
			// executeUpdate gives the number of rows changed, which becomes the method's return
			// value; the flag below is skipped when it throws.
			updatedCount = q.executeUpdate();
			hbc.flagTransactionSuccessful();
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hbc.closeTransactionSession();
		}
		return updatedCount;
	
	}
	
	/**
	 * Returns shift roles whose role is linked to the account by an active role-level assignment,
	 * requiring an active role, shift and shift role and a published shift; role and shift are
	 * join fetched. A null id throws NullPointerException in the print line, before any session is
	 * opened.
	 */
	public List<EventShiftRole> selectEventShiftRolesByEventUserAccountIdWithRoleUserAccountJoinShiftRole(Integer eventUserAccountId)
	{
		System.out.println("> RIVEN : selectEventShiftRolesByEventUserAccountIdWithRoleUserAccountJoinShiftRole(" + eventUserAccountId.intValue() + ")");
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		try {

			Criteria criteria =  dbc.getSession().createCriteria(EventShiftRole.class, "eventShiftRole")
					.createAlias("eventRole", "er")
					.createAlias("eventShift", "es")
					.createAlias("er.eventRoleUserAccounts", "eru")
					.add(Restrictions.eq("eru.eventUserAccount.eventUserAccountId", eventUserAccountId))
					.add(Restrictions.eq("er.isActive", true))
					.add(Restrictions.eq("es.isActive", true))
					.add(Restrictions.eq("eru.isActive", true))
					.add(Restrictions.eq("isActive", true))
					.add(Restrictions.eq("es.isPublished", true));


			criteria.setFetchMode("eventRole", org.hibernate.FetchMode.JOIN);
			criteria.setFetchMode("eventShift", org.hibernate.FetchMode.JOIN);		

			return criteria.list();

		} catch (HibernateException e) {
			System.out.println( "> EventShiftRoleDAOImpl.selectEventShiftRolesByEventUserAccountIdWithRoleUserAccountJoinShiftRole(Integer eventId) failed!" );
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
		
	}

	/**
	 * Counts the active sign-ups of active accounts for each active shift role of the event;
	 * neither the role's nor the shift's active flag is checked. The active checks on sign-up and
	 * account sit in the ON clauses of the left joins, so a shift role with no such sign-ups still
	 * yields a row with count 0, since count(d.*) skips the null rows. Trace: two active sign-ups
	 * and one inactive one on shift role 5 give eventShiftRoleId 5 with count 2.
	 */
	public List<EventShiftRoleRegisteredCount> listEventShiftRoleOpenSpotsByEvent(Event event)
	{		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		List<EventShiftRoleRegisteredCount> eventShiftRoleOpenSpots = null;

		try {
			String sql = "select a.event_shift_role_id as \"eventShiftRoleId\", count(d.*) as \"countEventShiftRoleUserAccounts\" from event_shift_role a left join event_role b on b.event_role_id = a.event_role_id left join event_shift_role_user_account c on (c.event_shift_role_id = a.event_shift_role_id and c.is_active) left join event_user_account d on (d.event_user_account_id = c.event_user_account_id and d.is_active) where a.is_active and b.event_id = $[eventId] group by a.event_shift_role_id;";
			sql = sql.replace("$[eventId]", event.getEventId()+"");
			System.out.println(sql);
			eventShiftRoleOpenSpots = wrapper.getSession().createSQLQuery(sql).addEntity("EventShiftRoleRegisteredCount",EventShiftRoleRegisteredCount.class).list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		

		return eventShiftRoleOpenSpots;					
	}
	
	// returns the roles of the event whose active skills the user fully covers
	public List<Integer> selectEventRoleIdsByEventUserAccountId(int eventUserAccountId,int eventId)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		String eventUserAccountIdStr = eventUserAccountId + "";
		String eventIdStr = eventId + "";
		
		
		try {
			// The first CTE counts, for each active role of the event, how many of the role's
			// active skills the account holds actively; the second counts the role's active
			// skills. A role is kept when the first count reaches the second. For example, a role
			// needing skills A and B from an account holding only A gives 1 against 2 and is
			// dropped, while a role with no skills gives 0 against 0 and is kept. Counting is by
			// joined rows, so two active rows of the account for one skill count twice.
			String sql = "with user_qual_num_for_roles as "
					+ "(select a.event_role_id, count(d.*) as qual_count from "
					+ "event_role a "
					+ "left join event_role_skill b on (b.event_role_id = a.event_role_id and b.is_active) left join event_skill c on (c.event_skill_id = b.event_skill_id and c.is_active) "
					+ "left join event_user_account_skill d on (d.event_user_account_id = $[eventUserAccountId] and d.event_skill_id = c.event_skill_id and d.is_active) "
					+ "where a.event_id = $[eventId] and a.is_active "
					+ "group by a.event_role_id), "
					+ " "
					+ "require_qual_num_for_roles as "
					+ "(select a.event_role_id, count(c.*) as qual_count "
					+ "from event_role a "
					+ "left join event_role_skill b on (b.event_role_id = a.event_role_id and b.is_active) "
					+ "left join event_skill c on (c.event_skill_id = b.event_skill_id and c.is_active) "
					+ "where a.event_id = $[eventId] and a.is_active group by a.event_role_id)"
					+ "  "
					+ "select a.event_role_id from user_qual_num_for_roles a "
					+ "left join require_qual_num_for_roles b on a.event_role_id = b.event_role_id "
					+ "where a.qual_count >= b.qual_count";
			
			sql = sql.replace("$[eventUserAccountId]", eventUserAccountIdStr );
			sql = sql.replace("$[eventId]", eventIdStr);
			
			System.out.println(sql);
			// The raw list is returned as List<Integer> without conversion, so its element type is
			// whatever the driver gives for event_role_id.
			return wrapper.getSession().createSQLQuery(sql).list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession(); 
		}
	}
	
	/**
	 * Returns the shift roles of the given role ids, requiring the role and the shift role to be
	 * public and active and the shift to be active and published. No account table is joined; role
	 * and shift are join fetched.
	 */
	public List<EventShiftRole> selectEventShiftRolesByEventRoleIdsWithRoleUserAccountJoinShiftRole(List<Integer> eventRoleIds)
	{
		System.out.println("> RIVEN : selectEventShiftRolesByEventRoleIdsWithRoleUserAccountJoinShiftRole()");
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		try {

			Criteria criteria =  dbc.getSession().createCriteria(EventShiftRole.class, "eventShiftRole")
					.createAlias("eventRole", "er")
					.createAlias("eventShift", "es")
					.add(Restrictions.in("er.eventRoleId", eventRoleIds))
					.add(Restrictions.eq("er.isPublic", true))
					.add(Restrictions.eq("er.isActive", true))
					.add(Restrictions.eq("es.isActive", true))
					.add(Restrictions.eq("isActive", true))
					.add(Restrictions.eq("isPublic", true))
					.add(Restrictions.eq("es.isPublished", true));


			criteria.setFetchMode("eventRole", org.hibernate.FetchMode.JOIN);
			criteria.setFetchMode("eventShift", org.hibernate.FetchMode.JOIN);		

			return criteria.list();

		} catch (HibernateException e) {
			System.out.println( "> EventShiftRoleDAOImpl.selectEventShiftRolesByEventRoleIdsWithRoleUserAccountJoinShiftRole() failed!" );
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
	}
	
	/**
	 * Returns the ids of active shift roles on active shifts among the given shift ids; the role's
	 * flag is not checked. Trace for [7, 8]: "where b.event_shift_id in (7,8) and b.is_active =
	 * true and a.is_active = true".
	 */
	public List<Integer> listEventShiftRolesByEventShiftIds(List<Integer> eventShiftIds)
	{
		
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		String eventShiftChain="";
		try 
		{
			// An empty list returns an empty result without querying, instead of leaving "in ()".
			if (eventShiftIds.isEmpty())
				return new ArrayList<Integer>();
			for(int i =0 ; i < eventShiftIds.size();i++)
			{
				eventShiftChain+=eventShiftIds.get(i);
				if(i != eventShiftIds.size()-1) eventShiftChain+=",";
			}
			
			String s = "select a.event_shift_role_id from event_shift_role a " +
					"join event_shift b on b.event_shift_id = a.event_shift_id " +
					"where b.event_shift_id in ($[eventShiftIds]) " +
					"and b.is_active = true and a.is_active = true";
			
			s = s.replace("$[eventShiftIds]", eventShiftChain+"");
			// The annotation sits on the local declaration below and covers the unchecked cast of
			// the raw list.
			@SuppressWarnings({ "rawtypes", "unchecked" })

			List<Integer> eventShiftRoleIds = (List<Integer>) dbc.getSession().createSQLQuery(s).list();
			return eventShiftRoleIds;
		
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			dbc.closeTransactionSession();
		}
	}
	/**
	 * Unlike the one-argument overload, no active flag is checked, so inactive shift roles among
	 * the given ids are returned too. Only the shift and the ids restrict the rows.
	 */
	public List<EventShiftRole> listEventShiftRoleByEventShift(EventShift eventShift,List<Integer> eventShiftRoleIds) 
	{
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		List<EventShiftRole> eventShiftRoleList=null;
		try {

			eventShiftRoleList = dbc.getSession().createCriteria(EventShiftRole.class)
					.add(Restrictions.eq("eventShift", eventShift))
					.add(Restrictions.in("eventShiftRoleId", eventShiftRoleIds))
					.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			dbc.closeTransactionSession();
		}
		return eventShiftRoleList;
	}
	/**
	 * Picks the filter from which inputs are non-empty. Both give shift-or-role-id, only one gives
	 * that one filter, and neither returns an empty list without a query.
	 */
	public List<EventShiftRole> listEventShiftRolesByShiftRolesOrRoleIds(List<EventShift> eventShifts, List<Integer> eventRoleIds) 
	{
		HibernateSessionWrapper dbc = new HibernateSessionWrapper();
		dbc.openTransactionSession();
		List<EventShiftRole> eventShiftRoleList=null;
		
		try {
			Criteria criteria = dbc.getSession().createCriteria(EventShiftRole.class).createAlias("eventRole", "a") ;
			
			if(eventShifts!=null&&eventShifts.size() > 0 && eventRoleIds!=null&&eventRoleIds.size()>0) 
			{
				// Trace: shifts [s1] with role ids [3] keep rows on s1 or under role 3. Shifts
				// [s1] with an empty id list take the next branch and keep rows on s1 only.
				criteria.add(Restrictions.or( Restrictions.in("eventShift", eventShifts), Restrictions.in("a.eventRoleId", eventRoleIds)));
			}
			else if(eventShifts!=null&&eventShifts.size() > 0      ) 
			{
				criteria.add(Restrictions.in("eventShift", eventShifts));
			}
			else if(eventRoleIds!=null&&eventRoleIds.size() > 0  )
			{
				criteria.add(Restrictions.in("a.eventRoleId", eventRoleIds));
			}
			else
			{
				// Returning inside the try still runs the finally block, which closes the session.
				return new ArrayList<EventShiftRole>();
			}
			
			
			// These active checks are added after the branch and combine with it by AND, so they
			// apply to both sides of the OR.
			criteria.createAlias("eventShift", "b") 
			.add(Restrictions.eq("a.isActive", true))
			.add(Restrictions.eq("b.isActive", true))
			.add(Restrictions.eq("isActive", true));

			eventShiftRoleList=criteria.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			dbc.closeTransactionSession();
		}
		return eventShiftRoleList;
	

		
	}
}
