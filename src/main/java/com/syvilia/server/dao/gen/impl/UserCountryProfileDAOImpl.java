/*
 * Stores, loads, updates, deletes and lists user country profiles through Hibernate, and finds the
 * profile for a given country and account. Each method that reaches the database builds its own
 * HibernateSessionWrapper, opens a transaction session for writes or a non-transaction session for
 * reads, makes one Session or Criteria call and closes that session in a finally block, so
 * entities come back detached. HibernateException is printed and rethrown; other exceptions are
 * swallowed by deleteUserCountryProfile(int) and wrapped by the entity overload.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserCountryProfile;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Holds no fields; each call owns the session wrapper it creates.
 */
public class UserCountryProfileDAOImpl {

	/**
	 * The argument is returned only once persist succeeded.
	 */
	public UserCountryProfile insertUserCountryProfile(UserCountryProfile userCountryProfile) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			hibernateSessionManager.getSession().persist(userCountryProfile);
			// Set only after persist returns; the finally block closes the session either way.
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

		return userCountryProfile;

	}

	public UserCountryProfile selectUserCountryProfile(int userCountryProfileId) {

		UserCountryProfile userCountryProfile = null;
		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openNonTransactionSession();

		try {

			// Session.get finds the row by primary key and gives null when none exists.
			userCountryProfile = (UserCountryProfile) hibernateSessionManager.getSession().get(
					UserCountryProfile.class, userCountryProfileId);

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			hibernateSessionManager.closeNonTransactionSession();

		}

		return userCountryProfile;

	}

	public void updateUserCountryProfile(UserCountryProfile userCountryProfile) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			// The managed copy that merge returns is discarded, so the caller's object remains
			// detached.
			hibernateSessionManager.getSession().merge(userCountryProfile);
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

	}

	public void deleteUserCountryProfile(int userCountryProfileId) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			// The select runs in its own non-transaction session, so the profile reaches delete
			// detached from this transaction; a missing id passes null to delete.
			UserCountryProfile userCountryProfile = selectUserCountryProfile(userCountryProfileId);
			hibernateSessionManager.getSession().delete(userCountryProfile);
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} catch (Exception e) {

			// Printed but not rethrown, so the method returns normally.
			ExceptionHandler.displayOnConsole(e);

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

	}

	public void deleteUserCountryProfile(UserCountryProfile userCountryProfile) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			hibernateSessionManager.getSession().delete(userCountryProfile);
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} catch (Exception e) {

			ExceptionHandler.displayOnConsole(e);
			// Wrapped in a RuntimeException instead of being swallowed as in the by-id overload.
			throw new RuntimeException(e);

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

	}

	/**
	 * Returns an empty list when the table has no rows.
	 */
	public List<UserCountryProfile> listUserCountryProfiles() {

		List<UserCountryProfile> userCountryProfileList = null;
		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openNonTransactionSession();

		try {

			// No restrictions, so every stored profile is returned as a raw List.
			userCountryProfileList = hibernateSessionManager.getSession()
					.createCriteria(UserCountryProfile.class).list();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			hibernateSessionManager.closeNonTransactionSession();

		}

		return userCountryProfileList;

	}

	/**
	 * Matches both associations by identifier. Returns null when no profile exists for this
	 * country and account. When several exist, uniqueResult
	 * throws and the exception is caught and rethrown.
	 */
	public UserCountryProfile selectUserCountryProfile(Country country,
			UserAccount userAccount) {
		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openNonTransactionSession();
		UserCountryProfile userCountryProfile = null;
		
		try {
			// Both restrictions are combined with AND, so a profile for the same account in
			// another country does not match.
			userCountryProfile = (UserCountryProfile)hibernateSessionManager.getSession().createCriteria(UserCountryProfile.class)
				.add(Restrictions.eq("country", country))
				.add(Restrictions.eq("userAccount", userAccount)).
				uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			// Runs whether uniqueResult returned, found nothing or threw on duplicates.
			hibernateSessionManager.closeNonTransactionSession();
		}
		return userCountryProfile;
	}

	public Set<UserCountryProfile> selectUserCountryProfileList() {
		// Not implemented; always returns null.
		return null;
	}

}
