/*
 * Manages consent types and their per-culture texts through Hibernate, with inserts, lookups,
 * updates, deletes and listings for both entities. Types are found by numeric id or by their enum
 * string. Texts are found by id, by type plus culture, or by culture plus name, and can be listed
 * for one type. Every method builds its own HibernateSessionWrapper and no fields are shared:
 * writes run in a transaction session flagged successful only after the operation returns, reads
 * run in a non-transaction session, and both close in finally. HibernateExceptions are printed and
 * rethrown, while some methods also catch other exceptions and either wrap them in
 * RuntimeException or only print them.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UserCaslConsentType;
import com.syvilia.server.domain.gen.UserCaslConsentTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * DAO implementation for UserCaslConsentType domain entity
 * 
 */
public class UserCaslConsentTypeDAOImpl {

	
	/**
	 * Persists in its own transaction and returns the argument itself, once persist succeeded.
	 */
	public UserCaslConsentType insertUserCaslConsentType(UserCaslConsentType transientInstance){

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			hibernateSessionWrapper.getSession().persist(transientInstance);

			// The flag is set only after persist returns. On a HibernateException the catch skips
			// it, and finally still closes the session.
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
	 * get gives null when no type has this id.
	 */
	public UserCaslConsentType selectUserCaslConsentType(int userCaslConsentTypeId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			// The int id is boxed to an Integer before get, and the result is returned only after
			// finally has closed the session.
			return (UserCaslConsentType) hibernateSessionWrapper.getSession().get(
					UserCaslConsentType.class, userCaslConsentTypeId);
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}


	}
	
	
	public void updateUserCaslConsentType(UserCaslConsentType detachedInstance) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// merge writes the argument's state onto a managed instance and the result of merge is
			// discarded, so the caller keeps a detached object.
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
	 * Catches any exception as well as HibernateException, which alone is rethrown.
	 */
	public void deleteUserCaslConsentType(int userCaslConsentTypeId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// selectUserCaslConsentType opens a second, non-transaction wrapper of its own to load
			// the row, which is then passed to delete in this transaction session. Example:
			// deleteUserCaslConsentType(3) loads type 3 there, then deletes it here.
			UserCaslConsentType transientInstance = selectUserCaslConsentType(userCaslConsentTypeId);

			hibernateSessionWrapper.getSession().delete(transientInstance);

			hibernateSessionWrapper.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e) {
			// Exceptions other than HibernateException end here after printing, so the caller sees
			// a normal return and the success flag was never set.
			ExceptionHandler.displayOnConsole(e);
		}
		finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	
	public void deleteUserCaslConsentType(UserCaslConsentType transientInstance) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// The given object is deleted directly, without being loaded first through a select.
			hibernateSessionWrapper.getSession().delete(transientInstance);

			hibernateSessionWrapper.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// The HibernateException catch has to come first, because Java rejects a subclass
			// catch placed after its superclass. Everything else is wrapped in an unchecked
			// RuntimeException, as the method declares no throws clause.
			throw new RuntimeException(e);
		}
		finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	
	/**
	 * No ordering is set. An empty list means no rows.
	 */
	@SuppressWarnings("unchecked")
	public List<UserCaslConsentType> listUserCaslConsentTypes() {

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(UserCaslConsentType.class);

			// Criteria.list returns a raw List, so this cast is unchecked, which is why the
			// annotation suppresses the warning.
			return (List<UserCaslConsentType>) criteria.list();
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
	 * Unlike the other inserts in this class, this one catches any exception, not only
	 * HibernateException. The argument is returned only on success.
	 */
	public UserCaslConsentTypeText insertUserCaslConsentTypeText(UserCaslConsentTypeText transientInstance) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			hibernateSessionWrapper.getSession().persist(transientInstance);

			hibernateSessionWrapper.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Wrapping in RuntimeException lets a non-Hibernate failure reach the caller without a
			// throws clause, and the success flag stays unset.
			throw new RuntimeException(e);
		}
		finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

		// The argument comes back only on the success path, after finally has closed the session.
		return transientInstance;
		
	}
	
	
	/**
	 * Queries on the id property with a criteria rather than get. Null covers no match.
	 */
	public UserCaslConsentTypeText selectUserCaslConsentTypeText(int userCaslConsentTypeTextId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(UserCaslConsentTypeText.class);
			// The restriction targets the userCaslConsentTypeTextId property by name, and
			// uniqueResult returns the single match or null when no row has that value.
			criteria.add(Restrictions.eq("userCaslConsentTypeTextId",
					userCaslConsentTypeTextId));

			return (UserCaslConsentTypeText) criteria.uniqueResult();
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
	 * Both the type and the culture must match. If more than one text shares them, uniqueResult
	 * throws, and the error is printed and rethrown.
	 */
	public UserCaslConsentTypeText selectUserCaslConsentTypeText(
			UserCaslConsentType fk_nbr_userCaslConsentType,
			LanguageCulture fk_nbr_languageCulture) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(UserCaslConsentTypeText.class);
			// When an entity is passed to Restrictions.eq on an association property, the query
			// matches rows that reference that entity. Here this is done for both the type and the
			// culture.
			criteria.add(Restrictions.eq("userCaslConsentType",
					fk_nbr_userCaslConsentType));
			criteria.add(Restrictions.eq("languageCulture",
					fk_nbr_languageCulture));

			return (UserCaslConsentTypeText) criteria.uniqueResult();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}


	}
	
	
	public void updateUserCaslConsentTypeText(
			UserCaslConsentTypeText detachedInstance) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// As with the type update, merge leaves the argument detached and its returned managed
			// instance is not used.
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
	
	
	public void deleteUserCaslConsentTypeText(int userCaslConsentTypeTextId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// The text is loaded through selectUserCaslConsentTypeText(int), whose criteria query
			// runs in its own non-transaction session, separate from this transaction. Example:
			// deleteUserCaslConsentTypeText(9) finds text 9 there, then deletes it here.
			UserCaslConsentTypeText transientInstance = selectUserCaslConsentTypeText(userCaslConsentTypeTextId);

			hibernateSessionWrapper.getSession().delete(transientInstance);

			hibernateSessionWrapper.flagTransactionSuccessful();
		} 
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e) {
			// A non-Hibernate failure during the lookup or the delete is only printed, and the
			// method returns normally without the success flag.
			ExceptionHandler.displayOnConsole(e);
		}
		finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	
	public void deleteUserCaslConsentTypeText(
			UserCaslConsentTypeText transientInstance) {
		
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
			// As in the other delete by object, non-Hibernate exceptions are printed and then
			// wrapped in an unchecked RuntimeException.
			throw new RuntimeException(e);
		}
		finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	
	/**
	 * Returns only the texts of the given type. No texts give
	 * an empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<UserCaslConsentTypeText> listUserCaslConsentTypeTexts(
			UserCaslConsentType fk_nbr_userCaslConsentType) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(UserCaslConsentTypeText.class);
			// No ordering is added, so the list comes back in whatever order the query produces.
			criteria.add(Restrictions.eq("userCaslConsentType",
					fk_nbr_userCaslConsentType));

			return (List<UserCaslConsentTypeText>) criteria.list();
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
	 * Select method using the entity attribute [userCaslConsentTypeEnum].
	 * 
	 * @param userCaslConsentTypeEnum
	 * 			value of [userCaslConsentTypeEnum]
	 * @return UserCaslConsentType
	 */
	public UserCaslConsentType selectUserCaslConsentType(String userCaslConsentTypeEnum) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(UserCaslConsentType.class);
			// The enum value is passed as a String and compared for equality on the
			// userCaslConsentTypeEnum property. uniqueResult gives null when no type carries it.
			criteria.add(Restrictions.eq("userCaslConsentTypeEnum",
					userCaslConsentTypeEnum));

			// If several types carry the same enum value, uniqueResult throws. The error is
			// printed and rethrown.
			return (UserCaslConsentType) criteria.uniqueResult();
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
	 * Select method using the entity attributes [languageCulture, userCaslConsentTypeName].
	 * 
	 * @param fk_nbr_languageCulture
	 * 			Object reference [languageCulture]
	 * @param userCaslConsentTypeName
	 * 			value of [userCaslConsentTypeName]
	 * @return UserCaslConsentTypeText
	 */
	public UserCaslConsentTypeText selectUserCaslConsentTypeText(
			LanguageCulture fk_nbr_languageCulture, String userCaslConsentTypeName) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(UserCaslConsentTypeText.class);
			criteria.add(Restrictions.eq("languageCulture", fk_nbr_languageCulture));
			// Both restrictions apply together, so a null from uniqueResult means no text in that
			// culture has exactly this name.
			criteria.add(Restrictions.eq("userCaslConsentTypeName", userCaslConsentTypeName));
			
			// Two texts with the same name in one culture make uniqueResult throw.
			return (UserCaslConsentTypeText) criteria.uniqueResult();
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
	public Set<UserCaslConsentType> selectUserCaslConsentTypeList() {
		return null;
	}

}
