package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferPackage;
import com.syvilia.server.domain.gen.StorePackage;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 *
 * @see  com.syvilia.server.domain.gen.StoreOfferPackage
 */
public class StoreOfferPackageDAOImpl {

    /**
     * The class holds no fields. Each method opens its own session through a new
     * HibernateSessionWrapper and closes it in finally, so no session spans two calls.
     */
    public StoreOfferPackageDAOImpl() {
        super();
    }

    /**
     * Insert the passed storeOfferPackage object to the persistent store.
     * @param storeOfferPackage
     * @return the inserted StoreOfferPackage object.
     */
    public StoreOfferPackage insertStoreOfferPackage(StoreOfferPackage storeOfferPackage) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // The transaction is flagged successful only if persist returns normally. The argument
            // is returned only on success, and a HibernateException is printed and rethrown.
            hsw.getSession().persist(storeOfferPackage);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession();
        }
        return storeOfferPackage;
    }

    /**
     * Retrieve the StoreOfferPackage instance with the given id.
     * @param storeOfferPackageId
     * @return the retrieved StoreOfferPackage object.
     */
    public StoreOfferPackage selectStoreOfferPackage(int storeOfferPackageId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        StoreOfferPackage storeOfferPackage = null; 
        try {
            // get returns null for an id with no row.
            storeOfferPackage =
                    (StoreOfferPackage)hsw.getSession().get(StoreOfferPackage.class, storeOfferPackageId);
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return storeOfferPackage;
    }

    /**
     * Update the information of the passed storeOfferPackage object to the persistent store.
     * @param storeOfferPackage
     */
    public void updateStoreOfferPackage(StoreOfferPackage storeOfferPackage) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // merge attaches a copy rather than the argument itself, and that copy is discarded.
            hsw.getSession().merge(storeOfferPackage);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession();
        }
    }

    /**
     * Delete the StoreOfferPackage object with the passed id from the persistent store.
     * @param storeOfferPackageId
     */
    public void deleteStoreOfferPackage(int storeOfferPackageId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // The lookup opens its own wrapper while this transaction is open, so the deleted
            // entity comes from a different session. All exceptions are printed; only a HibernateException is rethrown.
            StoreOfferPackage storeOfferPackage = selectStoreOfferPackage(storeOfferPackageId);
            hsw.getSession().delete(storeOfferPackage);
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
     * Delete the passed storeOfferPackage object from the persistent store. 
     * @param storeOfferPackage
     */
    public void deleteStoreOfferPackage(StoreOfferPackage storeOfferPackage) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            hsw.getSession().delete(storeOfferPackage);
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
     * List all StoreOfferPackage objects from the persistent store.
     * @return List of all StoreOfferPackage stored in the persistent store.
     */
    @SuppressWarnings("unchecked")
    public java.util.List<StoreOfferPackage> listStoreOfferPackages() {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        java.util.List<StoreOfferPackage> results = null;
        try {
            // When there are no rows, the list is empty.
            results = hsw.getSession().createCriteria(StoreOfferPackage.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return results;
    }

    /**
     * Select unique StoreOfferPackage based on StoreOffer and StorePackage
     * @param storeOffer
     * @param storePackage
     * @return the retrieved StoreOfferPackage object.
     */
    public StoreOfferPackage selectStoreOfferPackage(StoreOffer storeOffer, StorePackage storePackage) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        StoreOfferPackage storeOfferPackage = null; 
        try {
            Criteria criteria = hsw.getSession().createCriteria(StoreOfferPackage.class);
            // Both associations are compared by identifier. uniqueResult throws when more than one
            // StoreOfferPackage links this offer and package, and that exception is printed and rethrown.
            storeOfferPackage =
                    (StoreOfferPackage)criteria.add(Restrictions.eq("storeOffer", storeOffer)).add(Restrictions.eq("storePackage", storePackage)).uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return storeOfferPackage;
    }

    public Set<StoreOfferPackage> selectStoreOfferPackageList() {
        return null;
    }

}
