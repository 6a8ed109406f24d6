/*
 * Maps one row of public.store_package_part as a JPA entity. The row links a StorePackage to a
 * StorePart with a count of that part, plus the creating UserAccount, timestamps and an active
 * flag. It is the child side of StorePackage.getStorePackageParts, so the store_package_id join
 * column here is what places a part in a package. All three links are required, lazily loaded
 * many-to-one joins, and equality and hashing use only the generated id.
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

/**
 * The unique pair allows a part at most once per package, so a package holding three of the same
 * part uses one row with countParts 3, not three rows.
 */
@Entity
@Table(name="store_package_part"
    ,schema="public"
    ,uniqueConstraints = {
        @UniqueConstraint(columnNames={"store_package_id", "store_part_id"})
         
    }
)
public class StorePackagePart  implements Serializable {


     // Stays 0 until the database identity column supplies a value on insert.
     private int storePackagePartId;
     private StorePart storePart;
     private UserAccount userAccount;
     private StorePackage storePackage;
     private Date dateCreated;
     // A non-null int with no range check in this class, so a count of zero or below is not
     // rejected here.
     private int countParts;
     private boolean isActive;
     private Date dateModified;

    public StorePackagePart() {
    }

	
    public StorePackagePart(StorePart storePart, UserAccount userAccount, StorePackage storePackage, Date dateCreated, int countParts, boolean isActive) {
        this.storePart = storePart;
        this.userAccount = userAccount;
        this.storePackage = storePackage;
        this.dateCreated = dateCreated;
        this.countParts = countParts;
        this.isActive = isActive;
    }
    public StorePackagePart(StorePart storePart, UserAccount userAccount, StorePackage storePackage, Date dateCreated, Date dateModified, int countParts, boolean isActive) {
       this.storePart = storePart;
       this.userAccount = userAccount;
       this.storePackage = storePackage;
       this.dateCreated = dateCreated;
       this.dateModified = dateModified;
       this.countParts = countParts;
       this.isActive = isActive;
    }
   
     @Column(name="store_package_part_id",unique=true,nullable=false )
     @GeneratedValue(strategy=GenerationType.IDENTITY)
     @Id 
    public int getStorePackagePartId() {
        return this.storePackagePartId;
    }
    
    
    public void setStorePackagePartId(int storePackagePartId) {
        this.storePackagePartId = storePackagePartId;
    }
// Lazy, so the returned part may be a proxy that needs an open persistence context to load its
// state.
@JoinColumn(name="store_part_id" ,nullable=false)
@ManyToOne(fetch=FetchType.LAZY) 
    public StorePart getStorePart() {
        return this.storePart;
    }
    
    public void setStorePart(StorePart storePart) {
        this.storePart = storePart;
    }
@JoinColumn(name="created_by_user_account_id" ,nullable=false)
@ManyToOne(fetch=FetchType.LAZY) 
    public UserAccount getUserAccount() {
        return this.userAccount;
    }
    
    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }
// Setting this is what links the row to a package; the parent's collection is only the inverse
// view and does not write this column.
@JoinColumn(name="store_package_id" ,nullable=false)
@ManyToOne(fetch=FetchType.LAZY) 
    public StorePackage getStorePackage() {
        return this.storePackage;
    }
    
    public void setStorePackage(StorePackage storePackage) {
        this.storePackage = storePackage;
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
    
    @Column(name="count_parts", nullable=false )
    public int getCountParts() {
        return this.countParts;
    }
    
    public void setCountParts(int countParts) {
        this.countParts = countParts;
    }

    @Column(name="is_active", nullable=false ) 
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
    // Marked @Transient so id is not mapped as a property of its own; it reads storePackagePartId.
    @Transient
    public int getId() {
	    return storePackagePartId;
	}
    @Transient
	public void setId(int id){
	    this.storePackagePartId = id;
	}

    // The hash changes from 0 to the generated id on insert, so put rows in hash-based sets only
    // after saving them.
    @Override
    public int hashCode() {
        return this.storePackagePartId;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Exact class comparison means a proxy subclass instance never equals a plain one with the
        // same id.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final StorePackagePart ref = (StorePackagePart) obj;
        // Two unsaved rows both carry id 0 and so compare equal.
        return (this.storePackagePartId == ref.storePackagePartId);
    }
}
