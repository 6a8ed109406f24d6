/*
 * Loads shift colors from the database, each method through a Hibernate Criteria on
 * EventShiftColor that also joins systemColor, so it is read together with each color. Every
 * method opens its own non-transactional session via HibernateSessionWrapper and closes it in
 * finally, and prints then rethrows any HibernateException. The two list methods share one join
 * path and the same active filters, and differ only in whether the venue is matched through its
 * event or directly.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftColor;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class EventShiftColorDAOImpl
    extends com.syvilia.server.dao.gen.impl.EventShiftColorDAOImpl{

    /**
     * Returns the shift's color with systemColor loaded in the same query. No row gives null. More
     * than one row makes uniqueResult throw a HibernateException, which is printed and rethrown.
     */
    public EventShiftColor selectSystemColorByEventShift(EventShift eventShift) {
        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        EventShiftColor eventShiftColor = null;
        hibernateSession.openNonTransactionSession();
        try {
            Criteria c = hibernateSession.getSession().createCriteria(EventShiftColor.class);
            c.add(Restrictions.eq("eventShift", eventShift));
            c.setFetchMode("systemColor", FetchMode.JOIN);
            eventShiftColor = (EventShiftColor) c.uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            // Rethrowing after printing lets the caller see the failure; the finally block still
            // closes the session before the exception leaves the method.
            throw e;
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
        return eventShiftColor;

    }
        /**
         * Walks color to shift, location-shift, location and venue, and keeps only rows where all
         * five are active and the venue belongs to the event. A shift placed at several matching
         * locations is returned once.
         */
        public List<EventShiftColor> listEventShiftColorByEvent(Event event){

        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();
        try {
            Criteria c = hibernateSession.getSession().createCriteria(EventShiftColor.class);
            // createAlias joins are inner joins by default, so a color is left out entirely if its
            // shift has no location-shift row or its location has no venue.
            c.createAlias("eventShift", "a");
            c.createAlias("a.eventLocationShifts", "b");
            c.createAlias("b.eventLocation", "c");
            c.createAlias("c.eventVenue", "d");
            // The unprefixed property refers to the root EventShiftColor, so the color row itself
            // must be active too.
            c.add(Restrictions.eq("isActive", true));
            c.add(Restrictions.eq("a.isActive", true));
            c.add(Restrictions.eq("b.isActive", true));
            c.add(Restrictions.eq("c.isActive", true));
            c.add(Restrictions.eq("d.isActive", true));
            // Compares the venue's event association, which Hibernate matches by the event's
            // identifier.
            c.add(Restrictions.eq("d.event", event));
            c.setFetchMode("systemColor", FetchMode.JOIN);
            c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            return (List<EventShiftColor>) c.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
    }
        
        /**
         * Uses the same join path and five active checks as listEventShiftColorByEvent, but
         * restricts to one venue instead of every venue of an event. A shift linked to several
         * active locations in that venue still comes back once.
         */
        public List<EventShiftColor> listEventShiftColorByEventVenue(EventVenue eventVenue){
        
         HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();
        try {
            Criteria c = hibernateSession.getSession().createCriteria(EventShiftColor.class);
            c.createAlias("eventShift", "a");
            c.createAlias("a.eventLocationShifts", "b");
            c.createAlias("b.eventLocation", "c");
            c.createAlias("c.eventVenue", "d");
            c.add(Restrictions.eq("isActive", true));
            c.add(Restrictions.eq("a.isActive", true));
            c.add(Restrictions.eq("b.isActive", true));
            c.add(Restrictions.eq("c.isActive", true));
            c.add(Restrictions.eq("d.isActive", true));
            // Restricts on the location's venue reference; the d alias is still needed because its
            // join is what lets d.isActive require the venue itself to be active.
            c.add(Restrictions.eq("c.eventVenue", eventVenue));
            c.setFetchMode("systemColor", FetchMode.JOIN);
            c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            return (List<EventShiftColor>) c.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
    }
          

}
