/*
 * Declares insert, lookup by int id, list, update and delete operations for CustomerReportOutput
 * records, with two delete overloads, one taking the id and one taking the record.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.CustomerReportOutput;

import java.util.Set;

public interface CustomerReportOutputDAO {
    public CustomerReportOutput insertCustomerReportOutput(CustomerReportOutput customerReportOutput);

    public CustomerReportOutput selectCustomerReportOutput(int customerReportOutputId);

    public Set<CustomerReportOutput> selectCustomerReportOutputList();

    public void updateCustomerReportOutput(CustomerReportOutput customerReportOutput);

    public void deleteCustomerReportOutput(int customerReportOutputId);

    public void deleteCustomerReportOutput(CustomerReportOutput customerReportOutput);
}
