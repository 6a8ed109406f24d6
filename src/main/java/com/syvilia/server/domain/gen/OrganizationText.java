/*
 * Maps the per-language naming of an organization: a full name, an optional short name, a
 * modification time and a nullable active flag for one organization in one language culture. The
 * unique constraint on the organization and language culture pair allows at most one such row per
 * organization per language. Equality and hashing use only the generated key.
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
 * The database, not this class, enforces the unique pair, so inserting a second text for the same
 * organization and language culture fails at the database.
 */
@Entity
@Table(name = "organization_text", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"organization_id", "language_culture_id" }))
public class OrganizationText implements Serializable {

	private int organizationTextId;
	private Organization organization;
	private LanguageCulture languageCulture;
	private String organizationName;
	private String organizationShortName;
	private Date dateModified;
	// Wrapper type so a null column value can be held. Neither constructor sets it, so new
	// instances start with null.
	private Boolean isActive;

	public OrganizationText() {
	}

	// Sets the three non-nullable properties; the short name, modification date and active flag
	// stay null.
	public OrganizationText(Organization organization,
			LanguageCulture languageCulture, String organizationName) {
		this.organization = organization;
		this.languageCulture = languageCulture;
		this.organizationName = organizationName;
	}

	public OrganizationText(Organization organization,
			LanguageCulture languageCulture, String organizationName,
			String organizationShortName, Date dateModified) {
		this.organization = organization;
		this.languageCulture = languageCulture;
		this.organizationName = organizationName;
		this.organizationShortName = organizationShortName;
		this.dateModified = dateModified;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "organization_text_id", unique = true, nullable = false)
	public int getOrganizationTextId() {
		return this.organizationTextId;
	}

	public void setOrganizationTextId(int organizationTextId) {
		this.organizationTextId = organizationTextId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "organization_id", nullable = false)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	// Required, and at most 100 characters per the column length.
	@Column(name = "organization_name", nullable = false, length = 100)
	public String getOrganizationName() {
		return this.organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	// Optional, and at most 20 characters.
	@Column(name = "organization_short_name", length = 20)
	public String getOrganizationShortName() {
		return this.organizationShortName;
	}

	public void setOrganizationShortName(String organizationShortName) {
		this.organizationShortName = organizationShortName;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// May be null, which the active-only lists treat as inactive.
	@Column(name = "is_active")
	public Boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	// Transient so that, under getter-based mapping, this alias for organizationTextId does not
	// become an extra column.
	@Transient
	public int getId() {
		return organizationTextId;
	}

	@Transient
	public void setId(int organizationTextId) {
		this.organizationTextId = organizationTextId;
	}
	
	// Uses the key as the hash, so unsaved texts all hash to 0 until insert assigns the key.
	@Override
	public int hashCode() {
		return organizationTextId;
	}

	@Override
	public boolean equals(Object obj) {
		// Checks null, then same reference, then exact class before the cast. Texts are equal only
		// when their keys match, so two unsaved texts with key 0 compare equal.
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (getClass() != obj.getClass())
			return false;

		OrganizationText organizationText = (OrganizationText) obj;

		return organizationTextId == organizationText.organizationTextId;
	}

}
