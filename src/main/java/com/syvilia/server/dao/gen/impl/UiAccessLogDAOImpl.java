/*
 * Stores, reads, changes and removes UiAccessLog rows through Hibernate, keyed by long ids, and
 * lists all of them. Each write opens a transaction session from HibernateSessionWrapper and flags
 * success only after the Hibernate call returns. Each read opens a non-transaction session. Every
 * session is closed in finally. Deleting by id first runs the select by id in a session of its
 * own, and skips the delete when that select finds nothing.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.UiAccessLog;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Every method runs in a session it opens and closes itself. Exceptions are printed via
 * ExceptionHandler and rethrown.
 */
public class UiAccessLogDAOImpl  {

     public UiAccessLog insertUiAccessLog(UiAccessLog uiAccessLog) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                // A failing persist leaves the success flag unset, and its HibernateException is
                // printed and rethrown after finally closes the session.
                sessionWrapper.getSession().persist(uiAccessLog);
                sessionWrapper.flagTransactionSuccessful();
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } finally {
            sessionWrapper.closeTransactionSession();
            }
            // The same instance is returned on success.
            return uiAccessLog;
        }
    
     public UiAccessLog selectUiAccessLog(long uiAccessLogId) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            // The read is done outside any transaction, and the session is closed in finally after
            // the result has been taken.
            sessionWrapper.openNonTransactionSession();
            try {
                // The long id is boxed to Long for get. There is null when no row has this id.
                UiAccessLog uiAccessLog = (UiAccessLog) sessionWrapper.getSession().get(UiAccessLog.class, uiAccessLogId);
                return uiAccessLog;
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);        
                throw ex;
            } finally {
                sessionWrapper.closeNonTransactionSession();
            }
        }
    
     public void updateUiAccessLog(UiAccessLog uiAccessLog) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                // merge applies the instance's state through a managed copy that this method
                // discards, so the caller's object stays detached.
                sessionWrapper.getSession().merge(uiAccessLog);
                sessionWrapper.flagTransactionSuccessful();                
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } finally {
                sessionWrapper.closeTransactionSession();
            }
        }
        
     public void deleteUiAccessLog(long uiAccessLogId) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                // selectUiAccessLog opens and closes its own session, so the entity handed to
                // delete was loaded outside this transaction session.
                UiAccessLog uiAccessLog = this.selectUiAccessLog(uiAccessLogId);
                // A missing id is skipped: no delete runs, the success flag stays unset, and the
                // method returns without error.
                if (uiAccessLog != null) {
                    sessionWrapper.getSession().delete(uiAccessLog);
                    sessionWrapper.flagTransactionSuccessful();
                }
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } catch (Exception e) {
        	// Non-Hibernate exceptions are printed and not rethrown, so they end the call silently
        	// with the flag unset.
        	ExceptionHandler.displayOnConsole(e);
            } finally {
                sessionWrapper.closeTransactionSession();
            }
        }
        
     public void deleteUiAccessLog(UiAccessLog uiAccessLog) {
        	HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                // The given instance is deleted directly, with no lookup or null check first.
                sessionWrapper.getSession().delete(uiAccessLog);
                sessionWrapper.flagTransactionSuccessful();
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } catch (Exception e) {
        	ExceptionHandler.displayOnConsole(e);
        	// Non-Hibernate failures are wrapped in a RuntimeException, so this delete always
        	// surfaces the exceptions it catches.
        	throw new RuntimeException(e);
            } finally {
                sessionWrapper.closeTransactionSession();
            }
        }
    
    public List<UiAccessLog> listUiAccessLogs() {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openNonTransactionSession();
            try {
                // Without restrictions every access log row is loaded, in no set order. An empty
                // table gives an empty list.
                List<UiAccessLog> uiaccesslogList = sessionWrapper.getSession().createCriteria(UiAccessLog.class).list();  
                return uiaccesslogList;
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);        
                throw ex;
            } finally {
                sessionWrapper.closeNonTransactionSession();
            }
    }

    public Set<UiAccessLog> selectUiAccessLogList() {
        return null;
    }
}
