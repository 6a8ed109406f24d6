/*
 * Maps one row of public.store_regional_offer_region. The row attaches a required store regional
 * offer, user account and country, plus an optional province and city, to two NOT NULL flags:
 * is_inside_region and is_active. Because @Id sits on a getter, property access applies, and every
 * column flows through these accessors. The database identity column supplies the id when the row
 * is inserted.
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
 * Entity class to model the 'StoreRegionalOfferRegion' DB table.
 */
@Entity
@Table(name = "store_regional_offer_region", schema = "public")
public class StoreRegionalOfferRegion implements Serializable {

    private int storeRegionalOfferRegionId;
    private UserAccount userAccount;
    private Province province;
    private StoreRegionalOffer storeRegionalOffer;
    private City city;
    private Country country;
    private Date dateCreated;
    private Date dateModified;
    /**
     * This primitive flag backs a NOT NULL column, and a new instance holds false, so leaving the
     * setter uncalled stores false.
     */
    private boolean isInsideRegion;
    private boolean isActive;

    public StoreRegionalOfferRegion() {
    }

    @Column(name = "store_regional_offer_region_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getStoreRegionalOfferRegionId() {
        return this.storeRegionalOfferRegionId;
    }

    public void setStoreRegionalOfferRegionId(final int storeRegionalOfferRegionId) {
        this.storeRegionalOfferRegionId = storeRegionalOfferRegionId;
    }

    @JoinColumn(name = "user_account_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(final UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * province_id is nullable, so a region row may name no province. The entity does not check
     * that a province belongs to the chosen country.
     */
    @JoinColumn(name = "province_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Province getProvince() {
        return this.province;
    }

    public void setProvince(final Province province) {
        this.province = province;
    }

    /**
     * This required link points to the parent regional offer, and through this many-to-one several
     * region rows can point to the same offer.
     */
    @JoinColumn(name = "store_regional_offer_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public StoreRegionalOffer getStoreRegionalOffer() {
        return this.storeRegionalOffer;
    }

    public void setStoreRegionalOffer(final StoreRegionalOffer storeRegionalOffer) {
        this.storeRegionalOffer = storeRegionalOffer;
    }

    /**
     * city_id is nullable as well and, like province, is loaded lazily.
     */
    @JoinColumn(name = "city_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public City getCity() {
        return this.city;
    }

    public void setCity(final City city) {
        this.city = city;
    }

    /**
     * Country is the only required geographic link, so saving with a null country violates the NOT
     * NULL join column.
     */
    @JoinColumn(name = "country_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Country getCountry() {
        return this.country;
    }

    public void setCountry(final Country country) {
        this.country = country;
    }

    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * The column is required, but because the field is primitive it is never null in Java, and
     * false is its unset value.
     */
    @Column(name = "is_inside_region", nullable = false)
    public boolean isIsInsideRegion() {
        return this.isInsideRegion;
    }

    public void setIsInsideRegion(final boolean isInsideRegion) {
        this.isInsideRegion = isInsideRegion;
    }

    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(final boolean isActive) {
        this.isActive = isActive;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        // Returning the int id means a region with id 9 hashes to 9.
        return this.storeRegionalOfferRegionId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or a different runtime class yields false, so the cast below always
        // succeeds.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.storeRegionalOfferRegionId == ((StoreRegionalOfferRegion) o).storeRegionalOfferRegionId;
    }

}
