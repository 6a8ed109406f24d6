/*
 * Maps a stored output of a customer report between its domain entity and JSON: a storage path
 * with an optional download URL, expiry dates and a display order. The entity constructor reduces
 * the parent report to its id. asCustomerReportOutput rebuilds the parent as a new report object
 * holding only that id. The customerReportDto field is carried only through its setter and JSON,
 * and both conversions ignore it.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.CustomerReport;
import com.syvilia.server.domain.gen.CustomerReportOutput;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

// CustomerReportOutput
@JsonRootName(value = "CustomerReportOutput")
public class CustomerReportOutputDto extends InitLiveBaseDto {

    /**
     * Neither conversion reads or sets this; the parent link that reaches the entity comes only
     * from customerReportId.
     */
    @JsonProperty(value = "customerReportDto")
    private CustomerReportDto customerReportDto;

    /**
     * Null for an output not yet stored; asCustomerReportOutput then leaves the entity's id unset.
     */
    @JsonProperty(value = "customerReportOutputId")
    private Integer customerReportOutputId;

    /**
     * A primitive, so it is 0 until set, and asCustomerReportOutput then links the output to a
     * report skeleton with id 0.
     */
    @NotNull(message = "customerReportId: must be provided")
    @JsonProperty(value = "customerReportId")
    private int customerReportId;

    /**
     * These limits apply only when a Bean Validation validator checks this dto. A storage path of
     * 1001 characters, or a missing one, is then rejected, while the setter accepts either.
     */
    @NotNull(message = "storagePath: must be provided")
    @Size(max = 1000, message = "storagePath: maximum length is 1000")
    @JsonProperty(value = "storagePath")
    private String storagePath;

    @Size(max = 1000, message = "downloadUrl: maximum length is 1000")
    @JsonProperty(value = "downloadUrl")
    private String downloadUrl;

    /**
     * A primitive int that holds 0 until set; nothing here checks that the sequences of one
     * report's outputs differ.
     */
    @NotNull(message = "displaySequence: must be provided")
    @JsonProperty(value = "displaySequence")
    private int displaySequence;

    @NotNull(message = "dateCreated: must be provided")
    @JsonProperty(value = "dateCreated")
    private Date dateCreated;

    @JsonProperty(value = "dateModified")
    private Date dateModified;

    /**
     * Both expiry dates are optional and independent of each other, and nothing here compares them
     * with dateCreated or with the current time.
     */
    @JsonProperty(value = "dateStorageExpiry")
    private Date dateStorageExpiry;

    @JsonProperty(value = "dateUrlExpiry")
    private Date dateUrlExpiry;

    @JsonProperty(value = "isActive")
    private Boolean isActive;

    public Integer getCustomerReportOutputId() {
        return customerReportOutputId;
    }

    public void setCustomerReportOutputId( Integer customerReportOutputId ) {
        this.customerReportOutputId = customerReportOutputId;
    }

    public CustomerReportDto getCustomerReportDto() {
        return customerReportDto;
    }

    public void setCustomerReportDto(CustomerReportDto customerReportDto) {
        this.customerReportDto = customerReportDto;
    }

    public int getCustomerReportId() {
        return customerReportId;
    }

    public void setCustomerReportId( int customerReportId ) {
        this.customerReportId = customerReportId;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public void setStoragePath( String storagePath ) {
        this.storagePath = storagePath;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl( String downloadUrl ) {
        this.downloadUrl = downloadUrl;
    }

    public int getDisplaySequence() {
        return displaySequence;
    }

    public void setDisplaySequence( int displaySequence ) {
        this.displaySequence = displaySequence;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated( Date dateCreated ) {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified( Date dateModified ) {
        this.dateModified = dateModified;
    }

    public Date getDateStorageExpiry() {
        return dateStorageExpiry;
    }

    public void setDateStorageExpiry( Date dateStorageExpiry) {
        this.dateStorageExpiry = dateStorageExpiry;
    }

    public Date getDateUrlExpiry() {
        return dateUrlExpiry;
    }

    public void setDateUrlExpiry( Date dateUrlExpiry) {
        this.dateUrlExpiry = dateUrlExpiry;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive( Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * getCustomerReport() is dereferenced without a check, so an output with no parent report
     * throws NullPointerException; all other fields are copied as they come.
     */
    public CustomerReportOutputDto(CustomerReportOutput customerReportOutput ) {

        this.customerReportOutputId = customerReportOutput.getCustomerReportOutputId();
        this.customerReportId = customerReportOutput.getCustomerReport().getCustomerReportId();
        this.storagePath = customerReportOutput.getStoragePath();
        this.downloadUrl = customerReportOutput.getDownloadUrl();
        this.displaySequence = customerReportOutput.getDisplaySequence();
        this.dateCreated = customerReportOutput.getDateCreated();
        this.dateModified = customerReportOutput.getDateModified();
        this.dateStorageExpiry = customerReportOutput.getDateStorageExpiry();
        this.dateUrlExpiry = customerReportOutput.getDateUrlExpiry();
        this.isActive = customerReportOutput.getIsActive();
    } //constructor

    /**
     * Used for JSON deserialization; object fields start null and the int fields 0.
     */
    public CustomerReportOutputDto() {

    } //constructor

    /**
     * Builds a new entity on each call. The parent report is always linked as a bare object
     * carrying only customerReportId. For example, id 42 gives a CustomerReport with id 42 whose
     * other fields stay as a new CustomerReport has them.
     */
    public CustomerReportOutput asCustomerReportOutput() {

        CustomerReportOutput customerReportOutput = new CustomerReportOutput();
        if ( this.customerReportOutputId != null) {

            customerReportOutput.setCustomerReportOutputId( this.customerReportOutputId );
        } //if
        // populate CustomerReport navigation property skeleton with PK id
        CustomerReport customerReport = new CustomerReport();
        customerReport.setCustomerReportId( this.customerReportId );
        customerReportOutput.setCustomerReport( customerReport );
        // The remaining fields pass through unchanged, nulls included.
        customerReportOutput.setStoragePath( this.storagePath );
        customerReportOutput.setDownloadUrl( this.downloadUrl );
        customerReportOutput.setDisplaySequence( this.displaySequence );
        customerReportOutput.setDateCreated( this.dateCreated );
        customerReportOutput.setDateModified( this.dateModified );
        customerReportOutput.setDateStorageExpiry( this.dateStorageExpiry );
        customerReportOutput.setDateUrlExpiry( this.dateUrlExpiry );
        customerReportOutput.setIsActive( this.isActive );
        return customerReportOutput;

    } //asCustomerReportOutput


} //class
