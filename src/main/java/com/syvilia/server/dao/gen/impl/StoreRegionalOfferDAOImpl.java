/*
 * Reads and writes StoreRegionalOffer rows through Hibernate, one session per method call. Writes
 * run in a transaction session flagged successful only after the Hibernate call returns; reads use
 * a non-transaction session. Deleting by id first loads the row through selectStoreRegionalOffer
 * in its own session and then deletes it in the outer transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.StoreRegionalOffer;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

/**
 * Each method owns a short-lived HibernateSessionWrapper closed in finally. HibernateExceptions
 * are printed and rethrown.
 */
public class StoreRegionalOfferDAOImpl {

	public StoreRegionalOffer insertStoreRegionalOffer(
			StoreRegionalOffer storeRegionalOffer) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		// Opened before the try, so a failure here skips the finally block.
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(storeRegionalOffer);
			// Set only after persist returns; an exception leaves it unset when the wrapper
			// closes.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		// Returned unchanged only once persist succeeded.
		return storeRegionalOffer;
	}

	public StoreRegionalOffer selectStoreRegionalOffer(int storeRegionalOfferId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Returns null for an unknown id.
			return (StoreRegionalOffer) sessionWrapper.getSession().get(
					StoreRegionalOffer.class, storeRegionalOfferId);
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public void updateStoreRegionalOffer(StoreRegionalOffer storeRegionalOffer) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge returns a managed copy that is discarded; the argument itself stays detached.
			sessionWrapper.getSession().merge(storeRegionalOffer);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	public void deleteStoreRegionalOffer(int storeRegionalOfferId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The lookup opens and closes its own non-transaction session, so the entity deleted
			// next was loaded outside this transaction.
			StoreRegionalOffer storeRegionalOffer = (StoreRegionalOffer) this
					.selectStoreRegionalOffer(storeRegionalOfferId);
			sessionWrapper.getSession().delete(storeRegionalOffer);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			// All other exceptions are caught here as well.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	public void deleteStoreRegionalOffer(StoreRegionalOffer storeRegionalOffer) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The caller's instance is deleted directly, with no lookup by id first.
			sessionWrapper.getSession().delete(storeRegionalOffer);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Wrapped in RuntimeException, so unlike the delete-by-id overload this one propagates
			// non-Hibernate failures.
			throw new RuntimeException(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<StoreRegionalOffer> listStoreRegionalOffers() {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// No restrictions are added, so every StoreRegionalOffer row is selected.
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StoreRegionalOffer.class);
			// Empty list when there are no rows.
			return criteria.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<StoreRegionalOffer> selectStoreRegionalOfferList() {
		return null;
	}

}
