/*
 * Maps one row of public.ui_type_text, the name and description of a UI type in one language
 * culture. Its two many-to-one links own the type and language relationships, so setting uiType
 * here is what writes ui_type_id. The unique constraints allow one text per type and language and
 * forbid reusing a name within a language.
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
 * UI Type Text.
 */
@Entity
@Table(name = "ui_type_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "language_culture_id", "ui_type_name" }),
		@UniqueConstraint(columnNames = { "ui_type_id", "language_culture_id" }) })
public class UiTypeText implements Serializable {

	private int uiTypeTextId;
	private UiType uiType;
	private LanguageCulture languageCulture;
	private String uiTypeName;
	private String uiTypeDescription;
	private Date dateModified;

	public UiTypeText() {
	}

	// Supplies all required columns except the generated id; dateModified stays null until it is
	// set.
	public UiTypeText(UiType uiType, LanguageCulture languageCulture,
			String uiTypeName, String uiTypeDescription) {
		this.uiType = uiType;
		this.languageCulture = languageCulture;
		this.uiTypeName = uiTypeName;
		this.uiTypeDescription = uiTypeDescription;
	}

	public UiTypeText(UiType uiType, LanguageCulture languageCulture,
			String uiTypeName, String uiTypeDescription, Date dateModified) {
		this.uiType = uiType;
		this.languageCulture = languageCulture;
		this.uiTypeName = uiTypeName;
		this.uiTypeDescription = uiTypeDescription;
		this.dateModified = dateModified;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ui_type_text_id", unique = true, nullable = false)
	public int getUiTypeTextId() {
		return this.uiTypeTextId;
	}

	public void setUiTypeTextId(int uiTypeTextId) {
		this.uiTypeTextId = uiTypeTextId;
	}

	// Lazy fetch delays loading the UiType until it is used; the join column rejects null, so a
	// text cannot be saved without a type.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ui_type_id", nullable = false)
	public UiType getUiType() {
		return this.uiType;
	}

	public void setUiType(UiType uiType) {
		this.uiType = uiType;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	@Column(name = "ui_type_name", nullable = false, length = 100)
	public String getUiTypeName() {
		return this.uiTypeName;
	}

	public void setUiTypeName(String uiTypeName) {
		this.uiTypeName = uiTypeName;
	}

	// Required, up to 4000 characters in the generated schema; an empty string meets the not-null
	// rule while null does not.
	@Column(name = "ui_type_description", nullable = false, length = 4000)
	public String getUiTypeDescription() {
		return this.uiTypeDescription;
	}

	public void setUiTypeDescription(String uiTypeDescription) {
		this.uiTypeDescription = uiTypeDescription;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// Transient so the provider, which reads the mapping from getters, does not treat this alias
	// as another column.
	@Transient
	public int getId() {
		return uiTypeTextId;
	}

	@Transient
	public void setId(int id) {
		this.uiTypeTextId = id;
	}

	@Override
	public int hashCode() {
		// Hashes to the id, e.g. 15 to 15; the id is set on insert, so an instance's hash changes
		// at that point.
		return uiTypeTextId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		// An exact class match is required, so objects of a subclass never compare equal to this
		// class.
		if (getClass() != obj.getClass())
			return false;
		UiTypeText other = (UiTypeText) obj;
		return this.uiTypeTextId == other.uiTypeTextId;
	}

}
