/*
 * Maps a row of geo_coordinate for JPA. Each row holds a database-generated long key, a required
 * latitude, longitude and active flag, an optional elevation and a modification timestamp. Because
 * the annotations sit on the getters, the provider uses each getter and setter pair to read and
 * write these values.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entity class to model the 'GeoCoordinate' DB table.
 */
@Entity
@Table(name = "geo_coordinate", schema = "public")
public class GeoCoordinate implements Serializable {

    private long geoCoordinateId;
    /**
     * Latitude and longitude are primitive doubles, so they default to 0.0 and cannot be null; the
     * setters check no range.
     */
    private double latitude;
    private double longitude;
    /**
     * A Double wrapper, so a missing elevation stays null rather than reading as 0.0.
     */
    private Double elevation;
    private boolean isActive;
    private Date dateModified;

    public GeoCoordinate() {
    }

    @Column(name = "geo_coordinate_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public long getGeoCoordinateId() {
        return this.geoCoordinateId;
    }

    public void setGeoCoordinateId(final long geoCoordinateId) {
        this.geoCoordinateId = geoCoordinateId;
    }

    @Column(name = "latitude", nullable = false)
    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    @Column(name = "longitude", nullable = false)
    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }

    @Column(name = "elevation")
    public Double getElevation() {
        return this.elevation;
    }

    public void setElevation(final Double elevation) {
        this.elevation = elevation;
    }

    /**
     * Named isIsActive so that the bean property is isActive and pairs with setIsActive.
     */
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(final boolean isActive) {
        this.isActive = isActive;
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
        // Long.hashCode xors the upper 32 bits into the lower ones: id 10 hashes to 10, and id
        // 4294967306 (2^32 + 10) hashes to 11.
        return Long.hashCode(this.geoCoordinateId);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.geoCoordinateId == ((GeoCoordinate) o).geoCoordinateId;
    }

}
