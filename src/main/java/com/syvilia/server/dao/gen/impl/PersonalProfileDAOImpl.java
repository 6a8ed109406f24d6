/*
 * Stores, loads, updates, deletes and lists personal profiles and their per-language texts through
 * Hibernate. Each method builds a new HibernateSessionWrapper, makes one Session call inside try
 * and closes the wrapper in finally, so no session or state is shared between calls. Writes open a
 * transaction session and call flagTransactionSuccessful only after the Session call has returned.
 * Reads open a non-transaction session, and the entities they return come from a session that is
 * already closed when the caller gets them. The delete-by-id methods first load the row through
 * the matching select method, which opens and closes its own separate session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.PersonalProfile;
import com.syvilia.server.domain.gen.PersonalProfileText;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class PersonalProfileDAOImpl {
	
	/**
	 * Returns the same instance it was given, only once persist succeeded. A HibernateException is
	 * printed and rethrown. Any other runtime exception leaves the method after the session is
	 * closed.
	 */
	public PersonalProfile insertPersonalProfile(PersonalProfile pPersonalProfile) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// The session is opened before the try, so if opening throws, the finally is never entered
		// and no close is attempted.
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(pPersonalProfile);
			// This line is reached only when persist returns without throwing, so a failed persist
			// leaves the success flag unset when the session is closed.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			// The same exception object is rethrown after printing, so callers see the original
			// Hibernate type and stack trace.
			throw pException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return pPersonalProfile;
	}
	
	/**
	 * Returns null when no row has this id.
	 */
	public PersonalProfile selectPersonalProfile(long personalProfileId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The long id is autoboxed to a Long for get. The finally block closes the session
			// after the return value is computed, so the profile handed back is no longer attached
			// to any session.
			return (PersonalProfile) hibernateSessionWrapper.getSession().get(PersonalProfile.class, personalProfileId);
		}  catch (HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		} 
	}
	
	public void updatePersonalProfile(PersonalProfile pPersonalProfile) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// merge copies the argument's state onto a persistent instance and returns that
			// instance. The return value is dropped here, so the caller's object stays detached
			// and does not receive state that is set only on the merged copy.
			hibernateSessionWrapper.getSession().merge(pPersonalProfile);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	public void deletePersonalProfile(long personalProfileId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The profile is loaded in its own non-transaction session, which is closed before
			// delete runs here, so delete gets a detached instance. If no row has the id, null is
			// passed to delete.
			PersonalProfile personalProfile = selectPersonalProfile(personalProfileId);
			hibernateSessionWrapper.getSession().delete(personalProfile);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} catch (Exception pException) {
			ExceptionHandler.displayOnConsole(pException);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	public void deletePersonalProfile(PersonalProfile pPersonalProfile) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// delete accepts a detached instance and identifies the row by the instance's
			// identifier.
			hibernateSessionWrapper.getSession().delete(pPersonalProfile);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} catch (Exception pException) {
			// Unlike the id overload, which only prints other exceptions, this overload wraps them
			// in a RuntimeException, so the caller always learns of the failure.
			ExceptionHandler.displayOnConsole(pException);
			throw new RuntimeException(pException);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	public List<PersonalProfile> listPersonalProfiles() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// list() loads every row before the finally block closes the session. An empty table
			// gives an empty list.
			return hibernateSessionWrapper.getSession().createCriteria(PersonalProfile.class).list();
		}  catch (HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		} 
	}
	
	public PersonalProfileText insertPersonalProfileText(PersonalProfileText pPersonalProfileText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// persist makes the argument itself managed, which is why the method returns the same
			// reference instead of a copy.
			hibernateSessionWrapper.getSession().persist(pPersonalProfileText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} catch (Exception pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw new RuntimeException(pException);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return pPersonalProfileText;
	}
	
	/**
	 * The id is an int here but a long for profiles, and it is matched through a criteria
	 * restriction on personalProfileTextId instead of through get.
	 */
	public PersonalProfileText selectPersonalProfileText(int personalProfileTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// uniqueResult returns null when nothing matches. More than one match throws
			// NonUniqueResultException, a HibernateException, which is printed and rethrown.
			return (PersonalProfileText) hibernateSessionWrapper.getSession().createCriteria(PersonalProfileText.class).add(Restrictions.eq("personalProfileTextId", personalProfileTextId)).uniqueResult();
		}  catch (HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		} 
	}
	
	/**
	 * Expects at most one text per profile and language culture. A duplicate pair makes uniqueResult throw.
	 */
	public PersonalProfileText selectPersonalProfileText(PersonalProfile pPersonalProfile, LanguageCulture pLanguageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Both eq restrictions on one Criteria are combined with AND. Each association is
			// compared by the argument entity's identifier, so a text matches only when its
			// profile and its language culture both have the given ids.
			return (PersonalProfileText) hibernateSessionWrapper.getSession().createCriteria(PersonalProfileText.class).add(Restrictions.eq("personalProfile", pPersonalProfile)).add(Restrictions.eq("languageCulture", pLanguageCulture)).uniqueResult();
		}  catch (HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		} 
	}
	
	public void updatePersonalProfileText(PersonalProfileText pPersonalProfileText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// As with profiles, the merged copy is discarded and the argument stays detached.
			hibernateSessionWrapper.getSession().merge(pPersonalProfileText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	public void deletePersonalProfileText(int personalProfileTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The text is loaded through the criteria-based select in a separate session that has
			// already closed. A missing id yields null, which is then passed to delete.
			PersonalProfileText personalProfileText = selectPersonalProfileText(personalProfileTextId);
			hibernateSessionWrapper.getSession().delete(personalProfileText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} catch (Exception pException) {
			// Non-Hibernate failures end here printed but not rethrown, so the caller cannot tell
			// them apart from a successful delete.
			ExceptionHandler.displayOnConsole(pException);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	public void deletePersonalProfileText(PersonalProfileText pPersonalProfileText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(pPersonalProfileText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} catch (Exception pException) {
			ExceptionHandler.displayOnConsole(pException);
			// The wrapped RuntimeException carries the original exception as its cause.
			throw new RuntimeException(pException);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	public List<PersonalProfileText> listPersonalProfileTexts(PersonalProfile pPersonalProfile) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The result is filtered on the profile's identifier and read fully before the session
			// closes. A profile with no texts gives an empty list.
			return hibernateSessionWrapper.getSession().createCriteria(PersonalProfileText.class).add(Restrictions.eq("personalProfile", pPersonalProfile)).list();
		}  catch (HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		} 
	}
	
	/**
	 * Expects at most one profile per user account. A second profile for the same account makes
	 * uniqueResult throw, which is rethrown.
	 */
	public PersonalProfile selectPersonalProfile(UserAccount pUserAccount) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The result is null when the account has no profile.
			return (PersonalProfile) hibernateSessionWrapper.getSession().createCriteria(PersonalProfile.class).add(Restrictions.eq("userAccount", pUserAccount)).uniqueResult();
		}  catch (HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		} 
	}
	
	/* Business Operations */
	public Set<PersonalProfile> selectPersonalProfileList() {
		return null;
	}
}
