/*
 * Maps public.system_table_audit_configuration_type, a named kind of audit configuration
 * identified by a unique string of up to 50 characters, together with the configurations that use
 * it. The configuration set is the inverse side of the many-to-one held by
 * SystemTableAuditConfiguration, so the link is stored through that entity's type property and not
 * through this collection. Annotations on the getters select property access, and equality and
 * hashing rest only on the generated key.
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

/**
 * Supported audit configurations for system tables.
 */
@Entity
@Table(name = "system_table_audit_configuration_type", schema = "public", uniqueConstraints =
@UniqueConstraint(columnNames = "system_table_audit_configuration_type_enum"))
public class SystemTableAuditConfigurationType implements Serializable {
    private int systemTableAuditConfigurationTypeId;
    /**
     * Starts as an empty set so a new type can be iterated without a null check; the
     * three-argument constructor and the setter replace it with the caller's set as given, which
     * may be null.
     */
    private Set<SystemTableAuditConfiguration> systemTableAuditConfigurations =
            new HashSet<SystemTableAuditConfiguration>(0);
    private String systemTableAuditConfigurationTypeEnum;
    private Date dateModified;

    public SystemTableAuditConfigurationType() {
    }

    /**
     * Sets only the required name; the key stays 0 until insert and dateModified stays null.
     */
    public SystemTableAuditConfigurationType(final String systemTableAuditConfigurationTypeEnum) {
        this.systemTableAuditConfigurationTypeEnum = systemTableAuditConfigurationTypeEnum;
    }

    public SystemTableAuditConfigurationType(final String systemTableAuditConfigurationTypeEnum,
                                             final Date dateModified,
                                             final Set<SystemTableAuditConfiguration> systemTableAuditConfigurations) {
        this.systemTableAuditConfigurationTypeEnum = systemTableAuditConfigurationTypeEnum;
        this.dateModified = dateModified;
        this.systemTableAuditConfigurations = systemTableAuditConfigurations;
    }

    @Column(name = "system_table_audit_configuration_type_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getSystemTableAuditConfigurationTypeId() {
        return this.systemTableAuditConfigurationTypeId;
    }

    public void setSystemTableAuditConfigurationTypeId(final int systemTableAuditConfigurationTypeId) {
        this.systemTableAuditConfigurationTypeId = systemTableAuditConfigurationTypeId;
    }

    /**
     * Unique and limited to 50 characters; inserting a second type with an existing name fails on
     * the database unique constraint.
     */
    @Column(name = "system_table_audit_configuration_type_enum", unique = true, nullable = false, length = 50)
    public String getSystemTableAuditConfigurationTypeEnum() {
        return this.systemTableAuditConfigurationTypeEnum;
    }

    public void setSystemTableAuditConfigurationTypeEnum(final String systemTableAuditConfigurationTypeEnum) {
        this.systemTableAuditConfigurationTypeEnum = systemTableAuditConfigurationTypeEnum;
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
     * mappedBy makes this the non-owning side: adding a configuration to this set alone writes
     * nothing, so the configuration's own type must be set; the set is requested lazily.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "systemTableAuditConfigurationType")
    public Set<SystemTableAuditConfiguration> getSystemTableAuditConfigurations() {
        return this.systemTableAuditConfigurations;
    }

    public void setSystemTableAuditConfigurations(
            final Set<SystemTableAuditConfiguration> systemTableAuditConfigurations) {
        this.systemTableAuditConfigurations = systemTableAuditConfigurations;
    }

    /**
     * Transient alias for the generated key, so the key is not mapped twice.
     */
    @Transient
    public int getId() {
        return this.systemTableAuditConfigurationTypeId;
    }

    @Transient
    public void setId(final int id) {
        this.systemTableAuditConfigurationTypeId = id;
    }

    @Override
    public int hashCode() {
        // Unsaved types hash to 0, and the hash becomes the key after insert, for example 3 for a
        // row saved with key 3.
        return this.systemTableAuditConfigurationTypeId;
    }

    @Override
    public boolean equals(final Object object) {
        if (object == null) {
            return false;
        }

        if (this == object) {
            return true;
        }

        // Exact class comparison means an instance of a subclass never equals an instance of this
        // class, even with the same key.
        if (!getClass().equals(object.getClass())) {
            return false;
        }

        final SystemTableAuditConfigurationType that = (SystemTableAuditConfigurationType) object;

        return this.systemTableAuditConfigurationTypeId == that.systemTableAuditConfigurationTypeId;
    }

}
