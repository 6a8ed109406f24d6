/*
 * Maps a row of public.store_part_type_text, which holds the localized name and details of one
 * StorePartType in one LanguageCulture. Table constraints allow a single text per type and
 * language and keep each name unique within a language, so two types can share a name only in
 * different languages. Both links are lazy many-to-one joins whose columns are not nullable. The
 * annotations on the getters give the provider property access, and the generated id drives getId,
 * setId, equals and hashCode.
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
 * StorePartTypeText Model
 */
@Entity
@Table(name = "store_part_type_text", schema = "public", uniqueConstraints = {
        @UniqueConstraint(columnNames = {"language_culture_id", "store_part_type_name"}),
        @UniqueConstraint(columnNames = {"store_part_type_id", "language_culture_id"})
})
public class StorePartTypeText implements Serializable {

    // Holds 0 until the identity column fills it on insert.
    private int storePartTypeTextId;
    private StorePartType storePartType;
    private LanguageCulture languageCulture;
    private Date dateCreated;
    private String storePartTypeName;
    private String storePartTypeDetails;
    private boolean isActive;
    private Date dateModified;

    public StorePartTypeText() {
    }

    // Shorter form that leaves dateModified null and the id for the database to assign.
    public StorePartTypeText(
            StorePartType storePartType, LanguageCulture languageCulture, Date dateCreated,
            String storePartTypeName, String storePartTypeDetails, boolean isActive) {
        this.storePartType = storePartType;
        this.languageCulture = languageCulture;
        this.dateCreated = dateCreated;
        this.storePartTypeName = storePartTypeName;
        this.storePartTypeDetails = storePartTypeDetails;
        this.isActive = isActive;
    }

    // Same as the shorter constructor plus an explicit modification timestamp, which may also be
    // null because its column is nullable.
    public StorePartTypeText(
            StorePartType storePartType, LanguageCulture languageCulture, Date dateCreated, Date dateModified,
            String storePartTypeName, String storePartTypeDetails, boolean isActive) {
        this.storePartType = storePartType;
        this.languageCulture = languageCulture;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.storePartTypeName = storePartTypeName;
        this.storePartTypeDetails = storePartTypeDetails;
        this.isActive = isActive;
    }

    @Column(name = "store_part_type_text_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getStorePartTypeTextId() {
        return this.storePartTypeTextId;
    }

    public void setStorePartTypeTextId(int storePartTypeTextId) {
        this.storePartTypeTextId = storePartTypeTextId;
    }

    // Required, lazily loaded link; together with the language it forms a unique pair, so a type
    // holds at most one text per language.
    @JoinColumn(name = "store_part_type_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public StorePartType getStorePartType() {
        return this.storePartType;
    }

    public void setStorePartType(StorePartType storePartType) {
        this.storePartType = storePartType;
    }

    @JoinColumn(name = "language_culture_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Limited to 100 characters and unique together with the language. With language 1, for
    // example, "Cable" can name only one type, while language 2 may use it too.
    @Column(name = "store_part_type_name", nullable = false, length = 100)
    public String getStorePartTypeName() {
        return this.storePartTypeName;
    }

    public void setStorePartTypeName(String storePartTypeName) {
        this.storePartTypeName = storePartTypeName;
    }

    // Details column capped at 4000 characters and not nullable, so an empty string rather than
    // null is needed when there is no text.
    @Column(name = "store_part_type_details", nullable = false, length = 4000)
    public String getStorePartTypeDetails() {
        return this.storePartTypeDetails;
    }

    public void setStorePartTypeDetails(String storePartTypeDetails) {
        this.storePartTypeDetails = storePartTypeDetails;
    }

    // Named isIsActive so that, together with setIsActive, the bean property is named isActive and
    // matches the field.
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    // Transient alias of the id; setId changes the mapped id too, since both accessors use the
    // same field.
    @Transient
    public int getId() {
        return this.storePartTypeTextId;
    }

    @Transient
    public void setId(final int storePartTypeTextId) {
        this.storePartTypeTextId = storePartTypeTextId;
    }

    // The hash equals the id, so before insert every instance hashes to 0.
    @Override
    public int hashCode() {
        return storePartTypeTextId;
    }

    // True only for the same instance or for an object of exactly this class with the same id;
    // field values such as the name play no part.
    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        } else if (this == other) {
            return true;
        } else if (getClass() != other.getClass()) {
            return false;
        } else {
            final StorePartTypeText object = (StorePartTypeText) other;
            return (this.storePartTypeTextId == object.storePartTypeTextId);
        }
    }

}
