/*
 * Maps one row of ui_feature_text, the per-language name and description of a UiFeature, laid out
 * like the collection texts. It has two lazy owning references, two required strings, an optional
 * timestamp, and equality on the generated id.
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
 * The rules match the collection text table: a feature has at most one text per language, and
 * within a language each feature name is used once. Inserting a second row for feature 3 in the
 * same language fails, and so does giving feature 4 the name feature 3 already uses in that
 * language.
 */
@Entity
@Table(name = "ui_feature_text", schema = "public", uniqueConstraints = {@UniqueConstraint(columnNames = {"language_culture_id", "ui_feature_name"} ), @UniqueConstraint(columnNames = {"ui_feature_id", "language_culture_id"} )} )
public class UiFeatureText implements Serializable {


     private int uiFeatureTextId;
     private LanguageCulture languageCulture;
     private UiFeature uiFeature;
     private String uiFeatureName;
     private String uiFeatureDescription;
     private Date dateModified;

     public UiFeatureText() {
     }

     // Takes all required values; the database assigns the id on insert.
     public UiFeatureText(LanguageCulture languageCulture, UiFeature uiFeature, String uiFeatureName, String uiFeatureDescription) {
        this.languageCulture = languageCulture;
        this.uiFeature = uiFeature;
        this.uiFeatureName = uiFeatureName;
        this.uiFeatureDescription = uiFeatureDescription;
     }

     public UiFeatureText(LanguageCulture languageCulture, UiFeature uiFeature, String uiFeatureName, String uiFeatureDescription, Date dateModified) {
        this.languageCulture = languageCulture;
        this.uiFeature = uiFeature;
        this.uiFeatureName = uiFeatureName;
        this.uiFeatureDescription = uiFeatureDescription;
        this.dateModified = dateModified;
     }

     @Id @GeneratedValue(strategy = GenerationType.IDENTITY) 
    @Column(name = "ui_feature_text_id", nullable=false, unique=true)
    public int getUiFeatureTextId() {
        return this.uiFeatureTextId;
    }

    public void setUiFeatureTextId(int uiFeatureTextId) {
        this.uiFeatureTextId = uiFeatureTextId;
    }

     // Owning side of the language link; the column is non-null, so it must be set before insert.
     @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable=false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

     // Unlike in UiFeatureCollectionItem, this join column is not unique, so one feature can have
     // many texts, one per language.
     @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "ui_feature_id", nullable=false)
    public UiFeature getUiFeature() {
        return this.uiFeature;
    }

    public void setUiFeature(UiFeature uiFeature) {
        this.uiFeature = uiFeature;
    }

      // Up to 100 characters, and unique within its language.
      @Column(name = "ui_feature_name", nullable=false, length=100)
    public String getUiFeatureName() {
        return this.uiFeatureName;
    }

    public void setUiFeatureName(String uiFeatureName) {
        this.uiFeatureName = uiFeatureName;
    }

      @Column(name = "ui_feature_description", nullable=false, length=4000)
    public String getUiFeatureDescription() {
        return this.uiFeatureDescription;
    }

    public void setUiFeatureDescription(String uiFeatureDescription) {
        this.uiFeatureDescription = uiFeatureDescription;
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
        return this.uiFeatureTextId;
    }
    @Transient
    public void setId(int id) {
        this.uiFeatureTextId = id;
    }
    
    // Hash and equality use only the id, which is 0 until insert, so a text added to a HashSet
    // before saving sits under hash 0 and may not be found once its id is assigned.
    @Override
    public int hashCode() { return uiFeatureTextId; }
    
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (this == o) return true;
        if (getClass() != o.getClass()) return false;

        UiFeatureText that = (UiFeatureText) o;

        if (uiFeatureTextId != that.uiFeatureTextId) return false;

        return true;
    }
    

}
