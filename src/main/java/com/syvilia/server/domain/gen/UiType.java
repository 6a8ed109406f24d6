/*
 * Maps one row of public.ui_type, a UI category identified by a unique text key, together with the
 * inverse sides of its localized texts, screens, controls and menus. Each set is owned by the
 * child entity's uiType field, so the foreign keys live on the children and these sets are filled
 * lazily from them. Identity, hashing and equality rest on the database-generated id.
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
 * UI Type.
 */
@Entity
@Table(name = "ui_type", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "ui_type_enum"))
public class UiType implements Serializable {

	private int uiTypeId;
	/**
	 * Starts as an empty set so a new instance can be iterated without a null check; the
	 * six-argument constructor replaces all four sets with whatever the caller passes.
	 */
	private Set<UiTypeText> uiTypeTexts = new HashSet<>(0);
	private Set<UiScreen> uiScreens = new HashSet<>(0);
	private Set<UiControl> uiControls = new HashSet<>(0);
	private Set<UiMenu> uiMenus = new HashSet<>(0);
	private String uiTypeEnum;
	private Date dateModified;

	public UiType() {
	}

	/**
	 * Sets only the required key; the id stays 0 until insert and dateModified stays null.
	 */
	public UiType(String uiTypeEnum) {
		this.uiTypeEnum = uiTypeEnum;
	}

	public UiType(String uiTypeEnum, Date dateModified,
			Set<UiTypeText> uiTypeTexts, Set<UiScreen> uiScreens,
			Set<UiControl> uiControls, Set<UiMenu> uiMenus) {
		this.uiTypeEnum = uiTypeEnum;
		this.dateModified = dateModified;
		this.uiTypeTexts = uiTypeTexts;
		this.uiScreens = uiScreens;
		this.uiControls = uiControls;
		this.uiMenus = uiMenus;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ui_type_id", unique = true, nullable = false)
	public int getUiTypeId() {
		return this.uiTypeId;
	}

	public void setUiTypeId(int uiTypeId) {
		this.uiTypeId = uiTypeId;
	}

	/**
	 * Must be present and unique across rows; at most 64 characters in the generated schema.
	 */
	@Column(name = "ui_type_enum", unique = true, nullable = false, length = 64)
	public String getUiTypeEnum() {
		return this.uiTypeEnum;
	}

	public void setUiTypeEnum(String uiTypeEnum) {
		this.uiTypeEnum = uiTypeEnum;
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
	 * Because of mappedBy, adding a UiTypeText here writes nothing on its own; the link is
	 * persisted from the text's own uiType field, so both sides must be set to keep the objects in
	 * memory consistent.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "uiType")
	public Set<UiTypeText> getUiTypeTexts() {
		return this.uiTypeTexts;
	}

	public void setUiTypeTexts(Set<UiTypeText> uiTypeTexts) {
		this.uiTypeTexts = uiTypeTexts;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "uiType")
	public Set<UiScreen> getUiScreens() {
		return this.uiScreens;
	}

	public void setUiScreens(Set<UiScreen> uiScreens) {
		this.uiScreens = uiScreens;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "uiType")
	public Set<UiControl> getUiControls() {
		return this.uiControls;
	}

	public void setUiControls(Set<UiControl> uiControls) {
		this.uiControls = uiControls;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "uiType")
	public Set<UiMenu> getUiMenus() {
		return this.uiMenus;
	}

	public void setUiMenus(Set<UiMenu> uiMenus) {
		this.uiMenus = uiMenus;
	}

	@Transient
	public int getId() {
		return uiTypeId;
	}

	@Transient
	public void setId(int id) {
		this.uiTypeId = id;
	}

	@Override
	public int hashCode() {
		// Returns the id unchanged, e.g. id 7 hashes to 7, and an unsaved instance hashes to 0.
		return uiTypeId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (getClass() != obj.getClass())
			return false;
		UiType other = (UiType) obj;
		// Compares ids only, so two distinct unsaved instances, both with id 0, are equal.
		return this.uiTypeId == other.uiTypeId;
	}

}
