/*
 * Maps one row of the public.store_part_text table, which holds the name and details of a store
 * part in one language culture. The mapping annotations sit on the getters, so the persistence
 * provider reads and writes state through the getter and setter pairs rather than through the
 * fields. Each row links to a StorePart and a LanguageCulture, and both links load lazily. The
 * table constraints allow one text per part and language, and each name only once per language.
 * Identity is the database-generated id, which getId, setId, equals and hashCode all use.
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
 * StorePartText Model
 */
@Entity
@Table(name = "store_part_text", schema = "public", uniqueConstraints = {
        @UniqueConstraint(columnNames = {"language_culture_id", "store_part_name"}),
        @UniqueConstraint(columnNames = {"store_part_id", "language_culture_id"})
})
public class StorePartText implements Serializable {

    // Holds 0 until the identity column assigns a value on insert; neither constructor sets it.
    private int storePartTextId;
    private LanguageCulture languageCulture;
    private StorePart storePart;
    private Date dateCreated;
    private String storePartName;
    private String storePartDetails;
    private boolean isActive;
    private Date dateModified;

    public StorePartText() {
    }

    // Leaves dateModified null, which its column allows. The part and the language must still be
    // set before saving because their join columns are not nullable.
    public StorePartText(
            LanguageCulture languageCulture, StorePart storePart, Date dateCreated, String storePartName,
            String storePartDetails, boolean isActive) {
        this.languageCulture = languageCulture;
        this.storePart = storePart;
        this.dateCreated = dateCreated;
        this.storePartName = storePartName;
        this.storePartDetails = storePartDetails;
        this.isActive = isActive;
    }

    public StorePartText(
            LanguageCulture languageCulture, StorePart storePart, Date dateCreated, Date dateModified,
            String storePartName, String storePartDetails, boolean isActive) {
        this.languageCulture = languageCulture;
        this.storePart = storePart;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.storePartName = storePartName;
        this.storePartDetails = storePartDetails;
        this.isActive = isActive;
    }

    @Column(name = "store_part_text_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getStorePartTextId() {
        return this.storePartTextId;
    }

    public void setStorePartTextId(int storePartTextId) {
        this.storePartTextId = storePartTextId;
    }

    @JoinColumn(name = "language_culture_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    @JoinColumn(name = "store_part_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public StorePart getStorePart() {
        return this.storePart;
    }

    public void setStorePart(StorePart storePart) {
        this.storePart = storePart;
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

    // Capped at 100 characters and paired with the language in a unique constraint. With language
    // 1, for example, the name "Cable" can appear once, while language 2 may use it again.
    @Column(name = "store_part_name", nullable = false, length = 100)
    public String getStorePartName() {
        return this.storePartName;
    }

    public void setStorePartName(String storePartName) {
        this.storePartName = storePartName;
    }

    @Column(name = "store_part_details", nullable = false, length = 4000)
    public String getStorePartDetails() {
        return this.storePartDetails;
    }

    public void setStorePartDetails(String storePartDetails) {
        this.storePartDetails = storePartDetails;
    }

    // The JavaBeans property name for the pair isIsActive and setIsActive is isActive, which
    // matches the field.
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    // Marked transient so the provider does not map this alias of the id as a second column; it
    // reads and writes the same field as getStorePartTextId.
    @Transient
    public int getId() {
        return this.storePartTextId;
    }

    @Transient
    public void setId(final int storePartTextId) {
        this.storePartTextId = storePartTextId;
    }

    // The hash is the id itself, so it changes when the database assigns the id on insert; an
    // entity with id 7 hashes to 7.
    @Override
    public int hashCode() {
        return storePartTextId;
    }

    // Equal only when the other object has exactly this class and the same id; any two instances
    // not yet inserted both hold id 0 and so compare equal.
    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        } else if (this == other) {
            return true;
        } else if (getClass() != other.getClass()) {
            return false;
        } else {
            final StorePartText object = (StorePartText) other;
            return (this.storePartTextId == object.storePartTextId);
        }
    }
}
