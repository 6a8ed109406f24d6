/*
 * Maps a row of public.ui_feature as a JPA entity with an id the database generates, a required
 * display order, an enum string unique across features and an active flag. Menu items, controls,
 * screens, feature collection items and feature texts each hold a uiFeature property that owns the
 * foreign key, and the five sets here are their inverse sides, marked for lazy fetching. Mapping
 * is read from the getters, and equality and hashing use only the id.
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

@Entity
@Table ( name = "ui_feature", schema = "public",
	uniqueConstraints = @UniqueConstraint( columnNames = "ui_feature_enum" )
)
public class UiFeature implements Serializable {
	private int uiFeatureId;
	// Required in the table; a feature made with the no-argument constructor holds 0 until set.
	private int displaySequence;
	private String uiFeatureEnum;
	// The getter is named isIsActive so bean introspection strips the is prefix and derives the
	// property name isActive, matching this field.
	private boolean isActive;
	private Date dateModified;
	private Set<UiMenuItem> uiMenuItems = new HashSet<UiMenuItem>(0);
	private Set<UiControl> uiControls = new HashSet<UiControl>(0);
	private Set<UiScreen> uiScreens = new HashSet<UiScreen>(0);
	private Set<UiFeatureCollectionItem> uiFeatureCollectionItems = new HashSet<UiFeatureCollectionItem>(0);
	private Set<UiFeatureText> uiFeatureTexts = new HashSet<UiFeatureText>(0);

	public UiFeature() {}

	// Takes the three columns declared non-null besides the id; all five sets stay empty and
	// dateModified stays null.
	public UiFeature( int displaySequence, String uiFeatureEnum, boolean isActive ) {
		this.displaySequence = displaySequence;
		this.uiFeatureEnum = uiFeatureEnum;
		this.isActive = isActive;
	}

	// Stores each of the five sets as passed, not copied; a null argument replaces the empty
	// default, and the matching getter then returns null.
	public UiFeature( int displaySequence, String uiFeatureEnum, boolean isActive, Date dateModified, Set<UiMenuItem> uiMenuItems, Set<UiControl> uiControls, Set<UiScreen> uiScreens, Set<UiFeatureCollectionItem> uiFeatureCollectionItems, Set<UiFeatureText> uiFeatureTexts ) {
		this.displaySequence = displaySequence;
		this.uiFeatureEnum = uiFeatureEnum;
		this.isActive = isActive;
		this.dateModified = dateModified;
		this.uiMenuItems = uiMenuItems;
		this.uiControls = uiControls;
		this.uiScreens = uiScreens;
		this.uiFeatureCollectionItems = uiFeatureCollectionItems;
		this.uiFeatureTexts = uiFeatureTexts;
	}

	@Column ( name = "ui_feature_id", nullable = false, unique = true )
	@GeneratedValue ( strategy = GenerationType.IDENTITY )
	@Id
	public int getUiFeatureId() {
		return this.uiFeatureId;
	}

	public void setUiFeatureId( int uiFeatureId ) {
		this.uiFeatureId = uiFeatureId;
	}

	@Column ( name = "display_sequence", nullable = false )
	public int getDisplaySequence() {
		return this.displaySequence;
	}

	public void setDisplaySequence( int displaySequence ) {
		this.displaySequence = displaySequence;
	}

	// Declared unique both here and in the table's unique constraint, so two features with the
	// same enum string cannot both be stored.
	@Column ( name = "ui_feature_enum", nullable = false, unique = true, length = 64 )
	public String getUiFeatureEnum() {
		return this.uiFeatureEnum;
	}

	public void setUiFeatureEnum( String uiFeatureEnum ) {
		this.uiFeatureEnum = uiFeatureEnum;
	}

	@Column ( name = "is_active", nullable = false )
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive( boolean isActive ) {
		this.isActive = isActive;
	}

	@Column ( name = "date_modified", length = 29 )
	@Temporal ( TemporalType.TIMESTAMP )
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified( Date dateModified ) {
		this.dateModified = dateModified;
	}

	// Each of these five sets is only the inverse view: changing membership here alone writes
	// nothing, because the uiFeature property on each element decides the stored link.
	@OneToMany ( fetch = FetchType.LAZY, mappedBy = "uiFeature" )
	public Set<UiMenuItem> getUiMenuItems() {
		return this.uiMenuItems;
	}

	public void setUiMenuItems( Set<UiMenuItem> uiMenuItems ) {
		this.uiMenuItems = uiMenuItems;
	}

	@OneToMany ( fetch = FetchType.LAZY, mappedBy = "uiFeature" )
	public Set<UiControl> getUiControls() {
		return this.uiControls;
	}

	public void setUiControls( Set<UiControl> uiControls ) {
		this.uiControls = uiControls;
	}

	@OneToMany ( fetch = FetchType.LAZY, mappedBy = "uiFeature" )
	public Set<UiScreen> getUiScreens() {
		return this.uiScreens;
	}

	public void setUiScreens( Set<UiScreen> uiScreens ) {
		this.uiScreens = uiScreens;
	}

	@OneToMany ( fetch = FetchType.LAZY, mappedBy = "uiFeature" )
	public Set<UiFeatureCollectionItem> getUiFeatureCollectionItems() {
		return this.uiFeatureCollectionItems;
	}

	public void setUiFeatureCollectionItems( Set<UiFeatureCollectionItem> uiFeatureCollectionItems ) {
		this.uiFeatureCollectionItems = uiFeatureCollectionItems;
	}

	@OneToMany ( fetch = FetchType.LAZY, mappedBy = "uiFeature" )
	public Set<UiFeatureText> getUiFeatureTexts() {
		return this.uiFeatureTexts;
	}

	public void setUiFeatureTexts( Set<UiFeatureText> uiFeatureTexts ) {
		this.uiFeatureTexts = uiFeatureTexts;
	}

	// Marked transient so id is not mapped as a second property; it reads and writes the same
	// field as the uiFeatureId accessors.
	@Transient
	public int getId() {
		return this.uiFeatureId;
	}

	@Transient
	public void setId( int id ) {
		this.uiFeatureId = id;
	}

	// Returns the raw id, so every unsaved feature hashes to 0 and the hash changes once the id is
	// assigned on insert.
	@Override
	public int hashCode() {
		return this.uiFeatureId;
	}

	@Override
	public boolean equals( Object obj ) {
		if( obj == null )
			return false;
		if( this == obj )
			return true;
		// Requires an exact class match, so a subclass instance never equals a UiFeature even when
		// the ids agree.
		if( this.getClass() != obj.getClass() )
			return false;
	
		final UiFeature other = (UiFeature)obj;
	
		return ( this.uiFeatureId == other.uiFeatureId );
	}
}
