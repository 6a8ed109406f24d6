package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.UiControl;
import com.syvilia.server.domain.gen.UiControlPanel;
import com.syvilia.server.domain.gen.UiControlPanelItem;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * The Class UiControlPanelItemDAOImpl.
 * 
 */
public class UiControlPanelItemDAOImpl {

	/**
	 * Insert ui control panel item.
	 * 
	 * @param paramUiControlPanelItem
	 *            the param ui control panel item
	 * @return the ui control panel item
	 */
	public UiControlPanelItem insertUiControlPanelItem(UiControlPanelItem paramUiControlPanelItem) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		// Each call opens its own wrapper and transaction, used only for this persist.
		wrapper.openTransactionSession();

		try {
			// insert uiControlPanelItem in the database by hibernate.
			wrapper.getSession().persist(paramUiControlPanelItem);
			// Set only when persist returned normally; finally closes the session in both cases.
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			// The exception is printed and rethrown. Non-Hibernate exceptions pass through after
			// finally runs.
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeTransactionSession();
		}
		// The argument comes back as passed in, only once persist succeeded.
		return paramUiControlPanelItem;
	}

	/**
	 * Select ui control panel item.
	 * 
	 * @param paramUiControlPanelItemId
	 *            the param ui control panel item id
	 * @return the ui control panel item
	 */
	public UiControlPanelItem selectUiControlPanelItem(int paramUiControlPanelItemId) {

		UiControlPanelItem uiControlPanelItem = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// select UiControlPanelItem a from the database.
			uiControlPanelItem = (UiControlPanelItem) wrapper.getSession().get(UiControlPanelItem.class, paramUiControlPanelItemId);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		// Session.get gives null for an unknown id.
		return uiControlPanelItem;
	}

	/**
	 * Update ui control panel item.
	 * 
	 * @param paramUiControlPanelItem
	 *            the param ui control panel item
	 */
	public void updateUiControlPanelItem(UiControlPanelItem paramUiControlPanelItem) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// update UiControlPanelItem a in the database.
			wrapper.getSession().merge(paramUiControlPanelItem);
			// merge copies state onto a persistent instance, and the argument stays detached.
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Delete ui control panel item.
	 * 
	 * @param paramUiControlPanelItemId
	 *            the param ui control panel item id
	 */
	public void deleteUiControlPanelItem(int paramUiControlPanelItemId) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// select UiControlPanelItem a from the database.
			UiControlPanelItem uiControlPanelItem = selectUiControlPanelItem(paramUiControlPanelItemId);

			// The item comes from selectUiControlPanelItem under its own wrapper, and is null when
			// the id has no row. Any exception that follows is printed, a HibernateException is also
			// rethrown, and the flag stays unset.
			wrapper.getSession().delete(uiControlPanelItem);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Delete ui control panel item.
	 * 
	 * @param paramUiControlPanelItem
	 *            the param ui control panel item
	 */
	public void deleteUiControlPanelItem(UiControlPanelItem paramUiControlPanelItem) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().delete(paramUiControlPanelItem);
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
	 * Select ui control panel item list.
	 * 
	 * @return always null
	 */
	@SuppressWarnings("unchecked")
	public Set<UiControlPanelItem> selectUiControlPanelItemList() {

		return null;
	}

	/**
	 * List ui control panel items.
	 * 
	 * @return the list
	 */
	@SuppressWarnings("unchecked")
	public List<UiControlPanelItem> listUiControlPanelItems() {

		List<UiControlPanelItem> uiControlPanelItems = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// Unrestricted, so every item row is loaded. An empty table gives an empty list.
			uiControlPanelItems = wrapper.getSession().createCriteria(UiControlPanelItem.class).list();

		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		return uiControlPanelItems;
	}

	/* Queries */

	/**
	 * Select ui control panel item.
	 * 
	 * @param paramUiControlPanel
	 *            the param ui control panel
	 * @param paramUiControl
	 *            the param ui control
	 * @return an UiControlPanelItem Object
	 */
	public UiControlPanelItem selectUiControlPanelItem(UiControlPanel paramUiControlPanel, UiControl paramUiControl) {

		UiControlPanelItem uiControlPanelItem = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// An item is keyed by both its panel and its control. If the pair appears twice,
			// uniqueResult throws.
			uiControlPanelItem = (UiControlPanelItem) wrapper.getSession().createCriteria(UiControlPanelItem.class).add(Restrictions.eq("uiControlPanel", paramUiControlPanel))
					.add(Restrictions.eq("uiControl", paramUiControl)).uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		// Null when no item links this panel and control.
		return uiControlPanelItem;
	}
}
