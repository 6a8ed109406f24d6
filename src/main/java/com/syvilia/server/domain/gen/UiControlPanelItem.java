/*
 * Maps a row of public.ui_control_panel_item, the link that places one UiControl on one
 * UiControlPanel, with an id the database generates. Both associations are required foreign keys
 * marked for lazy fetching. This class owns the ui_control_panel_id column behind UiControlPanel's
 * item set, so setting uiControlPanel here is what stores the link. The unique constraint on the
 * two foreign key columns allows each control at most once per panel, so a second row for the same
 * pair is refused by the database. Equality and hashing use only the id.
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

@Entity
@Table ( name = "ui_control_panel_item", schema = "public",
	uniqueConstraints = @UniqueConstraint( columnNames = { "ui_control_panel_id", "ui_control_id" } )
)
public class UiControlPanelItem implements Serializable {
	private int uiControlPanelItemId;
	private UiControl uiControl;
	private UiControlPanel uiControlPanel;
	private Date dateModified;

	public UiControlPanelItem() {}

	// Fills both required links; dateModified stays null, which its column allows.
	public UiControlPanelItem( UiControl uiControl, UiControlPanel uiControlPanel ) {
		this.uiControl = uiControl;
		this.uiControlPanel = uiControlPanel;
	}

	public UiControlPanelItem( UiControl uiControl, UiControlPanel uiControlPanel, Date dateModified ) {
		this.uiControl = uiControl;
		this.uiControlPanel = uiControlPanel;
		this.dateModified = dateModified;
	}

	@Column ( name = "ui_control_panel_item_id", nullable = false, unique = true )
	@GeneratedValue ( strategy = GenerationType.IDENTITY )
	@Id
	public int getUiControlPanelItemId() {
		return this.uiControlPanelItemId;
	}

	public void setUiControlPanelItemId( int uiControlPanelItemId ) {
		this.uiControlPanelItemId = uiControlPanelItemId;
	}

	@JoinColumn ( name = "ui_control_id", nullable = false )
	@ManyToOne ( fetch = FetchType.LAZY )
	public UiControl getUiControl() {
		return this.uiControl;
	}

	public void setUiControl( UiControl uiControl ) {
		this.uiControl = uiControl;
	}

	// This join column is the one UiControlPanel.getUiControlPanelItems refers to through
	// mappedBy, so changing the panel here moves the item between panels once saved.
	@JoinColumn ( name = "ui_control_panel_id", nullable = false )
	@ManyToOne ( fetch = FetchType.LAZY )
	public UiControlPanel getUiControlPanel() {
		return this.uiControlPanel;
	}

	public void setUiControlPanel( UiControlPanel uiControlPanel ) {
		this.uiControlPanel = uiControlPanel;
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
		return this.uiControlPanelItemId;
	}

	@Transient
	public void setId( int id ) {
		this.uiControlPanelItemId = id;
	}

	// Two unsaved items both hold id 0, so they compare equal and a HashSet keeps only one of
	// them, even when they link different controls.
	@Override
	public int hashCode() {
		return this.uiControlPanelItemId;
	}

	@Override
	public boolean equals( Object obj ) {
		if( obj == null )
			return false;
		if( this == obj )
			return true;
		if( this.getClass() != obj.getClass() )
			return false;
	
		final UiControlPanelItem other = (UiControlPanelItem)obj;
	
		return ( this.uiControlPanelItemId == other.uiControlPanelItemId );
	}
}
