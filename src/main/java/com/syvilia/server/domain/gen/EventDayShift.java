/*
 * Links one event day to one event shift as a row of public.event_day_shift, recording the
 * managing organization and the created and modified timestamps. Unlike EventDay it carries no
 * second-level cache annotation. Otherwise it follows the same pattern of property-access mapping,
 * a database-generated id and id-only equality.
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
 * The unique constraint lets a given shift be attached to a given day only once.
 */
@Entity
@Table(name = "event_day_shift", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {"event_day_id", "event_shift_id"}))
public class EventDayShift implements Serializable {

    private int eventDayShiftId;
    private EventDay eventDay;
    private EventShift eventShift;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;

    public EventDayShift() {
    }

    // Sets every not-null column except the generated id; dateModified stays null.
    public EventDayShift(EventDay eventDay, EventShift eventShift, Organization organization, Date dateCreated) {
        this.eventDay = eventDay;
        this.eventShift = eventShift;
        this.organization = organization;
        this.dateCreated = dateCreated;
    }

    public EventDayShift(EventDay eventDay, EventShift eventShift, Organization organization, Date dateCreated, Date dateModified) {
        this.eventDay = eventDay;
        this.eventShift = eventShift;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
    }

    @Column(name = "event_day_shift_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getEventDayShiftId() {
        return this.eventDayShiftId;
    }

    public void setEventDayShiftId(int eventDayShiftId) {
        this.eventDayShiftId = eventDayShiftId;
    }

    // Owning side of EventDay.eventDayShifts: this foreign key is what the database stores, so the
    // link exists only once this is set.
    @JoinColumn(name = "event_day_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public EventDay getEventDay() {
        return this.eventDay;
    }

    public void setEventDay(EventDay eventDay) {
        this.eventDay = eventDay;
    }

    @JoinColumn(name = "event_shift_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public EventShift getEventShift() {
        return this.eventShift;
    }

    public void setEventShift(EventShift eventShift) {
        this.eventShift = eventShift;
    }

    // Maps to managed_by_organization_id, as on EventDay.
    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    // The date_created column is required, and both constructors take this value from the caller;
    // nothing here fills it in.
    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    // Nullable, so a row that was never updated can carry no modified time.
    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Transient alias of eventDayShiftId, kept out of the column mapping.
    @Transient
    public int getId() {
        return this.eventDayShiftId;
    }

    @Transient
    public void setId(int id) {
        this.eventDayShiftId = id;
    }

    @Override public int hashCode() {
        return this.eventDayShiftId;
    }

    // Compares by id only; before insert both sides hold 0 and count as equal, and hashCode
    // returns that same id.
    @Override public boolean equals(Object other) {
        if (other == null) return false;
        if (this == other) return true;
        if (getClass() != other.getClass()) return false;
        final EventDayShift obj = (EventDayShift) other;
        return this.eventDayShiftId == obj.eventDayShiftId;
    }
}
