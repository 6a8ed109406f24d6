/*
 * Persists, reads, merges and deletes UiFeature rows and their per-language UiFeatureText rows
 * through Hibernate. A feature can also be found by its uiFeatureEnum string, and a text by
 * feature plus LanguageCulture or by name within a culture. Each write opens a transaction session
 * and calls flagTransactionSuccessful only once persist, merge or delete has returned, and each
 * query opens a non-transaction session. Both delete-by-id methods load the entity with this
 * class's own select-by-id method, in a separate session, before deleting it in their own. The
 * class has no fields, so every call stands alone.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiFeature;
import com.syvilia.server.domain.gen.UiFeatureText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Every method opens and closes its own session wrapper, so results come back detached.
 * HibernateException is logged through ExceptionHandler and rethrown.
 */
public class UiFeatureDAOImpl {
	
	/**
	 * Returns the argument once persist succeeded.
	 */
	public UiFeature insertUiFeature(UiFeature uiFeature) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		// persist attaches the very object passed in, so any identifier Hibernate generates ends
		// up on the instance returned below.
		hibernateSessionWrapper.getSession().persist(uiFeature);
		hibernateSessionWrapper.flagTransactionSuccessful();
			
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return uiFeature;
	}

	/**
	 * Null covers a missing id.
	 */
	public UiFeature selectUiFeature(int id) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		// The int is boxed to Integer, which has to be the mapped identifier type, and finally
		// closes the session only after get has returned.
		return (UiFeature) hibernateSessionWrapper.getSession().get(UiFeature.class,id);
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Saves an edited feature through merge in a fresh transaction session.
	 */
	public void updateUiFeature(UiFeature uiFeature) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		// merge copies the argument's fields onto a managed instance and returns that instance,
		// which is not used here, so the caller's object is left detached.
		hibernateSessionWrapper.getSession().merge(uiFeature);
		hibernateSessionWrapper.flagTransactionSuccessful();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	
	/**
	 * Deletes by id: it looks the feature up through selectUiFeature(id), then deletes it in this
	 * method's transaction.
	 */
	public void deleteUiFeature (int id){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// This session is opened before the lookup, so it stays open while selectUiFeature opens
		// and closes its own read session.
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		UiFeature uiFeature = selectUiFeature(id);
		// The feature passed to delete came from a session that is already closed; Hibernate's
		// delete takes such a detached instance and removes its row in this session.
		hibernateSessionWrapper.getSession().delete(uiFeature);
		hibernateSessionWrapper.flagTransactionSuccessful();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}catch(Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	/**
	 * Deletes the caller's instance as given, with no lookup first.
	 */
	public void deleteUiFeature(UiFeature uiFeature) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		hibernateSessionWrapper.getSession().delete(uiFeature);
		hibernateSessionWrapper.flagTransactionSuccessful();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}catch(Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			// Other exceptions are logged and then wrapped in an unchecked RuntimeException, so
			// they can propagate without a throws clause.
			throw new RuntimeException(exception);
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	

	public List<UiFeature> listUiFeatures() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		// The whole result is loaded before the session closes.
		return  hibernateSessionWrapper.getSession().createCriteria(UiFeature.class).list(); 
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	public Set<UiFeature> selectUiFeatureList(){
		return null;
	}
	/**
	 * Inserts a text in a transaction session and returns the same instance, now carrying any
	 * generated id; unlike insertUiFeature, exceptions that are not HibernateException are wrapped
	 * in RuntimeException.
	 */
	public UiFeatureText insertUiFeatureText(UiFeatureText uiFeatureText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		hibernateSessionWrapper.getSession().persist(uiFeatureText);
		hibernateSessionWrapper.flagTransactionSuccessful();
			
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}catch(Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw new RuntimeException(exception);
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return uiFeatureText;
	}
	
	/**
	 * Finds a text through a query on its uiFeatureTextId property rather than through session
	 * get.
	 */
	public UiFeatureText selectUiFeatureText(int id) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		// Queries by the uiFeatureTextId property. No match gives null, and more than one match
		// throws inside uniqueResult and is logged and rethrown.
		return (UiFeatureText)hibernateSessionWrapper.getSession().createCriteria(UiFeatureText.class)
		.add(Restrictions.eq("uiFeatureTextId", id)).uniqueResult();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * One text per feature and language culture is expected. A duplicate makes uniqueResult throw,
	 * which is logged and rethrown.
	 */
	public UiFeatureText selectUiFeatureText(UiFeature uiFeature,LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
			
		return (UiFeatureText)hibernateSessionWrapper.getSession().createCriteria(UiFeatureText.class)
		.add(Restrictions.eq("uiFeature",uiFeature))
		.add(Restrictions.eq("languageCulture",languageCulture))
		.uniqueResult();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Writes the text's state through merge in its own transaction, as updateUiFeature does for
	 * features.
	 */
	public void updateUiFeatureText(UiFeatureText uiFeatureText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		hibernateSessionWrapper.getSession().merge(uiFeatureText);
		hibernateSessionWrapper.flagTransactionSuccessful();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	
	/**
	 * Deletes a text by id after loading it with the criteria lookup selectUiFeatureText(int),
	 * which runs in its own session.
	 */
	public void deleteUiFeatureText(int id){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		// A duplicate uiFeatureTextId makes the select throw; the exception is logged there,
		// logged again by the catch below, and rethrown.
		UiFeatureText uiFeatureText = selectUiFeatureText(id);
		hibernateSessionWrapper.getSession().delete(uiFeatureText);
		hibernateSessionWrapper.flagTransactionSuccessful();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}catch(Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	
	/**
	 * Deletes the passed text directly in one transaction session.
	 */
	public void deleteUiFeatureText(UiFeatureText uiFeatureText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		hibernateSessionWrapper.getSession().delete(uiFeatureText);
		hibernateSessionWrapper.flagTransactionSuccessful();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}catch(Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw new RuntimeException(exception);
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	

	/**
	 * Returns texts of every language culture for the feature; for example, texts in two cultures
	 * give two rows.
	 */
	public List<UiFeatureText> listUiFeatureTexts(UiFeature uiFeature) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		
		// Empty list when the feature has no texts.
		return  hibernateSessionWrapper.getSession()
		.createCriteria(UiFeatureText.class)
		.add(Restrictions.eq("uiFeature", uiFeature))
		.list();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/* Start:Search methods based on Enums*/
	public UiFeature selectUiFeatureByUiFeatureEnum(
			String uiFeatureEnumValue) {
		// Compares the uiFeatureEnum property with the string as passed. Null means no match.
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		
		// uniqueResult throws when two features share the uiFeatureEnum value, and the exception
		// is logged and rethrown below.
		return  (UiFeature) hibernateSessionWrapper.getSession()
		.createCriteria(UiFeature.class)
		.add(Restrictions.eq("uiFeatureEnum", uiFeatureEnumValue))
		.uniqueResult();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
   /**
    * Looks up by the uiFeatureName property within one language culture. A repeated name in that
    * culture makes uniqueResult throw, which is logged and rethrown.
    */
   public UiFeatureText selectUiFeatureText(LanguageCulture languageCulture, String uiFeatureName) {
	   HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		
		return (UiFeatureText) hibernateSessionWrapper.getSession()
		.createCriteria(UiFeatureText.class)
		.add(Restrictions.eq("languageCulture", languageCulture))
		.add(Restrictions.eq("uiFeatureName", uiFeatureName))
		.uniqueResult();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
   /* end:Search methods based on Enums*/
}
