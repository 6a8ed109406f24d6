/*
 * Maps one row of public.event_location, a location within an event venue that may be tied to an
 * account location and is managed by an organization. The venue is fetched eagerly with the
 * location, while the account location, organization and four child collections load on first
 * access. The child sets are the inverse side of each child's eventLocation association, so the
 * children hold the foreign keys. Entity state is kept in Hibernate's second-level cache, and
 * equals and hashCode use only the generated integer key.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "event_location", schema = "public")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EventLocation implements Serializable {

	private int eventLocationId;
	/**
	 * Each set starts as an empty HashSet, so a new unsaved location returns an empty collection
	 * instead of null. The full constructor replaces all four with whatever the caller passes.
	 */
	private Set<EventDocument> eventDocuments = new HashSet<EventDocument>(0);
	private Set<EventLocationText> eventLocationTexts = new HashSet<EventLocationText>(0);
	private Set<EventLocationShift> eventLocationShifts = new HashSet<EventLocationShift>(0);
	private Set<EventAvailability> eventAvailabilities = new HashSet<EventAvailability>(0);
	private EventVenue eventVenue;
	private AccountLocation accountLocation;
	private Organization organization;
	private Date dateCreated;
	private Date dateModified;
	private boolean isActive;
	private String imageUrl;

	public EventLocation() {
	}

	public EventLocation(EventVenue eventVenue, AccountLocation accountLocation, Organization organization,
			Date dateCreated, Date dateModified, boolean isActive, String imageUrl,
			Set<EventDocument> eventDocuments, Set<EventLocationText> eventLocationTexts,
			Set<EventLocationShift> eventLocationShifts, Set<EventAvailability> eventAvailabilities) {
		this.eventVenue = eventVenue;
		this.accountLocation = accountLocation;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isActive = isActive;
		this.imageUrl = imageUrl;
		this.eventDocuments = eventDocuments;
		this.eventLocationTexts = eventLocationTexts;
		this.eventLocationShifts = eventLocationShifts;
		this.eventAvailabilities = eventAvailabilities;
	}

	/**
	 * Leaves accountLocation, dateModified and imageUrl null, all of which map to nullable
	 * columns, and keeps the empty child sets.
	 */
	public EventLocation(EventVenue eventVenue, Organization organization, Date dateCreated, boolean isActive) {
		this.eventVenue = eventVenue;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.isActive = isActive;
	}

	@Column(name = "event_location_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getEventLocationId() {
		return this.eventLocationId;
	}

	public void setEventLocationId(int eventLocationId) {
		this.eventLocationId = eventLocationId;
	}

	/**
	 * EAGER fetch loads the venue with every location that is read, so the venue is usable after
	 * the session closes, unlike the lazy associations below.
	 */
	@JoinColumn(name = "event_venue_id", nullable = false)
	@ManyToOne(fetch = FetchType.EAGER)
	public EventVenue getEventVenue() {
		return this.eventVenue;
	}

	public void setEventVenue(EventVenue eventVenue) {
		this.eventVenue = eventVenue;
	}

	/**
	 * The join column has no nullable = false, so a location may have no account location and this
	 * getter may return null.
	 */
	@JoinColumn(name = "account_location_id")
	@ManyToOne(fetch = FetchType.LAZY)
	public AccountLocation getAccountLocation() {
		return this.accountLocation;
	}

	public void setAccountLocation(AccountLocation accountLocation) {
		this.accountLocation = accountLocation;
	}

	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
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

	@Column(name = "image_url")
	public String getImageUrl() {
		return this.imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * mappedBy makes EventDocument's eventLocation property the owner of this link. Adding a
	 * document only to this set writes nothing, so the row points here only when the document's
	 * own eventLocation is set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventLocation")
	public Set<EventDocument> getEventDocuments() {
		return this.eventDocuments;
	}

	public void setEventDocuments(Set<EventDocument> eventDocuments) {
		this.eventDocuments = eventDocuments;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventLocation")
	public Set<EventLocationText> getEventLocationTexts() {
		return this.eventLocationTexts;
	}

	public void setEventLocationTexts(Set<EventLocationText> eventLocationTexts) {
		this.eventLocationTexts = eventLocationTexts;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventLocation")
	public Set<EventLocationShift> getEventLocationShifts() {
		return this.eventLocationShifts;
	}

	public void setEventLocationShifts(Set<EventLocationShift> eventLocationShifts) {
		this.eventLocationShifts = eventLocationShifts;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventLocation")
	public Set<EventAvailability> getEventAvailabilities() {
		return this.eventAvailabilities;
	}

	public void setEventAvailabilities(Set<EventAvailability> eventAvailabilities) {
		this.eventAvailabilities = eventAvailabilities;
	}

	@Transient
	public int getId() {
		return this.eventLocationId;
	}

	@Transient
	public void setId(int id) {
		this.eventLocationId = id;
	}

	/**
	 * Unsaved locations all hash to 0, and the hash changes once the insert assigns the key.
	 */
	public int hashCode() {
		return this.eventLocationId;
	}

	public boolean equals(Object other) {
		if ((this == other)) {
			return true;
		}

		if ((other == null)) {
			return false;
		}

		// Requires the exact same runtime class, so a subclass instance such as a lazy-loading
		// proxy never equals a plain EventLocation with the same key.
		if (getClass() != other.getClass()) {
			return false;
		}

		EventLocation rhs = (EventLocation) other;

		// Two unsaved locations both hold key 0 and so compare equal here.
		return (this.eventLocationId == rhs.eventLocationId);
	}
}
