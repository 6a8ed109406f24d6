package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePartSubtype;
import com.syvilia.server.domain.gen.StorePartSubtypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Every method opens and closes its own HibernateSessionWrapper, with the close in a finally
 * block, so returned entities always come from a session that has already been closed. Exceptions
 * are reported through ExceptionHandler.displayOnConsole and rethrown.
 */
public class StorePartSubtypeDAOImpl {

	/**
	 * Insert instance of StorePartSubtype
	 * 
	 * @param storePartSubtype
	 */
	public StorePartSubtype insertStorePartSubtype(
			StorePartSubtype storePartSubtype) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();

		helper.openTransactionSession();
		try {
			helper.getSession().persist(storePartSubtype);
			// The flag is set only after persist returns normally. The finally block closes the
			// session whether or not it was set.
			helper.flagTransactionSuccessful();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			helper.closeTransactionSession();
		}

		// The caller's own reference comes back unchanged, once persist succeeded.
		return storePartSubtype;
	}

	/**
	 * Select instance of StorePartSubtype
	 * 
	 * @param storePartSubtypeId
	 */
	public StorePartSubtype selectStorePartSubtype(int storePartSubtypeId) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		StorePartSubtype instance = null;

		helper.openNonTransactionSession();

		try {
			// Null when no StorePartSubtype has this id.
			instance = (StorePartSubtype) helper.getSession().get(
					StorePartSubtype.class, storePartSubtypeId);
		} catch (HibernateException ex) {

			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			helper.closeNonTransactionSession();
		}

		return instance;
	}

	/**
	 * Update instance of StorePartSubtype
	 * 
	 * @param storePartSubtype
	 */
	public void updateStorePartSubtype(StorePartSubtype storePartSubtype) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();

		helper.openTransactionSession();
		try {
			// merge returns a separate managed copy, which is discarded here. The argument passed
			// in does not become attached to the session.
			helper.getSession().merge(storePartSubtype);
			helper.flagTransactionSuccessful();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			helper.closeTransactionSession();
		}
	}

	/**
	 * Delete instance of StorePartSubtype by it's storePartSubtypeId
	 * 
	 * @param storePartSubtypeId
	 */
	public void deleteStorePartSubtype(int storePartSubtypeId) {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openTransactionSession();
		try {
			// selectStorePartSubtype opens its own non-transaction session for this lookup. Only
			// the delete runs in the transaction session opened above.
			StorePartSubtype storePartSubtype = this
					.selectStorePartSubtype(storePartSubtypeId);
			helper.getSession().delete(storePartSubtype);
			helper.flagTransactionSuccessful();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} catch (Exception ex) {
			ExceptionHandler.displayOnConsole(ex);
		} finally {
			helper.closeTransactionSession();
		}
	}

	/**
	 * Delete instance of StorePartSubtype class.
	 * 
	 * @param storePartSubtype
	 */
	public void deleteStorePartSubtype(StorePartSubtype storePartSubtype) {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openTransactionSession();
		try {
			helper.getSession().delete(storePartSubtype);
			helper.flagTransactionSuccessful();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} catch (Exception ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		} finally {
			helper.closeTransactionSession();
		}
	}

	/**
	 * List all instances of StorePartSubtype class
	 */
	public List<StorePartSubtype> listStorePartSubtypes() {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openNonTransactionSession();
		List<StorePartSubtype> result = null;

		try {
			// No rows gives an empty list.
			result = helper.getSession()
					.createCriteria(StorePartSubtype.class).list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			helper.closeNonTransactionSession();
		}
		return result;
	}

	/**
	 * Insert instance of StorePartSubtypeText
	 * 
	 * @param storePartSubtypeText
	 */
	public StorePartSubtypeText insertStorePartSubtypeText(
			StorePartSubtypeText storePartSubtypeText) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();

		helper.openTransactionSession();
		try {
			helper.getSession().persist(storePartSubtypeText);
			helper.flagTransactionSuccessful();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} catch (Exception ex) {
			// Unlike insertStorePartSubtype, this method also catches exceptions that are not
			// HibernateException.
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		} finally {
			helper.closeTransactionSession();
		}

		return storePartSubtypeText;
	}

	/**
	 * Select instance of StorePartSubtypeText
	 * 
	 * @param storePartSubtypeTextId
	 */
	public StorePartSubtypeText selectStorePartSubtypeText(
			int storePartSubtypeTextId) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		StorePartSubtypeText instance = null;

		helper.openNonTransactionSession();

		try {
			// The id is matched through a criteria query on storePartSubtypeTextId rather than
			// get. No match gives null.
			instance = (StorePartSubtypeText) helper
					.getSession()
					.createCriteria(StorePartSubtypeText.class)
					.add(Restrictions.eq("storePartSubtypeTextId",
							storePartSubtypeTextId)).uniqueResult();
		} catch (HibernateException ex) {

			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			helper.closeNonTransactionSession();
		}

		return instance;
	}

	/**
	 * Select text translation of instance of StorePartSubtype using
	 * languageCulture and storePartSubtype as unique constraints
	 * 
	 * @param storePartSubtype
	 * @param languageCulture
	 */
	public StorePartSubtypeText selectStorePartSubtypeText(
			StorePartSubtype storePartSubtype, LanguageCulture languageCulture) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		StorePartSubtypeText instance = null;

		helper.openNonTransactionSession();

		try {
			// If two texts exist for the same subtype and culture, uniqueResult throws. The caught
			// exception is printed and rethrown.
			instance = (StorePartSubtypeText) helper
					.getSession()
					.createCriteria(StorePartSubtypeText.class)
					.add(Restrictions.eq("storePartSubtype", storePartSubtype))
					.add(Restrictions.eq("languageCulture", languageCulture))
					.uniqueResult();
		} catch (HibernateException ex) {

			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			helper.closeNonTransactionSession();
		}

		return instance;
	}

	/**
	 * Update instance of StorePartSubtypeText
	 * 
	 * @param storePartSubtypeText
	 */
	public void updateStorePartSubtypeText(
			StorePartSubtypeText storePartSubtypeText) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();

		helper.openTransactionSession();
		try {
			helper.getSession().merge(storePartSubtypeText);
			helper.flagTransactionSuccessful();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			helper.closeTransactionSession();
		}
	}

	/**
	 * Delete instance of StorePartSubtypeText by it's storePartSubtypeTextId
	 * 
	 * @param storePartSubtypeTextId
	 */
	public void deleteStorePartSubtypeText(int storePartSubtypeTextId) {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openTransactionSession();
		try {
			StorePartSubtypeText storePartSubtypeText = this
					.selectStorePartSubtypeText(storePartSubtypeTextId);
			helper.getSession().delete(storePartSubtypeText);
			helper.flagTransactionSuccessful();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} catch (Exception ex) {
			ExceptionHandler.displayOnConsole(ex);
		} finally {
			helper.closeTransactionSession();
		}
	}

	/**
	 * Delete instance of StorePartSubtypeText class.
	 * 
	 * @param storePartSubtypeText
	 */
	public void deleteStorePartSubtypeText(
			StorePartSubtypeText storePartSubtypeText) {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openTransactionSession();
		try {
			helper.getSession().delete(storePartSubtypeText);
			helper.flagTransactionSuccessful();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} catch (Exception ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		} finally {
			helper.closeTransactionSession();
		}
	}

	/**
	 * List all StorePartSubtypeText instances of the given StorePartSubtype
	 * 
	 * @param storePartSubtype
	 */
	public List<StorePartSubtypeText> listStorePartSubtypeTexts(
			StorePartSubtype storePartSubtype) {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openNonTransactionSession();
		List<StorePartSubtypeText> result = null;

		try {
			// An empty list if the subtype has no texts.
			result = helper
					.getSession()
					.createCriteria(StorePartSubtypeText.class)
					.add(Restrictions.eq("storePartSubtype", storePartSubtype))
					.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			helper.closeNonTransactionSession();
		}
		return result;
	}

	/**
	 * Null when no subtype carries this code. The duplicate case is
	 * caught from uniqueResult and rethrown.
	 */
	public StorePartSubtype selectStorePartSubtypeBySubtypeCode(
			String storePartSubtypeCode) {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openNonTransactionSession();

		StorePartSubtype storePartSubtype = null;
		try {
			storePartSubtype = (StorePartSubtype) helper
					.getSession()
					.createCriteria(StorePartSubtype.class)
					.add(Restrictions.eq("storePartSubtypeCode",
							storePartSubtypeCode)).uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			helper.closeNonTransactionSession();
		}

		return storePartSubtype;
	}

	/**
	 * Null when no subtype has this short name.
	 */
	public StorePartSubtype selectStorePartSubtypeByShortName(String shortName) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openNonTransactionSession();

		StorePartSubtype storePartSubtype = null;
		try {
			storePartSubtype = (StorePartSubtype) helper
					.getSession()
					.createCriteria(StorePartSubtype.class)
					.add(Restrictions.eq("storePartSubtypeShortName", shortName))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			helper.closeNonTransactionSession();
		}

		return storePartSubtype;
	}

	/**
	 * The match is by culture and exact storePartSubtypeName over all subtypes. A name used by two
	 * subtypes in one culture makes uniqueResult fail, which is rethrown.
	 */
	public StorePartSubtypeText selectStorePartSubtypeText(
			LanguageCulture languageClintureEn, String storePartSubtypeName) {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openNonTransactionSession();

		StorePartSubtypeText storePartSubtypeText = null;
		try {
			storePartSubtypeText = (StorePartSubtypeText) helper
					.getSession()
					.createCriteria(StorePartSubtypeText.class)
					.add(Restrictions
							.eq("languageCulture", languageClintureEn))
					.add(Restrictions.eq("storePartSubtypeName",
							storePartSubtypeName)).uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			helper.closeNonTransactionSession();
		}

		return storePartSubtypeText;
	}

	public Set<StorePartSubtype> selectStorePartSubtypeList() {
		return null;
	}
}
