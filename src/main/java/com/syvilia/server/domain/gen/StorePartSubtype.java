/*
 * Maps a row of public.store_part_subtype as a JPA entity, using the same getter-based annotations
 * as the parts it groups. A subtype requires its creating user account, a creation time, a code
 * and a short name, and the code and short name are each unique across the table. Its localized
 * texts and the parts that use it are inverse, lazily loaded collections. The StorePartSubtypeText
 * and StorePart entities own these links through their storePartSubtype property. Equality and
 * hashing use only the generated id.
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

@Entity
@Table(name = "store_part_subtype", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = "store_part_subtype_code"),
		@UniqueConstraint(columnNames = "store_part_subtype_short_name") })
public class StorePartSubtype implements Serializable {

	// Stays at 0 until the identity column generates it on insert, and equals and hashCode read it
	// directly.
	private int storePartSubtypeId;
	private UserAccount userAccount;
	private Date dateCreated;
	private Date dateModified;
	private String storePartSubtypeCode;
	private String storePartSubtypeShortName;
	private boolean isActive;
	// Both sets begin empty rather than null; the full constructor swaps in the caller's sets
	// exactly as given.
	private Set<StorePartSubtypeText> storePartSubtypeTexts = new HashSet<StorePartSubtypeText>(0);
	private Set<StorePart> storeParts = new HashSet<StorePart>(0);

	public StorePartSubtype() {
	}

	// Fills only the non-null columns besides the id; dateModified stays null and both collections
	// stay empty.
	public StorePartSubtype(UserAccount userAccount, Date dateCreated, String storePartSubtypeCode, String storePartSubtypeShortName, boolean isActive) {
		this.userAccount = userAccount;
		this.dateCreated = dateCreated;
		this.storePartSubtypeCode = storePartSubtypeCode;
		this.storePartSubtypeShortName = storePartSubtypeShortName;
		this.isActive = isActive;
	}

	// Assigns the given sets directly without copying them, so later changes by the caller show
	// through here.
	public StorePartSubtype(UserAccount userAccount, Date dateCreated, Date dateModified, String storePartSubtypeCode, String storePartSubtypeShortName, boolean isActive,
			Set<StorePartSubtypeText> storePartSubtypeTexts, Set<StorePart> storeParts) {
		this.userAccount = userAccount;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.storePartSubtypeCode = storePartSubtypeCode;
		this.storePartSubtypeShortName = storePartSubtypeShortName;
		this.isActive = isActive;
		this.storePartSubtypeTexts = storePartSubtypeTexts;
		this.storeParts = storeParts;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "store_part_subtype_id", nullable = false, unique = true)
	public int getStorePartSubtypeId() {
		return this.storePartSubtypeId;
	}

	public void setStorePartSubtypeId(int storePartSubtypeId) {
		this.storePartSubtypeId = storePartSubtypeId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "created_by_user_account_id", nullable = false)
	public UserAccount getUserAccount() {
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length = 29)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// The code is limited to 12 characters and the short name to 33, and both are unique, so a
	// duplicate fails on insert or update.
	@Column(name = "store_part_subtype_code", unique = true, nullable = false, length = 12)
	public String getStorePartSubtypeCode() {
		return this.storePartSubtypeCode;
	}

	public void setStorePartSubtypeCode(String storePartSubtypeCode) {
		this.storePartSubtypeCode = storePartSubtypeCode;
	}

	@Column(name = "store_part_subtype_short_name", unique = true, nullable = false, length = 33)
	public String getStorePartSubtypeShortName() {
		return this.storePartSubtypeShortName;
	}

	public void setStorePartSubtypeShortName(String storePartSubtypeShortName) {
		this.storePartSubtypeShortName = storePartSubtypeShortName;
	}

	// Under property access this getter name yields the persistent property isActive.
	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storePartSubtype")
	public Set<StorePartSubtypeText> getStorePartSubtypeTexts() {
		return this.storePartSubtypeTexts;
	}

	public void setStorePartSubtypeTexts(Set<StorePartSubtypeText> storePartSubtypeTexts) {
		this.storePartSubtypeTexts = storePartSubtypeTexts;
	}

	// Inverse side of StorePart's storePartSubtype: the part's own reference decides its foreign
	// key, so a part appears here after reload only if it was given this subtype.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storePartSubtype")
	public Set<StorePart> getStoreParts() {
		return this.storeParts;
	}

	public void setStoreParts(Set<StorePart> storeParts) {
		this.storeParts = storeParts;
	}

	// Transient alias of storePartSubtypeId rather than a separate column; getId and setId read
	// and write the same field.
	@Transient
	public int getId() {
		return storePartSubtypeId;
	}

	@Transient
	public void setId(int id) {
		this.storePartSubtypeId = id;
	}

	// Hash and equality use the id only, and equality also requires the exact same runtime class;
	// two unsaved subtypes both carry id 0.
	public int hashCode() {
		return storePartSubtypeId;
	}

	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (getClass() != obj.getClass())
			return false;
		final StorePartSubtype other = (StorePartSubtype) obj;
		if (this.storePartSubtypeId != other.storePartSubtypeId)
			return false;
		return true;
	}
}
