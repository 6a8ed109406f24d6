/*
 * Maps a row of event_text for JPA. Each row links an Event, an Organization and a LanguageCulture
 * through lazy many-to-one references, all declared non-null. It adds an event name of up to 200
 * characters, an optional description of up to 4000, an optional short name of up to 33, a
 * required active flag and a modification timestamp. All values go through the getter and setter
 * pairs because the annotations are on the getters.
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

/**
 * Entity class to model the 'EventText' DB table.
 */
@Entity
@Table(name = "event_text", schema = "public")
public class EventText implements Serializable {

    private int eventTextId;
    private LanguageCulture languageCulture;
    private Organization organization;
    private Event event;
    private String eventName;
    private String eventDescription;
    private Date dateModified;
    private String eventShortName;
    /**
     * A primitive boolean, so it is false on a new instance and never null, which matches the
     * non-null is_active column.
     */
    private boolean isActive;

    public EventText() {
    }

    @Column(name = "event_text_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getEventTextId() {
        return this.eventTextId;
    }

    public void setEventTextId(final int eventTextId) {
        this.eventTextId = eventTextId;
    }

    @JoinColumn(name = "language_culture_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(final LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    /**
     * All three links are lazy, so reading any of them may run a query and needs an open
     * persistence context.
     */
    @JoinColumn(name = "organization_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    @JoinColumn(name = "event_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Event getEvent() {
        return this.event;
    }

    public void setEvent(final Event event) {
        this.event = event;
    }

    @Column(name = "event_name", nullable = false, length = 200)
    public String getEventName() {
        return this.eventName;
    }

    public void setEventName(final String eventName) {
        this.eventName = eventName;
    }

    /**
     * The setters store text as given with no length check, so the 4000 here, 200 for the name and
     * 33 for the short name are declared only in the mapping.
     */
    @Column(name = "event_description", length = 4000)
    public String getEventDescription() {
        return this.eventDescription;
    }

    public void setEventDescription(final String eventDescription) {
        this.eventDescription = eventDescription;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name = "event_short_name", length = 33)
    public String getEventShortName() {
        return this.eventShortName;
    }

    public void setEventShortName(final String eventShortName) {
        this.eventShortName = eventShortName;
    }

    /**
     * The getter is named isIsActive because the JavaBeans is prefix is added to the property name
     * isActive. Renaming it to isActive would make the provider see a property named active, which
     * no longer matches setIsActive.
     */
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(final boolean isActive) {
        this.isActive = isActive;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        // eventTextId 9 hashes to 9, and before insert the hash is 0.
        return this.eventTextId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.eventTextId == ((EventText) o).eventTextId;
    }

}
