/*
 * Adds queries for EventDay rows to the inherited DAO: the days of one event, a day count, the
 * days of events a user is assigned to, and the days of a list of events. Each method opens its
 * own non-transaction session, runs one Criteria or native SQL query, prints and rethrows a
 * HibernateException, and closes the session in finally. The Criteria lists come back ordered by
 * dayDate ascending, while the native user query sets no order.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class EventDayDAOImpl extends com.syvilia.server.dao.gen.impl.EventDayDAOImpl {

    /**
     * Returns the days of one event ordered by dayDate; with includeInactive false only active
     * days are kept, and with true every day of the event is returned.
     */
    public List<EventDay> listEventDays(Event event, boolean includeInactive) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try{
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(EventDay.class);
            criteria.add(Restrictions.eq("event", event));
            if(!includeInactive) criteria.add(Restrictions.eq("isActive", true));
            criteria.addOrder(Order.asc("dayDate"));

            return criteria.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally{
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Counts the days of one event, either all of them or only the active ones.
     */
    public Long countEventDays(Event event, boolean activeOnly) {

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try{

            String sql = "select count(*) from event_day where event_id = $[eventId]";
            // Builds the query in steps: event 42 with activeOnly true gives select count(*) from
            // event_day where event_id = 42 and is_active = true;
            sql = activeOnly ? sql + " and is_active = true" : sql;
            sql = sql + ";";
            sql = sql.replace("$[eventId]", event.getEventId() + "");

            // count(*) comes back as whatever numeric type the driver maps it to, so it is read as
            // Number and converted with longValue; an event with no days gives 0, not null.
            Number result = (Number) sessionWrapper.getSession().createSQLQuery(sql).uniqueResult();
            return result.longValue();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally{
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Returns the active days of events that the active user is actively assigned to.
     */
    public List<EventDay> listEventDays(UserAccount userAccount) {

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try{

            // Rows of inactive assignments, inactive users and inactive days are filtered out; the
            // event row itself is not joined, so its active flag plays no part.
            String sql = "select a.* from event_day a join event_user_account b on b.event_id = a.event_id join user_account c on c.user_account_id = b.user_account_id " +
                    "where a.is_active = true and b.is_active = true and c.is_active = true and c.user_account_id = $[userAccountId];";

            sql = sql.replace("$[userAccountId]", userAccount.getUserAccountId() + "");

            return sessionWrapper.getSession().createSQLQuery(sql)
                    .addEntity("EventDay", EventDay.class)
                    .list();

        }catch(HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    public List<EventDay> listEventDays(List<Event> events){

        // Returns a new empty list for null or empty input before any session is opened, so the IN
        // restriction below always has at least one event.
        if(events == null || events.size() == 0) {
            return new ArrayList<>();
        }

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try{

            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(EventDay.class);
            criteria.add(Restrictions.in("event", events));
            criteria.add(Restrictions.eq("isActive", true));
            criteria.addOrder(Order.asc("dayDate"));

            return criteria.list();
        }catch(HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }
}
