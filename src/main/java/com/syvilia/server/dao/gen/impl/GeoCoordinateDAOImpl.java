package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.GeoCoordinate;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * DAO implementation for GeoCoordinate
 */

public class GeoCoordinateDAOImpl {

    /**
     * Calls persist() on the GeoCoordinate object
     * to save it to the database.
     *
     * @param geoCoordinate
     * @see com.syvilia.server.domain.gen.GeoCoordinate
     */
    public GeoCoordinate insertGeoCoordinate(final GeoCoordinate geoCoordinate){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // persist makes this same instance managed, so an identifier generated for it is set
            // on the object returned below rather than on a copy.
            hibernateSessionWrapper.getSession().persist(geoCoordinate);
            // The flag is set only after persist returns, so if persist throws,
            // closeTransactionSession runs with the flag never set.
            hibernateSessionWrapper.flagTransactionSuccessful();

        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
        // This is reached only on success; a caught HibernateException is rethrown.
        return geoCoordinate;
    }

    /**
     * Returns the GeoCoordinate object for the ID
     * passed in as an argument
     *
     * @param geoCoordinateId
     * @see com.syvilia.server.domain.gen.GeoCoordinate
     */
    public GeoCoordinate selectGeoCoordinate(final long geoCoordinateId){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // get returns null when no row has this ID. The long is boxed to Long, which has to
            // match the mapped identifier type. The session closes in finally before the caller
            // sees the result, so lazily mapped associations not yet loaded cannot be loaded
            // afterwards.
            return (GeoCoordinate) hibernateSessionWrapper.getSession().get(GeoCoordinate.class, geoCoordinateId);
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
     * Calls merge() on the GeoCoordinate object
     * to update its corresponding row in the
     * database with the object's state.
     *
     * @param geoCoordinate
     * @see com.syvilia.server.domain.gen.GeoCoordinate
     */
    public void updateGeoCoordinate(final GeoCoordinate geoCoordinate){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // merge copies the state onto a managed instance and returns that instance. The result
            // is dropped here, so the argument itself stays detached.
            hibernateSessionWrapper.getSession().merge(geoCoordinate);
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
     * Calls delete() on the GeoCoordinate corresponding to the ID
     * passed in as an argument.
     *
     * @param geoCoordinateId
     * @see com.syvilia.server.domain.gen.GeoCoordinate
     */
    public void deleteGeoCoordinate(final long geoCoordinateId){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // The lookup opens and closes its own session, so the loaded object is already
            // detached when it is handed to delete in this transaction's session.
            GeoCoordinate geoCoordinate = this.selectGeoCoordinate(geoCoordinateId);
            hibernateSessionWrapper.getSession().delete(geoCoordinate);
            hibernateSessionWrapper.flagTransactionSuccessful();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        catch (Exception e) {
            // if the GeoCoordinate object is not found
            ExceptionHandler.displayOnConsole(e);
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Calls delete() on the GeoCoordinate object passed in
     * as an argument to mark it for deletion.
     *
     * @param geoCoordinate
     * @see com.syvilia.server.domain.gen.GeoCoordinate
     */
    public void deleteGeoCoordinate(final GeoCoordinate geoCoordinate){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            hibernateSessionWrapper.getSession().delete(geoCoordinate);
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
     * Returns a List of all GeoCoordinate objects
     * from the database
     *
     * @see com.syvilia.server.domain.gen.GeoCoordinate
     */
    @SuppressWarnings("unchecked")
    public List<GeoCoordinate> listGeoCoordinates(){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // An empty table gives an empty list.
            // No order is set, so rows come in whatever order the database
            // returns them.
            return hibernateSessionWrapper.getSession().createCriteria(GeoCoordinate.class).list();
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
     * @see com.syvilia.server.domain.gen.GeoCoordinate
     */
    public Set<GeoCoordinate> selectGeoCoordinateList(){
        return null;
    }
}
