/*
 * Maps a row of public.ui_control_panel_text, holding the name and description of one
 * UiControlPanel in one LanguageCulture, with an id the database generates. It owns the
 * ui_control_panel_id foreign key behind UiControlPanel's text set and also holds
 * language_culture_id; both are required and marked for lazy fetching. The two unique constraints
 * allow one text row per panel and language, and stop two panels from sharing a name within one
 * language. Accessors carry the mapping, and equality and hashing use only the id.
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
 * Example: given a row (panel 5, language 1, name X), inserting (panel 5, language 1, name Y)
 * breaks the second constraint, (panel 6, language 1, name X) breaks the first, and (panel 6,
 * language 2, name X) is allowed.
 */
@Entity
@Table ( name = "ui_control_panel_text", schema = "public",
	uniqueConstraints = {
		@UniqueConstraint( columnNames = { "language_culture_id", "ui_control_panel_name" } ),
		@UniqueConstraint( columnNames = { "ui_control_panel_id", "language_culture_id" } )
	}
)
public class UiControlPanelText implements Serializable {
	private int uiControlPanelTextId;
	private LanguageCulture languageCulture;
	private UiControlPanel uiControlPanel;
	private String uiControlPanelName;
	private String uiControlPanelDescription;
	private Date dateModified;

	public UiControlPanelText() {}

	// Supplies every column declared non-null except the generated id; dateModified is left null.
	public UiControlPanelText( LanguageCulture languageCulture, UiControlPanel uiControlPanel, String uiControlPanelName, String uiControlPanelDescription ) {
		this.languageCulture = languageCulture;
		this.uiControlPanel = uiControlPanel;
		this.uiControlPanelName = uiControlPanelName;
		this.uiControlPanelDescription = uiControlPanelDescription;
	}

	public UiControlPanelText( LanguageCulture languageCulture, UiControlPanel uiControlPanel, String uiControlPanelName, String uiControlPanelDescription, Date dateModified ) {
		this.languageCulture = languageCulture;
		this.uiControlPanel = uiControlPanel;
		this.uiControlPanelName = uiControlPanelName;
		this.uiControlPanelDescription = uiControlPanelDescription;
		this.dateModified = dateModified;
	}

	@Column ( name = "ui_control_panel_text_id", nullable = false, unique = true )
	@GeneratedValue ( strategy = GenerationType.IDENTITY )
	@Id
	public int getUiControlPanelTextId() {
		return this.uiControlPanelTextId;
	}

	public void setUiControlPanelTextId( int uiControlPanelTextId ) {
		this.uiControlPanelTextId = uiControlPanelTextId;
	}

	@JoinColumn ( name = "language_culture_id", nullable = false )
	@ManyToOne ( fetch = FetchType.LAZY )
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture( LanguageCulture languageCulture ) {
		this.languageCulture = languageCulture;
	}

	// Owning side of the panel link: the value set here is what lands in ui_control_panel_id,
	// whatever the panel's own text set holds.
	@JoinColumn ( name = "ui_control_panel_id", nullable = false )
	@ManyToOne ( fetch = FetchType.LAZY )
	public UiControlPanel getUiControlPanel() {
		return this.uiControlPanel;
	}

	public void setUiControlPanel( UiControlPanel uiControlPanel ) {
		this.uiControlPanel = uiControlPanel;
	}

	// Declared non-null with a length of 100; the value takes part in the first unique constraint
	// together with the language.
	@Column ( name = "ui_control_panel_name", nullable = false, length = 100 )
	public String getUiControlPanelName() {
		return this.uiControlPanelName;
	}

	public void setUiControlPanelName( String uiControlPanelName ) {
		this.uiControlPanelName = uiControlPanelName;
	}

	// Declared non-null, so when the schema follows this mapping a text row cannot be stored
	// without some description value.
	@Column ( name = "ui_control_panel_description", nullable = false, length = 4000 )
	public String getUiControlPanelDescription() {
		return this.uiControlPanelDescription;
	}

	public void setUiControlPanelDescription( String uiControlPanelDescription ) {
		this.uiControlPanelDescription = uiControlPanelDescription;
	}

	@Column ( name = "date_modified", length = 29 )
	@Temporal ( TemporalType.TIMESTAMP )
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified( Date dateModified ) {
		this.dateModified = dateModified;
	}

	@Transient
	public int getId() {
		return this.uiControlPanelTextId;
	}

	@Transient
	public void setId( int id ) {
		this.uiControlPanelTextId = id;
	}

	@Override
	public int hashCode() {
		return this.uiControlPanelTextId;
	}

	// Compares ids only: two saved texts for the same panel in different languages are unequal,
	// while two unsaved ones are equal because both ids are 0.
	@Override
	public boolean equals( Object obj ) {
		if( obj == null )
			return false;
		if( this == obj )
			return true;
		if( this.getClass() != obj.getClass() )
			return false;
	
		final UiControlPanelText other = (UiControlPanelText)obj;
	
		return ( this.uiControlPanelTextId == other.uiControlPanelTextId );
	}
}
