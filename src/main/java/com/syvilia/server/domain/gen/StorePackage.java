/*
 * Maps one row of public.store_package as a JPA entity: a package with a code, a short name, an
 * integer cost tied to a Currency, the UserAccount that created it, timestamps and an active flag.
 * It is the parent side of three one-to-many collections: per-language texts, the parts it
 * contains, and offer links. Each collection is owned by a storePackage property on the child
 * entity. Annotations on the getters give property access, and equality and hashing depend only on
 * the database-generated id.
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

/**
 * Declares the package code and the short name as each unique across the whole table, not per
 * language or per currency.
 */
@Entity
@Table(name="store_package"
    ,schema="public"
    ,uniqueConstraints = {
        @UniqueConstraint(columnNames="store_package_code") 
        , @UniqueConstraint(columnNames="store_package_short_name") 
         
    }
)
public class StorePackage  implements Serializable {


     private int storePackageId;
     // Each collection starts as an empty set, so a newly built package returns an empty set
     // rather than null before any children are added or loaded.
     private Set<StorePackageText> storePackageTexts = new HashSet<StorePackageText>(0);
     private Set<StorePackagePart> storePackageParts = new HashSet<StorePackagePart>(0);
     private Set<StoreOfferPackage> storeOfferPackages = new HashSet<StoreOfferPackage>(0);
     private Currency currency;
     private UserAccount userAccount;
     private Date dateCreated;
     private String storePackageCode;
     private String storePackageShortName;
     private int storePackageCost;
     private boolean isActive;
     private Date dateModified;

    public StorePackage() {
    }

	
    // Leaves dateModified null and keeps the three empty default sets, so the package starts with
    // no texts, parts or offer links.
    public StorePackage(Currency currency, UserAccount userAccount, Date dateCreated, String storePackageCode, String storePackageShortName, int storePackageCost, boolean isActive) {
        this.currency = currency;
        this.userAccount = userAccount;
        this.dateCreated = dateCreated;
        this.storePackageCode = storePackageCode;
        this.storePackageShortName = storePackageShortName;
        this.storePackageCost = storePackageCost;
        this.isActive = isActive;
    }
    // Replaces the three default empty sets with the arguments as given, so passing null for one
    // leaves that collection null.
    public StorePackage(Currency currency, UserAccount userAccount, Date dateCreated, Date dateModified, String storePackageCode, String storePackageShortName, int storePackageCost, boolean isActive, Set<StorePackageText> storePackageTexts, Set<StorePackagePart> storePackageParts, Set<StoreOfferPackage> storeOfferPackages) {
       this.currency = currency;
       this.userAccount = userAccount;
       this.dateCreated = dateCreated;
       this.dateModified = dateModified;
       this.storePackageCode = storePackageCode;
       this.storePackageShortName = storePackageShortName;
       this.storePackageCost = storePackageCost;
       this.isActive = isActive;
       this.storePackageTexts = storePackageTexts;
       this.storePackageParts = storePackageParts;
       this.storeOfferPackages = storeOfferPackages;
    }
   
     @Column(name="store_package_id",unique=true,nullable=false )
     @GeneratedValue(strategy=GenerationType.IDENTITY)
     @Id 
    public int getStorePackageId() {
        // Reads 0 until the identity column value is assigned on insert, because no constructor
        // sets it.
        return this.storePackageId;
    }
    
    
    public void setStorePackageId(int storePackageId) {
        this.storePackageId = storePackageId;
    }
@JoinColumn(name="currency_id",nullable=false)
@ManyToOne(fetch=FetchType.LAZY) 
    public Currency getCurrency() {
        return this.currency;
    }
    
    public void setCurrency(Currency currency) {
        this.currency = currency;
    }
// The creator link is stored in created_by_user_account_id and may not be null.
@JoinColumn(name="created_by_user_account_id",nullable=false)
@ManyToOne(fetch=FetchType.LAZY) 
    public UserAccount getUserAccount() {
        return this.userAccount;
    }
    
    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    @Column(name="date_created", nullable=false, length=29 ) 
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }
    
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name="date_modified", length=29 ) 
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name="store_package_code", unique=true, nullable=false, length=15 ) 
    public String getStorePackageCode() {
        return this.storePackageCode;
    }
    
    public void setStorePackageCode(String storePackageCode) {
        this.storePackageCode = storePackageCode;
    }

    @Column(name="store_package_short_name", unique=true, nullable=false, length=50 ) 
    public String getStorePackageShortName() {
        return this.storePackageShortName;
    }
    
    public void setStorePackageShortName(String storePackageShortName) {
        this.storePackageShortName = storePackageShortName;
    }
    
    // Held as an int in a non-null column; this class applies no scale, range or sign check, so
    // zero or negative values pass through to the database unchanged.
    @Column(name="store_package_cost", nullable=false )
    public int getStorePackageCost() {
        return this.storePackageCost;
    }
    
    public void setStorePackageCost(int storePackageCost) {
        this.storePackageCost = storePackageCost;
    }

    @Column(name="is_active", nullable=false ) 
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
// Because mappedBy names StorePackageText.storePackage, the foreign key is written from the text's
// side: adding a text to this set without also calling setStorePackage on that text does not link
// it in the database.
@OneToMany(fetch=FetchType.LAZY, mappedBy="storePackage")
    public Set<StorePackageText> getStorePackageTexts() {
        return this.storePackageTexts;
    }
    
    public void setStorePackageTexts(Set<StorePackageText> storePackageTexts) {
        this.storePackageTexts = storePackageTexts;
    }
// Each element is one StorePackagePart row, which carries both the part and how many of it this
// package holds.
@OneToMany(fetch=FetchType.LAZY, mappedBy="storePackage")
    public Set<StorePackagePart> getStorePackageParts() {
        return this.storePackageParts;
    }
    
    public void setStorePackageParts(Set<StorePackagePart> storePackageParts) {
        this.storePackageParts = storePackageParts;
    }
// Loaded lazily like the other two sets, so iterating it after the persistence context has closed
// cannot fetch its contents.
@OneToMany(fetch=FetchType.LAZY, mappedBy="storePackage")
    public Set<StoreOfferPackage> getStoreOfferPackages() {
        return this.storeOfferPackages;
    }
    
    public void setStoreOfferPackages(Set<StoreOfferPackage> storeOfferPackages) {
        this.storeOfferPackages = storeOfferPackages;
    }
    // Marked @Transient so the provider does not map id as a second property; it is another way to
    // reach storePackageId.
    @Transient
    public int getId() {
	    return storePackageId;
	}
    @Transient
	public void setId(int id){
	    this.storePackageId = id;
	}

    // The hash moves from 0 to the generated id on insert, so add packages to hash-based sets only
    // after they have been saved.
    @Override
    public int hashCode() {
        return this.storePackageId;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Exact class comparison means a proxy subclass instance never equals a plain instance,
        // even with the same id.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final StorePackage ref = (StorePackage) obj;
        // Two unsaved packages both hold id 0 and therefore compare equal.
        return (this.storePackageId == ref.storePackageId);
    }
}
