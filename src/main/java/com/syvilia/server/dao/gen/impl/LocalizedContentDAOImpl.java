package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LocalizedContent;
import com.syvilia.server.domain.gen.LocalizedContentPlatformType;
import com.syvilia.server.domain.gen.LocalizedContentText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Hibernate DAO Implementation class for LocalizedContent
 * 
 */
public class LocalizedContentDAOImpl{


	/**
	 * Makes the given instance persistent in its own transaction and returns that same instance. A
	 * HibernateException is printed and rethrown.
	 */
	public LocalizedContent insertLocalizedContent(LocalizedContent localizedContent){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(localizedContent);
			// Reached only when persist did not throw. The finally block closes the session on
			// every path.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return localizedContent;
	}

	/**
	 * Returns null when no row has this id. The int is boxed to Integer,
	 * which must match the mapped identifier type.
	 */
	public LocalizedContent selectLocalizedContent(int localizedContentId){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (LocalizedContent) hibernateSessionWrapper.getSession().get(LocalizedContent.class, localizedContentId);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * merge copies the state onto a managed instance, and the argument stays detached. Failures are
	 * printed and rethrown.
	 */
	public void updateLocalizedContent(LocalizedContent localizedContent){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(localizedContent);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * The entity is found through selectLocalizedContent, so an unknown id yields null here.
	 * Exceptions of any type from the body are printed, and a HibernateException is rethrown.
	 */
	public void deleteLocalizedContent(int localizedContentId){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			LocalizedContent localizedContent = selectLocalizedContent(localizedContentId);
			hibernateSessionWrapper.getSession().delete(localizedContent);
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

	public void deleteLocalizedContent(LocalizedContent localizedContent){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(localizedContent);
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
	 * Returns all rows unfiltered and unordered.
	 */
	public List<LocalizedContent> listLocalizedContents(){
		List<LocalizedContent> listLocalizedContent = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			listLocalizedContent = (List<LocalizedContent> )hibernateSessionWrapper.getSession().createCriteria(LocalizedContent.class).list();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return listLocalizedContent;
	}

	/**
	 * Unlike insertLocalizedContent, this catches every Exception, not only HibernateException.
	 * Both kinds are printed and rethrown.
	 */
	public LocalizedContentText insertLocalizedContentText(LocalizedContentText localizedContentText){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(localizedContentText);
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
		return localizedContentText;
	}

	/**
	 * Finds the text through a Criteria query on localizedContentTextId rather than a primary-key
	 * get. The result is null for no match.
	 */
	public LocalizedContentText selectLocalizedContentText(int localizedContentTextId){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (LocalizedContentText) hibernateSessionWrapper.getSession().createCriteria(LocalizedContentText.class)
					.add( Restrictions.eq("localizedContentTextId", localizedContentTextId) ) 
					.uniqueResult();

		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Finds the text of one content in one culture. The pair is treated as unique: a second match
	 * makes uniqueResult throw, which is printed and rethrown.
	 */
	public LocalizedContentText selectLocalizedContentText(LocalizedContent localizedContent, LanguageCulture languageCulture){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (LocalizedContentText) hibernateSessionWrapper.getSession().createCriteria(LocalizedContentText.class)
					.add( Restrictions.eq("localizedContent", localizedContent) )
					.add( Restrictions.eq("languageCulture", languageCulture) )
					.uniqueResult();

		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * merge leaves the argument detached. A HibernateException is printed and rethrown.
	 */
	public void updateLocalizedContentText(LocalizedContentText localizedContentText){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(localizedContentText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * An id with no row yields null from the Criteria lookup. Any exception from the body is
	 * printed.
	 */
	public void deleteLocalizedContentText(int localizedContentTextId){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			LocalizedContentText localizedContentText = selectLocalizedContentText(localizedContentTextId);
			hibernateSessionWrapper.getSession().delete(localizedContentText);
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

	public void deleteLocalizedContentText(LocalizedContentText localizedContentText){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(localizedContentText);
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
	 * Returns all texts of the given content in no set order. The list is empty when there are
	 * none.
	 */
	public List<LocalizedContentText> listLocalizedContentTexts(LocalizedContent localizedContent){
		List<LocalizedContentText> listLocalizedContentText = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			listLocalizedContentText = hibernateSessionWrapper.getSession().createCriteria(LocalizedContentText.class)
					.add( Restrictions.eq("localizedContent", localizedContent) )
					.list();

		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return listLocalizedContentText;
	}

	/**
	 * Filters on the localizedContentEnum property. The result is null for no row.
	 */
	public LocalizedContent selectLocalizedContentByLocalizedContentEnum(String localizedContentEnum){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (LocalizedContent) hibernateSessionWrapper.getSession().createCriteria(LocalizedContent.class)
					.add( Restrictions.eq("localizedContentEnum", localizedContentEnum) )
					.uniqueResult();

		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * The property names are resolved when the query runs. If LocalizedContent lacks either
	 * property, the resulting HibernateException is caught and rethrown.
	 */
	public LocalizedContent selectLocalizedContent(LocalizedContentPlatformType localizedContentPlatformType, String platformContentEnum){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (LocalizedContent) hibernateSessionWrapper.getSession().createCriteria(LocalizedContent.class)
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

	public Set<LocalizedContent> selectLocalizedContentList() {
		return null;
	}


}
