/*
 * Maps a row of public.social_media_link, one link value of a given SocialMediaType, to a
 * Hibernate entity accessed through its getters and setters. The type is a lazy many-to-one link
 * that this side owns. The entity carries no second-level cache annotation, unlike the province
 * entities. Equality and hashing use only the generated key.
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

@Table(name = "social_media_link", schema = "public")
@Entity
public class SocialMediaLink implements Serializable {

	private int socialMediaLinkId;
	private SocialMediaType socialMediaType;
	private Date dateCreated;
	private String socialMediaLinkValue;
	private Date dateModified;
	/**
	 * A Boolean wrapper, so it can hold null as well as true or false, matching the nullable
	 * is_active column.
	 */
	private Boolean isActive;

	public SocialMediaLink() {
	}

	/**
	 * Covers exactly the not-null columns. Nothing shown fills dateCreated automatically, so the
	 * caller must pass it.
	 */
	public SocialMediaLink(SocialMediaType socialMediaType, Date dateCreated,
			String socialMediaLinkValue) {
		this.socialMediaType = socialMediaType;
		this.dateCreated = dateCreated;
		this.socialMediaLinkValue = socialMediaLinkValue;
	}

	/**
	 * The order is dateCreated, then dateModified, then the value; swapping the two Date arguments
	 * still compiles.
	 */
	public SocialMediaLink(SocialMediaType socialMediaType, Date dateCreated,
			Date dateModified, String socialMediaLinkValue, Boolean isActive) {
		this.socialMediaType = socialMediaType;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.socialMediaLinkValue = socialMediaLinkValue;
		this.isActive = isActive;
	}

	/**
	 * IDENTITY: the key is 0 until the insert returns one.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "social_media_link_id", unique = true, nullable = false)
	public int getSocialMediaLinkId() {
		return this.socialMediaLinkId;
	}

	public void setSocialMediaLinkId(int socialMediaLinkId) {
		this.socialMediaLinkId = socialMediaLinkId;
	}

	/**
	 * This side writes social_media_type_id; SocialMediaType.getSocialMediaLinks is the inverse
	 * view of the same link.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "social_media_type_id", nullable = false)
	public SocialMediaType getSocialMediaType() {
		return this.socialMediaType;
	}

	public void setSocialMediaType(SocialMediaType socialMediaType) {
		this.socialMediaType = socialMediaType;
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

	/**
	 * The value is limited to 1000 characters and may not be null.
	 */
	@Column(name = "social_media_link_value", nullable = false, length = 1000)
	public String getSocialMediaLinkValue() {
		return this.socialMediaLinkValue;
	}

	public void setSocialMediaLinkValue(String socialMediaLinkValue) {
		this.socialMediaLinkValue = socialMediaLinkValue;
	}

	@Column(name = "is_active")
	public Boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Not mapped; an alias for the same key.
	 */
	@Transient
    public int getId() {
		return this.socialMediaLinkId;
    }

	@Transient
    public void setId(int id) {
    	this.socialMediaLinkId = id;
    }	
	
	/**
	 * The hash is the key, for example id 3 hashes to 3; unsaved links all hash to 0.
	 */
	@Override
	public int hashCode() {
		return this.socialMediaLinkId;
	}

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
    	final SocialMediaLink other = (SocialMediaLink) obj;
        // Only the keys are compared; any two unsaved links (both 0) are equal.
        return this.socialMediaLinkId == other.socialMediaLinkId;
    }
}
