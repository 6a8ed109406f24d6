/*
 * Maps a row of localized_content_by_platform, which links one LocalizedContent to one
 * LocalizedContentPlatformType and can carry its own platform-specific enum string. It is the
 * owning side of both links: its two foreign key columns are what get written. The sets on
 * LocalizedContent and LocalizedContentPlatformType only mirror them through mappedBy. Both
 * parents load lazily, and hashing and equality use only the database-generated id, which stays 0
 * until insert.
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
 * The pair (platform type, platform_content_enum) is unique, so the same enum string may repeat
 * under different platform types but not twice under one. Unlike LocalizedContent and
 * LocalizedContentText, this entity carries no second-level cache annotation.
 */
@Entity
@Table(name = "localized_content_by_platform", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {"localized_content_platform_type_id", "platform_content_enum"}))
public class LocalizedContentByPlatform implements Serializable {

    private int localizedContentByPlatformId;
    private LocalizedContentPlatformType localizedContentPlatformType;
    private LocalizedContent localizedContent;
    private Date dateCreated;
    private Date dateModified;
    private String platformContentEnum;
    private boolean isActive;

    public LocalizedContentByPlatform() {
    }

    // Leaves platformContentEnum null, which the column allows because it is not marked nullable =
    // false.
    public LocalizedContentByPlatform(LocalizedContentPlatformType localizedContentPlatformType, LocalizedContent localizedContent, Date dateCreated, Date dateModified, boolean isActive) {
        this.localizedContentPlatformType = localizedContentPlatformType;
        this.localizedContent = localizedContent;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isActive = isActive;
    }

    public LocalizedContentByPlatform(LocalizedContentPlatformType localizedContentPlatformType, LocalizedContent localizedContent, Date dateCreated, Date dateModified, String platformContentEnum, boolean isActive) {
        this.localizedContentPlatformType = localizedContentPlatformType;
        this.localizedContent = localizedContent;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.platformContentEnum = platformContentEnum;
        this.isActive = isActive;
    }

    // The database assigns this id on insert; until then it returns 0.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "localized_content_by_platform_id", nullable = false, unique = true)
    public int getLocalizedContentByPlatformId() {
        return this.localizedContentByPlatformId;
    }

    public void setLocalizedContentByPlatformId(int localizedContentByPlatformId) {
        this.localizedContentByPlatformId = localizedContentByPlatformId;
    }

    // Owning side of the link to the platform type. This join column is the foreign key that
    // LocalizedContentPlatformType.getLocalizedContentByPlatforms mirrors via mappedBy
    // "localizedContentPlatformType", so renaming this getter breaks that mapping. It must be set
    // before insert because the column is not nullable.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "localized_content_platform_type_id", nullable = false)
    public LocalizedContentPlatformType getLocalizedContentPlatformType() {
        return this.localizedContentPlatformType;
    }

    public void setLocalizedContentPlatformType(LocalizedContentPlatformType localizedContentPlatformType) {
        this.localizedContentPlatformType = localizedContentPlatformType;
    }

    // Owning side of the link to LocalizedContent, named by mappedBy "localizedContent" there.
    // Setting this, not adding to the parent's set, is what stores the foreign key. With lazy
    // fetch, the parent row is read only when first touched.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "localized_content_id", nullable = false)
    public LocalizedContent getLocalizedContent() {
        return this.localizedContent;
    }

    public void setLocalizedContent(LocalizedContent localizedContent) {
        this.localizedContent = localizedContent;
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

    // Optional: null when the row was built with the five-argument constructor, and at most 100
    // characters per the column length.
    @Column(name = "platform_content_enum", length = 100)
    public String getPlatformContentEnum() {
        return this.platformContentEnum;
    }

    public void setPlatformContentEnum(String platformContentEnum) {
        this.platformContentEnum = platformContentEnum;
    }

    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    // Transient alias for the id, kept out of the mapping so JPA does not see two id properties.
    @Transient
    public int getId() {
        return localizedContentByPlatformId;
    }

    @Transient
    public void setId(int key) {
        this.localizedContentByPlatformId = key;
    }

    // The hash equals the id, for example 15 for the row with id 15, and 0 for any unsaved
    // instance.
    @Override
    public int hashCode() {
        return (this.localizedContentByPlatformId);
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

        // Equality rests on the id alone, so the platform type, content and enum are ignored.
        // Unsaved instances, all with id 0, compare equal.
        LocalizedContentByPlatform localizedContentByPlatform = (LocalizedContentByPlatform) otherObject;
        return this.localizedContentByPlatformId == localizedContentByPlatform.localizedContentByPlatformId;
    }

}
