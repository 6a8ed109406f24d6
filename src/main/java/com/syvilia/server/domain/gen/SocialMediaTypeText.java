/*
 * Maps a row of public.social_media_type_text, the name and description of one SocialMediaType in
 * one LanguageCulture, to a Hibernate entity without second-level caching. Both parents are lazy
 * many-to-one links that this side owns, so setting them is what links the row in the database.
 * State is read and written through the annotated getters and their setters. Equality and hashing
 * use only the generated key.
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
 * The constraint allows at most one text per type per language. Unlike province_text, nothing here
 * makes a name unique within a language.
 */
@Table(name = "social_media_type_text", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = {
		"social_media_type_id", "language_culture_id" }) })
@Entity
public class SocialMediaTypeText implements Serializable {

	// Holds 0 until the database assigns the key on insert.
	private int socialMediaTypeTextId;
	private SocialMediaType socialMediaType;
	private LanguageCulture languageCulture;
	private Date dateModified;
	private String socialMediaTypeName;
	private String socialMediaTypeDescription;

	public SocialMediaTypeText() {
	}

	// Requires both name and description, because both columns are declared not null; dateModified
	// stays null.
	public SocialMediaTypeText(LanguageCulture languageCulture,
			SocialMediaType socialMediaType, String socialMediaTypeName,
			String socialMediaTypeDescription) {
		this.languageCulture = languageCulture;
		this.socialMediaType = socialMediaType;
		this.socialMediaTypeName = socialMediaTypeName;
		this.socialMediaTypeDescription = socialMediaTypeDescription;
	}

	// The order is languageCulture, then socialMediaType, then dateModified, then name, then
	// description; swapping the two String arguments still compiles.
	public SocialMediaTypeText(LanguageCulture languageCulture,
			SocialMediaType socialMediaType, Date dateModified,
			String socialMediaTypeName, String socialMediaTypeDescription) {
		this.languageCulture = languageCulture;
		this.socialMediaType = socialMediaType;
		this.dateModified = dateModified;
		this.socialMediaTypeName = socialMediaTypeName;
		this.socialMediaTypeDescription = socialMediaTypeDescription;
	}

	// IDENTITY: Hibernate inserts the row to obtain the key, then stores it through
	// setSocialMediaTypeTextId.
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "social_media_type_text_id", unique = true, nullable = false)
	public int getSocialMediaTypeTextId() {
		return this.socialMediaTypeTextId;
	}

	public void setSocialMediaTypeTextId(int socialMediaTypeTextId) {
		this.socialMediaTypeTextId = socialMediaTypeTextId;
	}

	// Loaded on first access, which needs an open session.
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	// This field writes social_media_type_id; SocialMediaType.getSocialMediaTypeTexts only
	// reflects it.
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "social_media_type_id", nullable = false)
	public SocialMediaType getSocialMediaType() {
		return this.socialMediaType;
	}

	public void setSocialMediaType(SocialMediaType socialMediaType) {
		this.socialMediaType = socialMediaType;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// The name allows up to 100 characters.
	@Column(name = "social_media_type_name", nullable = false, length = 100)
	public String getSocialMediaTypeName() {
		return this.socialMediaTypeName;
	}

	public void setSocialMediaTypeName(String socialMediaTypeName) {
		this.socialMediaTypeName = socialMediaTypeName;
	}

	// The description allows up to 4000 characters and must be non-null, so pass an empty string
	// rather than null when there is no text.
	@Column(name = "social_media_type_description", nullable = false, length = 4000)
	public String getSocialMediaTypeDescription() {
		return this.socialMediaTypeDescription;
	}

	public void setSocialMediaTypeDescription(String socialMediaTypeDescription) {
		this.socialMediaTypeDescription = socialMediaTypeDescription;
	}

	// Not mapped; a generic alias for the same key.
	@Transient
    public int getId() {
		return this.socialMediaTypeTextId;
    }

	@Transient
    public void setId(int id) {
    	this.socialMediaTypeTextId = id;
    }	
	
	// The hash is the key, for example id 12 hashes to 12; unsaved texts all hash to 0.
	@Override
	public int hashCode() {
		return this.socialMediaTypeTextId;
	}

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // The classes must match exactly; a subclass instance fails here.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
    	final SocialMediaTypeText other = (SocialMediaTypeText) obj;
        // Only the keys are compared, so two unsaved texts (both 0) count as equal.
        return this.socialMediaTypeTextId == other.socialMediaTypeTextId;
    }
}
