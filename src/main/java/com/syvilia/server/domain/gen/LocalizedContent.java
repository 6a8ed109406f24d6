/*
 * Maps a row of localized_content, a piece of content identified by a unique enum string, to a JPA
 * entity whose mapping is read from its getters. Its per-language texts (LocalizedContentText) and
 * per-platform entries (LocalizedContentByPlatform) are the inverse sides of those classes'
 * localizedContent links. They load lazily and are written only through the child rows. Identity,
 * hashing and equality all rest on the database-generated id, which is 0 until the row is
 * inserted.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Hibernate's second-level cache keeps loaded instances across sessions. The nonstrict read-write
 * strategy invalidates an entry after an update commits, without locking it, so a read in the
 * meantime may see the older row. The unique constraint makes the enum string a lookup key:
 * inserting a second row with the same value fails in the database.
 */
@Entity
@Table(name = "localized_content", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "localized_content_enum"))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class LocalizedContent implements Serializable {

    private int localizedContentId;
    private String localizedContentEnum;
    private boolean isActive;
    private Date dateModified;
    private Date dateCreated;
    /**
     * Both collections start as empty sets, so a new instance built without them can be iterated
     * at once. The six-argument constructor stores whatever sets it is given in their place.
     */
    private Set<LocalizedContentText> localizedContentTexts = new HashSet<LocalizedContentText>(0);
    private Set<LocalizedContentByPlatform> localizedContentByPlatforms = new HashSet<LocalizedContentByPlatform>(0);

    /**
     * No-argument constructor that JPA uses to create the instance before filling it through the
     * setters.
     */
    public LocalizedContent() {
    }

    /**
     * Leaves the id at 0 for the database to assign on insert, and keeps the empty default
     * collections.
     */
    public LocalizedContent(String localizedContentEnum, boolean isActive, Date dateModified, Date dateCreated) {
        this.localizedContentEnum = localizedContentEnum;
        this.isActive = isActive;
        this.dateModified = dateModified;
        this.dateCreated = dateCreated;
    }

    public LocalizedContent(String localizedContentEnum, boolean isActive, Date dateModified, Date dateCreated, Set<LocalizedContentText> localizedContentTexts, Set<LocalizedContentByPlatform> localizedContentByPlatforms) {
        this.localizedContentEnum = localizedContentEnum;
        this.isActive = isActive;
        this.dateModified = dateModified;
        this.dateCreated = dateCreated;
        this.localizedContentTexts = localizedContentTexts;
        this.localizedContentByPlatforms = localizedContentByPlatforms;
    }

    /**
     * Because the mapping annotations sit on getters, JPA reads and writes state through these
     * accessors rather than the fields. IDENTITY means the id comes from the database on insert,
     * so a new instance reads 0 until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "localized_content_id", nullable = false, unique = true)
    public int getLocalizedContentId() {
        return this.localizedContentId;
    }

    public void setLocalizedContentId(int localizedContentId) {
        this.localizedContentId = localizedContentId;
    }

    @Column(name = "localized_content_enum", unique = true, nullable = false, length = 100)
    public String getLocalizedContentEnum() {
        return this.localizedContentEnum;
    }

    public void setLocalizedContentEnum(String localizedContentEnum) {
        this.localizedContentEnum = localizedContentEnum;
    }

    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", nullable = false, length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_created", nullable = false, length = 29)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Inverse side: mappedBy names the localizedContent property of LocalizedContentText, whose
     * join column holds the foreign key. Adding to this set alone writes nothing; the child's
     * setLocalizedContent must be called. Renaming getLocalizedContent there breaks this mapping.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "localizedContent")
    public Set<LocalizedContentText> getLocalizedContentTexts() {
        return this.localizedContentTexts;
    }

    public void setLocalizedContentTexts(Set<LocalizedContentText> localizedContentTexts) {
        this.localizedContentTexts = localizedContentTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "localizedContent")
    public Set<LocalizedContentByPlatform> getLocalizedContentByPlatforms() {
        return this.localizedContentByPlatforms;
    }

    public void setLocalizedContentByPlatforms(Set<LocalizedContentByPlatform> localizedContentByPlatforms) {
        this.localizedContentByPlatforms = localizedContentByPlatforms;
    }

    /**
     * Transient so JPA does not map a second id property; it reads and writes the same field as
     * the mapped id accessors.
     */
    @Transient
    public int getId() {
        return localizedContentId;
    }

    @Transient
    public void setId(int key) {
        this.localizedContentId = key;
    }

    /**
     * The hash is the id itself: 0 for every unsaved instance, then the generated value, for
     * example 42 once the row gets id 42.
     */
    @Override
    public int hashCode() {
        return (this.localizedContentId);
    }

    @Override
    public boolean equals(Object otherObject) {

        // Are they the same instance?
        if (this == otherObject) {
            return true;
        }
        // Is the other object null?
        if (otherObject == null) {
            return false;
        }
        // Is the other object a different class? Uses the getClass method to compare class descriptors.
        if (getClass() != otherObject.getClass()) {
            return false;
        }

        // Only the id is compared, so two instances with id 7 are equal even if their other fields
        // differ. Two unsaved instances, both with id 0, are equal too.
        LocalizedContent localizedContent = (LocalizedContent) otherObject;
        return this.localizedContentId == localizedContent.localizedContentId;
    }
}
