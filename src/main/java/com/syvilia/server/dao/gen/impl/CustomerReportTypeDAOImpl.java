/*
 * Inserts, loads, updates, deletes and lists CustomerReportType entities and their per-language
 * CustomerReportTypeText rows through Hibernate. Writes go through a transactional
 * HibernateSessionWrapper session, which is flagged successful only after the Hibernate call
 * returns and is closed in finally. Reads go through a non-transactional session that is closed
 * the same way, so every entity returned is detached. Lookups by id for the type use Session.get.
 * Lookups by id for a text, and lookups by enum value, name, language culture or parent type, use
 * Criteria equality restrictions with uniqueResult or list. Both delete-by-id methods load the row
 * through a select method of this class in a separate session, then delete it in the outer
 * transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.CustomerReportType;
import com.syvilia.server.domain.gen.CustomerReportTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Every method opens and closes its own HibernateSessionWrapper. A HibernateException is printed
 * through ExceptionHandler and rethrown; a delete by an unknown id stays a quiet no-op.
 * CustomerReportTypeText rows are handled here alongside their CustomerReportType.
 */
public class CustomerReportTypeDAOImpl {

	/**
	 * Insert CustomerReportType
	 */
	public CustomerReportType insertCustomerReportType(CustomerReportType customerReportType){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Each write opens its own transaction, so separate calls never share one.
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(customerReportType);
			// The flag is set only after persist returned. On a HibernateException the catch
			// rethrows before this line is reached.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeTransactionSession();
		}
		// The same instance that was passed in is returned once persist succeeded.
		return customerReportType;
	}
	
	/**
	 * Select CustomerReportType
	 */
	public CustomerReportType selectCustomerReportType(int customerReportTypeId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// get gives null for an unknown id.
			CustomerReportType customerReportType = (CustomerReportType) hibernateSessionWrapper.getSession()
				.get(CustomerReportType.class, customerReportTypeId);
			
			// The entity is taken before finally closes the session, so the caller receives it
			// detached.
			return customerReportType;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Update CustomerReportType
	 */
	public void updateCustomerReportType(CustomerReportType customerReportType) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The managed copy that merge returns is dropped. Callers keep their own detached
			// object, whose state has been copied onto the managed one.
			hibernateSessionWrapper.getSession().merge(customerReportType);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Delete CustomerReportType
	 */
	public void deleteCustomerReportType(int customerReportTypeId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// This call opens and closes a separate non-transactional session and returns null for
			// an unknown id.
			CustomerReportType customerReportType = selectCustomerReportType(customerReportTypeId);
			// The loaded object is detached from this session. delete accepts it in that state and
			// schedules removal of its row in this transaction.
			hibernateSessionWrapper.getSession().delete(customerReportType);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Exceptions other than HibernateException are printed but not rethrown, so the method
			// returns normally without flagging the transaction.
			ExceptionHandler.displayOnConsole(e);
		} finally {
		    hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Delete CustomerReportType
	 */
	public void deleteCustomerReportType(CustomerReportType customerReportType){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(customerReportType);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Other exceptions are wrapped in RuntimeException, so, unlike the id overload, this
			// one reports every failure to the caller.
			throw new RuntimeException(e);
		} finally {
    		hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	
	
	/**
	 * List CustomerReportType
	 */
	@SuppressWarnings("unchecked")
	public List<CustomerReportType> listCustomerReportTypes() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// No restriction is added, so every CustomerReportType row is read, with no ordering
			// applied.
			Criteria criteria = hibernateSessionWrapper.getSession()
				.createCriteria(CustomerReportType.class);
			// An empty table gives an empty list.
			List<CustomerReportType> customerReportTypes = criteria.list();
				
			return customerReportTypes;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
		
	
	public Set<CustomerReportType> selectCustomerReportTypeList() {
		return null;
	}
	
	
	
	/**
	 * Select CustomerReportTypeText
	 */
	public CustomerReportTypeText selectCustomerReportTypeText(int customerReportTypeTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The text row is found through a Criteria equality on its id property rather than
			// Session.get, and the query runs in a session of its own.
			Criteria criteria = hibernateSessionWrapper.getSession()
				.createCriteria(CustomerReportTypeText.class)
					.add(Restrictions.eq("customerReportTypeTextId", customerReportTypeTextId));
			// uniqueResult throws NonUniqueResultException, a HibernateException, if more than one
			// row matches. That is caught here, printed and rethrown.
			CustomerReportTypeText customerReportTypeText = (CustomerReportTypeText) criteria.uniqueResult();
				
			return customerReportTypeText;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Select CustomerReportTypeText
	 */
	public CustomerReportTypeText selectCustomerReportTypeText(CustomerReportType customerReportType, LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Entity-valued restrictions compare the foreign key with each argument's identifier.
			// At most one text is expected per type and language culture; more than one makes
			// uniqueResult throw, which the catch prints and rethrows.
			Criteria criteria = hibernateSessionWrapper.getSession()
				.createCriteria(CustomerReportTypeText.class)
					.add(Restrictions.eq("customerReportType", customerReportType))
					.add(Restrictions.eq("languageCulture", languageCulture));
			CustomerReportTypeText customerReportTypeText = (CustomerReportTypeText) criteria.uniqueResult();
				
			// A pair with no stored text gives null, because uniqueResult returns null on an empty
			// result.
			return customerReportTypeText;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Update CustomerReportTypeText
	 */
	public void updateCustomerReportTypeText(CustomerReportTypeText customerReportTypeText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// Only the argument's state is copied onto a managed text. The managed instance that
			// merge returns is not passed back.
			hibernateSessionWrapper.getSession().merge(customerReportTypeText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Unlike insertCustomerReportType, this insert also catches other exceptions and rethrows them
	 * wrapped in RuntimeException, so any failure reaches the caller before the return below.
	 */
	public CustomerReportTypeText insertCustomerReportTypeText(CustomerReportTypeText customerReportTypeText){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// persist makes this same instance managed, so the returned object is the argument. It
			// is returned only if persist succeeded.
			hibernateSessionWrapper.getSession().persist(customerReportTypeText);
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
		return customerReportTypeText;
	}
	
	/**
	 * Delete CustomerReportTypeText
	 */
	public void deleteCustomerReportTypeText(int customerReportTypeTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The lookup runs in its own session, so the text handed to delete is detached from
			// this one.
			CustomerReportTypeText customerReportTypeText = selectCustomerReportTypeText(customerReportTypeTextId);
			hibernateSessionWrapper.getSession().delete(customerReportTypeText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Failures other than HibernateException are printed and swallowed, leaving the
			// transaction unflagged and the call returning normally.
			ExceptionHandler.displayOnConsole(e);
		} finally {
		    hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Deletes the given text in a new transaction. Non-Hibernate failures are wrapped in
	 * RuntimeException rather than swallowed as in the id variant.
	 */
	public void deleteCustomerReportTypeText(CustomerReportTypeText customerReportTypeText){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(customerReportTypeText);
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
	 * Lists the texts whose customerReportType matches the argument by identifier. Criteria.list
	 * is untyped, hence the suppressed unchecked warning.
	 */
	@SuppressWarnings("unchecked")
	public List<CustomerReportTypeText> listCustomerReportTypeTexts(CustomerReportType customerReportType) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(CustomerReportTypeText.class)
					.add(Restrictions.eq("customerReportType", customerReportType));
			// This returns every text row for the type, empty when it has none.
			List<CustomerReportTypeText> customerReportTypeTexts = criteria.list();
			return customerReportTypeTexts;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Select CustomerReportTypeText
	 */
	public CustomerReportTypeText selectCustomerReportTypeText(LanguageCulture languageCulture, String customerReportTypeName) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(CustomerReportTypeText.class)
					.add(Restrictions.eq("languageCulture", languageCulture))
					.add(Restrictions.eq("customerReportTypeName", customerReportTypeName));
			// The name is matched exactly within one language culture. Two texts with that name in
			// the culture end in an exception that is printed and rethrown.
			CustomerReportTypeText customerReportTypeText = (CustomerReportTypeText) criteria.uniqueResult();
			// Null comes back when no text in that culture carries the name.
			return customerReportTypeText;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Select CustomerReportType
	 */
	public CustomerReportType selectCustomerReportType(String value) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The String is compared with the customerReportTypeEnum property. No match gives
			// null, and several matches give a NonUniqueResultException that is printed and rethrown.
			Criteria criteria = hibernateSessionWrapper.getSession()
				.createCriteria(CustomerReportType.class)
					.add(Restrictions.eq("customerReportTypeEnum", value));
			CustomerReportType customerReportType = (CustomerReportType) criteria.uniqueResult();
			// The type is taken before finally closes the session, so the caller gets it detached.
			return customerReportType;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
}
