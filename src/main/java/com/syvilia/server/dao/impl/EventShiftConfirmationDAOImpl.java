package com.syvilia.server.dao.impl;

import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;

public class EventShiftConfirmationDAOImpl {
    
    /**
     * Deactivates the confirmations of the given event shift role that have a confirmation date.
     * @param eventShiftRoleId id of the event shift role
     */
    public void deleteShiftConfirmation(int eventShiftRoleId)
    {
        // The success flag is set only after executeUpdate returns. A HibernateException is printed
        // and rethrown.
        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openTransactionSession();
        try
        {
            // Only confirmations that already have a confirmation date are switched off. Rows with
            // a null date_confirmed keep their active state.
            String sql = " update \t\t\t\t\t\t" +
                "   event_shift_confirmation " +
                "\t set\t\t\t\t\t\t\t\t" +
                "is_active = false\t\t\t" +
                " where\t\t\t\t\t\t\t\t" +
                "event_shift_role_id =?" +
                "\t\t   and date_confirmed is not null";

            SQLQuery q = hibernateSession.getSession().createSQLQuery(sql);
            q.setInteger(0,eventShiftRoleId);
            q.executeUpdate();
            hibernateSession.flagTransactionSuccessful();
            
        }
        catch(HibernateException e)
        {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally
        {
            hibernateSession.closeTransactionSession();
        }
        
    
    }
}
