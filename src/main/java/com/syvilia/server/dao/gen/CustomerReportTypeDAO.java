/*
 * Declares persistence operations for CustomerReportType records and their CustomerReportTypeText
 * entries, keyed by int ids. A type can also be found by name. Text insert and update take the
 * owning CustomerReportType with the text, and texts are listed per type. A text is found by type
 * and LanguageCulture, by LanguageCulture and name, or by its own id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.CustomerReportType;
import com.syvilia.server.domain.gen.CustomerReportTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Set;

public interface CustomerReportTypeDAO {
    public CustomerReportType insertCustomerReportType(CustomerReportType customerReportType);

    public CustomerReportType selectCustomerReportType(int customerReportTypeId);

    /**
     * Looks up the type record by name, separate from the name lookup on its texts below.
     */
    public CustomerReportType selectCustomerReportType(String name);

    public Set<CustomerReportType> selectCustomerReportTypeList();

    public void updateCustomerReportType(CustomerReportType customerReportType);

    public void deleteCustomerReportType(int customerReportTypeId);

    public void deleteCustomerReportType(CustomerReportType customerReportType);

    public CustomerReportTypeText insertCustomerReportTypeText(CustomerReportType customerReportType, CustomerReportTypeText customerReportTypeText);

    public CustomerReportTypeText selectCustomerReportTypeText(CustomerReportType customerReportType, LanguageCulture languageCulture);

    /**
     * Finds a text by name within a language without naming the owning type.
     */
    public CustomerReportTypeText selectCustomerReportTypeText(LanguageCulture languageCulture, String name);

    public CustomerReportTypeText selectCustomerReportTypeText(int customerReportTypeTextId);

    public Set<CustomerReportTypeText> selectCustomerReportTypeTextList(CustomerReportType customerReportType);

    public void updateCustomerReportTypeText(CustomerReportType customerReportType, CustomerReportTypeText customerReportTypeText);

    public void deleteCustomerReportTypeText(int customerReportTypeTextId);

    public void deleteCustomerReportTypeText(CustomerReportTypeText customerReportTypeText);
}
