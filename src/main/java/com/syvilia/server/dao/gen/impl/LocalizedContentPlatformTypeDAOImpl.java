/*
 * Reads and writes LocalizedContentPlatformType rows through Hibernate, one short-lived session
 * per call. Each method that touches the database builds its own HibernateSessionWrapper, so no
 * session, transaction or state is kept in fields or shared between calls. Insert, update and both
 * deletes open a transaction session and set the success flag only after the Session call returns,
 * while the selects and the list use a non-transaction session. Sessions are closed in finally
 * blocks, and a HibernateException is printed and rethrown to the caller. Deleting by id first
 * calls the id select, which opens a second, separate session for the lookup.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LocalizedContentPlatformType;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Hibernate DAO Implementation class for LocalizedContentPlatformType
 * 
 */
public class LocalizedContentPlatformTypeDAOImpl {


	/**
	 * Returns the same instance it was given. A HibernateException is printed and rethrown.
	 */
	public LocalizedContentPlatformType insertLocalizedContentPlatformType(LocalizedContentPlatformType localizedContentPlatformType){
		// A fresh wrapper per call keeps this insert independent of any other DAO call or open
		// session.
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(localizedContentPlatformType);
			// Reached only when persist returns without throwing, so a failed persist leaves the
			// transaction unflagged when the finally block closes it.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			// Runs on the success path and on the rethrow path alike, so the session is closed
			// before the exception reaches the caller.
			hibernateSessionWrapper.closeTransactionSession();
		}
		return localizedContentPlatformType;
	}

	/**
	 * Returns null for an unknown id. The id is boxed to Integer for get, so the mapped identifier
	 * must be an Integer.
	 */
	public LocalizedContentPlatformType selectLocalizedContentPlatformType(int localizedContentPlatformTypeId){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// get takes a Serializable id, so the int is autoboxed here; for example 7 becomes
			// Integer.valueOf(7).
			return (LocalizedContentPlatformType) hibernateSessionWrapper.getSession().get(LocalizedContentPlatformType.class, localizedContentPlatformTypeId);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * merge copies the state onto a managed instance and leaves the argument detached. Failures
	 * are printed and rethrown.
	 */
	public void updateLocalizedContentPlatformType(LocalizedContentPlatformType localizedContentPlatformType){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(localizedContentPlatformType);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * An unknown id yields null from the select. Exceptions of any type from the body are printed,
	 * and a HibernateException is rethrown.
	 */
	public void deleteLocalizedContentPlatformType(int localizedContentPlatformTypeId){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The lookup opens and closes its own non-transaction session, so the instance handed
			// to delete does not come from the session opened above.
			LocalizedContentPlatformType localizedContentPlatformType = selectLocalizedContentPlatformType(localizedContentPlatformTypeId);
			hibernateSessionWrapper.getSession().delete(localizedContentPlatformType);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			// A non-Hibernate exception is not rethrown, so the caller returns normally without
			// the success flag having been set.
			ExceptionHandler.displayOnConsole(exception);
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Deletes the given instance directly with no lookup; unlike the id variant, a non-Hibernate
	 * exception is wrapped in a RuntimeException and rethrown.
	 */
	public void deleteLocalizedContentPlatformType(LocalizedContentPlatformType localizedContentPlatformType){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(localizedContentPlatformType);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw new RuntimeException(exception);
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Returns every platform type unordered.
	 */
	public List<LocalizedContentPlatformType> listLocalizedContentPlatformTypes(){
		List<LocalizedContentPlatformType> listLocalizedContentPlatformType = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// A Criteria with no restrictions selects the whole table; the cast is needed because
			// list returns a raw List.
			listLocalizedContentPlatformType = (List<LocalizedContentPlatformType> )hibernateSessionWrapper.getSession().createCriteria(LocalizedContentPlatformType.class).list();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		// A failed query never reaches this line, since the catch always rethrows, so the initial
		// null is not returned on error.
		return listLocalizedContentPlatformType;
	}

	// additional methods

	public LocalizedContentPlatformType selectLocalizedContentPlatformType(String localizedContentPlatformTypeEnum){
		// The argument is matched against the platformTypeEnum property. A second matching row
		// makes uniqueResult throw; that exception is caught here and rethrown.
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// uniqueResult gives null when no row matches, so callers must check the result before
			// use.
			return (LocalizedContentPlatformType) hibernateSessionWrapper.getSession().createCriteria(LocalizedContentPlatformType.class)
					.add( Restrictions.eq("platformTypeEnum", localizedContentPlatformTypeEnum) )
					.uniqueResult();

		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<LocalizedContentPlatformType> selectLocalizedContentPlatformTypeList() {
		return null;
	}


}
