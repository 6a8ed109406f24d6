/*
 * Maps one row of public.system_table_audit_configuration, which links a system table to the audit
 * configuration type applied to it and carries an optional modification timestamp. The mapping
 * annotations sit on the getters, so the persistence provider reads and writes state through these
 * accessors, and each mapped getter must keep its setter. The unique constraint on
 * system_table_id, repeated on the join column, allows at most one configuration row per system
 * table even though the association is declared many-to-one. Equality and hashing rest on the
 * database-generated key alone.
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

/**
 * Provides ability to configure audit procedures at a table level.
 */
@Entity
@Table(name = "system_table_audit_configuration", schema = "public", uniqueConstraints =
@UniqueConstraint(columnNames = "system_table_id"))
public class SystemTableAuditConfiguration implements Serializable {
    /**
     * Assigned by the database on insert through the identity strategy; it stays 0 in a new
     * instance until the row is saved.
     */
    private int systemTableAuditConfigurationId;
    private SystemTable systemTable;
    private SystemTableAuditConfigurationType systemTableAuditConfigurationType;
    private Date dateModified;

    public SystemTableAuditConfiguration() {
    }

    /**
     * Sets the two required associations and leaves dateModified null and the key 0, which is
     * enough for an insert because date_modified is the only nullable column.
     */
    public SystemTableAuditConfiguration(final SystemTable systemTable,
                                         final SystemTableAuditConfigurationType systemTableAuditConfigurationType) {
        this.systemTable = systemTable;
        this.systemTableAuditConfigurationType = systemTableAuditConfigurationType;
    }

    public SystemTableAuditConfiguration(final SystemTable systemTable,
                                         final SystemTableAuditConfigurationType systemTableAuditConfigurationType,
                                         final Date dateModified) {
        this.systemTable = systemTable;
        this.systemTableAuditConfigurationType = systemTableAuditConfigurationType;
        this.dateModified = dateModified;
    }

    @Column(name = "system_table_audit_configuration_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getSystemTableAuditConfigurationId() {
        return this.systemTableAuditConfigurationId;
    }

    public void setSystemTableAuditConfigurationId(final int systemTableAuditConfigurationId) {
        this.systemTableAuditConfigurationId = systemTableAuditConfigurationId;
    }

    /**
     * The table is requested lazily, so reading its fields may need this row's persistence context
     * to still be open.
     */
    @JoinColumn(name = "system_table_id", nullable = false, unique = true)
    @ManyToOne(fetch = FetchType.LAZY)
    public SystemTable getSystemTable() {
        return this.systemTable;
    }

    public void setSystemTable(final SystemTable systemTable) {
        this.systemTable = systemTable;
    }

    @JoinColumn(name = "system_table_audit_configuration_type_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public SystemTableAuditConfigurationType getSystemTableAuditConfigurationType() {
        return this.systemTableAuditConfigurationType;
    }

    public void setSystemTableAuditConfigurationType(
            final SystemTableAuditConfigurationType systemTableAuditConfigurationType) {
        this.systemTableAuditConfigurationType = systemTableAuditConfigurationType;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Marked transient so the provider does not map the key a second time; it reads the same field
     * as getSystemTableAuditConfigurationId.
     */
    @Transient
    public int getId() {
        return this.systemTableAuditConfigurationId;
    }

    @Transient
    public void setId(final int id) {
        this.systemTableAuditConfigurationId = id;
    }

    @Override
    public int hashCode() {
        // The hash is the key itself, so every unsaved instance hashes to 0 and the value changes
        // once the database assigns a key; an instance saved with key 12 hashes to 12 afterwards.
        return this.systemTableAuditConfigurationId;
    }

    @Override
    public boolean equals(final Object object) {
        if (object == null) {
            return false;
        }

        if (this == object) {
            return true;
        }

        if (!getClass().equals(object.getClass())) {
            return false;
        }

        final SystemTableAuditConfiguration that = (SystemTableAuditConfiguration) object;

        // Two unsaved instances both have key 0 and so compare equal here; saved rows are equal
        // exactly when their keys match.
        return this.systemTableAuditConfigurationId == that.systemTableAuditConfigurationId;
    }

}
