/*
 * Maps a row of localized_content_platform_type, a platform kind identified by a unique enum
 * string, to a JPA entity mapped through its getters. Its set of LocalizedContentByPlatform rows
 * is the inverse side of their localizedContentPlatformType link; it loads lazily and is stored
 * only through those rows. Hashing and equality use only the database-generated id, which is 0
 * until the row is inserted.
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
 * The unique constraint on platform_type_enum means a second type with the same enum fails on
 * insert. This entity has no cache annotation, unlike LocalizedContent.
 */
@Entity
@Table(name = "localized_content_platform_type", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "platform_type_enum"))
public class LocalizedContentPlatformType implements Serializable {

    private int localizedContentPlatformTypeId;
    private String platformTypeEnum;
    private Date dateCreated;
    private Date dateModified;
    private boolean isActive;
    /**
     * Starts as an empty set so a type built without children can be iterated. The five-argument
     * constructor stores the given set in its place, as passed.
     */
    private Set<LocalizedContentByPlatform> localizedContentByPlatforms = new HashSet<LocalizedContentByPlatform>(0);

    /**
     * No-argument constructor JPA needs to create instances when loading rows.
     */
    public LocalizedContentPlatformType() {
    }

    public LocalizedContentPlatformType(String platformTypeEnum, Date dateCreated, Date dateModified, boolean isActive) {
        this.platformTypeEnum = platformTypeEnum;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isActive = isActive;
    }

    public LocalizedContentPlatformType(String platformTypeEnum, Date dateCreated, Date dateModified, boolean isActive, Set<LocalizedContentByPlatform> localizedContentByPlatforms) {
        this.platformTypeEnum = platformTypeEnum;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isActive = isActive;
        this.localizedContentByPlatforms = localizedContentByPlatforms;
    }

    /**
     * Annotations on getters make JPA use property access for every column of this entity. The
     * IDENTITY id reads 0 until insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "localized_content_platform_type_id", nullable = false, unique = true)
    public int getLocalizedContentPlatformTypeId() {
        return this.localizedContentPlatformTypeId;
    }

    public void setLocalizedContentPlatformTypeId(int localizedContentPlatformTypeId) {
        this.localizedContentPlatformTypeId = localizedContentPlatformTypeId;
    }

    @Column(name = "platform_type_enum", unique = true, nullable = false, length = 100)
    public String getPlatformTypeEnum() {
        return this.platformTypeEnum;
    }

    public void setPlatformTypeEnum(String platformTypeEnum) {
        this.platformTypeEnum = platformTypeEnum;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_created", nullable = false, length = 29)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", nullable = false, length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Inverse side, named by the localizedContentPlatformType property of
     * LocalizedContentByPlatform. Changes to this set alone are not written; the child's
     * setLocalizedContentPlatformType must be called.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "localizedContentPlatformType")
    public Set<LocalizedContentByPlatform> getLocalizedContentByPlatforms() {
        return this.localizedContentByPlatforms;
    }

    public void setLocalizedContentByPlatforms(Set<LocalizedContentByPlatform> localizedContentByPlatforms) {
        this.localizedContentByPlatforms = localizedContentByPlatforms;
    }

    /**
     * Transient so this accessor is not mapped as a second id column; it shares the id field.
     */
    @Transient
    public int getId() {
        return localizedContentPlatformTypeId;
    }

    @Transient
    public void setId(int key) {
        this.localizedContentPlatformTypeId = key;
    }

    /**
     * Returns the id as the hash, which is 0 before insert.
     */
    @Override
    public int hashCode() {
        return (this.localizedContentPlatformTypeId);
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

        // Two instances are equal when their ids match, for example both 3, whatever their enum or
        // dates. Unsaved ones, with id 0, are equal to each other.
        LocalizedContentPlatformType localizedContentPlatformType = (LocalizedContentPlatformType) otherObject;
        return this.localizedContentPlatformTypeId == localizedContentPlatformType.localizedContentPlatformTypeId;
    }

}
