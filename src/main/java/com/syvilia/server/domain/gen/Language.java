/*
 * Maps the language table, keyed by a generated id and carrying a two-letter and a three-letter
 * code, each unique across the table, plus optional created and modified timestamps. It is the
 * parent of LanguageCulture and LanguageText rows, which own their links through a property named
 * language; the two sets here only reflect those links. Equality and hashing use the id alone.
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
 * Each code is unique on its own, so two languages may not share either the two-letter or the
 * three-letter code even when the other code differs.
 */
@Entity
@Table(name = "language", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = "iso_alpha2_language_code"),
		@UniqueConstraint(columnNames = "iso_alpha3_language_code") })
public class Language implements Serializable {

	private int languageId;
	private Set<LanguageCulture> languageCultures = new HashSet<LanguageCulture>(0);
	private Set<LanguageText> languageTexts = new HashSet<LanguageText>(0);
	private String isoAlpha2LanguageCode;
	private String isoAlpha3LanguageCode;
	private Date dateModified;
	private Date dateCreated;

	public Language() {
	}

	// Takes just the two codes, the only non-null columns besides the id; the timestamps stay
	// null, which their columns allow.
	public Language(String isoAlpha2LanguageCode, String isoAlpha3LanguageCode) {
		this.isoAlpha2LanguageCode = isoAlpha2LanguageCode;
		this.isoAlpha3LanguageCode = isoAlpha3LanguageCode;
	}

	public Language(String isoAlpha2LanguageCode, String isoAlpha3LanguageCode, Date dateModified, Date dateCreated,
			Set<LanguageCulture> languageCultures, Set<LanguageText> languageTexts) {
		this.isoAlpha2LanguageCode = isoAlpha2LanguageCode;
		this.isoAlpha3LanguageCode = isoAlpha3LanguageCode;
		this.dateModified = dateModified;
		this.dateCreated = dateCreated;
		this.languageCultures = languageCultures;
		this.languageTexts = languageTexts;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "language_id", nullable = false, unique = true)
	public int getLanguageId() {
		return this.languageId;
	}

	public void setLanguageId(int languageId) {
		this.languageId = languageId;
	}

	// Length 2 here and 3 on the next column only size the columns; the setters themselves do no
	// length or format check.
	@Column(name = "iso_alpha2_language_code", unique = true, nullable = false, length = 2)
	public String getIsoAlpha2LanguageCode() {
		return this.isoAlpha2LanguageCode;
	}

	public void setIsoAlpha2LanguageCode(String isoAlpha2LanguageCode) {
		this.isoAlpha2LanguageCode = isoAlpha2LanguageCode;
	}

	@Column(name = "iso_alpha3_language_code", unique = true, nullable = false, length = 3)
	public String getIsoAlpha3LanguageCode() {
		return this.isoAlpha3LanguageCode;
	}

	public void setIsoAlpha3LanguageCode(String isoAlpha3LanguageCode) {
		this.isoAlpha3LanguageCode = isoAlpha3LanguageCode;
	}

	// Unlike the waiver tables, both timestamps here are nullable and are set only by the
	// six-argument constructor or the setters.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", length = 29)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	// Inverse collection: entries added here are not stored unless each LanguageCulture's own
	// language property is set.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "language")
	public Set<LanguageCulture> getLanguageCultures() {
		return this.languageCultures;
	}

	public void setLanguageCultures(Set<LanguageCulture> languageCultures) {
		this.languageCultures = languageCultures;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "language")
	public Set<LanguageText> getLanguageTexts() {
		return this.languageTexts;
	}

	public void setLanguageTexts(Set<LanguageText> languageTexts) {
		this.languageTexts = languageTexts;
	}

	@Transient
	public int getId() {
		return this.languageId;
	}

	@Transient
	public void setId(int languageId) {
		this.languageId = languageId;
	}

	// Returns the id, so unsaved languages all hash to 0 and equals treats them as the same;
	// assign the id before using an instance as a set element or map key.
	public int hashCode() {
		return this.languageId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(getClass() == other.getClass()))
			return false;
		Language castOther = (Language) other;

		return (this.languageId == castOther.languageId);
	}

}
