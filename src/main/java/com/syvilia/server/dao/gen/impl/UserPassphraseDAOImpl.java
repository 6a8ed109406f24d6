/*
 * Stores, loads, updates, deletes and lists user passphrase records through Hibernate, and finds
 * the record whose stored response equals a given byte array for an account. Each method that
 * touches the database creates its own HibernateSessionWrapper, opens a transaction session for
 * writes or a non-transaction session for reads, makes one Session or Criteria call and closes
 * that session in a finally block. HibernateException is printed and rethrown; other exceptions
 * are swallowed by the delete-by-id method and wrapped by the entity overload.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserPassphrase;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Has no fields; all state lives in the session wrapper each call creates.
 */
public class UserPassphraseDAOImpl {
	
	/**
	 * Returns the given instance only once persist succeeded; the exception is printed and rethrown.
	 */
	public UserPassphrase insertUserPassphrase(UserPassphrase userPassphrase) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			hibernateSessionManager.getSession().persist(userPassphrase);
			// Set only once persist has returned; the session is closed in the finally block
			// either way.
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

		return userPassphrase;

	}

	public UserPassphrase selectUserPassphrase(long userPassphraseId) {

		UserPassphrase userPassphrase = null;
		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openNonTransactionSession();

		try {

			// The id is a long, boxed to Long for Session.get, so it has to match a Long id
			// mapping; a missing row gives null.
			userPassphrase = (UserPassphrase) hibernateSessionManager.getSession().get(
					UserPassphrase.class, userPassphraseId);

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			hibernateSessionManager.closeNonTransactionSession();

		}

		return userPassphrase;

	}

	public void updateUserPassphrase(UserPassphrase userPassphrase) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			// merge returns a managed copy that is discarded here; the caller's instance stays
			// detached.
			hibernateSessionManager.getSession().merge(userPassphrase);
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

	}

	public void deleteUserPassphrase(long userPassphraseId) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			// The lookup uses a separate session, so the entity reaches delete detached; an
			// unknown id passes null to delete.
			UserPassphrase userPassphrase = selectUserPassphrase(userPassphraseId);
			hibernateSessionManager.getSession().delete(userPassphrase);
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} catch (Exception e) {

			// Printed and swallowed, so the caller gets a normal return.
			ExceptionHandler.displayOnConsole(e);

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

	}

	public void deleteUserPassphrase(UserPassphrase userPassphrase) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			hibernateSessionManager.getSession().delete(userPassphrase);
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} catch (Exception e) {

			ExceptionHandler.displayOnConsole(e);
			// Wrapped in a RuntimeException rather than swallowed as in the by-id overload.
			throw new RuntimeException(e);

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

	}

	public List<UserPassphrase> listUserPassphrases() {

		List<UserPassphrase> userPassphraseList = null;
		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openNonTransactionSession();

		try {

			// No restrictions, so every passphrase row is loaded and returned as a raw List.
			userPassphraseList = hibernateSessionManager.getSession()
					.createCriteria(UserPassphrase.class).list();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			hibernateSessionManager.closeNonTransactionSession();

		}

		return userPassphraseList;

	}

	/**
	 * The response array is bound as a query parameter, so its byte contents are compared with the
	 * stored value in the database rather than by Java array identity. Returns null when nothing
	 * matches; when several rows match, uniqueResult throws and the exception is rethrown.
	 */
	public UserPassphrase selectUserPassphrase(UserAccount accountId,
			byte response[]) {
		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openNonTransactionSession();
		UserPassphrase userPassphrase = null;
		
		try {
			// Both restrictions must hold, so a matching response stored under another account is
			// not returned.
			userPassphrase = (UserPassphrase)hibernateSessionManager.getSession().createCriteria(UserPassphrase.class)
				.add(Restrictions.eq("userAccount", accountId))
				.add(Restrictions
				.eq("passphraseResponse", response)).uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionManager.closeNonTransactionSession();
		}
		return userPassphrase;
	}

	public Set<UserPassphrase> selectUserPassphraseList() {
		// Not implemented; always returns null.
		return null;
	}

}
