/*
 * Persists, loads, merges, deletes and lists EventShiftRole entities, which link an EventShift to
 * an EventRole, and finds the one entity for a given shift and role. Writes use transaction
 * sessions and reads use non-transaction sessions. The class has no fields, so calls share no
 * state. Deleting by id chains the id lookup, which runs in its own session, with a delete in a
 * separate transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftRole;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Reads and writes EventShiftRole rows. Every call opens and closes its own
 * HibernateSessionWrapper. A HibernateException is shown through ExceptionHandler.displayOnConsole
 * and rethrown.
 */
public class EventShiftRoleDAOImpl {

    /**
     * Hands back the argument itself, only once persist succeeded.
     */
    public EventShiftRole insertEventShiftRole(EventShiftRole eventShiftRole)
    {
        // Each call builds its own wrapper, so this transaction covers this persist alone.
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            hibernateSessionWrapper.getSession().persist(eventShiftRole);
            // Set only after persist returns, so a throwing persist leaves the transaction
            // unflagged when it is closed in finally.
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
        return eventShiftRole;
    }

    /**
     * null means no row with this id.
     */
    public EventShiftRole selectEventShiftRole(int eventShiftRoleId)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();
        EventShiftRole eventShiftRole = null;
        try {
            // Looks up by primary key; the result is detached once the session closes below.
            eventShiftRole = (EventShiftRole) hibernateSessionWrapper.getSession().get(EventShiftRole.class, eventShiftRoleId);
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
        return eventShiftRole;
    }

    /**
     * merge copies the state onto a persistent instance; its result is not returned, so the
     * caller's object stays detached.
     */
    public void updateEventShiftRole(EventShiftRole eventShiftRole)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            hibernateSessionWrapper.getSession().merge(eventShiftRole);
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Loads the role link by id, then deletes the loaded instance.
     */
    public void deleteEventShiftRole(int eventShiftRoleId)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            // This lookup opens and closes its own session inside the open transaction, so delete
            // receives a detached instance, which Hibernate's delete accepts.
            EventShiftRole eventShiftRole = selectEventShiftRole(eventShiftRoleId);
            hibernateSessionWrapper.getSession().delete(eventShiftRole);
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
     * Deletes the caller's instance without reloading it, so it must carry the row's id.
     */
    public void deleteEventShiftRole(EventShiftRole eventShiftRole)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            hibernateSessionWrapper.getSession().delete(eventShiftRole);
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            // Wrapping after printing keeps every failure from this method unchecked for callers.
            throw new RuntimeException(e);
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Returns all rows with no filter or ordering; an empty table gives an empty list.
     */
    public List<EventShiftRole> listEventShiftRoles()
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();
        List<EventShiftRole> eventShiftRoleList = null;
        try {
            eventShiftRoleList = hibernateSessionWrapper.getSession().createCriteria(EventShiftRole.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
        return eventShiftRoleList;
    }

    /**
     * Both the shift and the role are matched as associations, so only a row pointing at both
     * qualifies.
     */
    public EventShiftRole selectEventShiftRole(EventShift eventShift, EventRole eventRole)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        EventShiftRole eventShiftRole = null;

        try {
            // None found gives null. Several rows for the same shift and role make uniqueResult
            // throw, which is caught below and rethrown.
            eventShiftRole = (EventShiftRole) hibernateSessionWrapper.getSession().createCriteria(EventShiftRole.class)
                    .add(Restrictions.eq("eventShift", eventShift))
                    .add(Restrictions.eq("eventRole", eventRole))
                    .uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            // Also runs when uniqueResult throws, so the session is closed before the rethrow
            // leaves the method.
            hibernateSessionWrapper.closeNonTransactionSession();
        }
        return eventShiftRole;
    }

    public Set<EventShiftRole> selectEventShiftRoleList()
    {
        return null;
    }
}
