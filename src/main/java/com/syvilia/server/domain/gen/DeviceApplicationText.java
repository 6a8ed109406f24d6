/*
 * Maps device_application_text, where each row gives the name of one DeviceApplication in one
 * LanguageCulture. Its unique constraints allow only one name per application and language, and
 * they stop the same name from appearing twice within a language. Both associations are required,
 * lazily loaded many-to-one links, and identity rests on the generated key.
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
 * Domain class <b>DeviceApplicationText</b>
 */
@Entity
@Table(name = "device_application_text", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"language_culture_id", "device_application_name"}),
    @UniqueConstraint(columnNames = {"device_application_id", "language_culture_id"})}
)
public class DeviceApplicationText implements Serializable {

    // Database-generated key. It is 0 until insert.
    private int deviceApplicationTextId;
    private LanguageCulture languageCulture;
    private DeviceApplication deviceApplication;
    private String deviceApplicationName;
    private Date dateModified;

    public DeviceApplicationText() {
    }

    // Sets the three non-nullable columns and leaves dateModified null.
    public DeviceApplicationText(
        LanguageCulture languageCulture,
        DeviceApplication deviceApplication,
        String deviceApplicationName) {
        this.languageCulture = languageCulture;
        this.deviceApplication = deviceApplication;
        this.deviceApplicationName = deviceApplicationName;
    }

    public DeviceApplicationText(
        LanguageCulture languageCulture,
        DeviceApplication deviceApplication,
        String deviceApplicationName,
        Date dateModified) {
        this.languageCulture = languageCulture;
        this.deviceApplication = deviceApplication;
        this.deviceApplicationName = deviceApplicationName;
        this.dateModified = dateModified;
    }

    @Column(name = "device_application_text_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getDeviceApplicationTextId() {
        return deviceApplicationTextId;
    }

    public void setDeviceApplicationTextId(int deviceApplicationTextId) {
        this.deviceApplicationTextId = deviceApplicationTextId;
    }

    // The language is loaded lazily, on first access, and it must be set before saving because its
    // join column is non-nullable.
    @JoinColumn(name = "language_culture_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public LanguageCulture getLanguageCulture() {
        return languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    // This is the owning side of the link that DeviceApplication.getDeviceApplicationTexts maps
    // with mappedBy, so setting this reference is what stores the relation.
    @JoinColumn(name = "device_application_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public DeviceApplication getDeviceApplication() {
        return deviceApplication;
    }

    public void setDeviceApplication(DeviceApplication deviceApplication) {
        this.deviceApplication = deviceApplication;
    }

    // Up to 100 characters. A duplicate name within the same language is rejected by the unique
    // constraint.
    @Column(name = "device_application_name", nullable = false, length = 100)
    public String getDeviceApplicationName() {
        return deviceApplicationName;
    }

    public void setDeviceApplicationName(String deviceApplicationName) {
        this.deviceApplicationName = deviceApplicationName;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @Transient
    public int getId() {
        return this.deviceApplicationTextId;
    }

    // Writes the same key as setDeviceApplicationTextId. It is marked transient so that id is not
    // mapped as a second column.
    @Transient
    public void setId(int id) {
        this.deviceApplicationTextId = id;
    }

    @Override
    public int hashCode() {
        // A text with key 7 hashes to 7, while an unsaved one hashes to 0.
        return deviceApplicationTextId;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class can be equal, and after that check only the keys
        // are compared.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DeviceApplicationText other = (DeviceApplicationText) obj;
        return this.deviceApplicationTextId == other.deviceApplicationTextId;
    }
}
