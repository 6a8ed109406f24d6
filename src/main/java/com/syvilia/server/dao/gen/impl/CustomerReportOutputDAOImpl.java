/*
 * Inserts, loads, updates, deletes and lists CustomerReportOutput entities through Hibernate, with
 * one public method per operation. Each write opens a transactional HibernateSessionWrapper
 * session and makes one Hibernate call. It marks the transaction with flagTransactionSuccessful
 * only if that call returned, then closes the session in finally. Reads use a non-transactional
 * session that is closed the same way, so every entity handed back is detached. The delete by id
 * first calls the select method, which opens and closes a session of its own, and then deletes the
 * loaded object inside the outer transaction.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.CustomerReportOutput;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

/**
 * Each method creates its own HibernateSessionWrapper and session, so no two calls share a unit of
 * work. A HibernateException is printed through ExceptionHandler and rethrown; a delete by an
 * unknown id stays a quiet no-op.
 */
public class CustomerReportOutputDAOImpl {

	/**
	 * Insert CustomerReportOutput
	 */
	public CustomerReportOutput insertCustomerReportOutput(CustomerReportOutput customerReportOutput){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// The transaction is opened before getSession is called, so the persist below runs inside
		// it.
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(customerReportOutput);
			// This line is reached only when persist returned without throwing. The close in
			// finally runs either way, but on failure the flag is left unset.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			// Rethrowing the same exception keeps the failure visible to the caller after it has
			// been printed.
			throw e;
		} finally {
    		hibernateSessionWrapper.closeTransactionSession();
		}
		// The argument itself is returned once persist has succeeded.
		return customerReportOutput;
	}
	
	/**
	 * Select CustomerReportOutput
	 */
	public CustomerReportOutput selectCustomerReportOutput(int customerReportOutputId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// A read needs no transaction, so the non-transactional pair of open and close calls is
		// used.
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			CustomerReportOutput customerReportOutput = (CustomerReportOutput) hibernateSessionWrapper.getSession()
				.get(CustomerReportOutput.class, customerReportOutputId);
			
			// The return value is fixed before finally closes the session, so the caller gets a
			// detached object, or null for an unknown id.
			return customerReportOutput;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Update CustomerReportOutput
	 */
	public void updateCustomerReportOutput(CustomerReportOutput customerReportOutput) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// merge copies the argument's state onto a managed instance and returns that instance,
			// which is discarded here. The argument itself stays detached.
			hibernateSessionWrapper.getSession().merge(customerReportOutput);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Delete CustomerReportOutput
	 */
	public void deleteCustomerReportOutput(int customerReportOutputId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The lookup runs in its own session, so the object deleted below was loaded outside
			// this transaction.
			CustomerReportOutput customerReportOutput = selectCustomerReportOutput(customerReportOutputId);
			hibernateSessionWrapper.getSession().delete(customerReportOutput);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Any exception other than HibernateException is printed and swallowed. The
			// transaction is not flagged and the method returns normally.
			ExceptionHandler.displayOnConsole(e);
		} finally {
		    hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Delete CustomerReportOutput
	 */
	public void deleteCustomerReportOutput(CustomerReportOutput customerReportOutput){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(customerReportOutput);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Unlike the id variant, other exceptions are wrapped in a RuntimeException and
			// thrown, so a failure here always reaches the caller.
			throw new RuntimeException(e);
		} finally {
    		hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	
	
	/**
	 * List CustomerReportOutput
	 */
	@SuppressWarnings("unchecked")
	public List<CustomerReportOutput> listCustomerReportOutputs() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// With no restriction added, the Criteria selects every mapped row, and no ordering is
			// applied.
			Criteria criteria = hibernateSessionWrapper.getSession()
				.createCriteria(CustomerReportOutput.class);
			// The list is read before finally closes the session.
			List<CustomerReportOutput> customerReportOutputs = criteria.list();
				
			return customerReportOutputs;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
		
	
	public Set<CustomerReportOutput> selectCustomerReportOutputList() {
		return null;
	}
}
