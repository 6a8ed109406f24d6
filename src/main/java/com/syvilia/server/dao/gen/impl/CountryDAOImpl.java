/*
 * Gives Hibernate-backed create, read, update and delete access to Country rows and their
 * per-language CountryText rows, plus lookups by ISO code and by localised name. Every method
 * makes its own HibernateSessionWrapper, so nothing is kept between calls. Write methods open a
 * transaction session, flag it successful only after persist, merge or delete returned, and close
 * it in finally. Read methods use a non-transaction session that is also closed in finally. Id
 * lookups on Country use get, while property lookups use a Criteria with eq restrictions and
 * uniqueResult, which gives null when nothing matches. Wherever HibernateException is caught, it
 * is printed and rethrown.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class CountryDAOImpl {

/**
 * Returns the argument instance once persisted. A failed persist is printed and rethrown.
 */
public com.syvilia.server.domain.gen.Country insertCountry(com.syvilia.server.domain.gen.Country country){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		// The session is opened before it is used. closeTransactionSession in the finally block
		// runs whether persist succeeded or threw.
		hsw.openTransactionSession();
		try{
			hsw.getSession().persist(country);
			// This line is reached only after persist returned, so a failed insert never sets the
			// flag.
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			hsw.closeTransactionSession();
		}
		return country;
	}

/**
 * Null means no row with this id.
 */
public com.syvilia.server.domain.gen.Country selectCountry(int countryId){
		
		// closeNonTransactionSession in finally runs after the return value is computed, on both
		// the normal path and the exception path.
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			// This is a primary-key lookup through get, so an absent id gives null; the id is
			// boxed for the call.
			com.syvilia.server.domain.gen.Country country = (com.syvilia.server.domain.gen.Country) hsw.getSession().get(
					com.syvilia.server.domain.gen.Country.class,
		            new Integer(countryId));
			return country;
		}	
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();			
		}
	}

public void updateCountry(com.syvilia.server.domain.gen.Country country){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{
			// merge returns a managed copy that is ignored here. The argument is not associated
			// with the session, so later changes to it are saved only by another update call.
			hsw.getSession().merge(country);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			hsw.closeTransactionSession();
		}
	}

public void deleteCountry(int countryId){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{
			// selectCountry runs in its own non-transaction session before the delete here runs in
			// the transaction session. A HibernateException from that lookup is printed there,
			// printed again below, then rethrown.
			com.syvilia.server.domain.gen.Country country = selectCountry(countryId);		
			hsw.getSession().delete(country);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e){
			// Any non-Hibernate exception is printed and the method returns normally. The
			// transaction was never flagged.
			ExceptionHandler.displayOnConsole(e);
		} finally{
			hsw.closeTransactionSession();
		}
	}

public void deleteCountry(com.syvilia.server.domain.gen.Country country){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{
			
			// The caller's instance goes straight to delete; no lookup by id happens first.
			hsw.getSession().delete(country);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
			// The exception is wrapped so the caller gets an unchecked exception carrying the
			// original as its cause.
			throw new RuntimeException(e);
		} finally{
			hsw.closeTransactionSession();
		}
	}

/**
 * No restriction or ordering, so rows come back in whatever order the database returns them. An
 * empty table gives an empty list.
 */
public List<com.syvilia.server.domain.gen.Country> listCountries(){
		List<com.syvilia.server.domain.gen.Country> countries;
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			// The raw List from Criteria.list is assigned to the typed list without a check.
			countries = hsw.getSession().createCriteria(com.syvilia.server.domain.gen.Country.class).list();
			return countries;
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			hsw.closeNonTransactionSession();
		}
	}

public com.syvilia.server.domain.gen.CountryText insertCountryText(com.syvilia.server.domain.gen.CountryText countryText){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{
			// This follows the same flow as insertCountry, except that other exceptions are also
			// caught, printed and rethrown wrapped in RuntimeException.
			hsw.getSession().persist(countryText);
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
		// The text is returned only when no exception escaped, after the finally block has closed
		// the session.
		return countryText;
	}

public com.syvilia.server.domain.gen.CountryText selectCountryText(int countryTextId){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			// Matches on the countryTextId property with a query rather than get. No row gives
			// null, and more than one makes uniqueResult throw, which is printed and rethrown.
			com.syvilia.server.domain.gen.CountryText countryText = (com.syvilia.server.domain.gen.CountryText) hsw.getSession().createCriteria(com.syvilia.server.domain.gen.CountryText.class)
					.add(Restrictions.eq("countryTextId", countryTextId))
					.uniqueResult();					
			return countryText;
		}	
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();			
		}
	}

/**
 * At most one text is expected per country and language culture. A second match makes uniqueResult
 * throw, which is printed and rethrown.
 */
public com.syvilia.server.domain.gen.CountryText selectCountryText(com.syvilia.server.domain.gen.Country country, com.syvilia.server.domain.gen.LanguageCulture languageCulture){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			// Both restrictions are ANDed, so a match needs the same country and the same language
			// culture.
			com.syvilia.server.domain.gen.CountryText countryText = (com.syvilia.server.domain.gen.CountryText) hsw.getSession().createCriteria(com.syvilia.server.domain.gen.CountryText.class)
					.add(Restrictions.eq("country", country))
					.add(Restrictions.eq("languageCulture", languageCulture))
					.uniqueResult();
			return countryText;
		}	
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();			
		}
	}

public void updateCountryText(com.syvilia.server.domain.gen.CountryText countryText){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{
			// This is the same flow as updateCountry: merge in a transaction session, with the
			// flag set only if merge returned.
			hsw.getSession().merge(countryText);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			hsw.closeTransactionSession();
		}
	}

public void deleteCountryText(int countryTextId){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		// The nested lookup sits inside this try, so a HibernateException from it is printed
		// twice, once there and once below, before it propagates.
		hsw.openTransactionSession();
		try{
			// A missing id reaches delete as null, and the
			// resulting exception is swallowed.
			com.syvilia.server.domain.gen.CountryText countryText = selectCountryText(countryTextId);		
			hsw.getSession().delete(countryText);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
		} finally{
			hsw.closeTransactionSession();
		}
	}

public void deleteCountryText(com.syvilia.server.domain.gen.CountryText countryText){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{
			// Unlike the id overload, this one rethrows non-Hibernate exceptions wrapped in
			// RuntimeException instead of only printing them.
			hsw.getSession().delete(countryText);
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
 * Returns every text of the given country across all language cultures. The list is empty when
 * there are none.
 */
public List<com.syvilia.server.domain.gen.CountryText> listCountryTexts(com.syvilia.server.domain.gen.Country country){
			List<com.syvilia.server.domain.gen.CountryText> countryTexts;
			
			HibernateSessionWrapper hsw = new HibernateSessionWrapper();
			// This is a read-only query, so no transaction is opened and nothing is flagged.
			hsw.openNonTransactionSession();
			try{
				countryTexts = hsw.getSession().createCriteria(com.syvilia.server.domain.gen.CountryText.class)
										.add(Restrictions.eq("country", country)).list();
				return countryTexts;
			} 
			catch (HibernateException e) {
				ExceptionHandler.displayOnConsole(e);
				throw e;
			} finally{
				hsw.closeNonTransactionSession();
			}
		}

/**
 * Compared with eq, and the argument is not normalised here. Duplicate codes make uniqueResult
 * throw, which is printed and rethrown.
 */
public com.syvilia.server.domain.gen.Country selectCountryByIsoAlpha2CountryCode(String isoAlpha2CountryCode){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			com.syvilia.server.domain.gen.Country country = (com.syvilia.server.domain.gen.Country) hsw.getSession().createCriteria(com.syvilia.server.domain.gen.Country.class)
					.add(Restrictions.eq("isoAlpha2CountryCode", isoAlpha2CountryCode))
					.uniqueResult();					
			return country;
		}	
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();			
		}
	}

public com.syvilia.server.domain.gen.Country selectCountryByIsoAlpha3CountryCode(String isoAlpha3CountryCode){
		

		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			// This works like the alpha-2 lookup, but on isoAlpha3CountryCode. The argument is
			// passed through unchanged and no match returns null. Duplicate codes make
			// uniqueResult throw, which is printed and rethrown.
			com.syvilia.server.domain.gen.Country country = (com.syvilia.server.domain.gen.Country) hsw.getSession().createCriteria(com.syvilia.server.domain.gen.Country.class)
					.add(Restrictions.eq("isoAlpha3CountryCode", isoAlpha3CountryCode))
					.uniqueResult();					
			return country;
		}	
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();			
		}
	}

/**
 * Finds a country by its localised name within one language culture. The name is compared exactly.
 * A name shared by two countries in that culture makes uniqueResult throw, which is printed and rethrown.
 */
public com.syvilia.server.domain.gen.CountryText selectCountryText(com.syvilia.server.domain.gen.LanguageCulture languageCulture, String countryName){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			com.syvilia.server.domain.gen.CountryText countryText = (com.syvilia.server.domain.gen.CountryText) hsw.getSession().createCriteria(com.syvilia.server.domain.gen.CountryText.class)
					.add(Restrictions.eq("languageCulture", languageCulture))
					.add(Restrictions.eq("countryName", countryName))
					.uniqueResult();
			return countryText;
		}	
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();			
		}
	}

public Set<com.syvilia.server.domain.gen.Country> selectCountryList(){
		
		//not yet implemented.

		return null;
	}
}
