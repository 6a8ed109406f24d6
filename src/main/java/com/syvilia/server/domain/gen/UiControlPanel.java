/*
 * Maps one row of public.ui_control_panel as a JPA entity whose id the database generates on
 * insert. Because @Id sits on a getter, the provider reads and writes state through the getter and
 * setter pairs, so the annotations on each getter define the column mapping. A panel belongs to
 * one UiScreen and carries an enum string that must be unique across all panels. Its item and text
 * sets are inverse sides; UiControlPanelItem and UiControlPanelText own the ui_control_panel_id
 * foreign key. Equality and hashing rest only on the generated id.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

@Entity
@Table ( name = "ui_control_panel", schema = "public",
	uniqueConstraints = @UniqueConstraint( columnNames = "ui_control_panel_enum" )
)
public class UiControlPanel implements Serializable {
	// Holds 0 from construction until the identity value is assigned on insert; getId and setId
	// read and write this same field.
	private int uiControlPanelId;
	private UiScreen uiScreen;
	private String uiControlPanelEnum;
	private Date dateModified;
	// Starts empty so a panel built with either of the shorter constructors never has a null set.
	private Set<UiControlPanelItem> uiControlPanelItems = new HashSet<UiControlPanelItem>(0);
	private Set<UiControlPanelText> uiControlPanelTexts = new HashSet<UiControlPanelText>(0);

	public UiControlPanel() {}

	// Sets only the two fields whose columns are declared non-null besides the id; dateModified
	// stays null and both sets stay empty.
	public UiControlPanel( UiScreen uiScreen, String uiControlPanelEnum ) {
		this.uiScreen = uiScreen;
		this.uiControlPanelEnum = uiControlPanelEnum;
	}

	// Stores the given sets as passed, without copying, so the caller's later changes show through
	// here; a null argument replaces the empty default.
	public UiControlPanel( UiScreen uiScreen, String uiControlPanelEnum, Date dateModified,
		Set<UiControlPanelItem> uiControlPanelItems, Set<UiControlPanelText> uiControlPanelTexts ) {
		this.uiScreen = uiScreen;
		this.uiControlPanelEnum = uiControlPanelEnum;
		this.dateModified = dateModified;
		this.uiControlPanelItems = uiControlPanelItems;
		this.uiControlPanelTexts = uiControlPanelTexts;
	}

	@Column ( name = "ui_control_panel_id", nullable = false, unique = true )
	@GeneratedValue ( strategy = GenerationType.IDENTITY )
	@Id
	public int getUiControlPanelId() {
		return this.uiControlPanelId;
	}

	public void setUiControlPanelId( int uiControlPanelId ) {
		this.uiControlPanelId = uiControlPanelId;
	}

	@JoinColumn ( name = "ui_screen_id", nullable = false )
	@ManyToOne ( fetch = FetchType.LAZY )
	public UiScreen getUiScreen() {
		return this.uiScreen;
	}

	public void setUiScreen( UiScreen uiScreen ) {
		this.uiScreen = uiScreen;
	}

	@Column ( name = "ui_control_panel_enum", nullable = false, unique = true, length = 64 )
	public String getUiControlPanelEnum() {
		return this.uiControlPanelEnum;
	}

	public void setUiControlPanelEnum( String uiControlPanelEnum ) {
		this.uiControlPanelEnum = uiControlPanelEnum;
	}

	@Column ( name = "date_modified", length = 29 )
	@Temporal ( TemporalType.TIMESTAMP )
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified( Date dateModified ) {
		this.dateModified = dateModified;
	}

	// The mappedBy value names the uiControlPanel property of UiControlPanelItem, whose join
	// column is what gets written, so adding an item here without calling setUiControlPanel on it
	// stores no link.
	@OneToMany ( fetch = FetchType.LAZY, mappedBy = "uiControlPanel" )
	public Set<UiControlPanelItem> getUiControlPanelItems() {
		return this.uiControlPanelItems;
	}

	public void setUiControlPanelItems( Set<UiControlPanelItem> uiControlPanelItems ) {
		this.uiControlPanelItems = uiControlPanelItems;
	}

	@OneToMany ( fetch = FetchType.LAZY, mappedBy = "uiControlPanel" )
	public Set<UiControlPanelText> getUiControlPanelTexts() {
		return this.uiControlPanelTexts;
	}

	public void setUiControlPanelTexts( Set<UiControlPanelText> uiControlPanelTexts ) {
		this.uiControlPanelTexts = uiControlPanelTexts;
	}

	// Marked transient so id is not mapped as a second property; it is only an alias for
	// uiControlPanelId.
	@Transient
	public int getId() {
		return this.uiControlPanelId;
	}

	@Transient
	public void setId( int id ) {
		this.uiControlPanelId = id;
	}

	// Returns the raw id, so every unsaved panel hashes to 0 and its hash changes once the id is
	// assigned; a panel added to a HashSet before saving stays in the bucket for 0.
	@Override
	public int hashCode() {
		return this.uiControlPanelId;
	}

	@Override
	public boolean equals( Object obj ) {
		if( obj == null )
			return false;
		if( this == obj )
			return true;
		// Requires an exact class match, so a subclass instance never equals a UiControlPanel with
		// the same id.
		if( this.getClass() != obj.getClass() )
			return false;
	
		final UiControlPanel other = (UiControlPanel)obj;
	
		return ( this.uiControlPanelId == other.uiControlPanelId );
	}
}
