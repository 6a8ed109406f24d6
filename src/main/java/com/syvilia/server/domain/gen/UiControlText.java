/*
 * Maps a row of public.ui_control_text, holding the name and description of one UiControl in one
 * LanguageCulture, with an id the database generates. Both links are required foreign keys marked
 * for lazy fetching, and this entity is the side that stores them. One unique constraint allows a
 * single text per control and language; the other stops two controls from sharing a name within
 * one language. Accessors carry the mapping, and equality and hashing use only the id.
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
 * Example: given a row (control 3, language 2, name Save), inserting (control 3, language 2, name
 * Store) breaks the first constraint, (control 4, language 2, name Save) breaks the second, and
 * (control 4, language 1, name Save) is allowed.
 */
@Entity
@Table ( name = "ui_control_text", schema = "public",
	uniqueConstraints = {
		@UniqueConstraint( columnNames = { "ui_control_id", "language_culture_id" } ),
		@UniqueConstraint( columnNames = { "language_culture_id", "ui_control_name" } )
	}
)
public class UiControlText implements Serializable {
	private int uiControlTextId;
	private LanguageCulture languageCulture;
	private UiControl uiControl;
	private String uiControlName;
	private String uiControlDescription;
	private Date dateModified;

	public UiControlText() {}

	// Supplies every column declared non-null except the generated id; dateModified is left null.
	public UiControlText( LanguageCulture languageCulture, UiControl uiControl, String uiControlName, String uiControlDescription ) {
		this.languageCulture = languageCulture;
		this.uiControl = uiControl;
		this.uiControlName = uiControlName;
		this.uiControlDescription = uiControlDescription;
	}

	public UiControlText( LanguageCulture languageCulture, UiControl uiControl, String uiControlName, String uiControlDescription, Date dateModified ) {
		this.languageCulture = languageCulture;
		this.uiControl = uiControl;
		this.uiControlName = uiControlName;
		this.uiControlDescription = uiControlDescription;
		this.dateModified = dateModified;
	}

	@Column ( name = "ui_control_text_id", nullable = false, unique = true )
	@GeneratedValue ( strategy = GenerationType.IDENTITY )
	@Id
	public int getUiControlTextId() {
		return this.uiControlTextId;
	}

	public void setUiControlTextId( int uiControlTextId ) {
		this.uiControlTextId = uiControlTextId;
	}

	@JoinColumn ( name = "language_culture_id", nullable = false )
	@ManyToOne ( fetch = FetchType.LAZY )
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture( LanguageCulture languageCulture ) {
		this.languageCulture = languageCulture;
	}

	// The control chosen here together with the language must form a new pair, or the first unique
	// constraint refuses the row.
	@JoinColumn ( name = "ui_control_id", nullable = false )
	@ManyToOne ( fetch = FetchType.LAZY )
	public UiControl getUiControl() {
		return this.uiControl;
	}

	public void setUiControl( UiControl uiControl ) {
		this.uiControl = uiControl;
	}

	// Declared non-null with a length of 100; it must be unique only within one language, not
	// across languages.
	@Column ( name = "ui_control_name", nullable = false, length = 100 )
	public String getUiControlName() {
		return this.uiControlName;
	}

	public void setUiControlName( String uiControlName ) {
		this.uiControlName = uiControlName;
	}

	// Declared non-null, so when the schema follows this mapping a text row cannot be stored
	// without some description value.
	@Column ( name = "ui_control_description", nullable = false, length = 4000 )
	public String getUiControlDescription() {
		return this.uiControlDescription;
	}

	public void setUiControlDescription( String uiControlDescription ) {
		this.uiControlDescription = uiControlDescription;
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
		return this.uiControlTextId;
	}

	@Transient
	public void setId( int id ) {
		this.uiControlTextId = id;
	}

	@Override
	public int hashCode() {
		return this.uiControlTextId;
	}

	// Compares ids only, so a saved text and a fresh copy loaded with the same id are equal, while
	// two unsaved texts both hold 0 and are equal too.
	@Override
	public boolean equals( Object obj ) {
		if( obj == null )
			return false;
		if( this == obj )
			return true;
		if( this.getClass() != obj.getClass() )
			return false;
	
		final UiControlText other = (UiControlText)obj;
	
		return ( this.uiControlTextId == other.uiControlTextId );
	}
}
