/*
 * Maps one row of public.event_inventory_required, which records how many parts of one store part
 * type an event needs and which organization manages that requirement. JPA reads and writes state
 * through the annotated getters and setters, because @Id sits on a getter, so any mapping change
 * belongs on the getter. The database generates the integer key on insert, and equals and hashCode
 * depend only on that key.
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
 * The unique constraint allows at most one requirement row per event and store part type.
 * Persisting a second row for the same pair fails at flush with a constraint violation.
 */
@Entity
@Table(name = "event_inventory_required", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"event_id", "store_part_type_id" }))
public class EventInventoryRequired implements Serializable {

	private int eventInventoryRequiredId;
	private StorePartType storePartType;
	private Organization organization;
	private Event event;
	private Date dateCreated;
	private int totalPartsRequired;
	private boolean isActive;
	private Date dateModified;

	public EventInventoryRequired() {
	}

	// Leaves dateModified null, which its nullable column allows. The id stays 0 so the identity
	// column can supply it on insert.
	public EventInventoryRequired(StorePartType storePartType, Organization organization, Event event,
			Date dateCreated, int totalPartsRequired, boolean isActive) {
		this.storePartType = storePartType;
		this.organization = organization;
		this.event = event;
		this.dateCreated = dateCreated;
		this.totalPartsRequired = totalPartsRequired;
		this.isActive = isActive;
	}

	public EventInventoryRequired(StorePartType storePartType, Organization organization, Event event,
			Date dateCreated, Date dateModified, int totalPartsRequired, boolean isActive) {
		this.storePartType = storePartType;
		this.organization = organization;
		this.event = event;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.totalPartsRequired = totalPartsRequired;
		this.isActive = isActive;
	}

	// With IDENTITY generation the key is known only after the insert runs. Until then the field
	// holds the int default 0.
	@Column(name = "event_inventory_required_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getEventInventoryRequiredId() {
		return this.eventInventoryRequiredId;
	}

	public void setEventInventoryRequiredId(int eventInventoryRequiredId) {
		this.eventInventoryRequiredId = eventInventoryRequiredId;
	}

	// Lazy fetch loads the part type on first access, which needs an open persistence session.
	@JoinColumn(name = "store_part_type_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public StorePartType getStorePartType() {
		return this.storePartType;
	}

	public void setStorePartType(StorePartType storePartType) {
		this.storePartType = storePartType;
	}

	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	@JoinColumn(name = "event_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public Event getEvent() {
		return this.event;
	}

	public void setEvent(Event event) {
		this.event = event;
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

	@Column(name = "total_parts_required", nullable = false)
	public int getTotalPartsRequired() {
		return this.totalPartsRequired;
	}

	public void setTotalPartsRequired(int totalPartsRequired) {
		this.totalPartsRequired = totalPartsRequired;
	}

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	// Transient alias for the generated key, so callers can read it under a common name without
	// mapping a second column.
	@Transient
	public int getId() {
		return this.eventInventoryRequiredId;
	}

	@Transient
	public void setId(int id) {
		this.eventInventoryRequiredId = id;
	}

	// Before the key is assigned every instance hashes to 0, and the hash changes once the insert
	// sets the key.
	public int hashCode() {
		return this.eventInventoryRequiredId;
	}

	public boolean equals(Object other) {
		if ((this == other)) {
			return true;
		}

		if ((other == null)) {
			return false;
		}

		// Requires the exact same class, so a subclass instance, including a Hibernate proxy
		// created for a lazy association, never equals a plain instance with the same key.
		if (getClass() != other.getClass()) {
			return false;
		}

		EventInventoryRequired rhs = (EventInventoryRequired) other;

		return this.eventInventoryRequiredId == rhs.eventInventoryRequiredId;
	}
}
