/*
 * Maps one row of public.event_shift_text through getter annotations and may be held in the
 * second-level cache. The row links lazily to its EventShift. languageCultureId and
 * managedByOrganizationId are plain int columns, not associations, so they are set and queried as
 * numbers. The identity-generated key alone drives equals and hashCode, so unsaved texts, all
 * keyed 0, compare equal.
 */
package com.syvilia.server.domain;

import com.syvilia.server.domain.gen.EventShift;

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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/*
 * Overview:
 *
 * EventShiftText contains the name and details of an event shift for one language culture
 */
@Entity
@Table(name = "event_shift_text", schema = "public")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EventShiftText implements Serializable {

    private int eventShiftTextId;
    /**
     * Required link. With the LAZY mapping below, a loaded text holds a proxy that must be
     * initialized before its session closes if it is to be read later.
     */
    private EventShift eventShift;
    private int languageCultureId;
    private int managedByOrganizationId;
    private String eventShiftName;
    private String eventShiftDetails;
    /**
     * Declared non-null in the mapping, so it has to be set before the first insert.
     */
    private Date dateModified;

    public EventShiftText() {
    }

    /**
     * Full constructor including the key. JPA itself builds loaded rows through the no-argument
     * constructor above.
     */
    public EventShiftText(int eventShiftTextId, EventShift eventShift, int languageCultureId, int managedByOrganizationId, String eventShiftName, String eventShiftDetails, Date dateModified) {
        this.eventShiftTextId = eventShiftTextId;
        this.eventShift = eventShift;
        this.languageCultureId = languageCultureId;
        this.managedByOrganizationId = managedByOrganizationId;
        this.eventShiftName = eventShiftName;
        this.eventShiftDetails = eventShiftDetails;
        this.dateModified = dateModified;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "event_shift_text_id", nullable = false, unique = true)
    public int getEventShiftTextId() {
        return this.eventShiftTextId;
    }

    public void setEventShiftTextId(int eventShiftTextId) {
        this.eventShiftTextId = eventShiftTextId;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "event_shift_id", nullable = false)
    public EventShift getEventShift() {
        return this.eventShift;
    }

    public void setEventShift(EventShift eventShift) {
        this.eventShift = eventShift;
    }

    @Column(name = "language_culture_id", nullable = false)
    public int getLanguageCultureId() {
        return this.languageCultureId;
    }

    public void setLanguageCultureId(int languageCultureId) {
        this.languageCultureId = languageCultureId;
    }

    @Column(name = "managed_by_organization_id", nullable = false)
    public int getManagedByOrganizationId() {
        return this.managedByOrganizationId;
    }

    public void setManagedByOrganizationId(int managedByOrganizationId) {
        this.managedByOrganizationId = managedByOrganizationId;
    }

    /**
     * The name and details columns are the only ones here without nullable = false, so either may
     * be null.
     */
    @Column(name = "event_shift_name")
    public String getEventShiftName() {
        return this.eventShiftName;
    }

    public void setEventShiftName(String eventShiftName) {
        this.eventShiftName = eventShiftName;
    }

    @Column(name = "event_shift_details")
    public String getEventShiftDetails() {
        return this.eventShiftDetails;
    }

    public void setEventShiftDetails(String eventShiftDetails) {
        this.eventShiftDetails = eventShiftDetails;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", nullable = false, length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Standard methods.  Identity based on surrogate key.

    @Transient
    public int getId() {
        return this.eventShiftTextId;
    }

    /**
     * Transient aliases of eventShiftTextId, kept out of the mapping so the key column is mapped
     * only once.
     */
    @Transient
    public void setId(int id) {
        this.eventShiftTextId = id;
    }

    @Override
    public int hashCode() {
        // The key is the hash, so key 7 hashes to 7. The hash changes from 0 once insert assigns
        // the key.
        return this.eventShiftTextId;
    }

    @Override
    public boolean equals(Object o) {
        // Exact class comparison: a Hibernate proxy passed as the argument is a subclass and fails
        // this check even when its key matches.
        if (o == null)
            return false;
        else if (this == o)
            return true;
        else if (this.getClass() != o.getClass())
            return false;

        EventShiftText that = (EventShiftText) o;

        return this.eventShiftTextId == that.eventShiftTextId;
    }

}
