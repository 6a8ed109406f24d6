/*
 * Maps a row of the city table for JPA. It holds a database-generated int key, a required city
 * code, a modification timestamp, and lazy many-to-one links to its province, country and
 * geographic coordinate through their id columns. Mapping annotations sit on the getters, so the
 * provider goes through each getter and setter pair.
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
 * Entity class to model the 'City' DB table.
 */
@Entity
@Table(name = "city", schema = "public")
public class City implements Serializable {

    /**
     * An int key, unlike the long key of GeoCoordinate; it is 0 until the insert returns the
     * identity value.
     */
    private int cityId;
    private Province province;
    private GeoCoordinate geoCoordinate;
    private Country country;
    private String cityCode;
    private Date dateModified;

    public City() {
    }

    @Column(name = "city_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getCityId() {
        return this.cityId;
    }

    public void setCityId(final int cityId) {
        this.cityId = cityId;
    }

    @JoinColumn(name = "province_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Province getProvince() {
        return this.province;
    }

    public void setProvince(final Province province) {
        this.province = province;
    }

    /**
     * Loaded lazily, so the coordinate may be fetched only when first read, which needs an open
     * persistence context.
     */
    @JoinColumn(name = "geo_coordinate_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public GeoCoordinate getGeoCoordinate() {
        return this.geoCoordinate;
    }

    public void setGeoCoordinate(final GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    @JoinColumn(name = "country_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Country getCountry() {
        return this.country;
    }

    public void setCountry(final Country country) {
        this.country = country;
    }

    @Column(name = "city_code", nullable = false, length = 10)
    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        // Returns the stored Date itself, not a copy, so changing it through the returned
        // reference changes this entity's state.
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        // An int id serves as its own hash: cityId 42 hashes to 42.
        return this.cityId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.cityId == ((City) o).cityId;
    }

}
