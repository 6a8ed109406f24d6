/*
 * Maps one row of the public.currency table: a database-generated id, a unique ISO alpha-3 code
 * and a modification timestamp. The mapping annotations sit on the getters, so the persistence
 * provider reads and writes state through the accessors rather than the fields. Eight lazy
 * one-to-many sets list rows of other entities whose own currency property points at this
 * currency, and those child rows hold the foreign key. Equality and hashing rest on the id alone,
 * and instances are kept in Hibernate's second-level cache.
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "currency", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "iso_alpha3_currency_code"))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class Currency implements Serializable {

    /**
     * Stays 0 until the database assigns the identity value on insert; equals and hashCode both
     * read it.
     */
    private int currencyId;
    private String isoAlpha3CurrencyCode;
    private Date dateModified;
    /**
     * Each collection starts as an empty set, so a new currency can be iterated without null
     * checks. When it loads an entity, the provider puts its own lazy set in place through the
     * setter.
     */
    private Set<OrganizationBillingInfo> organizationBillingInfos = new HashSet<OrganizationBillingInfo>(0);
    private Set<OrderDetail> orderDetails = new HashSet<OrderDetail>(0);
    private Set<CountryCurrency> countryCurrencies = new HashSet<CountryCurrency>(0);
    private Set<CurrencyText> currencyTexts = new HashSet<CurrencyText>(0);
    private Set<StorePackage> storePackages = new HashSet<StorePackage>(0);
    private Set<OrderPaymentDetail> orderPaymentDetails = new HashSet<OrderPaymentDetail>(0);
    private Set<StoreOfferPrice> storeOfferPrices = new HashSet<StoreOfferPrice>(0);
    private Set<MerchantChargeInfo> merchantChargeInfos = new HashSet<MerchantChargeInfo>(0);

    public Currency() {
    }

    /**
     * Takes the only not-null column besides the database-supplied id, so dateModified stays null
     * and every set stays empty.
     */
    public Currency(String isoAlpha3CurrencyCode) {
        this.isoAlpha3CurrencyCode = isoAlpha3CurrencyCode;
    }

    /**
     * Keeps each given set by reference. A null argument replaces the empty default with null, and
     * the caller's set becomes the entity's live collection.
     */
    public Currency(String isoAlpha3CurrencyCode, Date dateModified, Set<OrganizationBillingInfo> organizationBillingInfos, Set<OrderDetail> orderDetails, Set<CountryCurrency> countryCurrencies, Set<CurrencyText> currencyTexts, Set<StorePackage> storePackages, Set<OrderPaymentDetail> orderPaymentDetails, Set<StoreOfferPrice> storeOfferPrices, Set<MerchantChargeInfo> merchantChargeInfos) {
       this.isoAlpha3CurrencyCode = isoAlpha3CurrencyCode;
       this.dateModified = dateModified;
       this.organizationBillingInfos = organizationBillingInfos;
       this.orderDetails = orderDetails;
       this.countryCurrencies = countryCurrencies;
       this.currencyTexts = currencyTexts;
       this.storePackages = storePackages;
       this.orderPaymentDetails = orderPaymentDetails;
       this.storeOfferPrices = storeOfferPrices;
       this.merchantChargeInfos = merchantChargeInfos;
    }
   
     /**
      * IDENTITY generation leaves the value to the database column, so the id is known only after
      * the row has been inserted.
      */
     @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Column(name="currency_id", unique=true, nullable=false)

    public int getCurrencyId() {
        return this.currencyId;
    }
    
    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    
    @Column(name="iso_alpha3_currency_code", unique=true, nullable=false, length=50)

    public String getIsoAlpha3CurrencyCode() {
        return this.isoAlpha3CurrencyCode;
    }
    
    public void setIsoAlpha3CurrencyCode(String isoAlpha3CurrencyCode) {
        this.isoAlpha3CurrencyCode = isoAlpha3CurrencyCode;
    }

    
    @Column(name="date_modified", length=29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

/**
 * mappedBy makes this the inverse side: adding to or removing from this set writes nothing by
 * itself. The foreign key is written through the child's currency property, as
 * CurrencyText.setCurrency does for currency_text. LAZY means the set is filled on first access,
 * which needs an open session.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="currency")
    public Set<OrganizationBillingInfo> getOrganizationBillingInfos() {
        return this.organizationBillingInfos;
    }
    
    public void setOrganizationBillingInfos(Set<OrganizationBillingInfo> organizationBillingInfos) {
        this.organizationBillingInfos = organizationBillingInfos;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="currency")
    public Set<OrderDetail> getOrderDetails() {
        return this.orderDetails;
    }
    
    public void setOrderDetails(Set<OrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="currency")
    public Set<CountryCurrency> getCountryCurrencies() {
        return this.countryCurrencies;
    }
    
    public void setCountryCurrencies(Set<CountryCurrency> countryCurrencies) {
        this.countryCurrencies = countryCurrencies;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="currency")
    public Set<CurrencyText> getCurrencyTexts() {
        return this.currencyTexts;
    }
    
    public void setCurrencyTexts(Set<CurrencyText> currencyTexts) {
        this.currencyTexts = currencyTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="currency")
    public Set<StorePackage> getStorePackages() {
        return this.storePackages;
    }
    
    public void setStorePackages(Set<StorePackage> storePackages) {
        this.storePackages = storePackages;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="currency")
    public Set<OrderPaymentDetail> getOrderPaymentDetails() {
        return this.orderPaymentDetails;
    }
    
    public void setOrderPaymentDetails(Set<OrderPaymentDetail> orderPaymentDetails) {
        this.orderPaymentDetails = orderPaymentDetails;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="currency")
    public Set<StoreOfferPrice> getStoreOfferPrices() {
        return this.storeOfferPrices;
    }
    
    public void setStoreOfferPrices(Set<StoreOfferPrice> storeOfferPrices) {
        this.storeOfferPrices = storeOfferPrices;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="currency")
    public Set<MerchantChargeInfo> getMerchantChargeInfos() {
        return this.merchantChargeInfos;
    }
    
    public void setMerchantChargeInfos(Set<MerchantChargeInfo> merchantChargeInfos) {
        this.merchantChargeInfos = merchantChargeInfos;
    }

    /**
     * Marked transient so the provider does not map a second id property; it reads and writes the
     * same currencyId as the mapped accessors.
     */
    @Transient
    public int getId() {
        return this.currencyId;
    }

    @Transient
    public void setId(int id) {
        this.currencyId = id;
    }
    
    /**
     * The hash is the id, so every unsaved instance hashes to 0 and the hash changes once the id
     * is assigned. An instance added to a hash set before insert may not be found there
     * afterwards.
     */
    @Override
    public int hashCode() {
        return this.currencyId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Equality holds only between objects of exactly the same runtime class. A subclass
        // instance with the same id, such as a lazy-loading proxy, compares unequal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Currency r = (Currency) obj;
        // Two unsaved currencies both carry id 0 and so compare equal, whatever their codes.
        return this.currencyId == r.currencyId;
    }
}
