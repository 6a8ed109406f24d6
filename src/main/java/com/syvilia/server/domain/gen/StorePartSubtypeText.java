/*
 * Maps a row of public.store_part_subtype_text, which holds a name and details for one
 * StorePartSubtype in one LanguageCulture. The table allows at most one row per pair of subtype
 * and language, and within a language a name can belong to only one subtype. Both references are
 * required and lazily loaded. This entity owns the link that appears in StorePartSubtype's text
 * set. As with the related entities, identity, hashing and equality come from the generated id
 * alone.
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
 * For example, once subtype 5 has a text in language 2, a second text for that pair is rejected,
 * and so is a text for subtype 6 in language 2 that reuses subtype 5's name.
 */
@Entity
@Table(name = "store_part_subtype_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "store_part_subtype_id", "language_culture_id" }),
		@UniqueConstraint(columnNames = { "language_culture_id", "store_part_subtype_name" }) })
public class StorePartSubtypeText implements Serializable {

	// Generated by the database on insert and 0 before then; equals and hashCode depend on it.
	private int storePartSubtypeTextId;
	private StorePartSubtype storePartSubtype;
	private LanguageCulture languageCulture;
	private Date dateCreated;
	private Date dateModified;
	private String storePartSubtypeName;
	private String storePartSubtypeDetails;
	private boolean isActive;

	public StorePartSubtypeText() {
	}

	// Leaves dateModified null, and supplies name and details because both columns are non-null.
	public StorePartSubtypeText(StorePartSubtype storePartSubtype, LanguageCulture languageCulture, Date dateCreated, String storePartSubtypeName,
			String storePartSubtypeDetails, boolean isActive) {
		this.storePartSubtype = storePartSubtype;
		this.languageCulture = languageCulture;
		this.dateCreated = dateCreated;
		this.storePartSubtypeName = storePartSubtypeName;
		this.storePartSubtypeDetails = storePartSubtypeDetails;
		this.isActive = isActive;
	}

	// Same as the shorter constructor plus dateModified; this entity has no collections to set.
	public StorePartSubtypeText(StorePartSubtype storePartSubtype, LanguageCulture languageCulture, Date dateCreated, Date dateModified, String storePartSubtypeName,
			String storePartSubtypeDetails, boolean isActive) {
		this.storePartSubtype = storePartSubtype;
		this.languageCulture = languageCulture;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.storePartSubtypeName = storePartSubtypeName;
		this.storePartSubtypeDetails = storePartSubtypeDetails;
		this.isActive = isActive;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "store_part_subtype_text_id", nullable = false, unique = true)
	public int getStorePartSubtypeTextId() {
		return this.storePartSubtypeTextId;
	}

	public void setStorePartSubtypeTextId(int storePartSubtypeTextId) {
		this.storePartSubtypeTextId = storePartSubtypeTextId;
	}

	// Owning side of the relationship: this join column is what places the text in the subtype's
	// storePartSubtypeTexts set, so setting it here is what persists the link.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "store_part_subtype_id", nullable = false)
	public StorePartSubtype getStorePartSubtype() {
		return this.storePartSubtype;
	}

	public void setStorePartSubtype(StorePartSubtype storePartSubtype) {
		this.storePartSubtype = storePartSubtype;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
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

	@Column(name = "store_part_subtype_name", nullable = false, length = 100)
	public String getStorePartSubtypeName() {
		return this.storePartSubtypeName;
	}

	public void setStorePartSubtypeName(String storePartSubtypeName) {
		this.storePartSubtypeName = storePartSubtypeName;
	}

	// Details are mandatory and hold up to 4000 characters, so a null value fails the not-null
	// constraint when the row is written.
	@Column(name = "store_part_subtype_details", nullable = false, length = 4000)
	public String getStorePartSubtypeDetails() {
		return this.storePartSubtypeDetails;
	}

	public void setStorePartSubtypeDetails(String storePartSubtypeDetails) {
		this.storePartSubtypeDetails = storePartSubtypeDetails;
	}

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	// Transient alias for storePartSubtypeTextId, kept out of the mapping; both accessors share
	// that field.
	@Transient
	public int getId() {
		return storePartSubtypeTextId;
	}

	@Transient
	public void setId(int id) {
		this.storePartSubtypeTextId = id;
	}

	// Returns the raw id, so hashing, like equality below, reflects only the database key and
	// changes when a new text is saved.
	public int hashCode() {
		return storePartSubtypeTextId;
	}

	// Equal only for the same runtime class with the same id; null gives false and the same
	// reference gives true before any field is compared.
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (getClass() != obj.getClass())
			return false;
		final StorePartSubtypeText other = (StorePartSubtypeText) obj;
		if (this.storePartSubtypeTextId != other.storePartSubtypeTextId)
			return false;
		return true;
	}
}
