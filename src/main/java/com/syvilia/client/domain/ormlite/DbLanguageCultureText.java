/*
 * Maps one row of cached localized text for ORMLite. Each row pairs a source language culture id
 * with the culture id it is localized into, and adds a name and a last-modified time. Every column
 * is declared non-null, and languageCultureTextId is a primary key that the caller supplies rather
 * than one that is generated.
 */
package com.syvilia.client.domain.ormlite;

import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

/**
 * Stores translations for the strings in the app from many languages into many languages so the 
 * client can fetch and cache the translations they are interested in
 */
public class DbLanguageCultureText {
	/**
	 * Must be set before saving, because the column is marked id without generatedId.
	 */
	@DatabaseField(columnName = "languageCultureTextId", canBeNull = false, id = true)
	private Integer languageCultureTextId;
	/**
	 * Primitive ints default to 0 when never set, and 0 still satisfies the non-null constraint.
	 */
	@DatabaseField(columnName = "languageCultureByLanguageCultureId", canBeNull = false)
	private int languageCultureByLanguageCultureId;
	@DatabaseField(columnName = "languageCultureByLocalizedIntoLanguageCultureId", canBeNull = false)
	private int languageCultureByLocalizedIntoLanguageCultureId;
	@DatabaseField(columnName = "languageCultureName", canBeNull = false)
	private String languageCultureName;
	/**
	 * Declared as a nullable Date but with canBeNull=false, so the database rejects a save that
	 * leaves it unset.
	 */
	@DatabaseField(columnName = "dateModified", canBeNull = false)
	private Date dateModified;

	public Integer getLanguageCultureTextId() {
		return languageCultureTextId;
	}

	public void setLanguageCultureTextId(Integer languageCultureTextId) {
		this.languageCultureTextId = languageCultureTextId;
	}

	public int getLanguageCultureByLanguageCultureId() {
		return languageCultureByLanguageCultureId;
	}

	public void setLanguageCultureByLanguageCultureId(
			int languageCultureByLanguageCultureId) {
		this.languageCultureByLanguageCultureId = languageCultureByLanguageCultureId;
	}

	public int getLanguageCultureByLocalizedIntoLanguageCultureId() {
		return languageCultureByLocalizedIntoLanguageCultureId;
	}

	public void setLanguageCultureByLocalizedIntoLanguageCultureId(
			int languageCultureByLocalizedIntoLanguageCultureId) {
		this.languageCultureByLocalizedIntoLanguageCultureId = languageCultureByLocalizedIntoLanguageCultureId;
	}

	public String getLanguageCultureName() {
		return languageCultureName;
	}

	public void setLanguageCultureName(String languageCultureName) {
		this.languageCultureName = languageCultureName;
	}

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public void DbLanguageCultureText() {}
}
