/*
 * Handles AccountRoleSkill rows, each carrying an accountRole and an accountSkill association,
 * with Hibernate insert, lookup, merge, delete and list operations. Each database method opens and
 * closes its own HibernateSessionWrapper within one call. Writes use a transaction session whose
 * success flag is set only once the Hibernate call has returned, reads use a non-transaction
 * session, and every close sits in a finally block. Deleting by id first calls
 * selectAccountRoleSkill, which uses a separate wrapper.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleSkill;
import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class AccountRoleSkillDAOImpl {
	
	/**
	 * The caller's instance becomes managed by persist and is returned unchanged.
	 */
	public AccountRoleSkill insertAccountRoleSkill(AccountRoleSkill accountRoleSkill) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Opened outside the try, so a failure to open leaves nothing for finally to close.
		hibernateSessionWrapper.openTransactionSession();
		try {			
			hibernateSessionWrapper.getSession().persist(accountRoleSkill);
			// Only reached when persist did not throw.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);			
			throw hex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();	
		}
		return accountRoleSkill;
		
	}
	/**
	 * Returns null for a missing id. get receives the id boxed to
	 * Integer.
	 */
	public AccountRoleSkill selectAccountRoleSkill(int accountRoleSkillId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// get looks the row up by primary key; the finally close runs after the result is
			// obtained.
			return (AccountRoleSkill) hibernateSessionWrapper.getSession().get(AccountRoleSkill.class, accountRoleSkillId);		
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
		
	}
	/**
	 * The managed copy returned by merge is discarded and the argument stays detached; without an
	 * identifier the object is stored as a new row.
	 */
	public void updateAccountRoleSkill(AccountRoleSkill accountRoleSkill) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {			
			hibernateSessionWrapper.getSession().merge(accountRoleSkill);					
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);			
			throw hex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();	
		}
		
	}
	
	/**
	 * The lookup runs in its own non-transaction wrapper before delete runs in this transaction.
	 * Non-Hibernate exceptions are printed but not rethrown, so the caller sees a normal return.
	 */
	public void deleteAccountRoleSkill(int accountRoleSkillId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// null for an unknown id, passed unchanged to delete.
			AccountRoleSkill lclAccountRoleSkill = selectAccountRoleSkill(accountRoleSkillId);
			hibernateSessionWrapper.getSession().delete(lclAccountRoleSkill);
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
	 * Deletes the instance as given; anything other than a HibernateException is wrapped in
	 * RuntimeException, so no exception is swallowed.
	 */
	public void deleteAccountRoleSkill(AccountRoleSkill accountRoleSkill) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(accountRoleSkill);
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
	 * An empty list means no rows.
	 */
	public List<AccountRoleSkill> listAccountRoleSkills() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Unrestricted Criteria: every AccountRoleSkill row, returned as a typed List through
			// an unchecked conversion of the raw result.
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(AccountRoleSkill.class);
			return criteria.list();		
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
		
	}

	/**
	 * Role and skill are compared by identifier and must have ids set. Two rows for the same pair
	 * make uniqueResult throw, which is printed and rethrown.
	 */
	public AccountRoleSkill selectAccountRoleSkill(AccountRole accountRole, AccountSkill accountSkill) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(AccountRoleSkill.class)
					.add(Restrictions.eq("accountRole", accountRole))
					.add(Restrictions.eq("accountSkill", accountSkill));
			return (AccountRoleSkill) criteria.uniqueResult();		
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
		
	}	
	
	public Set<AccountRoleSkill> selectAccountRoleSkillList() {
		return null;
		
	}
}
