/*
 * Maps a row of public.social_media_type, a kind of social media identified by a unique code, to a
 * Hibernate entity without second-level caching. It has no parent of its own; two lazy inverse
 * sets expose the SocialMediaLink and SocialMediaTypeText rows whose foreign keys point here.
 * Mapping annotations sit on getters, so Hibernate reads and writes through these accessors.
 * Equality and hashing rest only on the generated key.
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
 * social_media_type_code must be unique across the table, so looking a type up by code yields at
 * most one row.
 */
@Table(name = "social_media_type", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = "social_media_type_code") })
@Entity
public class SocialMediaType implements Serializable {

	private int socialMediaTypeId;
	private Date dateCreated;
	private Date dateModified;
	private String socialMediaTypeCode;
	private Boolean isActive;
	// Both sets start empty, not null, so a new instance can be iterated at once.
	private Set<SocialMediaLink> socialMediaLinks = new HashSet<SocialMediaLink>(0);
	private Set<SocialMediaTypeText> socialMediaTypeTexts = new HashSet<SocialMediaTypeText>(0);

	public SocialMediaType() {
	}

	// Sets the two not-null columns; isActive stays null, and the key stays 0 until insert.
	public SocialMediaType(Date dateCreated, String socialMediaTypeCode) {
		this.dateCreated = dateCreated;
		this.socialMediaTypeCode = socialMediaTypeCode;
	}

	// The given sets replace the empty defaults by reference, so a null argument leaves that
	// collection null.
	public SocialMediaType(Date dateCreated, Date dateModified,
			String socialMediaTypeCode, Boolean isActive,
			Set<SocialMediaLink> socialMediaLinks,
			Set<SocialMediaTypeText> socialMediaTypeTexts) {
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.socialMediaTypeCode = socialMediaTypeCode;
		this.isActive = isActive;
		this.socialMediaLinks = socialMediaLinks;
		this.socialMediaTypeTexts = socialMediaTypeTexts;
	}

	// IDENTITY: the database generates the key on insert, and Hibernate writes it back through
	// setSocialMediaTypeId.
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "social_media_type_id", unique = true, nullable = false)
	public int getSocialMediaTypeId() {
		return this.socialMediaTypeId;
	}

	public void setSocialMediaTypeId(int socialMediaTypeId) {
		this.socialMediaTypeId = socialMediaTypeId;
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
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// The code is at most 32 characters, required, and unique.
	@Column(name = "social_media_type_code", unique = true, nullable = false, length = 32)
	public String getSocialMediaTypeCode() {
		return this.socialMediaTypeCode;
	}

	public void setSocialMediaTypeCode(String socialMediaTypeCode) {
		this.socialMediaTypeCode = socialMediaTypeCode;
	}

	// The wrapper type lets null stand apart from false, as the column allows.
	@Column(name = "is_active")
	public Boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	// mappedBy makes both sets inverse: each child's socialMediaType field owns the foreign key,
	// so changing only these sets writes nothing. Loading them on first access needs an open
	// session.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "socialMediaType")
	public Set<SocialMediaLink> getSocialMediaLinks() {
		return this.socialMediaLinks;
	}

	public void setSocialMediaLinks(Set<SocialMediaLink> socialMediaLinks) {
		this.socialMediaLinks = socialMediaLinks;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "socialMediaType")
	public Set<SocialMediaTypeText> getSocialMediaTypeTexts() {
		return this.socialMediaTypeTexts;
	}

	public void setSocialMediaTypeTexts(
			Set<SocialMediaTypeText> socialMediaTypeTexts) {
		this.socialMediaTypeTexts = socialMediaTypeTexts;
	}

	// Not mapped; it reads the same key as getSocialMediaTypeId.
	@Transient
    public int getId() {
		return this.socialMediaTypeId;
    }

	@Transient
    public void setId(int id) {
    	this.socialMediaTypeId = id;
    }	
	
	// The hash is the key, so all unsaved types hash to 0.
	@Override
	public int hashCode() {
		return this.socialMediaTypeId;
	}

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Classes must match exactly, so a subclass instance is never equal.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
    	final SocialMediaType other = (SocialMediaType) obj;
        // Only keys are compared; two unsaved types (both 0) are equal even with different codes.
        return this.socialMediaTypeId == other.socialMediaTypeId;
    }
}
