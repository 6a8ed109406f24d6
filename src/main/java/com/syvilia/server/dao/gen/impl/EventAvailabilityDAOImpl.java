/*
 * Stores, loads, changes and deletes EventAvailability rows through Hibernate, and lists them all
 * without any filter. Each database call makes a fresh HibernateSessionWrapper and closes it in a
 * finally block, so entities handed back are detached. Writes use a transaction session and reads
 * use a non-transaction session. Writes set the success flag only after their Hibernate call
 * returns.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventAvailability;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Data access for EventAvailability, following the same pattern: one session per call, with any
 * HibernateException printed and rethrown.
 */
public class EventAvailabilityDAOImpl {

    public EventAvailability insertEventAvailability (EventAvailability eventAvailability) {

        // The class has no fields. Each call's session lives only in this local wrapper and is
        // closed before the method returns or throws.
        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            hsw.getSession().persist(eventAvailability);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession ();
        }

        // Returned unchanged only once persist succeeded.
        return eventAvailability;
    }

    public EventAvailability selectEventAvailability (int eventAvailabilityId) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openNonTransactionSession ();
        try {
            EventAvailability eventAvailability;
            // Null when no row has this id.
            eventAvailability = (EventAvailability) hsw.getSession().get(EventAvailability.class, eventAvailabilityId);
            return eventAvailability;
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession ();
        }
    }

    /**
     * merge works on a managed copy and its result is dropped, so the passed object stays
     * detached. A row missing from the table is inserted rather than reported.
     */
    public void updateEventAvailability (EventAvailability eventAvailability) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            hsw.getSession().merge(eventAvailability);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession ();
        }
    }

    /**
     * selectEventAvailability loads the row in a separate session that it closes itself, and the
     * delete then runs in this method's transaction.
     */
    public void deleteEventAvailability (int eventAvailabilityId) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            EventAvailability eventAvailability;
            eventAvailability = selectEventAvailability(eventAvailabilityId);
            hsw.getSession().delete(eventAvailability);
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
     * A failure that is not a HibernateException is printed and rethrown inside a
     * RuntimeException, so it still reaches the caller.
     */
    public void deleteEventAvailability (EventAvailability eventAvailability) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            hsw.getSession().delete(eventAvailability);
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
     * One query reads the whole table at once.
     */
    public List<EventAvailability> listEventAvailabilities () {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openNonTransactionSession ();
        try {
            // An empty table gives an empty list.
            return hsw.getSession().createCriteria(EventAvailability.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession ();
        }
    }

    public Set<EventAvailability> selectEventAvailabilityList () {
        return null;
    }

}
