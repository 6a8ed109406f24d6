/*
 * Reads events, event texts and small summary rows through Hibernate, and writes reschedule
 * batches as raw SQL. Most reads build a Criteria on Event or EventText and join the managing
 * organization under alias "a" so they can require that it is active. The others run native SQL:
 * ids are put into the text by replacing $[...] placeholders, and addEntity maps the result
 * columns onto an entity or summary class. The two batch writers are the only methods that open a
 * transaction session, and they flag it successful only when executeUpdate returns a non-negative
 * count.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.custom.lean.EventIdAndNameSummary;
import com.syvilia.server.domain.custom.lean.EventMinMaxStaffCountSummary;
import com.syvilia.server.domain.custom.lean.RoleManagerSummary;
import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Each method opens its own session and closes it in finally, so the entities it returns are
 * detached. Any association a caller needs must be fetched inside the method. On a
 * HibernateException the error is logged and rethrown.
 */
public class EventDAOImpl extends com.syvilia.server.dao.gen.impl.EventDAOImpl{

	@SuppressWarnings("unchecked")
	public List<Event> listEvents(UserAccount userAccount) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			crit.createAlias("organization","a");
			crit.createAlias("eventUserAccounts","eventUserAccount"); //don't follow the virtual relationship, I just need it for a restriction
			// This alias names the link row's event, which the join ties to the root event. It
			// exists only so the event's isActive flag can be tested in this join path.
			crit.createAlias("eventUserAccount.event","event");
			
			crit.add(Restrictions.eq("a.isActive", true)); //NOTE: only returning the events from active organizations
			crit.add(Restrictions.eq("event.isActive", true)); //NOTE: only returning the events where the staff worker is associated with an active event
			crit.add(Restrictions.eq("eventUserAccount.isActive", true)); //NOTE: only returning the events where the staff worker is associated with that active event
			crit.add(Restrictions.eq("eventUserAccount.userAccount",userAccount));
			
			@SuppressWarnings("unchecked")
			List<Event> list = crit.list();
			
			return list;
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<Event> listAllEventsBetweenDates(Date dateStart, Date dateEnd, Integer maxResults, Boolean orderByStartDateAscending) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			
			if(dateStart != null){
				crit.add(Restrictions.ge("dateStart", dateStart));
			}
			
			if(dateEnd != null){
				crit.add(Restrictions.le("dateStart", dateEnd));
			}
			
			if(orderByStartDateAscending){
				crit.addOrder(Order.asc("dateStart"));
			}
			else{
				crit.addOrder(Order.desc("dateStart"));
			}
			
			if(maxResults != null){
				// setMaxResults is applied after the order, so it cuts the sorted list and keeps
				// the first N in the chosen direction.
				crit.setMaxResults(maxResults);
			}
			
			return (List<Event>)crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	@SuppressWarnings("unchecked")
	public EventMinMaxStaffCountSummary selectEventMinMaxStaffCountSummary(Event event) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			String sql =
					"select " +
					"a.event_id as \"eventId\", " +
					"count(c.user_account_id) as \"totalStaffCount\", " +
					"a.min_event_resources as \"minStaffCount\", " +
					"a.max_event_resources as \"maxStaffCount\", " +
					"a.language_culture_id as \"languageCultureId\" " +
					"from event_additional_details a " +
					"left join event_user_account b " +
					"on b.event_id = a.event_id " +
					"left join user_account c " +
					"on c.user_account_id = b.user_account_id " +
					"where a.event_id = $[eventId] " + 
					"and b.is_active " +
					"and c.is_active " +
					"group by a.event_additional_details_id;";
			
			// The event id is written straight into the SQL text, so the event must have an id
			// set.
			sql = sql.replace("$[eventId]", "" + event.getEventId());
			
			SQLQuery q = sessionWrapper.getSession().createSQLQuery(sql);
			// Result columns are matched to the summary's properties by their quoted aliases,
			// which keep their mixed case.
			q.addEntity("EventMinMaxStaffCountSummary",EventMinMaxStaffCountSummary.class);
			
			// There is one row per event_additional_details row of the event. A second such row
			// makes uniqueResult throw, and the catch below logs and rethrows that.
			EventMinMaxStaffCountSummary eventMinMaxStaffCountSummary = (EventMinMaxStaffCountSummary)q.uniqueResult();
			
			return eventMinMaxStaffCountSummary;
		}
		catch(Exception ex){
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	@Override
	public Event selectEvent(int eventId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			crit.add(Restrictions.eq("eventId", eventId));
			crit.setFetchMode("organization", FetchMode.JOIN);
			crit.setFetchMode("address", FetchMode.JOIN);
			crit.setFetchMode("eventDays", FetchMode.JOIN);
			
			crit.createAlias("organization","a");
			crit.add(Restrictions.eq("a.isActive", true));
			return (Event)crit.uniqueResult();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
			
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
			
		}
	}

	
	@SuppressWarnings("unchecked")
	public List<Integer> selectOpenEventIds(Set<Integer> eventIds) {
		if(eventIds == null || eventIds.size() == 0){
			return new ArrayList<Integer>();
		}
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			crit.add(Restrictions.in("eventId",eventIds));
			crit.add(Restrictions.eq("isActive", true));
			crit.add(Restrictions.eq("isLive", true));
			
			crit.createAlias("organization","a");
			crit.add(Restrictions.eq("a.isActive", true)); //only active organizations
			
			// Projecting the distinct id makes the query return Integer ids rather than Event
			// entities, with repeats removed.
			crit.setProjection(Projections.distinct(Projections.id()));
			
			return (List<Integer>)crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
			
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<Integer> selectAllEventIds() {
		return this.selectAllEventIds(false);
	}
	
	
	@SuppressWarnings("unchecked")
	public List<Integer> selectAllEventIds(boolean includeGhostAndInactiveEvents) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			
			if(!includeGhostAndInactiveEvents){
				crit.add(Restrictions.eq("isActive", true));
			}
			
			crit.createAlias("organization","a");
			crit.add(Restrictions.eq("a.isActive", true)); //only return active organizations
			
			crit.setProjection(Projections.distinct(Projections.id()));
			
			return (List<Integer>)crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	public List<Event> listEvents(Organization organization) {
		// Defaults to active events of an active organization.
		return this.listEvents(organization, true);
	}
	
	@SuppressWarnings("unchecked")
	public List<Event> listEvents(Organization organization, boolean activeOnly) {
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			crit.add(Restrictions.eq("organization", organization));
			
			if(activeOnly){
				crit.createAlias("organization","a");
				crit.add(Restrictions.eq("a.isActive", true));
				crit.add(Restrictions.eq("isActive", true));
			}
			
			return (List<Event>)crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	
	@SuppressWarnings("unchecked")
	public List<Event> listEvents(Organization organization, List<Integer> eventIds) {
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			crit.add(Restrictions.eq("organization", organization));
			
			crit.createAlias("organization","a");
			crit.add(Restrictions.eq("a.isActive", true));
			crit.add(Restrictions.in("eventId", eventIds));
			crit.add(Restrictions.eq("isActive", true));
			
			return (List<Event>)crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	
	@SuppressWarnings("unchecked")
	public List<Event> listEventsFetchTimezone(Organization organization) {
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			crit.setFetchMode("timezone", FetchMode.JOIN);
			crit.add(Restrictions.eq("organization", organization));
			
			crit.createAlias("organization","a");
			crit.add(Restrictions.eq("a.isActive", true));
			crit.add(Restrictions.eq("isActive", true));
			
			return (List<Event>)crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Selects only the id and name of the event.
	 */
	@SuppressWarnings("unchecked")
	public EventIdAndNameSummary selectEventIdAndName(Event event, Organization organization, boolean activeEventOnly) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		EventIdAndNameSummary summary = new EventIdAndNameSummary();
		
		try{
			String sql = ""
					+ "select a.event_id as \"eventId\", b.event_name as \"eventName\" from event a "
					+ "join event_text b "
					+ " on b.event_id = a.event_id "
					+ "join organization c on c.organization_id = a.managed_by_organization_id "
					+ " where a.managed_by_organization_id = $[organizationId] and a.event_id = $[eventId]"
					;
			sql = sql.replace("$[organizationId]", "" + organization.getOrganizationId());
			sql = sql.replace("$[eventId]", event.getEventId() + "");
			
			if(activeEventOnly){
				// This filter goes after the WHERE clause and before the semicolon added next, so
				// those two appends must stay in this order.
				sql += " and a.is_active =true and c.is_active = true"; //prevent usage of events from inactive organizations
			}
			sql += ";";
			
			SQLQuery query = sessionWrapper.getSession().createSQLQuery(sql);
			query.addEntity("EventIdAndNameSummary", EventIdAndNameSummary.class);
			
			summary = (EventIdAndNameSummary)query.uniqueResult();
			return summary;
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	

	@SuppressWarnings("unchecked")
	public List<EventIdAndNameSummary> listEventIdAndNames(Organization organization, boolean activeEventsOnly) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		List<EventIdAndNameSummary> summaries = new ArrayList<EventIdAndNameSummary>();
		
		try{
			String sql = ""
					+ "select a.event_id as \"eventId\", b.event_name as \"eventName\" from event a "
					+ "join event_text b "
					+ " on b.event_id = a.event_id "
					+ "join organization c on c.organization_id = a.managed_by_organization_id "
					+ " where a.managed_by_organization_id = $[organizationId] ";
			
			sql = sql.replace("$[organizationId]", "" + organization.getOrganizationId());
			
			if(activeEventsOnly){
				sql += " and a.is_active =true and c.is_active = true"; //prevent usage of events from inactive organizations
			}
			sql += ";";
			
			SQLQuery query = sessionWrapper.getSession().createSQLQuery(sql);
			query.addEntity("EventIdAndNameSummary", EventIdAndNameSummary.class);
			summaries = (List<EventIdAndNameSummary>)query.list();
			return summaries;
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<EventText> listEventTexts(Organization organization, LanguageCulture languageCulture) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(EventText.class);
			crit.createAlias("event","event");
			
			crit.add(Restrictions.eq("organization",organization));
			crit.add(Restrictions.eq("languageCulture", languageCulture));
			crit.add(Restrictions.eq("event.isActive", true)); //only texts of active events
			
			crit.createAlias("organization","a");
			crit.add(Restrictions.eq("a.isActive", true));
			
			return (List<EventText>)crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<EventText> listAllEventTexts() {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(EventText.class);
			return (List<EventText>)crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	
	@SuppressWarnings("unchecked")
	public List<Event> listEventsForUserAccountWithAccountRole(UserAccount userAccount, AccountRole accountRole) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			
			crit.createAlias("eventUserAccounts","eventUserAccount");
			crit.createAlias("eventUserAccount.eventRoleUserAccounts","eventRoleUserAccount");
			crit.createAlias("eventRoleUserAccount.eventRole","eventRole");
			crit.add(Restrictions.eq("eventUserAccount.userAccount",userAccount)); //for the provided user account
			crit.add(Restrictions.eq("eventRole.accountRole",accountRole)); //restricted by the provided account role
			
			crit.add(Restrictions.eq("isActive", true));
			crit.add(Restrictions.eq("eventUserAccount.isActive", true));
			crit.add(Restrictions.eq("eventRoleUserAccount.isActive", true));
			
			crit.createAlias("organization","a");
			crit.add(Restrictions.eq("a.isActive", true)); //only pass back events from active organizations

			return (List<Event>)crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	
	public Event selectEvent(EventShift eventShift) {
		// Returns null when no active event of an active organization holds the shift.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			// This walks from event to venues, locations and location shifts to find the event
			// that holds the shift. uniqueResult accepts repeats of the same event, but it throws
			// if two events match, and the catch prints and rethrows that.
			crit.createAlias("eventVenues","eventVenue");
			crit.createAlias("eventVenue.eventLocations","eventLocation");
			crit.createAlias("eventLocation.eventLocationShifts","eventLocationShift");
			crit.add(Restrictions.eq("eventLocationShift.eventShift", eventShift));
			crit.add(Restrictions.eq("isActive",true)); //only active events
			
			crit.createAlias("organization","a");
			crit.add(Restrictions.eq("a.isActive", true));
			
			return (Event)crit.uniqueResult();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public List<Event> listActiveEvents() {
		// Returns all active events of active organizations, without joining any association in
		// eagerly.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			crit.add(Restrictions.eq("isActive",true));
			
			crit.createAlias("organization","a");
			crit.add(Restrictions.eq("a.isActive", true));
			
			return (List<Event>)crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<EventText> listActiveDemoEventTexts(Date modifiedSafely) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(EventText.class);
			crit.createAlias("event","a");
			crit.add(Restrictions.eq("a.isActive", true)); //only active events
			crit.add(Restrictions.eq("a.isDemo", true)); //only demo events
			crit.add(Restrictions.gt("a.dateCreated", modifiedSafely)); //only events created after this date
			crit.setFetchMode("event", FetchMode.JOIN);
		
			return crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	public Event selectEventByTag(String tag) {
		// Returns null when no active event of an active organization has this tag.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			crit.add(Restrictions.eq("isActive", true));

			crit.createAlias("organization","a");
			crit.add(Restrictions.eq("a.isActive", true));
			
			// If several active events in active organizations share the tag, uniqueResult throws.
			// The catch logs and rethrows it.
			crit.add(Restrictions.eq("publicEventTag", tag));
			
			return (Event) crit.uniqueResult();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public Event selectEventByPublicEventKey(String publicEventKey) {
		// Returns null when no active event of an active organization has this key.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			crit.add(Restrictions.eq("isActive", true));

			crit.createAlias("organization","a");
			crit.add(Restrictions.eq("a.isActive", true));
			
			// If several active events in active organizations share the key, uniqueResult throws.
			// The catch logs and rethrows it.
			crit.add(Restrictions.eq("publicEventKey", publicEventKey));
			
			return (Event) crit.uniqueResult();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Select previous ghost events that are inactive
	 */
	public Event selectGhostEventByPublicEventKey(String publicEventKey) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try{
			String sql = ""
					+ "select distinct b.* from event_text a "
					+ "left join event b on b.event_id = a.event_id "
					+ "left join organization c on c.organization_id = b.managed_by_organization_id "
					+ "where a.event_name = 'GHOST EVENT' "
					+ "and b.public_event_key = :publicEventKey "
					+ "and b.is_active = false "
					+ "and c.is_active = true;"
					;
			
			SQLQuery q = sessionWrapper.getSession().createSQLQuery(sql);
			q.setString("publicEventKey", publicEventKey);
			q.addEntity("Event", Event.class);
			
			return (Event)q.uniqueResult();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}		
	}
	
	/**
	 * Select previous ghost events that are inactive
	 */
	public Event selectGhostEventByOrganization(Organization organization) {
		// Same match by organization id instead of by key, still requiring an inactive event. The
		// organization's own active flag is not tested. More than one inactive ghost event for the
		// organization makes uniqueResult throw.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try{
			String sql = ""
					+ "select distinct b.* from event_text a "
					+ "left join event b on b.event_id = a.event_id "
					+ "where a.event_name = 'GHOST EVENT' "
					+ "and b.managed_by_organization_id = $[organizationId] "
					+ "and b.is_active = false"
					;
			sql = sql.replace("$[organizationId]", organization.getOrganizationId() + "");
			
			SQLQuery q = sessionWrapper.getSession().createSQLQuery(sql);
			q.addEntity("Event", Event.class);
			
			return (Event)q.uniqueResult();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}		
	}

	/**
	 * Select previous ghost events. Could be active or inactive
	 */
	public Event selectPreGhostEventByOrganization(Organization organization) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try{
			String sql = ""
					+ "select distinct b.* from event_text a "
					+ "left join event b on b.event_id = a.event_id "
					+ "where a.event_name = 'GHOST EVENT' "
					+ "and b.managed_by_organization_id = $[organizationId]"
					;
			// There is no is_active test, so both active and inactive ghost events match. More
			// than one for the organization makes uniqueResult throw, and the catch logs and
			// rethrows it.
			sql = sql.replace("$[organizationId]", organization.getOrganizationId() + "");
			
			// The b.* columns are mapped onto the Event entity, so the selection must keep every
			// column the Event mapping needs.
			SQLQuery q = sessionWrapper.getSession().createSQLQuery(sql);
			q.addEntity("Event", Event.class);
			
			return (Event)q.uniqueResult();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}		
	}
	
	/**
	 * Selects the public event tag of the event.
	 */
	public String selectTagForEvent(Long eventId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			crit.add(Restrictions.eq("eventId", eventId.intValue()));
			crit.setProjection(Projections.property("publicEventTag"));
			return (String)crit.uniqueResult();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	public List<Event> listEventsByEventIds(List<Integer> eventIds) {
		// Returns an empty list for null or empty input without opening a session. Otherwise it
		// keeps only active events of active organizations among the given ids.
		if(eventIds == null || eventIds.size() == 0){
			return new ArrayList<Event>();
		}
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			crit.add(Restrictions.in("eventId",eventIds));
			crit.add(Restrictions.eq("isActive",true)); //NOTE: will return only the enabled events
			
			crit.createAlias("organization","a");
			crit.add(Restrictions.eq("a.isActive", true)); //NOTE: must be from an enabled organization
			return (List<Event>)crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Submits the given SQL update statements of a reschedule as one native query.
	 */
	public Integer submitEventRescheduleBatchUpdates(List<String> sqlUpdateStrings) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		
		try{
			String updateString = "";
			for(int x = 0; x < sqlUpdateStrings.size(); x++){
				String sqlUpdateString = sqlUpdateStrings.get(x);
				updateString += sqlUpdateString + "\n";
			}
			SQLQuery q = sessionWrapper.getSession().createSQLQuery(updateString);
			int rows = q.executeUpdate();
			
			// The transaction is flagged successful only for a non-negative count. If
			// executeUpdate throws, the flag is never set before closeTransactionSession runs in
			// finally.
			if(rows >= 0){
				sessionWrapper.flagTransactionSuccessful();
			}
			
			return rows;
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Submit inserts during reschedule.
	 */
	public Integer submitEventRescheduleBatchInserts(List<String> sqlInsertStrings) {
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		
		try{
			String insertString = "";
			for(int x = 0; x < sqlInsertStrings.size(); x++){
				String sqlInsertString = sqlInsertStrings.get(x);
				insertString += sqlInsertString + "\n";
			}
			SQLQuery q = sessionWrapper.getSession().createSQLQuery(insertString);
			int rows = q.executeUpdate();
			
			if(rows >= 0){
				sessionWrapper.flagTransactionSuccessful();
			}
			
			return rows;
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public List<EventText> listEventsMatching(String eventName, boolean listInactiveEvents) {
		// A null name or one shorter than two characters returns null, not an empty list, so
		// callers must check for null. Otherwise it does a case-insensitive substring match: "ab"
		// becomes the pattern "%ab%". Any % or _ in the input also acts as a wildcard. At most 100
		// texts come back, sorted by name.
		if(eventName == null || eventName.length() < 2){
			return null;
		}
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(EventText.class);
			crit.add(Restrictions.ilike("eventName", "%" + eventName + "%"));
			
			if(!listInactiveEvents){
				// The event alias is created only in this branch, where both the event and the
				// text itself must be active. With listInactiveEvents true, no active test applies
				// at all.
				crit.createAlias("event","a");
				crit.add(Restrictions.eq("a.isActive", true));
				crit.add(Restrictions.eq("isActive", true));
			}
			
			crit.setFetchMode("event", FetchMode.JOIN);
			
			crit.addOrder(Order.asc("eventName"));
			crit.setMaxResults(100);
			
			return (List<EventText>)crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	public List<EventText> listEventTexts(UserAccount userAccount){
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			String sql = ""
					+ "select a.* from event_text a "
					+ "join event_user_account b on b.event_id = a.event_id "
					+ "join user_account c on c.user_account_id = b.user_account_id "
					+ "where b.is_active = true and c.is_active = true and c.user_account_id = $[userAccountId];"
					;
			sql = sql.replace("$[userAccountId]", userAccount.getUserAccountId() + "");
			
			SQLQuery query = sessionWrapper.getSession().createSQLQuery(sql);
			// addEntity needs every EventText column, which is why the query selects a.* from
			// event_text.
			query.addEntity("EventText",EventText.class); //keep in mind, select all columns from EventText and use those with EventText object
			
			@SuppressWarnings("unchecked")
			List<EventText> eventTexts = query.list();
			
			return eventTexts;
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<EventText> listEventTexts(List<Event> events) {
		
		if(events == null || events.size() == 0){
			return new ArrayList<EventText>();
		}
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(EventText.class);
			crit.add(Restrictions.in("event",events));
			return (List<EventText>)crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<Event> listEventsByEventIdsFetchTimezone(List<Integer> eventIds) {
		if(eventIds == null || eventIds.size() == 0){
			return new ArrayList<Event>();
		}
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria crit = sessionWrapper.getSession().createCriteria(Event.class);
			crit.setFetchMode("timezone", FetchMode.JOIN);
			
			crit.add(Restrictions.in("eventId",eventIds));
			crit.add(Restrictions.eq("isActive",true)); //NOTE: will return only the enabled events
			
			crit.createAlias("organization","a");
			crit.add(Restrictions.eq("a.isActive", true)); //NOTE: must be from an enabled organization
			return (List<Event>)crit.list();
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<RoleManagerSummary> listRoleManagerSummaries(UserAccount userAccount) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try{
			String sql = ""
					
					+ "select a.role_manager_id as \"roleManagerId\", b.event_id as \"eventId\", a.event_user_account_id as \"eventUserAccountId\", a.allow_assign_free_staff as \"allowAssignFreeStaff\", a.allow_assign_all_staff as \"allowAssignAllStaff\" from role_manager a "
					+ "left join event_user_account b on b.event_user_account_id = a.event_user_account_id "
					+ "where a.is_active = true and b.is_active = true and b.user_account_id = $[userAccountId];"
					;
			
			sql = sql.replace("$[userAccountId]", "" + userAccount.getUserAccountId());
			
			SQLQuery q = sessionWrapper.getSession().createSQLQuery(sql);
			q.addEntity("RoleManagerSummary", RoleManagerSummary.class);
			
			List<RoleManagerSummary> allStaffWithRoleSummaries = q.list();
			return allStaffWithRoleSummaries;
		}
		catch(HibernateException ex){
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
	}
}
