/*
 * Maps a row of city_text for JPA. Each row pairs a City and a LanguageCulture, both lazy links
 * declared non-null, with a city name of up to 100 characters and a modification timestamp. The
 * key is generated by the database on insert, and every value is read and written through its
 * getter and setter pair.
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
 * Entity class to model the 'CityText' DB table.
 */
@Entity
@Table(name = "city_text", schema = "public")
public class CityText implements Serializable {

    /**
     * Holds 0 until the insert fills in the generated value.
     */
    private int cityTextId;
    private LanguageCulture languageCulture;
    private City city;
    private String cityName;
    private Date dateModified;

    public CityText() {
    }

    @Column(name = "city_text_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getCityTextId() {
        return this.cityTextId;
    }

    public void setCityTextId(final int cityTextId) {
        this.cityTextId = cityTextId;
    }

    /**
     * nullable = false lives only in the mapping; the setter itself accepts null.
     */
    @JoinColumn(name = "language_culture_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(final LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    @JoinColumn(name = "city_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public City getCity() {
        return this.city;
    }

    public void setCity(final City city) {
        this.city = city;
    }

    /**
     * The setter does not trim the name or check its length, so any string, including null, is
     * kept as given.
     */
    @Column(name = "city_name", nullable = false, length = 100)
    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        // Hands back the stored Date itself, so mutating it alters this entity.
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        // cityTextId 7 hashes to 7, and an instance not yet inserted hashes to 0.
        return this.cityTextId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.cityTextId == ((CityText) o).cityTextId;
    }

}
