/*
 * Stores, fetches, updates, deletes and lists CustomerReport rows through Hibernate. Each method
 * creates its own HibernateSessionWrapper, so calls share no session and the class holds no state.
 * Writes open a transaction session, flag success only after persist, merge or delete returned,
 * and close it in finally. Reads open and close a non-transaction session. Wherever
 * HibernateException is caught, it is printed and rethrown.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

public class CustomerReportDAOImpl {

/**
 * Returns the argument only once persist succeeded, because failures are printed and rethrown.
 */
public com.syvilia.server.domain.gen.CustomerReport insertCustomerReport(com.syvilia.server.domain.gen.CustomerReport customerReport){
		
				HibernateSessionWrapper hsw = new HibernateSessionWrapper();
				hsw.openTransactionSession();
				try{
					hsw.getSession().persist(customerReport);
					hsw.flagTransactionSuccessful();
				} 
				catch (HibernateException e) {
					ExceptionHandler.displayOnConsole(e);
					throw e;
				} finally{
					hsw.closeTransactionSession();
				}
				return customerReport;
			}

public com.syvilia.server.domain.gen.CustomerReport selectCustomerReport(int customerReportId){
		
				HibernateSessionWrapper hsw = new HibernateSessionWrapper();
				hsw.openNonTransactionSession();
				try{
					// This is a get by boxed primary key, so an absent id yields null rather than
					// an exception.
					com.syvilia.server.domain.gen.CustomerReport customerReport = (com.syvilia.server.domain.gen.CustomerReport) hsw.getSession().get(
							com.syvilia.server.domain.gen.CustomerReport.class,
				            new Integer(customerReportId));
					
					return customerReport;
				}	
				catch (HibernateException e) {
					ExceptionHandler.displayOnConsole(e);
					throw e;
				} finally {
					hsw.closeNonTransactionSession();
				}
			}

public void updateCustomerReport(com.syvilia.server.domain.gen.CustomerReport customerReport){
		
				HibernateSessionWrapper hsw = new HibernateSessionWrapper();
				hsw.openTransactionSession();
				try{
					// The managed copy returned by merge is not used, and the argument does not
					// become associated with the session.
					hsw.getSession().merge(customerReport);
					hsw.flagTransactionSuccessful();
				} 
				catch (HibernateException e) {
					ExceptionHandler.displayOnConsole(e);
					throw e;
				} finally{
					hsw.closeTransactionSession();
				}
			}

public void deleteCustomerReport(int customerReportId){
		
				HibernateSessionWrapper hsw = new HibernateSessionWrapper();
				hsw.openTransactionSession();
				try{
					// selectCustomerReport prints and rethrows a HibernateException, and the catch
					// below prints it again before rethrowing, so one failure shows twice on the
					// console.
					com.syvilia.server.domain.gen.CustomerReport customerReport = selectCustomerReport(customerReportId);
					
					hsw.getSession().delete(customerReport);
					hsw.flagTransactionSuccessful();
				} 
				catch (HibernateException e) {
					ExceptionHandler.displayOnConsole(e);
					throw e;
				}
				catch (Exception e){
					// Non-Hibernate failures are printed and the method returns normally, with the
					// transaction left unflagged when the finally block closes it.
					ExceptionHandler.displayOnConsole(e);
				} finally{
					hsw.closeTransactionSession();
				}
			}

public void deleteCustomerReport(com.syvilia.server.domain.gen.CustomerReport customerReport){
		
					HibernateSessionWrapper hsw = new HibernateSessionWrapper();
					hsw.openTransactionSession();
					try{
						
						hsw.getSession().delete(customerReport);
						hsw.flagTransactionSuccessful();
					} 
					catch (HibernateException e) {
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}
					catch (Exception e){
						ExceptionHandler.displayOnConsole(e);
						// The unchecked wrapper keeps the original exception as its cause.
						throw new RuntimeException(e);
					} finally{
						hsw.closeTransactionSession();
					}
				}

/**
 * Returns all reports, unordered. The list is empty when there are none.
 */
public List<com.syvilia.server.domain.gen.CustomerReport> listCustomerReports(){
			List<com.syvilia.server.domain.gen.CustomerReport> customerReports;
			
			HibernateSessionWrapper hsw = new HibernateSessionWrapper();
			hsw.openNonTransactionSession();
			try{
				// A Criteria without restrictions selects every row.
				customerReports = hsw.getSession().createCriteria(com.syvilia.server.domain.gen.CustomerReport.class).list();
				return customerReports;
			} 
			catch (HibernateException e) {
				ExceptionHandler.displayOnConsole(e);
				throw e;
			} finally{
				hsw.closeNonTransactionSession();
			}
		}

public Set<com.syvilia.server.domain.gen.CustomerReport> selectCustomerReportList(){
		
		//not yet implemented.

				return null;
	}
}
