package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.StoreExclusiveOffer;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.Set;

import org.hibernate.HibernateException;

/**
 * A data access component for the StoreExclusiveOffer class.
 *
 * @see  com.syvilia.server.domain.gen.StoreExclusiveOffer
 */
public class StoreExclusiveOfferDAOImpl  {

    /**
     * The class has no fields. Every method creates its own HibernateSessionWrapper and closes it
     * in a finally block, so no session or transaction lasts beyond a single call.
     */
    public StoreExclusiveOfferDAOImpl() {
        super();
    }

    /**
     * Insert the passed storeExclusiveOffer object to the persistent store.
     * @param storeExclusiveOffer
     * @return the inserted StoreExclusiveOffer object.
     */
    public StoreExclusiveOffer insertStoreExclusiveOffer(StoreExclusiveOffer storeExclusiveOffer) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // flagTransactionSuccessful is reached only when persist returns without throwing. A
            // HibernateException is printed and rethrown, and the argument is returned only on
            // success.
            hsw.getSession().persist(storeExclusiveOffer);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession();
        }
        return storeExclusiveOffer;
    }

    /**
     * Retrieve the StoreExclusiveOffer instance with the given id.
     * @param storeExclusiveOfferId
     * @return the retrieved StoreExclusiveOffer object.
     */
    public StoreExclusiveOffer selectStoreExclusiveOffer(int storeExclusiveOfferId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        StoreExclusiveOffer storeExclusiveOffer = null;

        try {
            // get returns null when no row has this id.
            storeExclusiveOffer =
                    (StoreExclusiveOffer)hsw.getSession().get(StoreExclusiveOffer.class, storeExclusiveOfferId);
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return storeExclusiveOffer;
    }

    /**
     * Update the information of the passed storeExclusiveOffer object to the persistent store.
     * @param storeExclusiveOffer
     */
    public void updateStoreExclusiveOffer(StoreExclusiveOffer storeExclusiveOffer) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {	   
            // merge copies the argument's state onto a persistent instance and returns that
            // instance, which is discarded here. The argument itself is not attached to the
            // session.
            hsw.getSession().merge(storeExclusiveOffer);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession();
        }
    }

    /**
     * Delete the StoreExclusiveOffer object with the passed id from the persistent store.
     * @param storeExclusiveOfferId
     */
    public void deleteStoreExclusiveOffer(int storeExclusiveOfferId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // This lookup opens a second wrapper while the transaction above is still open, so the
            // object handed to delete comes from a different session. Every exception here, not
            // only HibernateException, is printed; only a HibernateException is rethrown.
            StoreExclusiveOffer storeExclusiveOffer = selectStoreExclusiveOffer(storeExclusiveOfferId);
            hsw.getSession().delete(storeExclusiveOffer);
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
     * Delete the passed storeExclusiveOffer object from the persistent store. 
     * @param storeExclusiveOffer
     */
    public void deleteStoreExclusiveOffer(StoreExclusiveOffer storeExclusiveOffer) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            hsw.getSession().delete(storeExclusiveOffer);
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
     * List all StoreExclusiveOffer objects from the persistent store.
     * @return List of all StoreExclusiveOffer stored in the persistent store.
     */
    @SuppressWarnings("unchecked")
    public java.util.List<StoreExclusiveOffer> listStoreExclusiveOffers() {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        java.util.List<StoreExclusiveOffer> results = null;
        try {
            // A table with no rows gives an empty list.
            results = hsw.getSession().createCriteria(StoreExclusiveOffer.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return results;
    }

    public Set<StoreExclusiveOffer> selectStoreExclusiveOfferList() {
        return null;
    }

}
