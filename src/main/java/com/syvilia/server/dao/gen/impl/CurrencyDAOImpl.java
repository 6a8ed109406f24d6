/*
 * Handles Hibernate persistence for Currency rows and their per-language CurrencyText rows. It
 * covers insert, update, delete, lists, and lookups by id, by three-letter code, by currency and
 * culture, and by localised name. Each call creates its own HibernateSessionWrapper, so no session
 * outlives a method and the class holds no state. Writes run in a transaction session that is
 * flagged successful only after persist, merge or delete returns, and that is closed in finally.
 * Reads use a non-transaction session closed in finally. Id lookups on Currency use get and the
 * rest use Criteria queries, where uniqueResult gives null for no match. Wherever
 * HibernateException is caught, it is printed and rethrown.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class CurrencyDAOImpl {

/**
 * The caller gets its own instance back. A failed persist is printed and rethrown.
 */
public com.syvilia.server.domain.gen.Currency insertCurrency(com.syvilia.server.domain.gen.Currency currency){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		// The transaction session is opened first, because getSession below depends on it being
		// open.
		hsw.openTransactionSession();
		try{
			hsw.getSession().persist(currency);
			// This line is skipped whenever persist throws, so the finally close then runs with
			// the flag unset.
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			hsw.closeTransactionSession();
		}
		// The currency is returned only after the finally block has closed the transaction session
		// and no exception escaped.
		return currency;
	}

/**
 * Null covers a missing id.
 */
public com.syvilia.server.domain.gen.Currency selectCurrency(int currencyId){
		
		// This is a read, so a non-transaction session is opened and nothing is flagged.
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			// This is a primary-key fetch through get, which returns null rather than throwing for
			// an absent id.
			com.syvilia.server.domain.gen.Currency currency = (com.syvilia.server.domain.gen.Currency) hsw.getSession().get(
					com.syvilia.server.domain.gen.Currency.class,
		            new Integer(currencyId));
			return currency;
		}	
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();			
		}
	}

public void updateCurrency(com.syvilia.server.domain.gen.Currency currency){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{
			// merge leaves the argument unassociated with the session, and its returned managed
			// copy is not used here.
			hsw.getSession().merge(currency);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			hsw.closeTransactionSession();
		}
	}

public void deleteCurrency(int currencyId){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{
			// The lookup opens and closes a separate non-transaction session before delete runs in
			// this method's transaction session.
			com.syvilia.server.domain.gen.Currency currency = selectCurrency(currencyId);		
			hsw.getSession().delete(currency);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e){
			// The exception is only printed. The method then returns normally and the transaction
			// was never flagged successful.
			ExceptionHandler.displayOnConsole(e);
		} finally{
			hsw.closeTransactionSession();
		}
	}

public void deleteCurrency(com.syvilia.server.domain.gen.Currency currency){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{
			// The caller's instance is deleted as passed, without first checking that it exists.
			hsw.getSession().delete(currency);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
			// Wrapping turns any non-Hibernate exception into an unchecked one with the original
			// as its cause.
			throw new RuntimeException(e);
		} finally{
			hsw.closeTransactionSession();
		}
	}

/**
 * Returns all currencies, unordered. An empty table gives an empty list.
 */
public List<com.syvilia.server.domain.gen.Currency> listCurrencies(){
		List<com.syvilia.server.domain.gen.Currency> currencies;
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			// With no restriction the query returns every Currency row, and the raw list is
			// assigned without a check.
			currencies = hsw.getSession().createCriteria(com.syvilia.server.domain.gen.Currency.class).list();
			return currencies;
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			hsw.closeNonTransactionSession();
		}
	}

/**
 * Unlike insertCurrency, this also catches any Exception. Non-Hibernate failures are printed too,
 * and rethrown wrapped in a RuntimeException.
 */
public com.syvilia.server.domain.gen.CurrencyText insertCurrencyText(com.syvilia.server.domain.gen.CurrencyText currencyText){
		
		// This uses the same write flow as insertCurrency: open, persist, flag, then close in
		// finally.
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{
			hsw.getSession().persist(currencyText);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally{
			hsw.closeTransactionSession();
		}
		// The text is returned only if no exception escaped, so it was persisted without error.
		return currencyText;
	}

public com.syvilia.server.domain.gen.CurrencyText selectCurrencyText(int currencyTextId){
		
		// A non-transaction session is used for this read and closed in finally after the result
		// is taken.
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			// Queries on the currencyTextId property. No match gives null; more than one match is printed and rethrown.
			com.syvilia.server.domain.gen.CurrencyText currencyText = (com.syvilia.server.domain.gen.CurrencyText) hsw.getSession().createCriteria(com.syvilia.server.domain.gen.CurrencyText.class)
					.add(Restrictions.eq("currencyTextId", currencyTextId))
					.uniqueResult();			
			return currencyText;
		}	
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();			
		}
	}

public com.syvilia.server.domain.gen.CurrencyText selectCurrencyText(com.syvilia.server.domain.gen.Currency currency, com.syvilia.server.domain.gen.LanguageCulture languageCulture){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			// One text per currency and language culture is expected. A duplicate makes
			// uniqueResult throw, which is printed and rethrown.
			com.syvilia.server.domain.gen.CurrencyText currencyText = (com.syvilia.server.domain.gen.CurrencyText) hsw.getSession().createCriteria(com.syvilia.server.domain.gen.CurrencyText.class)
					.add(Restrictions.eq("currency", currency))
					.add(Restrictions.eq("languageCulture", languageCulture))
					.uniqueResult();			
			return currencyText;
		}	
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();			
		}
	}

public void updateCurrencyText(com.syvilia.server.domain.gen.CurrencyText currencyText){
		
		// The session is opened before merge and closed in finally whether or not merge threw.
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{
			// This is the same merge-then-flag flow as updateCurrency.
			hsw.getSession().merge(currencyText);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			hsw.closeTransactionSession();
		}
	}

public void deleteCurrencyText(int currencyTextId){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		// The nested selectCurrencyText call sits inside this try, so a HibernateException it
		// rethrows is printed a second time by the catch below before propagating.
		hsw.openTransactionSession();
		try{
			// A missing id reaches delete as null and the exception is
			// swallowed.
			com.syvilia.server.domain.gen.CurrencyText currencyText = selectCurrencyText(currencyTextId);		
			hsw.getSession().delete(currencyText);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e){
			// After printing, the method returns normally and the finally block closes the session
			// with the success flag unset.
			ExceptionHandler.displayOnConsole(e);
		} finally{
			hsw.closeTransactionSession();
		}
	}

public void deleteCurrencyText(com.syvilia.server.domain.gen.CurrencyText currencyText){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{
			
			// There is no lookup here; the given CurrencyText is deleted as passed.
			hsw.getSession().delete(currencyText);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally{
			hsw.closeTransactionSession();
		}
	}

/**
 * Returns every text of the given currency across all language cultures. The list is empty when
 * there are none.
 */
public List<com.syvilia.server.domain.gen.CurrencyText> listCurrencyTexts(com.syvilia.server.domain.gen.Currency currency){
			List<com.syvilia.server.domain.gen.CurrencyText> currencyTexts;
			
			// This is a read-only list query, and the session is closed in finally after list
			// returns.
			HibernateSessionWrapper hsw = new HibernateSessionWrapper();
			hsw.openNonTransactionSession();
			try{
				currencyTexts = hsw.getSession().createCriteria(com.syvilia.server.domain.gen.CurrencyText.class)
															.add(Restrictions.eq("currency", currency))
															.list();
				return currencyTexts;
			} 
			catch (HibernateException e) {
				ExceptionHandler.displayOnConsole(e);
				throw e;
			} finally{
				hsw.closeNonTransactionSession();
			}
		}

/**
 * Reverse lookup by localised name within one language culture. The name is compared exactly. A
 * name used by two currencies makes uniqueResult throw, which is printed and rethrown.
 */
public com.syvilia.server.domain.gen.CurrencyText selectCurrencyText(com.syvilia.server.domain.gen.LanguageCulture languageCulture, String currencyName){
		
			HibernateSessionWrapper hsw = new HibernateSessionWrapper();
			hsw.openNonTransactionSession();
			try{
				com.syvilia.server.domain.gen.CurrencyText currencyText = (com.syvilia.server.domain.gen.CurrencyText) hsw.getSession().createCriteria(com.syvilia.server.domain.gen.CurrencyText.class)
						.add(Restrictions.eq("languageCulture", languageCulture))
						.add(Restrictions.eq("currencyName", currencyName))
						.uniqueResult();				
				return currencyText;
			}	
			catch (HibernateException e) {
				ExceptionHandler.displayOnConsole(e);
				throw e;
			} finally {
				hsw.closeNonTransactionSession();			
			}
		}

/**
 * Keyed by the three-letter code rather than the id. The argument is not normalised, and
 * duplicates make uniqueResult throw, which is rethrown.
 */
public com.syvilia.server.domain.gen.Currency selectCurrency(String isoAlpha3CurrencyCode){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			// The value is matched with eq on isoAlpha3CurrencyCode, and no match gives null
			// rather than an exception.
			com.syvilia.server.domain.gen.Currency currency = (com.syvilia.server.domain.gen.Currency) hsw.getSession().createCriteria(com.syvilia.server.domain.gen.Currency.class)
							.add(Restrictions.eq("isoAlpha3CurrencyCode", isoAlpha3CurrencyCode))
							.uniqueResult();		
			return currency;
		}	
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();			
		}
	}

public Set<com.syvilia.server.domain.gen.Currency> selectCurrencyList(){
		
		//not yet implemented.

		return null;
	}
}
