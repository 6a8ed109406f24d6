/*
 * Maps one row of the public.country_text table, the name of one Country in one LanguageCulture.
 * Two table constraints allow at most one row per country and language pair, and forbid two
 * countries sharing a name in the same language. This class owns the country_id join column that
 * Country's countryTexts collection is mapped by, its rows are second-level cached with the same
 * non-locking strategy as Country, and equality rests only on the generated key.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Entity class to model the 'CountryText' DB table.
 */
@Entity
@Table(
    name = "country_text",
    schema = "public",
    uniqueConstraints = {
            @UniqueConstraint(columnNames = {"language_culture_id", "country_name"}), 
            @UniqueConstraint(columnNames = {"country_id", "language_culture_id"})
            }
    )
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class CountryText  implements Serializable {


    // Reads 0 until the database assigns the key on insert.
    private int countryTextId;
    private LanguageCulture languageCulture;
    private Country country;
    private String countryName;
    private Date dateModified;

    public CountryText() {
    }

    // Covers every column declared nullable=false; dateModified stays null.
    public CountryText(LanguageCulture languageCulture, Country country, String countryName) {
        this.languageCulture = languageCulture;
        this.country = country;
        this.countryName = countryName;
    }
    public CountryText(LanguageCulture languageCulture, Country country, String countryName, Date dateModified) {
        this.languageCulture = languageCulture;
        this.country = country;
        this.countryName = countryName;
        this.dateModified = dateModified;
    }

    @Column(name = "country_text_id", unique = true, nullable=false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getCountryTextId() {
        return this.countryTextId;
    }

    public void setCountryTextId(final int countryTextId) {
        this.countryTextId = countryTextId;
    }

    // Required and loaded lazily; together with country_id it forms a unique pair, so each
    // language holds at most one name per country.
    @JoinColumn(name = "language_culture_id", nullable=false)
    @ManyToOne(fetch = FetchType.LAZY)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(final LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    // Setting this is what links the row to a country, since Country's countryTexts collection
    // only reads this side.
    @JoinColumn(name = "country_id", nullable=false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Country getCountry() {
        return this.country;
    }

    public void setCountry(final Country country) {
        this.country = country;
    }

    // Not unique alone, but unique together with language_culture_id, so two countries cannot
    // share a name in the same language.
    @Column(name = "country_name", nullable=false, length=100)
    public String getCountryName() {
        return this.countryName;
    }

    public void setCountryName(final String countryName) {
        this.countryName = countryName;
    }

    @Column(name = "date_modified", length=29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }


    // Marked @Transient so the alias is not mapped; it reads the same key as getCountryTextId.
    @Transient
    public int getId() {
        return countryTextId;
    }


    @Transient
    public void setId(int id) {
        this.countryTextId = id;
    }


    // Returns the key, which is 0 before insert, so new texts all share one hash until they are
    // saved.
    @Override
    public int hashCode() {
        return this.countryTextId;
    }


    // Compares only runtime class and key; language, country and name are ignored, so two unsaved
    // texts compare equal.
    @Override
    public boolean equals(final Object o) {

        if (o == null) {
            return false;
        }

        if (this == o) {
            return true;
        }

        if (this.getClass() != o.getClass()) {
            return false;
        }

        CountryText that = (CountryText) o;

        return this.countryTextId == that.countryTextId;
    }

}
