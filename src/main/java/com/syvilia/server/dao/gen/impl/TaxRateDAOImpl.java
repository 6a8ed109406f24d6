package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.TaxRate;
import com.syvilia.server.domain.gen.TaxRateText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * A data access object for TaxRate, TaxRateText object(s).
 * 
 * @summary Data access object for TaxRate, TaxRateText object(s).
 */
public class TaxRateDAOImpl {

	/**
	 * Default constructor
	 */
	public TaxRateDAOImpl() {
	}

	/**
	 * Perform a PERSIST (create) operation for a given instance of the
	 * TaxRate object.
	 * 
	 * @param taxRate
	 *            A TaxRate object instance to be persisted.
	 * @return A TaxRate persistent object instance.
	 */
	public TaxRate insertTaxRate(TaxRate taxRate) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(taxRate);
			// Reached only when persist did not throw. A HibernateException is printed and rethrown.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return taxRate;
	}

	/**
	 * Perform a SELECT (retrieve) where not a single projection operation for a
	 * given instance of the TaxRate object.
	 * 
	 * @param primaryKey
	 *            Integer value that contains the TaxRate object
	 *            primary key.
	 * @return A TaxRate persistent object instance.
	 */
	public TaxRate selectTaxRate(int primaryKey) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Hibernate's get returns null when no row has this key.
			return (TaxRate) sessionWrapper
					.getSession()
					.get(TaxRate.class,
							primaryKey);
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Perform UPDATE operation for a record represented by a given instance of
	 * the TaxRate object.
	 * 
	 * @param taxRate
	 *            Object containing persisted updates to be applied.
	 */
	public void updateTaxRate(TaxRate taxRate) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge returns a managed copy that is discarded here, so the caller's instance stays
			// detached.
			sessionWrapper.getSession().merge(taxRate);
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
	 * the TaxRate object
	 * 
	 * @param primaryKey
	 *            Integer value that contains the TaxRate object
	 *            primary key.
	 */
	public void deleteTaxRate(int primaryKey) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// Loaded through selectTaxRate(int) in a separate non-transaction session before the
			// delete in this one.
			TaxRate taxRate = selectTaxRate(primaryKey);
			sessionWrapper.getSession().delete(taxRate);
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
	 * Deletes the given instance directly with no lookup. Any exception is printed and rethrown.
	 */
	public void deleteTaxRate(TaxRate taxRate) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().delete(taxRate);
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
	 * Perform a SELECT operation to retrieve all TaxRate records.
	 * 
	 * @return Collection containing all TaxRate object instances.
	 */
	@SuppressWarnings("unchecked")
	public List<TaxRate> listTaxRates() {

		@SuppressWarnings("rawtypes")
		List listTaxRatesOfTypeList = null;
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(
					TaxRate.class);
			// An empty list when there are no rows. A failure is printed and rethrown.
			listTaxRatesOfTypeList = criteria.list();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		return listTaxRatesOfTypeList;
	}

	/**
	 * Perform a PERSIST (create) operation for a given instance of the
	 * TaxRateText object.
	 * 
	 * @param taxRateText
	 *            A TaxRateText object instance to be persisted.
	 * @return A TaxRateText persistent object instance.
	 */
	public TaxRateText insertTaxRateText(TaxRateText taxRateText) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(taxRateText);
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
		return taxRateText;
	}

	/**
	 * Perform a SELECT (retrieve) where not a single projection operation for a
	 * given instance of the TaxRateText object.
	 * 
	 * @param primaryKey
	 *            Integer value that contains the TaxRateText object
	 *            primary key.
	 * @return A TaxRateText persistent object instance.
	 */
	public TaxRateText selectTaxRateText(int primaryKey) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Looks up by the taxRateTextId property with a criteria query rather than session
			// get. No match gives null.
			return (TaxRateText) sessionWrapper
					.getSession()
					.createCriteria(TaxRateText.class)
					.add(Restrictions.eq("taxRateTextId", primaryKey))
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
	 * TaxRateText object using its TaxRate and LanguageCulture.
	 * 
	 * @param taxRate
	 *            The TaxRate the text belongs to.
	 * @param languageCulture
	 *            The LanguageCulture of the text.
	 * @return A TaxRateText persistent object instance.
	 */
	public TaxRateText selectTaxRateText(TaxRate taxRate, LanguageCulture languageCulture) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Restricts on both the tax rate and the culture. A second text for the same pair
			// makes uniqueResult throw, which is printed and rethrown.
			return (TaxRateText) sessionWrapper
					.getSession()
					.createCriteria(TaxRateText.class)
					.add(Restrictions.eq("taxRate", taxRate))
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
	 * the TaxRateText object.
	 * 
	 * @param taxRateText
	 *            Object containing persisted updates to be applied.
	 */
	public void updateTaxRateText(TaxRateText taxRateText) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The managed copy from merge is not kept, so the argument remains detached.
			sessionWrapper.getSession().merge(taxRateText);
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
	 * the TaxRateText object
	 * 
	 * @param primaryKey
	 *            Integer value that contains the TaxRateText object
	 *            primary key.
	 */
	public void deleteTaxRateText(int primaryKey) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// Loaded through selectTaxRateText(int), which opens and closes its own session. Only
			// the delete runs in this transaction's session.
			TaxRateText taxRateText = selectTaxRateText(primaryKey);
			sessionWrapper.getSession().delete(taxRateText);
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
	public void deleteTaxRateText(TaxRateText taxRateText) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().delete(taxRateText);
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
	 * Perform a SELECT operation to retrieve all TaxRateText records
	 * of a given TaxRate.
	 * 
	 * @return Collection containing the TaxRateText object
	 *         instances of the TaxRate.
	 */
	@SuppressWarnings("unchecked")
	public List<TaxRateText> listTaxRateTexts(TaxRate system) {

		@SuppressWarnings("rawtypes")
		List listTaxRateTextsOfTypeList = null;
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Only texts whose taxRate equals the argument. Empty when the rate has no texts; a
			// failure is rethrown.
			Criteria criteria = sessionWrapper
					.getSession()
					.createCriteria(TaxRateText.class)
					.add(Restrictions.eq("taxRate", system));
			listTaxRateTextsOfTypeList = criteria.list();
		} catch (HibernateException TX_Ex) {
			ExceptionHandler.displayOnConsole(TX_Ex);
			throw TX_Ex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		return listTaxRateTextsOfTypeList;
	}
	
	/**
	 * Perform a SELECT (retrieve) operation for a given instance of the
	 * TaxRate object by its tax rate enum value.
	 * 
	 * @param taxRateEnumString
	 *            Value of the TaxRate object's taxRateEnum property.
	 * @return A TaxRate persistent object instance.
	 */
	public TaxRate selectTaxRate(String taxRateEnumString) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Matches the taxRateEnum property against the given string. uniqueResult gives null
			// for no match and throws for several matches, and that exception is rethrown.
			return (TaxRate) sessionWrapper
					.getSession()
					.createCriteria(TaxRate.class)
					.add(Restrictions.eq("taxRateEnum", taxRateEnumString))
					.uniqueResult();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Placeholder for a set of TaxRate records; always returns null.
	 * 
	 * @return null
	 */
	public Set<TaxRate> selectTaxRateList() {
		return null;
	}

	
}
