/*
 * Reads and writes StorePartType rows and their per-culture StorePartTypeText rows through
 * Hibernate. Writes open a transaction session and flag it successful only after the Hibernate
 * call returns, while reads use a non-transaction session; every method that touches the database
 * opens and closes its own. Id lookups on StorePartType use Session.get, and lookups by field
 * build a Criteria with equality restrictions and call uniqueResult or list. The delete-by-id
 * methods first call the matching select method, which opens a second session, and then delete the
 * returned instance inside their own transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePartType;
import com.syvilia.server.domain.gen.StorePartTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Every method opens its own HibernateSessionWrapper and closes it in finally, so no session or
 * transaction outlives a single call. Hibernate failures are written to the console and rethrown.
 */
public class StorePartTypeDAOImpl {

	/**
	 * Returns the argument itself once persist succeeded.
	 */
	public StorePartType insertStorePartType(StorePartType storePartType) {
		// A new wrapper per call means no wrapper object is shared between methods or between
		// calls on this DAO instance.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		// Opened before the try, so if opening itself throws, the finally block is not reached and
		// there is nothing to close.
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(storePartType);
			// The flag is set only after persist returns without throwing; on an exception it
			// stays unset when the wrapper is closed.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			// The same HibernateException is rethrown, so callers see the original type and the
			// console print is the only local handling.
			throw he;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return storePartType;
	}

	/**
	 * Returns null when no row has this id.
	 */
	public StorePartType selectStorePartType(int storePartTypeId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		// Reads use the non-transaction variant of the wrapper, which must be paired with
		// closeNonTransactionSession in the finally block.
		sessionWrapper.openNonTransactionSession();
		try {
			// The int id is autoboxed to Integer as the identifier argument of get.
			return (StorePartType) sessionWrapper.getSession().get(
					StorePartType.class, storePartTypeId);
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// This runs on every path, including after the return expression inside try has been
			// evaluated.
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public void updateStorePartType(StorePartType storePartType) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge copies the argument's state onto a managed instance and returns that instance,
			// which is discarded here; the argument itself stays detached.
			sessionWrapper.getSession().merge(storePartType);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	public void deleteStorePartType(int storePartTypeId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The lookup goes through selectStorePartType, which opens and closes its own
			// non-transaction session, so the entity passed to delete was loaded outside this
			// transaction.
			StorePartType storePartType = (StorePartType) this
					.selectStorePartType(storePartTypeId);
			// delete accepts a detached instance and schedules removal of the row it identifies
			// within this transaction.
			sessionWrapper.getSession().delete(storePartType);
			// Reached only when both the lookup and the delete returned normally.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			// Non-Hibernate exceptions are caught here too, whereas insertStorePartType lets them
			// propagate to the caller.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	public void deleteStorePartType(StorePartType storePartType) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// No lookup happens first; the caller's instance is deleted as given, so its
			// identifier decides which row is removed.
			sessionWrapper.getSession().delete(storePartType);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Other exceptions are wrapped in RuntimeException, so this overload fails loudly
			// where the delete-by-id overload returns normally.
			throw new RuntimeException(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<StorePartType> listStorePartTypes() {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// With no restrictions added, the Criteria selects every StorePartType row.
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StorePartType.class);
			// An empty table gives an empty list.
			return criteria.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/* StorePartTypeText methods */

	public StorePartTypeText insertStorePartTypeText(
			StorePartTypeText storePartTypeText) {
		// Unlike insertStorePartType, this catches every exception, not only HibernateException.
		// The argument is returned only on success.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(storePartTypeText);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Wrapping lets checked exceptions propagate without declaring them, after the console
			// print.
			throw new RuntimeException(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return storePartTypeText;
	}

	public StorePartTypeText selectStorePartTypeText(int storePartTypeTextId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StorePartTypeText.class);
			// The int argument is boxed and compared by equality with the storePartTypeTextId
			// property instead of using Session.get.
			criteria.add(Restrictions.eq("storePartTypeTextId",
					storePartTypeTextId));
			// uniqueResult throws when more than one row matches. That is caught below and rethrown; a
			// missing row yields null.
			return (StorePartTypeText) criteria.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public StorePartTypeText selectStorePartTypeText(
			StorePartType storePartType, LanguageCulture languageCulture) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StorePartTypeText.class);
			// Matches on the associated StorePartType and LanguageCulture. Two texts for the same
			// pair make uniqueResult throw, which is printed and rethrown.
			criteria.add(Restrictions.eq("storePartType", storePartType));
			// Equality on an association property compares the referenced entity's identifier, so
			// a culture instance loaded in another session still matches.
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			return (StorePartTypeText) criteria.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public void updateStorePartTypeText(StorePartTypeText storePartTypeText) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// As with updateStorePartType, the returned managed copy is dropped and later changes
			// to the argument are not tracked.
			sessionWrapper.getSession().merge(storePartTypeText);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	public void deleteStorePartTypeText(int storePartTypeTextId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// selectStorePartTypeText(int) runs its Criteria query in a separate session, and its
			// result is deleted in this one.
			StorePartTypeText storePartTypeText = (StorePartTypeText) this
					.selectStorePartTypeText(storePartTypeTextId);
			sessionWrapper.getSession().delete(storePartTypeText);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			// A non-Hibernate failure is only printed here; the method returns normally and
			// success is never flagged.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	public void deleteStorePartTypeText(StorePartTypeText storePartTypeText) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The caller's instance is deleted directly, with no lookup by id first.
			sessionWrapper.getSession().delete(storePartTypeText);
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
	public List<StorePartTypeText> listStorePartTypeTexts(
			StorePartType storePartType) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StorePartTypeText.class);
			// Returns the texts for this part type in every culture. The list is empty when there
			// are none.
			criteria.add(Restrictions.eq("storePartType", storePartType));
			return criteria.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<StorePartType> selectStorePartTypeList() {
		return null;
	}

	public StorePartTypeText selectStorePartTypeText(
			LanguageCulture languageCulture, String storePartTypeName) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StorePartTypeText.class);
			// Looks up a display name within one culture. If the name is not unique in that
			// culture, uniqueResult fails and the exception is rethrown.
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			criteria.add(Restrictions.eq("storePartTypeName",
					storePartTypeName));
			return (StorePartTypeText) criteria.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public StorePartType selectStorePartTypeByTypeCode(String storePartTypeCode) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StorePartType.class);
			// Returns null when no type has this code.
			criteria.add(Restrictions.eq("storePartTypeCode", storePartTypeCode));
			// If two types share the code, uniqueResult throws a HibernateException, which is
			// printed and rethrown like any other failure.
			return (StorePartType) criteria.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public StorePartType selectStorePartTypeByShortName(String storePartTypeShortName) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					StorePartType.class);
			// Same single-row lookup as by type code but on storePartTypeShortName: no match gives
			// null and several matches make uniqueResult throw.
			criteria.add(Restrictions.eq("storePartTypeShortName", storePartTypeShortName));
			return (StorePartType) criteria.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

}
