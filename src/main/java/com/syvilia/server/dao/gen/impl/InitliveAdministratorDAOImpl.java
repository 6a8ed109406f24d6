package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.InitliveAdministrator;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * DAO implementation for InitliveAdministrator
 */

public class InitliveAdministratorDAOImpl {

    /**
     * Calls persist() on the InitliveAdministrator object
     * to save it to the database.
     *
     * @param initliveAdministrator
     * @see com.syvilia.server.domain.gen.InitliveAdministrator
     */
    public InitliveAdministrator insertInitliveAdministrator(final InitliveAdministrator initliveAdministrator){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // persist makes this same instance managed, so a generated identifier ends up on the
            // object the caller gets back.
            hibernateSessionWrapper.getSession().persist(initliveAdministrator);
            // The flag is set last, so any exception thrown by persist leaves it unset when the
            // session is closed in finally.
            hibernateSessionWrapper.flagTransactionSuccessful();

        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
        // The argument is returned once persist succeeded, because a HibernateException is printed
        // and rethrown.
        return initliveAdministrator;
    }

    /**
     * Returns the InitliveAdministrator object for the ID
     * passed in as an argument
     *
     * @param initliveAdministratorId
     * @see com.syvilia.server.domain.gen.InitliveAdministrator
     */
    public InitliveAdministrator selectInitliveAdministrator(final int initliveAdministratorId){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // The int is boxed to Integer, which has to match the mapped identifier type. get
            // returns null when no row has this ID. Associations mapped lazily cannot be loaded
            // once the finally block has closed the session.
            return (InitliveAdministrator) hibernateSessionWrapper.getSession().get(InitliveAdministrator.class, initliveAdministratorId);
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Calls merge() on the InitliveAdministrator object
     * to update its corresponding row in the
     * database with the object's state.
     *
     * @param initliveAdministrator
     * @see com.syvilia.server.domain.gen.InitliveAdministrator
     */
    public void updateInitliveAdministrator(final InitliveAdministrator initliveAdministrator){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // merge returns a managed copy, which is discarded here. Changes made later to the
            // argument are not tracked.
            hibernateSessionWrapper.getSession().merge(initliveAdministrator);
            hibernateSessionWrapper.flagTransactionSuccessful();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Calls delete() on the InitliveAdministrator corresponding to the ID
     * passed in as an argument.
     *
     * @param initliveAdministratorId
     * @see com.syvilia.server.domain.gen.InitliveAdministrator
     */
    public void deleteInitliveAdministrator(final int initliveAdministratorId){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // selectInitliveAdministrator uses a separate non-transactional session, so the
            // instance passed to delete is detached from this session.
            InitliveAdministrator initliveAdministrator = this.selectInitliveAdministrator(initliveAdministratorId);
            hibernateSessionWrapper.getSession().delete(initliveAdministrator);
            hibernateSessionWrapper.flagTransactionSuccessful();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        catch (Exception e) {
            // if the InitliveAdministrator object is not found
            ExceptionHandler.displayOnConsole(e);
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Calls delete() on the InitliveAdministrator object passed in
     * as an argument to mark it for deletion.
     *
     * @param initliveAdministrator
     * @see com.syvilia.server.domain.gen.InitliveAdministrator
     */
    public void deleteInitliveAdministrator(final InitliveAdministrator initliveAdministrator){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // delete accepts a detached instance. Any other exception, such as a runtime exception
            // from bad input, falls to the second catch and is printed and rethrown.
            hibernateSessionWrapper.getSession().delete(initliveAdministrator);
            hibernateSessionWrapper.flagTransactionSuccessful();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Returns a List of all InitliveAdministrator objects
     * from the database
     *
     * @see com.syvilia.server.domain.gen.InitliveAdministrator
     */
    @SuppressWarnings("unchecked")
    public List<InitliveAdministrator> listInitliveAdministrators(){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // This selects every row without an order. The result is an empty list when there are
            // none.
            return hibernateSessionWrapper.getSession().createCriteria(InitliveAdministrator.class).list();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Not implemented; always returns null.
     *
     * @see com.syvilia.server.domain.gen.InitliveAdministrator
     */
    public Set<InitliveAdministrator> selectInitliveAdministratorList(){
        return null;
    }

}
