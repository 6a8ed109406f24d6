/*
 * Maps one row of public.event_rental_item to a JPA entity for an item that can be rented at an
 * event: its category, managing organization, event, code, per-user limit, optional time limit and
 * two flags. The unique constraint makes each item code unique within one event. The entity is the
 * inverse side of two one-to-many links, to per-language EventRentalItemText rows and to
 * EventUserAccountRentalItem rows, and each of those classes holds the foreign key in its own
 * eventRentalItem property. Annotations on the getters give property access, and equals and
 * hashCode rest only on the generated id.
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
 * domain class for event_rental_item
 */
@Entity
@Table(name = "event_rental_item", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"event_id", "event_rental_item_code" }) )
public class EventRentalItem implements Serializable {

	// Fields

	private int eventRentalItemId;
	private EventRentalCategory eventRentalCategory;
	private Organization organization;
	private Event event;
	private Date dateCreated;
	private Date dateModified;
	private String eventRentalItemCode;
	private int maxPerUser;
	// Boxed so that the nullable max_minutes_out column can be read back as null, unlike
	// maxPerUser, whose int column is required.
	private Integer maxMinutesOut;
	private boolean isDueBackAfterShifts;
	private boolean isActive;
	// Both sets start empty, so a new item can be added to without null checks; the setters and
	// the full constructor can still replace them with any set, null included.
	private Set<EventRentalItemText> eventRentalItemTexts = new HashSet<EventRentalItemText>(0);
	private Set<EventUserAccountRentalItem> eventUserAccountRentalItems = new HashSet<EventUserAccountRentalItem>(0);

	// Constructors

	/** default constructor */
	public EventRentalItem() {
	}

	/** minimal constructor */
	public EventRentalItem(EventRentalCategory eventRentalCategory, Organization organization, Event event,
			Date dateCreated, String eventRentalItemCode, int maxPerUser, boolean isDueBackAfterShifts,
			boolean isActive) {
		// This constructor fills every non-nullable column except the generated id; maxMinutesOut,
		// dateModified and the two collections keep their defaults.
		this.eventRentalCategory = eventRentalCategory;
		this.organization = organization;
		this.event = event;
		this.dateCreated = dateCreated;
		this.eventRentalItemCode = eventRentalItemCode;
		this.maxPerUser = maxPerUser;
		this.isDueBackAfterShifts = isDueBackAfterShifts;
		this.isActive = isActive;
	}

	/** full constructor */
	public EventRentalItem(EventRentalCategory eventRentalCategory, Organization organization, Event event,
			Date dateCreated, Date dateModified, String eventRentalItemCode, int maxPerUser, Integer maxMinutesOut,
			boolean isDueBackAfterShifts, boolean isActive, Set<EventRentalItemText> eventRentalItemTexts,
			Set<EventUserAccountRentalItem> eventUserAccountRentalItems) {
		this.eventRentalCategory = eventRentalCategory;
		this.organization = organization;
		this.event = event;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.eventRentalItemCode = eventRentalItemCode;
		this.maxPerUser = maxPerUser;
		this.maxMinutesOut = maxMinutesOut;
		this.isDueBackAfterShifts = isDueBackAfterShifts;
		this.isActive = isActive;
		// The given sets are stored as passed, replacing the empty defaults, so later changes the
		// caller makes to them are seen through this item.
		this.eventRentalItemTexts = eventRentalItemTexts;
		this.eventUserAccountRentalItems = eventUserAccountRentalItems;
	}

	// Property accessors
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "event_rental_item_id", unique = true, nullable = false)
	public int getEventRentalItemId() {
		// With IDENTITY generation the database assigns this id on insert; before that it is 0.
		return this.eventRentalItemId;
	}

	public void setEventRentalItemId(int eventRentalItemId) {
		this.eventRentalItemId = eventRentalItemId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_rental_category_id", nullable = false)
	public EventRentalCategory getEventRentalCategory() {
		return this.eventRentalCategory;
	}

	public void setEventRentalCategory(EventRentalCategory eventRentalCategory) {
		this.eventRentalCategory = eventRentalCategory;
	}

	// The organization is stored in managed_by_organization_id, a column name that differs from
	// the property name; like the category and event links it is lazy and required.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_id", nullable = false)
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

	// The code is required, at most 33 characters, and unique together with event_id: two items of
	// one event cannot share a code, while items of different events may.
	@Column(name = "event_rental_item_code", nullable = false, length = 33)
	public String getEventRentalItemCode() {
		return this.eventRentalItemCode;
	}

	public void setEventRentalItemCode(String eventRentalItemCode) {
		this.eventRentalItemCode = eventRentalItemCode;
	}

	@Column(name = "max_per_user", nullable = false)
	public int getMaxPerUser() {
		return this.maxPerUser;
	}

	public void setMaxPerUser(int maxPerUser) {
		this.maxPerUser = maxPerUser;
	}

	@Column(name = "max_minutes_out")
	public Integer getMaxMinutesOut() {
		return this.maxMinutesOut;
	}

	public void setMaxMinutesOut(Integer maxMinutesOut) {
		this.maxMinutesOut = maxMinutesOut;
	}

	// The doubled prefix yields the bean property isDueBackAfterShifts, which matches the setter,
	// so the provider sees one read-write property mapped to the named column.
	@Column(name = "is_due_back_after_shifts", nullable = false)
	public boolean isIsDueBackAfterShifts() {
		return this.isDueBackAfterShifts;
	}

	public void setIsDueBackAfterShifts(boolean isDueBackAfterShifts) {
		this.isDueBackAfterShifts = isDueBackAfterShifts;
	}

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	// mappedBy makes this the inverse side, so the foreign key is written from each
	// EventRentalItemText's eventRentalItem. Adding a text to this set alone does not link it in
	// the database, and with no cascade declared the texts must be persisted on their own.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRentalItem")
	public Set<EventRentalItemText> getEventRentalItemTexts() {
		return this.eventRentalItemTexts;
	}

	public void setEventRentalItemTexts(Set<EventRentalItemText> eventRentalItemTexts) {
		this.eventRentalItemTexts = eventRentalItemTexts;
	}

	// Same inverse mapping for the user rental rows; the link is stored through the
	// eventRentalItem property of EventUserAccountRentalItem, not through this set.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRentalItem")
	public Set<EventUserAccountRentalItem> getEventUserAccountRentalItems() {
		return this.eventUserAccountRentalItems;
	}

	public void setEventUserAccountRentalItems(Set<EventUserAccountRentalItem> eventUserAccountRentalItems) {
		this.eventUserAccountRentalItems = eventUserAccountRentalItems;
	}

	// ** GENERAL

	@Transient
	public int getId() {
		// @Transient keeps this generic alias of eventRentalItemId out of the property-access
		// mapping, where it would otherwise count as a separate persistent id property.
		return eventRentalItemId;
	}

	@Transient
	public void setId(int id) {
		this.eventRentalItemId = id;
	}

	@Override
	public int hashCode() {
		// The hash is the id itself, for example 7 for id 7, and 0 for an item not yet inserted.
		return eventRentalItemId;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null)
			return false;
		if (this == other)
			return true;
		// Only the exact same class can match, and then equality is id equality, so any two
		// unsaved items, both with id 0, compare equal.
		if (getClass() != other.getClass())
			return false;
		EventRentalItem that = (EventRentalItem) other;

		return this.eventRentalItemId == that.eventRentalItemId;
	}
}
