/*
 * Maps one row of public.store_referral_text, which holds a name, details text and active flag for
 * a StoreReferral in one LanguageCulture. The JPA annotations sit on the getters, so the provider
 * reads and writes state through the getter/setter pairs, and the identity column fills the id on
 * insert. getId and setId alias that same id outside the mapping, and hashCode and equals rest
 * only on it.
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
 * The two unique constraints allow at most one text per referral and language, and keep each name
 * distinct within a language. Inserting a second row for either pair is rejected by the database.
 */
@Entity
@Table(name = "store_referral_text", schema = "public", uniqueConstraints =
{ @UniqueConstraint(columnNames =
{ "store_referral_id", "language_culture_id" }), @UniqueConstraint(columnNames =
{ "language_culture_id", "store_referral_name" }) })
public class StoreReferralText implements Serializable
{
	// Stays 0 until the database assigns an identity on insert; equals and hashCode read it
	// directly.
	private int storeReferralTextId;
	private LanguageCulture languageCulture;
	private StoreReferral storeReferral;
	private Date dateCreated;
	private Date dateModified;
	private String storeReferralName;
	private String storeReferralDetails;
	private boolean isActive;

	public StoreReferralText()
	{
	}

	// Fills every column declared nullable = false except the generated id, and leaves
	// dateModified null, which its column allows.
	public StoreReferralText(LanguageCulture languageCulture,
			StoreReferral storeReferral, Date dateCreated, String storeReferralName,
			String storeReferralDetails, boolean isActive)
	{
		this.languageCulture = languageCulture;
		this.storeReferral = storeReferral;
		this.dateCreated = dateCreated;
		this.storeReferralName = storeReferralName;
		this.storeReferralDetails = storeReferralDetails;
		this.isActive = isActive;
	}

	public StoreReferralText(LanguageCulture languageCulture,
			StoreReferral storeReferral, Date dateCreated, Date dateModified,
			String storeReferralName, String storeReferralDetails, boolean isActive)
	{
		this.languageCulture = languageCulture;
		this.storeReferral = storeReferral;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.storeReferralName = storeReferralName;
		this.storeReferralDetails = storeReferralDetails;
		this.isActive = isActive;
	}

	@Column(name = "store_referral_text_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getStoreReferralTextId()
	{
		return this.storeReferralTextId;
	}

	public void setStoreReferralTextId(int storeReferralTextId)
	{
		this.storeReferralTextId = storeReferralTextId;
	}

	// LAZY asks the provider to defer loading the referenced LanguageCulture until it is first
	// accessed; the join column must not be null.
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
	@JoinColumn(name = "store_referral_id", nullable = false)
	public StoreReferral getStoreReferral()
	{
		return this.storeReferral;
	}

	public void setStoreReferral(StoreReferral storeReferral)
	{
		this.storeReferral = storeReferral;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length = 29)
	public Date getDateCreated()
	{
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated)
	{
		this.dateCreated = dateCreated;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified()
	{
		return this.dateModified;
	}

	public void setDateModified(Date dateModified)
	{
		this.dateModified = dateModified;
	}

	@Column(name = "store_referral_name", nullable = false, length = 100)
	public String getStoreReferralName()
	{
		return this.storeReferralName;
	}

	public void setStoreReferralName(String storeReferralName)
	{
		this.storeReferralName = storeReferralName;
	}

	@Column(name = "store_referral_details", nullable = false, length = 100)
	public String getStoreReferralDetails()
	{
		return this.storeReferralDetails;
	}

	public void setStoreReferralDetails(String storeReferralDetails)
	{
		this.storeReferralDetails = storeReferralDetails;
	}

	// Under JavaBeans naming, isIsActive exposes a boolean property called isActive, which the
	// provider pairs with setIsActive.
	@Column(name = "is_active", nullable = false)
	public boolean isIsActive()
	{
		return this.isActive;
	}

	public void setIsActive(boolean isActive)
	{
		this.isActive = isActive;
	}

	// @Transient keeps this alias out of the mapping, so it reads and writes the same field as the
	// mapped id without adding a column.
	@Transient
	public int getId()
	{
		return this.storeReferralTextId;
	}

	@Transient
	public void setId(int storeReferralTextId)
	{
		this.storeReferralTextId = storeReferralTextId;
	}
	
	@Override
	public int hashCode()
	{
		return this.storeReferralTextId;
	}
	
	// Equality compares only the id and requires the exact same runtime class, so two new
	// instances that both still hold 0 compare equal.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		else if (this == obj)
		{
			return true;
		}
		else if (getClass() != obj.getClass())
		{
			return false;
		}
		StoreReferralText other = (StoreReferralText) obj;
		return this.storeReferralTextId == other.storeReferralTextId;
	}
}
