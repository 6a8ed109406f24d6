/*
 * Stores, loads, changes and removes StoreVoucher entities through Hibernate, using one
 * short-lived HibernateSessionWrapper per call. Writes open a transaction session and set its
 * success flag only after the session call returns, then close the session in finally. Reads use a
 * non-transaction session that is closed the same way. The class has no fields, so calls share
 * nothing but the database. Vouchers are found by id with get, or by storeVoucherCode with a
 * criteria query.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.StoreVoucher;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Every method opens its own HibernateSessionWrapper and closes it in finally. Hibernate errors are
 * printed through ExceptionHandler and rethrown.
 */
public class StoreVoucherDAOImpl {

	/**
	 * Returns the same instance that was passed in, once persist succeeded.
	 */
	public StoreVoucher insertStoreVoucher(StoreVoucher storeVoucher) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        hbw.getSession().persist(storeVoucher);
		        // This line is reached only when persist did not throw, so a failed persist leaves
		        // the flag unset when the session is closed below.
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {                    
		        hbw.closeTransactionSession();
		    }

        return storeVoucher;
	}

    /**
     * Returns null when no row has this id.
     */
    public StoreVoucher selectStoreVoucher(int id) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
		        // Session.get looks the row up by primary key; the cast is needed because this
		        // form of get returns Object.
		        return (StoreVoucher)hbw.getSession().get(StoreVoucher.class, id);
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {            
		        hbw.closeNonTransactionSession();
		    }
    }

    public void updateStoreVoucher(StoreVoucher storeVoucher) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        // merge copies the argument's state onto a managed instance; the argument itself
		        // stays detached, and the managed copy merge returns is not passed back to the
		        // caller.
		        hbw.getSession().merge(storeVoucher);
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

    public void deleteStoreVoucher(int id) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
        	// The lookup opens its own non-transaction session, separate from the transaction
        	// opened above; delete then receives the instance that lookup returned.
        	StoreVoucher storeVoucher = selectStoreVoucher(id);

		        hbw.getSession().delete(storeVoucher);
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
    
    public void deleteStoreVoucher(StoreVoucher storeVoucher) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        hbw.getSession().delete(storeVoucher);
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
    
    public List<StoreVoucher> listStoreVouchers() {

        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
            // A criteria with no restrictions selects every StoreVoucher row; an empty table gives
            // an empty list.
            return (List<StoreVoucher>)hbw.getSession().createCriteria(StoreVoucher.class).list();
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
     * uniqueResult throws when more than one voucher has this code. That error is caught and rethrown.
     */
    public StoreVoucher selectStoreVoucher(String code) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
        	
		        // Restrictions.eq compares the storeVoucherCode property for equality, and
		        // uniqueResult gives null when no row matches.
		        return (StoreVoucher)hbw.getSession().createCriteria(StoreVoucher.class)
		        										.add(Restrictions.eq("storeVoucherCode", code))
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
    
    public Set<StoreVoucher> selectStoreVoucherList() {
        return null;
    }
}
