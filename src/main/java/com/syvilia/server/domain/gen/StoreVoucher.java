/*
 * Maps one row of public.store_voucher: a unique code tied to a StoreOfferPrice and a
 * StoreVoucherType. It also holds an optional creator organization and user account, an optional
 * expiry, the used, active and multi-use flags, and the usage and payment-detail rows that refer
 * back to it. The annotated getters drive property access, the identity column supplies the id on
 * insert, and equals and hashCode depend only on that id. Both collections are inverse sides owned
 * by StoreVoucherUsage and OrderPaymentDetail.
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
 * The table-level unique constraint on store_voucher_code repeats the unique flag on the code
 * column, so no two vouchers may share a code and the database rejects a duplicate insert.
 */
@Entity
@Table(name = "store_voucher", schema = "public", uniqueConstraints =
{ @UniqueConstraint(columnNames =
{ "store_voucher_code" }) })
public class StoreVoucher implements Serializable
{
	private int storeVoucherId;
	private Organization organization;
	private UserAccount userAccount;
	private StoreOfferPrice storeOfferPrice;
	private StoreVoucherType storeVoucherType;
	private Date dateCreated;
	private Date dateModified;
	private Date dateExpiry;
	private String storeVoucherCode;
	// isUsed and isActive are primitives and cannot be null. isMultiUse is a Boolean whose column
	// allows null, so callers reading it must handle null as well as true and false.
	private boolean isUsed;
	private boolean isActive;
	private Boolean isMultiUse;
	// Both collections start empty; the full constructor replaces them with the sets it receives
	// and the short one leaves them as they are.
	private Set<OrderPaymentDetail> orderPaymentDetails = new HashSet<OrderPaymentDetail>(
			0);
	private Set<StoreVoucherUsage> storeVoucherUsages = new HashSet<StoreVoucherUsage>(
			0);

	public StoreVoucher()
	{
	}

	// The parameter order lists storeVoucherUsages before orderPaymentDetails, the reverse of the
	// field declarations.
	public StoreVoucher(Organization organization, UserAccount userAccount,
			StoreOfferPrice storeOfferPrice, StoreVoucherType storeVoucherType,
			Date dateCreated, Date dateModified, Date dateExpiry,
			String storeVoucherCode, boolean isUsed, boolean isActive,
			Boolean isMultiUse, Set<StoreVoucherUsage> storeVoucherUsages,
			Set<OrderPaymentDetail> orderPaymentDetails)
	{
		this.organization = organization;
		this.userAccount = userAccount;
		this.storeOfferPrice = storeOfferPrice;
		this.storeVoucherType = storeVoucherType;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.dateExpiry = dateExpiry;
		this.storeVoucherCode = storeVoucherCode;
		this.isUsed = isUsed;
		this.isActive = isActive;
		this.isMultiUse = isMultiUse;
		this.storeVoucherUsages = storeVoucherUsages;
		this.orderPaymentDetails = orderPaymentDetails;
	}

	// Sets exactly the non-null columns other than the generated id, and leaves organization,
	// userAccount, dateModified, dateExpiry and isMultiUse null.
	public StoreVoucher(StoreOfferPrice storeOfferPrice,
			StoreVoucherType storeVoucherType, Date dateCreated,
			String storeVoucherCode, boolean isUsed, boolean isActive)
	{
		this.storeOfferPrice = storeOfferPrice;
		this.storeVoucherType = storeVoucherType;
		this.dateCreated = dateCreated;
		this.storeVoucherCode = storeVoucherCode;
		this.isUsed = isUsed;
		this.isActive = isActive;
	}

	@Column(name = "store_voucher_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getStoreVoucherId()
	{
		return this.storeVoucherId;
	}

	public void setStoreVoucherId(int storeVoucherId)
	{
		this.storeVoucherId = storeVoucherId;
	}

	// Neither creator join column is declared non-null, so a voucher may have an organization, a
	// user account, both or neither.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "created_by_organization_id")
	public Organization getOrganization()
	{
		return this.organization;
	}

	public void setOrganization(Organization organization)
	{
		this.organization = organization;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "created_by_user_account_id")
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

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "store_voucher_type_id", nullable = false)
	public StoreVoucherType getStoreVoucherType()
	{
		return this.storeVoucherType;
	}

	public void setStoreVoucherType(StoreVoucherType storeVoucherType)
	{
		this.storeVoucherType = storeVoucherType;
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

	// The column permits a null expiry, and nothing in this class compares the expiry against the
	// current time.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_expiry", length = 29)
	public Date getDateExpiry()
	{
		return this.dateExpiry;
	}

	public void setDateExpiry(Date dateExpiry)
	{
		this.dateExpiry = dateExpiry;
	}

	// The 32-character limit is declared only for the column; the setter performs no length check.
	@Column(name = "store_voucher_code", unique = true, nullable = false, length = 32)
	public String getStoreVoucherCode()
	{
		return this.storeVoucherCode;
	}

	public void setStoreVoucherCode(String storeVoucherCode)
	{
		this.storeVoucherCode = storeVoucherCode;
	}

	@Column(name = "is_used", nullable = false)
	public boolean isIsUsed()
	{
		return this.isUsed;
	}

	public void setIsUsed(boolean isUsed)
	{
		this.isUsed = isUsed;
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

	@Column(name = "is_multi_use")
	public Boolean getIsMultiUse()
	{
		return this.isMultiUse;
	}

	public void setIsMultiUse(Boolean isMultiUse)
	{
		this.isMultiUse = isMultiUse;
	}

	// Both sets are owned by the storeVoucher property on their element types. Updating a set here
	// without also setting that property on the element does not change the stored link.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storeVoucher")
	public Set<StoreVoucherUsage> getStoreVoucherUsages()
	{
		return this.storeVoucherUsages;
	}

	public void setStoreVoucherUsages(
			Set<StoreVoucherUsage> storeVoucherUsages)
	{
		this.storeVoucherUsages = storeVoucherUsages;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storeVoucher")
	public Set<OrderPaymentDetail> getOrderPaymentDetails()
	{
		return this.orderPaymentDetails;
	}

	public void setOrderPaymentDetails(
			Set<OrderPaymentDetail> orderPaymentDetails)
	{
		this.orderPaymentDetails = orderPaymentDetails;
	}

	@Transient
	public int getId()
	{
		return this.storeVoucherId;
	}

	@Transient
	public void setId(int storeVoucherId)
	{
		this.storeVoucherId = storeVoucherId;
	}
	
	@Override
	public int hashCode()
	{
		return this.storeVoucherId;
	}
	
	// Identity is the database id alone under an exact class match, so two unsaved vouchers, both
	// at id 0, are equal even when their codes differ.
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
		StoreVoucher other = (StoreVoucher) obj;
		return this.storeVoucherId == other.storeVoucherId;
	}
}
