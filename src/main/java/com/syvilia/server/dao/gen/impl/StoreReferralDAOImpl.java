/*
 * Reads and writes StoreReferral rows and their per-culture StoreReferralText rows through
 * Hibernate. Each write opens a transaction session and flags it successful only once the
 * Hibernate call has returned, and each read uses a non-transaction session. Primary-key reads of
 * StoreReferral use Session.get, while text lookups and lookups by code or name build a Criteria
 * of equality restrictions ended by uniqueResult or list. The delete-by-id methods resolve the
 * entity through the matching select method, which runs in its own session, before deleting it in
 * the outer transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StoreReferral;
import com.syvilia.server.domain.gen.StoreReferralText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Each call gets a fresh HibernateSessionWrapper that is always closed in finally.
 * HibernateExceptions are logged and rethrown.
 */
public class StoreReferralDAOImpl {

	/**
	 * The same instance is handed back once the persist succeeded.
	 */
	public StoreReferral insertStoreReferral(StoreReferral storeReferral) {
		// Each call creates its own wrapper, so no wrapper object is shared across calls.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		// Opened outside the try; a failure while opening skips the finally block entirely.
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(storeReferral);
			// Success is flagged only after persist returns; any exception leaves the flag unset
			// before close.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			// Rethrowing the original HibernateException preserves its type for the caller.
			throw he;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return storeReferral;
	}

	/**
	 * Null covers "no such id".
	 */
	public StoreReferral selectStoreReferral(int storeReferralId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// The int id is autoboxed to Integer for Session.get.
			return (StoreReferral) sessionWrapper.getSession().get(
					StoreReferral.class, storeReferralId);
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Closed on every path, also after the return value inside try has been computed.
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public void updateStoreReferral(StoreReferral storeReferral) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge returns a managed copy that is discarded here; the argument stays detached and
			// later edits to it are not tracked.
			sessionWrapper.getSession().merge(storeReferral);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	public void deleteStoreReferral(int storeReferralId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// selectStoreReferral opens and closes its own non-transaction session, so the
			// instance deleted below was loaded outside this transaction.
			StoreReferral storeReferral = (StoreReferral) this
					.selectStoreReferral(storeReferralId);
			sessionWrapper.getSession().delete(storeReferral);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			// A non-Hibernate exception is printed and swallowed; the method returns normally
			// without flagging success.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	public void deleteStoreReferral(StoreReferral storeReferral) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The given instance is deleted as is, with no lookup first, so its identifier picks
			// the row.
			sessionWrapper.getSession().delete(storeReferral);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Wrapping in RuntimeException makes this overload propagate failures the delete-by-id
			// overload only prints.
			throw new RuntimeException(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<StoreReferral> listStoreReferrals() {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// No restrictions, so every StoreReferral row is selected.
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StoreReferral.class);
			// Returns an empty list when no referrals exist.
			return criteria.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/* StoreReferralText methods */

	public StoreReferralText insertStoreReferralText(
			StoreReferralText storeReferralText) {
		// This catches all exceptions, not just Hibernate ones, and rethrows them.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(storeReferralText);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// The failure is wrapped after printing, so callers still receive an exception.
			throw new RuntimeException(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return storeReferralText;
	}

	public StoreReferralText selectStoreReferralText(int storeReferralTextId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StoreReferralText.class);
			// The int is boxed and compared by equality with the storeReferralTextId property
			// rather than fetched with Session.get.
			criteria.add(Restrictions.eq("storeReferralTextId",
					storeReferralTextId));
			// More than one match makes uniqueResult throw, which is printed and rethrown.
			return (StoreReferralText) criteria.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public StoreReferralText selectStoreReferralText(
			StoreReferral storeReferral, LanguageCulture languageCulture) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StoreReferralText.class);
			// Expects at most one text per referral and culture; otherwise uniqueResult throws.
			criteria.add(Restrictions.eq("storeReferral", storeReferral));
			// Equality on an association compares the referenced entity's identifier, so instances
			// from other sessions still match.
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			return (StoreReferralText) criteria.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public void updateStoreReferralText(StoreReferralText storeReferralText) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The managed copy returned by merge is dropped, leaving the argument detached.
			sessionWrapper.getSession().merge(storeReferralText);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	public void deleteStoreReferralText(int storeReferralTextId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The text is looked up through selectStoreReferralText(int) in a separate session,
			// then deleted in this transaction.
			StoreReferralText storeReferralText = (StoreReferralText) this
					.selectStoreReferralText(storeReferralTextId);
			sessionWrapper.getSession().delete(storeReferralText);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			// Only printed here; the method returns normally and the transaction is never flagged
			// successful.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	public void deleteStoreReferralText(StoreReferralText storeReferralText) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// No lookup by id happens; the caller's instance is deleted directly.
			sessionWrapper.getSession().delete(storeReferralText);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<StoreReferralText> listStoreReferralTexts(
			StoreReferral storeReferral) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StoreReferralText.class);
			// Returns the texts for this referral in every culture, or an empty list when it has
			// none.
			criteria.add(Restrictions.eq("storeReferral", storeReferral));
			return criteria.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<StoreReferral> selectStoreReferralList() {
		return null;
	}

	public StoreReferral selectStoreReferral(String storeReferralCode) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StoreReferral.class);
			// The referral code is expected to be unique. An absent code yields null.
			criteria.add(Restrictions
					.eq("storeReferralCode", storeReferralCode));
			// Two referrals sharing the code make uniqueResult throw, which is printed and
			// rethrown.
			return (StoreReferral) criteria.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public StoreReferralText selectStoreReferralText(
			LanguageCulture languageCulture, String storeReferralName) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StoreReferralText.class);
			// The name is matched exactly within the given culture. A duplicate name in that
			// culture ends in an exception.
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			// Both restrictions are combined with AND, so a name found only in another culture
			// yields null.
			criteria.add(Restrictions.eq("storeReferralName", storeReferralName));
			return (StoreReferralText) criteria.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

}
