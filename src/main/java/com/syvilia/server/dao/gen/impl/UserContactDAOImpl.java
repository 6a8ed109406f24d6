/*
 * Stores, reads, updates and deletes contact records through Hibernate. Contacts can be looked up
 * by id or by account plus destination name, or listed in full. There are no fields: each method
 * builds its own HibernateSessionWrapper, uses a transaction session for writes and a
 * non-transaction session for reads, and closes it in finally. A write's transaction is flagged
 * successful only after the Hibernate call returns. HibernateExceptions are printed and rethrown,
 * and the two delete methods also catch other exceptions: the id-based one only prints them, while
 * the object-based one wraps them in RuntimeException.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * DAO implementation for UserContact domain entity
 * 
 */
public class UserContactDAOImpl {


	/**
	 * Persists in its own transaction and returns the argument itself, once persist succeeded.
	 */
	public UserContact insertUserContact(UserContact transientInstance){
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// persist makes the argument itself managed rather than a copy, which is why the same
			// reference is returned below.
			hibernateSessionWrapper.getSession().persist(transientInstance);

			hibernateSessionWrapper.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

		return transientInstance;
		
	}
	
	
	/**
	 * Null means no contact with this id.
	 */
	public UserContact selectUserContact(long userContactId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			// The long id is boxed to a Long for get, and the object is returned after finally has
			// closed the session.
			return (UserContact) hibernateSessionWrapper.getSession().get(
					UserContact.class, userContactId);
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}


	}
	
	
	public void updateUserContact(UserContact detachedInstance) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// merge copies the detached argument's state onto a managed instance and its return
			// value is ignored, so the argument stays detached.
			hibernateSessionWrapper.getSession().merge(detachedInstance);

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
	 * Any exception is caught and printed; only a HibernateException leaves this method.
	 */
	public void deleteUserContact(long userContactId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// selectUserContact opens and closes its own non-transaction wrapper, and the object
			// it returns is then deleted in this transaction. Example: deleteUserContact(12) reads
			// contact 12 in that separate session, then deletes it here.
			UserContact transientInstance = selectUserContact(userContactId);

			hibernateSessionWrapper.getSession().delete(transientInstance);

			hibernateSessionWrapper.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e) {
			// Non-Hibernate exceptions are printed and swallowed, so the caller gets a normal
			// return while the success flag was never set.
			ExceptionHandler.displayOnConsole(e);
		}
		finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	
	public void deleteUserContact(UserContact transientInstance) {
		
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
			// unchecked RuntimeException. The HibernateException catch has to precede this one for
			// the code to compile.
			throw new RuntimeException(e);
		}
		finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	
	/**
	 * criteria.list returns a raw List, so the cast to List<UserContact> is unchecked and the
	 * warning is suppressed here.
	 */
	@SuppressWarnings("unchecked")
	public List<UserContact> listUserContacts() {

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(UserContact.class);

			// An empty list means there are no contacts.
			return (List<UserContact>) criteria.list();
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
	 * Select method using the entity attributes [userAccount, destinationName].
	 * 
	 * @param fk_nbr_userAccount
	 * 			Object reference [userAccount]
	 * @param destinationName
	 * 			value of [destinationName]
	 * @return UserContact
	 */
	public UserContact selectUserContact(UserAccount fk_nbr_userAccount, String destinationName) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(UserContact.class);
			// When an entity is passed to Restrictions.eq on the userAccount association, the
			// query matches contacts that reference the given account.
			criteria.add(Restrictions.eq("userAccount", fk_nbr_userAccount));
			criteria.add(Restrictions.eq("destinationName", destinationName));
			
			// Both the account and the destination name must match. If several contacts do,
			// uniqueResult throws, and the error is printed and rethrown.
			return (UserContact) criteria.uniqueResult();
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
	public Set<UserContact> selectUserContactList() {
		return null;
	}
	
	
}
