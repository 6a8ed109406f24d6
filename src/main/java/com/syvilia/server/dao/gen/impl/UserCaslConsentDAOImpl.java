/*
 * Creates, reads, updates and deletes consent records through Hibernate, using one short session
 * for each call. The class has no fields, and each method builds its own HibernateSessionWrapper,
 * so calls share no session or state. Writes open a transaction session, flag it successful only
 * once the Hibernate operation returns, and close it in finally. Reads use a non-transaction
 * session that is closed the same way. Every HibernateException is printed to the console and then
 * rethrown to the caller.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserCaslConsent;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * DAO implementation for UserCaslConsent domain entity
 * 
 */
public class UserCaslConsentDAOImpl {

	
	/**
	 * Persists the argument in its own transaction and returns that same object. If persist throws
	 * a HibernateException, the error is printed and rethrown.
	 */
	public UserCaslConsent insertUserCaslConsent(UserCaslConsent transientInstance){
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			hibernateSessionWrapper.getSession().persist(transientInstance);

			// This line is reached only if persist returned without throwing, so a failed persist
			// closes the session without this flag.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

		// persist attaches the argument itself rather than a copy, so the object the caller passed
		// in is the one saved and returned.
		return transientInstance;
		
	}
	
	
	/**
	 * Returns null when no row has this id.
	 */
	public UserCaslConsent selectUserCaslConsent(long userCaslConsentId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			// The long id is boxed to a Long for get, and the loaded object is returned only after
			// finally has closed the session.
			return (UserCaslConsent) hibernateSessionWrapper.getSession().get(
					UserCaslConsent.class, userCaslConsentId);
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}


	}
	
	
	public void updateUserCaslConsent(UserCaslConsent detachedInstance) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// merge copies the argument's state onto a managed instance and its return value is
			// dropped here, so the caller's object stays detached.
			hibernateSessionWrapper.getSession().merge(detachedInstance);

			// As in insert, the flag follows the operation, and closeTransactionSession in finally
			// runs whether or not it was set.
			hibernateSessionWrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	
	/**
	 * Catches any exception, not only HibernateException, and only a HibernateException leaves this method.
	 */
	public void deleteUserCaslConsent(long userCaslConsentId) {

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// The lookup goes through selectUserCaslConsent, which opens and closes its own
			// non-transaction wrapper, separate from the transaction opened above. Example:
			// deleteUserCaslConsent(7) loads row 7 in that second session, then passes the loaded
			// object to delete in this one.
			UserCaslConsent transientInstance = selectUserCaslConsent(userCaslConsentId);

			hibernateSessionWrapper.getSession().delete(transientInstance);

			hibernateSessionWrapper.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e) {
			// Non-Hibernate exceptions stop here: they are printed but not rethrown, the success
			// flag was not set, and the caller sees a normal return.
			ExceptionHandler.displayOnConsole(e);
		}
		finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	
	public void deleteUserCaslConsent(UserCaslConsent transientInstance) {

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			hibernateSessionWrapper.getSession().delete(transientInstance);

			hibernateSessionWrapper.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Because the method declares no throws clause, other exceptions are wrapped in an
			// unchecked RuntimeException. The HibernateException catch must come before this one,
			// since Java rejects a superclass catch placed ahead of its subclass.
			throw new RuntimeException(e);
		}
		finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	
	/**
	 * criteria.list returns a raw List, which makes the cast to List<UserCaslConsent> unchecked;
	 * with no rows the list is empty.
	 */
	@SuppressWarnings("unchecked")
	public List<UserCaslConsent> listUserCaslConsents() {

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {

			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(UserCaslConsent.class);

			return (List<UserCaslConsent>) criteria.list();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} 
		finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	
	/**
	 * uniqueResult throws when several consents match the account. That error is caught and rethrown, so null
	 * means none.
	 */
	public UserCaslConsent selectUserCaslConsent(UserAccount fk_nbr_userAccount) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(UserCaslConsent.class);
			// When an entity is passed to Restrictions.eq on the userAccount association, the
			// query matches consents that reference that account.
			criteria.add(Restrictions.eq("userAccount", fk_nbr_userAccount));

			return (UserCaslConsent) criteria.uniqueResult();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}


	}
	
	
	/**
	 * Not implemented; always returns null.
	 */
	public Set<UserCaslConsent> selectUserCaslConsentList() {
		return null;
	}
	
}
