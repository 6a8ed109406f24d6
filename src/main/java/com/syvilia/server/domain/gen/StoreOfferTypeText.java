/*
 * Maps one row of public.store_offer_type_text as a JPA entity: the text of a StoreOfferType in
 * one LanguageCulture, with a full name, a short name and details, plus creation and modification
 * times and an active flag. The mapping annotations sit on the getters, so the persistence
 * provider reads and writes state through the getter/setter pairs, not the fields. Both links to
 * other entities are lazy many-to-one joins. Equality and hashing rest only on the id that the
 * database identity column assigns.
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
 * The declared unique constraints allow one text per offer type per language. Within one language,
 * no two texts may share a full name, and no two may share a short name. For example, two rows
 * with the same language_culture_id and the same store_offer_type_name break the first constraint.
 */
@Entity
@Table(name="store_offer_type_text"
    ,schema="public"
    ,uniqueConstraints = {
        @UniqueConstraint(columnNames={"language_culture_id", "store_offer_type_name"})
        , @UniqueConstraint(columnNames={"language_culture_id", "store_offer_type_short_name"})
        , @UniqueConstraint(columnNames={"store_offer_type_id","language_culture_id"})
         
    }
)
public class StoreOfferTypeText  implements Serializable {


     // Stays 0 until the provider assigns the identity value on insert, because neither
     // constructor sets it.
     private int storeOfferTypeTextId;
     private LanguageCulture languageCulture;
     private StoreOfferType storeOfferType;
     private Date dateCreated;
     private String storeOfferTypeName;
     private String storeOfferTypeShortName;
     private String storeOfferTypeDetails;
     private boolean isActive;
     private Date dateModified;

    public StoreOfferTypeText() {
    }

	
    // Leaves dateModified null, which the nullable date_modified column accepts, so a record that
    // was never changed can be built without a modification time.
    public StoreOfferTypeText(LanguageCulture languageCulture, StoreOfferType storeOfferType, Date dateCreated, String storeOfferTypeName, String storeOfferTypeShortName, String storeOfferTypeDetails, boolean isActive) {
        this.languageCulture = languageCulture;
        this.storeOfferType = storeOfferType;
        this.dateCreated = dateCreated;
        this.storeOfferTypeName = storeOfferTypeName;
        this.storeOfferTypeShortName = storeOfferTypeShortName;
        this.storeOfferTypeDetails = storeOfferTypeDetails;
        this.isActive = isActive;
    }
    public StoreOfferTypeText(LanguageCulture languageCulture, StoreOfferType storeOfferType, Date dateCreated, Date dateModified, String storeOfferTypeName, String storeOfferTypeShortName, String storeOfferTypeDetails, boolean isActive) {
       this.languageCulture = languageCulture;
       this.storeOfferType = storeOfferType;
       this.dateCreated = dateCreated;
       this.dateModified = dateModified;
       this.storeOfferTypeName = storeOfferTypeName;
       this.storeOfferTypeShortName = storeOfferTypeShortName;
       this.storeOfferTypeDetails = storeOfferTypeDetails;
       this.isActive = isActive;
    }
   
     // Placing @Id on this getter rather than on the field is what puts the whole entity into
     // property access.
     @Column(name="store_offer_type_text_id",unique=true,nullable=false )
     @GeneratedValue(strategy=GenerationType.IDENTITY)
     @Id 
    public int getStoreOfferTypeTextId() {
        return this.storeOfferTypeTextId;
    }
    
    
    public void setStoreOfferTypeTextId(int storeOfferTypeTextId) {
        this.storeOfferTypeTextId = storeOfferTypeTextId;
    }
// With lazy fetch the returned object may be an uninitialized proxy whose state loads on first
// use, which needs the persistence context that loaded this entity to still be open.
@JoinColumn(name="language_culture_id" ,nullable=false)
@ManyToOne(fetch=FetchType.LAZY) 
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }
    
    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }
@JoinColumn(name="store_offer_type_id" ,nullable=false)
@ManyToOne(fetch=FetchType.LAZY) 
    public StoreOfferType getStoreOfferType() {
        return this.storeOfferType;
    }
    
    public void setStoreOfferType(StoreOfferType storeOfferType) {
        this.storeOfferType = storeOfferType;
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

    @Column(name="store_offer_type_name", nullable=false, length=100 ) 
    public String getStoreOfferTypeName() {
        return this.storeOfferTypeName;
    }
    
    public void setStoreOfferTypeName(String storeOfferTypeName) {
        this.storeOfferTypeName = storeOfferTypeName;
    }

    @Column(name="store_offer_type_short_name", nullable=false, length=33 ) 
    public String getStoreOfferTypeShortName() {
        return this.storeOfferTypeShortName;
    }
    
    public void setStoreOfferTypeShortName(String storeOfferTypeShortName) {
        this.storeOfferTypeShortName = storeOfferTypeShortName;
    }

    @Column(name="store_offer_type_details", nullable=false, length=4000 ) 
    public String getStoreOfferTypeDetails() {
        return this.storeOfferTypeDetails;
    }
    
    public void setStoreOfferTypeDetails(String storeOfferTypeDetails) {
        this.storeOfferTypeDetails = storeOfferTypeDetails;
    }

    // Named isIsActive so that the bean property, and so the mapped property, stays isActive.
    @Column(name="is_active", nullable=false ) 
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
    // Marked @Transient so the provider does not map a second property over the same value; it
    // reads and writes storeOfferTypeTextId directly.
    @Transient
    public int getId() {
	    return storeOfferTypeTextId;
	}
    @Transient
	public void setId(int id){
	    this.storeOfferTypeTextId = id;
	}

    // The hash is the id itself, so it changes from 0 to the generated value on insert; an
    // instance put in a HashSet before being saved may not be found there afterwards.
    @Override
    public int hashCode() {
        return this.storeOfferTypeTextId;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Exact class comparison means an instance of a subclass, such as a lazy-loading proxy,
        // never equals a plain instance with the same id.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final StoreOfferTypeText ref = (StoreOfferTypeText) obj;
        // Two unsaved instances both hold id 0, so they compare equal here.
        return (this.storeOfferTypeTextId == ref.storeOfferTypeTextId);
    }
}
