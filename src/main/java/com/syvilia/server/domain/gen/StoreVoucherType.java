/*
 * Maps one row of public.store_voucher_type, a lookup entry keyed by a unique string of up to 32
 * characters. Each row has timestamps, a nullable active flag, its StoreVoucherTypeText rows and
 * the StoreVoucher rows that reference it. Property access runs through the annotated getters, the
 * identity column fills the id on insert, and equality and hashing use only that id.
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "store_voucher_type", schema = "public", uniqueConstraints =
{ @UniqueConstraint(columnNames =
{ "store_voucher_type_enum" }) })
public class StoreVoucherType implements Serializable
{
	private int storeVoucherTypeId;
	private Date dateCreated;
	private Date dateModified;
	private String storeVoucherTypeEnum;
	// A Boolean on a nullable column, so it may hold null as well as true or false; the
	// two-argument constructor leaves it null.
	private Boolean isActive;
	private Set<StoreVoucherTypeText> storeVoucherTypeTexts = new HashSet<StoreVoucherTypeText>(
			0);
	private Set<StoreVoucher> storeVouchers = new HashSet<StoreVoucher>(
			0);

	public StoreVoucherType()
	{
	}

	// Supplies only the two non-null columns; dateModified and isActive stay null and both
	// collections stay empty.
	public StoreVoucherType(Date dateCreated, String storeVoucherTypeEnum)
	{
		this.dateCreated = dateCreated;
		this.storeVoucherTypeEnum = storeVoucherTypeEnum;
	}

	public StoreVoucherType(Date dateCreated, Date dateModified,
			String storeVoucherTypeEnum, 
			Boolean isActive, 
			Set<StoreVoucherTypeText> storeVoucherTypeTexts, 
			Set<StoreVoucher> storeVouchers)
	{
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.storeVoucherTypeEnum = storeVoucherTypeEnum;
		this.isActive = isActive;
		this.storeVoucherTypeTexts = storeVoucherTypeTexts;
		this.storeVouchers = storeVouchers;
	}

	@Column(name = "store_voucher_type_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getStoreVoucherTypeId()
	{
		return this.storeVoucherTypeId;
	}

	public void setStoreVoucherTypeId(int storeVoucherTypeId)
	{
		this.storeVoucherTypeId = storeVoucherTypeId;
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

	// Both this column and the table constraint declare the enum string required and unique, so
	// each value identifies at most one type row.
	@Column(name = "store_voucher_type_enum", unique = true, nullable =
	false, length = 32)
	public String getStoreVoucherTypeEnum()
	{
		return this.storeVoucherTypeEnum;
	}

	public void setStoreVoucherTypeEnum(String storeVoucherTypeEnum)
	{
		this.storeVoucherTypeEnum = storeVoucherTypeEnum;
	}

	@Column(name = "is_active")
	public Boolean getIsActive()
	{
		return this.isActive;
	}

	public void setIsActive(Boolean isActive)
	{
		this.isActive = isActive;
	}

	// Both sets are inverse sides mapped by the storeVoucherType property of their element types,
	// so the foreign key is written from those elements, not from these sets.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storeVoucherType")
	public Set<StoreVoucherTypeText> getStoreVoucherTypeTexts()
	{
		return this.storeVoucherTypeTexts;
	}

	public void setStoreVoucherTypeTexts(
			Set<StoreVoucherTypeText> storeVoucherTypeTexts)
	{
		this.storeVoucherTypeTexts = storeVoucherTypeTexts;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storeVoucherType")
	public Set<StoreVoucher> getStoreVouchers()
	{
		return this.storeVouchers;
	}

	public void setStoreVouchers(Set<StoreVoucher> storeVouchers)
	{
		this.storeVouchers = storeVouchers;
	}

	// @Transient keeps getId and setId out of the mapping while they read and write the identity
	// field.
	@Transient
	public int getId()
	{
		return this.storeVoucherTypeId;
	}

	@Transient
	public void setId(int storeVoucherTypeId)
	{
		this.storeVoucherTypeId = storeVoucherTypeId;
	}
	
	@Override
	public int hashCode()
	{
		return this.storeVoucherTypeId;
	}
	
	// Two types are equal when they have the same runtime class and id, whatever their enum
	// strings.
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
		StoreVoucherType other = (StoreVoucherType) obj;
		return this.storeVoucherTypeId == other.storeVoucherTypeId;
	}
}
