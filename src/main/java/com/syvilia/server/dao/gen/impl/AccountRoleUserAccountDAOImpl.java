/*
 * Manages AccountRoleUserAccount rows, which hold an accountRole and a userAccount association,
 * through Hibernate persist, get, merge, delete and Criteria queries. A new
 * HibernateSessionWrapper is built inside every database method. Write methods run in a
 * transaction session and mark it successful only after the Hibernate call completes, read methods
 * use a non-transaction session, and finally blocks close whichever session was opened. The
 * id-based delete obtains the row by calling selectAccountRoleUserAccount, so two wrappers are in
 * use during that call.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleUserAccount;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class AccountRoleUserAccountDAOImpl {
	
	/**
	 * persist makes the given object managed, and that same object is returned; a
	 * HibernateException is printed and rethrown.
	 */
	public AccountRoleUserAccount insertAccountRoleUserAccount(AccountRoleUserAccount accountRoleUserAccount) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Because this call sits before try, an exception while opening never reaches the finally
		// close.
		hibernateSessionWrapper.openTransactionSession();
		try {			
			hibernateSessionWrapper.getSession().persist(accountRoleUserAccount);
			// Left unset when persist throws; the session is closed in finally either way.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);			
			throw hex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();	
		}
		return accountRoleUserAccount;
		
	}
	/**
	 * null covers a missing id. The int id is boxed to Integer for get.
	 */
	public AccountRoleUserAccount selectAccountRoleUserAccount(int accountRoleUserAccountId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Primary-key lookup; the session is closed in finally once this value has been
			// computed or the exception has been printed.
			return (AccountRoleUserAccount) hibernateSessionWrapper.getSession().get(AccountRoleUserAccount.class, accountRoleUserAccountId);		
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
		
	}
	/**
	 * merge copies state onto a managed instance whose reference is not returned, so the argument
	 * remains detached. With no identifier set, merge inserts a new row.
	 */
	public void updateAccountRoleUserAccount(AccountRoleUserAccount accountRoleUserAccount) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {			
			hibernateSessionWrapper.getSession().merge(accountRoleUserAccount);					
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);			
			throw hex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();	
		}
		
	}
	
	/**
	 * Only a HibernateException is rethrown; other exceptions are printed and the method returns
	 * normally, with the success flag never set.
	 */
	public void deleteAccountRoleUserAccount(int accountRoleUserAccountId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// Runs in a separate non-transaction wrapper and gives null for an unknown id; the
			// result is passed to delete as is.
			AccountRoleUserAccount lclAccountRoleUserAccount = selectAccountRoleUserAccount(accountRoleUserAccountId);
			hibernateSessionWrapper.getSession().delete(lclAccountRoleUserAccount);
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
	 * Deletes the passed instance without a lookup; non-Hibernate exceptions are wrapped in
	 * RuntimeException and rethrown.
	 */
	public void deleteAccountRoleUserAccount(AccountRoleUserAccount accountRoleUserAccount) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(accountRoleUserAccount);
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
	public List<AccountRoleUserAccount> listAccountRoleUserAccounts() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Without restrictions this selects all AccountRoleUserAccount rows; the raw List from
			// list is returned under an unchecked conversion.
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(AccountRoleUserAccount.class);
			return criteria.list();		
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
		
	}

	/**
	 * Role and user account are matched by identifier, so both need ids. If the pair has more than
	 * one row, uniqueResult throws, and the exception is printed and rethrown.
	 */
	public AccountRoleUserAccount selectAccountRoleUserAccount(AccountRole accountRole, UserAccount userAccount) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(AccountRoleUserAccount.class)
					.add(Restrictions.eq("accountRole", accountRole))
					.add(Restrictions.eq("userAccount", userAccount));
			return (AccountRoleUserAccount) criteria.uniqueResult();		
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
		
	}	
	
	public Set<AccountRoleUserAccount> selectAccountRoleUserAccountList() {
		return null;
		
	}
}
