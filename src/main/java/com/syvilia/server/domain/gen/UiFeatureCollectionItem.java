/*
 * Maps one row of ui_feature_collection_item, a link row that places one UiFeature inside one
 * UiFeatureCollection. Both references load lazily and own their foreign keys, so setting them
 * here is what records the link, while the collection's item set is only the inverse view. Hashing
 * and equality follow the generated id.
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
 * The unique constraint on ui_feature_id means a feature can occur in at most one item row, and so
 * in at most one collection: linking feature 5 to a second collection violates the constraint
 * instead of adding a second membership.
 */
@Entity
@Table(name = "ui_feature_collection_item", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "ui_feature_id") )
public class UiFeatureCollectionItem implements Serializable {


     private int uiFeatureCollectionItemId;
     private UiFeatureCollection uiFeatureCollection;
     private UiFeature uiFeature;
     private Date dateModified;

     public UiFeatureCollectionItem() {
     }

     /**
      * Takes the two required references; the id comes from the database and dateModified stays
      * null.
      */
     public UiFeatureCollectionItem(UiFeatureCollection uiFeatureCollection, UiFeature uiFeature) {
        this.uiFeatureCollection = uiFeatureCollection;
        this.uiFeature = uiFeature;
     }

     public UiFeatureCollectionItem(UiFeatureCollection uiFeatureCollection, UiFeature uiFeature, Date dateModified) {
        this.uiFeatureCollection = uiFeatureCollection;
        this.uiFeature = uiFeature;
        this.dateModified = dateModified;
     }

     @Id @GeneratedValue(strategy = GenerationType.IDENTITY) 
    @Column(name = "ui_feature_collection_item_id", nullable=false, unique=true)
    public int getUiFeatureCollectionItemId() {
        return this.uiFeatureCollectionItemId;
    }

    public void setUiFeatureCollectionItemId(int uiFeatureCollectionItemId) {
        this.uiFeatureCollectionItemId = uiFeatureCollectionItemId;
    }

     /**
      * Owning side of UiFeatureCollection.getUiFeatureCollectionItems: this join column is what
      * gets stored, and it must be non-null on insert.
      */
     @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "ui_feature_collection_id", nullable=false)
    public UiFeatureCollection getUiFeatureCollection() {
        return this.uiFeatureCollection;
    }

    public void setUiFeatureCollection(UiFeatureCollection uiFeatureCollection) {
        this.uiFeatureCollection = uiFeatureCollection;
    }

     @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "ui_feature_id", nullable=false, unique=true)
    public UiFeature getUiFeature() {
        return this.uiFeature;
    }

    public void setUiFeature(UiFeature uiFeature) {
        this.uiFeature = uiFeature;
    }

      @Temporal(TemporalType.TIMESTAMP) 
    @Column(name = "date_modified", length=29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @Transient
    public int getId() {
        return this.uiFeatureCollectionItemId;
    }
    @Transient
    public void setId(int id) {
        this.uiFeatureCollectionItemId = id;
    }
    
    /**
     * Uses the same id-based scheme as the other entities, so every unsaved item hashes to 0 and
     * equals every other unsaved item.
     */
    @Override
    public int hashCode() { return uiFeatureCollectionItemId; }
    
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (this == o) return true;
        if (getClass() != o.getClass()) return false;

        UiFeatureCollectionItem that = (UiFeatureCollectionItem) o;

        if (uiFeatureCollectionItemId != that.uiFeatureCollectionItemId) return false;

        return true;
    }
    

}
