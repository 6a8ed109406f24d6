/*
 * Maps one row of public.store_package_text: the name and details of a StorePackage in one
 * LanguageCulture, with timestamps and an active flag. It is the child side of
 * StorePackage.getStorePackageTexts, so the store_package_id join column here decides which
 * package a text belongs to. Both links are required lazy many-to-one joins, and state is accessed
 * through the annotated getters. Equality and hashing use only the generated id.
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
 * Allows one text per package per language, and within one language no two package texts may share
 * a name; the same name in two different languages is allowed.
 */
@Entity
@Table(name="store_package_text"
    ,schema="public"
    ,uniqueConstraints = {
        @UniqueConstraint(columnNames={"store_package_id", "language_culture_id"}) 
        , @UniqueConstraint(columnNames={"language_culture_id", "store_package_name"})
         
    }
)
public class StorePackageText  implements Serializable {


     // Stays 0 until the identity column assigns a value on insert, because neither constructor
     // sets it.
     private int storePackageTextId;
     private LanguageCulture languageCulture;
     private StorePackage storePackage;
     private Date dateCreated;
     private String storePackageName;
     private String storePackageDetails;
     private boolean isActive;
     private Date dateModified;

    public StorePackageText() {
    }

	
    // Leaves dateModified null, which the nullable date_modified column accepts for a text that
    // has not been changed.
    public StorePackageText(LanguageCulture languageCulture, StorePackage storePackage, Date dateCreated, String storePackageName, String storePackageDetails, boolean isActive) {
        this.languageCulture = languageCulture;
        this.storePackage = storePackage;
        this.dateCreated = dateCreated;
        this.storePackageName = storePackageName;
        this.storePackageDetails = storePackageDetails;
        this.isActive = isActive;
    }
    public StorePackageText(LanguageCulture languageCulture, StorePackage storePackage, Date dateCreated, Date dateModified, String storePackageName, String storePackageDetails, boolean isActive) {
       this.languageCulture = languageCulture;
       this.storePackage = storePackage;
       this.dateCreated = dateCreated;
       this.dateModified = dateModified;
       this.storePackageName = storePackageName;
       this.storePackageDetails = storePackageDetails;
       this.isActive = isActive;
    }
   
     @Column(name="store_package_text_id",unique=true,nullable=false )
     @GeneratedValue(strategy=GenerationType.IDENTITY)
     @Id 
    public int getStorePackageTextId() {
        return this.storePackageTextId;
    }
    
    
    public void setStorePackageTextId(int storePackageTextId) {
        this.storePackageTextId = storePackageTextId;
    }
@JoinColumn(name="language_culture_id",nullable=false)
@ManyToOne(fetch=FetchType.LAZY) 
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }
    
    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }
// Setting this is what ties the text to a package in the database; adding it only to the package's
// text set does not.
@JoinColumn(name="store_package_id",nullable=false)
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

    @Column(name="store_package_name", nullable=false, length=100 ) 
    public String getStorePackageName() {
        return this.storePackageName;
    }
    
    public void setStorePackageName(String storePackageName) {
        this.storePackageName = storePackageName;
    }

    // The column length is not checked in this class, so an overlong value is stopped, if at all,
    // only by the database column.
    @Column(name="store_package_details", nullable=false, length=4000 ) 
    public String getStorePackageDetails() {
        return this.storePackageDetails;
    }
    
    public void setStorePackageDetails(String storePackageDetails) {
        this.storePackageDetails = storePackageDetails;
    }

    // Named isIsActive so that the mapped bean property stays isActive.
    @Column(name="is_active", nullable=false ) 
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
    // Marked @Transient so id is not mapped over the same value a second time; it reads
    // storePackageTextId.
    @Transient
    public int getId() {
	    return storePackageTextId;
	}
    @Transient
	public void setId(int id){
	    this.storePackageTextId = id;
	}

    // The hash moves from 0 to the generated id on insert, so a text put in a HashSet before
    // saving may not be found there afterwards.
    @Override
    public int hashCode() {
        return this.storePackageTextId;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Exact class comparison means a lazy-loading proxy subclass never equals a plain
        // instance, even with the same id.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final StorePackageText ref = (StorePackageText) obj;
        // Two unsaved texts both hold id 0 and therefore compare equal.
        return (this.storePackageTextId == ref.storePackageTextId);
    }
}
