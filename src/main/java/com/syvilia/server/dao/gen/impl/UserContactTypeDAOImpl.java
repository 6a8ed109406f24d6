/*
 * Stores, loads, updates, deletes and looks up contact types and their per-culture texts through
 * Hibernate. Each method that touches the database creates its own HibernateSessionWrapper, opens
 * a transaction session for writes or a non-transaction session for reads, makes one Session or
 * Criteria call, and closes the same kind of session in a finally block, so no session or entity
 * state survives between calls. Writes set the success flag only after their Session call returns.
 * HibernateException is printed through ExceptionHandler and rethrown; the delete-by-id methods
 * also catch other exceptions and only print them.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UserContactType;
import com.syvilia.server.domain.gen.UserContactTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Has no fields; every piece of state lives in the session wrapper created inside each call.
 */
public class UserContactTypeDAOImpl {

	/**
	 * Returns the same instance it was given, once persist succeeded. A HibernateException is
	 * printed to the console and rethrown.
	 */
	public UserContactType insertUserContactType(UserContactType userContactType) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		// Opened before the try block, so a failure while opening leaves the method without
		// entering the finally block that closes the session.
		hibernateSessionManager.openTransactionSession();

		try {

			// persist attaches this very instance to the session instead of copying it, which is
			// why the argument itself can be returned.
			hibernateSessionManager.getSession().persist(userContactType);
			// Reached only when persist did not throw; the finally block closes the session
			// whether or not this flag was set.
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			// HibernateException is unchecked, so it can be rethrown as is without a throws clause
			// on the method.
			throw e;

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

		return userContactType;

	}

	/**
	 * Returns null when no row has this id.
	 */
	public UserContactType selectUserContactType(int userContactTypeId) {

		UserContactType userContactType = null;
		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openNonTransactionSession();

		try {

			// Session.get looks the row up by primary key; the int is boxed to Integer, which has
			// to match the mapped id type.
			userContactType = (UserContactType) hibernateSessionManager
					.getSession().get(UserContactType.class, userContactTypeId);

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			// Closing here detaches the returned entity, so any lazy association it did not load
			// cannot be fetched through this session later.
			hibernateSessionManager.closeNonTransactionSession();

		}

		return userContactType;

	}

	public void updateUserContactType(UserContactType userContactType) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			// merge copies the argument's state onto an instance managed by this session and
			// returns that instance; the return value is dropped, so the caller's object stays
			// detached.
			hibernateSessionManager.getSession().merge(userContactType);
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

	}

	public void deleteUserContactType(int userContactTypeId) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			// selectUserContactType opens and closes its own separate session, so the entity given
			// to delete was loaded outside this transaction and arrives detached; when no row has
			// the id, null is passed to delete.
			UserContactType userContactType = selectUserContactType(userContactTypeId);
			hibernateSessionManager.getSession().delete(userContactType);
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} catch (Exception e) {

			// Exceptions other than HibernateException are printed but not rethrown, so the method
			// returns normally.
			ExceptionHandler.displayOnConsole(e);

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

	}

	public void deleteUserContactType(UserContactType userContactType) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			hibernateSessionManager.getSession().delete(userContactType);
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} catch (Exception e) {

			ExceptionHandler.displayOnConsole(e);
			// Other exceptions are printed and wrapped in a RuntimeException, whereas the by-id
			// overload above only prints them.
			throw new RuntimeException(e);

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

	}

	/**
	 * Returns an empty list when there are no rows.
	 */
	public List<UserContactType> listUserContactTypes() {

		List<UserContactType> userContactTypeList = null;
		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openNonTransactionSession();

		try {

			// A Criteria with no restrictions selects every row of the mapped entity; list returns
			// a raw List that is assigned without checking its elements.
			userContactTypeList = hibernateSessionManager.getSession()
					.createCriteria(UserContactType.class).list();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			hibernateSessionManager.closeNonTransactionSession();

		}

		return userContactTypeList;

	}

	public UserContactTypeText insertUserContactTypeText(
			UserContactTypeText userContactTypeText) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			hibernateSessionManager.getSession().persist(userContactTypeText);
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} catch (Exception e) {

			ExceptionHandler.displayOnConsole(e);
			// Unlike insertUserContactType, non-Hibernate exceptions are caught here too, printed
			// and rethrown wrapped in a RuntimeException.
			throw new RuntimeException(e);

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

		return userContactTypeText;

	}

	/**
	 * Returns null when no text has this id.
	 */
	public UserContactTypeText selectUserContactTypeText(
			int userContactTypeTextId) {

		UserContactTypeText userContactTypeText = null;
		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openNonTransactionSession();

		try {

			// Looks the text up through a Criteria on the property userContactTypeTextId instead
			// of Session.get; if that name does not match a mapped property, Hibernate throws when
			// the query runs and the exception is printed and rethrown.
			userContactTypeText = (UserContactTypeText) hibernateSessionManager
					.getSession().createCriteria(UserContactTypeText.class)
					.add(Restrictions.eq("userContactTypeTextId",
							userContactTypeTextId)).uniqueResult();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			hibernateSessionManager.closeNonTransactionSession();

		}

		return userContactTypeText;

	}

	/**
	 * Both associations are matched by the identifier of the given entities. If more than one text
	 * has this type and culture, uniqueResult throws; that is caught and rethrown.
	 */
	public UserContactTypeText selectUserContactTypeText(
			UserContactType userContactType, LanguageCulture languageCulture) {

		UserContactTypeText userContactTypeText = null;
		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openNonTransactionSession();

		try {

			// The two restrictions are combined with AND, so only a text tied to this exact type
			// and culture pair matches.
			userContactTypeText = (UserContactTypeText) hibernateSessionManager
					.getSession().createCriteria(UserContactTypeText.class)
					.add(Restrictions.eq("userContactType", userContactType))
					.add(Restrictions.eq("languageCulture", languageCulture))
					.uniqueResult();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			hibernateSessionManager.closeNonTransactionSession();

		}

		return userContactTypeText;

	}

	public void updateUserContactTypeText(UserContactTypeText userContactTypeText) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			// As in updateUserContactType, the managed copy merge returns is discarded and the
			// caller keeps its detached object.
			hibernateSessionManager.getSession().merge(userContactTypeText);
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

	}

	public void deleteUserContactTypeText(int userContactTypeTextId) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			// The int overload of selectUserContactTypeText runs its Criteria lookup in its own
			// session; a missing id gives null, which is then passed to delete.
			UserContactTypeText userContactTypeText = selectUserContactTypeText(userContactTypeTextId);
			hibernateSessionManager.getSession().delete(userContactTypeText);
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} catch (Exception e) {

			// Non-Hibernate exceptions are printed and swallowed, so the caller sees a normal
			// return.
			ExceptionHandler.displayOnConsole(e);

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

	}

	public void deleteUserContactTypeText(
			UserContactTypeText userContactTypeText) {

		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openTransactionSession();

		try {

			hibernateSessionManager.getSession().delete(userContactTypeText);
			hibernateSessionManager.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} catch (Exception e) {

			ExceptionHandler.displayOnConsole(e);
			// Non-Hibernate exceptions are wrapped in a RuntimeException, unlike the by-id
			// overload.
			throw new RuntimeException(e);

		} finally {

			hibernateSessionManager.closeTransactionSession();

		}

	}

	public List<UserContactTypeText> listUserContactTypeTexts(
			UserContactType userContactType) {

		List<UserContactTypeText> userContactTypeTextList = null;
		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openNonTransactionSession();

		try {

			// Matches texts by the identifier of the given type; a type with no texts gives an
			// empty list.
			userContactTypeTextList = hibernateSessionManager.getSession()
					.createCriteria(UserContactTypeText.class)
					.add(Restrictions.eq("userContactType", userContactType))
					.list();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			hibernateSessionManager.closeNonTransactionSession();

		}

		return userContactTypeTextList;

	}

	public Set<UserContactType> selectUserContactTypeList() {
		// Not implemented; always returns null.
		return null;
	}

	/**
	 * Compares the string against the userContactTypeEnum property. No match
	 * gives null.
	 */
	public UserContactType selectUserContactTypeByUserContactTypeEnum(
			String userContactTypeEnumString) {
		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openNonTransactionSession();
		UserContactType userContactType = null;

		try {
			// uniqueResult throws when two contact types share this value; that exception is
			// printed and rethrown like any other Hibernate failure.
			userContactType = (UserContactType) hibernateSessionManager
					.getSession().createCriteria(UserContactType.class)
					.add(Restrictions.eq("userContactTypeEnum",
							userContactTypeEnumString)).uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionManager.closeNonTransactionSession();
		}
		return userContactType;
	}

	/**
	 * Looks up by culture and display name. A name shared by two types in the same culture makes
	 * uniqueResult throw, which is printed and rethrown.
	 */
	public UserContactTypeText selectUserContactTypeText(
			LanguageCulture languageCulture, String userContactTypeName) {
		HibernateSessionWrapper hibernateSessionManager = new HibernateSessionWrapper();
		hibernateSessionManager.openNonTransactionSession();
		UserContactTypeText userContactTypeText = null;

		try {
			userContactTypeText = (UserContactTypeText) hibernateSessionManager
					.getSession().createCriteria(UserContactTypeText.class)
					.add(Restrictions.eq("languageCulture", languageCulture))
					.add(Restrictions.eq("userContactTypeName",
							userContactTypeName)).uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			// Closed in the finally block whether uniqueResult returned or threw.
			hibernateSessionManager.closeNonTransactionSession();
		}
		return userContactTypeText;
	}
}
