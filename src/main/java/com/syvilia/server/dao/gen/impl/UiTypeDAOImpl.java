/*
 * Reads and writes UiType rows and their per-culture UiTypeText rows through Hibernate, following
 * the same steps as the screen DAO. Each write opens a transaction session and runs persist, merge
 * or delete. It sets the success flag only once that call returns and closes the session in
 * finally. Each read opens a non-transaction session and uses get by numeric id or Criteria
 * equality filters ending in uniqueResult or list. Deleting by id loads the row through
 * selectUiType or selectUiTypeText in a separate session before deleting it in the write session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiType;
import com.syvilia.server.domain.gen.UiTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Same pattern as the screen DAO: one fresh session per call, with errors printed and rethrown,
 * so no two calls share a transaction.
 */
@SuppressWarnings("unused")
public class UiTypeDAOImpl {
	/**
	 * Returns the argument itself only once persist succeeded. Exceptions other than
	 * HibernateException propagate to the caller.
	 */
	public UiType insertUiType(UiType uiType){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// The transaction session is opened before the try, and closeTransactionSession in finally
		// releases it whether persist returns or throws.
		hibernateSessionWrapper.openTransactionSession();

		try {
			// persist attaches this very instance, so the reference returned below is the one now
			// saved.
			hibernateSessionWrapper.getSession().persist(uiType);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			// The same HibernateException is rethrown after printing, keeping its type for the
			// caller.
			throw e;
		} finally {
			// When persist threw, the success flag was never set before this close runs.
			hibernateSessionWrapper.closeTransactionSession();
		}

		return uiType;

	}
    
	/**
	 * Null means no row with this id.
	 */
	public UiType selectUiType(int uiTypeId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Read paths use the non-transaction pair and never set the success flag.
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			// uiTypeId is boxed to Integer, which must match UiType's mapped identifier type.
			// Otherwise get fails and the exception is rethrown.
			UiType uiType = (UiType) hibernateSessionWrapper.getSession().get(UiType.class, uiTypeId);
			// The finally block closes the session before the caller uses this object, so it comes
			// back detached.
			return uiType;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}


	}
	
	public void updateUiType(UiType uiType) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// merge copies state onto a managed instance, or saves a new copy when no row matches.
			// The argument itself is left detached.
			hibernateSessionWrapper.getSession().merge(uiType);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

	}

	public void deleteUiType(int uiTypeId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// selectUiType runs in its own read session, so the loaded entity is detached when
			// this transaction deletes it.
			UiType uiType = selectUiType(uiTypeId);
			hibernateSessionWrapper.getSession().delete(uiType);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

	}
	public void deleteUiType(UiType uiType) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// A detached instance is deleted by its identifier inside this transaction.
			hibernateSessionWrapper.getSession().delete(uiType);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Other exceptions are printed and wrapped in RuntimeException, so the caller only
			// sees unchecked exceptions.
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

	}
    
	/**
	 * Returns an empty list for no rows.
	 */
	@SuppressWarnings("unchecked")
	public List<UiType> listUiTypes() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiType.class);
			// With no restriction or order, this loads all UiType rows in database order.
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	public UiTypeText insertUiTypeText(UiTypeText uiTypeText){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// Unlike insertUiType, this method also catches non-Hibernate exceptions and wraps
			// them, below.
			hibernateSessionWrapper.getSession().persist(uiTypeText);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole (e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	
		return uiTypeText;
	}

	public UiTypeText selectUiTypeText(int uiTypeTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiTypeText.class);
			// The filter uses the property uiTypeTextId rather than get, so UiTypeText must map a
			// property of that name. No row gives null.
			criteria.add(Restrictions.eq("uiTypeTextId", uiTypeTextId));
			// More than one match throws from uniqueResult and is reported and rethrown.
			UiTypeText uiTypeText = (UiTypeText) criteria.uniqueResult();
			return uiTypeText;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * At most one text per type and culture is expected. A duplicate makes uniqueResult fail,
	 * which is rethrown.
	 */
	public UiTypeText selectUiTypeText(UiType uiType, LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiTypeText.class);
			// Association equality compares identifiers, so both arguments need the ids of stored
			// rows. No match returns null.
			criteria.add(Restrictions.eq("uiType", uiType));
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			UiTypeText uiTypeText = (UiTypeText) criteria.uniqueResult();
			return uiTypeText;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public void updateUiTypeText(UiTypeText uiTypeText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// As in updateUiType, the argument stays detached, and a text without a stored row is
			// saved as a new one.
			hibernateSessionWrapper.getSession().merge(uiTypeText);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteUiTypeText(int uiTypeTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// The text is loaded in a separate read session and then deleted here as a detached
			// instance.
			UiTypeText uiTypeText = selectUiTypeText(uiTypeTextId);
			hibernateSessionWrapper.getSession().delete(uiTypeText);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole (e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	public void deleteUiTypeText(UiTypeText uiTypeText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// The given instance is deleted by its identifier and need not be loaded in this
			// session.
			hibernateSessionWrapper.getSession().delete(uiTypeText);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole (e);
			// Non-Hibernate failures reach the caller wrapped in RuntimeException after being
			// printed.
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<UiTypeText> listUiTypeTexts(UiType uiType) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiTypeText.class);
			// Equality on the uiType link compares identifiers, and the list holds the texts of
			// every culture for that type, in no set order.
			criteria.add(Restrictions.eq("uiType", uiType));
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Matches uiTypeEnum exactly against the string. Returns null for no match.
	 */
	public UiType selectUiTypeByUiTypeEnum(String uiType){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiType.class);
			criteria.add(Restrictions.eq("uiTypeEnum", uiType));
			// A second row with the same uiTypeEnum makes uniqueResult throw, which the catch
			// below prints and rethrows.
			UiType uiType1 = (UiType)criteria.uniqueResult();
			return uiType1;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	
		
	}

	/**
	 * Searches by the stored uiTypeName text within one culture rather than through the UiType
	 * link. Duplicates make uniqueResult throw.
	 */
	public UiTypeText  selectUiTypeText(LanguageCulture languageCulture, String typeName){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiTypeText.class);
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			// Both filters must hold: the culture by identifier and uiTypeName by exact string
			// equality.
			criteria.add(Restrictions.eq("uiTypeName", typeName));
			UiTypeText uiTypeText = (UiTypeText)criteria.uniqueResult();
			return uiTypeText;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	
		
	}
	
	    // Not implemented; always returns null.
	    public Set<UiType> selectUiTypeList(){
	        return null;
	    }

}
