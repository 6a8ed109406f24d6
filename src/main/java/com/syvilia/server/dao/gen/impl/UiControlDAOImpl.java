package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiControl;
import com.syvilia.server.domain.gen.UiControlText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * The Class UiControlDAOImpl.
 * 
 */
public class UiControlDAOImpl {

	/* UiControl */

	/**
	 * Insert ui control.
	 * 
	 * @param paramUiControl
	 *            the param ui control
	 * @return the ui control
	 */
	public UiControl insertUiControl(UiControl paramUiControl) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		// Each call builds its own wrapper, so no session or transaction is carried over from an
		// earlier call.
		wrapper.openTransactionSession();

		try {
			// insert paramUiControl in the database by hibernate.
			wrapper.getSession().persist(paramUiControl);
			// The success flag is set only after persist returns without throwing;
			// closeTransactionSession in the finally block runs either way.
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			// A HibernateException is printed and rethrown.
			// Other runtime exceptions are not caught here and
			// leave the method after the finally block runs.
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeTransactionSession();
		}
		// The argument is returned as passed in, once persist succeeded.
		return paramUiControl;
	}

	/**
	 * Select ui control.
	 * 
	 * @param paramUiControlId
	 *            the param ui control id
	 * @return the ui control
	 */
	public UiControl selectUiControl(int paramUiControlId) {

		// Stays null when no row has this id.
		UiControl uiControl = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// select UiControl a from the database.
			uiControl = (UiControl) wrapper.getSession().get(UiControl.class, paramUiControlId);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		// Session.get yields null for an unknown id, so null here means not found.
		return uiControl;
	}

	/**
	 * Update ui control.
	 * 
	 * @param paramUiControl
	 *            the param ui control
	 */
	public void updateUiControl(UiControl paramUiControl) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// update UiControl a in the database.
			wrapper.getSession().merge(paramUiControl);
			// merge copies the argument's state onto a persistent instance. The argument itself
			// stays detached, and the merged instance is not returned.
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Delete ui control.
	 * 
	 * @param paramUiControlId
	 *            the param ui control id
	 */
	public void deleteUiControl(int paramUiControlId) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// select UiControl a from the database.
			UiControl uiControl = selectUiControl(paramUiControlId);

			// uiControl comes from selectUiControl, which opens its own wrapper rather than using
			// the one opened above. If no row has the id, it is null.
			wrapper.getSession().delete(uiControl);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			// This second catch takes any other exception from the lookup or the delete. In every
			// failing case the flag stays unset and the session is still closed.
			ExceptionHandler.displayOnConsole(exception);
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Delete ui control.
	 * 
	 * @param paramUiControl
	 *            the param ui control
	 */
	public void deleteUiControl(UiControl paramUiControl) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().delete(paramUiControl);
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
	 * Select ui control list.
	 * 
	 * @return always null
	 */
	@SuppressWarnings("unchecked")
	public Set<UiControl> selectUiControlList() {

		return null;
	}

	/**
	 * List ui controls.
	 * 
	 * @return the list
	 */
	@SuppressWarnings("unchecked")
	public List<UiControl> listUiControls() {

		List<UiControl> uiControls = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// No restriction is added, so every UiControl row is loaded. An empty table gives an
			// empty list.
			uiControls = wrapper.getSession().createCriteria(UiControl.class).list();

		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		return uiControls;
	}

	/* UiControlText */

	/**
	 * Insert ui control text.
	 * 
	 * @param paramUiControlText
	 *            the param ui control text
	 * @return the ui control text
	 */
	public UiControlText insertUiControlText(UiControlText paramUiControlText) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// insert paramUiControlText in the database by hibernate.
			wrapper.getSession().persist(paramUiControlText);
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
		// As in insertUiControl the argument is returned as passed in. Unlike insertUiControl,
		// this method also catches, prints and rethrows exceptions other than HibernateException.
		return paramUiControlText;
	}

	/**
	 * Select ui control text.
	 * 
	 * @param paramUiControlTextId
	 *            the param ui control text id
	 * @return the ui control text
	 */
	public UiControlText selectUiControlText(int paramUiControlTextId) {

		UiControlText uiControlText = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// create the query.
			uiControlText = (UiControlText) wrapper.getSession().createCriteria(UiControlText.class).add(Restrictions.eq("uiControlTextId", paramUiControlTextId)).uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		// The lookup uses criteria on the property uiControlTextId, so that name must match the
		// mapped property. uniqueResult gives null for no match and throws for more than one
		// match; that exception is caught here and rethrown.
		return uiControlText;
	}

	/**
	 * Select ui control text.
	 * 
	 * @param paramUiControl
	 *            the param ui control
	 * @param paramLanguageCulture
	 *            the param language culture
	 * @return the ui control text
	 */
	public UiControlText selectUiControlText(UiControl paramUiControl, LanguageCulture paramLanguageCulture) {

		UiControlText uiControlText = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// create the query.
			uiControlText = (UiControlText) wrapper.getSession().createCriteria(UiControlText.class).add(Restrictions.eq("uiControl", paramUiControl))
					.add(Restrictions.eq("languageCulture", paramLanguageCulture)).uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		// One text per control and culture is expected. Two matching rows make uniqueResult throw,
		// and the exception is printed and rethrown.
		return uiControlText;
	}

	/**
	 * Update ui control text.
	 * 
	 * @param paramUiControlText
	 *            the param ui control text
	 */
	public void updateUiControlText(UiControlText paramUiControlText) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// update UiControlText a in the database.
			wrapper.getSession().merge(paramUiControlText);
			// As in updateUiControl, merge copies state only; the argument stays detached.
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Delete ui control text.
	 * 
	 * @param paramUiControlTextId
	 *            the param ui control text id
	 */
	public void deleteUiControlText(int paramUiControlTextId) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// select UiControlText a from the database.
			UiControlText uiControlText = selectUiControlText(paramUiControlTextId);

			// The text is fetched through selectUiControlText with its own wrapper; a missing id
			// gives null here.
			wrapper.getSession().delete(uiControlText);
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
	 * Delete ui control text.
	 * 
	 * @param paramUiControlText
	 *            the param ui control text
	 */
	public void deleteUiControlText(UiControlText paramUiControlText) {

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().delete(paramUiControlText);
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
	 * Select ui control text list.
	 * 
	 * @param paramUiControl
	 *            the param ui control
	 * @return a list of UiControlText objects
	 */
	@SuppressWarnings("unchecked")
	public List<UiControlText> listUiControlTexts(UiControl paramUiControl) {

		List<UiControlText> uiControlTexts = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// Only texts whose uiControl equals the given control are listed.
			uiControlTexts = wrapper.getSession().createCriteria(UiControlText.class).add(Restrictions.eq("uiControl", paramUiControl)).list();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		return uiControlTexts;
	}

	/* Queries */

	/**
	 * Select uiControl by uiControlEnum.
	 * 
	 * @param paramUiControlEnum
	 *            the param ui control enum
	 * @return an UiControl Object
	 */
	public UiControl selectUiControlByUiControlEnum(String paramUiControlEnum) {

		UiControl uiControl = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// uiControlEnum is compared as a plain string. If two rows share a value, uniqueResult
			// throws; the exception is printed and rethrown.
			uiControl = (UiControl) wrapper.getSession().createCriteria(UiControl.class).add(Restrictions.eq("uiControlEnum", paramUiControlEnum)).uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		return uiControl;
	}

	/**
	 * Select ui control text.
	 * 
	 * @param paramLanguageCulture
	 *            the param language culture
	 * @param paramMenuItemText
	 *            the ui control name
	 * @return an UiControlText Object
	 */
	public UiControlText selectUiControlText(LanguageCulture paramLanguageCulture, String paramMenuItemText) {

		UiControlText uiControlText = null;

		// Open a database connection.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// The second argument is compared with uiControlName, not with any control reference.
			// A duplicate name within one culture ends in a rethrown exception.
			uiControlText = (UiControlText) wrapper.getSession().createCriteria(UiControlText.class).add(Restrictions.eq("languageCulture", paramLanguageCulture))
					.add(Restrictions.eq("uiControlName", paramMenuItemText)).uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		return uiControlText;
	}
}
