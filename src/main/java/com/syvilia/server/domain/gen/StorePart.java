/*
 * Maps one row of the public.store_part table as a JPA entity. The mapping annotations sit on the
 * getters, so the provider reads and writes state through these accessors rather than the fields.
 * Each part must reference a type, a subtype and the creating user account, and its code and its
 * short name are each unique across the table. The seven collections are the inverse sides of
 * relationships owned by other entities through their storePart property, and each is loaded
 * lazily on first access. Identity, hashing and equality all rest on the database-generated
 * storePartId.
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
@Table(name = "store_part", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = "store_part_code"), @UniqueConstraint(columnNames = "store_part_short_name") })
public class StorePart implements Serializable {

	// Holds 0 until the database assigns a key on insert; equals and hashCode read it directly, so
	// the hash of a new instance changes once it is saved.
	private int storePartId;
	private StorePartType storePartType;
	private StorePartSubtype storePartSubtype;
	private UserAccount userAccount;
	private Date dateCreated;
	private Date dateModified;
	private String storePartCode;
	private String storePartShortName;
	private boolean isActive;
	private String iconUrl;
	// Each collection starts as an empty HashSet with initial capacity 0, so a new part can be
	// iterated or added to without a null check; the full constructor replaces them with whatever
	// sets the caller passes, null included.
	private Set<StorePackagePart> storePackageParts = new HashSet<StorePackagePart>(0);
	private Set<EventInventoryAvailable> eventInventoryAvailables = new HashSet<EventInventoryAvailable>(0);
	private Set<OrganizationInventoryOrderLog> organizationInventoryOrderLogs = new HashSet<OrganizationInventoryOrderLog>(0);
	private Set<OrganizationInventory> organizationInventories = new HashSet<OrganizationInventory>(0);
	private Set<StorePartText> storePartTexts = new HashSet<StorePartText>(0);
	private Set<EventInventoryItem> eventInventoryItems = new HashSet<EventInventoryItem>(0);
	private Set<OrganizationInventoryItem> organizationInventoryItems = new HashSet<OrganizationInventoryItem>(0);

	// No-argument constructor that JPA uses to instantiate the entity when loading rows;
	// references stay null and collections stay empty until the provider fills them.
	public StorePart() {
	}

	// Sets the columns declared non-null, apart from the generated id, and leaves dateModified and
	// iconUrl null and every collection empty.
	public StorePart(StorePartType storePartType, StorePartSubtype storePartSubtype, UserAccount userAccount, Date dateCreated, String storePartCode,
			String storePartShortName, boolean isActive) {
		this.storePartType = storePartType;
		this.storePartSubtype = storePartSubtype;
		this.userAccount = userAccount;
		this.dateCreated = dateCreated;
		this.storePartCode = storePartCode;
		this.storePartShortName = storePartShortName;
		this.isActive = isActive;
	}

	// Stores every argument as given, so the entity shares the caller's set instances rather than
	// copies; the id is still left for the database to generate.
	public StorePart(StorePartType storePartType, StorePartSubtype storePartSubtype, UserAccount userAccount, Date dateCreated, Date dateModified, String storePartCode,
			String storePartShortName, boolean isActive, String iconUrl, Set<StorePackagePart> storePackageParts, Set<EventInventoryAvailable> eventInventoryAvailables,
			Set<OrganizationInventoryOrderLog> organizationInventoryOrderLogs, Set<OrganizationInventory> organizationInventories, Set<StorePartText> storePartTexts,
			Set<EventInventoryItem> eventInventoryItems, Set<OrganizationInventoryItem> organizationInventoryItems) {
		this.storePartType = storePartType;
		this.storePartSubtype = storePartSubtype;
		this.userAccount = userAccount;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.storePartCode = storePartCode;
		this.storePartShortName = storePartShortName;
		this.isActive = isActive;
		this.iconUrl = iconUrl;
		this.storePackageParts = storePackageParts;
		this.eventInventoryAvailables = eventInventoryAvailables;
		this.organizationInventoryOrderLogs = organizationInventoryOrderLogs;
		this.organizationInventories = organizationInventories;
		this.storePartTexts = storePartTexts;
		this.eventInventoryItems = eventInventoryItems;
		this.organizationInventoryItems = organizationInventoryItems;
	}

	// With the IDENTITY strategy, the table's own key generation fills this column on insert, so
	// callers normally leave it unset.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "store_part_id", nullable = false, unique = true)
	public int getStorePartId() {
		return this.storePartId;
	}

	public void setStorePartId(int storePartId) {
		this.storePartId = storePartId;
	}

	// Lazy many-to-one, so the type may be loaded only when it is first read; the non-null join
	// column means a part cannot be stored without one.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "store_part_type_id", nullable = false)
	public StorePartType getStorePartType() {
		return this.storePartType;
	}

	public void setStorePartType(StorePartType storePartType) {
		this.storePartType = storePartType;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "store_part_subtype_id", nullable = false)
	public StorePartSubtype getStorePartSubtype() {
		return this.storePartSubtype;
	}

	public void setStorePartSubtype(StorePartSubtype storePartSubtype) {
		this.storePartSubtype = storePartSubtype;
	}

	// Stored in created_by_user_account_id, which is non-null, so an account must be set before
	// insert.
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

	// Unlike dateCreated, this column is nullable, and both the no-argument and the minimal
	// constructor leave it null.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// The code (at most 12 characters) and the short name (at most 33) both carry unique
	// constraints, so inserting or updating a second part with the same value fails at the
	// database.
	@Column(name = "store_part_code", unique = true, nullable = false, length = 12)
	public String getStorePartCode() {
		return this.storePartCode;
	}

	public void setStorePartCode(String storePartCode) {
		this.storePartCode = storePartCode;
	}

	@Column(name = "store_part_short_name", unique = true, nullable = false, length = 33)
	public String getStorePartShortName() {
		return this.storePartShortName;
	}

	public void setStorePartShortName(String storePartShortName) {
		this.storePartShortName = storePartShortName;
	}

	// Because access goes through properties, the persistent property name comes from this getter,
	// so isIsActive maps to a property called isActive.
	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	@Column(name = "icon_url", length = 1024)
	public String getIconUrl() {
		return this.iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	// mappedBy makes StorePackagePart's storePart property the owner of the foreign key; adding to
	// or removing from this set alone writes nothing, so the reference on the other side must be
	// set.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storePart")
	public Set<StorePackagePart> getStorePackageParts() {
		return this.storePackageParts;
	}

	public void setStorePackageParts(Set<StorePackagePart> storePackageParts) {
		this.storePackageParts = storePackageParts;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storePart")
	public Set<EventInventoryAvailable> getEventInventoryAvailables() {
		return this.eventInventoryAvailables;
	}

	public void setEventInventoryAvailables(Set<EventInventoryAvailable> eventInventoryAvailables) {
		this.eventInventoryAvailables = eventInventoryAvailables;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storePart")
	public Set<OrganizationInventoryOrderLog> getOrganizationInventoryOrderLogs() {
		return this.organizationInventoryOrderLogs;
	}

	public void setOrganizationInventoryOrderLogs(Set<OrganizationInventoryOrderLog> organizationInventoryOrderLogs) {
		this.organizationInventoryOrderLogs = organizationInventoryOrderLogs;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storePart")
	public Set<OrganizationInventory> getOrganizationInventories() {
		return this.organizationInventories;
	}

	public void setOrganizationInventories(Set<OrganizationInventory> organizationInventories) {
		this.organizationInventories = organizationInventories;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storePart")
	public Set<StorePartText> getStorePartTexts() {
		return this.storePartTexts;
	}

	public void setStorePartTexts(Set<StorePartText> storePartTexts) {
		this.storePartTexts = storePartTexts;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storePart")
	public Set<EventInventoryItem> getEventInventoryItems() {
		return this.eventInventoryItems;
	}

	public void setEventInventoryItems(Set<EventInventoryItem> eventInventoryItems) {
		this.eventInventoryItems = eventInventoryItems;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storePart")
	public Set<OrganizationInventoryItem> getOrganizationInventoryItems() {
		return this.organizationInventoryItems;
	}

	public void setOrganizationInventoryItems(Set<OrganizationInventoryItem> organizationInventoryItems) {
		this.organizationInventoryItems = organizationInventoryItems;
	}

	// Alias for storePartId that @Transient keeps out of the mapping, letting code read and write
	// the key under a common name; both accessors touch the same field.
	@Transient
	public int getId() {
		return storePartId;
	}

	@Transient
	public void setId(int id) {
		this.storePartId = id;
	}

	// Returns the raw id, so every unsaved part, still at id 0, hashes to 0.
	public int hashCode() {
		return storePartId;
	}

	// Two parts are equal only when they have the exact same runtime class and the same id; a null
	// argument returns false before getClass is called on it.
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (getClass() != obj.getClass())
			return false;
		final StorePart other = (StorePart) obj;
		if (this.storePartId != other.storePartId)
			return false;
		return true;
	}
}
