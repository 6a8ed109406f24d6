/*
 * Maps public.ui_authority_feature_collection, a link row joining one UiAuthority to one
 * UiFeatureCollection, with timestamps and an active flag. This row owns both foreign keys, and it
 * is what UiAuthority's uiAuthorityFeatureCollections set lists, so setting uiAuthority here is
 * what stores the link. Identity, equality and hashing rest on the generated id alone.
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
 * The declared constraint allows one row per pair. A second row for authority 5 and collection 9
 * violates it, whatever its isActive value.
 */
@Entity
@Table(name = "ui_authority_feature_collection", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = { "ui_authority_id", "ui_feature_collection_id" }))
public class UiAuthorityFeatureCollection implements Serializable
{

	private int uiAuthorityFeatureCollectionId;
	private UiAuthority uiAuthority;
	private UiFeatureCollection uiFeatureCollection;
	private Date dateCreated;
	private Date dateModified;
	private boolean isActive;

	public UiAuthorityFeatureCollection()
	{
	}

	// Sets every not-null column except the generated id. dateModified stays null.
	public UiAuthorityFeatureCollection(UiAuthority uiAuthority, UiFeatureCollection uiFeatureCollection, Date dateCreated, boolean isActive)
	{
		this.uiAuthority = uiAuthority;
		this.uiFeatureCollection = uiFeatureCollection;
		this.dateCreated = dateCreated;
		this.isActive = isActive;
	}

	public UiAuthorityFeatureCollection(UiAuthority uiAuthority, UiFeatureCollection uiFeatureCollection, Date dateCreated, Date dateModified, boolean isActive)
	{
		this.uiAuthority = uiAuthority;
		this.uiFeatureCollection = uiFeatureCollection;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isActive = isActive;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ui_authority_feature_collection_id", unique = true, nullable = false)
	public int getUiAuthorityFeatureCollectionId()
	{
		return this.uiAuthorityFeatureCollectionId;
	}

	public void setUiAuthorityFeatureCollectionId(int uiAuthorityFeatureCollectionId)
	{
		this.uiAuthorityFeatureCollectionId = uiAuthorityFeatureCollectionId;
	}

	// Owning side of the link. Pointing this at another authority moves the row on flush, but
	// neither authority's loaded set changes in memory.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ui_authority_id", nullable = false)
	public UiAuthority getUiAuthority()
	{
		return this.uiAuthority;
	}

	public void setUiAuthority(UiAuthority uiAuthority)
	{
		this.uiAuthority = uiAuthority;
	}

	// Lazy, not-null foreign key to the feature collection. The referenced object may load only on
	// first access.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ui_feature_collection_id", nullable = false)
	public UiFeatureCollection getUiFeatureCollection()
	{
		return this.uiFeatureCollection;
	}

	public void setUiFeatureCollection(UiFeatureCollection uiFeatureCollection)
	{
		this.uiFeatureCollection = uiFeatureCollection;
	}

	@Column(name = "date_created", nullable = false, length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateCreated()
	{
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated)
	{
		this.dateCreated = dateCreated;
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

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive()
	{
		return this.isActive;
	}

	public void setIsActive(boolean isActive)
	{
		this.isActive = isActive;
	}

	// Transient alias of the id, not mapped as a column.
	@Transient
	public int getId()
	{
		return this.uiAuthorityFeatureCollectionId;
	}

	@Transient
	public void setId(int id)
	{
		this.uiAuthorityFeatureCollectionId = id;
	}

	@Override
	public int hashCode()
	{
		// Every unsaved instance hashes to 0 until the identity insert sets the id.
		return this.uiAuthorityFeatureCollectionId;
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

		// Exact-class check, so subclass instances, proxies included, are never equal to this one.
		if ( this.getClass() != obj.getClass() )
		{
			return false;
		}

		final UiAuthorityFeatureCollection uiAuthorityFeatureCollection = (UiAuthorityFeatureCollection) obj;

		return this.uiAuthorityFeatureCollectionId == uiAuthorityFeatureCollection.uiAuthorityFeatureCollectionId;
	}

}
