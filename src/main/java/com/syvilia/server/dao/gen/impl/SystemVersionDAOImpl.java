package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.SystemVersion;
import com.syvilia.server.domain.gen.SystemVersionText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * A data access object for SystemVersion, SystemVersionText object(s).
 * 
 * @summary Data access object for SystemVersion, SystemVersionText object(s).
 */
public class SystemVersionDAOImpl {

	/**
	 * Default constructor
	 */
	public SystemVersionDAOImpl() {
	}

	/**
	 * Perform a PERSIST (create) operation for a given instance of the
	 * SystemVersion object.
	 * 
	 * @param systemVersion
	 *            A SystemVersion object instance to be persisted.
	 * @return A SystemVersion persistent object instance.
	 */
	public SystemVersion insertSystemVersion(SystemVersion systemVersion) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(systemVersion);
			// Reached only when persist did not throw. A HibernateException is printed and rethrown.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return systemVersion;
	}

	/**
	 * Perform a SELECT (retrieve) where not a single projection operation for a
	 * given instance of the SystemVersion object.
	 * 
	 * @param primaryKey
	 *            Integer value that contains the SystemVersion object
	 *            primary key.
	 * @return A SystemVersion persistent object instance.
	 */
	public SystemVersion selectSystemVersion(int primaryKey) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Hibernate's get returns null when no row has this key.
			return (SystemVersion) sessionWrapper
					.getSession()
					.get(SystemVersion.class,
							primaryKey);
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Runs the same query as selectSystemVersion(String). Both return null when no row matches.
	 */
	public SystemVersion selectSystemVersionBySystemVersionCode(String systemVersionCode) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// uniqueResult throws when more than one row has this systemVersionCode. That
			// exception is caught below and rethrown.
			return (SystemVersion) sessionWrapper
					.getSession()
					.createCriteria(SystemVersion.class)
					.add(Restrictions.eq("systemVersionCode", systemVersionCode))
					.uniqueResult();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Overload by code rather than by key, with the same criteria as
	 * selectSystemVersionBySystemVersionCode.
	 */
	public SystemVersion selectSystemVersion(String systemVersionCodeString) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			return (SystemVersion) sessionWrapper
					.getSession()
					.createCriteria(SystemVersion.class)
					.add(Restrictions.eq("systemVersionCode", systemVersionCodeString))
					.uniqueResult();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Perform UPDATE operation for a record represented by a given instance of
	 * the SystemVersion object.
	 * 
	 * @param systemVersion
	 *            Object containing persisted updates to be applied.
	 */
	public void updateSystemVersion(SystemVersion systemVersion) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The managed copy returned by merge is discarded, so the argument stays detached.
			sessionWrapper.getSession().merge(systemVersion);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Perform a DELETE operation for a single record represented by
	 * the SystemVersion object
	 * 
	 * @param primaryKey
	 *            Integer value that contains the SystemVersion object
	 *            primary key.
	 */
	public void deleteSystemVersion(int primaryKey) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The entity is loaded through selectSystemVersion(int), which uses its own
			// non-transaction session. Only the delete runs in this transaction's session.
			SystemVersion systemVersion = selectSystemVersion(primaryKey);
			sessionWrapper.getSession().delete(systemVersion);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} catch (Exception Ex) {
			ExceptionHandler.displayOnConsole(Ex);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Deletes the given instance directly, without a lookup. Any exception is printed and rethrown.
	 */
	public void deleteSystemVersion(SystemVersion systemVersion) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().delete(systemVersion);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} catch (Exception Ex) {
			ExceptionHandler.displayOnConsole(Ex);
			throw new RuntimeException(Ex);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Perform a SELECT operation to retrieve all SystemVersion records.
	 * 
	 * @return Collection containing all SystemVersion object instances.
	 */
	@SuppressWarnings("unchecked")
	public List<SystemVersion> listSystemVersions() {

		@SuppressWarnings("rawtypes")
		List listSystemVersionsOfTypeList = null;
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					SystemVersion.class);
			// An empty list when there are no rows. A failure is printed and rethrown.
			listSystemVersionsOfTypeList = criteria.list();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		return listSystemVersionsOfTypeList;
	}

	/**
	 * Perform a PERSIST (create) operation for a given instance of the
	 * SystemVersionText object.
	 * 
	 * @param systemVersionLocalization
	 *            A SystemVersionText object instance to be persisted.
	 * @return A SystemVersionText persistent object instance.
	 */
	public SystemVersionText insertSystemVersionText(SystemVersionText systemVersionLocalization) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(systemVersionLocalization);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} catch (Exception TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw new RuntimeException(TX_Ex);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return systemVersionLocalization;
	}

	/**
	 * Perform a SELECT (retrieve) where not a single projection operation for a
	 * given instance of the SystemVersionText object.
	 * 
	 * @param primaryKey
	 *            Integer value that contains the SystemVersionText object
	 *            primary key.
	 * @return A SystemVersionText persistent object instance.
	 */
	public SystemVersionText selectSystemVersionText(int primaryKey) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Looks up by the systemVersionTextId property through a criteria query instead of
			// session get. No match gives null.
			return (SystemVersionText) sessionWrapper
					.getSession()
					.createCriteria(SystemVersionText.class)
					.add(Restrictions.eq("systemVersionTextId", primaryKey))
					.uniqueResult();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Perform a SELECT (retrieve) operation for a given instance of the
	 * SystemVersionText object using its SystemVersion and LanguageCulture.
	 * 
	 * @param systemVersion
	 *            The SystemVersion the text belongs to.
	 * @param languageCulture
	 *            The LanguageCulture of the text.
	 * @return A SystemVersionText persistent object instance.
	 */
	public SystemVersionText selectSystemVersionText(SystemVersion systemVersion, LanguageCulture languageCulture) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Restricts on both the version and the culture. A second text for the same pair makes
			// uniqueResult throw, which is printed and rethrown.
			return (SystemVersionText) sessionWrapper
					.getSession()
					.createCriteria(SystemVersionText.class)
					.add(Restrictions.eq("systemVersion", systemVersion))
					.add(Restrictions.eq("languageCulture", languageCulture))
					.uniqueResult();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Perform UPDATE operation for a record represented by a given instance of
	 * the SystemVersionText object.
	 * 
	 * @param systemVersionLocalization
	 *            Object containing persisted updates to be applied.
	 */
	public void updateSystemVersionText(SystemVersionText systemVersionLocalization) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge's managed result is not kept, so the caller's text object remains detached.
			sessionWrapper.getSession().merge(systemVersionLocalization);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Perform a DELETE operation for a single record represented by
	 * the SystemVersionText object
	 * 
	 * @param primaryKey
	 *            Integer value that contains the SystemVersionText object
	 *            primary key.
	 */
	public void deleteSystemVersionText(int primaryKey) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// Loaded through selectSystemVersionText(int) in its own session. The delete then runs
			// in this transaction's session.
			SystemVersionText osLocalization = selectSystemVersionText(primaryKey);
			sessionWrapper.getSession().delete(osLocalization);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} catch (Exception Ex) {
			ExceptionHandler.displayOnConsole(Ex);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Overload that deletes the given text directly. Failures of any type are rethrown.
	 */
	public void deleteSystemVersionText(SystemVersionText systemVersionLocalization) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().delete(systemVersionLocalization);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} catch (Exception Ex) {
			ExceptionHandler.displayOnConsole(Ex);
			throw new RuntimeException(Ex);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Perform a SELECT operation to retrieve all SystemVersionText records
	 * of a given SystemVersion.
	 * 
	 * @return Collection containing the SystemVersionText object
	 *         instances of the SystemVersion.
	 */
	@SuppressWarnings("unchecked")
	public List<SystemVersionText> listSystemVersionTexts(SystemVersion system) {

		@SuppressWarnings("rawtypes")
		List listLocalizationsOfTypeList = null;
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Only texts whose systemVersion equals the argument. The raw list is returned
			// unchecked, empty when the version has no texts; a failure is rethrown.
			Criteria criteria = sessionWrapper
					.getSession()
					.createCriteria(SystemVersionText.class)
					.add(Restrictions.eq("systemVersion", system));
			listLocalizationsOfTypeList = criteria.list();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		return listLocalizationsOfTypeList;
	}
	
	/**
	 * Perform a SELECT (retrieve) operation for a given instance of the
	 * SystemVersionText object using its LanguageCulture and SystemVersion.
	 * 
	 * @param languageCulture
	 *            The LanguageCulture of the text.
	 * @param system
	 *            The SystemVersion the text belongs to.
	 * @return A SystemVersionText persistent object instance.
	 */
	public SystemVersionText selectSystemVersionText(LanguageCulture languageCulture, SystemVersion system) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Same two restrictions as selectSystemVersionText(SystemVersion, LanguageCulture),
			// added in the other order. The conjunction matches the same rows, so both overloads
			// return the same text.
			return (SystemVersionText) sessionWrapper
					.getSession()
					.createCriteria(SystemVersionText.class)
					.add(Restrictions.eq("languageCulture", languageCulture))
					.add(Restrictions.eq("systemVersion", system))
					.uniqueResult();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Placeholder for a set of SystemVersion records; always returns null.
	 * 
	 * @return null
	 */
	public Set<SystemVersion> selectSystemVersionList() {
		return null;
	}

	
}
