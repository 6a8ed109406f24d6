/*
 * Maps public.event_activity_text, which holds the name and optional details of one EventActivity
 * in one LanguageCulture, managed by an Organization. Two unique constraints apply: one text per
 * activity and language, and no repeated name within the same organization and language. All three
 * references are required lazy many-to-one links owned by this entity, and they fill the
 * activity's eventActivityTexts set. Equality and hashing compare only the generated id.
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
 * Example: an activity that already has a text in language 1 cannot get a second language-1 text.
 * If that text's name is Opening, no other activity text of the same organization may use Opening
 * in language 1.
 */
@Entity
@Table(name = "event_activity_text", schema = "public", uniqueConstraints = {
        @UniqueConstraint(columnNames = {"event_activity_id", "language_culture_id"}),
        @UniqueConstraint(columnNames = {"managed_by_organization_id", "language_culture_id", "event_activity_name"})})
public class EventActivityText implements Serializable {

    // 0 until the identity column fills it on insert.
    private int eventActivityTextId;
    private LanguageCulture languageCulture;
    private EventActivity eventActivity;
    private Organization organization;
    private String eventActivityName;
    private String eventActivityDetails;
    private Date dateModified;

    public EventActivityText() {
    }

    // Covers every not-null column; details and dateModified stay null.
    public EventActivityText(LanguageCulture languageCulture, EventActivity eventActivity, Organization organization, String eventActivityName) {
        this.languageCulture = languageCulture;
        this.eventActivity = eventActivity;
        this.organization = organization;
        this.eventActivityName = eventActivityName;
    }

    public EventActivityText(LanguageCulture languageCulture, EventActivity eventActivity, Organization organization, String eventActivityName, String eventActivityDetails, Date dateModified) {
        this.languageCulture = languageCulture;
        this.eventActivity = eventActivity;
        this.organization = organization;
        this.eventActivityName = eventActivityName;
        this.eventActivityDetails = eventActivityDetails;
        this.dateModified = dateModified;
    }

    @Column(name = "event_activity_text_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id

    public int getEventActivityTextId() {
        return this.eventActivityTextId;
    }

    public void setEventActivityTextId(int eventActivityTextId) {
        this.eventActivityTextId = eventActivityTextId;
    }

    @JoinColumn(name = "language_culture_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    @JoinColumn(name = "event_activity_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public EventActivity getEventActivity() {
        return this.eventActivity;
    }

    public void setEventActivity(EventActivity eventActivity) {
        this.eventActivity = eventActivity;
    }

    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    // Required, and declared at up to 100 characters. It is also part of the per-organization,
    // per-language uniqueness constraint.
    @Column(name = "event_activity_name", nullable = false, length = 100)

    public String getEventActivityName() {
        return this.eventActivityName;
    }

    public void setEventActivityName(String eventActivityName) {
        this.eventActivityName = eventActivityName;
    }

    // Optional, and declared at up to 4000 characters.
    @Column(name = "event_activity_details", length = 4000)

    public String getEventActivityDetails() {
        return this.eventActivityDetails;
    }

    public void setEventActivityDetails(String eventActivityDetails) {
        this.eventActivityDetails = eventActivityDetails;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Transient alias of the id field, so no second column is mapped.
    @Transient
    public int getId() {
        return eventActivityTextId;
    }

    @Transient
    public void setId(int id) {
        this.eventActivityTextId = id;
    }

    // The hash is the id itself, so all texts not yet inserted share hash 0.
    @Override
    public int hashCode() {
        return eventActivityTextId;
    }

    // Equal when the classes match exactly and the ids match, so two unsaved texts for different
    // languages are still equal.
    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (getClass() != obj.getClass()) {
            return false;
        } else {
            final EventActivityText other = (EventActivityText) obj;
            return (this.eventActivityTextId == other.eventActivityTextId);
        }
    }

}
