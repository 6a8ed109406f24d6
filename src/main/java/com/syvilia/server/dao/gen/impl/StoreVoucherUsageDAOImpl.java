/*
 * Persists, loads, merges, deletes and lists StoreVoucherUsage entities through Hibernate, with a
 * fresh HibernateSessionWrapper per method and no fields shared between calls. Writes use a
 * transaction session whose success flag is set only after the session call returns; reads use a
 * non-transaction session. Both kinds of session are closed in finally, whatever the outcome.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.StoreVoucherUsage;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Each method opens its own HibernateSessionWrapper and closes it in finally. Hibernate errors are
 * printed and rethrown to the caller.
 */
public class StoreVoucherUsageDAOImpl {

	/**
	 * Returns the argument only once persist succeeded.
	 */
	public StoreVoucherUsage insertStoreVoucherUsage(StoreVoucherUsage storeVoucherUsage) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        // The flag on the next line is reached only if persist returns, so a failure
		        // leaves it unset when finally closes the session.
		        hbw.getSession().persist(storeVoucherUsage);
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {                    
		        hbw.closeTransactionSession();
		    }

        return storeVoucherUsage;
	}

    /**
     * Returns null when the id is unknown.
     */
    public StoreVoucherUsage selectStoreVoucherUsage(int id) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
		        // get looks up by primary key and returns Object, hence the cast.
		        return (StoreVoucherUsage)hbw.getSession().get(StoreVoucherUsage.class, id);
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {            
		        hbw.closeNonTransactionSession();
		    }
    }

    public void updateStoreVoucherUsage(StoreVoucherUsage storeVoucherUsage) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        // merge applies the argument's state to a managed instance and returns that copy,
		        // which is not kept.
		        hbw.getSession().merge(storeVoucherUsage);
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

    public void deleteStoreVoucherUsage(int id) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
        	// The usage is loaded in its own non-transaction session before delete runs in this
        	// method's transaction.
        	StoreVoucherUsage storeVoucherUsage = selectStoreVoucherUsage(id);

		        hbw.getSession().delete(storeVoucherUsage);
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
    
    public void deleteStoreVoucherUsage(StoreVoucherUsage storeVoucherUsage) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        hbw.getSession().delete(storeVoucherUsage);
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    catch (Exception e) {
		    	// Here those exceptions are wrapped in RuntimeException and rethrown instead.
		    	ExceptionHandler.displayOnConsole(e);
		    	throw new RuntimeException(e);
		    }
		    finally {
		        hbw.closeTransactionSession();
		    }
    }

    public Set<StoreVoucherUsage> selectStoreVoucherUsageList() {
        return null;
    }
    
    /**
     * Returns an empty list when there are no rows.
     */
    public List<StoreVoucherUsage> listStoreVoucherUsages() {

        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
            // No restriction is added, so every usage row is loaded.
            return (List<StoreVoucherUsage>)hbw.getSession().createCriteria(StoreVoucherUsage.class).list();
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
