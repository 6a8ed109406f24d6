/*
 * Maps public.ui_authority_text, the localized name and optional details of one UiAuthority in one
 * LanguageCulture, scoped to a managing Organization. All three references are lazy, not-null
 * foreign keys owned by this row, and this row is what UiAuthority.getUiAuthorityTexts lists.
 * Identity, equality and hashing rest on the generated id alone.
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
 * First constraint: within one organization and language a name may appear only once, so two
 * authorities cannot share a name in that language. Second constraint: an authority has at most
 * one text per organization and language.
 */
@Entity
@Table(name = "ui_authority_text", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = { "managed_by_organization_id", "language_culture_id",
		"ui_authority_name" }),
		@UniqueConstraint(columnNames = { "managed_by_organization_id", "ui_authority_id", "language_culture_id" }) })
public class UiAuthorityText implements Serializable
{

	private int uiAuthorityTextId;
	private LanguageCulture languageCulture;
	private UiAuthority uiAuthority;
	private Organization organization;
	private String uiAuthorityName;
	private String uiAuthorityDetails;
	private Date dateModified;

	public UiAuthorityText()
	{
	}

	// Sets the not-null columns besides the id. Details and dateModified stay null.
	public UiAuthorityText(LanguageCulture languageCulture, UiAuthority uiAuthority, Organization organization, String uiAuthorityName)
	{
		this.languageCulture = languageCulture;
		this.uiAuthority = uiAuthority;
		this.organization = organization;
		this.uiAuthorityName = uiAuthorityName;
	}

	public UiAuthorityText(LanguageCulture languageCulture, UiAuthority uiAuthority, Organization organization, String uiAuthorityName, String uiAuthorityDetails,
			Date dateModified)
	{
		this.languageCulture = languageCulture;
		this.uiAuthority = uiAuthority;
		this.organization = organization;
		this.uiAuthorityName = uiAuthorityName;
		this.uiAuthorityDetails = uiAuthorityDetails;
		this.dateModified = dateModified;
	}
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ui_authority_text_id", unique = true, nullable = false)
	public int getUiAuthorityTextId()
	{
		return this.uiAuthorityTextId;
	}

	public void setUiAuthorityTextId(int uiAuthorityTextId)
	{
		this.uiAuthorityTextId = uiAuthorityTextId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture()
	{
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture)
	{
		this.languageCulture = languageCulture;
	}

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

	// Stored in managed_by_organization_id, the column both unique constraints begin with, so
	// uniqueness is judged per managing organization.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	public Organization getOrganization()
	{
		return this.organization;
	}

	public void setOrganization(Organization organization)
	{
		this.organization = organization;
	}

	// Not null, at most 50 characters, and part of the first uniqueness constraint.
	@Column(name = "ui_authority_name", nullable = false, length = 50)
	public String getUiAuthorityName()
	{
		return this.uiAuthorityName;
	}

	public void setUiAuthorityName(String uiAuthorityName)
	{
		this.uiAuthorityName = uiAuthorityName;
	}

	// Optional free text of up to 4000 characters.
	@Column(name = "ui_authority_details", length = 4000)
	public String getUiAuthorityDetails()
	{
		return this.uiAuthorityDetails;
	}

	public void setUiAuthorityDetails(String uiAuthorityDetails)
	{
		this.uiAuthorityDetails = uiAuthorityDetails;
	}

	// The only timestamp on this row. It is nullable and is set only through this setter or the
	// full constructor.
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

	@Transient
	public int getId()
	{
		return this.uiAuthorityTextId;
	}

	@Transient
	public void setId(int id)
	{
		this.uiAuthorityTextId = id;
	}

	@Override
	public int hashCode()
	{
		// The hash is the id, so it is 0 until the row is persisted, and all unsaved texts are
		// equal to one another.
		return this.uiAuthorityTextId;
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

		// Exact-class check, so a subclass instance such as a proxy never matches.
		if ( getClass() != obj.getClass() )
		{
			return false;
		}

		final UiAuthorityText uiAuthorityText = (UiAuthorityText) obj;

		return this.uiAuthorityTextId == uiAuthorityText.uiAuthorityTextId;
	}

}
