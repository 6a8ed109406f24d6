/*
 * Maps one row of the public.ui_screen_text table, holding a screen's localized name and
 * description for one language culture. JPA reads and writes the row through the annotated
 * getters, so the provider calls the setters when it loads a row. The screen and language links
 * load lazily, when first used. The database assigns the id on insert, and equality and hashing
 * follow that id alone.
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
 * UI Screen Text.
 */
@Entity
@Table(name = "ui_screen_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "ui_screen_id", "language_culture_id" }),
		@UniqueConstraint(columnNames = { "language_culture_id", "ui_screen_name" }) })
public class UiScreenText implements Serializable {

	// Stays 0 until the database assigns the identity value on insert; getId and setId read and
	// write this same field.
	private int uiScreenTextId;
	private LanguageCulture languageCulture;
	private UiScreen uiScreen;
	private String uiScreenName;
	private String uiScreenDescription;
	private Date dateModified;

	public UiScreenText() {
	}

	// Fills every required column except the generated id and leaves dateModified null. The two
	// unique constraints allow one text per screen and language, and one use of a given name
	// within a language, so a duplicate pair fails when it is flushed.
	public UiScreenText(LanguageCulture languageCulture, UiScreen uiScreen,
			String uiScreenName, String uiScreenDescription) {
		this.languageCulture = languageCulture;
		this.uiScreen = uiScreen;
		this.uiScreenName = uiScreenName;
		this.uiScreenDescription = uiScreenDescription;
	}

	public UiScreenText(LanguageCulture languageCulture, UiScreen uiScreen,
			String uiScreenName, String uiScreenDescription, Date dateModified) {
		this.languageCulture = languageCulture;
		this.uiScreen = uiScreen;
		this.uiScreenName = uiScreenName;
		this.uiScreenDescription = uiScreenDescription;
		this.dateModified = dateModified;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ui_screen_text_id", unique = true, nullable = false)
	public int getUiScreenTextId() {
		return this.uiScreenTextId;
	}

	public void setUiScreenTextId(int uiScreenTextId) {
		this.uiScreenTextId = uiScreenTextId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ui_screen_id", nullable = false)
	public UiScreen getUiScreen() {
		return this.uiScreen;
	}

	public void setUiScreen(UiScreen uiScreen) {
		this.uiScreen = uiScreen;
	}

	@Column(name = "ui_screen_name", nullable = false, length = 100)
	public String getUiScreenName() {
		return this.uiScreenName;
	}

	public void setUiScreenName(String uiScreenName) {
		this.uiScreenName = uiScreenName;
	}

	@Column(name = "ui_screen_description", nullable = false, length = 4000)
	public String getUiScreenDescription() {
		return this.uiScreenDescription;
	}

	public void setUiScreenDescription(String uiScreenDescription) {
		this.uiScreenDescription = uiScreenDescription;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// Marked transient so that, with mapping read from getters, this id alias is not mapped as a
	// second column.
	@Transient
	public int getId() {
		return uiScreenTextId;
	}

	@Transient
	public void setId(int id) {
		this.uiScreenTextId = id;
	}

	// Returns the id itself, so row 42 hashes to 42; an instance hashed before insert (id 0)
	// hashes differently afterwards.
	@Override
	public int hashCode() {
		return uiScreenTextId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		// Requires the exact same runtime class, so a subclass instance never equals one of this
		// class, even with the same id.
		if (getClass() != obj.getClass())
			return false;
		UiScreenText other = (UiScreenText) obj;
		// Two instances not yet inserted both hold 0 and so compare equal.
		return this.uiScreenTextId == other.uiScreenTextId;
	}

}
