/*
 * Persists, loads, merges, deletes and lists EventShiftRoleUserAccount entities, each linking an
 * EventShiftRole to an EventUserAccount, and finds the link for a given shift role and user
 * account. Writes use a transaction session and reads use a non-transaction session. The class has
 * no fields, so calls share nothing. Deleting by id first calls the id lookup, whose session is
 * separate, and then deletes the loaded instance in its own transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventShiftRole;
import com.syvilia.server.domain.gen.EventShiftRoleUserAccount;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Reads and writes EventShiftRoleUserAccount rows. Each method creates a wrapper of its own and
 * closes it in finally. Any HibernateException is reported via ExceptionHandler.displayOnConsole
 * and rethrown.
 */
public class EventShiftRoleUserAccountDAOImpl {

    /**
     * The returned object is the argument, returned only once persist succeeded.
     */
    public EventShiftRoleUserAccount insertEventShiftRoleUserAccount(EventShiftRoleUserAccount eventShiftRoleUserAccount)
    {
        // Each call builds its own wrapper, so this transaction covers this persist alone.
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            hibernateSessionWrapper.getSession().persist(eventShiftRoleUserAccount);
            // Only reached when persist returns normally, so a throwing persist is closed without
            // this flag.
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            // Runs on both paths, so the session is closed before a rethrown exception leaves the
            // method.
            hibernateSessionWrapper.closeTransactionSession();
        }
        return eventShiftRoleUserAccount;
    }

    /**
     * Gives null for an id with no row.
     */
    public EventShiftRoleUserAccount selectEventShiftRoleUserAccount(int eventShiftRoleUserAccountId)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();
        EventShiftRoleUserAccount eventShiftRoleUserAccount = null;
        try {
            // Primary-key lookup; the instance is detached once the session below is closed.
            eventShiftRoleUserAccount = (EventShiftRoleUserAccount) hibernateSessionWrapper.getSession().get(EventShiftRoleUserAccount.class, eventShiftRoleUserAccountId);
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
        return eventShiftRoleUserAccount;
    }

    /**
     * merge copies the given state onto a persistent instance; its returned copy is discarded, so
     * the argument stays detached.
     */
    public void updateEventShiftRoleUserAccount(EventShiftRoleUserAccount eventShiftRoleUserAccount)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            hibernateSessionWrapper.getSession().merge(eventShiftRoleUserAccount);
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Loads the link by id and deletes that loaded instance, rather than issuing a delete by id.
     */
    public void deleteEventShiftRoleUserAccount(int eventShiftRoleUserAccountId)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            // The lookup opens and closes its own non-transaction session while this transaction
            // is open, so delete gets a detached instance, which Hibernate's delete accepts.
            EventShiftRoleUserAccount eventShiftRoleUserAccount = selectEventShiftRoleUserAccount(eventShiftRoleUserAccountId);
            hibernateSessionWrapper.getSession().delete(eventShiftRoleUserAccount);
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
     * Deletes the instance as given. Exceptions of any type are reported and rethrown.
     */
    public void deleteEventShiftRoleUserAccount(EventShiftRoleUserAccount eventShiftRoleUserAccount)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {
            // No lookup happens first, so the argument must carry the id of an existing row.
            hibernateSessionWrapper.getSession().delete(eventShiftRoleUserAccount);
            hibernateSessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Unfiltered listing of every link row, with no ordering set on the criteria.
     */
    public List<EventShiftRoleUserAccount> listEventShiftRoleUserAccounts()
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();
        List<EventShiftRoleUserAccount> eventShiftRoleUserAccountList = null;
        try {
            // Returns a list that may be empty.
            eventShiftRoleUserAccountList = hibernateSessionWrapper.getSession().createCriteria(EventShiftRoleUserAccount.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
        return eventShiftRoleUserAccountList;
    }

    /**
     * Both arguments are matched as associations, so only the row pointing at this shift role and
     * this user account qualifies.
     */
    public EventShiftRoleUserAccount selectEventShiftRoleUserAccount(EventShiftRole eventShiftRole, EventUserAccount eventUserAccount)
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        EventShiftRoleUserAccount eventShiftRoleUserAccount = null;

        try {
            // uniqueResult returns null when no row links this shift role and user account. Two or
            // more links throw a HibernateException, which is caught below and rethrown.
            eventShiftRoleUserAccount = (EventShiftRoleUserAccount) hibernateSessionWrapper.getSession().createCriteria(EventShiftRoleUserAccount.class)
                    .add(Restrictions.eq("eventShiftRole", eventShiftRole))
                    .add(Restrictions.eq("eventUserAccount", eventUserAccount))
                    .uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            // Runs even when uniqueResult throws, so the session is closed before the rethrow.
            hibernateSessionWrapper.closeNonTransactionSession();
        }
        return eventShiftRoleUserAccount;
    }

    public Set<EventShiftRoleUserAccount> selectEventShiftRoleUserAccountList()
    {
        return null;
    }
}
