/*
 * Maps one row of the ui_feature_collection table to a JPA entity, with the mapping annotations
 * placed on the getters so the provider reads and writes through these accessors. The scalar
 * columns hold a display order, a unique 64-character enum key, an active flag and an optional
 * modification timestamp. Four lazily loaded sets expose rows in other tables that point back to
 * this collection. Hashing and equality rest only on the database-generated integer id, so
 * instances become distinguishable only once their row has been inserted.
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

/**
 * The table-level constraint and the column's unique flag both declare ui_feature_collection_enum
 * unique, so a schema generated from this mapping rejects a second collection with the same key.
 */
@Entity
@Table(name = "ui_feature_collection", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "ui_feature_collection_enum") )
public class UiFeatureCollection implements Serializable {


     private int uiFeatureCollectionId;
     /**
      * Each set starts empty with capacity 0, so the getter of a new, unsaved instance returns an
      * empty set rather than null.
      */
     private Set<UiAuthorityFeatureCollection> uiAuthorityFeatureCollections = new HashSet<>(0);
     private Set<UiFeatureCollectionText> uiFeatureCollectionTexts = new HashSet<>(0);
     private Set<UiFeatureCollectionItem> uiFeatureCollectionItems = new HashSet<>(0);
     private Set<EventAuthorityFeatureCollection> eventAuthorityFeatureCollections = new HashSet<>(0);
     private int displaySequence;
     private String uiFeatureCollectionEnum;
     private boolean isActive;
     private Date dateModified;

     public UiFeatureCollection() {
     }

     /**
      * Sets the three non-null columns other than the id, which the database assigns on insert;
      * dateModified stays null and all four sets stay empty.
      */
     public UiFeatureCollection(int displaySequence, String uiFeatureCollectionEnum, boolean isActive) {
        this.displaySequence = displaySequence;
        this.uiFeatureCollectionEnum = uiFeatureCollectionEnum;
        this.isActive = isActive;
     }

     /**
      * Stores the given set references directly, so a null argument replaces the default empty set
      * with null.
      */
     public UiFeatureCollection(int displaySequence, String uiFeatureCollectionEnum, boolean isActive, Date dateModified, Set<UiAuthorityFeatureCollection> uiAuthorityFeatureCollections, Set<UiFeatureCollectionText> uiFeatureCollectionTexts, Set<UiFeatureCollectionItem> uiFeatureCollectionItems, Set<EventAuthorityFeatureCollection> eventAuthorityFeatureCollections) {
        this.displaySequence = displaySequence;
        this.uiFeatureCollectionEnum = uiFeatureCollectionEnum;
        this.isActive = isActive;
        this.dateModified = dateModified;
        this.uiAuthorityFeatureCollections = uiAuthorityFeatureCollections;
        this.uiFeatureCollectionTexts = uiFeatureCollectionTexts;
        this.uiFeatureCollectionItems = uiFeatureCollectionItems;
        this.eventAuthorityFeatureCollections = eventAuthorityFeatureCollections;
     }

     /**
      * IDENTITY generation leaves the id at 0 until the insert runs and the database fills it in.
      */
     @Id @GeneratedValue(strategy = GenerationType.IDENTITY) 
    @Column(name = "ui_feature_collection_id", nullable=false, unique=true)
    public int getUiFeatureCollectionId() {
        return this.uiFeatureCollectionId;
    }

    public void setUiFeatureCollectionId(int uiFeatureCollectionId) {
        this.uiFeatureCollectionId = uiFeatureCollectionId;
    }

      @Column(name = "display_sequence", nullable=false)
    public int getDisplaySequence() {
        return this.displaySequence;
    }

    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

      @Column(name = "ui_feature_collection_enum", unique=true, nullable=false, length=64)
    public String getUiFeatureCollectionEnum() {
        return this.uiFeatureCollectionEnum;
    }

    public void setUiFeatureCollectionEnum(String uiFeatureCollectionEnum) {
        this.uiFeatureCollectionEnum = uiFeatureCollectionEnum;
    }

      @Column(name = "is_active", nullable=false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

      /**
       * Nullable timestamp that nothing in this class updates, so callers must set it when they
       * change the row.
       */
      @Temporal(TemporalType.TIMESTAMP) 
    @Column(name = "date_modified", length=29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

      /**
       * With mappedBy, the uiFeatureCollection property of each child owns the foreign key, so
       * adding to this set alone writes nothing and the child's own reference must be set; the
       * same holds for the three sets below.
       */
      @OneToMany(fetch=FetchType.LAZY, mappedBy="uiFeatureCollection")
    public Set<UiAuthorityFeatureCollection> getUiAuthorityFeatureCollections() {
        return this.uiAuthorityFeatureCollections;
    }

    public void setUiAuthorityFeatureCollections(Set<UiAuthorityFeatureCollection> uiAuthorityFeatureCollections) {
        this.uiAuthorityFeatureCollections = uiAuthorityFeatureCollections;
    }

      @OneToMany(fetch=FetchType.LAZY, mappedBy="uiFeatureCollection")
    public Set<UiFeatureCollectionText> getUiFeatureCollectionTexts() {
        return this.uiFeatureCollectionTexts;
    }

    public void setUiFeatureCollectionTexts(Set<UiFeatureCollectionText> uiFeatureCollectionTexts) {
        this.uiFeatureCollectionTexts = uiFeatureCollectionTexts;
    }

      @OneToMany(fetch=FetchType.LAZY, mappedBy="uiFeatureCollection")
    public Set<UiFeatureCollectionItem> getUiFeatureCollectionItems() {
        return this.uiFeatureCollectionItems;
    }

    public void setUiFeatureCollectionItems(Set<UiFeatureCollectionItem> uiFeatureCollectionItems) {
        this.uiFeatureCollectionItems = uiFeatureCollectionItems;
    }

      @OneToMany(fetch=FetchType.LAZY, mappedBy="uiFeatureCollection")
    public Set<EventAuthorityFeatureCollection> getEventAuthorityFeatureCollections() {
        return this.eventAuthorityFeatureCollections;
    }

    public void setEventAuthorityFeatureCollections(Set<EventAuthorityFeatureCollection> eventAuthorityFeatureCollections) {
        this.eventAuthorityFeatureCollections = eventAuthorityFeatureCollections;
    }

    @Transient
    public int getId() {
        return this.uiFeatureCollectionId;
    }
    @Transient
    public void setId(int id) {
        this.uiFeatureCollectionId = id;
    }
    
    /**
     * The hash is the raw id, so it changes when an insert assigns the id, and an instance placed
     * in a hash-based set before persisting may not be found there afterwards.
     */
    @Override
    public int hashCode() { return uiFeatureCollectionId; }
    
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (this == o) return true;
        if (getClass() != o.getClass()) return false;

        UiFeatureCollection that = (UiFeatureCollection) o;

        // Only the id is compared: two loaded copies of one row are equal, and so are two unsaved
        // instances that both have id 0.
        if (uiFeatureCollectionId != that.uiFeatureCollectionId) return false;

        return true;
    }
    

}
