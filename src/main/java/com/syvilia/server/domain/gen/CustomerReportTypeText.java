/*
 * Maps one row of the customer_report_type_text table, which holds the localised name and details
 * of one CustomerReportType in one LanguageCulture, along with creation and modification
 * timestamps. The mapping annotations sit on the getters, so JPA reads and writes the row through
 * the getters and setters rather than the fields. The two unique constraints allow only one text
 * per report type and language, and they stop two report types from sharing a name within one
 * language. Identity, equality and hashing all rest on the generated integer key alone.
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
import javax.persistence.UniqueConstraint;

/*
 * Domain class <b>CustomerReportTypeText</b>
 */
@Entity
@Table(name = "customer_report_type_text", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"language_culture_id", "customer_report_type_name"}),
    @UniqueConstraint(columnNames = {"customer_report_type_id", "language_culture_id"})}
)
public class CustomerReportTypeText implements Serializable {

    // Primary key, filled in by the database on insert. It stays 0 on a new instance until the
    // instance is persisted or the key is set by hand.
    private int customerReportTypeTextId;
    private LanguageCulture languageCulture;
    private CustomerReportType customerReportType;
    private String customerReportTypeName;
    private String customerReportTypeDetails;
    private Date dateCreated;
    private Date dateModified;

    // No-argument constructor, which JPA needs so it can build instances from rows.
    public CustomerReportTypeText() {
    }

    // Sets every column declared non-nullable except the key, and leaves dateModified null, which
    // its column allows.
    public CustomerReportTypeText(
        LanguageCulture languageCulture,
        CustomerReportType customerReportType,
        String customerReportTypeName,
        String customerReportTypeDetails,
        Date dateCreated) {
        this.languageCulture = languageCulture;
        this.customerReportType = customerReportType;
        this.customerReportTypeName = customerReportTypeName;
        this.customerReportTypeDetails = customerReportTypeDetails;
        this.dateCreated = dateCreated;
    }

    public CustomerReportTypeText(
        LanguageCulture languageCulture,
        CustomerReportType customerReportType,
        String customerReportTypeName,
        String customerReportTypeDetails,
        Date dateCreated,
        Date dateModified) {
        this.languageCulture = languageCulture;
        this.customerReportType = customerReportType;
        this.customerReportTypeName = customerReportTypeName;
        this.customerReportTypeDetails = customerReportTypeDetails;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
    }

    // With IDENTITY generation the database assigns the key, so the value is known only after the
    // insert is flushed.
    @Column(name = "customer_report_type_text_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getCustomerReportTypeTextId() {
        return customerReportTypeTextId;
    }

    public void setCustomerReportTypeTextId(int customerReportTypeTextId) {
        this.customerReportTypeTextId = customerReportTypeTextId;
    }

    // Lazy many-to-one, so the language row is fetched only when first used. The join column is
    // non-nullable, so a language must be set before saving.
    @JoinColumn(name = "language_culture_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public LanguageCulture getLanguageCulture() {
        return languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    @JoinColumn(name = "customer_report_type_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public CustomerReportType getCustomerReportType() {
        return customerReportType;
    }

    public void setCustomerReportType(CustomerReportType customerReportType) {
        this.customerReportType = customerReportType;
    }

    // Holds up to 100 characters. Because of the unique constraint, saving a name that another
    // report type already uses in the same language fails at the database.
    @Column(name = "customer_report_type_name", nullable = false, length = 100)
    public String getCustomerReportTypeName() {
        return customerReportTypeName;
    }

    public void setCustomerReportTypeName(String customerReportTypeName) {
        this.customerReportTypeName = customerReportTypeName;
    }

    @Column(name = "customer_report_type_details", nullable = false, length = 4000)
    public String getCustomerReportTypeDetails() {
        return customerReportTypeDetails;
    }

    public void setCustomerReportTypeDetails(String customerReportTypeDetails) {
        this.customerReportTypeDetails = customerReportTypeDetails;
    }

    // TIMESTAMP keeps both date and time. The column is non-nullable, so an instance built with
    // the no-argument constructor must have this set before it is inserted.
    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Marked transient so that JPA, which maps by getters here, does not treat id as an extra
    // column. It is another name for customerReportTypeTextId.
    @Transient
    public int getId() {
        return this.customerReportTypeTextId;
    }

    @Transient
    public void setId(int id) {
        this.customerReportTypeTextId = id;
    }

    // Returns the key itself, so a row with key 42 hashes to 42. An unsaved instance hashes to 0,
    // and its hash changes once the key is assigned.
    @Override
    public int hashCode() {
        return customerReportTypeTextId;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // instance, even when the keys match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        CustomerReportTypeText other = (CustomerReportTypeText) obj;
        // Compares only keys, so two unsaved instances, both holding 0, count as equal whatever
        // their other fields hold.
        return this.customerReportTypeTextId == other.customerReportTypeTextId;
    }
}
