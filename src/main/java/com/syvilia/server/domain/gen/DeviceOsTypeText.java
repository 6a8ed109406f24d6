/*
 * Maps device_os_type_text, where each row gives the name of one DeviceOsType in one
 * LanguageCulture. The unique constraints allow only one name per type and language, and they
 * forbid reusing a name within a language. Both links are required, lazily loaded many-to-one
 * associations, and identity rests on the generated key.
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
 * Domain class <b>DeviceOsTypeText</b>
 */
@Entity
@Table(name = "device_os_type_text", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"language_culture_id", "device_os_type_name"}),
    @UniqueConstraint(columnNames = {"device_os_type_id", "language_culture_id"})}
)
public class DeviceOsTypeText implements Serializable {

    // Database-generated key. It is 0 until insert.
    private int deviceOsTypeTextId;
    private LanguageCulture languageCulture;
    private DeviceOsType deviceOsType;
    private String deviceOsTypeName;
    private Date dateModified;

    public DeviceOsTypeText() {
    }

    // Sets the three non-nullable columns and leaves dateModified null.
    public DeviceOsTypeText(
        LanguageCulture languageCulture,
        DeviceOsType deviceOsType,
        String deviceOsTypeName) {
        this.languageCulture = languageCulture;
        this.deviceOsType = deviceOsType;
        this.deviceOsTypeName = deviceOsTypeName;
    }

    public DeviceOsTypeText(
        LanguageCulture languageCulture,
        DeviceOsType deviceOsType,
        String deviceOsTypeName,
        Date dateModified) {
        this.languageCulture = languageCulture;
        this.deviceOsType = deviceOsType;
        this.deviceOsTypeName = deviceOsTypeName;
        this.dateModified = dateModified;
    }

    @Column(name = "device_os_type_text_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getDeviceOsTypeTextId() {
        return deviceOsTypeTextId;
    }

    public void setDeviceOsTypeTextId(int deviceOsTypeTextId) {
        this.deviceOsTypeTextId = deviceOsTypeTextId;
    }

    // Loaded lazily on first access. The language must be set before saving because the join
    // column is non-nullable.
    @JoinColumn(name = "language_culture_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public LanguageCulture getLanguageCulture() {
        return languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    // This is the owning side of the link that DeviceOsType.getDeviceOsTypeTexts maps with
    // mappedBy, so this reference is what stores the relation.
    @JoinColumn(name = "device_os_type_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public DeviceOsType getDeviceOsType() {
        return deviceOsType;
    }

    public void setDeviceOsType(DeviceOsType deviceOsType) {
        this.deviceOsType = deviceOsType;
    }

    // Up to 100 characters. The same name used twice within one language is rejected by the
    // database.
    @Column(name = "device_os_type_name", nullable = false, length = 100)
    public String getDeviceOsTypeName() {
        return deviceOsTypeName;
    }

    public void setDeviceOsTypeName(String deviceOsTypeName) {
        this.deviceOsTypeName = deviceOsTypeName;
    }

    // TIMESTAMP keeps date and time, and the column may be left null.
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
        return this.deviceOsTypeTextId;
    }

    // Marked transient so that JPA does not map id as a separate column. It writes the same key as
    // setDeviceOsTypeTextId.
    @Transient
    public void setId(int id) {
        this.deviceOsTypeTextId = id;
    }

    @Override
    public int hashCode() {
        // The key is the hash, so it moves from 0 to the assigned value at insert.
        return deviceOsTypeTextId;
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
        DeviceOsTypeText other = (DeviceOsTypeText) obj;
        // Equality checks only the keys after an exact class match, so texts with different names
        // but the same key are equal.
        return this.deviceOsTypeTextId == other.deviceOsTypeTextId;
    }
}
