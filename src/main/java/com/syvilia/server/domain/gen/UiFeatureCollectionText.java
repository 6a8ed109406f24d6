/*
 * Maps one row of ui_feature_collection_text, which holds the localized name and description of
 * one UiFeatureCollection for one LanguageCulture. Both references are lazy many-to-one owners of
 * their join columns, and the collection's text set mirrors them through mappedBy. Hashing and
 * equality use the generated text id, not the collection and language pair.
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
 * Two composite rules apply: one text per collection per language, and no repeated name within a
 * language. Collection 1 may use one name in two languages, but collection 2 cannot reuse
 * collection 1's name in the same language, and collection 1 cannot get a second row in that
 * language.
 */
@Entity
@Table(name = "ui_feature_collection_text", schema = "public", uniqueConstraints = {@UniqueConstraint(columnNames = {"ui_feature_collection_id", "language_culture_id"} ), @UniqueConstraint(columnNames = {"language_culture_id", "ui_feature_collection_name"} )} )
public class UiFeatureCollectionText implements Serializable {


     private int uiFeatureCollectionTextId;
     private LanguageCulture languageCulture;
     private UiFeatureCollection uiFeatureCollection;
     private String uiFeatureCollectionName;
     private String uiFeatureCollectionDescription;
     private Date dateModified;

     public UiFeatureCollectionText() {
     }

     // Sets every non-null column; dateModified is the only optional field and is left null.
     public UiFeatureCollectionText(LanguageCulture languageCulture, UiFeatureCollection uiFeatureCollection, String uiFeatureCollectionName, String uiFeatureCollectionDescription) {
        this.languageCulture = languageCulture;
        this.uiFeatureCollection = uiFeatureCollection;
        this.uiFeatureCollectionName = uiFeatureCollectionName;
        this.uiFeatureCollectionDescription = uiFeatureCollectionDescription;
     }

     public UiFeatureCollectionText(LanguageCulture languageCulture, UiFeatureCollection uiFeatureCollection, String uiFeatureCollectionName, String uiFeatureCollectionDescription, Date dateModified) {
        this.languageCulture = languageCulture;
        this.uiFeatureCollection = uiFeatureCollection;
        this.uiFeatureCollectionName = uiFeatureCollectionName;
        this.uiFeatureCollectionDescription = uiFeatureCollectionDescription;
        this.dateModified = dateModified;
     }

     @Id @GeneratedValue(strategy = GenerationType.IDENTITY) 
    @Column(name = "ui_feature_collection_text_id", nullable=false, unique=true)
    public int getUiFeatureCollectionTextId() {
        return this.uiFeatureCollectionTextId;
    }

    public void setUiFeatureCollectionTextId(int uiFeatureCollectionTextId) {
        this.uiFeatureCollectionTextId = uiFeatureCollectionTextId;
    }

     @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable=false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

     // Setting this is what links the text to its collection; adding the text to the collection's
     // own set writes no foreign key.
     @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "ui_feature_collection_id", nullable=false)
    public UiFeatureCollection getUiFeatureCollection() {
        return this.uiFeatureCollection;
    }

    public void setUiFeatureCollection(UiFeatureCollection uiFeatureCollection) {
        this.uiFeatureCollection = uiFeatureCollection;
    }

      // Limited to 100 characters and, together with the language, unique across collections.
      @Column(name = "ui_feature_collection_name", nullable=false, length=100)
    public String getUiFeatureCollectionName() {
        return this.uiFeatureCollectionName;
    }

    public void setUiFeatureCollectionName(String uiFeatureCollectionName) {
        this.uiFeatureCollectionName = uiFeatureCollectionName;
    }

      // Declared non-null with room for up to 4000 characters, and both constructors take a value
      // for it.
      @Column(name = "ui_feature_collection_description", nullable=false, length=4000)
    public String getUiFeatureCollectionDescription() {
        return this.uiFeatureCollectionDescription;
    }

    public void setUiFeatureCollectionDescription(String uiFeatureCollectionDescription) {
        this.uiFeatureCollectionDescription = uiFeatureCollectionDescription;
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
        return this.uiFeatureCollectionTextId;
    }
    @Transient
    public void setId(int id) {
        this.uiFeatureCollectionTextId = id;
    }
    
    @Override
    public int hashCode() { return uiFeatureCollectionTextId; }
    
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (this == o) return true;
        if (getClass() != o.getClass()) return false;

        UiFeatureCollectionText that = (UiFeatureCollectionText) o;

        // Two rows with the same collection and language but different ids are unequal here; the
        // unique constraint, not equals, keeps such pairs out of the table.
        if (uiFeatureCollectionTextId != that.uiFeatureCollectionTextId) return false;

        return true;
    }
    

}
