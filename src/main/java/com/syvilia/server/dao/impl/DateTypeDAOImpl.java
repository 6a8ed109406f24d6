/*
 * Handles DateType rows through Hibernate, without a superclass: single-row insert, lookup, merge
 * and delete, a lookup limited to one question, and a list over several questions. Each method
 * opens its own session wrapper, transactional for writes and non-transactional for reads, and
 * closes it in finally. Writes call flagTransactionSuccessful only after the Hibernate call
 * returns, so closeTransactionSession learns whether the work completed. Deleting by id calls
 * selectDateType, so that path opens a second, read-only session while the write session is still
 * open.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.DateType;
import com.syvilia.server.domain.Question;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * DateType: Handles all database operations related to DateType
 */
public class DateTypeDAOImpl {

    /**
     * Persists in its own transaction. On failure the error is printed and rethrown.
     */
    public DateType insertDateType(DateType dateType) {

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();

        try{

            Session session = sessionWrapper.getSession();
            // persist makes the given instance itself managed, so the object returned below is the
            // one the caller passed in.
            session.persist(dateType);
            // Reached only when persist did not throw; an exception skips this step and goes
            // straight to the catch and then to finally.
            sessionWrapper.flagTransactionSuccessful();

        } catch(HibernateException e) {

            ExceptionHandler.displayOnConsole(e);
            throw e;

        } finally{

            sessionWrapper.closeTransactionSession();
        }

        return dateType;
    }

    /**
     * Returns null when no row has this id.
     */
    public DateType selectDateType(int dateTypeId) {

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try{

            Session session = sessionWrapper.getSession();
            return (DateType) session.get(DateType.class, dateTypeId);

        } catch(HibernateException e) {

            ExceptionHandler.displayOnConsole(e);
            throw e;

        } finally{

            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Copies the detached instance's state into the session through merge; the managed copy that
     * merge returns is discarded, so the caller's object stays detached.
     */
    public void updateDateType(DateType dateType){

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();

        try{

            Session session = sessionWrapper.getSession();
            session.merge(dateType);
            sessionWrapper.flagTransactionSuccessful();

        } catch(HibernateException e){

            ExceptionHandler.displayOnConsole(e);
            throw e;

        }finally{

            sessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Loads the row through a separate session, then deletes it in this transaction. A
     * HibernateException is printed and rethrown; any other exception is only printed.
     */
    public void deleteDateType(int dateTypeId) {

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();

        try{

            // Loaded in its own read session, which is already closed at this point, so the
            // instance is detached when it is handed to delete in this transaction.
            DateType dateType = selectDateType(dateTypeId);
            Session session = sessionWrapper.getSession();
            session.delete(dateType);
            sessionWrapper.flagTransactionSuccessful();

        } catch(HibernateException e) {

            ExceptionHandler.displayOnConsole(e);
            throw e;

        } catch(Exception e) {

            ExceptionHandler.displayOnConsole(e);

        } finally{

            sessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Deletes the given instance directly, without reloading it first. Any exception is printed and
     * rethrown.
     */
    public void deleteDateType(DateType dateType) {

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();

        try {

            Session session = sessionWrapper.getSession();
            session.delete(dateType);
            sessionWrapper.flagTransactionSuccessful();

        } catch(HibernateException e){

            ExceptionHandler.displayOnConsole(e);
            throw e;

        } catch(Exception e) {

            ExceptionHandler.displayOnConsole(e);
            // Any other exception reaches the caller wrapped in RuntimeException, whereas
            // deleteDateType(int) only prints such exceptions.
            throw new RuntimeException(e);

        } finally {

            sessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Matches both the id and the question, so a row whose id exists but belongs to another
     * question gives null: id 5 owned by question A, looked up with question B, returns null.
     */
    public DateType selectDateType(int dateTypeId, Question q) {

        DateType result = null;

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try {
            Session session = sessionWrapper.getSession();
            result = (DateType) session.createCriteria(DateType.class)
                    .add(Restrictions.eq("dateTypeId", dateTypeId))
                    .add(Restrictions.eq("question", q))
                    .uniqueResult();

        } catch (HibernateException e) {

            ExceptionHandler.displayOnConsole(e);
            throw e;

        } finally {

            sessionWrapper.closeNonTransactionSession();
        }

        return result;
    }

    /**
     * Lists the date types that belong to any of the given questions.
     */
    public List<DateType> listDateTypes(List<Question> questions) {

        // Stays null only if the query throws, and then the exception propagates rather than being
        // returned.
        List<DateType> result = null;
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try {

            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(DateType.class);
            // Restrictions.in turns the list into an SQL IN on the question reference, matching
            // the DateTypes of any listed question in no set order.
            criteria.add(Restrictions.in("question", questions));
            result = criteria.list();

        } catch (HibernateException e) {

            ExceptionHandler.displayOnConsole(e);
            throw e;

        } finally {

            sessionWrapper.closeNonTransactionSession();
        }

        return result;
    }
}
