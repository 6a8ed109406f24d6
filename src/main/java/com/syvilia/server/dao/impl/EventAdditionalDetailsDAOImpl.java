/*
 * Spring component that reads and writes EventAdditionalDetails rows, implementing
 * EventAdditionalDetailsDAO on top of BaseDAOImpl. The single-row insert, select, update and
 * delete methods get their session from buildHibernateSession, passing true when they later close
 * it as a transaction and false for reads. They log any exception and rethrow it wrapped in
 * RuntimeException, except delete by id, which only logs. The staff-count update and the two list
 * methods build native SQL by replacing $[...] placeholders with the values' text and open a
 * wrapper directly; the update logs and wraps its failures, while the lists print and rethrow
 * HibernateException.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.dao.EventAdditionalDetailsDAO;
import com.syvilia.server.domain.custom.lean.EventMinMaxStaffCountSummary;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventAdditionalDetails;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.lang.invoke.MethodHandles;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class EventAdditionalDetailsDAOImpl extends BaseDAOImpl implements EventAdditionalDetailsDAO {
    /**
     * The lookup class resolves to this class at runtime, so log lines carry its name.
     */
    private static final Logger logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    @Override
    public EventAdditionalDetails insertEventAdditionalDetails(EventAdditionalDetails eventAdditionalDetails) {
        HibernateSessionWrapper sessionWrapper = buildHibernateSession(true);

        try {
            Session session = sessionWrapper.getSession();
            session.persist(eventAdditionalDetails);
            sessionWrapper.flagTransactionSuccessful();
        } catch (Exception e) {
            logger.error("something went wrong inserting eventAdditionalDetails object", e);
            throw new RuntimeException(e);
        } finally {
            sessionWrapper.closeTransactionSession();
        }
        // Returned only once the commit succeeded; a failed persist or commit is rethrown.
        return eventAdditionalDetails;
    }

    @Override
    public EventAdditionalDetails selectEventAdditionalDetails(int id) {
        HibernateSessionWrapper sessionWrapper = buildHibernateSession(false);

        try {
            Session session = sessionWrapper.getSession();
            // session.get returns null when no row has this id; that null is returned to the
            // caller, not treated as an error.
            EventAdditionalDetails eventAdditionalDetails = (EventAdditionalDetails) session.get(EventAdditionalDetails.class, id);
            return eventAdditionalDetails;
        } catch (Exception e) {
            logger.error("something went wrong selecting eventAdditionalDetails object {}", id, e);
            throw new RuntimeException(e);
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    @Override
    public void updateEventAdditionalDetails(EventAdditionalDetails eventAdditionalDetails) {
        HibernateSessionWrapper sessionWrapper = buildHibernateSession(true);

        try {
            Session session = sessionWrapper.getSession();
            session.merge(eventAdditionalDetails);
            sessionWrapper.flagTransactionSuccessful();
        } catch (Exception e) {
            logger.error("something went wrong updating eventAdditionalDetails object {}", eventAdditionalDetails.getId(), e);
            throw new RuntimeException(e);
        } finally {
            sessionWrapper.closeTransactionSession();
        }
    }

    @Override
    public void deleteEventAdditionalDetails(int id) {
        HibernateSessionWrapper sessionWrapper = buildHibernateSession(true);

        try {
            // select opens and closes its own read session, so the row is detached when it is
            // deleted in this transaction. If select throws, its RuntimeException lands in the
            // catch below and the success flag is never set.
            EventAdditionalDetails eventAdditionalDetails = selectEventAdditionalDetails(id);
            Session session = sessionWrapper.getSession();
            session.delete(eventAdditionalDetails);
            sessionWrapper.flagTransactionSuccessful();
        } catch (Exception e) {
            // Only logged: unlike the other writes, no exception leaves this method.
            logger.error("something went wrong deleting eventAdditionalDetails object {}", id, e);
        } finally {
            sessionWrapper.closeTransactionSession();
        }
    }

    @Override
    public void deleteEventAdditionalDetails(EventAdditionalDetails eventAdditionalDetails) {
        // Delegates by id, so the row is reloaded and deleted as it is stored; unsaved changes on
        // the passed instance play no part.
        deleteEventAdditionalDetails(eventAdditionalDetails.getId());
    }

    @Override
    public EventAdditionalDetails selectEventAdditionalDetails(Event event) {
        HibernateSessionWrapper sessionWrapper = buildHibernateSession(false);

        try {
            Session session = sessionWrapper.getSession();
            // At most one details row per event is expected. A second row makes uniqueResult
            // throw, which is logged and rethrown.
            EventAdditionalDetails eventAdditionalDetails = (EventAdditionalDetails) session.createCriteria(EventAdditionalDetails.class)
                    .add(Restrictions.eq("event", event))
                    .uniqueResult();
            return eventAdditionalDetails;
        } catch (Exception e) {
            logger.error("something went wrong selecting eventAdditionalDetails object for event {}", event.getId(),  e);
            throw new RuntimeException(e);
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Writes both staff counts with one native update keyed by event_id instead of loading the
     * entity, so every details row of that event is changed.
     */
    @Override
    public void updateEventAdditionalDetails(EventMinMaxStaffCountSummary eventMinMaxStaffCountSummary) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();

        try {
            String sql = "update event_additional_details set " +
                    "min_event_resources = $[minStaffCount], " +
                    "max_event_resources = $[maxStaffCount] " +
                    "where event_id = $[eventId]";

            // Each placeholder is replaced by the value's text: min 2, max 5 and event 7 give
            // update event_additional_details set min_event_resources = 2, max_event_resources = 5
            // where event_id = 7.
            sql = sql.replace("$[minStaffCount]", eventMinMaxStaffCountSummary.getMinStaffCount() + "");
            sql = sql.replace("$[maxStaffCount]", eventMinMaxStaffCountSummary.getMaxStaffCount() + "");
            sql = sql.replace("$[eventId]", eventMinMaxStaffCountSummary.getEventId() + "");

            SQLQuery eventAdditionalDetailsSQLQuery = sessionWrapper.getSession().createSQLQuery(sql);
            // The row count from executeUpdate is not checked; zero matching rows still lead to
            // flagTransactionSuccessful.
            eventAdditionalDetailsSQLQuery.executeUpdate();

            sessionWrapper.flagTransactionSuccessful();
        } catch (Exception e) {
            logger.error("something went wrong updating eventAdditionalDetails object {}", eventMinMaxStaffCountSummary.getEventId(), e);
            throw new RuntimeException(e);
        } finally {
            sessionWrapper.closeTransactionSession();
        }
    }

    @Override
    public List<EventAdditionalDetails> listEventAdditionalDetails(UserAccount userAccount) {

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try{

            // Joins the details to the user's event assignments. Only active assignments of an
            // active user count, while the details rows carry no active filter, so a user assigned
            // to events 3 and 8 gets the details of both.
            String sql = "select a.* from event_additional_details a join event_user_account b on b.event_id = a.event_id join user_account c on c.user_account_id = b.user_account_id " +
                    "where b.is_active = true and c.is_active = true and c.user_account_id = $[userAccountId];";

            sql = sql.replace("$[userAccountId]", userAccount.getUserAccountId() + "");

            // addEntity maps the a.* columns onto EventAdditionalDetails, so the result is a list
            // of entities rather than raw column arrays.
            return sessionWrapper.getSession().createSQLQuery(sql)
                    .addEntity("EventAdditionalDetails", EventAdditionalDetails.class)
                    .list();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally{
            sessionWrapper.closeNonTransactionSession();
        }
    }

    @Override
    public List<EventAdditionalDetails> listEventAdditionalDetails(Organization organization) {

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try{

            // The WHERE conditions on b and c drop the rows where the left joins found no event or
            // organization, so only details of active events managed by this active organization
            // come back.
            String sql = "select a.* from event_additional_details a " +
                    "left join event b on b.event_id =  a.event_id " +
                    "left join organization c on c.organization_id = b.managed_by_organization_id " +
                    "where c.organization_id = $[organizationId] and b.is_active = true and c.is_active = true";

            sql = sql.replace("$[organizationId]", organization.getOrganizationId() + "");

            return sessionWrapper.getSession().createSQLQuery(sql)
                    .addEntity("EventAdditionalDetails", EventAdditionalDetails.class)
                    .list();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally{
            sessionWrapper.closeNonTransactionSession();
        }
    }

    @Override
    public Session getCurrentSession() {
        return null;
    }
}
