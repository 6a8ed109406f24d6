/*
 * Stores, loads, changes and removes UiFeatureCollection rows and their UiFeatureCollectionText
 * rows through Hibernate. Lookups work by id, by collection plus LanguageCulture, by a name within
 * a culture, and by the uiFeatureCollectionEnum string. Writes run in a session opened with
 * openTransactionSession and call flagTransactionSuccessful only after persist, merge or delete
 * has returned, while the queries use openNonTransactionSession. Each delete-by-id method first
 * calls the matching select-by-id method, which opens a second session of its own, and then hands
 * the loaded object to delete in the first session. The class has no fields, so calls share no
 * state.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiFeatureCollection;
import com.syvilia.server.domain.gen.UiFeatureCollectionText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Each method opens its own session wrapper and closes it in finally, so no entity returned here
 * stays attached to a session. Hibernate exceptions are logged through ExceptionHandler and are
 * rethrown to the caller.
 */
public class UiFeatureCollectionDAOImpl {
	
	/**
	 * The argument is returned once persist succeeded; a failure is logged and rethrown.
	 */
	public UiFeatureCollection insertUiFeatureCollection(UiFeatureCollection uiFeatureCollection) {
		// The wrapper is created for this call alone and is closed in finally on every path,
		// including when an exception is rethrown.
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		// persist makes this very instance persistent, so any identifier Hibernate generates is
		// set on it by the time the method returns, which is why returning the argument gives the
		// caller the stored id.
		hibernateSessionWrapper.getSession().persist(uiFeatureCollection);
		// This line runs only when persist did not throw; on an exception it is skipped, and
		// finally closes a session that was never flagged.
		hibernateSessionWrapper.flagTransactionSuccessful();
			
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			// Rethrowing the same object keeps its type and stack trace, so callers can catch
			// HibernateException or one of its subclasses directly.
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return uiFeatureCollection;
	}

	/**
	 * Returns null when no row has this id.
	 */
	public UiFeatureCollection selectUiFeatureCollection(int id) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		// get looks the row up by primary key; the int is boxed to Integer, which has to match the
		// mapped identifier type, and finally closes the session only after the value is computed.
		return (UiFeatureCollection) hibernateSessionWrapper.getSession().get(UiFeatureCollection.class,id);
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Saves the caller's changes to a collection through merge in a transaction session of its
	 * own.
	 */
	public void updateUiFeatureCollection(
			UiFeatureCollection uiFeatureCollection) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		// merge copies the argument's state onto an instance managed by this session and returns
		// that copy, which is not used here, so the caller's object stays detached.
		hibernateSessionWrapper.getSession().merge(uiFeatureCollection);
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
	 * Removes the collection with this id by loading it first and then deleting the loaded
	 * instance.
	 */
	public void deleteUiFeatureCollection (int id){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// The transaction session is opened before the lookup, so two sessions are open at once
		// while selectUiFeatureCollection(id) runs.
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		// The entity comes back from a separate session that is already closed, so it reaches
		// delete detached.
		UiFeatureCollection uiFeatureCollection = selectUiFeatureCollection(id);
		// Hibernate's delete accepts a detached instance and schedules its row for removal in this
		// session.
		hibernateSessionWrapper.getSession().delete(uiFeatureCollection);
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
	 * Flagged only after delete returns, and any exception is logged here and passed on.
	 */
	public void deleteUiFeatureCollection(UiFeatureCollection uiFeatureCollection) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		hibernateSessionWrapper.getSession().delete(uiFeatureCollection);
		hibernateSessionWrapper.flagTransactionSuccessful();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}catch(Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			// Exceptions other than HibernateException are wrapped in an unchecked
			// RuntimeException, so a checked cause can propagate without a throws clause.
			throw new RuntimeException(exception);
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	

	/**
	 * Returns every UiFeatureCollection row with no filter and no ordering, so the list order is
	 * whatever the database returns.
	 */
	public List<UiFeatureCollection> listUiFeatureCollections() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		// list() loads every row before finally closes the session.
		return  hibernateSessionWrapper.getSession().createCriteria(UiFeatureCollection.class).list(); 
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	public Set<UiFeatureCollection> selectUiFeatureCollectionList(){
		return null;
	}
	public UiFeatureCollectionText insertUiFeatureCollectionText(UiFeatureCollectionText uiFeatureCollectionText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		// The text instance itself becomes persistent, so any generated identifier is on the
		// object returned below.
		hibernateSessionWrapper.getSession().persist(uiFeatureCollectionText);
		hibernateSessionWrapper.flagTransactionSuccessful();
			
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}catch(Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			// Unlike insertUiFeatureCollection, this method also catches other exceptions and
			// wraps them in RuntimeException after logging them.
			throw new RuntimeException(exception);
			
		}finally{
			hibernateSessionWrapper.closeTransactionSession();
		}
		return uiFeatureCollectionText;
	}
	
	/**
	 * The match is by the uiFeatureCollectionTextId property through a query. uniqueResult gives
	 * null for no match, and more than one match throws a HibernateException that is logged and
	 * rethrown.
	 */
	public UiFeatureCollectionText selectUiFeatureCollectionText(int id) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiFeatureCollectionText.class);
		// The name is an entity property name, not a column name, and must match the mapping
		// exactly, or Hibernate throws a HibernateException when the query runs.
		criteria.add(Restrictions.eq("uiFeatureCollectionTextId", id));
		
		return (UiFeatureCollectionText)criteria.uniqueResult();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * One text per collection and language culture is expected. A second matching row makes
	 * uniqueResult throw, which is logged and rethrown.
	 */
	public UiFeatureCollectionText selectUiFeatureCollectionText(UiFeatureCollection uiFeatureCollection,LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiFeatureCollectionText.class);
		// Restrictions.eq on an association compares the foreign key with the given entity's
		// identifier, so a detached collection works as well as an attached one.
		criteria.add(Restrictions.eq("uiFeatureCollection", uiFeatureCollection));
		// The two restrictions are combined with AND, so a row must match both the collection and
		// the culture.
		criteria.add(Restrictions.eq("languageCulture", languageCulture));
		
		return (UiFeatureCollectionText)criteria.uniqueResult();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	public void updateUiFeatureCollectionText(UiFeatureCollectionText uiFeatureCollectionText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		// Only the caller's object is read, and the managed copy from merge is not handed back, so
		// later edits to the argument need another call to this method.
		hibernateSessionWrapper.getSession().merge(uiFeatureCollectionText);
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
	 * The lookup goes through the criteria query in selectUiFeatureCollectionText(int), not
	 * through get.
	 */
	public void deleteUiFeatureCollectionText(int id){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		// If two texts share this id value, uniqueResult throws inside the select, which logs and
		// rethrows it; the outer catch then logs it a second time and rethrows it again.
		UiFeatureCollectionText uiFeatureCollectionText = selectUiFeatureCollectionText(id);
		hibernateSessionWrapper.getSession().delete(uiFeatureCollectionText);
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
	 * Deletes the given text object directly in a single transaction session, with no lookup
	 * first.
	 */
	public void deleteUiFeatureCollectionText(UiFeatureCollectionText uiFeatureCollectionText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
		hibernateSessionWrapper.getSession().delete(uiFeatureCollectionText);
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
	 * Empty list when the collection has no texts.
	 */
	public List<UiFeatureCollectionText> listUiFeatureCollectionTexts(UiFeatureCollection uiFeatureCollection) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		
		// The filter is on the collection alone, so texts of every language culture come back
		// together; for example, a collection with texts in two cultures gives a list of two.
		return  hibernateSessionWrapper.getSession().
		createCriteria(UiFeatureCollectionText.class)
		.add(Restrictions.eq("uiFeatureCollection", uiFeatureCollection))
		.list();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/* Start:Search methods based on Enums*/
	public UiFeatureCollection selectUiFeatureCollectionByUiFeatureCollectionEnum(
			String uiFeatureCollectionEnumValue) {
		// Compares the uiFeatureCollectionEnum property with the string exactly as given. Null
		// means no match.
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		
		// uniqueResult throws if two collections share the same uiFeatureCollectionEnum value, and
		// that exception is logged and rethrown below.
		return  (UiFeatureCollection) hibernateSessionWrapper.getSession()
		.createCriteria(UiFeatureCollection.class)
		.add(Restrictions.eq("uiFeatureCollectionEnum", uiFeatureCollectionEnumValue))
		.uniqueResult();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
   /**
    * Looks up by the uiFeatureCollectionName property within one language culture. Several texts
    * sharing that name and culture make uniqueResult throw, which is logged and rethrown.
    */
   public UiFeatureCollectionText selectUiFeatureCollectionText(LanguageCulture languageCulture, String uiFeatureCollectionName) {
	   // This lookup takes no UiFeatureCollection, so the text, and through it the collection, is
	   // found from the name and culture alone.
	   HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UiFeatureCollectionText.class);
		criteria.add(Restrictions.eq("languageCulture", languageCulture));
		// The name is matched as the database compares it, with no trimming or case folding done
		// here.
		criteria.add(Restrictions.eq("uiFeatureCollectionName", uiFeatureCollectionName));
		
		return (UiFeatureCollectionText)criteria.uniqueResult();
		
		} catch(HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
			
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
   /* end:Search methods based on Enums*/
}
