/*
 * Maps one row of public.event_rental_category to a JPA entity that holds a code under an event,
 * and a table constraint keeps the pair of event and code unique. It owns its links to the
 * managing organization and the event, and it exposes texts and items as inverse collections whose
 * foreign keys live in those other entities. The database assigns the identifier on insert, and
 * equals and hashCode compare only that identifier.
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
 * Under the unique constraint, a second category with the same code under the same event fails on
 * insert, while the same code under different events is allowed.
 */
@Entity
@Table(name = "event_rental_category", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {"event_id", "event_rental_category_code" }))
public class EventRentalCategory implements Serializable {

	// Fields

	private int eventRentalCategoryId;
	private Organization organization;
	private Event event;
	private Date dateCreated;
	private Date dateModified;
	private String eventRentalCategoryCode;
	private boolean isActive;
	// Both collections start as empty sets, so their getters do not return null unless a setter or
	// the full constructor passes null in.
	private Set<EventRentalCategoryText> eventRentalCategoryTexts = new HashSet<EventRentalCategoryText>(0);
	private Set<EventRentalItem> eventRentalItems = new HashSet<EventRentalItem>(0);

	// Constructors

	/** default constructor */
	public EventRentalCategory() {
	}

	/** full constructor */
	public EventRentalCategory(final Organization organization, final Event event, final Date dateCreated, final Date dateModified, final String eventRentalCategoryCode, final boolean isActive,
			final Set<EventRentalCategoryText> eventRentalCategoryTexts, final Set<EventRentalItem> eventRentalItems) {
		this.organization = organization;
		this.event = event;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.eventRentalCategoryCode = eventRentalCategoryCode;
		this.isActive = isActive;
		// Stores the given sets by reference, so later changes through the caller's set show up
		// here, and passing null replaces the empty default.
		this.eventRentalCategoryTexts = eventRentalCategoryTexts;
		this.eventRentalItems = eventRentalItems;
	}

	// Leaves the code, the modified time and both collections at their defaults; the code and
	// date_modified columns accept null in this mapping.
	public EventRentalCategory(final Organization organization, final Event event, final Date dateCreated, final boolean isActive) {
		this.organization = organization;
		this.event = event;
		this.dateCreated = dateCreated;
		this.isActive = isActive;
	}

	// Property accessors
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "event_rental_category_id", unique = true, nullable = false)
	public int getEventRentalCategoryId() {
		return eventRentalCategoryId;
	}

	public void setEventRentalCategoryId(final int eventRentalCategoryId) {
		this.eventRentalCategoryId = eventRentalCategoryId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	public Organization getOrganization() {
		return organization;
	}

	public void setOrganization(final Organization organization) {
		this.organization = organization;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_id", nullable = false)
	public Event getEvent() {
		return event;
	}

	public void setEvent(final Event event) {
		this.event = event;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length = 29)
	public Date getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(final Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(final Date dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "event_rental_category_code", length = 33)
	public String getEventRentalCategoryCode() {
		return eventRentalCategoryCode;
	}

	public void setEventRentalCategoryCode(final String eventRentalCategoryCode) {
		this.eventRentalCategoryCode = eventRentalCategoryCode;
	}

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return isActive;
	}

	public void setIsActive(final boolean isActive) {
		this.isActive = isActive;
	}

	// mappedBy makes this the inverse side, so adding a text to this set alone writes nothing; the
	// text's own eventRentalCategory must be set for the link to be stored.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRentalCategory")
	public Set<EventRentalCategoryText> getEventRentalCategoryTexts() {
		return eventRentalCategoryTexts;
	}

	public void setEventRentalCategoryTexts(final Set<EventRentalCategoryText> eventRentalCategoryTexts) {
		this.eventRentalCategoryTexts = eventRentalCategoryTexts;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRentalCategory")
	public Set<EventRentalItem> getEventRentalItems() {
		return eventRentalItems;
	}

	public void setEventRentalItems(final Set<EventRentalItem> eventRentalItems) {
		this.eventRentalItems = eventRentalItems;
	}

	@Transient
	public int getId() {
		return eventRentalCategoryId;
	}

	@Transient
	public void setId(final int id) {
		this.eventRentalCategoryId = id;
	}

	@Override
	public int hashCode() {
		// Returns the raw id, so unsaved categories all hash to 0 and share one bucket until they
		// are inserted.
		return eventRentalCategoryId;
	}

	@Override
	public boolean equals(final Object arg) {

		if (arg == null) {
			return false;
		}

		if (this == arg) {
			return true;
		}

		if (this.getClass() != arg.getClass()) {
			return false;
		}

		final EventRentalCategory other = (EventRentalCategory) arg;

		// Equality is by id only, so two unsaved categories with different codes compare equal
		// because both ids are 0.
		return this.eventRentalCategoryId == other.eventRentalCategoryId;
	}

}
