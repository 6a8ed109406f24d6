package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferPrice;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 *
 * @see  com.syvilia.server.domain.gen.StoreOfferPrice
 */
public class StoreOfferPriceDAOImpl  {

    /**
     * The class keeps no fields. Every method creates and closes its own HibernateSessionWrapper,
     * so no session or transaction is shared between calls.
     */
    public StoreOfferPriceDAOImpl() {
        super();
    }

    /**
     * Insert the passed storeOfferPrice object to the persistent store.
     * @param storeOfferPrice
     * @return the inserted StoreOfferPrice object.
     */
    public StoreOfferPrice insertStoreOfferPrice(StoreOfferPrice storeOfferPrice) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // flagTransactionSuccessful follows persist only when persist does not throw. A
            // HibernateException is printed and rethrown.
            hsw.getSession().persist(storeOfferPrice);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession();
        }
        return storeOfferPrice;
    }

    /**
     * Retrieve the StoreOfferPrice instance with the given id.
     * @param storeOfferPriceId
     * @return the retrieved StoreOfferPrice object.
     */
    public StoreOfferPrice selectStoreOfferPrice(int storeOfferPriceId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        StoreOfferPrice storeOfferPrice = null; 
        try {
            // get gives null when the id has no row.
            storeOfferPrice =
                    (StoreOfferPrice)hsw.getSession().get(StoreOfferPrice.class, storeOfferPriceId);
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return storeOfferPrice;
    }

    /**
     * Update the information of the passed storeOfferPrice object to the persistent store.
     * @param storeOfferPrice
     */
    public void updateStoreOfferPrice(StoreOfferPrice storeOfferPrice) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // merge returns a managed copy that is ignored here, and the argument stays detached.
            hsw.getSession().merge(storeOfferPrice);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession();
        }
    }

    /**
     * Delete the StoreOfferPrice object with the passed id from the persistent store.
     * @param storeOfferPriceId
     */
    public void deleteStoreOfferPrice(int storeOfferPriceId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // The price is loaded through a separate wrapper opened inside this transaction. Any
            // exception from the lookup or from delete is printed; a HibernateException is also rethrown.
            StoreOfferPrice storeOfferPrice = selectStoreOfferPrice(storeOfferPriceId);
            hsw.getSession().delete(storeOfferPrice);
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
     * Delete the passed storeOfferPrice object from the persistent store. 
     * @param storeOfferPrice
     */
    public void deleteStoreOfferPrice(StoreOfferPrice storeOfferPrice) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            hsw.getSession().delete(storeOfferPrice);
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
     * List all StoreOfferPrice objects from the persistent store.
     * @return List of all StoreOfferPrice stored in the persistent store.
     */
    @SuppressWarnings("unchecked")
    public java.util.List<StoreOfferPrice> listStoreOfferPrices() {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        java.util.List<StoreOfferPrice> results = null;
        try {
            // An empty table returns an empty list.
            results = hsw.getSession().createCriteria(StoreOfferPrice.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return results;
    }
    
    public StoreOfferPrice selectStoreOfferPrice(StoreOffer storeOffer, Currency currency) {
        // This retrieves the StoreOfferPrice for one store offer in one currency, matching both
        // associations by identifier. uniqueResult throws when more than one price exists for the
        // pair. That exception is printed and rethrown, so null stands for no match.
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        StoreOfferPrice storeOfferPrice = null;
        try {
            Criteria criteria = hsw.getSession().createCriteria(StoreOfferPrice.class);
            storeOfferPrice = (StoreOfferPrice)criteria.add(Restrictions.eq("storeOffer",
                                                                            storeOffer)).add(Restrictions.eq("currency", currency)).uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return storeOfferPrice;
    }

    public Set<StoreOfferPrice> selectStoreOfferPriceList() {
        return null;
    }

}
