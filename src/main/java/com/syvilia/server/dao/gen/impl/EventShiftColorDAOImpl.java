/*
 * Persists, loads, merges, deletes and lists EventShiftColor entities, and finds the single one
 * tied to a given EventShift and SystemColor pair. Writes run inside a transaction session and
 * reads inside a non-transaction session. The class has no fields, so no state is kept between
 * calls and each method stands alone. Deleting by id chains two calls: it loads the entity through
 * the id lookup in that lookup's own session, then deletes the returned instance in its own
 * transaction. Entities handed back are detached once their session has been closed.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftColor;
import com.syvilia.server.domain.gen.SystemColor;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Reads and writes EventShiftColor rows. Each method builds its own HibernateSessionWrapper and
 * closes it in finally. A HibernateException is passed to ExceptionHandler.displayOnConsole
 * and rethrown.
 */
public class EventShiftColorDAOImpl {

    /**
     * Returns the same instance it was given when persist succeeds; a failure is rethrown.
     */
    public EventShiftColor insertEventShiftColor(EventShiftColor eventShiftColor)
    {
        // A new wrapper per call means the transaction opened here covers only this one persist.
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            hibernateSessionWrapper.getSession().persist(eventShiftColor);
            // Reached only if persist returned without throwing, so a failed persist reaches
            // closeTransactionSession without this flag set.
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            // Runs on the success path and the rethrow path alike, so the session is closed before
            // an exception leaves the method.
            hibernateSessionWrapper.closeTransactionSession();
        }
        return eventShiftColor;
    }

    /**
     * Returns null when no row has this id.
     */
    public EventShiftColor selectEventShiftColor(int eventShiftColorId)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();
        EventShiftColor eventShiftColor = null;
        try {
            // get looks the row up by primary key, and the instance is detached as soon as the
            // session closes below.
            eventShiftColor = (EventShiftColor) hibernateSessionWrapper.getSession().get(EventShiftColor.class, eventShiftColorId);
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
        return eventShiftColor;
    }

    /**
     * Uses merge, which copies the given object's state onto a persistent instance; the returned
     * copy is dropped here, so the caller's object stays detached after the update.
     */
    public void updateEventShiftColor(EventShiftColor eventShiftColor)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            hibernateSessionWrapper.getSession().merge(eventShiftColor);
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Deletes by id by first loading the entity, then removing that loaded instance.
     */
    public void deleteEventShiftColor(int eventShiftColorId)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            // selectEventShiftColor opens and closes its own non-transaction session while this
            // transaction is still open, so the instance passed to delete is already detached,
            // which Hibernate's delete accepts.
            EventShiftColor eventShiftColor = selectEventShiftColor(eventShiftColorId);
            hibernateSessionWrapper.getSession().delete(eventShiftColor);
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
     * Deletes the caller's instance directly, with no lookup, so the argument must carry the id of
     * the row to remove.
     */
    public void deleteEventShiftColor(EventShiftColor eventShiftColor)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            hibernateSessionWrapper.getSession().delete(eventShiftColor);
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            // Non-Hibernate failures are printed and wrapped, so callers only ever see unchecked
            // exceptions from this method.
            throw new RuntimeException(e);
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Returns every EventShiftColor row with no filter and no ordering set on the criteria; an
     * empty table gives an empty list.
     */
    public List<EventShiftColor> listEventShiftColors()
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();
        List<EventShiftColor> eventShiftColorList = null;
        try {
            eventShiftColorList = hibernateSessionWrapper.getSession().createCriteria(EventShiftColor.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
        return eventShiftColorList;
    }

    /**
     * Both restrictions must hold, so only a row whose associations point at this shift and at
     * this color qualifies.
     */
    public EventShiftColor selectEventShiftColor(EventShift eventShift, SystemColor systemColor)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        EventShiftColor eventShiftColor = null;

        try {
            // uniqueResult gives null when nothing matches the pair. More than one match throws a
            // HibernateException, caught below and rethrown.
            eventShiftColor = (EventShiftColor) hibernateSessionWrapper.getSession().createCriteria(EventShiftColor.class)
                    .add(Restrictions.eq("eventShift", eventShift))
                    .add(Restrictions.eq("systemColor", systemColor))
                    .uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
        return eventShiftColor;
    }

    public Set<EventShiftColor> selectEventShiftColorList()
    {
        return null;
    }
}
