/*
 * Holds the name and details of one event day in one language culture, as a row of
 * public.event_day_text cached with the non-strict read-write strategy. Besides the day, it also
 * references the event directly, which lets the database check names across all days of that
 * event. Mapping, id generation and id-based equality follow the same pattern as EventDay.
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
 * The first constraint allows one text per day per language. The second stops two days of the same
 * event from sharing a name in the same language, for example two days both named Opening in one
 * language.
 */
@Entity
@Table(name = "event_day_text", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"event_day_id", "language_culture_id"}),
    @UniqueConstraint(columnNames = {"event_id", "language_culture_id", "event_day_name"})
})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EventDayText implements Serializable {

    private int eventDayTextId;
    private LanguageCulture languageCulture;
    private EventDay eventDay;
    private Organization organization;
    // Set independently of eventDay; this is the event_id value the second unique constraint
    // checks.
    private Event event;
    private String eventDayName;
    private String eventDayDetails;
    private Date dateModified;

    public EventDayText() {
    }

    // Requires both strings because name and details are not-null columns. This table has no
    // created timestamp, only dateModified, which stays null here.
    public EventDayText(LanguageCulture languageCulture, EventDay eventDay, Organization organization, Event event, String eventDayName, String eventDayDetails) {
        this.languageCulture = languageCulture;
        this.eventDay = eventDay;
        this.organization = organization;
        this.event = event;
        this.eventDayName = eventDayName;
        this.eventDayDetails = eventDayDetails;
    }

    public EventDayText(LanguageCulture languageCulture, EventDay eventDay, Organization organization, Event event, String eventDayName, String eventDayDetails, Date dateModified) {
        this.languageCulture = languageCulture;
        this.eventDay = eventDay;
        this.organization = organization;
        this.event = event;
        this.eventDayName = eventDayName;
        this.eventDayDetails = eventDayDetails;
        this.dateModified = dateModified;
    }

    @Column(name = "event_day_text_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getEventDayTextId() {
        return this.eventDayTextId;
    }

    public void setEventDayTextId(int eventDayTextId) {
        this.eventDayTextId = eventDayTextId;
    }

    @JoinColumn(name = "language_culture_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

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

    @JoinColumn(name = "event_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Event getEvent() {
        return this.event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    // The setter checks neither null nor length; the column definition carries the not-null rule
    // and the 100-character limit.
    @Column(name = "event_day_name", nullable = false, length = 100)
    public String getEventDayName() {
        return this.eventDayName;
    }

    public void setEventDayName(String eventDayName) {
        this.eventDayName = eventDayName;
    }

    // Also not-null, up to 4000 characters, so a day without details still needs a non-null value
    // here.
    @Column(name = "event_day_details", nullable = false, length = 4000)
    public String getEventDayDetails() {
        return this.eventDayDetails;
    }

    public void setEventDayDetails(String eventDayDetails) {
        this.eventDayDetails = eventDayDetails;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Transient alias of eventDayTextId, not mapped as its own column.
    @Transient
    public int getId() {
        return this.eventDayTextId;
    }

    @Transient
    public void setId(int id) {
        this.eventDayTextId = id;
    }

    @Override public int hashCode() {
        return this.eventDayTextId;
    }

    // Equality and the hash both use only eventDayTextId, so texts not yet inserted all share id 0
    // and compare equal.
    @Override public boolean equals(Object other) {
        if (other == null) return false;
        if (this == other) return true;
        if (getClass() != other.getClass()) return false;
        final EventDayText obj = (EventDayText) other;
        return this.eventDayTextId == obj.eventDayTextId;
    }
}
