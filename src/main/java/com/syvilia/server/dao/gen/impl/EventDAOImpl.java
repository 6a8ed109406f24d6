/*
 * Stores, loads, changes and deletes Event rows and the EventText rows tied to them. Each
 * EventText carries an event, a language culture, an organization, a name and a short name. Texts
 * are found by id, by event and culture, by name and culture, or by name or short name within one
 * organization and culture, all through Criteria queries. Each database call opens its own session
 * through a fresh HibernateSessionWrapper and closes it in a finally block, using a transaction
 * session for writes and a non-transaction one for reads. Writes set the success flag only after
 * their Hibernate call returns, and the unique lookups give null when nothing matches.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for Event and its per-culture EventText rows. Each call opens and closes its own
 * session. A HibernateException is printed and rethrown, and so is any Exception in the deletes by entity and
 * in insertEventText.
 */
public class EventDAOImpl {

    /**
     * The caller's own object is returned, so anything persist sets on it, such as a generated
     * identifier, is already visible to the caller.
     */
    public Event insertEvent (Event event) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            hsw.getSession().persist(event);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession ();
        }

        // Returned unchanged only once persist succeeded.
        return event;
    }

    /**
     * Session.get returns null when no Event has this id, and nothing is thrown for a missing row.
     */
    public Event selectEvent (int eventId) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openNonTransactionSession ();
        try {
            Event event;
            event = (Event) hsw.getSession().get(Event.class, eventId);
            return event;
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession ();
        }
    }

    /**
     * merge applies the state to an instance managed by this session. Its return value is dropped,
     * so the caller's Event remains detached.
     */
    public void updateEvent (Event event) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            hsw.getSession().merge(event);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession ();
        }
    }

    /**
     * The Event is loaded by selectEvent, which opens and closes a separate session, and is then
     * deleted within this method's transaction.
     */
    public void deleteEvent (int eventId) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            Event event;
            event = selectEvent(eventId);
            hsw.getSession().delete(event);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
        } finally {
            hsw.closeTransactionSession ();
        }
    }

    /**
     * Non-Hibernate exceptions are printed and rethrown wrapped in a RuntimeException, so the
     * caller sees every failure.
     */
    public void deleteEvent (Event event) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            hsw.getSession().delete(event);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        } finally {
            hsw.closeTransactionSession ();
        }
    }

    public List<Event> listEvents () {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openNonTransactionSession ();
        try {
            // Unfiltered and unpaged.
            return hsw.getSession().createCriteria(Event.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession ();
        }
    }

    /**
     * Besides HibernateException, any other Exception is also printed and rethrown as a
     * RuntimeException, which insertEvent does not do.
     */
    public EventText insertEventText (EventText eventText) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            hsw.getSession().persist(eventText);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        } finally {
            hsw.closeTransactionSession ();
        }

        return eventText;
    }

    /**
     * Filters on the eventTextId property instead of calling Session.get, and uniqueResult gives
     * null when no row has this id.
     */
    public EventText selectEventText (int eventTextId) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openNonTransactionSession ();
        try {
            return (EventText) hsw.getSession().createCriteria(EventText.class)
                    .add(Restrictions.eq("eventTextId", eventTextId))
                    .uniqueResult();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession ();
        }
    }

    /**
     * Each association restriction compares by identifier, so the Event and LanguageCulture
     * arguments need only carry their ids. No match gives null.
     */
    public EventText selectEventText (Event event, LanguageCulture languageCulture) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openNonTransactionSession ();
        try {
            // At most one text per event and culture is expected. A second match makes
            // uniqueResult throw, which is printed and rethrown.
            return (EventText) hsw.getSession().createCriteria(EventText.class)
                    .add(Restrictions.eq("event", event))
                    .add(Restrictions.eq("languageCulture", languageCulture))
                    .uniqueResult();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession ();
        }
    }

    /**
     * The merged copy is discarded, so later changes to the passed EventText are not tracked by
     * any session.
     */
    public void updateEventText (EventText eventText) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            hsw.getSession().merge(eventText);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession ();
        }
    }

    /**
     * Reads the text through the Criteria-based selectEventText(int), in its own session, before
     * deleting it in this transaction.
     */
    public void deleteEventText (int eventTextId) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            EventText eventText;
            eventText = selectEventText(eventTextId);
            hsw.getSession().delete(eventText);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
        } finally {
            hsw.closeTransactionSession ();
        }
    }

    /**
     * Failures that are not HibernateException are printed and then wrapped in a RuntimeException.
     */
    public void deleteEventText (EventText eventText) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            hsw.getSession().delete(eventText);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        } finally {
            hsw.closeTransactionSession ();
        }
    }

    /**
     * The event is matched by its identifier, and the texts come back in no set order, since the
     * query adds no ordering.
     */
    public List<EventText> listEventTexts (Event event) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openNonTransactionSession ();
        try {
            // All texts for the event across cultures. An empty list when
            // there are none.
            return hsw.getSession().createCriteria(EventText.class)
                    .add(Restrictions.eq("event", event))
                    .list();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession ();
        }
    }

    public Set<Event> selectEventList () {
        return null;
    }

    /**
     * Restrictions.eq compares eventName for equality, with no wildcard matching. No match gives
     * null.
     */
    public EventText selectEventText (LanguageCulture languageCulture, String eventName) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openNonTransactionSession ();
        try {
            // Not filtered by organization. The same event name in two organizations for one
            // culture makes uniqueResult throw, which is printed and rethrown.
            return (EventText) hsw.getSession().createCriteria(EventText.class)
                    .add(Restrictions.eq("languageCulture", languageCulture))
                    .add(Restrictions.eq("eventName", eventName))
                    .uniqueResult();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession ();
        }
    }

    /**
     * Adding the organization restriction keeps a name used in other organizations from clashing.
     * No match gives null, while two texts with this name in one organization and culture make
     * uniqueResult throw, which is printed and rethrown.
     */
    public EventText selectEventTextByName (LanguageCulture languageCulture, Organization organization, String eventName) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openNonTransactionSession ();
        try {
            return (EventText) hsw.getSession().createCriteria(EventText.class)
                    .add(Restrictions.eq("languageCulture", languageCulture))
                    .add(Restrictions.eq("organization", organization))
                    .add(Restrictions.eq("eventName", eventName)).uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession ();
        }
    }

    /**
     * Returns null when no text in this organization and culture has the given short name.
     */
    public EventText selectEventTextByShortName (LanguageCulture languageCulture, Organization organization, String shortName) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openNonTransactionSession ();
        try {
            // Matches the parameter against the eventShortName property. More than one match is
            // printed and rethrown, like the other unique lookups.
            return (EventText) hsw.getSession().createCriteria(EventText.class)
                    .add(Restrictions.eq("languageCulture", languageCulture))
                    .add(Restrictions.eq("organization", organization))
                    .add(Restrictions.eq("eventShortName", shortName)).uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession ();
        }
    }
}
