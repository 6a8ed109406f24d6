/*
 * Stores, loads, changes and deletes EventAuthorityFeatureCollection rows through Hibernate, and
 * finds the row that joins one EventAuthority to one UiFeatureCollection. Each method that reaches
 * the database builds its own HibernateSessionWrapper and closes it in a finally block. Writes
 * open a transaction session and reads open a non-transaction session. No session outlives a call,
 * so returned entities are detached. Writes set the success flag only after their Hibernate call
 * returns. The delete by id reads through the id lookup, which opens a second session while the
 * delete's transaction is still open.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventAuthority;
import com.syvilia.server.domain.gen.EventAuthorityFeatureCollection;
import com.syvilia.server.domain.gen.UiFeatureCollection;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for EventAuthorityFeatureCollection. Every method opens and closes its own session.
 * A HibernateException is printed and rethrown.
 */
public class EventAuthorityFeatureCollectionDAOImpl {

    /**
     * Returns its argument once persist succeeded.
     */
    public EventAuthorityFeatureCollection insertEventAuthorityFeatureCollection (EventAuthorityFeatureCollection eventAuthorityFeatureCollection) {

        // The success flag is set only once persist returns without throwing, while
        // closeTransactionSession runs in the finally block either way.
        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            hsw.getSession().persist(eventAuthorityFeatureCollection);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession ();
        }

        return eventAuthorityFeatureCollection;
    }

    /**
     * Session.get loads by primary key and yields null, not an exception, when no row has this id.
     * The instance is detached once the finally block closes the session.
     */
    public EventAuthorityFeatureCollection selectEventAuthorityFeatureCollection (int eventAuthorityFeatureCollectionId) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openNonTransactionSession ();
        try {
            EventAuthorityFeatureCollection eventAuthorityFeatureCollection;
            eventAuthorityFeatureCollection = (EventAuthorityFeatureCollection) hsw.getSession().get(EventAuthorityFeatureCollection.class, eventAuthorityFeatureCollectionId);
            return eventAuthorityFeatureCollection;
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession ();
        }
    }

    /**
     * merge copies the argument's state onto an instance managed by this session, inserting a row
     * if none exists, and returns that instance. The return value is dropped, so the caller's
     * object stays detached.
     */
    public void updateEventAuthorityFeatureCollection (EventAuthorityFeatureCollection eventAuthorityFeatureCollection) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            hsw.getSession().merge(eventAuthorityFeatureCollection);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession ();
        }
    }

    /**
     * The row is loaded by selectEventAuthorityFeatureCollection in its own short-lived session,
     * then deleted inside this method's transaction.
     */
    public void deleteEventAuthorityFeatureCollection (int eventAuthorityFeatureCollectionId) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            EventAuthorityFeatureCollection eventAuthorityFeatureCollection;
            eventAuthorityFeatureCollection = selectEventAuthorityFeatureCollection(eventAuthorityFeatureCollectionId);
            hsw.getSession().delete(eventAuthorityFeatureCollection);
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
     * An exception other than HibernateException is printed and rethrown wrapped in a
     * RuntimeException, so every failure here reaches the caller.
     */
    public void deleteEventAuthorityFeatureCollection (EventAuthorityFeatureCollection eventAuthorityFeatureCollection) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openTransactionSession ();
        try {
            hsw.getSession().delete(eventAuthorityFeatureCollection);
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
     * Loads every row in a single Criteria query, and an empty table gives an empty list.
     */
    public List<EventAuthorityFeatureCollection> listEventAuthorityFeatureCollections () {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openNonTransactionSession ();
        try {
            // Unfiltered and unpaged.
            return hsw.getSession().createCriteria(EventAuthorityFeatureCollection.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession ();
        }
    }

    public Set<EventAuthorityFeatureCollection> selectEventAuthorityFeatureCollectionList () {
        return null;
    }

    /**
     * Restrictions.eq on an association compares by the associated entity's identifier, so the
     * arguments need only carry the right ids. uniqueResult gives null when no row links this
     * pair.
     */
    public EventAuthorityFeatureCollection selectEventAuthorityFeatureCollection (EventAuthority eventAuthority, UiFeatureCollection uiFeatureCollection) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper ();
        hsw.openNonTransactionSession ();
        try {
            // If more than one row matches this pair, uniqueResult throws. That is caught like any
            // HibernateException, printed and rethrown.
            return (EventAuthorityFeatureCollection)
                    hsw.getSession().createCriteria(EventAuthorityFeatureCollection.class)
                            .add(Restrictions.eq("eventAuthority", eventAuthority))
                            .add(Restrictions.eq("uiFeatureCollection", uiFeatureCollection))
                            .uniqueResult();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession ();
        }
    }

}
