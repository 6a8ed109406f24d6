/*
 * Maps one row of public.customer_report_output: a stored output that belongs to one customer
 * report, with its storage path, an optional download URL, an ordering number and several
 * timestamps. The report link is a lazy many-to-one that owns the customer_report_id column. The
 * stored file and the URL each have their own expiry column, and isActive is a nullable flag. This
 * entity carries no second-level cache annotation; its id generation and equality follow the same
 * generated-id pattern as the currency entities.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "customer_report_output", schema = "public")
public class CustomerReportOutput implements Serializable {

    /**
     * Stays 0 until the database assigns the identity value on insert.
     */
    private int customerReportOutputId;
    private CustomerReport customerReport;
    private String storagePath;
    private String downloadUrl;
    /**
     * A primitive int, so an unset sequence is written as 0 rather than null, which suits the
     * not-null column.
     */
    private int displaySequence;
    private Date dateCreated;
    private Date dateModified;
    /**
     * The storage and URL expiries sit in separate nullable columns, so either can be set or
     * cleared without the other.
     */
    private Date dateStorageExpiry;
    private Date dateUrlExpiry;
    /**
     * A boxed Boolean, so the column can hold null as well as true and false. Code that unboxes it
     * must handle null.
     */
    private Boolean isActive;

    public CustomerReportOutput() {
    }

    /**
     * Takes exactly the not-null columns other than the id: the report, the storage path, the
     * sequence and the creation time. The URL, expiries, modification time and active flag stay
     * null.
     */
    public CustomerReportOutput(CustomerReport customerReport, String storagePath, int displaySequence, Date dateCreated) {
        this.customerReport = customerReport;
        this.storagePath = storagePath;
        this.displaySequence = displaySequence;
        this.dateCreated = dateCreated;
    }

    /**
     * Assigns every non-id column as given, including nulls for the optional ones.
     */
    public CustomerReportOutput(CustomerReport customerReport, String storagePath, String downloadUrl, int displaySequence, Date dateCreated, Date dateModified, Date dateStorageExpiry, Date dateUrlExpiry, Boolean isActive) {
        this.customerReport = customerReport;
        this.storagePath = storagePath;
        this.downloadUrl = downloadUrl;
        this.displaySequence = displaySequence;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.dateStorageExpiry = dateStorageExpiry;
        this.dateUrlExpiry = dateUrlExpiry;
        this.isActive = isActive;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "customer_report_output_id", unique = true, nullable = false)
    public int getCustomerReportOutputId() {
        return this.customerReportOutputId;
    }

    public void setCustomerReportOutputId(int customerReportOutputId) {
        this.customerReportOutputId = customerReportOutputId;
    }

    /**
     * nullable=false means the row cannot be inserted without a report. A lazy fetch may return an
     * uninitialised proxy that needs an open session when first read.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "customer_report_id", nullable = false)
    public CustomerReport getCustomerReport() {
        return this.customerReport;
    }

    public void setCustomerReport(CustomerReport customerReport) {
        this.customerReport = customerReport;
    }

    /**
     * The mapping sizes this column at 1000 characters and requires a value, while download_url
     * has the same size but may be null.
     */
    @Column(name = "storage_path", nullable = false, length = 1000)
    public String getStoragePath() {
        return this.storagePath;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    @Column(name = "download_url", length = 1000)
    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Column(name = "display_sequence", nullable = false)
    public int getDisplaySequence() {
        return this.displaySequence;
    }

    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name = "date_storage_expiry", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateStorageExpiry() {
        return this.dateStorageExpiry;
    }

    public void setDateStorageExpiry(Date dateStorageExpiry) {
        this.dateStorageExpiry = dateStorageExpiry;
    }

    @Column(name = "date_url_expiry", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateUrlExpiry() {
        return this.dateUrlExpiry;
    }

    public void setDateUrlExpiry(Date dateUrlExpiry) {
        this.dateUrlExpiry = dateUrlExpiry;
    }

    /**
     * No nullable flag is given, so the column accepts null, matching the boxed field.
     */
    @Column(name = "is_active")
    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @Transient
    public int getId() {
        return this.customerReportOutputId;
    }

    @Transient
    public void setId(int id) {
        this.customerReportOutputId = id;
    }

    /**
     * Returns the id, so unsaved outputs all hash to 0 and the hash changes once the insert
     * assigns the id.
     */
    @Override
    public int hashCode() {
        return this.customerReportOutputId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Only instances of exactly this class can be equal; a proxy subclass with the same id
        // compares unequal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        CustomerReportOutput r = (CustomerReportOutput) obj;
        // Two unsaved outputs both carry id 0 and compare equal even when their paths differ.
        return this.customerReportOutputId == r.customerReportOutputId;
    }
}
