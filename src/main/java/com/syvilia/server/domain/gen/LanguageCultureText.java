/*
 * Maps the language_culture_text table, where each row stores a name against a pair of
 * LanguageCulture references, one in language_culture_id and one in
 * localized_into_language_culture_id. Both references point at the same entity type through
 * separate join columns, so the getter and setter names carry which role each plays. Instances are
 * kept in Hibernate's second-level cache, and, like the other entities here, identity rests only
 * on the generated id.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Two rules: one row per pair of cultures, and within one localized_into culture each name appears
 * once; with target culture T, rows (A, T, X) and (B, T, X) conflict, as do (A, T, X) and (A, T,
 * Y).
 */
@Entity
@Table(name = "language_culture_text", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = { "language_culture_id",
		"localized_into_language_culture_id" }), @UniqueConstraint(columnNames = { "localized_into_language_culture_id", "language_culture_name" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class LanguageCultureText implements Serializable {

	private int languageCultureTextId;
	private LanguageCulture languageCultureByLanguageCultureId;
	private LanguageCulture languageCultureByLocalizedIntoLanguageCultureId;
	private String languageCultureName;
	private Date dateModified;

	public LanguageCultureText() {
	}

	// Sets the three non-null columns besides the id, leaving dateModified null, which its column
	// permits.
	public LanguageCultureText(LanguageCulture languageCultureByLanguageCultureId, LanguageCulture languageCultureByLocalizedIntoLanguageCultureId,
			String languageCultureName) {
		this.languageCultureByLanguageCultureId = languageCultureByLanguageCultureId;
		this.languageCultureByLocalizedIntoLanguageCultureId = languageCultureByLocalizedIntoLanguageCultureId;
		this.languageCultureName = languageCultureName;
	}

	public LanguageCultureText(LanguageCulture languageCultureByLanguageCultureId, LanguageCulture languageCultureByLocalizedIntoLanguageCultureId,
			String languageCultureName, Date dateModified) {
		this.languageCultureByLanguageCultureId = languageCultureByLanguageCultureId;
		this.languageCultureByLocalizedIntoLanguageCultureId = languageCultureByLocalizedIntoLanguageCultureId;
		this.languageCultureName = languageCultureName;
		this.dateModified = dateModified;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "language_culture_text_id", nullable = false, unique = true)
	public int getLanguageCultureTextId() {
		return this.languageCultureTextId;
	}

	public void setLanguageCultureTextId(int languageCultureTextId) {
		this.languageCultureTextId = languageCultureTextId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCultureByLanguageCultureId() {
		return this.languageCultureByLanguageCultureId;
	}

	public void setLanguageCultureByLanguageCultureId(LanguageCulture languageCultureByLanguageCultureId) {
		this.languageCultureByLanguageCultureId = languageCultureByLanguageCultureId;
	}

	// Uses a join column separate from the one above, so the two LanguageCulture links never share
	// a foreign key; swapping the two setters swaps the meaning of the row and is checked against
	// the uniqueness rules differently.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "localized_into_language_culture_id", nullable = false)
	public LanguageCulture getLanguageCultureByLocalizedIntoLanguageCultureId() {
		return this.languageCultureByLocalizedIntoLanguageCultureId;
	}

	public void setLanguageCultureByLocalizedIntoLanguageCultureId(LanguageCulture languageCultureByLocalizedIntoLanguageCultureId) {
		this.languageCultureByLocalizedIntoLanguageCultureId = languageCultureByLocalizedIntoLanguageCultureId;
	}

	// The name is required and capped at 50 characters by the column definition; this setter does
	// no length check.
	@Column(name = "language_culture_name", nullable = false, length = 50)
	public String getLanguageCultureName() {
		return this.languageCultureName;
	}

	public void setLanguageCultureName(String languageCultureName) {
		this.languageCultureName = languageCultureName;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	@Transient
	public int getId() {
		return this.languageCultureTextId;
	}

	@Transient
	public void setId(int languageCultureTextId) {
		this.languageCultureTextId = languageCultureTextId;
	}

	// Returns the id as the hash: 0 for every unsaved instance, changing once the key is assigned,
	// so assign the id before hashing.
	public int hashCode() {
		return this.languageCultureTextId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(getClass() == other.getClass()))
			return false;
		LanguageCultureText castOther = (LanguageCultureText) other;

		return (this.languageCultureTextId == castOther.languageCultureTextId);
	}

}
