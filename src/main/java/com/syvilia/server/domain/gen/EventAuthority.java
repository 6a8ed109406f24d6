/*
 * Maps public.event_authority, which attaches one UiAuthority to one Event under a managing
 * Organization, with creation and modification timestamps and an active flag. The unique
 * constraint on event_id and ui_authority_id allows each authority at most once per event. This
 * entity owns three lazy many-to-one links. Feature collections, role grants and localized texts
 * are inverse one-to-many sets owned by child entities through their eventAuthority property.
 * Equality and hashing use only the generated id.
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

@Entity
@Table(name = "event_authority", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {"event_id", "ui_authority_id"}))
public class EventAuthority implements Serializable {

    // 0 until the identity column assigns it at insert.
    private int eventAuthorityId;
    private UiAuthority uiAuthority;
    private Organization organization;
    private Event event;
    private Date dateCreated;
    private Date dateModified;
    // Primitive, so a new instance is false until set, and the not-null is_active column always
    // receives a value. It is exposed as isIsActive and setIsActive.
    private boolean isActive;
    // The three child sets begin empty so new instances can gather children before being
    // persisted. The full constructor replaces them with its arguments, null included.
    private Set<EventAuthorityFeatureCollection> eventAuthorityFeatureCollections = new HashSet<EventAuthorityFeatureCollection>(0);
    private Set<EventRoleAuthority> eventRoleAuthorities = new HashSet<EventRoleAuthority>(0);
    private Set<EventAuthorityText> eventAuthorityTexts = new HashSet<EventAuthorityText>(0);

    public EventAuthority() {
    }

    // Sets every not-null column and leaves dateModified null and the child sets empty.
    public EventAuthority(UiAuthority uiAuthority, Organization organization, Event event, Date dateCreated, boolean isActive) {
        this.uiAuthority = uiAuthority;
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.isActive = isActive;
    }

    public EventAuthority(UiAuthority uiAuthority, Organization organization, Event event, Date dateCreated, Date dateModified, boolean isActive, Set<EventAuthorityFeatureCollection> eventAuthorityFeatureCollections, Set<EventRoleAuthority> eventRoleAuthorities, Set<EventAuthorityText> eventAuthorityTexts) {
        this.uiAuthority = uiAuthority;
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isActive = isActive;
        this.eventAuthorityFeatureCollections = eventAuthorityFeatureCollections;
        this.eventRoleAuthorities = eventRoleAuthorities;
        this.eventAuthorityTexts = eventAuthorityTexts;
    }

    @Column(name = "event_authority_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id

    public int getEventAuthorityId() {
        return this.eventAuthorityId;
    }

    public void setEventAuthorityId(int eventAuthorityId) {
        this.eventAuthorityId = eventAuthorityId;
    }

    // Forms the unique pair with event_id. For example, event 3 may reference authority 8 once,
    // and a second row for event 3 and authority 8 fails at insert.
    @JoinColumn(name = "ui_authority_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public UiAuthority getUiAuthority() {
        return this.uiAuthority;
    }

    public void setUiAuthority(UiAuthority uiAuthority) {
        this.uiAuthority = uiAuthority;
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

    // Inverse side: membership is recorded by each EventAuthorityFeatureCollection's
    // eventAuthority property, not by changing this set.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventAuthority")

    public Set<EventAuthorityFeatureCollection> getEventAuthorityFeatureCollections() {
        return this.eventAuthorityFeatureCollections;
    }

    public void setEventAuthorityFeatureCollections(Set<EventAuthorityFeatureCollection> eventAuthorityFeatureCollections) {
        this.eventAuthorityFeatureCollections = eventAuthorityFeatureCollections;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventAuthority")

    public Set<EventRoleAuthority> getEventRoleAuthorities() {
        return this.eventRoleAuthorities;
    }

    public void setEventRoleAuthorities(Set<EventRoleAuthority> eventRoleAuthorities) {
        this.eventRoleAuthorities = eventRoleAuthorities;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventAuthority")

    public Set<EventAuthorityText> getEventAuthorityTexts() {
        return this.eventAuthorityTexts;
    }

    public void setEventAuthorityTexts(Set<EventAuthorityText> eventAuthorityTexts) {
        this.eventAuthorityTexts = eventAuthorityTexts;
    }

    // Transient alias of eventAuthorityId, excluded from the mapping.
    @Transient
    public int getId() {
        return eventAuthorityId;
    }

    @Transient
    public void setId(int id) {
        this.eventAuthorityId = id;
    }

    // Returns the id unchanged: 0 before insert and the generated value afterwards.
    @Override
    public int hashCode() {
        return eventAuthorityId;
    }

    // Matches only the exact runtime class and the same id. Other fields, such as event or
    // isActive, are ignored.
    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (getClass() != obj.getClass()) {
            return false;
        } else {
            final EventAuthority other = (EventAuthority) obj;
            return (this.eventAuthorityId == other.eventAuthorityId);
        }
    }

}
