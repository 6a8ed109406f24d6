/*
 * Handles TimezoneHistory rows through Hibernate with insert, select by int id, update, delete by
 * id or by instance, and a full list. Writes run in a transaction session from
 * HibernateSessionWrapper and call flagTransactionSuccessful only after the Hibernate call
 * returns. Reads run in a non-transaction session. Each method closes its session in finally.
 * Deleting by id first calls the select by id, which opens and closes a second session inside the
 * open transaction session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.TimezoneHistory;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Each call opens and closes its own session. Errors are reported through ExceptionHandler and
 * rethrown.
 */
public class TimezoneHistoryDAOImpl  {

     public TimezoneHistory insertTimezoneHistory(TimezoneHistory timezoneHistory) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                // If persist throws, the success flag below is skipped, the exception is printed
                // and rethrown, and the finally block still closes the session.
                sessionWrapper.getSession().persist(timezoneHistory);
                sessionWrapper.flagTransactionSuccessful();
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } finally {
            sessionWrapper.closeTransactionSession();
            }
            // The passed instance is returned only once persist succeeded.
            return timezoneHistory;
        }
    
     public TimezoneHistory selectTimezoneHistory(int timezoneHistoryId) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            // The lookup needs no transaction, so a non-transaction session is opened and then
            // closed in finally once the result is taken.
            sessionWrapper.openNonTransactionSession();
            try {
                // get yields null when the id has no row.
                TimezoneHistory timezoneHistory = (TimezoneHistory) sessionWrapper.getSession().get(TimezoneHistory.class, timezoneHistoryId);
                return timezoneHistory;
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);        
                throw ex;
            } finally {
                sessionWrapper.closeNonTransactionSession();
            }
        }
    
     public void updateTimezoneHistory(TimezoneHistory timezoneHistory) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                // merge writes the passed state through a managed copy that is discarded here, so
                // the caller's instance remains detached after the call.
                sessionWrapper.getSession().merge(timezoneHistory);
                sessionWrapper.flagTransactionSuccessful();                
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } finally {
                sessionWrapper.closeTransactionSession();
            }
        }
        
     public void deleteTimezoneHistory(int timezoneHistoryId) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                // The lookup uses its own session, separate from this transaction session, and
                // that session is closed by the time delete receives the entity.
                TimezoneHistory timezoneHistory = this.selectTimezoneHistory(timezoneHistoryId);
                sessionWrapper.getSession().delete(timezoneHistory);
                sessionWrapper.flagTransactionSuccessful();
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } catch (Exception e) {
        	// Only HibernateException is rethrown. Any other exception is printed and swallowed,
        	// so the transaction session closes without the success flag and the caller gets a
        	// normal return.
        	ExceptionHandler.displayOnConsole(e);
            } finally {
                sessionWrapper.closeTransactionSession();
            }
        }
        
     public void deleteTimezoneHistory(TimezoneHistory timezoneHistory) {
        	HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                // The given instance is deleted as passed, with no lookup.
                sessionWrapper.getSession().delete(timezoneHistory);
                sessionWrapper.flagTransactionSuccessful();
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } catch (Exception e) {
        	ExceptionHandler.displayOnConsole(e);
        	// The exception is rewrapped as a RuntimeException, so this delete reports
        	// non-Hibernate failures to the caller as well.
        	throw new RuntimeException(e);
            } finally {
                sessionWrapper.closeTransactionSession();
            }
        }
    
    public List<TimezoneHistory> listTimezoneHistories() {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openNonTransactionSession();
            try {
                // The unrestricted criteria load all history rows, unordered. There is an empty
                // list when none exist.
                List<TimezoneHistory> timezonehistoryList = sessionWrapper.getSession().createCriteria(TimezoneHistory.class).list();  
                return timezonehistoryList;
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);        
                throw ex;
            } finally {
                sessionWrapper.closeNonTransactionSession();
            }
    }

    public Set<TimezoneHistory> selectTimezoneHistoryList() {
        return null;
    }
}
