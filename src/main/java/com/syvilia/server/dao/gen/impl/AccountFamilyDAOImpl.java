package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountFamilyText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for AccountFamily and its per-language AccountFamilyText rows. Each method creates
 * its own HibernateSessionWrapper, so calls share no session or transaction. A HibernateException
 * is printed through ExceptionHandler and rethrown; a delete by an unknown id stays a quiet no-op.
 */
public class AccountFamilyDAOImpl {	
	/**
	 * Inserts an instance of AccountFamily into the database.
	 * @param accountfamily - Transient instance of the object to be inserted into the database.
	 * @return The provided instance, once insertion succeeds.
	 */
	public AccountFamily insertAccountFamily(AccountFamily accountfamily) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// The flag is set only once persist has returned. Exceptions other than
			// HibernateException propagate after the finally block closes the session.
			wrapper.getSession().persist(accountfamily);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeTransactionSession();
		}

		return accountfamily;
	}
	
	/**
	 * Returns a persistent AccountFamily instance, fetched from the database by using the provided accountFamilyId.
	 * @param accountFamilyId - ID of the object to be fetched from the database.
	 * @return Instance of the object corresponding to the provided accountFamilyId if that object is found in the database;
	 *         null if there is no object corresponding to the provided accountFamilyId.
	 */
	public AccountFamily selectAccountFamily(int accountFamilyId) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			// Session.get returns null for an unknown id. The session is closed in the finally
			// block before the caller receives the entity.
			return (AccountFamily) wrapper.getSession().get(AccountFamily.class, accountFamilyId);
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Updates an instance of AccountFamily.
	 * @param accountfamily - Detached persisted instance of the object to be updated.
	 */
	public void updateAccountFamily(AccountFamily accountfamily) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// The instance returned by merge is discarded, so the argument stays detached after
			// the call.
			wrapper.getSession().merge(accountfamily);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Deletes a persisted instance of the AccountFamily by removing the object from the database. The object can not be used later.
	 * @param accountFamilyId - ID of the object to be removed from the database.
	 */
	public void deleteAccountFamily(int accountFamilyId) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// The lookup runs in a separate wrapper, so the entity is loaded outside this
			// transaction's session. An unknown id yields null. Any exception from the lookup or
			// the delete is printed, a HibernateException is also rethrown, and the flag stays unset.
			final AccountFamily accountfamily = selectAccountFamily(accountFamilyId);
			
			wrapper.getSession().delete(accountfamily);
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
	 * Deletes a persisted instance of the AccountFamily which is a part of a object graph. The object can not be used later.
	 * @param accountfamily - Detached persisted instance of the object to be removed from the database.
	 */
	public void deleteAccountFamily(AccountFamily accountfamily) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().delete(accountfamily);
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
	 * Lists all the AccountFamilys.
	 * @return List of AccountFamilys.
	 */
	@SuppressWarnings("unchecked")
	public List<AccountFamily> listAccountFamilies() {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			// No rows gives an empty list.
			return (List<AccountFamily>) wrapper.getSession().createCriteria(AccountFamily.class).list();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	public Set<AccountFamily> selectAccountFamilyList() {
		return null;
	}
	
	/**
	 * Inserts an instance of AccountFamilyText into the database.
	 * @param accountfamilytext - Transient instance of the object to be inserted into the database.
	 * @return The provided instance, once insertion succeeds.
	 */
	public AccountFamilyText insertAccountFamilyText(AccountFamilyText accountfamilytext) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// Unlike insertAccountFamily, any Exception is caught here. Each one is printed and
			// then rethrown, so a failed insert does not return the instance.
			wrapper.getSession().persist(accountfamilytext);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw new RuntimeException(exception);
		} finally {
			wrapper.closeTransactionSession();
		}

		return accountfamilytext;
	}
	
	/**
	 * Returns a persistent AccountFamilyText instance, fetched from the database by using the provided accountFamilyTextId.
	 * @param accountFamilyTextId - ID of the object to be fetched from the database.
	 * @return Instance of the object corresponding to the provided accountFamilyTextId if that object is found in the database;
	 *         null if there is no object corresponding to the provided accountFamilyTextId.
	 */
	public AccountFamilyText selectAccountFamilyText(int accountFamilyTextId) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			// The id lookup uses a criteria query instead of Session.get. uniqueResult gives null
			// when nothing matches and throws when more than one row matches; that exception is
			// printed and rethrown.
			return (AccountFamilyText) wrapper.getSession().createCriteria(AccountFamilyText.class).add(Restrictions.eq("accountFamilyTextId", accountFamilyTextId)).uniqueResult();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Updates an instance of AccountFamilyText.
	 * @param accountfamilytext - Detached persisted instance of the object to be updated.
	 */
	public void updateAccountFamilyText(AccountFamilyText accountfamilytext) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().merge(accountfamilytext);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Deletes a persisted instance of the AccountFamilyText by removing the object from the database. The object can not be used later.
	 * @param accountFamilyTextId - ID of the object to be removed from the database.
	 */
	public void deleteAccountFamilyText(int accountFamilyTextId) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			// The lookup runs in a separate wrapper, so the entity is loaded outside this
			// transaction's session. An unknown id passes null to delete. Any exception is
			// printed, a HibernateException is also rethrown, and the transaction is left unflagged.
			final AccountFamilyText accountfamilytext = selectAccountFamilyText(accountFamilyTextId);
			
			wrapper.getSession().delete(accountfamilytext);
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
	 * Returns the text of accountFamily in languageCulture. With more than one match, uniqueResult
	 * throws; the exception is printed and rethrown.
	 */
	public AccountFamilyText selectAccountFamilyText(AccountFamily accountFamily, LanguageCulture languageCulture) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			return (AccountFamilyText) wrapper.getSession().createCriteria(AccountFamilyText.class).add(Restrictions.eq("accountFamily", accountFamily)).add(Restrictions.eq("languageCulture", languageCulture)).uniqueResult();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Deletes a persisted instance of the AccountFamilyText which is a part of a object graph. The object can not be used later.
	 * @param accountfamilytext - Detached persisted instance of the object to be removed from the database.
	 */
	public void deleteAccountFamilyText(AccountFamilyText accountfamilytext) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().delete(accountfamilytext);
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
	 * Lists all the AccountFamilyTexts specific to an accountFamily.
	 * @param accountFamily - Object whose associated AccountFamilyTexts should be listed.
	 * @return List of AccountFamilyTexts.
	 */
	@SuppressWarnings("unchecked")
	public List<AccountFamilyText> listAccountFamilyTexts(AccountFamily accountFamily) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			// Returns the rows whose accountFamily equals the argument. The list is empty when
			// there are none.
			return (List<AccountFamilyText>) wrapper.getSession().createCriteria(AccountFamilyText.class).add(Restrictions.eq("accountFamily", accountFamily)).list();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Matches organization, languageCulture and accountFamilyName together, comparing the name by
	 * equality rather than as a pattern. A second matching row makes uniqueResult throw, which is printed and rethrown.
	 */
	public AccountFamilyText selectAccountFamilyText(
			Organization organization, LanguageCulture languageCulture,
			String familyName) {
		final HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {
			return (AccountFamilyText) wrapper.getSession().createCriteria(AccountFamilyText.class).add(Restrictions.eq("organization", organization)).add(Restrictions.eq("languageCulture", languageCulture)).add(Restrictions.eq("accountFamilyName", familyName)).uniqueResult();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
}
