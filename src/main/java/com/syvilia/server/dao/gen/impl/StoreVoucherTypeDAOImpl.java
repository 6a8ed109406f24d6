/*
 * Manages StoreVoucherType entities and their StoreVoucherTypeText rows through Hibernate, opening
 * a fresh HibernateSessionWrapper in every method. Writes (persist, merge, delete) run in a
 * transaction session whose success flag is set only after the session call returns; reads use a
 * non-transaction session. Types are found by id or by the storeVoucherTypeEnum property. Texts
 * are found by id, by type and culture, or by culture and name, and all texts of one type can be
 * listed. The class keeps no fields, so calls share nothing but the database.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StoreVoucherType;
import com.syvilia.server.domain.gen.StoreVoucherTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Every method opens its own HibernateSessionWrapper, closes it in finally, and prints and
 * rethrows Hibernate errors. The class also stores StoreVoucherTypeText rows, which hold
 * per-LanguageCulture text for a type.
 */
public class StoreVoucherTypeDAOImpl {

	/**
	 * Returns the argument once persist succeeded.
	 */
	public StoreVoucherType insertStoreVoucherType(StoreVoucherType storeVoucherType) {
		
        // The transaction session is opened before the try, so an exception while opening it skips
        // the finally and there is no close to run.
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        hbw.getSession().persist(storeVoucherType);
		        // The flag is set only when persist returned normally; on a HibernateException it
		        // stays unset before the finally closes the session.
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {                    
		        hbw.closeTransactionSession();
		    }

        return storeVoucherType;
	}

    /**
     * Returns null when no row has this id.
     */
    public StoreVoucherType selectStoreVoucherType(int id) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
		        // get searches by primary key and yields null rather than throwing when no row
		        // matches; the result is cast from Object.
		        return (StoreVoucherType)hbw.getSession().get(StoreVoucherType.class, id);
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {            
		        // The session is closed in finally whether get returned or threw.
		        hbw.closeNonTransactionSession();
		    }
    }

    public void updateStoreVoucherType(StoreVoucherType storeVoucherType) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        // merge copies the argument's state onto a managed instance; that instance is
		        // discarded, and the argument stays detached.
		        hbw.getSession().merge(storeVoucherType);
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);        	
		    	throw he;
		    }
		    finally {
		        hbw.closeTransactionSession();
		    }
    }

    public void deleteStoreVoucherType(int id) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
        	// The lookup runs in a separate non-transaction session of its own, so the entity
        	// passed to delete was loaded outside this transaction.
        	StoreVoucherType storeVoucherType = selectStoreVoucherType(id);

		        hbw.getSession().delete(storeVoucherType);
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    catch (Exception e) {
		    	ExceptionHandler.displayOnConsole(e);
		    }
		    finally {
		        hbw.closeTransactionSession();
		    }
    }
    
    public void deleteStoreVoucherType(StoreVoucherType storeVoucherType) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        hbw.getSession().delete(storeVoucherType);
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    catch (Exception e) {
		    	ExceptionHandler.displayOnConsole(e);
		    	throw new RuntimeException(e);
		    }
		    finally {
		        hbw.closeTransactionSession();
		    }
    }

    public Set<StoreVoucherType> selectStoreVoucherTypeList() {
        return null;
    }
    
    public List<StoreVoucherType> listStoreVoucherTypes() {

        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
            // An unrestricted criteria returns every type row; an empty table gives an empty list,
            // not null.
            return (List<StoreVoucherType>)hbw.getSession().createCriteria(StoreVoucherType.class).list();
        }
        catch (HibernateException he) {
        	ExceptionHandler.displayOnConsole(he);
        	throw he;
        }
        finally {
            hbw.closeNonTransactionSession();
        }
    }
    
	/**
	 * Unlike the plain insert, this also catches exceptions that are not HibernateExceptions and
	 * rethrows them wrapped. The argument is returned only on success.
	 */
	public StoreVoucherTypeText insertStoreVoucherTypeText(StoreVoucherTypeText storeVoucherTypeText) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        hbw.getSession().persist(storeVoucherTypeText);
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    } catch (Exception e) {
		    	// A RuntimeException that is not a HibernateException is also caught here and
		    	// wrapped in a further RuntimeException before being rethrown.
		    	ExceptionHandler.displayOnConsole(e);
		    	throw new RuntimeException(e);
			}
		    finally {                    
		        hbw.closeTransactionSession();
		    }

        return storeVoucherTypeText;
	}

    /**
     * Looks up by the storeVoucherTypeTextId property with a criteria query instead of get. No
     * match produces null.
     */
    public StoreVoucherTypeText selectStoreVoucherTypeText(int id) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
		        // uniqueResult gives null when no row matches, and throws NonUniqueResultException
		        // for more than one. That exception is a HibernateException, so the catch below
		        // handles it.
		        return (StoreVoucherTypeText)hbw.getSession().createCriteria(StoreVoucherTypeText.class)
		        										.add(Restrictions.eq("storeVoucherTypeTextId", id))
		        										.uniqueResult();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {            
		        hbw.closeNonTransactionSession();
		    }
    }
    
    /**
     * Expects at most one text per type and culture. With duplicates, uniqueResult throws, the
     * error is printed and rethrown.
     */
    public StoreVoucherTypeText selectStoreVoucherTypeText(StoreVoucherType storeVoucherType, LanguageCulture languageCulture) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
		        // Both restrictions are combined with AND. For the entity-valued properties
		        // Hibernate compares the associated identifiers, so the type and culture arguments
		        // need their ids set.
		        return (StoreVoucherTypeText)hbw.getSession().createCriteria(StoreVoucherTypeText.class)
		        										.add(Restrictions.eq("storeVoucherType", storeVoucherType))
		        										.add(Restrictions.eq("languageCulture", languageCulture))
		        										.uniqueResult();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {            
		        hbw.closeNonTransactionSession();
		    }
    }

    public void updateStoreVoucherTypeText(StoreVoucherTypeText storeVoucherTypeText) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        // The managed copy that merge returns is dropped.
		        hbw.getSession().merge(storeVoucherTypeText);
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);        	
		    	throw he;
		    }
		    finally {
		        hbw.closeTransactionSession();
		    }
    }

    public void deleteStoreVoucherTypeText(int id) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
        	// The text is looked up by criteria in a separate non-transaction session and is then
        	// deleted in this method's transaction.
        	StoreVoucherTypeText storeVoucherTypeText = selectStoreVoucherTypeText(id);
			  hbw.getSession().delete(storeVoucherTypeText);
		     hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    catch (Exception e) {
		    	ExceptionHandler.displayOnConsole(e);
		    }
		    finally {
		        hbw.closeTransactionSession();
		    }
    }
    
    public void deleteStoreVoucherTypeText(StoreVoucherTypeText storeVoucherTypeText) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        hbw.getSession().delete(storeVoucherTypeText);
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    catch (Exception e) {
		    	// These exceptions are wrapped and rethrown here, so every exception reaches the
		    	// caller, unlike in the delete by id.
		    	ExceptionHandler.displayOnConsole(e);
		    	throw new RuntimeException(e);
		    }
		    finally {
		        hbw.closeTransactionSession();
		    }
    }
    
    /**
     * Returns an empty list when the type has no texts.
     */
    public List<StoreVoucherTypeText> listStoreVoucherTypeTexts(StoreVoucherType storeVoucherType) {

        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
            // Only texts whose storeVoucherType matches the argument are returned, compared by the
            // type's identifier.
            return (List<StoreVoucherTypeText>)hbw.getSession().createCriteria(StoreVoucherTypeText.class)
				        								.add(Restrictions.eq("storeVoucherType", storeVoucherType))
				        								.list();
        }
        catch (HibernateException he) {
        	ExceptionHandler.displayOnConsole(he);
        	throw he;
        }
        finally {
            hbw.closeNonTransactionSession();
        }
    }
    
    /**
     * Matches the argument against the storeVoucherTypeEnum property. A second matching row makes
     * uniqueResult throw, which is printed and rethrown.
     */
    public StoreVoucherType selectStoreVoucherType(String language) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
        	
		        // The String parameter is compared with storeVoucherTypeEnum; no matching row
		        // gives null.
		        return (StoreVoucherType)hbw.getSession().createCriteria(StoreVoucherType.class)
		        										.add(Restrictions.eq("storeVoucherTypeEnum", language))
		        										.uniqueResult();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {            
		        hbw.closeNonTransactionSession();
		    }
    }
    
    /**
     * Restrictions.eq makes this an equality test on the name, not a pattern match. Duplicate
     * names within one culture make uniqueResult throw.
     */
    public StoreVoucherTypeText selectStoreVoucherTypeText(LanguageCulture languageCulture, String storeVoucherTypeName) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
		        // The two restrictions are combined with AND, so a name stored under another
		        // culture does not match; no matching row gives null.
		        return (StoreVoucherTypeText)hbw.getSession().createCriteria(StoreVoucherTypeText.class)
		        										.add(Restrictions.eq("languageCulture", languageCulture))
		        										.add(Restrictions.eq("storeVoucherTypeName", storeVoucherTypeName))
		        										.uniqueResult();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {            
		        hbw.closeNonTransactionSession();
		    }
    }
}
