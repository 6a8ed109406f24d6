/*
 * Maps one calendar day of an event to the public.event_day table as a JPA entity. It links the
 * day to its event and its managing organization, and it is the parent of the shift, text,
 * document, venue and availability rows that point back at it. The mapping annotations sit on the
 * getters, so the persistence provider reads and writes state through these getters and setters
 * rather than the fields. The database generates the id on insert, and equality and hashing both
 * rest on that id alone.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * The unique constraint allows at most one row per event and calendar date. The second-level cache
 * uses the non-strict read-write strategy, which takes no locks, so a read can briefly see a stale
 * copy after an update.
 */
@Entity
@Table(name = "event_day", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {"event_id", "day_date"}))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EventDay implements Serializable {

    private int eventDayId;
    private Organization organization;
    private Event event;
    private Date dateCreated;
    private Date dateModified;
    private Date dayDate;
    private boolean isActive;
    // Each collection starts as an empty set, so a new day can be walked or added to without a
    // null check; a setter or the full constructor can replace it with any set, including null.
    private Set<EventDayShift> eventDayShifts = new HashSet<EventDayShift>(0);
    private Set<EventDayText> eventDayTexts = new HashSet<EventDayText>(0);
    private Set<EventDocument> eventDocuments = new HashSet<EventDocument>(0);
    private Set<EventDayVenue> eventDayVenues = new HashSet<EventDayVenue>(0);
    private Set<EventAvailability> eventAvailabilities = new HashSet<EventAvailability>(0);

    public EventDay() {
    }

    // Fills exactly the not-null columns other than the generated id, leaving dateModified null
    // and the collections empty.
    public EventDay(Organization organization, Event event, Date dateCreated, Date dayDate, boolean isActive) {
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.dayDate = dayDate;
        this.isActive = isActive;
    }

    // Keeps references to the passed sets rather than copying them, so later changes to those sets
    // show through this entity.
    public EventDay(Organization organization, Event event, Date dateCreated, Date dateModified, Date dayDate, boolean isActive, Set<EventDayShift> eventDayShifts, Set<EventDayText> eventDayTexts, Set<EventDocument> eventDocuments, Set<EventDayVenue> eventDayVenues, Set<EventAvailability> eventAvailabilities) {
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.dayDate = dayDate;
        this.isActive = isActive;
        this.eventDayShifts = eventDayShifts;
        this.eventDayTexts = eventDayTexts;
        this.eventDocuments = eventDocuments;
        this.eventDayVenues = eventDayVenues;
        this.eventAvailabilities = eventAvailabilities;
    }

    @Column(name = "event_day_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getEventDayId() {
        return this.eventDayId;
    }

    public void setEventDayId(int eventDayId) {
        this.eventDayId = eventDayId;
    }

    // The field is named organization but maps to the managed_by_organization_id column; the
    // association is lazy, so the getter may return a proxy that loads on first use inside an open
    // session.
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

    // Stored with the DATE type, so only the calendar day is kept and any time of day in the Date
    // is dropped; this stored day is what the per-event uniqueness check compares.
    @Column(name = "day_date", nullable = false, length = 13)
    @Temporal(TemporalType.DATE)
    public Date getDayDate() {
        return this.dayDate;
    }

    public void setDayDate(Date dayDate) {
        this.dayDate = dayDate;
    }

    // The getter name isIsActive yields the bean property isActive under JavaBean naming.
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    // Inverse side of the link: EventDayShift.eventDay owns the event_day_id column, so adding a
    // shift here without calling its setEventDay writes nothing to the database.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventDay")
    public Set<EventDayShift> getEventDayShifts() {
        return this.eventDayShifts;
    }

    public void setEventDayShifts(Set<EventDayShift> eventDayShifts) {
        this.eventDayShifts = eventDayShifts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventDay")
    public Set<EventDayText> getEventDayTexts() {
        return this.eventDayTexts;
    }

    public void setEventDayTexts(Set<EventDayText> eventDayTexts) {
        this.eventDayTexts = eventDayTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventDay")
    public Set<EventDocument> getEventDocuments() {
        return this.eventDocuments;
    }

    public void setEventDocuments(Set<EventDocument> eventDocuments) {
        this.eventDocuments = eventDocuments;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventDay")
    public Set<EventDayVenue> getEventDayVenues() {
        return this.eventDayVenues;
    }

    public void setEventDayVenues(Set<EventDayVenue> eventDayVenues) {
        this.eventDayVenues = eventDayVenues;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventDay")
    public Set<EventAvailability> getEventAvailabilities() {
        return this.eventAvailabilities;
    }

    public void setEventAvailabilities(Set<EventAvailability> eventAvailabilities) {
        this.eventAvailabilities = eventAvailabilities;
    }

    // Marked transient because, with property access, getId and setId would otherwise be mapped as
    // an extra column named id; they only alias eventDayId.
    @Transient
    public int getId() {
        return this.eventDayId;
    }

    @Transient
    public void setId(int id) {
        this.eventDayId = id;
    }

    // The hash is the id itself, so id 42 gives 42; the id must not change while the instance sits
    // in a hash-based collection.
    @Override public int hashCode() {
        return this.eventDayId;
    }

    // Equal only to an object of the exact same runtime class with the same id; two unsaved days
    // both hold id 0 and so compare equal.
    @Override public boolean equals(Object other) {
        if (other == null) return false;
        if (this == other) return true;
        if (getClass() != other.getClass()) return false;
        final EventDay obj = (EventDay) other;
        return this.eventDayId == obj.eventDayId;
    }
}
