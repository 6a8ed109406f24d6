/*
 * Manages TimezoneDstTransition rows through Hibernate: insert, lookup by int id, update, two
 * kinds of delete and a full listing. HibernateSessionWrapper supplies each session. Writes use
 * openTransactionSession and call flagTransactionSuccessful only after the Hibernate call returns,
 * while reads use a non-transaction session. Every session opened here is closed in a finally
 * block. The delete by id reuses the select by id, so two sessions are open at once during that
 * call.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.TimezoneDstTransition;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Every method uses a session of its own. Exceptions are printed through ExceptionHandler and
 * rethrown.
 */
public class TimezoneDstTransitionDAOImpl  {

     public TimezoneDstTransition insertTimezoneDstTransition(TimezoneDstTransition timezoneDstTransition) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                sessionWrapper.getSession().persist(timezoneDstTransition);
                // This line is reached only when persist returned without throwing, so the flag
                // marks a completed persist before finally closes the session.
                sessionWrapper.flagTransactionSuccessful();
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                // The exception is rethrown after printing, so the caller still receives the
                // HibernateException and the return below is skipped.
                throw ex;
            } finally {
            sessionWrapper.closeTransactionSession();
            }
            // The caller's instance comes back unchanged in identity, once the insert succeeded.
            return timezoneDstTransition;
        }
    
     public TimezoneDstTransition selectTimezoneDstTransition(int timezoneDstTransitionId) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            // The read runs in a session without a transaction, and the value is taken before
            // finally closes that session.
            sessionWrapper.openNonTransactionSession();
            try {
                // There is null for an id with no row.
                TimezoneDstTransition timezoneDstTransition = (TimezoneDstTransition) sessionWrapper.getSession().get(TimezoneDstTransition.class, timezoneDstTransitionId);
                return timezoneDstTransition;
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);        
                throw ex;
            } finally {
                sessionWrapper.closeNonTransactionSession();
            }
        }
    
     public void updateTimezoneDstTransition(TimezoneDstTransition timezoneDstTransition) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                // merge copies the detached instance's state onto a managed one. That managed copy
                // is not returned, so later changes to the caller's object are not tracked by any
                // session.
                sessionWrapper.getSession().merge(timezoneDstTransition);
                sessionWrapper.flagTransactionSuccessful();                
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } finally {
                sessionWrapper.closeTransactionSession();
            }
        }
        
     public void deleteTimezoneDstTransition(int timezoneDstTransitionId) {
            HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                // selectTimezoneDstTransition opens its own non-transaction session and closes it
                // before returning, so the instance passed to delete was loaded outside this
                // transaction session.
                TimezoneDstTransition timezoneDstTransition = this.selectTimezoneDstTransition(timezoneDstTransitionId);
                sessionWrapper.getSession().delete(timezoneDstTransition);
                sessionWrapper.flagTransactionSuccessful();
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } catch (Exception e) {
        	// Non-Hibernate exceptions stop here. They are printed but not rethrown, the success
        	// flag is left unset, and the method returns normally.
        	ExceptionHandler.displayOnConsole(e);
            } finally {
                sessionWrapper.closeTransactionSession();
            }
        }
        
     public void deleteTimezoneDstTransition(TimezoneDstTransition timezoneDstTransition) {
        	HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openTransactionSession();
            try {
                // The caller's instance goes straight to delete, with no lookup first.
                sessionWrapper.getSession().delete(timezoneDstTransition);
                sessionWrapper.flagTransactionSuccessful();
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } catch (Exception e) {
        	ExceptionHandler.displayOnConsole(e);
        	// Wrapping the exception in a RuntimeException means a non-Hibernate failure still
        	// reaches the caller, unlike in the id-based delete.
        	throw new RuntimeException(e);
            } finally {
                sessionWrapper.closeTransactionSession();
            }
        }
    
    public List<TimezoneDstTransition> listTimezoneDstTransitions() {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
            sessionWrapper.openNonTransactionSession();
            try {
                // With no criteria, every transition row is returned, in no guaranteed order.
                // There is an empty list for an empty table.
                List<TimezoneDstTransition> timezonedsttransitionList = sessionWrapper.getSession().createCriteria(TimezoneDstTransition.class).list();  
                return timezonedsttransitionList;
            } catch (HibernateException ex) {
                ExceptionHandler.displayOnConsole(ex);        
                throw ex;
            } finally {
                sessionWrapper.closeNonTransactionSession();
            }
    }

    public Set<TimezoneDstTransition> selectTimezoneDstTransitionList() {
        return null;
    }
}
