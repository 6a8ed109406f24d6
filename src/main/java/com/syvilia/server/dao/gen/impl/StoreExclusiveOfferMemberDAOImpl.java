package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.StoreExclusiveOfferMember;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.Set;

import org.hibernate.HibernateException;

/**
 *
 * @see  com.syvilia.server.domain.gen.StoreExclusiveOfferMember
 */
public class StoreExclusiveOfferMemberDAOImpl {

    /**
     * The class keeps no fields. Each call opens its own session through a new
     * HibernateSessionWrapper and closes it in finally, so no session or transaction is shared
     * between calls.
     */
    public StoreExclusiveOfferMemberDAOImpl() {
        super();
    }

    /**
     * Insert the passed storeExclusiveOfferMember object to the persistent store.
     * @param storeExclusiveOfferMember
     * @return the inserted StoreExclusiveOfferMember object.
     */
    public StoreExclusiveOfferMember insertStoreExclusiveOfferMember(StoreExclusiveOfferMember storeExclusiveOfferMember) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // The transaction is flagged successful only after persist returns. A
            // HibernateException is printed and rethrown, and the same argument is returned once
            // the insert succeeded.
            hsw.getSession().persist(storeExclusiveOfferMember);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession();
        }
        return storeExclusiveOfferMember;
    }

    /**
     * Retrieve the StoreExclusiveOfferMember instance with the given id.
     * @param storeExclusiveOfferMemberId
     * @return the retrieved StoreExclusiveOfferMember object.
     */
    public StoreExclusiveOfferMember selectStoreExclusiveOfferMember(int storeExclusiveOfferMemberId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        StoreExclusiveOfferMember storeExclusiveOfferMember = null; 
        try {
            // get gives null when the id has no row.
            storeExclusiveOfferMember =
                    (StoreExclusiveOfferMember)hsw.getSession().get(StoreExclusiveOfferMember.class,
                                                                    storeExclusiveOfferMemberId);
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return storeExclusiveOfferMember;
    }

    /**
     * Update the information of the passed storeExclusiveOfferMember object to the persistent store.
     * @param storeExclusiveOfferMember
     */
    public void updateStoreExclusiveOfferMember(StoreExclusiveOfferMember storeExclusiveOfferMember) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // merge copies the argument's state onto a persistent instance. The returned managed
            // copy is dropped, and the argument stays detached.
            hsw.getSession().merge(storeExclusiveOfferMember);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession();
        }
    }

    /**
     * Delete the StoreExclusiveOfferMember object with the passed id from the persistent store.
     * @param storeExclusiveOfferMemberId
     */
    public void deleteStoreExclusiveOfferMember(int storeExclusiveOfferMemberId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // The select runs in its own wrapper, opened while this transaction is open, so the
            // entity passed to delete was loaded by another session.
            StoreExclusiveOfferMember storeExclusiveOfferMember =
                selectStoreExclusiveOfferMember(storeExclusiveOfferMemberId);
            hsw.getSession().delete(storeExclusiveOfferMember);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
        } finally {
            hsw.closeTransactionSession();
        }
    }

    /**
     * Delete the passed storeExclusiveOfferMember object from the persistent store. 
     * @param storeExclusiveOfferMember
     */
    public void deleteStoreExclusiveOfferMember(StoreExclusiveOfferMember storeExclusiveOfferMember) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // Unlike insert and update, this method also catches exceptions other than
            // HibernateException, and rethrows them wrapped in a RuntimeException.
            hsw.getSession().delete(storeExclusiveOfferMember);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        } finally {
            hsw.closeTransactionSession();
        }
    }

    /**
     * List all StoreExclusiveOfferMember objects from the persistent store.
     * @return List of all StoreExclusiveOfferMember stored in the persistent store.
     */
    @SuppressWarnings("unchecked")
    public java.util.List<StoreExclusiveOfferMember> listStoreExclusiveOfferMembers() {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        java.util.List<StoreExclusiveOfferMember> results = null;
        try {
            // No rows yields an empty list.
            results = hsw.getSession().createCriteria(StoreExclusiveOfferMember.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return results;
    }

    public Set<StoreExclusiveOfferMember> selectStoreExclusiveOfferMemberList() {
        return null;
    }

}
