/*
 * Maps one row of the public.device_type table as a JPA entity with property access, because the
 * mapping annotations sit on the getters. Each device type has a unique code, an optional link to
 * an Organization through manufacturer_organization_id, and a modification timestamp. It also
 * holds three inverse one-to-many sets of rows that point back at it. Identity, equality and
 * hashing all rest on the database-generated integer id, which getId and setId expose as an
 * unmapped alias.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "device_type", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "device_code"))
public class DeviceType implements Serializable {

    /**
     * Stays 0 until the database assigns a value on insert, because the id comes from an identity
     * column.
     */
    private int deviceTypeId;
    private Organization organization;
    private String deviceCode;
    private Date dateModified;
    /**
     * These sets start empty rather than null, so a new instance can be iterated or added to
     * before it is persisted. The full constructor replaces them with whatever it is given,
     * including null.
     */
    private Set<DeviceTypeText> deviceTypeTexts = new HashSet<DeviceTypeText>(0);
    private Set<UiAccessLog> uiAccessLogs = new HashSet<UiAccessLog>(0);
    private Set<UserSession> userSessions = new HashSet<UserSession>(0);

    public DeviceType() {
    }

    public DeviceType(int id) {
        this.deviceTypeId = id;
    }

    /**
     * Leaves the id at 0 so the database can assign it on insert.
     */
    public DeviceType(Organization organization, String deviceCode, Date dateModified, Set<DeviceTypeText> deviceTypeTexts, Set<UiAccessLog> uiAccessLogs, Set<UserSession> userSessions) {
        this.organization = organization;
        this.deviceCode = deviceCode;
        this.dateModified = dateModified;
        this.deviceTypeTexts = deviceTypeTexts;
        this.uiAccessLogs = uiAccessLogs;
        this.userSessions = userSessions;
    }

    @Column(name = "device_type_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id

    public int getDeviceTypeId() {
        return this.deviceTypeId;
    }

    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    @JoinColumn(name = "manufacturer_organization_id")
    @ManyToOne(fetch = FetchType.LAZY)

    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    /**
     * Unique but nullable. Any number of rows may omit the code, while two rows with the same code
     * fail at insert or update.
     */
    @Column(name = "device_code", unique = true, length = 100)

    public String getDeviceCode() {
        return this.deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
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
     * Inverse side of the relation: the foreign key lives on DeviceTypeText's deviceType property,
     * so adding to this set alone does not write that key.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "deviceType")

    public Set<DeviceTypeText> getDeviceTypeTexts() {
        return this.deviceTypeTexts;
    }

    public void setDeviceTypeTexts(Set<DeviceTypeText> deviceTypeTexts) {
        this.deviceTypeTexts = deviceTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "deviceType")

    public Set<UiAccessLog> getUiAccessLogs() {
        return this.uiAccessLogs;
    }

    public void setUiAccessLogs(Set<UiAccessLog> uiAccessLogs) {
        this.uiAccessLogs = uiAccessLogs;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "deviceType")

    public Set<UserSession> getUserSessions() {
        return this.userSessions;
    }

    public void setUserSessions(Set<UserSession> userSessions) {
        this.userSessions = userSessions;
    }

    /**
     * Marked transient so the provider does not map a second column for the same field.
     */
    @Transient
    public int getId() {
        return deviceTypeId;
    }

    @Transient
    public void setId(int id) {
        this.deviceTypeId = id;
    }

    /**
     * Returns the id itself, so an entity with id 42 hashes to 42 and an instance whose id was
     * never set hashes to 0.
     */
    @Override
    public int hashCode() {
        return deviceTypeId;
    }

    /**
     * Compares the exact runtime classes and then the ids. Two unsaved instances that both hold id
     * 0 are therefore equal, and a subclass instance never equals a DeviceType.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (getClass() != obj.getClass()) {
            return false;
        } else {
            final DeviceType other = (DeviceType) obj;
            return (this.deviceTypeId == other.deviceTypeId);
        }
    }

}
