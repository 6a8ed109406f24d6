package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LocalizedContentByPlatform;
import com.syvilia.server.domain.gen.LocalizedContentPlatformType;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Hibernate DAO Implementation class for LocalizedContentByPlatform
 * 
 */
public class LocalizedContentByPlatformDAOImpl{


	/**
	 * Makes the given instance persistent in its own transaction and returns that same instance. A
	 * HibernateException is printed and rethrown, so the caller gets the object back once the
	 * insert succeeded.
	 */
	public LocalizedContentByPlatform insertLocalizedContentByPlatform(LocalizedContentByPlatform localizedContentByPlatform){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(localizedContentByPlatform);
			// Reached only when persist did not throw. The session is closed in the finally block
			// on every path.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return localizedContentByPlatform;
	}

	/**
	 * Returns null when no row has this id. The int is boxed to Integer,
	 * so the mapped identifier must be an Integer.
	 */
	public LocalizedContentByPlatform selectLocalizedContentByPlatform(int localizedContentByPlatformId){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (LocalizedContentByPlatform) hibernateSessionWrapper.getSession().get(LocalizedContentByPlatform.class, localizedContentByPlatformId);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * merge copies the state onto a managed instance, and the argument itself stays detached.
	 * Failures are printed and rethrown.
	 */
	public void updateLocalizedContentByPlatform(LocalizedContentByPlatform localizedContentByPlatform){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(localizedContentByPlatform);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * An id with no row yields a null entity from the select. Exceptions of any type from the body
	 * are printed, and a HibernateException is rethrown.
	 */
	public void deleteLocalizedContentByPlatform(int localizedContentByPlatformId){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			LocalizedContentByPlatform localizedContentByPlatform = selectLocalizedContentByPlatform(localizedContentByPlatformId);
			hibernateSessionWrapper.getSession().delete(localizedContentByPlatform);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteLocalizedContentByPlatform(LocalizedContentByPlatform localizedContentByPlatform){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(localizedContentByPlatform);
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
	 * Returns every row with no filter or ordering. It is empty when the table is empty.
	 */
	public List<LocalizedContentByPlatform> listLocalizedContentByPlatforms(){
		List<LocalizedContentByPlatform> listLocalizedContentByPlatform = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			listLocalizedContentByPlatform = (List<LocalizedContentByPlatform> )hibernateSessionWrapper.getSession().createCriteria(LocalizedContentByPlatform.class).list();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return listLocalizedContentByPlatform;
	}

	/**
	 * Both values must match. uniqueResult throws when more than one row matches, and that
	 * exception is caught below and rethrown.
	 */
	public LocalizedContentByPlatform selectLocalizedContentByPlatform(LocalizedContentPlatformType localizedContentPlatformType, String platformContentEnum){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (LocalizedContentByPlatform) hibernateSessionWrapper.getSession().createCriteria(LocalizedContentByPlatform.class)
					.add( Restrictions.eq("localizedContentPlatformType", localizedContentPlatformType) )
					.add( Restrictions.eq("platformContentEnum", platformContentEnum) )
					.uniqueResult();

		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	// additional methods

	public Set<LocalizedContentByPlatform> selectLocalizedContentByPlatformList() {
		return null;
	}

}
