/*
 * Maps one row of public.store_exclusive_offer. The row links a required user account and a
 * required store offer price, plus an optional organization, and carries creation and modification
 * timestamps and an active flag. Because @Id sits on a getter, the provider uses property access,
 * and the getter and setter pairs carry every column. The database identity column assigns the id
 * when the row is inserted.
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
 * Entity class to model the 'StoreExclusiveOffer' DB table.
 */
@Entity
@Table(name = "store_exclusive_offer", schema = "public")
public class StoreExclusiveOffer implements Serializable {

    private int storeExclusiveOfferId;
    private UserAccount userAccount;
    private StoreOfferPrice storeOfferPrice;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;
    /**
     * This primitive boolean maps to a NOT NULL column, so a new offer stays inactive until
     * setIsActive(true) is called.
     */
    private boolean isActive;

    public StoreExclusiveOffer() {
    }

    @Column(name = "store_exclusive_offer_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getStoreExclusiveOfferId() {
        return this.storeExclusiveOfferId;
    }

    public void setStoreExclusiveOfferId(final int storeExclusiveOfferId) {
        this.storeExclusiveOfferId = storeExclusiveOfferId;
    }

    /**
     * user_account_id and store_offer_price_id are NOT NULL, so both associations must be set
     * before saving.
     */
    @JoinColumn(name = "user_account_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(final UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    @JoinColumn(name = "store_offer_price_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public StoreOfferPrice getStoreOfferPrice() {
        return this.storeOfferPrice;
    }

    public void setStoreOfferPrice(final StoreOfferPrice storeOfferPrice) {
        this.storeOfferPrice = storeOfferPrice;
    }

    /**
     * This is the only optional association: a null organization is saved as a NULL
     * organization_id.
     */
    @JoinColumn(name = "organization_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    /**
     * The creation time is required, and this class sets no default, so the caller must provide
     * it.
     */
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
        // The hash is the id itself, for example 0 for every unsaved offer and 31 for the row with
        // id 31.
        return this.storeExclusiveOfferId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        // Only ids are compared, so two offers with the same id are equal even when their prices
        // or flags differ.
        return this.storeExclusiveOfferId == ((StoreExclusiveOffer) o).storeExclusiveOfferId;
    }

}
