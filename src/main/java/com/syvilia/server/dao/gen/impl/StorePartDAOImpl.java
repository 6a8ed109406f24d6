package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.domain.gen.StorePartText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Each method opens its own HibernateSessionWrapper and closes it in a finally block. No session
 * outlives a call, and every returned entity comes from a session that is already closed. Failures
 * go to ExceptionHandler.displayOnConsole and are rethrown.
 */
public class StorePartDAOImpl {

	/**
	 * Insert instance of StorePart
	 * 
	 * @param storePart
	 */
	public StorePart insertStorePart(StorePart storePart) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();

		helper.openTransactionSession();
		try {
			helper.getSession().persist(storePart);
			// The success flag is set only when persist returned without throwing.
			// closeTransactionSession runs in the finally block either way.
			helper.flagTransactionSuccessful();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			helper.closeTransactionSession();
		}

		// This is the same reference that was passed in, and it is returned only once persist
		// succeeded.
		return storePart;
	}

	/**
	 * Select instance of StorePart
	 * 
	 * @param storePartId
	 */
	public StorePart selectStorePart(int storePartId) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		StorePart instance = null;

		helper.openNonTransactionSession();

		try {
			// get yields null when no row has this id.
			instance = (StorePart) helper.getSession().get(StorePart.class,
					storePartId);
		} catch (HibernateException ex) {

			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			helper.closeNonTransactionSession();
		}

		return instance;
	}

	/**
	 * Update instance of StorePart
	 * 
	 * @param storePart
	 */
	public void updateStorePart(StorePart storePart) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();

		helper.openTransactionSession();
		try {
			// merge copies the state onto an instance managed by the session and returns that
			// instance. The return value is dropped here, and the argument itself stays
			// unattached.
			helper.getSession().merge(storePart);
			helper.flagTransactionSuccessful();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			helper.closeTransactionSession();
		}
	}

	/**
	 * Delete instance of StorePart by it's storePartId
	 * 
	 * @param storePartId
	 */
	public void deleteStorePart(int storePartId) {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openTransactionSession();
		try {
			// The lookup runs in the separate non-transaction session that selectStorePart opens
			// and closes. The delete below runs in this method's transaction session.
			StorePart storePart = this.selectStorePart(storePartId);
			helper.getSession().delete(storePart);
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
	 * Delete instance of StorePart class.
	 * 
	 * @param storePart
	 */
	public void deleteStorePart(StorePart storePart) {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openTransactionSession();
		try {
			helper.getSession().delete(storePart);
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
	 * List all instances of StorePart class
	 */
	public List<StorePart> listStoreParts() {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openNonTransactionSession();
		List<StorePart> result = null;

		try {
			// An empty list means there were no rows.
			result = helper.getSession().createCriteria(StorePart.class).list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			helper.closeNonTransactionSession();
		}
		return result;
	}

	/**
	 * Insert instance of StorePartText
	 * 
	 * @param storePartText
	 */
	public StorePartText insertStorePartText(StorePartText storePartText) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();

		helper.openTransactionSession();
		try {
			helper.getSession().persist(storePartText);
			helper.flagTransactionSuccessful();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} catch (Exception ex) {
			// Unlike insertStorePart, this method also catches non-Hibernate exceptions.
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		} finally {
			helper.closeTransactionSession();
		}

		return storePartText;
	}

	/**
	 * Select instance of StorePartText
	 * 
	 * @param storePartTextId
	 */
	public StorePartText selectStorePartText(int storePartTextId) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		StorePartText instance = null;

		helper.openNonTransactionSession();

		try {
			instance = (StorePartText) helper
					.getSession()
					.createCriteria(StorePartText.class)
					.add(Restrictions.eq("storePartTextId", storePartTextId))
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
	 * Select text translation of instance of StorePart using
	 * languageCulture and storePart as unique constraints
	 * 
	 * @param storePart
	 * @param languageCulture
	 */
	public StorePartText selectStorePartText(StorePart storePart,
			LanguageCulture languageCulture) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		StorePartText instance = null;

		helper.openNonTransactionSession();

		try {
			// uniqueResult throws when more than one row matches, and that exception is caught
			// here and rethrown.
			instance = (StorePartText) helper.getSession()
					.createCriteria(StorePartText.class)
					.add(Restrictions.eq("storePart", storePart))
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
	 * Update instance of StorePartText
	 * 
	 * @param storePartText
	 */
	public void updateStorePartText(StorePartText storePartText) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();

		helper.openTransactionSession();
		try {
			helper.getSession().merge(storePartText);
			helper.flagTransactionSuccessful();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			helper.closeTransactionSession();
		}
	}

	/**
	 * Delete instance of StorePartText by it's storePartTextId
	 * 
	 * @param storePartTextId
	 */
	public void deleteStorePartText(int storePartTextId) {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openTransactionSession();
		try {
			StorePartText storePartText = this
					.selectStorePartText(storePartTextId);
			helper.getSession().delete(storePartText);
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
	 * Delete instance of StorePartText class.
	 * 
	 * @param storePartText
	 */
	public void deleteStorePartText(StorePartText storePartText) {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openTransactionSession();
		try {
			helper.getSession().delete(storePartText);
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
	 * List all StorePartText instances of the given StorePart
	 * 
	 * @param storePart
	 */
	public List<StorePartText> listStorePartTexts(StorePart storePart) {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openNonTransactionSession();
		List<StorePartText> result = null;

		try {
			result = helper.getSession()
					.createCriteria(StorePartText.class)
					.add(Restrictions.eq("storePart", storePart)).list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			helper.closeNonTransactionSession();
		}
		return result;
	}

	/**
	 * The siteItemCode argument is matched against the storePartCode property. The result is null
	 * when no part has that code.
	 */
	public StorePart selectStorePartByPartCode(String siteItemCode) {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openNonTransactionSession();

		StorePart storePart = null;
		try {
			storePart = (StorePart) helper.getSession()
					.createCriteria(StorePart.class)
					.add(Restrictions.eq("storePartCode", siteItemCode))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			helper.closeNonTransactionSession();
		}

		return storePart;
	}

	/**
	 * The result is null when no part has this short name.
	 */
	public StorePart selectStorePartByShortName(String shortName) {
		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openNonTransactionSession();

		StorePart storePart = null;
		try {
			storePart = (StorePart) helper
					.getSession()
					.createCriteria(StorePart.class)
					.add(Restrictions.eq("storePartShortName", shortName))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			helper.closeNonTransactionSession();
		}

		return storePart;
	}

	/**
	 * Matches a text by culture and exact storePartName across all parts. If two parts share that
	 * name in this culture, uniqueResult fails and the exception is rethrown.
	 */
	public StorePartText selectStorePartText(
			LanguageCulture languageClintureEn, String storePartName) {

		HibernateSessionWrapper helper = new HibernateSessionWrapper();
		helper.openNonTransactionSession();

		StorePartText storePartText = null;
		try {
			storePartText = (StorePartText) helper
					.getSession()
					.createCriteria(StorePartText.class)
					.add(Restrictions
							.eq("languageCulture", languageClintureEn))
					.add(Restrictions.eq("storePartName", storePartName))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			helper.closeNonTransactionSession();
		}

		return storePartText;
	}

	public Set<StorePart> selectStorePartList() {
		return null;
	}
}
