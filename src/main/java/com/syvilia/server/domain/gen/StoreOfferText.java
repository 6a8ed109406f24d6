/*
 * Maps one row of public.store_offer_text through JPA: the name and details of one store offer in
 * one language culture, with an active flag and timestamps. Its table constraints allow one text
 * per offer and language, and one use of a name within a language. Mapping sits on the getters,
 * the id comes from a database identity column, and equals and hashCode compare that id alone.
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
 * Both unique constraints are enforced by the database, not here. A second text for the same offer
 * and language, or a repeated name within one language, fails when written.
 */
@Entity
@Table(name = "store_offer_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "store_offer_id",
				"language_culture_id" }),
		@UniqueConstraint(columnNames = { "language_culture_id",
				"store_offer_name" }) })
public class StoreOfferText implements Serializable {

	// Assigned on insert and 0 before, which is the value equals and hashCode then see.
	private int storeOfferTextId;
	private LanguageCulture languageCulture;
	private StoreOffer storeOffer;
	private Date dateCreated;
	private String storeOfferName;
	private String storeOfferDetails;
	private boolean isActive;
	private Date dateModified;

	// No-argument constructor JPA uses when loading rows.
	public StoreOfferText() {
	}

	// Covers only the non-null columns, leaving the modification date null and the id 0.
	public StoreOfferText(LanguageCulture languageCulture,
			StoreOffer storeOffer, Date dateCreated, String storeOfferName,
			String storeOfferDetails, boolean isActive) {
		this.languageCulture = languageCulture;
		this.storeOffer = storeOffer;
		this.dateCreated = dateCreated;
		this.storeOfferName = storeOfferName;
		this.storeOfferDetails = storeOfferDetails;
		this.isActive = isActive;
	}

	public StoreOfferText(LanguageCulture languageCulture,
			StoreOffer storeOffer, Date dateCreated, Date dateModified,
			String storeOfferName, String storeOfferDetails, boolean isActive) {
		this.languageCulture = languageCulture;
		this.storeOffer = storeOffer;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.storeOfferName = storeOfferName;
		this.storeOfferDetails = storeOfferDetails;
		this.isActive = isActive;
	}

	@Column(name = "store_offer_text_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getStoreOfferTextId() {
		return this.storeOfferTextId;
	}

	public void setStoreOfferTextId(int storeOfferTextId) {
		this.storeOfferTextId = storeOfferTextId;
	}

	// Lazy many-to-one; together with the offer it forms the pair that must be unique.
	@JoinColumn(name = "language_culture_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	@JoinColumn(name = "store_offer_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public StoreOffer getStoreOffer() {
		return this.storeOffer;
	}

	public void setStoreOffer(StoreOffer storeOffer) {
		this.storeOffer = storeOffer;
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

	// Required, at most 100 characters in the column, and unique within its language culture under
	// the table constraint.
	@Column(name = "store_offer_name", nullable = false, length = 100)
	public String getStoreOfferName() {
		return this.storeOfferName;
	}

	public void setStoreOfferName(String storeOfferName) {
		this.storeOfferName = storeOfferName;
	}

	// Required text of up to 4000 characters in the column; this class does no length check, so
	// longer values are left to the database.
	@Column(name = "store_offer_details", nullable = false, length = 4000)
	public String getStoreOfferDetails() {
		return this.storeOfferDetails;
	}

	public void setStoreOfferDetails(String storeOfferDetails) {
		this.storeOfferDetails = storeOfferDetails;
	}

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}
	

	// Not mapped; returns the same id as getStoreOfferTextId.
	@Transient
	public int getId() {
		return this.storeOfferTextId;
	}
	
	@Transient
	public void setId(int id) {
		this.storeOfferTextId = id;
	}
	

	// The hash is the id, so it reads 0 before insert and the assigned value after.
	@Override
	public int hashCode() {
		return this.storeOfferTextId;
	}

	// Compares ids only after an exact class match; two unsaved texts, both at id 0, are equal.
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
		final StoreOfferText other = (StoreOfferText) obj;
		return this.storeOfferTextId == other.storeOfferTextId;
	}
	

}
