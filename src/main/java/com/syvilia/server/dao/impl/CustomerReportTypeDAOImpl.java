/*
 * Adds one read to the inherited report-type DAO: it loads all CustomerReportTypeText rows in a
 * non-transaction session that is opened and closed around the query, and prints and rethrows any
 * HibernateException.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.CustomerReportTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class CustomerReportTypeDAOImpl extends com.syvilia.server.dao.gen.impl.CustomerReportTypeDAOImpl  {

    /**
     * Returns every report type text, with no filter or order.
     */
    public List<CustomerReportTypeText> listCustomerReportTypeTexts() {

        // Stays null only if the query throws, in which case the exception propagates instead.
        List<CustomerReportTypeText> customerReportTypeTexts = null;

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try{

            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(CustomerReportTypeText.class);

            // A Criteria with no restrictions selects the whole table as entity instances.
            customerReportTypeTexts = criteria.list();

        } catch(HibernateException e) {

            ExceptionHandler.displayOnConsole(e);
            throw e;

        } finally{

            sessionWrapper.closeNonTransactionSession();
        }

        return customerReportTypeTexts;
    }
}
