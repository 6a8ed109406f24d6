/*
 * Adds CustomerReport queries to the inherited
 * com.syvilia.server.dao.gen.impl.CustomerReportDAOImpl. One query filters by event, organization,
 * report type and, optionally, user account. Two return active reports with a given reportStatus
 * string, oldest first. One returns an event's active reports with type and output joined in. Each
 * method uses its own non-transaction session, closed in finally.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.CustomerReport;
import com.syvilia.server.domain.gen.CustomerReportType;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * A HibernateException is logged and rethrown; an empty list means no report matched.
 */
public class CustomerReportDAOImpl extends com.syvilia.server.dao.gen.impl.CustomerReportDAOImpl {

    /**
     * Event, organization and type always filter; the userAccount condition is added only when
     * isOrganization is true. With false, reports of every user for that event, organization and
     * type are returned, and userAccount is ignored.
     */
    @SuppressWarnings("unchecked")
    public List<CustomerReport> listCustomerReports(UserAccount userAccount,
                                                    Organization userOrganization, Event event,
                                                    CustomerReportType customerReportType,
                                                    boolean isOrganization) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(CustomerReport.class);
            criteria.add(Restrictions.eq("event", event));
            criteria.add(Restrictions.eq("organization", userOrganization));
            criteria.add(Restrictions.eq("customerReportType", customerReportType));
            if (isOrganization) {
                criteria.add(Restrictions.eq("userAccount", userAccount));
            }
            // Criteria.list returns a raw List, hence the unchecked suppression on the method.
            return criteria.list();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }


    @SuppressWarnings("unchecked")
    public List<CustomerReport> listPendingCustomerReports() {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(CustomerReport.class);
            // reportStatus is compared with a string here: only rows equal to the literal Pending
            // match, and isActive must also be true.
            criteria.add(Restrictions.eq("reportStatus", "Pending"));
            criteria.add(Restrictions.eq("isActive", true));
            // Ascending dateCreated puts the oldest report first: one created earlier is listed
            // before one created later.
            criteria.addOrder(Order.asc("dateCreated"));
            return criteria.list();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Same as listPendingCustomerReports, but for the status Queued.
     */
    @SuppressWarnings("unchecked")
    public List<CustomerReport> listQueuedCustomerReports() {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(CustomerReport.class);
            criteria.add(Restrictions.eq("reportStatus", "Queued"));
            criteria.add(Restrictions.eq("isActive", true));
            criteria.addOrder(Order.asc("dateCreated"));
            return criteria.list();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Returns the active reports of one event in any status and of any type, with no ordering.
     */
    @SuppressWarnings("unchecked")
    public List<CustomerReport> listCustomerReports(Event event) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(CustomerReport.class);
            // Both joins load the report type and output in the same statement, so they are
            // readable on the results after the session closes.
            criteria.setFetchMode("customerReportType", FetchMode.JOIN);
            criteria.setFetchMode("customerReportOutput", FetchMode.JOIN);
            criteria.add(Restrictions.eq("event", event));
            criteria.add(Restrictions.eq("isActive", true));
            return criteria.list();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }
}
