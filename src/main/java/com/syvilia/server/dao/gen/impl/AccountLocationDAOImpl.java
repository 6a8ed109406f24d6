package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountLocation;
import com.syvilia.server.domain.gen.AccountLocationText;
import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for AccountLocation and its per-language AccountLocationText rows. Each method
 * creates its own HibernateSessionWrapper, so calls share no session or transaction. A
 * HibernateException is printed through ExceptionHandler and rethrown.
 */
public class AccountLocationDAOImpl {	
	/**
	 * Inserts an instance of AccountLocation into the database.
	 * @param accountlocation - Transient instance of the object to be inserted into the database.
	 * @return The provided instance, once insertion succeeds.
	 */
	public AccountLocation insertAccountLocation(AccountLocation accountlocation) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// The flag is set only after persist returns. Exceptions other than HibernateException
			// escape once the finally block has closed the session.
			wrapper.getSession().persist(accountlocation);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeTransactionSession();
		}

		return accountlocation;
	}
	
	/**
	 * Returns a persistent AccountLocation instance, fetched from the database by using the provided accountLocationId.
	 * @param accountLocationId - ID of the object to be fetched from the database.
	 * @return Instance of the object corresponding to the provided accountLocationId if that object is found in the database;
	 *         null if there is no object corresponding to the provided accountLocationId.
	 */
	public AccountLocation selectAccountLocation(int accountLocationId) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			// Session.get returns null for an unknown id. The finally block closes the session
			// before the caller uses the entity.
			return (AccountLocation) wrapper.getSession().get(AccountLocation.class, accountLocationId);
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Updates an instance of AccountLocation.
	 * @param accountlocation - Detached persisted instance of the object to be updated.
	 */
	public void updateAccountLocation(AccountLocation accountlocation) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// merge returns the instance held by the session, and that return is dropped here, so
			// the argument remains detached.
			wrapper.getSession().merge(accountlocation);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Deletes a persisted instance of the AccountLocation by removing the object from the database. The object can not be used later.
	 * @param accountLocationId - ID of the object to be removed from the database.
	 */
	public void deleteAccountLocation(int accountLocationId) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// This lookup opens and closes its own wrapper, so the entity given to delete was
			// loaded outside this transaction's session. An unknown id yields null. Any exception
			// is printed, and the transaction is left unflagged.
			final AccountLocation accountlocation = selectAccountLocation(accountLocationId);
			
			wrapper.getSession().delete(accountlocation);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception nullPointerReferenceException) {
			ExceptionHandler.displayOnConsole(nullPointerReferenceException);
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Deletes a persisted instance of the AccountLocation which is a part of a object graph. The object can not be used later.
	 * @param accountlocation - Detached persisted instance of the object to be removed from the database.
	 */
	public void deleteAccountLocation(AccountLocation accountlocation) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().delete(accountlocation);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception nullPointerReferenceException) {
			ExceptionHandler.displayOnConsole(nullPointerReferenceException);
			throw new RuntimeException(nullPointerReferenceException);
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Lists all the Account Locations.
	 * @return List of Account Locations.
	 */
	@SuppressWarnings("unchecked")
	public List<AccountLocation> listAccountLocations() {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			// An empty table gives an empty list.
			return (List<AccountLocation>) wrapper.getSession().createCriteria(AccountLocation.class).list();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	public Set<AccountLocation> selectAccountLocationList() {
		return null;
	}
	
	/**
	 * Inserts an instance of AccountLocationText into the database.
	 * @param accountlocationtext - Transient instance of the object to be inserted into the database.
	 * @return The provided instance, once insertion succeeds.
	 */	
	public AccountLocationText insertAccountLocationText(AccountLocationText accountlocationtext) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// Any Exception is caught here, not only HibernateException, so the caller always gets
			// the instance back once the insert succeeded.
			wrapper.getSession().persist(accountlocationtext);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw new RuntimeException(exception);
		} finally {
			wrapper.closeTransactionSession();
		}

		return accountlocationtext;
	}
	
	/**
	 * Returns a persistent AccountLocationText instance, fetched from the database by using the provided accountLocationTextId.
	 * @param accountLocationTextId - ID of the object to be fetched from the database.
	 * @return Instance of the object corresponding to the provided accountLocationTextId if that object is found in the database;
	 *         null if there is no object corresponding to the provided accountLocationTextId.
	 */
	public AccountLocationText selectAccountLocationText(int accountLocationTextId) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			// Uses a criteria query on the id instead of Session.get. uniqueResult returns null on
			// no match and throws on several; that exception is printed and rethrown.
			return (AccountLocationText) wrapper.getSession().createCriteria(AccountLocationText.class).add(Restrictions.eq("accountLocationTextId", accountLocationTextId)).uniqueResult();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Returns the text of accountLocation in languageCulture. If several rows match, uniqueResult
	 * throws; the exception is printed and rethrown.
	 */
	public AccountLocationText selectAccountLocationText(AccountLocation accountLocation, LanguageCulture languageCulture) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			return (AccountLocationText) wrapper.getSession().createCriteria(AccountLocationText.class).add(Restrictions.eq("accountLocation", accountLocation)).add(Restrictions.eq("languageCulture", languageCulture)).uniqueResult();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Updates an instance of AccountLocationText.
	 * @param accountlocationtext - Detached persisted instance of the object to be updated.
	 */
	public void updateAccountLocationText(AccountLocationText accountlocationtext) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().merge(accountlocationtext);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Deletes a persisted instance of the AccountLocationText by removing the object from the database. The object can not be used later.
	 * @param accountLocationTextId - ID of the object to be removed from the database.
	 */
	public void deleteAccountLocationText(int accountLocationTextId) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// The lookup uses a separate wrapper, so the entity is loaded outside this
			// transaction's session. An unknown id passes null to delete. Any exception is
			// printed, and the flag stays unset.
			final AccountLocationText accountlocationtext = selectAccountLocationText(accountLocationTextId);
			
			wrapper.getSession().delete(accountlocationtext);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception nullPointerReferenceException) {
			ExceptionHandler.displayOnConsole(nullPointerReferenceException);
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Deletes a persisted instance of the AccountLocationText which is a part of a object graph. The object can not be used later.
	 * @param accountlocationtext - Detached persisted instance of the object to be removed from the database.
	 */
	public void deleteAccountLocationText(AccountLocationText accountlocationtext) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().delete(accountlocationtext);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception nullPointerReferenceException) {
			ExceptionHandler.displayOnConsole(nullPointerReferenceException);
			throw new RuntimeException(nullPointerReferenceException);
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Lists all the account location texts specific to an accountLocation.
	 * @param accountLocation - Object whose associated accountLocationTexts should be listed.
	 * @return List of accountLocationTexts.
	 */
	@SuppressWarnings("unchecked")
	public List<AccountLocationText> listAccountLocationTexts(AccountLocation accountLocation) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			// The list is empty when accountLocation has no texts.
			return (List<AccountLocationText>) wrapper.getSession().createCriteria(AccountLocationText.class).add(Restrictions.eq("accountLocation", accountLocation)).list();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Matches languageCulture, accountVenue and accountLocationName together, comparing the name
	 * by equality. More than one match makes uniqueResult throw, which is printed and rethrown.
	 */
	public AccountLocationText selectAccountLocationText(LanguageCulture languageCulture, AccountVenue venue, String name) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			return (AccountLocationText) wrapper.getSession().createCriteria(AccountLocationText.class).add(Restrictions.eq("languageCulture", languageCulture)).add(Restrictions.eq("accountVenue", venue)).add(Restrictions.eq("accountLocationName", name)).uniqueResult();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Runs the same query as the (AccountLocation, LanguageCulture) overload; only the parameter
	 * order tells the two apart.
	 */
	public AccountLocationText selectAccountLocationText(LanguageCulture languageCulture, AccountLocation accountLocation) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			return (AccountLocationText) wrapper.getSession().createCriteria(AccountLocationText.class).add(Restrictions.eq("languageCulture", languageCulture)).add(Restrictions.eq("accountLocation", accountLocation)).uniqueResult();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
}
