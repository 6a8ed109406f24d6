/*
 * Provides insert, lookup, update, delete and list operations for CountryCurrency rows through
 * Hibernate. Each method builds its own HibernateSessionWrapper, so the class keeps no state and
 * calls share no session. Writes open a transaction session, run persist, merge or delete, call
 * flagTransactionSuccessful only after that call returned, and close the transaction session in a
 * finally block. Reads open a non-transaction session, run get or a Criteria query, and close it
 * in finally. Wherever HibernateException is caught, it is printed through ExceptionHandler and
 * rethrown.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class CountryCurrencyDAOImpl {

/**
 * The caller gets back the same instance it passed in, once persist succeeded. A HibernateException
 * is printed and rethrown.
 */
public com.syvilia.server.domain.gen.CountryCurrency insertCountryCurrency(com.syvilia.server.domain.gen.CountryCurrency countryCurrency){
			
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		// The session must be opened before getSession is used; the matching
		// closeTransactionSession sits in the finally block below.
		hsw.openTransactionSession();
		try{
			hsw.getSession().persist(countryCurrency);
			// This line is reached only when persist did not throw, so a failed insert never sets
			// the success flag.
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			hsw.closeTransactionSession();
		}
		return countryCurrency;
	}

/**
 * Returns null when no row has this id.
 */
public com.syvilia.server.domain.gen.CountryCurrency selectCountryCurrency(int countryCurrencyId){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			// get looks up by primary key and returns null rather than throwing for an absent id;
			// the int is boxed because get takes a Serializable id.
			com.syvilia.server.domain.gen.CountryCurrency countryCurrency = (com.syvilia.server.domain.gen.CountryCurrency) hsw.getSession().get(
					com.syvilia.server.domain.gen.CountryCurrency.class,
		            new Integer(countryCurrencyId));
			return countryCurrency;
		}	
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();			
		}
	}

public void updateCountryCurrency(com.syvilia.server.domain.gen.CountryCurrency countryCurrency){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{
			// merge copies the argument's state onto a persistent instance. The returned copy is
			// discarded, so the caller's object does not become associated with this session.
			hsw.getSession().merge(countryCurrency);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			hsw.closeTransactionSession();
		}
	}

public void deleteCountryCurrency(int countryCurrencyId){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{
			// selectCountryCurrency opens and closes its own non-transaction session. It also
			// prints and rethrows a HibernateException, which the catch below then prints a second
			// time before rethrowing.
			com.syvilia.server.domain.gen.CountryCurrency countryCurrency = selectCountryCurrency(countryCurrencyId);		
			hsw.getSession().delete(countryCurrency);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e){
			// Non-Hibernate exceptions are printed but not rethrown, so the call returns normally
			// and the finally block closes the session with the success flag unset.
			ExceptionHandler.displayOnConsole(e);
		} finally{
			hsw.closeTransactionSession();
		}
	}

public void deleteCountryCurrency(com.syvilia.server.domain.gen.CountryCurrency countryCurrency){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try{	
			hsw.getSession().delete(countryCurrency);
			hsw.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
			// Other exceptions are wrapped, so callers see an unchecked RuntimeException whose
			// cause is the original.
			throw new RuntimeException(e);
		} finally{
			hsw.closeTransactionSession();
		}
	}

public List<com.syvilia.server.domain.gen.CountryCurrency> listCountryCurrencies(){
		List<com.syvilia.server.domain.gen.CountryCurrency> countryCurrencies;
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			// A Criteria with no restriction selects every row. The raw List from list is assigned
			// to the typed list without a check.
			countryCurrencies = hsw.getSession().createCriteria(com.syvilia.server.domain.gen.CountryCurrency.class).list();
			return countryCurrencies;
		} 
		
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			hsw.closeNonTransactionSession();
		}
	}

/**
 * uniqueResult throws when more than one row pairs this country with this currency. That exception
 * is caught here and rethrown, so null means no match.
 */
public com.syvilia.server.domain.gen.CountryCurrency selectCountryCurrency(com.syvilia.server.domain.gen.Country country, com.syvilia.server.domain.gen.Currency currency){
		
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try{
			com.syvilia.server.domain.gen.CountryCurrency countryCurrency = (com.syvilia.server.domain.gen.CountryCurrency) hsw.getSession().createCriteria(com.syvilia.server.domain.gen.CountryCurrency.class)
				.add(Restrictions.eq("country", country))
				.add(Restrictions.eq("currency", currency))
				.uniqueResult();
			return countryCurrency;
		}	
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			hsw.closeNonTransactionSession();
		}
	}

public Set<com.syvilia.server.domain.gen.CountryCurrency> selectCountryCurrencyList(){
		
		//not yet implemented.

		return null;
	}
}
