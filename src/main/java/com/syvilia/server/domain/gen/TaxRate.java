/*
 * Maps one row of public.tax_rate. A row holds a federal and a provincial rate stored as doubles,
 * flags for compounding and for whether the federal rate comes first, and links to a Province and
 * a Country, all identified by a unique taxRateEnum code of up to 64 characters. The entity is the
 * inverse side of two lazily loaded sets: its per-language TaxRateText names and the
 * OrderPaymentDetail rows that refer to it, both linked through their taxRate property. The class
 * only stores these values and computes no tax. The key, equality and hashing follow the same
 * database-assigned-key rule as SystemVersion.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "tax_rate", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "tax_rate_enum"))
public class TaxRate implements Serializable {

    private int taxRateId;
    /**
     * Both sets start empty. The full constructor and the setters replace them outright, without
     * copying.
     */
    private Set<TaxRateText> taxRateTexts = new HashSet<>(0);
    private Set<OrderPaymentDetail> orderPaymentDetails = new HashSet<>(0);
    private Province province;
    private Country country;
    private Date dateCreated;
    private String taxRateEnum;
    /**
     * Primitive double and boolean fields back the not-null columns and default to 0.0 and false
     * on a new instance. isActive is a boxed Boolean because its column may be null.
     */
    private double federalTaxRate;
    private double provincialTaxRate;
    private boolean isCompoundTax;
    private boolean isFederalAppliedFirst;
    private Date dateModified;
    private Boolean isActive;

    public TaxRate() {
    }

    /**
     * Covers the not-null columns: both links, the creation time, the code, both rates and both
     * flags. dateModified and isActive stay null, and the sets stay empty.
     */
    public TaxRate(Province province, Country country, Date dateCreated, String taxRateEnum, double federalTaxRate, double provincialTaxRate, boolean isCompoundTax, boolean isFederalAppliedFirst) {
        this.province = province;
        this.country = country;
        this.dateCreated = dateCreated;
        this.taxRateEnum = taxRateEnum;
        this.federalTaxRate = federalTaxRate;
        this.provincialTaxRate = provincialTaxRate;
        this.isCompoundTax = isCompoundTax;
        this.isFederalAppliedFirst = isFederalAppliedFirst;
    }

    public TaxRate(Province province, Country country, Date dateCreated, Date dateModified, String taxRateEnum, double federalTaxRate, double provincialTaxRate, boolean isCompoundTax, boolean isFederalAppliedFirst, Boolean isActive, Set<TaxRateText> taxRateTexts, Set<OrderPaymentDetail> orderPaymentDetails) {
        this.province = province;
        this.country = country;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.taxRateEnum = taxRateEnum;
        this.federalTaxRate = federalTaxRate;
        this.provincialTaxRate = provincialTaxRate;
        this.isCompoundTax = isCompoundTax;
        this.isFederalAppliedFirst = isFederalAppliedFirst;
        this.isActive = isActive;
        this.taxRateTexts = taxRateTexts;
        this.orderPaymentDetails = orderPaymentDetails;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)

    @Column(name = "tax_rate_id", unique = true, nullable = false)
    public int getTaxRateId() {
        return this.taxRateId;
    }

    public void setTaxRateId(int taxRateId) {
        this.taxRateId = taxRateId;
    }

    /**
     * This row holds the province_id join column, which must not be null. The province is loaded
     * on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "province_id", nullable = false)
    public Province getProvince() {
        return this.province;
    }

    public void setProvince(Province province) {
        this.province = province;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "country_id", nullable = false)
    public Country getCountry() {
        return this.country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name = "tax_rate_enum", unique = true, nullable = false, length = 64)
    public String getTaxRateEnum() {
        return this.taxRateEnum;
    }

    public void setTaxRateEnum(String taxRateEnum) {
        this.taxRateEnum = taxRateEnum;
    }

    /**
     * precision and scale are decimal-column settings given to schema generation. The Java value
     * is a binary double, so a rate such as 0.05 is held as the nearest double, not exactly.
     */
    @Column(name = "federal_tax_rate", nullable = false, precision = 17, scale = 17)
    public double getFederalTaxRate() {
        return this.federalTaxRate;
    }

    public void setFederalTaxRate(double federalTaxRate) {
        this.federalTaxRate = federalTaxRate;
    }

    @Column(name = "provincial_tax_rate", nullable = false, precision = 17, scale = 17)
    public double getProvincialTaxRate() {
        return this.provincialTaxRate;
    }

    public void setProvincialTaxRate(double provincialTaxRate) {
        this.provincialTaxRate = provincialTaxRate;
    }

    /**
     * Under JavaBeans rules, a boolean getter named isIsCompoundTax pairs with setIsCompoundTax to
     * form the property isCompoundTax. That is the name JPA sees for this column.
     */
    @Column(name = "is_compound_tax", nullable = false)
    public boolean isIsCompoundTax() {
        return this.isCompoundTax;
    }

    public void setIsCompoundTax(boolean isCompoundTax) {
        this.isCompoundTax = isCompoundTax;
    }

    @Column(name = "is_federal_applied_first", nullable = false)
    public boolean isIsFederalAppliedFirst() {
        return this.isFederalAppliedFirst;
    }

    public void setIsFederalAppliedFirst(boolean isFederalAppliedFirst) {
        this.isFederalAppliedFirst = isFederalAppliedFirst;
    }

    /**
     * Boxed Boolean, so this getter uses the get prefix, since the is prefix applies only to
     * primitive boolean. null is a third state distinct from false, so unboxing it throws a
     * NullPointerException.
     */
    @Column(name = "is_active")
    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "taxRate")
    public Set<TaxRateText> getTaxRateTexts() {
        return this.taxRateTexts;
    }

    public void setTaxRateTexts(Set<TaxRateText> taxRateTexts) {
        this.taxRateTexts = taxRateTexts;
    }

    /**
     * Inverse side, linked through OrderPaymentDetail's taxRate property. Like taxRateTexts, it is
     * fetched on first access, and adding to it alone writes nothing.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "taxRate")
    public Set<OrderPaymentDetail> getOrderPaymentDetails() {
        return this.orderPaymentDetails;
    }

    public void setOrderPaymentDetails(Set<OrderPaymentDetail> orderPaymentDetails) {
        this.orderPaymentDetails = orderPaymentDetails;
    }

    @Transient
    public int getId() {
        return this.taxRateId;
    }

    @Transient
    public void setId(int id) {
        this.taxRateId = id;
    }

    // The hash of an entity should simply be a hash of its primary key.
    // Though there may not yet be a primary key, this works because 0 
    // is a constant.
    @Override
    public int hashCode() {
        // The hash is the key itself: 0 before insert and the generated key afterwards.
        return taxRateId;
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

        final TaxRate other = (TaxRate) obj;

        // Any two unsaved tax rates are equal here, whatever their codes or rates, because both
        // keys are 0.
        return this.taxRateId == other.taxRateId;

    }
}
