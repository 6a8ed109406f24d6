/*
 * Maps one row of public.currency_text, which pairs a currency with a language culture and the
 * currency's display name in that language. Both links are lazy many-to-one associations whose
 * join columns this entity owns, so setting them here is what writes currency_id and
 * language_culture_id. It uses getter-based mapping, a database-generated id and id-only equality,
 * and is held in the second-level cache.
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
 * The first constraint allows one name per currency per language. The second stops two currencies
 * from sharing a name within one language.
 */
@Entity
@Table(name = "currency_text", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"currency_id", "language_culture_id"}),
    @UniqueConstraint(columnNames = {"language_culture_id", "currency_name"})})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class CurrencyText implements Serializable {

    private int currencyTextId;
    private Currency currency;
    private LanguageCulture languageCulture;
    private String currencyName;
    private Date dateModified;

    public CurrencyText() {
    }

    // Takes the three not-null columns apart from the generated id; dateModified stays null.
    public CurrencyText(Currency currency, LanguageCulture languageCulture, String currencyName) {
        this.currency = currency;
        this.languageCulture = languageCulture;
        this.currencyName = currencyName;
    }

    public CurrencyText(Currency currency, LanguageCulture languageCulture, String currencyName, Date dateModified) {
        this.currency = currency;
        this.languageCulture = languageCulture;
        this.currencyName = currencyName;
        this.dateModified = dateModified;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "currency_text_id", unique = true, nullable = false)
    public int getCurrencyTextId() {
        return this.currencyTextId;
    }

    public void setCurrencyTextId(int currencyTextId) {
        this.currencyTextId = currencyTextId;
    }

    // This owning side fills the currency_id column that Currency.getCurrencyTexts reads through
    // mappedBy. A lazy fetch may hand back an uninitialised proxy that needs an open session when
    // first touched.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "currency_id", nullable = false)
    public Currency getCurrency() {
        return this.currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable = false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    // Limited to 100 characters by the mapping, and unique within a language through the second
    // table constraint.
    @Column(name = "currency_name", nullable = false, length = 100)
    public String getCurrencyName() {
        return this.currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @Transient
    public int getId() {
        return this.currencyTextId;
    }

    @Transient
    public void setId(int id) {
        this.currencyTextId = id;
    }

    // Returns the id, so every unsaved text hashes to 0 and the value changes once the insert
    // assigns the id.
    @Override
    public int hashCode() {
        return this.currencyTextId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Only instances of exactly this class can be equal; a proxy subclass with the same id
        // compares unequal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        CurrencyText r = (CurrencyText) obj;
        // Unsaved texts all carry id 0 and therefore compare equal regardless of currency,
        // language or name.
        return this.currencyTextId == r.currencyTextId;
    }
}
