/*
 * Stores and fetches EventShift entities together with their per-language EventShiftText entities.
 * Shifts support insert, id lookup, merge, delete and full listing. Texts support insert, merge,
 * lookup by shift plus language culture id, and a native SQL query that gathers all texts
 * belonging to one Event. That query walks from a text's shift through event_location_shift,
 * event_location and event_venue to the event id. Writes and the native query run in transaction
 * sessions, the other reads in non-transaction sessions, and nothing is shared between calls.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.EventShiftText;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Restrictions;

/**
 * Reads and writes EventShift rows and their EventShiftText rows. Each method uses a fresh
 * HibernateSessionWrapper closed in finally. Failures are reported through
 * ExceptionHandler.displayOnConsole and rethrown.
 */
public class EventShiftDAOImpl {

    /**
     * The given instance is returned only once persist succeeded.
     */
    public EventShift insertEventShift(EventShift eventShift)
    {
        // The transaction opened here covers only the single persist below.
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            hibernateSessionWrapper.getSession().persist(eventShift);
            // Only reached when persist did not throw, so a failed insert is closed without the
            // success flag.
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
        return eventShift;
    }

    /**
     * Same contract as insertEventShift: the argument comes back unchanged in identity once the
     * insert succeeded.
     */
    public EventShiftText insertEventShiftText(EventShiftText eventShiftText)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            hibernateSessionWrapper.getSession().persist(eventShiftText);
            // Set only after the text row was persisted, so a throwing persist leaves the
            // transaction unflagged at close.
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
        return eventShiftText;
    }

    /**
     * Returns null for an unknown id.
     */
    public EventShift selectEventShift(int eventShiftId)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();
        EventShift eventShift = null;
        try {
            // Primary-key lookup; the instance is detached after the session closes below.
            eventShift = (EventShift) hibernateSessionWrapper.getSession().get(EventShift.class, eventShiftId);
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
        return eventShift;
    }

    /**
     * merge copies the given state onto a persistent instance and its returned copy is dropped, so
     * the argument stays detached afterwards.
     */
    public void updateEventShift(EventShift eventShift)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            hibernateSessionWrapper.getSession().merge(eventShift);
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Same merge behaviour as updateEventShift, applied to a text row.
     */
    public void updateEventShiftText(EventShiftText eventShiftText)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            hibernateSessionWrapper.getSession().merge(eventShiftText);
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Deletes by id by first loading the shift, then removing that loaded instance in this
     * method's transaction.
     */
    public void deleteEventShift(int eventShiftId)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            // The lookup runs in its own session, so the shift handed to delete is detached, which
            // Hibernate's delete accepts.
            EventShift eventShift = selectEventShift(eventShiftId);
            hibernateSessionWrapper.getSession().delete(eventShift);
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Deletes the given instance with no lookup first, so it must hold the id of an existing row.
     */
    public void deleteEventShift(EventShift eventShift)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            hibernateSessionWrapper.getSession().delete(eventShift);
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            // Non-Hibernate failures are printed and then wrapped in a RuntimeException, so no
            // checked exception escapes.
            throw new RuntimeException(e);
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Every shift row, unfiltered and in no set order; an empty table yields an empty list.
     */
    public List<EventShift> listEventShifts()
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();
        List<EventShift> eventShiftList = null;
        try {
            eventShiftList = hibernateSessionWrapper.getSession().createCriteria(EventShift.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
        return eventShiftList;
    }

    /**
     * languageCulture is dereferenced to read its id before the criteria runs, so a null argument
     * fails there with a non-Hibernate exception that the catch below does not handle.
     */
    public EventShiftText selectEventShiftText(EventShift eventShift, LanguageCulture languageCulture)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        EventShiftText eventShiftText = null;

        try {
            // The shift is matched as an association, while the language is matched on the text's
            // own languageCultureId property; with no match uniqueResult gives null, and two
            // matches throw a HibernateException that is printed and rethrown.
            eventShiftText = (EventShiftText) hibernateSessionWrapper.getSession().createCriteria(EventShiftText.class)
                    .add(Restrictions.eq("eventShift", eventShift))
                    .add(Restrictions.eq("languageCultureId", languageCulture.getLanguageCultureId()))
                    .uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
        return eventShiftText;
    }

    /**
     * Starts from an empty list. A failed query is printed and rethrown.
     */
    public List<EventShiftText> listEventShiftTexts(Event event)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        List<EventShiftText> eventShiftTextList = new ArrayList<EventShiftText>();
        try {
            // Only est.* is selected so the result columns are those of event_shift_text, which
            // addEntity maps onto EventShiftText. The where clause on ev.event_id drops rows where
            // any left join found nothing, since a null never equals the id, and a shift linked
            // through several locations of the event yields its text once per link.
            String sqlQuery = "select est.* " +
                    "from event_shift_text as est " +
                    "left join event_location_shift as els on els.event_shift_id = est.event_shift_id " +
                    "left join event_location as el on el.event_location_id = els.event_location_id " +
                    "left join event_venue as ev on ev.event_venue_id = el.event_venue_id " +
                    "where ev.event_id = $[eventId]";

            // The id is spliced into the SQL text as a number; for an event whose getEventId gives
            // 42, the clause becomes where ev.event_id = 42.
            sqlQuery = sqlQuery.replace("$[eventId]", ""+event.getEventId());

            SQLQuery query = hibernateSessionWrapper.getSession().createSQLQuery(sqlQuery);
            // addEntity turns each row into an EventShiftText, and list replaces the empty
            // starting list with the query's result.
            eventShiftTextList = query.addEntity(EventShiftText.class).list();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
        return eventShiftTextList;
    }

    public Set<EventShift> selectEventShiftList()
    {
        return null;
    }
}
