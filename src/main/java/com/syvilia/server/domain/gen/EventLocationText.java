/*
 * Maps one row of public.event_location_text, which holds the name, nickname and details of an
 * event location for one language. Each row points at its location and also carries the venue
 * directly, so the table's unique constraints can keep names and nicknames distinct within a venue
 * for each language. All associations load lazily and the entity is held in Hibernate's
 * second-level cache. Equality and hashing use only the generated key.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * The first constraint allows one text row per language and location. The other two reject a
 * second location in the same venue and language with the same nickname or the same name, and the
 * database checks this when the row is flushed.
 */
@Entity
@Table(name = "event_location_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "language_culture_id", "event_location_id" }),
		@UniqueConstraint(columnNames = { "language_culture_id", "event_venue_id", "event_location_nickname" }),
		@UniqueConstraint(columnNames = { "language_culture_id", "event_venue_id", "event_location_name" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EventLocationText implements Serializable {

	private int eventLocationTextId;
	private LanguageCulture languageCulture;
	private EventVenue eventVenue;
	private EventLocation eventLocation;
	private String eventLocationName;
	private Organization organization;
	private String eventLocationDetails;
	private String eventLocationNickname;
	private Date dateModified;

	public EventLocationText() {
	}

	// Sets only the columns declared non-null: language, venue, location and name. Organization,
	// details, nickname and dateModified stay null.
	public EventLocationText(LanguageCulture languageCulture, EventVenue eventVenue, EventLocation eventLocation,
			String eventLocationName) {
		this.languageCulture = languageCulture;
		this.eventVenue = eventVenue;
		this.eventLocation = eventLocation;
		this.eventLocationName = eventLocationName;
	}

	public EventLocationText(LanguageCulture languageCulture, EventVenue eventVenue, Organization organization,
			EventLocation eventLocation, String eventLocationName,
			String eventLocationDetails, String eventLocationNickname, Date dateModified) {
		this.languageCulture = languageCulture;
		this.eventVenue = eventVenue;
		this.organization = organization;
		this.eventLocation = eventLocation;
		this.eventLocationName = eventLocationName;
		this.eventLocationDetails = eventLocationDetails;
		this.eventLocationNickname = eventLocationNickname;
		this.dateModified = dateModified;
	}

	@Column(name = "event_location_text_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getEventLocationTextId() {
		return this.eventLocationTextId;
	}

	public void setEventLocationTextId(int eventLocationTextId) {
		this.eventLocationTextId = eventLocationTextId;
	}

	@JoinColumn(name = "language_culture_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	// The name and nickname constraints are scoped by the venue set here, and nothing in this
	// class ties it to the venue of the referenced location.
	@JoinColumn(name = "event_venue_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public EventVenue getEventVenue() {
		return this.eventVenue;
	}

	public void setEventVenue(EventVenue eventVenue) {
		this.eventVenue = eventVenue;
	}

	// Unlike in the other location entities, the organization join column is nullable here, so
	// this getter can return null.
	@JoinColumn(name = "managed_by_organization_id")
	@ManyToOne(fetch = FetchType.LAZY)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	@JoinColumn(name = "event_location_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public EventLocation getEventLocation() {
		return this.eventLocation;
	}

	public void setEventLocation(EventLocation eventLocation) {
		this.eventLocation = eventLocation;
	}

	// The name is required and limited to 200 characters by the column. The nickname below is
	// optional and limited to 20.
	@Column(name = "event_location_name", nullable = false, length = 200)
	public String getEventLocationName() {
		return this.eventLocationName;
	}

	public void setEventLocationName(String eventLocationName) {
		this.eventLocationName = eventLocationName;
	}

	@Column(name = "event_location_details", length = 4000)
	public String getEventLocationDetails() {
		return this.eventLocationDetails;
	}

	public void setEventLocationDetails(String eventLocationDetails) {
		this.eventLocationDetails = eventLocationDetails;
	}

	@Column(name = "event_location_nickname", length = 20)
	public String getEventLocationNickname() {
		return this.eventLocationNickname;
	}

	public void setEventLocationNickname(String eventLocationNickname) {
		this.eventLocationNickname = eventLocationNickname;
	}

	// Text rows map no created date or active flag, only this nullable modified timestamp, and
	// nothing in the class sets it.
	@Column(name = "date_modified", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	@Transient
	public int getId() {
		return this.eventLocationTextId;
	}

	@Transient
	public void setId(int id) {
		this.eventLocationTextId = id;
	}

	// All unsaved instances hash to 0, and the value changes once the insert assigns the key.
	public int hashCode() {
		return this.eventLocationTextId;
	}

	public boolean equals(Object other) {
		if ((this == other)) {
			return true;
		}

		if ((other == null)) {
			return false;
		}

		// Requires the exact runtime class, so a Hibernate proxy loaded for a lazy association
		// never equals a plain instance with the same key.
		if (getClass() != other.getClass()) {
			return false;
		}

		EventLocationText rhs = (EventLocationText) other;

		return (this.eventLocationTextId == rhs.eventLocationTextId);
	}
}
