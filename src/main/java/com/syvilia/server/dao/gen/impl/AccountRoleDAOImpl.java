/*
 * Stores, loads, updates and deletes AccountRole rows and the AccountRoleText rows attached to
 * them, through Hibernate sessions obtained from a HibernateSessionWrapper. Every method that
 * touches the database builds its own wrapper. Writes open a transaction session, call persist,
 * merge or delete, set the success flag only if that call returned, and close the session in
 * finally. Reads open a non-transaction session and return what get, list or uniqueResult
 * produced. The class has no fields, so nothing is shared between calls except the database, and
 * the id-based deletes first fetch the entity through this class's own select method, which uses a
 * wrapper of its own.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class AccountRoleDAOImpl {
	
	/**
	 * Hibernate persist attaches the given instance itself, so the caller's object is the one
	 * returned. A HibernateException is printed and rethrown.
	 */
	public AccountRole insertAccountRole(AccountRole accountRole) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Opened before the try block, so if opening itself throws, the finally below does not run
		// and no close is attempted.
		hibernateSessionWrapper.openTransactionSession();
		try {			
			hibernateSessionWrapper.getSession().persist(accountRole);
			// Set only after persist returned; any exception skips it, and the session is still
			// closed in finally with the flag unset.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);			
			throw hex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();	
		}
		return accountRole;
		
	}
	/**
	 * Returns null when no row has this id. The int is boxed to
	 * Integer for get, so the mapped identifier type must be Integer.
	 */
	public AccountRole selectAccountRole(int accountRoleId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// The finally block runs after get has produced the return value, so the session is closed
		// on both the return path and the rethrow path.
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (AccountRole) hibernateSessionWrapper.getSession().get(AccountRole.class, accountRoleId);		
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
		
	}
	/**
	 * merge copies the passed object's state onto an instance managed by this session and returns
	 * that instance, which is dropped here, so the caller's object itself stays detached. An
	 * object without an identifier is inserted as a new row rather than updated.
	 */
	public void updateAccountRole(AccountRole accountRole) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {			
			hibernateSessionWrapper.getSession().merge(accountRole);					
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);			
			throw hex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();	
		}
		
	}
	
	/**
	 * Runs in its own transaction session, while the lookup through selectAccountRole opens and
	 * closes a separate non-transaction wrapper. A HibernateException is printed and rethrown; any
	 * other exception is only printed, so the method returns normally without the success flag
	 * set.
	 */
	public void deleteAccountRole(int accountRoleId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// An id with no row gives null here, which is passed to delete as is.
			AccountRole lclAccountRole = selectAccountRole(accountRoleId);
			hibernateSessionWrapper.getSession().delete(lclAccountRole);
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
	 * Deletes the given instance directly, without a lookup. Unlike the id overload, every
	 * exception reaches the caller: a HibernateException as is, anything else wrapped in
	 * RuntimeException.
	 */
	public void deleteAccountRole(AccountRole accountRole) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(accountRole);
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
	 * a table with no rows gives an empty list.
	 */
	public List<AccountRole> listAccountRoles() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// A Criteria with no restrictions selects every AccountRole; list returns a raw List,
			// which is returned as List<AccountRole> through an unchecked conversion.
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(AccountRole.class);
			return criteria.list();		
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
		
	}

	/**
	 * Same flow as insertAccountRole, except that a non-Hibernate exception is also printed and
	 * then rethrown wrapped in RuntimeException; the passed instance is returned on success.
	 */
	public AccountRoleText insertAccountRoleText(AccountRoleText accountRoleText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {			
			hibernateSessionWrapper.getSession().persist(accountRoleText);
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
		return accountRoleText;
		
	}

	/**
	 * Queries by the accountRoleTextId property rather than get. uniqueResult gives null on no
	 * match; a second match raises a HibernateException, which is printed and rethrown.
	 */
	public AccountRoleText selectAccountRoleText(int accountRoleTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The string names a mapped AccountRoleText property, so it must change if that
			// property is renamed.
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(AccountRoleText.class)
					.add(Restrictions.eq("accountRoleTextId", accountRoleTextId));
			return (AccountRoleText) criteria.uniqueResult();				
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
		
	}
	
	/**
	 * Associations are compared by identifier, so both arguments need their ids set. One text per
	 * role and culture is expected; two matching rows make uniqueResult throw.
	 */
	public AccountRoleText selectAccountRoleText(AccountRole accountRole, LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(AccountRoleText.class)
					.add(Restrictions.eq("accountRole", accountRole))
					.add(Restrictions.eq("languageCulture", languageCulture));
			return (AccountRoleText) criteria.uniqueResult();				
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
	}	
	
	/**
	 * As in updateAccountRole, merge writes the object's state through a managed copy that is
	 * discarded, leaving the passed object detached.
	 */
	public void updateAccountRoleText(AccountRoleText accountRoleText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {			
			hibernateSessionWrapper.getSession().merge(accountRoleText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);			
			throw hex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();	
		}
		
	}
	
	/**
	 * Fetches the text with the int selectAccountRoleText overload in a separate wrapper, then
	 * deletes it inside this transaction. Only HibernateException propagates; other exceptions are
	 * printed and the call returns without setting the success flag.
	 */
	public void deleteAccountRoleText(int accountRoleTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			AccountRoleText lclAccountRoleText = selectAccountRoleText(accountRoleTextId);
			hibernateSessionWrapper.getSession().delete(lclAccountRoleText);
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
	 * No lookup is made; HibernateException is rethrown as is and any other exception is wrapped
	 * in RuntimeException, so callers see every failure.
	 */
	public void deleteAccountRoleText(AccountRoleText accountRoleText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(accountRoleText);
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
	 * Texts of one role across all cultures.
	 */
	public List<AccountRoleText> listAccountRoleTexts(AccountRole accountRole) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Only the accountRole association is restricted; a role with no texts gives an empty
			// list.
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(AccountRoleText.class).add(Restrictions.eq("accountRole", accountRole));
			return criteria.list();				
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
		
	}	
	
	/**
	 * Looks a text up by organization, culture and the exact accountRoleName value as stored, with
	 * the two associations compared by identifier. uniqueResult returns null when nothing matches
	 * and throws when more than one row matches all three; that exception is printed and rethrown.
	 */
	public AccountRoleText selectAccountRoleText(Organization organization, LanguageCulture languageCulture, String accountRoleName) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(AccountRoleText.class)
					.add(Restrictions.eq("organization", organization))
					.add(Restrictions.eq("languageCulture", languageCulture))
					.add(Restrictions.eq("accountRoleName", accountRoleName));
			return (AccountRoleText) criteria.uniqueResult();				
		} catch (HibernateException hex) {
			ExceptionHandler.displayOnConsole(hex);
			throw hex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();	
		}
	}	
	
	
	public Set<AccountRole> selectAccountRoleList() {
		return null;
		
	}
}
