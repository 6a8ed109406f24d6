/*
 * Maps the device_application table. Each row is a device application with a unique code, a
 * native-app flag and a modification time, and the entity carries three lazily loaded inverse
 * collections: the access logs, localised texts and user sessions that point back at it. The
 * annotations sit on the getters, so JPA accesses state through them. Equality and hashing use
 * only the generated key.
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
 * Domain class <b>DeviceApplication</b>
 */
@Entity
@Table(name = "device_application", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = { "device_application_code" }) })
public class DeviceApplication implements Serializable {

    // Database-generated key. It is 0 until the row is inserted.
    private int deviceApplicationId;
    // Each collection starts as an empty set, so the getters on a new instance return a set and
    // not null. The six-argument constructor replaces all three sets with whatever is passed in,
    // null included.
    private Set<UiAccessLog> uiAccessLogs = new HashSet<UiAccessLog>(0);
    private Set<DeviceApplicationText> deviceApplicationTexts = new HashSet<DeviceApplicationText>(0);
    private Set<UserSession> userSessions = new HashSet<UserSession>(0);
    private String deviceApplicationCode;
    private boolean isNativeApp;
    private Date dateModified;

    public DeviceApplication() {
    }

    public DeviceApplication(
        String deviceApplicationCode,
        boolean isNativeApp,
        Date dateModified,
        Set<UiAccessLog> uiAccessLogs,
        Set<DeviceApplicationText> deviceApplicationTexts,
        Set<UserSession> userSessions) {
        this.deviceApplicationCode = deviceApplicationCode;
        this.isNativeApp = isNativeApp;
        this.dateModified = dateModified;
        this.uiAccessLogs = uiAccessLogs;
        this.deviceApplicationTexts = deviceApplicationTexts;
        this.userSessions = userSessions;
    }

    // Sets only the flag, which is the only non-key column declared non-nullable. The code is left
    // null, which its column allows.
    public DeviceApplication(boolean isNativeApp) {
        this.isNativeApp = isNativeApp;
    }

    @Column(name = "device_application_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getDeviceApplicationId() {
        return deviceApplicationId;
    }

    public void setDeviceApplicationId(int deviceApplicationId) {
        this.deviceApplicationId = deviceApplicationId;
    }

    // Unique but nullable, with up to 100 characters.
    @Column(name = "device_application_code", unique = true, length = 100)
    public String getDeviceApplicationCode() {
        return deviceApplicationCode;
    }

    public void setDeviceApplicationCode(String deviceApplicationCode) {
        this.deviceApplicationCode = deviceApplicationCode;
    }

    @Column(name = "is_native_app", nullable = false)
    public boolean isIsNativeApp() {
        return isNativeApp;
    }

    public void setIsNativeApp(boolean isNativeApp) {
        this.isNativeApp = isNativeApp;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Because of mappedBy, the deviceApplication property on UiAccessLog owns this link. Changing
    // only this set writes nothing; the relation is stored through each log's own reference.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "deviceApplication")
    public Set<UiAccessLog> getUiAccessLogs() {
        return this.uiAccessLogs;
    }

    public void setUiAccessLogs(Set<UiAccessLog> uiAccessLogs) {
        this.uiAccessLogs = uiAccessLogs;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "deviceApplication")
    public Set<DeviceApplicationText> getDeviceApplicationTexts() {
        return this.deviceApplicationTexts;
    }

    public void setDeviceApplicationTexts(Set<DeviceApplicationText> deviceApplicationTexts) {
        this.deviceApplicationTexts = deviceApplicationTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "deviceApplication")
    public Set<UserSession> getUserSessions() {
        return this.userSessions;
    }

    public void setUserSessions(Set<UserSession> userSessions) {
        this.userSessions = userSessions;
    }

    // Transient, so it is not mapped as a column. It reads and writes the same key as
    // getDeviceApplicationId.
    @Transient
    public int getId() {
        return this.deviceApplicationId;
    }

    @Transient
    public void setId(int id) {
        this.deviceApplicationId = id;
    }

    @Override
    public int hashCode() {
        // The key is the hash, so every unsaved instance hashes to 0.
        return deviceApplicationId;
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
        DeviceApplication other = (DeviceApplication) obj;
        // Only the keys decide equality, so two applications with the same key are equal even when
        // their codes or flags differ.
        return this.deviceApplicationId == other.deviceApplicationId;
    }
}
