package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleAuthority;
import com.syvilia.server.domain.gen.UiAuthority;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for AccountRoleAuthority, which pairs an AccountRole with a UiAuthority. Each method
 * creates its own HibernateSessionWrapper, so calls share no session or transaction. A
 * HibernateException is printed through ExceptionHandler and rethrown.
 */
public class AccountRoleAuthorityDAOImpl {	
	/**
	 * Inserts an instance of AccountRoleAuthority into the database.
	 * @param accountroleauthority - Transient instance of the object to be inserted into the database.
	 * @return The provided instance, once insertion succeeds.
	 */
	public AccountRoleAuthority insertAccountRoleAuthority(AccountRoleAuthority accountroleauthority) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// The flag is set only after persist returns. The caller gets the instance back only
			// once the insert succeeded.
			wrapper.getSession().persist(accountroleauthority);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeTransactionSession();
		}

		return accountroleauthority;
	}
	
	/**
	 * Returns a persistent AccountRoleAuthority instance, fetched from the database by using the provided accountRoleAuthorityId.
	 * @param accountRoleAuthorityId - ID of the object to be fetched from the database.
	 * @return Instance of the object corresponding to the provided accountRoleAuthorityId if that object is found in the database;
	 *         null if there is no object corresponding to the provided accountRoleAuthorityId.
	 */
	public AccountRoleAuthority selectAccountRoleAuthority(int accountRoleAuthorityId) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			// Session.get returns null for an unknown id. The session is closed in the finally
			// block before the caller receives the result.
			return (AccountRoleAuthority) wrapper.getSession().get(AccountRoleAuthority.class, accountRoleAuthorityId);
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Updates an instance of AccountRoleAuthority.
	 * @param accountroleauthority - Detached persisted instance of the object to be updated.
	 */
	public void updateAccountRoleAuthority(AccountRoleAuthority accountroleauthority) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// The instance returned by merge is discarded, so the argument stays detached.
			wrapper.getSession().merge(accountroleauthority);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Deletes a persisted instance of the AccountRoleAuthority by removing the object from the database. The object can not be used later.
	 * @param accountRoleAuthorityId - ID of the object to be removed from the database.
	 */
	public void deleteAccountRoleAuthority(int accountRoleAuthorityId) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// The lookup opens and closes its own wrapper, so the entity given to delete was
			// loaded outside this transaction's session. An unknown id yields null. Any exception
			// from the lookup or the delete is printed, and the transaction is left unflagged.
			final AccountRoleAuthority accountroleauthority = selectAccountRoleAuthority(accountRoleAuthorityId);
			
			wrapper.getSession().delete(accountroleauthority);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception nullPointerReferenceException) {
			ExceptionHandler.displayOnConsole(nullPointerReferenceException);
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Deletes a persisted instance of the AccountRoleAuthority which is a part of a object graph. The object can not be used later.
	 * @param accountroleauthority - Detached persisted instance of the object to be removed from the database.
	 */
	public void deleteAccountRoleAuthority(AccountRoleAuthority accountroleauthority) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().delete(accountroleauthority);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception nullPointerReferenceException) {
			ExceptionHandler.displayOnConsole(nullPointerReferenceException);
			throw new RuntimeException(nullPointerReferenceException);
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * Lists all the AccountRoleAuthoritys.
	 * @return List of AccountRoleAuthoritys.
	 */
	@SuppressWarnings("unchecked")
	public List<AccountRoleAuthority> listAccountRoleAuthorities() {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			// No rows gives an empty list.
			return (List<AccountRoleAuthority>) wrapper.getSession().createCriteria(AccountRoleAuthority.class).list();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Looks up the row for this role and authority pair. uniqueResult gives null when the pair is
	 * absent; if the pair appears twice, it throws, and the exception is printed and rethrown.
	 */
	public AccountRoleAuthority selectAccountRoleAuthority(AccountRole accountRole, UiAuthority uiAuthority) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			return (AccountRoleAuthority) wrapper.getSession().createCriteria(AccountRoleAuthority.class).add(Restrictions.eq("accountRole", accountRole)).add(Restrictions.eq("uiAuthority", uiAuthority)).uniqueResult();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	public Set<AccountRoleAuthority> selectAccountRoleAuthorityList() {
		return null;
	}
}
