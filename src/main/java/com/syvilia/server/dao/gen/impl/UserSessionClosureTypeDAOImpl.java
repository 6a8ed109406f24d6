/*
 * Reads and writes UserSessionClosureType rows and their per-language UserSessionClosureTypeText
 * rows through Hibernate sessions obtained from HibernateSessionWrapper. Inserts, updates and
 * deletes run in a transaction session and set the success flag only after the Hibernate call
 * returns. Reads run in a non-transaction session and return what Session.get or a Criteria query
 * yields. No state is kept between calls, so methods can be called in any order. The delete-by-id
 * overloads first call the matching select method, which opens and closes a second session of its
 * own.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UserSessionClosureType;
import com.syvilia.server.domain.gen.UserSessionClosureTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Each method opens its own HibernateSessionWrapper and closes it in finally, so no session
 * outlives a call. A HibernateException is logged to the console and rethrown.
 */
public class UserSessionClosureTypeDAOImpl{

/**
 * persist makes the instance the caller passed managed, so any identifier Hibernate assigns is set
 * on that same object. Exceptions other than HibernateException are not caught here; they pass
 * through unlogged while finally still closes the session.
 */
public UserSessionClosureType insertUserSessionClosureType(
			UserSessionClosureType userSessionClosureType) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		hibernateSessionWrapper.getSession().persist(userSessionClosureType);
		// Reached only when persist returned without throwing, so a failure leaves the flag unset
		// when finally closes the session.
		hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeTransactionSession();
		}
		// The same instance comes back only once persist succeeded.
		return userSessionClosureType;
		}

		/**
		 * Primary-key lookup, kept apart from the String overload further down, which matches
		 * userSessionClosureTypeEnum instead; the int is boxed to an Integer for Session.get.
		 */
		public UserSessionClosureType selectUserSessionClosureType(int userSessionClosureTypeId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
		// Returns null when no row has this id. The session closes
		// in finally before the caller receives the entity.
		return (UserSessionClosureType)hibernateSessionWrapper.getSession().get(UserSessionClosureType.class, userSessionClosureTypeId);
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeNonTransactionSession();
		}
		}
		/**
		 * merge copies the given object's state onto a managed instance and returns that instance,
		 * which is discarded here, so the caller's object stays detached after the update.
		 */
		public void updateUserSessionClosureType(UserSessionClosureType userSessionClosureType) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		hibernateSessionWrapper.getSession().merge(userSessionClosureType);
		hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeTransactionSession();
		}
		}
		public void deleteUserSessionClosureType(int userSessionClosureTypeId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		// This lookup runs in its own session, apart from the transaction opened above. A missing
		// id yields null here. Any exception the delete then raises, not only a
		// HibernateException, is logged and leaves the transaction unflagged; a HibernateException
		// is also rethrown.
		UserSessionClosureType userSessionClosureType = selectUserSessionClosureType(userSessionClosureTypeId);
		hibernateSessionWrapper.getSession().delete(userSessionClosureType);
		hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} catch (Exception exception) {
		ExceptionHandler.displayOnConsole(exception);
		} finally {
		hibernateSessionWrapper.closeTransactionSession();
		}
		}
		/**
		 * Deletes an instance the caller already holds, so no lookup or second session is
		 * involved.
		 */
		public void deleteUserSessionClosureType(UserSessionClosureType userSessionClosureType) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		hibernateSessionWrapper.getSession().delete(userSessionClosureType);
		hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} catch (Exception exception) {
		ExceptionHandler.displayOnConsole(exception);
		throw new RuntimeException(exception);
		} finally {
		hibernateSessionWrapper.closeTransactionSession();
		}
		}
		/**
		 * A Criteria with no restriction loads every UserSessionClosureType row; an empty table
		 * gives an empty list, not null, and the raw List is returned unchecked as the typed list.
		 */
		public List<UserSessionClosureType> listUserSessionClosureTypes() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
		return hibernateSessionWrapper.getSession().createCriteria(UserSessionClosureType.class).list();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeNonTransactionSession();
		}
		}
		/**
		 * Same flow as insertUserSessionClosureType, except that a non-Hibernate exception is also
		 * logged and rethrown wrapped, so the return below runs only after a successful persist.
		 */
		public UserSessionClosureTypeText insertUserSessionClosureTypeText(
			UserSessionClosureTypeText userSessionClosureTypeText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		hibernateSessionWrapper.getSession().persist(userSessionClosureTypeText);
		hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} catch (Exception exception) {
		ExceptionHandler.displayOnConsole(exception);
		throw new RuntimeException(exception);
		} finally {
		hibernateSessionWrapper.closeTransactionSession();
		}
		return userSessionClosureTypeText;
		}
		/**
		 * Matches userSessionClosureTypeTextId through a Criteria equality test rather than
		 * Session.get; uniqueResult gives null when no row matches.
		 */
		public UserSessionClosureTypeText selectUserSessionClosureTypeText(int userSessionClosureTypeTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
		// uniqueResult throws a HibernateException when two or more rows match, which is
		// printed and rethrown.
		return (UserSessionClosureTypeText)hibernateSessionWrapper.getSession().createCriteria(UserSessionClosureTypeText.class).add(Restrictions.eq("userSessionClosureTypeTextId",userSessionClosureTypeTextId)).uniqueResult();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeNonTransactionSession();
		}
		}
		/**
		 * Both filters take entity values, so a closure type with texts in three cultures yields
		 * only the row for the culture passed, or null when that culture has no text.
		 */
		public UserSessionClosureTypeText selectUserSessionClosureTypeText(UserSessionClosureType userSessionClosureType,LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
		// Expects at most one text per closure type and language culture; a second match is
		// printed and rethrown by the catch below.
		return (UserSessionClosureTypeText)hibernateSessionWrapper.getSession().createCriteria(UserSessionClosureTypeText.class)
			.add(Restrictions.eq("userSessionClosureType",userSessionClosureType))
			.add(Restrictions.eq("languageCulture",languageCulture))
			.uniqueResult();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeNonTransactionSession();
		}
		}
		/**
		 * As with the closure type update, the merged copy is not returned, so later changes to
		 * the passed object are not tracked by any session.
		 */
		public void updateUserSessionClosureTypeText(
			UserSessionClosureTypeText userSessionClosureTypeText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		hibernateSessionWrapper.getSession().merge(userSessionClosureTypeText);
		hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeTransactionSession();
		}
		}
		/**
		 * Same steps as deleteUserSessionClosureType(int): selectUserSessionClosureTypeText(int)
		 * fetches the text in a separate session, then this method's transaction session deletes
		 * it. Of the exceptions, only a HibernateException reaches the caller.
		 */
		public void deleteUserSessionClosureTypeText(int userSessionClosureTypeTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		UserSessionClosureTypeText userSessionClosureTypeText = selectUserSessionClosureTypeText(userSessionClosureTypeTextId);
		hibernateSessionWrapper.getSession().delete(userSessionClosureTypeText);
		hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} catch (Exception exception) {
		ExceptionHandler.displayOnConsole(exception);
		} finally {
		hibernateSessionWrapper.closeTransactionSession();
		}
		}
		/**
		 * Deletes the passed text directly; a non-Hibernate exception is wrapped in a
		 * RuntimeException so it still reaches the caller.
		 */
		public void deleteUserSessionClosureTypeText(UserSessionClosureTypeText userSessionClosureTypeText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
		hibernateSessionWrapper.getSession().delete(userSessionClosureTypeText);
		hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} catch (Exception exception) {
		ExceptionHandler.displayOnConsole(exception);
		throw new RuntimeException(exception);
		} finally {
		hibernateSessionWrapper.closeTransactionSession();
		}
		}
		/**
		 * Returns every text whose userSessionClosureType equals the given type, in no order the
		 * query sets; a type with no texts gives an empty list.
		 */
		public List<UserSessionClosureTypeText> listUserSessionClosureTypeTexts(UserSessionClosureType userSessionClosureType) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
		return hibernateSessionWrapper.getSession()
			.createCriteria(UserSessionClosureTypeText.class)
			.add(Restrictions.eq("userSessionClosureType",userSessionClosureType))
			.list();
		} catch (HibernateException hibernateException) {
		ExceptionHandler.displayOnConsole(hibernateException);
		throw hibernateException;
		} finally {
		hibernateSessionWrapper.closeNonTransactionSession();
		}
		}
					/**
					 * Resolves a text from its culture plus its userSessionClosureTypeName value;
					 * null when nothing matches, and a second match makes uniqueResult throw,
					 * which the catch logs and rethrows.
					 */
					public UserSessionClosureTypeText selectUserSessionClosureTypeText(
					LanguageCulture languageCulture,
					String userSessionClosureTypeName) {
					HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
					hibernateSessionWrapper.openNonTransactionSession();
					try {
					return (UserSessionClosureTypeText)hibernateSessionWrapper.getSession()
						.createCriteria(UserSessionClosureTypeText.class)
						.add(Restrictions.eq("languageCulture",languageCulture))
						.add(Restrictions.eq("userSessionClosureTypeName",userSessionClosureTypeName))
						.uniqueResult();
					} catch (HibernateException hibernateException) {
					ExceptionHandler.displayOnConsole(hibernateException);
					throw hibernateException;
					} finally {
					hibernateSessionWrapper.closeNonTransactionSession();
					}
					}
					/**
					 * Matches the userSessionClosureTypeEnum string property rather than the id;
					 * null when no row has that value, and uniqueResult throws when more than one
					 * does.
					 */
					public UserSessionClosureType selectUserSessionClosureType(
					String userSessionClosureTypeEnum) {
					HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
					hibernateSessionWrapper.openNonTransactionSession();
					try {
					return (UserSessionClosureType)hibernateSessionWrapper.getSession()
						.createCriteria(UserSessionClosureType.class)
						.add(Restrictions.eq("userSessionClosureTypeEnum",userSessionClosureTypeEnum))
						.uniqueResult();
					} catch (HibernateException hibernateException) {
					ExceptionHandler.displayOnConsole(hibernateException);
					throw hibernateException;
					} finally {
					hibernateSessionWrapper.closeNonTransactionSession();
					}
					}

		public Set<UserSessionClosureType> selectUserSessionClosureTypeList() {
		return null;
		}
}
