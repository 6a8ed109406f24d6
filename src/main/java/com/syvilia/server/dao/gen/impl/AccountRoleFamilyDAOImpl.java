/*
 * Persists, loads, merges and deletes AccountRoleFamily rows, each carrying an accountRole and an
 * accountFamily association, through Hibernate. Every database method creates its own
 * HibernateSessionWrapper. Writes open a transaction session, set the success flag only after the
 * Hibernate call returns and close in finally, while reads use a non-transaction session. The
 * delete by id loads the row through selectAccountRoleFamily, which opens a second wrapper of its
 * own.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleFamily;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class AccountRoleFamilyDAOImpl {
	
	/**
	 * persist attaches the passed instance, which is returned on success; a HibernateException is
	 * printed and rethrown.
	 */
	public AccountRoleFamily insertAccountRoleFamily(AccountRoleFamily accountRoleFamily) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {			
			hibernateSessionWrapper.getSession().persist(accountRoleFamily);
			// Skipped whenever persist throws; the finally still closes the session.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);			
			throw hex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();	
		}
		return accountRoleFamily;
		
	}
	/**
	 * null means no row. The id is boxed to Integer for get.
	 */
	public AccountRoleFamily selectAccountRoleFamily(int accountRoleFamilyId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// A non-transaction session is used for this single get; it is closed in finally after the
		// return value is computed.
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (AccountRoleFamily) hibernateSessionWrapper.getSession().get(AccountRoleFamily.class, accountRoleFamilyId);		
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
		
	}
	/**
	 * merge returns a managed copy that is not kept, so the caller's object stays detached; an
	 * object with no identifier is inserted instead of updated.
	 */
	public void updateAccountRoleFamily(AccountRoleFamily accountRoleFamily) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {			
			hibernateSessionWrapper.getSession().merge(accountRoleFamily);					
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);			
			throw hex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();	
		}
		
	}
	
	/**
	 * A HibernateException is rethrown, but any other exception is only printed, so the method can
	 * return without having deleted anything.
	 */
	public void deleteAccountRoleFamily(int accountRoleFamilyId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// A missing id yields null from the lookup, and that null is passed on to delete.
			AccountRoleFamily lclAccountRoleFamily = selectAccountRoleFamily(accountRoleFamilyId);
			hibernateSessionWrapper.getSession().delete(lclAccountRoleFamily);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} catch (Exception ex) {
			ExceptionHandler.displayOnConsole(ex);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();	
		}
		
	}
	
	/**
	 * Skips the lookup and deletes the passed instance; non-Hibernate exceptions are wrapped in
	 * RuntimeException, so every exception reaches the caller.
	 */
	public void deleteAccountRoleFamily(AccountRoleFamily accountRoleFamily) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(accountRoleFamily);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} catch (Exception ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();	
		}
		
	}
	
	/**
	 * No rows gives an empty list.
	 */
	public List<AccountRoleFamily> listAccountRoleFamilies() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// No restrictions, so every AccountRoleFamily row is selected; the raw List from list
			// is returned through an unchecked conversion.
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(AccountRoleFamily.class);
			return criteria.list();		
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
		
	}

	/**
	 * Associations are matched by identifier, so both arguments need ids. A role and family pair
	 * with more than one row makes uniqueResult throw; the exception is printed and rethrown.
	 */
	public AccountRoleFamily selectAccountRoleFamily(AccountRole accountRole, AccountFamily accountFamily) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(AccountRoleFamily.class)
					.add(Restrictions.eq("accountRole", accountRole))
					.add(Restrictions.eq("accountFamily", accountFamily));
			return (AccountRoleFamily) criteria.uniqueResult();		
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
		
	}	
	
	public Set<AccountRoleFamily> selectAccountRoleFamilyList() {
		return null;
		
	}
}
