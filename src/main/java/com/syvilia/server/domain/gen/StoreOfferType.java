/*
 * Maps a row of public.store_offer_type through JPA: a short unique code with an active flag and
 * timestamps. It also holds the inverse collections of offers and localized texts that refer to
 * this type. Mapping is on the getters, the database generates the id on insert, and equals and
 * hashCode use that id alone.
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

/**
 * The code column is declared unique both here and on its column mapping, so the database refuses
 * a duplicate code on insert or update.
 */
@Entity
@Table(name = "store_offer_type", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "store_offer_type_code"))
public class StoreOfferType implements Serializable {

	private int storeOfferTypeId;
	private Date dateCreated;
	private Date dateModified;
	private String storeOfferTypeCode;
	private boolean isActive;
	/**
	 * Inverse collections that start empty. The storeOfferType reference on StoreOffer and
	 * StoreOfferTypeText owns the link, so only setting that reference persists it.
	 */
	private Set<StoreOffer> storeOffers = new HashSet<StoreOffer>(0);
	private Set<StoreOfferTypeText> storeOfferTypeTexts = new HashSet<StoreOfferTypeText>(
			0);

	public StoreOfferType() {
	}

	/**
	 * Sets only the non-null columns, leaving dateModified null, both sets empty and the id 0.
	 */
	public StoreOfferType(Date dateCreated, String storeOfferTypeCode,
			boolean isActive) {
		this.dateCreated = dateCreated;
		this.storeOfferTypeCode = storeOfferTypeCode;
		this.isActive = isActive;
	}

	/**
	 * Stores the given sets as they are, so a null argument leaves that collection null instead of
	 * empty.
	 */
	public StoreOfferType(Date dateCreated, Date dateModified,
			String storeOfferTypeCode, boolean isActive,
			Set<StoreOffer> storeOffers,
			Set<StoreOfferTypeText> storeOfferTypeTexts) {
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.storeOfferTypeCode = storeOfferTypeCode;
		this.isActive = isActive;
		this.storeOffers = storeOffers;
		this.storeOfferTypeTexts = storeOfferTypeTexts;
	}

	@Column(name = "store_offer_type_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getStoreOfferTypeId() {
		return this.storeOfferTypeId;
	}

	public void setStoreOfferTypeId(int storeOfferTypeId) {
		this.storeOfferTypeId = storeOfferTypeId;
	}

	@Column(name = "date_created", nullable = false, length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Required and unique, at most 12 characters in the column.
	 */
	@Column(name = "store_offer_type_code", unique = true, nullable = false, length = 12)
	public String getStoreOfferTypeCode() {
		return this.storeOfferTypeCode;
	}

	public void setStoreOfferTypeCode(String storeOfferTypeCode) {
		this.storeOfferTypeCode = storeOfferTypeCode;
	}

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storeOfferType")
	public Set<StoreOffer> getStoreOffers() {
		return this.storeOffers;
	}

	public void setStoreOffers(Set<StoreOffer> storeOffers) {
		this.storeOffers = storeOffers;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storeOfferType")
	public Set<StoreOfferTypeText> getStoreOfferTypeTexts() {
		return this.storeOfferTypeTexts;
	}

	public void setStoreOfferTypeTexts(
			Set<StoreOfferTypeText> storeOfferTypeTexts) {
		this.storeOfferTypeTexts = storeOfferTypeTexts;
	}
	
	/**
	 * Not mapped; returns the same value as getStoreOfferTypeId.
	 */
	@Transient
	public int getId() {
		return this.storeOfferTypeId;
	}
	
	/**
	 * Sets the generated id field directly, the same field setStoreOfferTypeId writes.
	 */
	@Transient
	public void setId(int id) {
		this.storeOfferTypeId = id;
	}

	/**
	 * Id-based hash: 0 for an unsaved type, the database value once inserted.
	 */
	@Override
	public int hashCode() {
		return this.storeOfferTypeId;
	}

	/**
	 * Equal only when the exact class and the id both match; unsaved instances left at id 0
	 * compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final StoreOfferType other = (StoreOfferType) obj;
		return this.storeOfferTypeId == other.storeOfferTypeId;
	}


}
