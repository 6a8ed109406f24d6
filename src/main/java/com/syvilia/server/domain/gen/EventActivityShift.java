/*
 * Maps public.event_activity_shift, a link row joining one EventActivity to one EventShift,
 * recorded with its managing Organization and creation and modification timestamps. A table-level
 * unique constraint on the activity and shift columns allows at most one link per pair. The three
 * associations are lazy many-to-one foreign keys owned by this side, and the activity's shift set
 * is filled from these rows. Identity, equality and hashing rest on the generated id.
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

@Entity
@Table(name = "event_activity_shift", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {"event_activity_id", "event_shift_id"}))
public class EventActivityShift implements Serializable {

    // 0 until the identity column assigns a value on insert.
    private int eventActivityShiftId;
    private EventActivity eventActivity;
    private EventShift eventShift;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;

    public EventActivityShift() {
    }

    // Sets each not-null column; dateModified stays null.
    public EventActivityShift(EventActivity eventActivity, EventShift eventShift, Organization organization, Date dateCreated) {
        this.eventActivity = eventActivity;
        this.eventShift = eventShift;
        this.organization = organization;
        this.dateCreated = dateCreated;
    }

    public EventActivityShift(EventActivity eventActivity, EventShift eventShift, Organization organization, Date dateCreated, Date dateModified) {
        this.eventActivity = eventActivity;
        this.eventShift = eventShift;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
    }

    @Column(name = "event_activity_shift_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id

    public int getEventActivityShiftId() {
        return this.eventActivityShiftId;
    }

    public void setEventActivityShiftId(int eventActivityShiftId) {
        this.eventActivityShiftId = eventActivityShiftId;
    }

    // Owning side of EventActivity's eventActivityShifts set: setting this property is what writes
    // event_activity_id.
    @JoinColumn(name = "event_activity_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public EventActivity getEventActivity() {
        return this.eventActivity;
    }

    public void setEventActivity(EventActivity eventActivity) {
        this.eventActivity = eventActivity;
    }

    // Together with event_activity_id, this column forms the unique pair, so saving a second link
    // for the same activity and shift fails in the database.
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

    // Transient alias over the same id field, kept out of the mapping.
    @Transient
    public int getId() {
        return eventActivityShiftId;
    }

    @Transient
    public void setId(int id) {
        this.eventActivityShiftId = id;
    }

    // Returns the raw id, so id 12 gives hash 12.
    @Override
    public int hashCode() {
        return eventActivityShiftId;
    }

    // Requires the same runtime class and the same id. Two unsaved links that both have id 0
    // compare equal even when they join different pairs.
    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (getClass() != obj.getClass()) {
            return false;
        } else {
            final EventActivityShift other = (EventActivityShift) obj;
            return (this.eventActivityShiftId == other.eventActivityShiftId);
        }
    }

}
