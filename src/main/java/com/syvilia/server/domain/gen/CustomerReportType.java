/*
 * Maps one row of public.customer_report_type: a report kind identified by a unique string code,
 * with creation and modification timestamps. Two lazy inverse collections list the customer
 * reports and the per-language texts whose customerReportType property points at this row, and
 * those child rows hold the foreign key. The transient id alias and id-only equality follow the
 * same pattern as the other entities, without second-level caching.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "customer_report_type", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "customer_report_type_enum"))
public class CustomerReportType implements Serializable {

    private int customerReportTypeId;
    /**
     * Stored as a plain string column of up to 100 characters and unique across the table; it is
     * not mapped as a Java enum type.
     */
    private String customerReportTypeEnum;
    private Date dateCreated;
    private Date dateModified;
    /**
     * Both sets start empty so a new type can be iterated without null checks; the provider puts
     * its own lazy sets in place when loading.
     */
    private Set<CustomerReport> customerReports = new HashSet<CustomerReport>(0);
    private Set<CustomerReportTypeText> customerReportTypeTexts = new HashSet<CustomerReportTypeText>(0);

    public CustomerReportType() {
    }

    /**
     * Takes the two not-null columns other than the generated id; dateModified stays null and both
     * sets stay empty.
     */
    public CustomerReportType(String customerReportTypeEnum, Date dateCreated) {
        this.customerReportTypeEnum = customerReportTypeEnum;
        this.dateCreated = dateCreated;
    }

    /**
     * Keeps the given sets by reference, so a null argument leaves that collection null instead of
     * empty.
     */
    public CustomerReportType(String customerReportTypeEnum, Date dateCreated, Date dateModified, Set<CustomerReport> customerReports, Set<CustomerReportTypeText> customerReportTypeTexts) {
        this.customerReportTypeEnum = customerReportTypeEnum;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.customerReports = customerReports;
        this.customerReportTypeTexts = customerReportTypeTexts;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "customer_report_type_id", unique = true, nullable = false)
    public int getCustomerReportTypeId() {
        return this.customerReportTypeId;
    }

    public void setCustomerReportTypeId(int customerReportTypeId) {
        this.customerReportTypeId = customerReportTypeId;
    }

    @Column(name = "customer_report_type_enum", unique = true, nullable = false, length = 100)
    public String getCustomerReportTypeEnum() {
        return this.customerReportTypeEnum;
    }

    public void setCustomerReportTypeEnum(String customerReportTypeEnum) {
        this.customerReportTypeEnum = customerReportTypeEnum;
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

    /**
     * mappedBy makes this the inverse side: adding a report to this set writes nothing until the
     * report's own customerReportType is set. Access after the session closes cannot load the lazy
     * set.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "customerReportType")
    public Set<CustomerReport> getCustomerReports() {
        return this.customerReports;
    }

    public void setCustomerReports(Set<CustomerReport> customerReports) {
        this.customerReports = customerReports;
    }

    /**
     * Also inverse, keyed by the customerReportType property of each text row.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "customerReportType")
    public Set<CustomerReportTypeText> getCustomerReportTypeTexts() {
        return this.customerReportTypeTexts;
    }

    public void setCustomerReportTypeTexts(Set<CustomerReportTypeText> customerReportTypeTexts) {
        this.customerReportTypeTexts = customerReportTypeTexts;
    }

    /**
     * Transient, so it is not mapped as a second id; it reads and writes the same field as the
     * mapped accessors.
     */
    @Transient
    public int getId() {
        return this.customerReportTypeId;
    }

    @Transient
    public void setId(int id) {
        this.customerReportTypeId = id;
    }

    /**
     * Returns the id, so unsaved types all hash to 0 and the value changes once the insert assigns
     * the id.
     */
    @Override
    public int hashCode() {
        return this.customerReportTypeId;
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
        CustomerReportType r = (CustomerReportType) obj;
        // Two unsaved types both carry id 0 and compare equal even with different codes.
        return this.customerReportTypeId == r.customerReportTypeId;
    }
}
