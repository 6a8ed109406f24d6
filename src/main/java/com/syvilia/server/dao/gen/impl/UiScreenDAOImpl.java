/*
 * Reads and writes UiScreen rows and their per-culture UiScreenText rows through Hibernate. Writes
 * open a transaction session and run persist, merge or delete. They call flagTransactionSuccessful
 * only after that call returns, so a failure leaves the flag unset when the finally block closes
 * the session. Reads open a non-transaction session and use get for numeric ids or Criteria
 * equality filters, with uniqueResult for one row and list for many. The id-based deletes first
 * load the row through the matching select method, which runs in its own separate session, and
 * then delete it in their own transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiFeature;
import com.syvilia.server.domain.gen.UiScreen;
import com.syvilia.server.domain.gen.UiScreenText;
import com.syvilia.server.domain.gen.UiType;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Every method builds its own HibernateSessionWrapper, so no session or transaction spans two
 * calls. A caller chaining an insert and an update gets two separate units of work. Failures are
 * printed and rethrown.
 */
@SuppressWarnings("unused")
public class UiScreenDAOImpl {
	/**
	 * Returns the same object it was given, once persist succeeded. Only HibernateException is
	 * caught; other runtime exceptions reach the caller after the session is closed.
	 */
	public UiScreen insertUiScreen(UiScreen uiScreen){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// The session is opened before getSession is used, and the matching
		// closeTransactionSession sits in finally, so the session is closed on success and on
		// every exception path alike.
		hibernateSessionWrapper.openTransactionSession();

		try {
			// persist makes the caller's own instance managed rather than a copy, which is why the
			// method can return the same reference it received.
			hibernateSessionWrapper.getSession().persist(uiScreen);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			// The original HibernateException is rethrown unchanged after printing, so the caller
			// still sees the real Hibernate error type.
			throw e;
		} finally {
			// If persist threw, flagTransactionSuccessful was skipped, so this close runs without
			// the success flag set.
			hibernateSessionWrapper.closeTransactionSession();
		}

		return uiScreen;

	}
    
	/**
	 * Returns null when no row has this id.
	 */
	public UiScreen selectUiScreen(int uiScreenId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Lookups use the non-transaction open and close pair, and no success flag is set because
		// nothing is written.
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			// The int id is boxed to Integer. UiScreen's mapped identifier must be of that type,
			// or get fails with a type mismatch, which is caught and rethrown.
			UiScreen uiScreen = (UiScreen) hibernateSessionWrapper.getSession().get(UiScreen.class, uiScreenId);
			// By the time the caller gets this object, the finally block has closed its session,
			// so it arrives detached.
			return uiScreen;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}


	}
	
	public void updateUiScreen(UiScreen uiScreen) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// merge copies the argument's state onto a managed instance, or saves a new copy when
			// no row exists. The argument stays detached, and the managed copy is not returned.
			hibernateSessionWrapper.getSession().merge(uiScreen);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

	}

	public void deleteUiScreen(int uiScreenId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// selectUiScreen opens and closes its own read session, so the entity handed to delete
			// was loaded outside this transaction and is deleted here as a detached instance.
			UiScreen uiScreen = selectUiScreen(uiScreenId);
			hibernateSessionWrapper.getSession().delete(uiScreen);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

	}
	public void deleteUiScreen(UiScreen uiScreen) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// The given instance is deleted by its identifier in this method's transaction, and it
			// need not have been loaded in this session.
			hibernateSessionWrapper.getSession().delete(uiScreen);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Non-Hibernate exceptions are printed and wrapped in an unchecked RuntimeException,
			// so callers never have to declare a checked exception.
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

	}
    
	/**
	 * Returns an empty list when there are no rows.
	 */
	@SuppressWarnings("unchecked")
	public List<UiScreen> listUiScreens() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiScreen.class);
			// No order or limit is added, so every UiScreen row is loaded in whatever order the
			// database returns.
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	public UiScreenText insertUiScreenText(UiScreenText uiScreenText){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// The text is saved the same way as in insertUiScreen, except that any other exception
			// is also printed and wrapped below.
			hibernateSessionWrapper.getSession().persist(uiScreenText);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole (e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	
		return uiScreenText;
	}

	public UiScreenText selectUiScreenText(int uiScreenTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiScreenText.class);
			// The filter names the property uiScreenTextId instead of calling get, so it depends
			// on UiScreenText mapping a property of that name. No match yields null.
			criteria.add(Restrictions.eq("uiScreenTextId", uiScreenTextId));
			// uniqueResult throws when more than one row matches. That exception is caught here
			// and rethrown.
			UiScreenText uiScreenText = (UiScreenText) criteria.uniqueResult();
			return uiScreenText;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public UiScreenText selectUiScreenText(UiScreen uiScreen, LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiScreenText.class);
			// Equality on an association compares the linked entity's identifier, so both
			// arguments must carry the ids of stored rows to match anything.
			criteria.add(Restrictions.eq("uiScreen", uiScreen));
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			// A second text for the same screen and culture makes uniqueResult throw, which is
			// reported and rethrown.
			UiScreenText uiScreenText = (UiScreenText) criteria.uniqueResult();
			return uiScreenText;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public void updateUiScreenText(UiScreenText uiScreenText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// As in updateUiScreen, merge leaves the argument detached, and a text with no stored
			// row is saved as a new one.
			hibernateSessionWrapper.getSession().merge(uiScreenText);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteUiScreenText(int uiScreenTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// The text is loaded through selectUiScreenText in a separate read session and then
			// deleted in this transaction, as in deleteUiScreen.
			UiScreenText uiScreenText = selectUiScreenText(uiScreenTextId);
			hibernateSessionWrapper.getSession().delete(uiScreenText);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole (e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	public void deleteUiScreenText(UiScreenText uiScreenText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			hibernateSessionWrapper.getSession().delete(uiScreenText);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole (e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * A null screen matches nothing. Returns an empty list when the screen has no texts.
	 */
	@SuppressWarnings("unchecked")
	public List<UiScreenText> listUiScreenTexts(UiScreen uiScreen) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiScreenText.class);
			criteria.add(Restrictions.eq("uiScreen", uiScreen));
			// Filtering by the uiScreen association compares identifiers, and the result carries
			// every culture's text for that screen, in no set order.
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Looks up one screen by an exact match of the string against its uiScreenEnum property. No
	 * match returns null, and a second matching row makes uniqueResult throw, which is printed and
	 * rethrown.
	 */
	public UiScreen selectUiScreenByUiScreenEnum(String uiScreen){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiScreen.class);
			criteria.add(Restrictions.eq("uiScreenEnum", uiScreen));
			UiScreen uiScreen1 = (UiScreen)criteria.uniqueResult();
			return uiScreen1;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	
		
	}
	//get text for screen name
	public UiScreenText  selectUiScreenText(LanguageCulture languageCulture, String screenName){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiScreenText.class);
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			// This looks up by the stored uiScreenName text, not by the UiScreen association. A
			// name shared by two texts in one culture makes uniqueResult throw, which is
			// rethrown.
			criteria.add(Restrictions.eq("uiScreenName", screenName));
			UiScreenText uiScreenText = (UiScreenText)criteria.uniqueResult();
			return uiScreenText;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	
		
	}
	
	/**
	 * All three equality filters must hold together: the screen's uiScreen link, its uiType and
	 * its uiFeature. Each compares identifiers. No match gives null, and more than one match makes
	 * uniqueResult throw.
	 */
	public UiScreen  selectUiScreen(UiScreen screen, UiType type, UiFeature uiFeature){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiScreen.class);
			criteria.add(Restrictions.eq("uiScreen", screen));
			criteria.add(Restrictions.eq("uiType", type));
			criteria.add(Restrictions.eq("uiFeature", uiFeature));
			UiScreen uiScreen = (UiScreen)criteria.uniqueResult();
			return uiScreen;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	
		
	}

	/**
	 * If several screens share this type and feature, the uniqueness failure is caught and rethrown.
	 */
	public UiScreen  selectUiScreen(UiType type, UiFeature uiFeature){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiScreen.class);
			// The uiScreen link is left unfiltered here, unlike the three-argument overload, so
			// screens that differ only in that link count as several matches.
			criteria.add(Restrictions.eq("uiType", type));
			criteria.add(Restrictions.eq("uiFeature", uiFeature));
			UiScreen uiScreen = (UiScreen)criteria.uniqueResult();
			return uiScreen;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	
		
	}
	
	    // Not implemented; always returns null.
	    public Set<UiScreen> selectUiScreenList(){
	        return null;
	    }

}
