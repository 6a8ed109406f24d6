/*
 * Reads and bulk-updates EventLocationShift rows, the links tying an event location to an event
 * shift, filtered by shift, location, venue or event. Every method opens its own
 * HibernateSessionWrapper session, runs one Criteria or native SQL query, prints and rethrows any
 * HibernateException, and closes the session in finally, so no state is shared between calls. Read
 * methods use non-transaction sessions; the deactivation method alone opens a transaction and
 * flags success only after its update runs. The filters differ: some keep only active rows at
 * several levels, others ignore isActive entirely.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventLocationShift;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.StringTools;
import com.syvilia.server.util.data.StaticContentUtility;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Restrictions;

public class EventLocationShiftDAOImpl extends com.syvilia.server.dao.gen.impl.EventLocationShiftDAOImpl {

	/**
	 * Returns every link for the shift, active or not. A Hibernate error is printed and
	 * rethrown.
	 */
	@SuppressWarnings("unchecked")
	public List<EventLocationShift> listEventLocationTextsByEventShift(EventShift eshift) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		List<EventLocationShift> elss;
		try {
			// Marks the query cacheable, the only one in this class, so with Hibernate's query
			// cache enabled, repeated calls for the same shift may be answered without reaching
			// the database.
			Criteria c = hsw.getSession().createCriteria(EventLocationShift.class).setCacheable(true);

			c.add(Restrictions.eq("eventShift", eshift));

			// Join-fetches organization, location and the location's venue in the same select, so
			// those associations are already loaded when the session closes at the end.
			c.setFetchMode("organization", FetchMode.JOIN).setFetchMode("eventLocation", FetchMode.JOIN).setFetchMode("eventLocation.eventVenue", FetchMode.JOIN);

			elss = c.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return elss;
	}

	@SuppressWarnings("unchecked")
	public List<EventLocationShift> listLocationShiftByEventLocation(EventLocation eventLocation) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		List<EventLocationShift> elss;
		try {
			Criteria c = hsw.getSession().createCriteria(EventLocationShift.class);
			// createAlias defaults to an inner join, so the a.isActive test below can filter on
			// the shift, and links without a shift are dropped.
			c.createAlias("eventShift", "a");
			c.add(Restrictions.eq("eventLocation", eventLocation));
			c.add(Restrictions.eq("isActive", true));
			c.add(Restrictions.eq("a.isActive", true));
			c.setFetchMode("organization", FetchMode.JOIN);
			c.setFetchMode("eventShift", FetchMode.JOIN);
			elss = c.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return elss;
	}
	
	
	@SuppressWarnings("unchecked")
	public List<EventLocationShift> listLocationShiftByEventVenue(EventVenue eventVenue) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		
		List<EventLocationShift> elss;

		try {
			// The SQL text is stored content looked up by key, not written here; its
			// $[eventVenueId] placeholder is filled by plain string replacement, so venue id 42
			// becomes the literal 42.
			String q = StaticContentUtility.getContent("dbquery_list_event_location_shifts_by_event_venue");
			q = q.replace("$[eventVenueId]", "" + eventVenue.getEventVenueId());
			
			SQLQuery sq = hsw.getSession().createSQLQuery(q);
			// addEntity maps each row to EventLocationShift, so the stored query must select the
			// columns that entity's mapping expects.
			sq.addEntity(EventLocationShift.class);
			
			elss = sq.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
		
		return elss;
	}
	
	/**
	 * uniqueResult throws when more than one row matches, and that error is printed and rethrown.
	 * A null result therefore means no link.
	 */
	@SuppressWarnings("unchecked")
	public EventLocationShift selectEventLocationShift(EventShift eshift) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		EventLocationShift els = null;
		try {
			Criteria c = hsw.getSession().createCriteria(EventLocationShift.class);
			c.add(Restrictions.eq("eventShift", eshift));
			c.setFetchMode("eventLocation", FetchMode.JOIN);
			
			els = (EventLocationShift) c.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return els;
	}

	@SuppressWarnings("unchecked")
	public List<EventLocationShift> listLocationShiftByEvent(Event event) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		List<EventLocationShift> elss;
		try {
			Criteria c = hsw.getSession().createCriteria(EventLocationShift.class);
			// The alias chain from location to venue lets the event test and the three isActive
			// tests reach across both joins; both are inner joins, so links lacking a location or
			// venue are excluded.
			c.createAlias("eventLocation", "a");
			c.createAlias("a.eventVenue", "b");
			c.add(Restrictions.eq("b.event", event));
			c.add(Restrictions.eq("isActive", true));
			c.add(Restrictions.eq("a.isActive", true));
			c.add(Restrictions.eq("b.isActive", true));
			c.setFetchMode("eventShift", FetchMode.JOIN);
			elss = c.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return elss;
	}
	
	/**
	 * Same result type as listLocationShiftByEventVenue, but built with Criteria: the link, its
	 * location and that venue must all be active, and the venue is matched through the location.
	 */
	public List<EventLocationShift> listLocationShiftByEventVenueV2(EventVenue eventVenue) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		List<EventLocationShift> elss;
		try {
			Criteria c = hsw.getSession().createCriteria(EventLocationShift.class);
			c.createAlias("eventLocation", "a");
			c.createAlias("a.eventVenue", "b");
			c.add(Restrictions.eq("isActive", true));
			c.add(Restrictions.eq("a.isActive", true));
			c.add(Restrictions.eq("b.isActive", true));
			c.add(Restrictions.eq("a.eventVenue", eventVenue));
			c.setFetchMode("eventShift", FetchMode.JOIN);
			elss = c.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return elss;
	}

	/**
	 * Same filters as listLocationShiftByEvent, but eventShift is not join-fetched, so it loads as
	 * the mapping decides, and reading it after the session closes may fail if that is lazy.
	 */
	@SuppressWarnings("unchecked")
	public List<EventLocationShift> listLocationShiftByEventNoJoin(Event event) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		List<EventLocationShift> elss;
		try {
			Criteria c = hsw.getSession().createCriteria(EventLocationShift.class);
			c.createAlias("eventLocation", "a");
			c.createAlias("a.eventVenue", "b");
			c.add(Restrictions.eq("b.event", event));
			c.add(Restrictions.eq("isActive", true));
			c.add(Restrictions.eq("a.isActive", true));
			c.add(Restrictions.eq("b.isActive", true));
			elss = c.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return elss;
	}
	
	
	/**
	 * Bulk-deactivates links owned by the event's organization whose shift is in the id list,
	 * belongs to this event through an active event_day, and is active. Returns the rows changed;
	 * a failure is rethrown, with the transaction left unflagged.
	 */
	public int deactivateEventLocationShiftsFromEventShiftIds(Event event, List<Integer> eventshiftIds) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		// n is always overwritten with the update count before the return, since every failure
		// rethrows; 0 means no row matched.
		int n = 0;
		try {
			// Native SQL with placeholders; String.replace swaps every occurrence, so both
			// $[orgId] slots get the same organization id. For organization 7 and event 12 the
			// filters read managed_by_organization_id = 7 and c.event_id = 12.
			String q = "update event_location_shift "
				+ "set is_active = false "
				+ "where is_active = true "
				+ "and managed_by_organization_id = $[orgId] "
				+ "and event_shift_id in ("
				+ "select a.event_shift_id "
				+ "from event_shift a "
				+ "join event_day_shift b on b.event_shift_id = a.event_shift_id "
				+ "join event_day c on c.event_day_id = b.event_day_id "
				+ "where a.event_shift_id in ($[eventShiftIds]) "
				+ "and a.managed_by_organization_id = $[orgId] "
				+ "and c.event_id = $[eventId] "
				+ "and a.is_active = true "
				+ "and c.is_active = true)";
			
			q = q.replace("$[orgId]", Integer.toString(event.getOrganization().getOrganizationId()));
			// The formatted id group is spliced inside the IN parentheses, so its text must be
			// valid SQL list content.
			q = q.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventshiftIds));
			q = q.replace("$[eventId]", Integer.toString(event.getEventId()));

			Query s = (Query) hsw.getSession().createSQLQuery(q);
			System.out.println("> q[" + s.getQueryString() + "]");
			
			int res = s.executeUpdate();
			
			n = res;
			hsw.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeTransactionSession();
		}
		return n;
	}
	
}
