/*
 * Maps one row of public.store_offer_package, which places a StorePackage in a StoreOffer with a
 * count and an active flag and records the creating UserAccount. It is the owning side of the
 * offer's package collection: the store_offer_id join here is what the database stores, while
 * StoreOffer's set only reflects it. The pair of offer and package is unique, so a package appears
 * at most once per offer and quantity is held in countPackages instead of repeated rows. The
 * database assigns the id, and equality and hashing use only that id.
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
@Table(name = "store_offer_package", schema = "public", uniqueConstraints =
        @UniqueConstraint(columnNames = {"store_offer_id", "store_package_id"}))
public class StoreOfferPackage implements Serializable {
    
    private int storeOfferPackageId;
    private StoreOffer storeOffer;
    private UserAccount userAccount;
    private StorePackage storePackage;
    private Date dateCreated;
    // A primitive int mapped to a non-null column, so an instance built with the no-argument
    // constructor holds 0 here until it is set.
    private int countPackages;
    private boolean isActive;
    private Date dateModified;
    
    public StoreOfferPackage() {
    }
    
    // Leaves dateModified null. The offer, user, package and dateCreated must be non-null before
    // flush because their columns are.
    public StoreOfferPackage(StoreOffer storeOffer, UserAccount userAccount, StorePackage storePackage, Date dateCreated, int countPackages, boolean isActive) {
        this.storeOffer = storeOffer;
        this.userAccount = userAccount;
        this.storePackage = storePackage;
        this.dateCreated = dateCreated;
        this.countPackages = countPackages;
        this.isActive = isActive;
    }
    
    public StoreOfferPackage(StoreOffer storeOffer, UserAccount userAccount, StorePackage storePackage, Date dateCreated, Date dateModified, int countPackages, boolean isActive) {
        this.storeOffer = storeOffer;
        this.userAccount = userAccount;
        this.storePackage = storePackage;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.countPackages = countPackages;
        this.isActive = isActive;
    }
    
    @Column(name = "store_offer_package_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getStoreOfferPackageId() {
        return this.storeOfferPackageId;
    }
    
    public void setStoreOfferPackageId(int storeOfferPackageId) {
        this.storeOfferPackageId = storeOfferPackageId;
    }
    
    // Setting this field is what links the row to an offer. This setter does not update the
    // offer's storeOfferPackages set, so code that reads that set in the same session must add the
    // package itself.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "store_offer_id", nullable = false)
    public StoreOffer getStoreOffer() {
        return this.storeOffer;
    }
    
    public void setStoreOffer(StoreOffer storeOffer) {
        this.storeOffer = storeOffer;
    }
    
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "created_by_user_account_id", nullable = false)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }
    
    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }
    
    // Together with store_offer_id this column forms the unique pair, so saving a second row for
    // the same offer and package fails when flushed.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "store_package_id", nullable = false)
    public StorePackage getStorePackage() {
        return this.storePackage;
    }
    
    public void setStorePackage(StorePackage storePackage) {
        this.storePackage = storePackage;
    }
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_created", nullable = false, length = 29)
    public Date getDateCreated() {
        return this.dateCreated;
    }
    
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }
    
    @Column(name = "count_packages", nullable = false)
    public int getCountPackages() {
        return this.countPackages;
    }
    
    public void setCountPackages(int countPackages) {
        this.countPackages = countPackages;
    }
    
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
    
    @Transient
    public int getId() {
        return this.storeOfferPackageId;
    }
    
    @Transient
    public void setId(int id) {
        this.storeOfferPackageId = id;
    }
    
    @Override
    public int hashCode() {
        return this.getStoreOfferPackageId();
    }
    
    // Equal only when the runtime classes match exactly and the ids match. Two unsaved rows with
    // id 0 are therefore equal, and only one of them survives in a set.
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        StoreOfferPackage other = (StoreOfferPackage) o;
        if (this.getStoreOfferPackageId() != other.getStoreOfferPackageId()) {
            return false;
        }
        return true;
    }
    
}
