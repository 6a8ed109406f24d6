package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiControlPanel;
import com.syvilia.server.domain.gen.UiControlPanelText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * The Class UiControlPanelDAOImpl.
 * 
 */
public class UiControlPanelDAOImpl {

	/**
	 * Instantiates a new ui control panel dao impl.
	 */
	public UiControlPanelDAOImpl() {

	}

	/* UiControlPanel */

	/**
	 * Insert ui control panel.
	 * 
	 * @param paramUiControlPanel
	 *            the param ui control panel
	 * @return the ui control panel
	 */
	public UiControlPanel insertUiControlPanel(UiControlPanel paramUiControlPanel) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		// A fresh wrapper per call; the transaction opened here covers only this one persist.
		wrapper.openTransactionSession();

		try {
			// insert uiControlPanel in the database by hibernate.
			wrapper.getSession().persist(paramUiControlPanel);
			// Reached only if persist did not throw, so the flag marks exactly the successful
			// case. The finally block closes the session whether or not it was set.
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			// The exception is printed and rethrown. Exceptions other than HibernateException are
			// not caught and propagate after the session is closed.
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeTransactionSession();
		}
		// Returned as passed in, only after a successful persist.
		return paramUiControlPanel;
	}

	/**
	 * Select ui control panel.
	 * 
	 * @param paramUiControlPanelId
	 *            the param ui control panel id
	 * @return the ui control panel
	 */
	public UiControlPanel selectUiControlPanel(int paramUiControlPanelId) {

		// Remains null if the id is unknown.
		UiControlPanel uiControlPanel = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// select UiControlPanel a from the database.
			uiControlPanel = (UiControlPanel) wrapper.getSession().get(UiControlPanel.class, paramUiControlPanelId);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		// Session.get yields null for an id with no row.
		return uiControlPanel;
	}

	/**
	 * Update ui control panel.
	 * 
	 * @param paramUiControlPanel
	 *            the param ui control panel
	 */
	public void updateUiControlPanel(UiControlPanel paramUiControlPanel) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// update UiControlPanel a in the database.
			wrapper.getSession().merge(paramUiControlPanel);
			// merge copies the panel's state onto a persistent instance and leaves the argument
			// detached. The returned instance is not kept.
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Delete ui control panel.
	 * 
	 * @param paramUiControlPanelId
	 *            the param ui control panel id
	 */
	public void deleteUiControlPanel(int paramUiControlPanelId) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// select UiControlPanel a from the database.
			UiControlPanel uiControlPanel = selectUiControlPanel(paramUiControlPanelId);

			// The panel was loaded by selectUiControlPanel under its own wrapper, not the one
			// opened above, and is null when the id has no row.
			wrapper.getSession().delete(uiControlPanel);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			// Catches whatever else the lookup or delete throws. The success flag is then never
			// set, and the session is closed in finally.
			ExceptionHandler.displayOnConsole(exception);
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Delete ui control panel.
	 * 
	 * @param paramUiControlPanel
	 *            the param ui control panel
	 */
	public void deleteUiControlPanel(UiControlPanel paramUiControlPanel) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().delete(paramUiControlPanel);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw new RuntimeException(exception);
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Select ui control panel list.
	 * 
	 * @return always null
	 */
	@SuppressWarnings("unchecked")
	public Set<UiControlPanel> selectUiControlPanelList() {

		return null;
	}

	/**
	 * List ui control panels.
	 * 
	 * @return the list
	 */
	@SuppressWarnings("unchecked")
	public List<UiControlPanel> listUiControlPanels() {

		List<UiControlPanel> uiControlPanels = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// No restriction is added, so all UiControlPanel rows are loaded. An empty table gives
			// an empty list, not null.
			uiControlPanels = wrapper.getSession().createCriteria(UiControlPanel.class).list();

		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		return uiControlPanels;
	}

	/* UiControlPanelText */

	/**
	 * Insert ui control panel text.
	 * 
	 * @param paramUiControlPanelText
	 *            the param ui control panel text
	 * @return the ui control panel text
	 */
	public UiControlPanelText insertUiControlPanelText(UiControlPanelText paramUiControlPanelText) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// insert paramUiControlPanelText in the database by hibernate.
			wrapper.getSession().persist(paramUiControlPanelText);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			// Both this catch and the general one below print and rethrow the exception.
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw new RuntimeException(exception);
		} finally {
			wrapper.closeTransactionSession();
		}
		// Same object as passed in, returned once persist succeeded.
		return paramUiControlPanelText;
	}

	/**
	 * Select ui control panel text.
	 * 
	 * @param paramUiControlPanelTextId
	 *            the param ui control panel text id
	 * @return the ui control panel text
	 */
	public UiControlPanelText selectUiControlPanelText(int paramUiControlPanelTextId) {

		UiControlPanelText uiControlPanelText = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// create the query.
			uiControlPanelText = (UiControlPanelText) wrapper.getSession().createCriteria(UiControlPanelText.class).add(Restrictions.eq("uiControlPanelTextId", paramUiControlPanelTextId))
					.uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		// The criteria is on the property uiControlPanelTextId, which must match the mapping.
		// uniqueResult gives null for no row and throws for several; that exception is caught and rethrown.
		return uiControlPanelText;
	}

	/**
	 * Select ui control panel text.
	 * 
	 * @param paramUiContolPanel
	 *            the param ui control panel
	 * @param paramLanguageCulture
	 *            the param language culture
	 * @return the ui control panel text
	 */
	public UiControlPanelText selectUiControlPanelText(UiControlPanel paramUiContolPanel, LanguageCulture paramLanguageCulture) {

		UiControlPanelText uiControlPanelText = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// create the query.
			uiControlPanelText = (UiControlPanelText) wrapper.getSession().createCriteria(UiControlPanelText.class).add(Restrictions.eq("uiControlPanel", paramUiContolPanel))
					.add(Restrictions.eq("languageCulture", paramLanguageCulture)).uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		// At most one text per panel and culture is expected. Duplicates make uniqueResult throw,
		// and the exception is printed and rethrown.
		return uiControlPanelText;
	}

	/**
	 * Update ui control panel text.
	 * 
	 * @param paramUiControlPanelText
	 *            the param ui control panel text
	 */
	public void updateUiControlPanelText(UiControlPanelText paramUiControlPanelText) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// update UiControlPanelText a in the database.
			wrapper.getSession().merge(paramUiControlPanelText);
			// Flag set only after merge returns. The argument is still detached afterwards, since
			// merge works on a copy.
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Delete ui control panel text.
	 * 
	 * @param paramUiControlPanelTextId
	 *            the param ui control panel text id
	 */
	public void deleteUiControlPanelText(int paramUiControlPanelTextId) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// select UiControlPanelText a from the database.
			UiControlPanelText uiControlPanelText = selectUiControlPanelText(paramUiControlPanelTextId);

			// Loaded through selectUiControlPanelText under a separate wrapper; null when the id
			// has no row.
			wrapper.getSession().delete(uiControlPanelText);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			// Any non-Hibernate exception from the lookup or the delete ends here. The flag stays
			// unset and the session is closed in finally.
			ExceptionHandler.displayOnConsole(exception);
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Delete ui control panel text.
	 * 
	 * @param paramUiControlPanelText
	 *            the param ui control panel text
	 */
	public void deleteUiControlPanelText(UiControlPanelText paramUiControlPanelText) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().delete(paramUiControlPanelText);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw new RuntimeException(exception);
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Select ui control panel text list.
	 * 
	 * @param paramUiControlPanel
	 *            the param ui control panel
	 * @return a list of UiControlPanelText objects
	 */
	@SuppressWarnings("unchecked")
	public List<UiControlPanelText> listUiControlPanelTexts(UiControlPanel paramUiControlPanel) {

		List<UiControlPanelText> uiControlPanelTexts = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// Lists only texts whose uiControlPanel equals the given panel.
			uiControlPanelTexts = wrapper.getSession().createCriteria(UiControlPanelText.class).add(Restrictions.eq("uiControlPanel", paramUiControlPanel)).list();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		return uiControlPanelTexts;
	}

	/* Queries */

	/**
	 * Select ui control panel by ui control panel enum.
	 * 
	 * @param paramUiControlPanelEnum
	 *            the param ui control panel enum
	 * @return an UiControlPanel Object
	 */
	public UiControlPanel selectUiControlPanelByUiControlPanelEnum(String paramUiControlPanelEnum) {

		UiControlPanel uiControlPanel = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			uiControlPanel = (UiControlPanel) wrapper.getSession().createCriteria(UiControlPanel.class).add(Restrictions.eq("uiControlPanelEnum", paramUiControlPanelEnum))
					.uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		// Matching is on the uiControlPanelEnum string. Two panels with the same value make
		// uniqueResult throw, and the caught exception is rethrown.
		return uiControlPanel;
	}

	/**
	 * Select ui control panel text.
	 * 
	 * @param paramLanguageCulture
	 *            the param language culture
	 * @param paramControlPanelText
	 *            the ui control panel name
	 * @return an UiControlPanelText Object
	 */
	public UiControlPanelText selectUiControlPanelText(LanguageCulture paramLanguageCulture, String paramControlPanelText) {

		UiControlPanelText uiControlPanelText = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			uiControlPanelText = (UiControlPanelText) wrapper.getSession().createCriteria(UiControlPanelText.class).add(Restrictions.eq("languageCulture", paramLanguageCulture))
					.add(Restrictions.eq("uiControlPanelName", paramControlPanelText)).uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		// The second argument is compared with uiControlPanelName within one culture. No match gives
		// null; more than one match throws.
		return uiControlPanelText;
	}
}
