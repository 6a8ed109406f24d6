/*
 * Reads CustomerReportOutput rows through Hibernate Criteria queries, adding three lookups to the
 * inherited DAO: the active outputs of one report, the output at one display sequence, and the
 * active outputs of an event's active reports in display order. Each method opens its own
 * non-transaction session, runs one query and closes the session in finally, whether the query
 * succeeds or throws. A HibernateException is printed to the console and rethrown, so callers get
 * either a result or the original exception.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.CustomerReport;
import com.syvilia.server.domain.gen.CustomerReportOutput;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class CustomerReportOutputDAOImpl extends com.syvilia.server.dao.gen.impl.CustomerReportOutputDAOImpl {

    /**
     * Returns the active outputs of one report in no set order.
     */
    public List<CustomerReportOutput> listCustomerReportOutputs(CustomerReport customerReport) {

        // Stays null only if the query throws, and then the exception propagates, so callers never
        // receive null from this method.
        List<CustomerReportOutput> customerReportOutputs = null;

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try{

            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(CustomerReportOutput.class);
            criteria.add(Restrictions.eq("customerReport", customerReport));
            criteria.add(Restrictions.eq("isActive", true));

            customerReportOutputs = criteria.list();

        } catch(HibernateException e) {

            ExceptionHandler.displayOnConsole(e);
            throw e;

        } finally{

            sessionWrapper.closeNonTransactionSession();
        }

        return customerReportOutputs;
    }

    /**
     * Looks up the output at one display sequence of a report, active or not. If more than one row
     * matches, uniqueResult throws; that is printed and rethrown.
     */
    public CustomerReportOutput selectCustomerReportOutput(CustomerReport customerReport, int displaySequence) {

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try{

            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(CustomerReportOutput.class);
            criteria.add(Restrictions.eq("customerReport", customerReport));
            criteria.add(Restrictions.eq("displaySequence", displaySequence));

            // uniqueResult returns null when the report has no output at this sequence.
            return (CustomerReportOutput) criteria.uniqueResult();

        } catch(HibernateException e) {

            ExceptionHandler.displayOnConsole(e);
            throw e;

        } finally{

            sessionWrapper.closeNonTransactionSession();
        }
    }
    
    /**
     * Returns the active outputs whose report is active and belongs to the event, ordered by
     * displaySequence alone across all reports: with report A at sequences 1 and 3 and report B at
     * 2, the result is A1, B2, A3.
     */
    public List<CustomerReportOutput> listCustomerReportOutputsFetchCustomerReport(Event event) {
    	List<CustomerReportOutput> customerReportOutputs = null;

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try{

            Session session = sessionWrapper.getSession();
            
            Criteria criteria = session.createCriteria(CustomerReportOutput.class);
            // The report is loaded in the same join, so each output already holds its report when
            // the session closes; the alias on the next line joins the same association so its
            // columns can be filtered.
            criteria.setFetchMode("customerReport", FetchMode.JOIN);
            criteria.createAlias("customerReport", "a");
            criteria.add(Restrictions.eq("a.event", event));
            criteria.add(Restrictions.eq("isActive", true));
            criteria.add(Restrictions.eq("a.isActive", true));
            criteria.addOrder(Order.asc("displaySequence"));
            
            customerReportOutputs = criteria.list();

        } catch(HibernateException e) {

            ExceptionHandler.displayOnConsole(e);
            throw e;

        } finally{

            sessionWrapper.closeNonTransactionSession();
        }

        return customerReportOutputs;
    }

}
