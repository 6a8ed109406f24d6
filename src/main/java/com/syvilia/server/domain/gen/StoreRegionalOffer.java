/*
 * Maps one row of public.store_regional_offer, which links a StoreOfferPrice to the UserAccount
 * recorded in created_by_user_account_id and carries timestamps and an active flag. Its regions
 * are StoreRegionalOfferRegion rows that point back here, exposed as the inverse set. Mapping uses
 * property access through the annotated getters, the id comes from an identity column, and
 * equality and hashing use that id alone.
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

@Entity
@Table(name = "store_regional_offer", schema = "public")
public class StoreRegionalOffer implements Serializable
{
	private int storeRegionalOfferId;
	private UserAccount userAccount;
	private StoreOfferPrice storeOfferPrice;
	private Date dateCreated;
	private Date dateModified;
	private boolean isActive;
	/**
	 * Starts as an empty set, so the no-argument and four-argument constructors never leave it
	 * null; the six-argument constructor replaces it with whatever set it is given.
	 */
	private Set<StoreRegionalOfferRegion> storeRegionalOfferRegions = new HashSet<StoreRegionalOfferRegion>(0);

	public StoreRegionalOffer()
	{
	}

	public StoreRegionalOffer(UserAccount userAccount,
			StoreOfferPrice storeOfferPrice, Date dateCreated, Date dateModified,
			boolean isActive, Set<StoreRegionalOfferRegion> storeRegionalOfferRegions)
	{
		this.userAccount = userAccount;
		this.storeOfferPrice = storeOfferPrice;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isActive = isActive;
		this.storeRegionalOfferRegions = storeRegionalOfferRegions;
	}

	/**
	 * Takes exactly the columns declared nullable = false apart from the generated id;
	 * dateModified stays null and the region set stays empty.
	 */
	public StoreRegionalOffer(UserAccount userAccount,
			StoreOfferPrice storeOfferPrice, Date dateCreated, boolean isActive)
	{
		this.userAccount = userAccount;
		this.storeOfferPrice = storeOfferPrice;
		this.dateCreated = dateCreated;
		this.isActive = isActive;
	}

	@Column(name = "store_regional_offer_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getStoreRegionalOfferId()
	{
		return this.storeRegionalOfferId;
	}

	public void setStoreRegionalOfferId(int storeRegionalOfferId)
	{
		this.storeRegionalOfferId = storeRegionalOfferId;
	}

	/**
	 * The property is named userAccount but is stored in created_by_user_account_id, which may not
	 * be null.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "created_by_user_account_id", nullable = false)
	public UserAccount getUserAccount()
	{
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccount)
	{
		this.userAccount = userAccount;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "store_offer_price_id", nullable = false)
	public StoreOfferPrice getStoreOfferPrice()
	{
		return this.storeOfferPrice;
	}

	public void setStoreOfferPrice(StoreOfferPrice storeOfferPrice)
	{
		this.storeOfferPrice = storeOfferPrice;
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

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive()
	{
		return this.isActive;
	}

	public void setIsActive(boolean isActive)
	{
		this.isActive = isActive;
	}

	/**
	 * mappedBy makes the storeRegionalOffer property of StoreRegionalOfferRegion the owning side.
	 * Adding to or removing from this set alone does not change the stored foreign keys, so the
	 * back reference on each region must be set as well.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storeRegionalOffer")
	public Set<StoreRegionalOfferRegion> getStoreRegionalOfferRegions()
	{
		return this.storeRegionalOfferRegions;
	}

	public void setStoreRegionalOfferRegions(
			Set<StoreRegionalOfferRegion> storeRegionalOfferRegions)
	{
		this.storeRegionalOfferRegions = storeRegionalOfferRegions;
	}

	@Transient
	public int getId()
	{
		return this.storeRegionalOfferId;
	}

	@Transient
	public void setId(int storeRegionalOfferId)
	{
		this.storeRegionalOfferId = storeRegionalOfferId;
	}
	
	/**
	 * Returns the raw id, which is 0 until insert and the assigned identity afterwards.
	 */
	@Override
	public int hashCode()
	{
		return this.storeRegionalOfferId;
	}

	/**
	 * Matches only objects of the identical runtime class that have the same id.
	 */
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
		StoreRegionalOffer other = (StoreRegionalOffer) obj;
		return this.storeRegionalOfferId == other.storeRegionalOfferId;

	}
}
