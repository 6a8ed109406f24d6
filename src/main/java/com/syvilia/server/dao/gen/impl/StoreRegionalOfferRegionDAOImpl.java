/*
 * Reads and writes StoreRegionalOfferRegion rows through Hibernate, one session per method call.
 * Each write runs in a transaction session that is flagged successful only once persist, merge or
 * delete has returned, and each read runs in a non-transaction session closed in finally. Deleting
 * by id loads the row through selectStoreRegionalOfferRegion, which opens its own session, before
 * deleting it inside the outer transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.StoreRegionalOfferRegion;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

/**
 * Sessions are opened and closed per call through HibernateSessionWrapper. A HibernateException is
 * logged and rethrown.
 */
public class StoreRegionalOfferRegionDAOImpl {

	public StoreRegionalOfferRegion insertStoreRegionalOfferRegion(
			StoreRegionalOfferRegion storeRegionalOfferRegion) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		// Opened outside the try, so an exception while opening skips the finally block.
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(storeRegionalOfferRegion);
			// Reached only if persist did not throw; otherwise the success flag stays unset before
			// close.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		// The argument comes back as-is, once the persist succeeded.
		return storeRegionalOfferRegion;
	}

	public StoreRegionalOfferRegion selectStoreRegionalOfferRegion(
			int storeRegionalOfferRegionId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Returns null when nothing has this id.
			return (StoreRegionalOfferRegion) sessionWrapper.getSession().get(
					StoreRegionalOfferRegion.class, storeRegionalOfferRegionId);
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public void updateStoreRegionalOfferRegion(
			StoreRegionalOfferRegion storeRegionalOfferRegion) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The managed copy returned by merge is dropped; later changes to the argument are not
			// tracked.
			sessionWrapper.getSession().merge(storeRegionalOfferRegion);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	public void deleteStoreRegionalOfferRegion(int storeRegionalOfferRegionId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// selectStoreRegionalOfferRegion uses its own non-transaction session, so the instance
			// deleted below was loaded outside this transaction.
			StoreRegionalOfferRegion storeRegionalOfferRegion = (StoreRegionalOfferRegion) this
					.selectStoreRegionalOfferRegion(storeRegionalOfferRegionId);
			sessionWrapper.getSession().delete(storeRegionalOfferRegion);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			// Non-Hibernate exceptions are also logged and suppressed in this delete method.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	public void deleteStoreRegionalOfferRegion(
			StoreRegionalOfferRegion storeRegionalOfferRegion) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// Deletes the caller's instance directly; its identifier decides which row is removed.
			sessionWrapper.getSession().delete(storeRegionalOfferRegion);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Wrapping makes this overload propagate non-Hibernate failures that the delete-by-id
			// overload only prints.
			throw new RuntimeException(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<StoreRegionalOfferRegion> listStoreRegionalOfferRegions() {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// With no restrictions added, the Criteria selects every StoreRegionalOfferRegion row.
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StoreRegionalOfferRegion.class);
			// An empty list means there are no rows.
			return criteria.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<StoreRegionalOfferRegion> selectStoreRegionalOfferRegionList() {
		return null;
	}

}
