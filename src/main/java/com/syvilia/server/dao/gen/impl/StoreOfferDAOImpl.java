package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * A data access component for the StoreOffer and StoreOfferText classes.
 *
 * @see  com.syvilia.server.domain.gen.StoreOffer
 */
public class StoreOfferDAOImpl  {

    /**
     * The class has no fields. Every method opens and closes its own session through a new
     * HibernateSessionWrapper, so StoreOffer and StoreOfferText calls never share a session or a
     * transaction.
     */
    public StoreOfferDAOImpl() {
        super();
    }

    /**
     * Insert the passed storeOffer object to the persistent store.
     * @param storeOffer
     * @return the inserted StoreOffer object.
     */
    public StoreOffer insertStoreOffer(StoreOffer storeOffer) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // flagTransactionSuccessful runs only when persist does not throw. The argument is
            // returned only on success; a printed HibernateException is rethrown.
            hsw.getSession().persist(storeOffer);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession();
        }
        return storeOffer;
    }

    /**
     * Retrieve the StoreOffer instance with the given id.
     * @param storeOfferId
     * @return the retrieved StoreOffer object.
     */
    public StoreOffer selectStoreOffer(int storeOfferId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        StoreOffer storeOffer = null;
        try {
            // get returns null when no StoreOffer has this id.
            storeOffer = (StoreOffer)hsw.getSession().get(StoreOffer.class, storeOfferId);
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return storeOffer;
    }

    /**
     * Update the information of the passed storeOffer object to the persistent store.
     * @param storeOffer
     */
    public void updateStoreOffer(StoreOffer storeOffer) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // merge copies the argument's state onto a persistent instance and returns it. That
            // result is ignored here, so the argument remains detached.
            hsw.getSession().merge(storeOffer);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession();
        }
    }

    /**
     * Delete the StoreOffer object with the passed id from the persistent store.
     * @param storeOfferId
     */
    public void deleteStoreOffer(int storeOfferId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // selectStoreOffer opens a second wrapper inside this open transaction, so the deleted
            // object was loaded by another session. All exceptions are printed; only a HibernateException is rethrown.
            StoreOffer storeOffer = selectStoreOffer(storeOfferId);
            hsw.getSession().delete(storeOffer);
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
     * Delete the passed storeOffer object from the persistent store. 
     * @param storeOffer
     */
    public void deleteStoreOffer(StoreOffer storeOffer) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            hsw.getSession().delete(storeOffer);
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
     * List all StoreOffer objects from the persistent store.
     * @return List of all StoreOffer stored in the persistent store.
     */
    @SuppressWarnings("unchecked")
    public java.util.List<StoreOffer> listStoreOffers() {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        java.util.List<StoreOffer> results = null;
        try {
            // An empty table produces an empty list.
            results = hsw.getSession().createCriteria(StoreOffer.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return results;
    }

    /**
     * Insert the passed storeOfferText object to the persistent store.
     * @param storeOfferText
     * @return the inserted StoreOfferText object.
     */
    public StoreOfferText insertStoreOfferText(StoreOfferText storeOfferText) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // Unlike insertStoreOffer, this also catches every other Exception.
            // It is printed and rethrown wrapped in a RuntimeException.
            hsw.getSession().persist(storeOfferText);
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
        return storeOfferText;
    }

    /**
     * Retrieve the StoreOfferText instance with the given id.
     * @param storeOfferTextId
     * @return the retrieved StoreOfferText object.
     */
    public StoreOfferText selectStoreOfferText(int storeOfferTextId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        StoreOfferText storeOfferText = null;
        try {
            // This looks up by the mapped property storeOfferTextId through a Criteria query
            // instead of get. The string must match the property name in the mapping, or the query
            // throws and the exception is rethrown.
            Criteria criteria = hsw.getSession().createCriteria(StoreOfferText.class);
            storeOfferText = (StoreOfferText)criteria.add(Restrictions.eq("storeOfferTextId", 
                                                                          storeOfferTextId)).uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return storeOfferText;
    }

    /**
     * Retrieve the StoreOfferText instance with the given parent store offer and language culture.
     *
     * @param storeOffer
     * @param languageCulture
     * @return the retrieved StoreOfferText object.
     */
    public StoreOfferText selectStoreOfferText(StoreOffer storeOffer,
                                               LanguageCulture languageCulture) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        StoreOfferText storeOfferText = null;
        try {
            Criteria criteria = hsw.getSession().createCriteria(StoreOfferText.class);
            // Both restrictions compare associated entities, which Hibernate matches by their
            // identifiers. uniqueResult throws NonUniqueResultException, a HibernateException,
            // when more than one text exists for the pair. That exception is printed and rethrown, so null
            // covers only no match.
            storeOfferText =
                    (StoreOfferText)criteria.add(Restrictions.eq("storeOffer", storeOffer)).
                        add(Restrictions.eq("languageCulture", languageCulture)).uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return storeOfferText;
    }

    /**
     * Update the information of the passed storeOfferText object to the persistent store.
     * @param storeOfferText
     */
    public void updateStoreOfferText(StoreOfferText storeOfferText) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // The managed copy returned by merge is discarded, and the argument is not attached to
            // the session.
            hsw.getSession().merge(storeOfferText);
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession();
        }
    }

    /**
     * Delete the StoreOfferText object with the passed id from the persistent store.
     * @param storeOfferTextId
     */
    public void deleteStoreOfferText(int storeOfferTextId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            // The text is loaded through a separate session before being deleted in this one.
            // Every exception is printed, and only a HibernateException is rethrown.
            StoreOfferText storeOfferText = selectStoreOfferText(storeOfferTextId);
            hsw.getSession().delete(storeOfferText);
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
     * Delete the passed storeOfferText object from the persistent store. 
     * @param storeOfferText
     */
    public void deleteStoreOfferText(StoreOfferText storeOfferText) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            hsw.getSession().delete(storeOfferText);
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
     * List all StoreOfferText objects of the given store offer from the persistent store.
     * @param storeOffer
     * @return List of the StoreOfferText objects of the given store offer.
     */
    @SuppressWarnings("unchecked")
    public java.util.List<StoreOfferText> listStoreOfferTexts(StoreOffer storeOffer) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        java.util.List<StoreOfferText> results = null;
        try {
            Criteria criteria = hsw.getSession().createCriteria(StoreOfferText.class);
            // The result is an empty list when the offer has no texts.
            results =
                    criteria.add(Restrictions.eq("storeOffer", storeOffer)).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return results;
    }

    /**
     * Retrieve the StoreOfferText instance with the given language culture and store offer name.
     * @param languageCulture
     * @param storeOfferName
     * @return the retrieved StoreOfferText object.
     */
    @SuppressWarnings("unchecked")
    public StoreOfferText selectStoreOfferText(LanguageCulture languageCulture,
                                               String storeOfferName) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        StoreOfferText storeOfferText = null;
        try {
            Criteria criteria = hsw.getSession().createCriteria(StoreOfferText.class);
            // uniqueResult allows at most one text with this name in this language culture. A
            // second match makes it throw, and the exception is printed and rethrown.
            storeOfferText =
                    (StoreOfferText)criteria.add(Restrictions.eq("languageCulture", languageCulture)).
                        add(Restrictions.eq("storeOfferName", storeOfferName)).uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return storeOfferText;
    }

    /**
     * Retrieve the StoreOffer instance with the given store offer code.
     *
     * @param storeOfferCode
     * @return the retrieved StoreOffer object.
     */
    public StoreOffer selectStoreOfferByOfferCode(String storeOfferCode) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        StoreOffer storeOffer = null;
        try {
            Criteria criteria = hsw.getSession().createCriteria(StoreOffer.class);
            // The code must match at most one StoreOffer. Several matches make uniqueResult throw,
            // which is printed and rethrown.
            storeOffer =
                    (StoreOffer)criteria.add(Restrictions.eq("storeOfferCode", storeOfferCode)).
                                                            uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return storeOffer;
    }

    /**
     * Retrieve the StoreOffer instance with the given store offer short name.
     *
     * @param storeOfferShortName
     * @return the retrieved StoreOffer object.
     */
    public StoreOffer selectStoreOfferByShortName(String storeOfferShortName) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        StoreOffer storeOffer = null;
        try {
            Criteria criteria = hsw.getSession().createCriteria(StoreOffer.class);
            // The same rule applies as for the offer code: null means no match.
            storeOffer =
                    (StoreOffer)criteria.add(Restrictions.eq("storeOfferShortName",
                                                             storeOfferShortName)).
                        uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return storeOffer;
    }

    public Set<StoreOffer> selectStoreOfferList() {
        return null;
    }

}
