/*
 * Declares insert, lookup by int id, list, update and delete operations for CustomerReport
 * records; deletion takes either the id or the record.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.CustomerReport;

import java.util.Set;

public interface CustomerReportDAO {
    public CustomerReport insertCustomerReport(CustomerReport customerReport);

    public CustomerReport selectCustomerReport(int customerReportId);

    public Set<CustomerReport> selectCustomerReportList();

    public void updateCustomerReport(CustomerReport customerReport);

    public void deleteCustomerReport(int customerReportId);

    public void deleteCustomerReport(CustomerReport customerReport);
}
