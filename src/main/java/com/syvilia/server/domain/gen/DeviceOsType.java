/*
 * Maps the device_os_type table, where each row is an operating-system type with a unique code and
 * a modification time. The entity carries lazily loaded inverse collections of the user sessions,
 * localised texts and access logs that refer to it. JPA accesses it through its getters, and
 * equality and hashing depend only on the generated key.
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

/*
 * Domain class <b>DeviceOsType</b>
 */
@Entity
@Table(name = "device_os_type", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = { "device_os_type_code" }) })
public class DeviceOsType implements Serializable {

    private int deviceOsTypeId;
    // Starts as an empty set, so a new instance never returns null here unless the five-argument
    // constructor or the setter passes null.
    private Set<UserSession> userSessions = new HashSet<UserSession>(0);
    private Set<DeviceOsTypeText> deviceOsTypeTexts = new HashSet<DeviceOsTypeText>(0);
    private Set<UiAccessLog> uiAccessLogs = new HashSet<UiAccessLog>(0);
    private String deviceOsTypeCode;
    private Date dateModified;

    public DeviceOsType() {
    }

    // Builds an instance that carries only a key. Because equals uses only the key, new
    // DeviceOsType(3) equals a loaded row whose key is 3.
    public DeviceOsType(int deviceOsTypeId) {
        super();
        this.deviceOsTypeId = deviceOsTypeId;
    }

    // Leaves the key at 0, so the database assigns it on insert.
    public DeviceOsType(
        String deviceOsTypeCode,
        Date dateModified,
        Set<UserSession> userSessions,
        Set<DeviceOsTypeText> deviceOsTypeTexts,
        Set<UiAccessLog> uiAccessLogs) {
        this.deviceOsTypeCode = deviceOsTypeCode;
        this.dateModified = dateModified;
        this.userSessions = userSessions;
        this.deviceOsTypeTexts = deviceOsTypeTexts;
        this.uiAccessLogs = uiAccessLogs;
    }

    @Column(name = "device_os_type_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getDeviceOsTypeId() {
        return deviceOsTypeId;
    }

    public void setDeviceOsTypeId(int deviceOsTypeId) {
        this.deviceOsTypeId = deviceOsTypeId;
    }

    // Unique but nullable, with up to 100 characters.
    @Column(name = "device_os_type_code", unique = true, length = 100)
    public String getDeviceOsTypeCode() {
        return deviceOsTypeCode;
    }

    public void setDeviceOsTypeCode(String deviceOsTypeCode) {
        this.deviceOsTypeCode = deviceOsTypeCode;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "deviceOsType")
    public Set<UserSession> getUserSessions() {
        return this.userSessions;
    }

    public void setUserSessions(Set<UserSession> userSessions) {
        this.userSessions = userSessions;
    }

    // Because of mappedBy, DeviceOsTypeText.deviceOsType owns this link. Adding to this set alone
    // stores nothing; each text must point at this type.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "deviceOsType")
    public Set<DeviceOsTypeText> getDeviceOsTypeTexts() {
        return this.deviceOsTypeTexts;
    }

    public void setDeviceOsTypeTexts(Set<DeviceOsTypeText> deviceOsTypeTexts) {
        this.deviceOsTypeTexts = deviceOsTypeTexts;
    }

    // Lazy, so the logs are queried only when the set is first read.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "deviceOsType")
    public Set<UiAccessLog> getUiAccessLogs() {
        return this.uiAccessLogs;
    }

    public void setUiAccessLogs(Set<UiAccessLog> uiAccessLogs) {
        this.uiAccessLogs = uiAccessLogs;
    }

    // Transient, so it is not mapped as a column. It is another name for deviceOsTypeId.
    @Transient
    public int getId() {
        return this.deviceOsTypeId;
    }

    @Transient
    public void setId(int id) {
        this.deviceOsTypeId = id;
    }

    @Override
    public int hashCode() {
        // Returns the key unchanged, so instances built with the key-only constructor hash the
        // same as loaded rows.
        return deviceOsTypeId;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DeviceOsType other = (DeviceOsType) obj;
        // Compares only keys, so two unsaved instances, both holding 0, are equal.
        return this.deviceOsTypeId == other.deviceOsTypeId;
    }
}
