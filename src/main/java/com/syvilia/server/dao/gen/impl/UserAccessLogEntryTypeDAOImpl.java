package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UserAccessLogEntryType;
import com.syvilia.server.domain.gen.UserAccessLogEntryTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Every method opens a fresh HibernateSessionWrapper and closes it in finally, so no entity stays
 * attached to a session once a call returns. Hibernate errors are printed and rethrown.
 */
public class UserAccessLogEntryTypeDAOImpl {

	public UserAccessLogEntryTypeDAOImpl() {
	}

	/**
	 * Creates a userAccessLogEntryType entry @param userAccessLogEntryType -
	 * userAccessLogEntryType
	 * 
	 * @return UserAccessLogEntryType
	 */
	public UserAccessLogEntryType insertUserAccessLogEntryType(UserAccessLogEntryType userAccessLogEntryType) {
		// The argument is returned only once persist succeeded.
		// Only HibernateException is caught here; any other runtime
		// exception still closes the session and then propagates.
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {

			hibernateSessionWrapper.getSession().persist(userAccessLogEntryType);
			// Reached only when persist returned normally; after an exception the flag stays
			// unset.
			hibernateSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

		return userAccessLogEntryType;
	}

	/**
	 * Gets the userAccessLogEntryType given an id @param id @return
	 * UserAccessLogEntryType
	 */
	public UserAccessLogEntryType selectUserAccessLogEntryType(int id) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {

			// Session.get returns null when no row has this id.
			return (UserAccessLogEntryType) hibernateSessionWrapper.getSession().get(UserAccessLogEntryType.class, id);

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Updates userAccessLogEntryType @param userAccessLogEntryType -
	 * userAccessLogEntryType
	 */
	public void updateUserAccessLogEntryType(UserAccessLogEntryType userAccessLogEntryType) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {

			// merge copies the argument's state onto a managed instance; the argument itself is
			// not attached to the session.
			hibernateSessionWrapper.getSession().merge(userAccessLogEntryType);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

	}

	/**
	 * Deletes userAccessLogEntryType @param id - userAccessLogEntryType
	 */
	public void deleteUserAccessLogEntryType(int id) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {

			// The lookup opens and closes its own non-transaction session before the delete runs
			// in this method's transaction.
			UserAccessLogEntryType userAccessLogEntryType = this.selectUserAccessLogEntryType(id);
			hibernateSessionWrapper.getSession().delete(userAccessLogEntryType);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Catches everything else as well, so nothing but a HibernateException escapes this
			// method.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Deletes userAccessLogEntryType @param userAccessLogEntryType -
	 * userAccessLogEntryType
	 */
	public void deleteUserAccessLogEntryType(UserAccessLogEntryType userAccessLogEntryType) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {

			hibernateSessionWrapper.getSession().delete(userAccessLogEntryType);

			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();

		}
	}

	/**
	 * Lists all userAccessLogEntryTypes @return List UserAccessLogEntryType
	 */
	@SuppressWarnings("unchecked")
	public List<UserAccessLogEntryType> listUserAccessLogEntryTypes() {

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Gives an empty list when the table has no rows.
			return hibernateSessionWrapper.getSession().createCriteria(UserAccessLogEntryType.class).list();
		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Creates a userAccessLogEntryTypeText entry @param UserAccessLogEntryTypeText
	 * - userAccessLogEntryTypeText
	 * 
	 * @return UserAccessLogEntryTypeText
	 */
	public UserAccessLogEntryTypeText insertUserAccessLogEntryTypeText(
			UserAccessLogEntryTypeText userAccessLogEntryTypeText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {

			// Unlike insertUserAccessLogEntryType, this method also catches Exception, which is
			// rethrown wrapped. The argument is returned only on success.
			hibernateSessionWrapper.getSession().persist(userAccessLogEntryTypeText);
			hibernateSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

		return userAccessLogEntryTypeText;
	}

	/**
	 * Gets the userAccessLogEntryTypeText given an id @param userAccessLogEntryTypeTextId
	 * - userAccessLogEntryTypeText @return UserAccessLogEntryTypeText
	 */
	public UserAccessLogEntryTypeText selectUserAccessLogEntryTypeText(int userAccessLogEntryTypeTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {

			// The property name string must match the mapped entity property; renaming the field
			// breaks this query at runtime, not at compile time. If more than one row matches,
			// uniqueResult throws a HibernateException, which is caught and rethrown.
			return (UserAccessLogEntryTypeText) hibernateSessionWrapper.getSession()
					.createCriteria(UserAccessLogEntryTypeText.class)
					.add(Restrictions.eq("userAccessLogEntryTypeTextId", userAccessLogEntryTypeTextId)).uniqueResult();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();

		}
	}

	/**
	 * Gets the userAccessLogEntryTypeText given an userAccessLogEntryType and languageCulture
	 * @param userAccessLogEntryType
	 * @param languageCulture
	 * @return UserAccessLogEntryTypeText
	 */
	public UserAccessLogEntryTypeText selectUserAccessLogEntryTypeText(UserAccessLogEntryType userAccessLogEntryType, LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {

			// A type and language culture pair is expected to identify at most one text. A
			// duplicate pair makes uniqueResult throw, and the catch rethrows it.
			return (UserAccessLogEntryTypeText) hibernateSessionWrapper.getSession()
					.createCriteria(UserAccessLogEntryTypeText.class)
					.add(Restrictions.eq("userAccessLogEntryType", userAccessLogEntryType))
					.add(Restrictions.eq("languageCulture", languageCulture)).uniqueResult();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();

		}
	}
	
	/**
	 * Updates userAccessLogEntryTypeText @param userAccessLogEntryTypeText -
	 * userAccessLogEntryTypeText
	 */
	public void updateUserAccessLogEntryTypeText(UserAccessLogEntryTypeText userAccessLogEntryTypeText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(userAccessLogEntryTypeText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

	}

	/**
	 * Deletes userAccessLogEntryTypeText @param userAccessLogEntryTypeTextId -
	 * userAccessLogEntryTypeText id
	 */
	public void deleteUserAccessLogEntryTypeText(int userAccessLogEntryTypeTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			UserAccessLogEntryTypeText userAccessLogEntryTypeText = this.selectUserAccessLogEntryTypeText(userAccessLogEntryTypeTextId);
			hibernateSessionWrapper.getSession().delete(userAccessLogEntryTypeText);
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

	/**
	 * Deletes userAccessLogEntryTypeText @param userAccessLogEntryTypeText -
	 * userAccessLogEntryTypeText
	 */
	public void deleteUserAccessLogEntryTypeText(UserAccessLogEntryTypeText userAccessLogEntryTypeText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(userAccessLogEntryTypeText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();

		}
	}

	/**
	 * Lists all userAccessLogEntryTypeTexts
	 * @param userAccessLogEntryType - UserAccessLogEntryType
	 * @return List UserAccessLogEntryTypeText
	 */
	@SuppressWarnings("unchecked")
	public List<UserAccessLogEntryTypeText> listUserAccessLogEntryTypeTexts(UserAccessLogEntryType userAccessLogEntryType) {

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Returns only the texts of the given type, and an empty list when it has none.
			return hibernateSessionWrapper.getSession().createCriteria(UserAccessLogEntryTypeText.class)
					.add(Restrictions.eq("userAccessLogEntryType", userAccessLogEntryType)).list();
		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Selects UserAccessLogEntryType by userAccessLogEntryTypeEnum
	 * @param userAccessLogEntryTypeEnum - String
	 * @return UserAccessLogEntryType
	 */
	public UserAccessLogEntryType selectUserAccessLogEntryTypeByUserAccessLogEntryTypeEnum(String userAccessLogEntryTypeEnum) {

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Exact match on the stored enum string. Zero matches give null; two or
			// more end in a rethrown exception.
			return (UserAccessLogEntryType) hibernateSessionWrapper.getSession().createCriteria(UserAccessLogEntryType.class)
					.add(Restrictions.eq("userAccessLogEntryTypeEnum", userAccessLogEntryTypeEnum)).uniqueResult();
		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Selects UserAccessLogEntryTypeText
	 * @param languageCulture - LanguageCulture
	 * @param userAccessLogEntryTypeName - String
	 * @return UserAccessLogEntryTypeText
	 */
	public UserAccessLogEntryTypeText selectUserAccessLogEntryTypeText(LanguageCulture languageCulture, String userAccessLogEntryTypeName){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Looks up a text by its name within one language culture. As with the other unique
			// lookups, no match ends in null and duplicate matches throw.
			return (UserAccessLogEntryTypeText) hibernateSessionWrapper.getSession().createCriteria(UserAccessLogEntryTypeText.class)
					.add(Restrictions.eq("languageCulture", languageCulture))
					.add(Restrictions.eq("userAccessLogEntryTypeName", userAccessLogEntryTypeName)).uniqueResult();
		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<UserAccessLogEntryType> selectUserAccessLogEntryTypeList() {
		return null;
	}
}
