/*
 * Maps public.ui_control, a UI control that belongs to one UiType and one UiFeature and is
 * identified by a unique enum string, with an optional image URL and a modification time. Three
 * lazy collections list the panel items, access-log rows and texts that reference the control
 * through their uiControl property, and those child rows own the foreign keys. Identity, equality
 * and hashing rest on the generated id alone.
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

/**
 * ui_control_enum is declared unique both here and on its column mapping, so two controls cannot
 * share one enum string.
 */
@Entity
@Table(name = "ui_control", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "ui_control_enum"))
public class UiControl implements Serializable
{

	private int uiControlId;
	private UiType uiType;
	private UiFeature uiFeature;
	private String uiControlEnum;
	private String imageUrl;
	private Date dateModified;
	/**
	 * This set and the two below start empty, so a new control returns non-null collections. The
	 * full constructor replaces them with its arguments as given.
	 */
	private Set<UiControlPanelItem> uiControlPanelItems = new HashSet<UiControlPanelItem>(0);
	private Set<UiAccessLog> uiAccessLogs = new HashSet<UiAccessLog>(0);
	private Set<UiControlText> uiControlTexts = new HashSet<UiControlText>(0);

	public UiControl()
	{
	}

	/**
	 * Sets the three not-null values besides the id. imageUrl and dateModified stay null, and the
	 * collections stay empty.
	 */
	public UiControl(UiType uiType, UiFeature uiFeature, String uiControlEnum)
	{
		this.uiType = uiType;
		this.uiFeature = uiFeature;
		this.uiControlEnum = uiControlEnum;
	}

	public UiControl(UiType uiType, UiFeature uiFeature, String uiControlEnum, String imageUrl, Date dateModified, Set<UiControlPanelItem> uiControlPanelItems,
			Set<UiAccessLog> uiAccessLogs, Set<UiControlText> uiControlTexts)
	{
		this.uiType = uiType;
		this.uiFeature = uiFeature;
		this.uiControlEnum = uiControlEnum;
		this.imageUrl = imageUrl;
		this.dateModified = dateModified;
		this.uiControlPanelItems = uiControlPanelItems;
		this.uiAccessLogs = uiAccessLogs;
		this.uiControlTexts = uiControlTexts;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ui_control_id", unique = true, nullable = false)
	public int getUiControlId()
	{
		return this.uiControlId;
	}

	public void setUiControlId(int uiControlId)
	{
		this.uiControlId = uiControlId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ui_type_id", nullable = false)
	public UiType getUiType()
	{
		return this.uiType;
	}

	public void setUiType(UiType uiType)
	{
		this.uiType = uiType;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ui_feature_id", nullable = false)
	public UiFeature getUiFeature()
	{
		return this.uiFeature;
	}

	public void setUiFeature(UiFeature uiFeature)
	{
		this.uiFeature = uiFeature;
	}

	/**
	 * Not null, unique, and at most 64 characters. It is a second identifier besides the id,
	 * though equals and hashCode ignore it.
	 */
	@Column(name = "ui_control_enum", unique = true, nullable = false, length = 64)
	public String getUiControlEnum()
	{
		return this.uiControlEnum;
	}

	public void setUiControlEnum(String uiControlEnum)
	{
		this.uiControlEnum = uiControlEnum;
	}

	@Column(name = "image_url", length = 256)
	public String getImageUrl()
	{
		return this.imageUrl;
	}

	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}

	@Column(name = "date_modified", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateModified()
	{
		return this.dateModified;
	}

	public void setDateModified(Date dateModified)
	{
		this.dateModified = dateModified;
	}

	/**
	 * Inverse side: mappedBy names UiControlPanelItem's uiControl property, so changing this set
	 * alone is not written. The same holds for the access-log and text sets below.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "uiControl")
	public Set<UiControlPanelItem> getUiControlPanelItems()
	{
		return this.uiControlPanelItems;
	}

	public void setUiControlPanelItems(Set<UiControlPanelItem> uiControlPanelItems)
	{
		this.uiControlPanelItems = uiControlPanelItems;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "uiControl")
	public Set<UiAccessLog> getUiAccessLogs()
	{
		return this.uiAccessLogs;
	}

	public void setUiAccessLogs(Set<UiAccessLog> uiAccessLogs)
	{
		this.uiAccessLogs = uiAccessLogs;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "uiControl")
	public Set<UiControlText> getUiControlTexts()
	{
		return this.uiControlTexts;
	}

	public void setUiControlTexts(Set<UiControlText> uiControlTexts)
	{
		this.uiControlTexts = uiControlTexts;
	}

	/**
	 * Transient alias for the id, not mapped as a column.
	 */
	@Transient
	public int getId()
	{
		return this.uiControlId;
	}

	@Transient
	public void setId(int id)
	{
		this.uiControlId = id;
	}

	@Override
	public int hashCode()
	{
		// The hash is the id, so every unsaved control hashes to 0.
		return this.uiControlId;
	}

	@Override
	public boolean equals(Object obj)
	{
		if ( obj == null )
		{
			return false;
		}

		if ( this == obj )
		{
			return true;
		}

		// Exact-class check, so subclass instances, lazy proxies included, never equal this one.
		if ( getClass() != obj.getClass() )
		{
			return false;
		}

		final UiControl uiControl = (UiControl) obj;

		return this.uiControlId == uiControl.uiControlId;
	}

}
