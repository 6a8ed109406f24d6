/*
 * Maps one row of public.tax_rate_text: the federal and provincial tax names, up to 100 characters
 * each, for one TaxRate in one LanguageCulture. The row holds the foreign keys to both. The
 * table's unique constraint allows one row per rate and language pair. Unlike the other tables
 * here, it has no creation time, only an optional modification time. The key, equality and hashing
 * follow the database-assigned key, as in TaxRate.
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

@Entity
@Table(name = "tax_rate_text", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {"tax_rate_id", "language_culture_id"}))
public class TaxRateText implements Serializable {

    private int taxRateTextId;
    private LanguageCulture languageCulture;
    private TaxRate taxRate;
    private String federalTaxName;
    private String provincialTaxName;
    private Date dateModified;

    public TaxRateText() {
    }

    // Sets every value whose column is not null: both links and both names. dateModified stays
    // null, and the key stays 0 until insert.
    public TaxRateText(LanguageCulture languageCulture, TaxRate taxRate, String federalTaxName, String provincialTaxName) {
        this.languageCulture = languageCulture;
        this.taxRate = taxRate;
        this.federalTaxName = federalTaxName;
        this.provincialTaxName = provincialTaxName;
    }

    // Adds dateModified to the shorter constructor. The parameter order puts the date before the
    // two names.
    public TaxRateText(LanguageCulture languageCulture, TaxRate taxRate, Date dateModified, String federalTaxName, String provincialTaxName) {
        this.languageCulture = languageCulture;
        this.taxRate = taxRate;
        this.dateModified = dateModified;
        this.federalTaxName = federalTaxName;
        this.provincialTaxName = provincialTaxName;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)

    @Column(name = "tax_rate_text_id", unique = true, nullable = false)
    public int getTaxRateTextId() {
        return this.taxRateTextId;
    }

    public void setTaxRateTextId(int taxRateTextId) {
        this.taxRateTextId = taxRateTextId;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable = false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    // TaxRate's taxRateTexts set reflects this join column. Adding to that set alone leaves
    // tax_rate_id unwritten, so this setter must be called for the link to be saved.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "tax_rate_id", nullable = false)
    public TaxRate getTaxRate() {
        return this.taxRate;
    }

    public void setTaxRate(TaxRate taxRate) {
        this.taxRate = taxRate;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // The column requires a name. A null passes through the constructor and setter and is refused
    // only by the database.
    @Column(name = "federal_tax_name", nullable = false, length = 100)
    public String getFederalTaxName() {
        return this.federalTaxName;
    }

    public void setFederalTaxName(String federalTaxName) {
        this.federalTaxName = federalTaxName;
    }

    @Column(name = "provincial_tax_name", nullable = false, length = 100)
    public String getProvincialTaxName() {
        return this.provincialTaxName;
    }

    public void setProvincialTaxName(String provincialTaxName) {
        this.provincialTaxName = provincialTaxName;
    }

    @Transient
    public int getId() {
        return this.taxRateTextId;
    }

    @Transient
    public void setId(int id) {
        this.taxRateTextId = id;
    }

    // The hash of an entity should simply be a hash of its primary key.
    // Though there may not yet be a primary key, this works because 0 
    // is a constant.
    @Override
    public int hashCode() {
        // 0 for every unsaved text, and the generated key afterwards.
        return taxRateTextId;
    }

    // Two entities are the same when they are of the same class and
    // have the same primary key.
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (this.getClass() != obj.getClass()) {
            return false;
        }

        final TaxRateText other = (TaxRateText) obj;

        // Compares keys only, so two unsaved texts for different languages compare equal.
        return this.taxRateTextId == other.taxRateTextId;

    }
}
