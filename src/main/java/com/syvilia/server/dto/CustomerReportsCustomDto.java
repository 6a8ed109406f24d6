/*
 * Flattens a customer report and its type text into display-ready fields plus a list of report
 * outputs. The three-argument constructor first fills every field with a placeholder, then
 * overwrites a field only when the source holds a usable value. Callers therefore get placeholders
 * rather than nulls for source values that are missing. When the type text is null, every
 * placeholder stays and a diagnostic is printed to the console.
 */
package com.syvilia.server.dto;

import com.syvilia.server.domain.gen.CustomerReport;
import com.syvilia.server.domain.gen.CustomerReportTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.StringTools;
import com.syvilia.server.util.dto.CustomerReportOutputCustomDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerReportsCustomDto {
	
	CustomerReportTypeText customerReportTypeText;
	
	String customerReportTypeName;
	
	String customerReportTypeDescrption;
	
	Date createdAt;
	
	List<CustomerReportOutputCustomDto> customerReportOutputs;
	
	Integer customerReportId;
	
	public Integer getCustomerReportId() {
		return customerReportId;
	}

	public void setCustomerReportId(Integer customerReportId) {
		this.customerReportId = customerReportId;
	}

	public String getCustomerReportTypeName() {
		return customerReportTypeName;
	}

	public void setCustomerReportTypeName(String customerReportTypeName) {
		this.customerReportTypeName = customerReportTypeName;
	}

	public String getCustomerReportTypeDescrption() {
		return customerReportTypeDescrption;
	}

	public void setCustomerReportTypeDescrption(String customerReportTypeDescrption) {
		this.customerReportTypeDescrption = customerReportTypeDescrption;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public List<CustomerReportOutputCustomDto> getCustomerReportOutputs() {
		return customerReportOutputs;
	}

	public void setCustomerReportOutputs(
			List<CustomerReportOutputCustomDto> customerReportOutputs) {
		this.customerReportOutputs = customerReportOutputs;
	}

	public CustomerReportTypeText getCustomerReportTypeText() {
		return customerReportTypeText;
	}

	public void setCustomerReportTypeText(
			CustomerReportTypeText customerReportTypeText) {
		this.customerReportTypeText = customerReportTypeText;
	}
	
	public CustomerReportsCustomDto() {
		super();
	}

	public CustomerReportsCustomDto(
			CustomerReportTypeText customerReportTypeText,
			CustomerReport customerReport,
			List<CustomerReportOutputCustomDto> customerReportOutputs) {
		// The placeholders are "{unknown}" for both text fields, the Unix epoch instant for the
		// date, an empty list for the outputs and -1 for the id.
		customerReportTypeName = "{unknown}";
		customerReportTypeDescrption = "{unknown}";
		createdAt = new Date(0L);
		this.customerReportOutputs = new ArrayList<CustomerReportOutputCustomDto>();
		customerReportId = -1;
		
		if (customerReportTypeText != null) {
			// A null or empty name keeps the placeholder; any other name is trimmed, so "  Sales "
			// becomes "Sales".
			if (!StringTools.isNullOrEmpty(customerReportTypeText.getCustomerReportTypeName())) {
				this.customerReportTypeName = customerReportTypeText.getCustomerReportTypeName().trim();
			}
			
			if (!StringTools.isNullOrEmpty(customerReportTypeText.getCustomerReportTypeDetails())) {
				this.customerReportTypeDescrption = customerReportTypeText.getCustomerReportTypeDetails().trim();
			}
			
			// customerReport is read only in this branch and must be non-null whenever the type
			// text is non-null.
			if (customerReport.getDateCreated() != null) {
				this.createdAt = customerReport.getDateCreated();
			}
			
			// A null or empty list leaves the empty placeholder list in place. A non-empty list is
			// stored as the same reference.
			if (customerReportOutputs != null && customerReportOutputs.size() > 0) {
				this.customerReportOutputs = customerReportOutputs;
			}
			
			this.customerReportId = customerReport.getCustomerReportId();
		} else {
			ExceptionHandler.displayDiagnosticOnConsole(new Exception("(customerReportText == null)"));
		}
	}
	
	public void addReportOutput() {
		
	}

}
