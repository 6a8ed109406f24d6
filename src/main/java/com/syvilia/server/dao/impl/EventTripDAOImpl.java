/*
 * Lists trips for one event, organization and user account with a Criteria query on EventTrip. The
 * query runs in a non-transactional session that is opened per call and closed in finally; a
 * HibernateException is printed and rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventTrip;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class EventTripDAOImpl extends com.syvilia.server.dao.gen.impl.EventTripDAOImpl
{

    /**
     * Event, organization and user account must all match. When activeOnly is false, inactive
     * trips are included.
     */
    public List<EventTrip> listEventTrips(Event event, Organization organization, UserAccount userAccount, boolean activeOnly)
    {
        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();

        try {
            Criteria c = hibernateSession.getSession().createCriteria(EventTrip.class);
            c.add(Restrictions.eq("event", event));
            c.add(Restrictions.eq("organization", organization));
            c.add(Restrictions.eq("userAccount", userAccount));
            if(activeOnly) {
            c.add(Restrictions.eq("isActive", true));
            }
            // No order is set on the Criteria, so the list comes back in whatever order the
            // database returns.
            return (List<EventTrip>)c.list();
        } catch(HibernateException e)
        {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally
        {
            // Runs whether list succeeds or throws, so the session is closed either way.
            hibernateSession.closeNonTransactionSession();
        }

    }
}
