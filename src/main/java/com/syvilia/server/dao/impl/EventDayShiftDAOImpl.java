/*
 * Reads EventDayShift rows, which link an event day to an event shift, through Hibernate Criteria
 * queries added to the inherited DAO. Each method opens a non-transaction session, runs one query
 * and closes the session in finally, printing and rethrowing any HibernateException. The lookups
 * differ in how much of the object graph they load: the list by day id join-fetches shifts down to
 * their role user accounts, the lookup by id fetches the day, its event and the shift, and the
 * other methods fetch nothing extra. Single-row lookups return null when nothing matches and throw
 * through uniqueResult when several rows do.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDayShift;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class EventDayShiftDAOImpl extends com.syvilia.server.dao.gen.impl.EventDayShiftDAOImpl {

    public List<EventDayShift> listEventDayShiftsByEventDay(int eventDayId) {

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try {

            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(EventDayShift.class);
            // Joining the roles and user-account collections repeats each day shift once per
            // joined row, and the transformer folds them back to one instance each: a day shift
            // with 2 roles of 3 accounts each yields 6 rows but one EventDayShift.
            criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            criteria.setFetchMode("eventShift", FetchMode.JOIN);
            // Each nested path is fetched in the same SQL, so the shift, its roles, each role's
            // eventRole, and the accounts with their eventUserAccount are loaded before the
            // session closes.
            criteria.setFetchMode("eventShift.eventShiftRoles", FetchMode.JOIN);
            criteria.setFetchMode("eventShift.eventShiftRoles.eventRole", FetchMode.JOIN);
            criteria.setFetchMode("eventShift.eventShiftRoles.eventShiftRoleUserAccounts", FetchMode.JOIN);
            criteria.setFetchMode("eventShift.eventShiftRoles.eventShiftRoleUserAccounts.eventUserAccount", FetchMode.JOIN);
            // Filters on the day's id through the association path, so the caller needs only the
            // number, not an EventDay instance.
            criteria.add(Restrictions.eq("eventDay.eventDayId", eventDayId));

            List<EventDayShift> result = criteria.list();

            return result;

        } catch (HibernateException e) {

            ExceptionHandler.displayOnConsole(e);
            throw e;

        } finally {

            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Loads one day shift with its day, the day's event and its shift fetched eagerly. Returns
     * null when no row matches.
     */
    public EventDayShift selectEventDayShiftById(int id) {

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try {

            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(EventDayShift.class);
            criteria.add(Restrictions.eq("eventDayShiftId", id));
            // The day, its event and the shift are join-fetched, so they are loaded with the row
            // before the session closes.
            criteria.setFetchMode("eventDay", FetchMode.JOIN);
            criteria.setFetchMode("eventShift", FetchMode.JOIN);
            criteria.setFetchMode("eventDay.event", FetchMode.JOIN);

            return (EventDayShift) criteria.uniqueResult();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Returns the day shift of a shift. If more than one row matches, uniqueResult throws; that is
     * printed and rethrown.
     */
    public EventDayShift selectEventDayShift(EventShift eventShift, boolean includeInactive) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(EventDayShift.class);
            criteria.add(Restrictions.eq("eventShift", eventShift));

            // The day and the shift are joined only when inactive rows are excluded: the aliases
            // make inner joins, and a day shift whose day or shift is inactive is dropped, which
            // gives null.
            if(!includeInactive){
                criteria.createAlias("eventDay", "a");
                criteria.createAlias("eventShift", "b");
                criteria.add(Restrictions.eq("a.isActive", true));
                criteria.add(Restrictions.eq("b.isActive", true));

            }

            return (EventDayShift) criteria.uniqueResult();

        } catch (HibernateException e) {ExceptionHandler.displayOnConsole(e); throw e;}
        finally {sessionWrapper.closeNonTransactionSession();}
    }

    /**
     * Returns only the day shifts themselves, with no associations fetched.
     */
    public List<EventDayShift> listEventDayShiftsByEventDayNoJOIN(EventDay eventDay) {

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try {

            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(EventDayShift.class);
            criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

            // Matches on the EventDay association itself, so only that instance's identifier is
            // used in the SQL.
            criteria.add(Restrictions.eq("eventDay", eventDay));

            List<EventDayShift> result = criteria.list();

            return result;

        } catch (HibernateException e) {

            ExceptionHandler.displayOnConsole(e);
            throw e;

        } finally {

            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Returns the day shifts whose shift id is in the list.
     */
    public List<EventDayShift> listEventDayShiftsByEventShiftIds(List<Integer> eventShiftIds) {

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try{
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(EventDayShift.class);
            // The alias joins the shift so that its id can be matched with IN; ids 4 and 9 return
            // the day shifts of those two shifts, in no set order.
            criteria.createAlias("eventShift","a");
            criteria.add(Restrictions.in("a.eventShiftId", eventShiftIds));
            return criteria.list();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally{
            sessionWrapper.closeNonTransactionSession();
        }
    }
}
