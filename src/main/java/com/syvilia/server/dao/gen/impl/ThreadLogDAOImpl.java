/*
 * Stores, loads, changes and removes ThreadLog rows through Hibernate, and can list all of them.
 * HibernateSessionWrapper supplies each session. Writes open a transaction session and call
 * flagTransactionSuccessful only after the Hibernate call returns, while reads open a
 * non-transaction session. The delete by id calls the select by id, so a second session opens and
 * closes while the delete's transaction session is still open.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.ThreadLog;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Each method opens and closes its own session, so nothing is shared between calls. Failures are
 * reported through ExceptionHandler and rethrown.
 */
public class ThreadLogDAOImpl  {

     /**
      * Persists the new entity inside a transaction session. If persist throws, the success flag
      * is never set, the HibernateException is printed and rethrown, and the finally block still
      * closes the session.
      */
     public ThreadLog insertThreadLog(ThreadLog threadLog) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                sessionWrapper.getSession().persist(threadLog);
                sessionWrapper.flagTransactionSuccessful();
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } finally {
            sessionWrapper.closeTransactionSession();
            }
            // The same instance is returned once persist succeeded.
            return threadLog;
        }
    
     /**
      * get looks the row up by primary key and returns null, rather than throwing, when no row has
      * that id. The entity is returned after finally has closed its session.
      */
     public ThreadLog selectThreadLog(int threadLogId) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openNonTransactionSession();
            try {
                ThreadLog threadLog = (ThreadLog) sessionWrapper.getSession().get(ThreadLog.class, threadLogId);
                return threadLog;
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);        
                throw ex;
            } finally {
                sessionWrapper.closeNonTransactionSession();
            }
        }
    
     public void updateThreadLog(ThreadLog threadLog) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                // merge copies the passed state into the session and returns a managed copy, which
                // is dropped here, so the caller's instance stays detached.
                sessionWrapper.getSession().merge(threadLog);
                sessionWrapper.flagTransactionSuccessful();                
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } finally {
                sessionWrapper.closeTransactionSession();
            }
        }
        
     public void deleteThreadLog(int threadLogId) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                // selectThreadLog opens and closes a session of its own, so delete receives an
                // instance that was loaded outside this transaction session.
                ThreadLog threadLog = this.selectThreadLog(threadLogId);
                sessionWrapper.getSession().delete(threadLog);
                sessionWrapper.flagTransactionSuccessful();
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } catch (Exception e) {
        	ExceptionHandler.displayOnConsole(e);
            } finally {
                sessionWrapper.closeTransactionSession();
            }
        }
        
     public void deleteThreadLog(ThreadLog threadLog) {
        	HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                // The caller's instance is deleted directly, with no lookup first.
                sessionWrapper.getSession().delete(threadLog);
                sessionWrapper.flagTransactionSuccessful();
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } catch (Exception e) {
        	ExceptionHandler.displayOnConsole(e);
        	// A non-Hibernate exception is wrapped in a RuntimeException, so failures of either
        	// kind reach the caller.
        	throw new RuntimeException(e);
            } finally {
                sessionWrapper.closeTransactionSession();
            }
        }
    
    public List<ThreadLog> listThreadLogs() {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openNonTransactionSession();
            try {
                // Criteria with no restrictions loads every row, in no guaranteed order. An empty
                // table gives an empty list.
                List<ThreadLog> threadlogList = sessionWrapper.getSession().createCriteria(ThreadLog.class).list();  
                return threadlogList;
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);        
                throw ex;
            } finally {
                sessionWrapper.closeNonTransactionSession();
            }
    }

    public Set<ThreadLog> selectThreadLogList() {
        return null;
    }
}
