/*
 * Places an event day at an event venue as a row of public.event_day_venue. Each row carries an
 * active flag, optional free-text venue details for that day, and created and modified timestamps.
 * Like EventDayShift it is not second-level cached. It shares the property-access mapping,
 * generated identity id and id-only equality of the other day entities.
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
 * At most one row per day and venue pair, so switching a venue off for a day means clearing
 * isActive on the existing row; inserting a second row for the same pair breaks the constraint.
 */
@Entity
@Table(name = "event_day_venue", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {"event_day_id", "event_venue_id"}))
public class EventDayVenue implements Serializable {

    private int eventDayVenueId;
    private EventVenue eventVenue;
    private EventDay eventDay;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;
    private boolean isActive;
    private String eventVenueAdditionalDetails;

    public EventDayVenue() {
    }

    // Covers the not-null columns; dateModified and the additional details stay null.
    public EventDayVenue(EventVenue eventVenue, EventDay eventDay, Organization organization, Date dateCreated, boolean isActive) {
        this.eventVenue = eventVenue;
        this.eventDay = eventDay;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.isActive = isActive;
    }

    // Sets every mapped column except the generated id.
    public EventDayVenue(EventVenue eventVenue, EventDay eventDay, Organization organization, Date dateCreated, Date dateModified, boolean isActive, String eventVenueAdditionalDetails) {
        this.eventVenue = eventVenue;
        this.eventDay = eventDay;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isActive = isActive;
        this.eventVenueAdditionalDetails = eventVenueAdditionalDetails;
    }

    @Column(name = "event_day_venue_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getEventDayVenueId() {
        return this.eventDayVenueId;
    }

    public void setEventDayVenueId(int eventDayVenueId) {
        this.eventDayVenueId = eventDayVenueId;
    }

    // Owning side of the venue link; lazy, so the venue is loaded only when first accessed.
    @JoinColumn(name = "event_venue_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public EventVenue getEventVenue() {
        return this.eventVenue;
    }

    public void setEventVenue(EventVenue eventVenue) {
        this.eventVenue = eventVenue;
    }

    // Owns the event_day_id column that EventDay.eventDayVenues reads through mappedBy; adding to
    // the day's collection alone stores no link.
    @JoinColumn(name = "event_day_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public EventDay getEventDay() {
        return this.eventDay;
    }

    public void setEventDay(EventDay eventDay) {
        this.eventDay = eventDay;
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

    // Primitive boolean, so a new instance reads false until set, and the not-null column always
    // receives a value.
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    // Nullable and up to 4000 characters, so it may stay null when no extra details are given.
    @Column(name = "event_venue_additional_details", length = 4000)
    public String getEventVenueAdditionalDetails() {
        return this.eventVenueAdditionalDetails;
    }

    public void setEventVenueAdditionalDetails(String eventVenueAdditionalDetails) {
        this.eventVenueAdditionalDetails = eventVenueAdditionalDetails;
    }

    // Transient alias of eventDayVenueId.
    @Transient
    public int getId() {
        return this.eventDayVenueId;
    }

    @Transient
    public void setId(int id) {
        this.eventDayVenueId = id;
    }

    @Override public int hashCode() {
        return this.eventDayVenueId;
    }

    // Requires an exact class match and equal ids; every row not yet inserted holds id 0.
    @Override public boolean equals(Object other) {
        if (other == null) return false;
        if (this == other) return true;
        if (getClass() != other.getClass()) return false;
        final EventDayVenue obj = (EventDayVenue) other;
        return this.eventDayVenueId == obj.eventDayVenueId;
    }
}
