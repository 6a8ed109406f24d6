/*
 * Maps a row of device_type_text for JPA. Each row pairs a DeviceType with a LanguageCulture
 * through lazy, non-null many-to-one links. It holds a required device name of up to 100
 * characters, an optional device version of up to 50, and a modification timestamp. Values pass
 * through the getter and setter pairs, since the annotations sit on the getters.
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

/**
 * Entity class to model the 'DeviceTypeText' DB table.
 */
@Entity
@Table(name = "device_type_text", schema = "public")
public class DeviceTypeText implements Serializable {

    /**
     * Holds 0 until the insert returns the identity value.
     */
    private int deviceTypeTextId;
    private LanguageCulture languageCulture;
    private DeviceType deviceType;
    private String deviceName;
    private String deviceVersion;
    private Date dateModified;

    public DeviceTypeText() {
    }

    @Column(name = "device_type_text_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getDeviceTypeTextId() {
        return this.deviceTypeTextId;
    }

    public void setDeviceTypeTextId(final int deviceTypeTextId) {
        this.deviceTypeTextId = deviceTypeTextId;
    }

    @JoinColumn(name = "language_culture_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(final LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    /**
     * Loaded lazily, so reading the DeviceType may trigger a query and needs the loading
     * persistence context to be open.
     */
    @JoinColumn(name = "device_type_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public DeviceType getDeviceType() {
        return this.deviceType;
    }

    public void setDeviceType(final DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    @Column(name = "device_name", nullable = false, length = 100)
    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(final String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * The version is free text, not a number, and may be null because the column is not declared
     * non-null.
     */
    @Column(name = "device_version", length = 50)
    public String getDeviceVersion() {
        return this.deviceVersion;
    }

    public void setDeviceVersion(final String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        // deviceTypeTextId 12 hashes to 12, and an instance not yet inserted hashes to 0.
        return this.deviceTypeTextId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.deviceTypeTextId == ((DeviceTypeText) o).deviceTypeTextId;
    }

}
