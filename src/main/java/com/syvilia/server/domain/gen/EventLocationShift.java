/*
 * Maps one row of public.event_location_shift, which links an event shift to an event location
 * under a managing organization and can hold extra details for that pairing. JPA accesses state
 * through the annotated getters, every association loads lazily, and equality rests on the
 * database-generated key.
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
 * The unique pair of shift and location means a given shift can be linked to a location at most
 * once. A duplicate insert fails with a constraint violation.
 */
@Entity
@Table(name = "event_location_shift", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"event_shift_id", "event_location_id" }))
public class EventLocationShift implements Serializable {

	private int eventLocationShiftId;
	private EventShift eventShift;
	private Organization organization;
	private EventLocation eventLocation;
	private Date dateCreated;
	private Date dateModified;
	private boolean isActive;
	private String eventLocationAdditionalDetails;

	public EventLocationShift() {
	}

	// Fills only the required columns, so dateModified and the additional details stay null, as
	// their nullable columns allow.
	public EventLocationShift(EventShift eventShift, Organization organization, EventLocation eventLocation,
			Date dateCreated, boolean isActive) {
		this.eventShift = eventShift;
		this.organization = organization;
		this.eventLocation = eventLocation;
		this.dateCreated = dateCreated;
		this.isActive = isActive;
	}

	public EventLocationShift(EventShift eventShift, Organization organization, EventLocation eventLocation,
			Date dateCreated, Date dateModified, boolean isActive, String eventLocationAdditionalDetails) {
		this.eventShift = eventShift;
		this.organization = organization;
		this.eventLocation = eventLocation;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isActive = isActive;
		this.eventLocationAdditionalDetails = eventLocationAdditionalDetails;
	}

	// The identity column supplies the key at insert, so the field stays 0 on a new instance until
	// it is persisted.
	@Column(name = "event_location_shift_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getEventLocationShiftId() {
		return this.eventLocationShiftId;
	}

	public void setEventLocationShiftId(int eventLocationShiftId) {
		this.eventLocationShiftId = eventLocationShiftId;
	}

	@JoinColumn(name = "event_shift_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public EventShift getEventShift() {
		return this.eventShift;
	}

	public void setEventShift(EventShift eventShift) {
		this.eventShift = eventShift;
	}

	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	// This is the owning side of EventLocation's eventLocationShifts set. Setting this property,
	// not adding to that set, is what writes event_location_id.
	@JoinColumn(name = "event_location_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public EventLocation getEventLocation() {
		return this.eventLocation;
	}

	public void setEventLocation(EventLocation eventLocation) {
		this.eventLocation = eventLocation;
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

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	// Column length 4000 is the only bound declared for this text, and the setter does no length
	// check.
	@Column(name = "event_location_additional_details", length = 4000)
	public String getEventLocationAdditionalDetails() {
		return this.eventLocationAdditionalDetails;
	}

	public void setEventLocationAdditionalDetails(String eventLocationAdditionalDetails) {
		this.eventLocationAdditionalDetails = eventLocationAdditionalDetails;
	}

	// Transient alias over the same key field, so setId and setEventLocationShiftId change one
	// value.
	@Transient
	public int getId() {
		return this.eventLocationShiftId;
	}

	@Transient
	public void setId(int id) {
		this.eventLocationShiftId = id;
	}

	// Instances not yet persisted all hash to 0 and compare equal below, and the hash changes once
	// the key is assigned.
	public int hashCode() {
		return this.eventLocationShiftId;
	}

	public boolean equals(Object other) {
		if ((this == other)) {
			return true;
		}

		if ((other == null)) {
			return false;
		}

		// Exact class comparison excludes subclasses, so a lazy proxy of this entity never equals
		// a loaded instance with the same key.
		if (getClass() != other.getClass()) {
			return false;
		}

		EventLocationShift rhs = (EventLocationShift) other;

		return this.eventLocationShiftId == rhs.eventLocationShiftId;
	}
}
