/*
 * Maps a row of country_currency for JPA. Each row links one Currency to one Country through lazy
 * many-to-one references held by currency_id and country_id, both declared non-null. The int key
 * comes from the database on insert, so two objects that link the same pair are still unequal
 * unless their ids match.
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
 * Entity class to model the 'CountryCurrency' DB table.
 */
@Entity
@Table(name = "country_currency", schema = "public")
public class CountryCurrency implements Serializable {

    private int countryCurrencyId;
    private Currency currency;
    private Country country;
    private Date dateModified;

    public CountryCurrency() {
    }

    @Column(name = "country_currency_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getCountryCurrencyId() {
        return this.countryCurrencyId;
    }

    public void setCountryCurrencyId(final int countryCurrencyId) {
        this.countryCurrencyId = countryCurrencyId;
    }

    /**
     * Being lazy, the Currency may be loaded only on first read, which needs the persistence
     * context that loaded this row to still be open.
     */
    @JoinColumn(name = "currency_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Currency getCurrency() {
        return this.currency;
    }

    public void setCurrency(final Currency currency) {
        this.currency = currency;
    }

    @JoinColumn(name = "country_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Country getCountry() {
        return this.country;
    }

    public void setCountry(final Country country) {
        this.country = country;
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
        // Returns the int id directly: 3 for countryCurrencyId 3, and 0 before insert.
        return this.countryCurrencyId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.countryCurrencyId == ((CountryCurrency) o).countryCurrencyId;
    }

}
