package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountAvailability;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Data access for AccountAvailability. Each method creates its own HibernateSessionWrapper, so no
 * session or transaction is shared between calls. A HibernateException is printed through
 * ExceptionHandler and rethrown; a delete by an unknown id stays a quiet no-op.
 */
public class AccountAvailabilityDAOImpl {	
	/**
	 * Inserts an instance of AccountAvailability into the database.
	 * @param accountavailability - Transient instance of the object to be inserted into the database.
	 * @return The provided instance once insertion succeeds.
	 */
	public AccountAvailability insertAccountAvailability(AccountAvailability accountavailability) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// The success flag is set only after persist returns, so a HibernateException leaves
			// it unset. Exceptions other than HibernateException escape to the caller after the
			// finally block has closed the session.
			wrapper.getSession().persist(accountavailability);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeTransactionSession();
		}

		return accountavailability;
	}
	
	/**
	 * Returns a persistent AccountAvailability instance, fetched from the database by using the provided accountAvailabilityId.
	 * @param accountAvailabilityId - ID of the object to be fetched from the database.
	 * @return Instance of the object corresponding to the provided accountAvailabilityId if that object is found in the database;
	 *         null if there is no object corresponding to the provided accountAvailabilityId.
	 */
	public AccountAvailability selectAccountAvailability(int accountAvailabilityId) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			// Session.get returns null when no row has this id. The finally block runs before the
			// result reaches the caller, so the session is already closed when the caller uses it.
			return (AccountAvailability) wrapper.getSession().get(AccountAvailability.class, accountAvailabilityId);
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Updates an instance of AccountAvailability.
	 * @param accountavailability - Detached persisted instance of the object to be updated.
	 */
	public void updateAccountAvailability(AccountAvailability accountavailability) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// merge copies the state onto an instance held by the session and returns that
			// instance. The return value is dropped here, so the argument itself stays detached.
			wrapper.getSession().merge(accountavailability);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Deletes a persisted instance of the AccountAvailability by removing the object from the database. The object can not be used later.
	 * @param accountAvailabilityId - ID of the object to be removed from the database.
	 */
	public void deleteAccountAvailability(int accountAvailabilityId) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// The lookup opens and closes its own wrapper, so the entity passed to delete was
			// loaded outside this transaction's session. An unknown id yields null. Any exception
			// from the lookup or the delete is printed, and the transaction is left unflagged.
			final AccountAvailability accountavailability = selectAccountAvailability(accountAvailabilityId);
			
			wrapper.getSession().delete(accountavailability);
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
	 * Deletes a persisted instance of the AccountAvailability which is a part of a object graph. The object can not be used later.
	 * @param accountavailability - Detached persisted instance of the object to be removed from the database.
	 */
	public void deleteAccountAvailability(AccountAvailability accountavailability) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().delete(accountavailability);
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
	 * Lists all the Account Availabilities.
	 * @return List of Account Availabilities.
	 */
	@SuppressWarnings("unchecked")
	public List<AccountAvailability> listAccountAvailabilities() {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			// An empty table gives an empty list.
			return (List<AccountAvailability>) wrapper.getSession().createCriteria(AccountAvailability.class).list();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	public Set<AccountAvailability> selectAccountAvailabilityList() {
		return null;
	}
}
