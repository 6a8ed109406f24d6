/*
 * Maps public.event_activity rows: an activity held at an EventVenue and managed by an
 * Organization, with creation, modification, start and end timestamps and an active flag. The
 * annotations sit on the getters, which gives property access, so the persistence provider reads
 * and writes state through these accessors. Venue and organization are lazily loaded many-to-one
 * links. The localized texts and the shift links are inverse one-to-many sets owned by
 * EventActivityText and EventActivityShift. Equality and hashing use only the generated id.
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

@Entity
@Table(name = "event_activity", schema = "public")
public class EventActivity implements Serializable {

    /**
     * Zero until the identity column assigns a value at insert.
     */
    private int eventActivityId;
    private EventVenue eventVenue;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;
    private Date dateStart;
    private Date dateEnd;
    /**
     * Mapped through isIsActive, so the bean property name is isActive. Being primitive, it is
     * false until set.
     */
    private boolean isActive;
    /**
     * These sets start empty so code can add children before saving. The full constructor
     * overwrites them with its arguments as given.
     */
    private Set<EventActivityText> eventActivityTexts = new HashSet<EventActivityText>(0);
    private Set<EventActivityShift> eventActivityShifts = new HashSet<EventActivityShift>(0);

    public EventActivity() {
    }

    /**
     * Fills every column declared not-null and leaves dateModified null and both child sets empty,
     * so the result can be inserted once the id is generated.
     */
    public EventActivity(EventVenue eventVenue, Organization organization, Date dateCreated, Date dateStart, Date dateEnd, boolean isActive) {
        this.eventVenue = eventVenue;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.isActive = isActive;
    }

    /**
     * Takes every property except the id. Passing null for a set leaves that set null.
     */
    public EventActivity(EventVenue eventVenue, Organization organization, Date dateCreated, Date dateModified, Date dateStart, Date dateEnd, boolean isActive, Set<EventActivityText> eventActivityTexts, Set<EventActivityShift> eventActivityShifts) {
        this.eventVenue = eventVenue;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.isActive = isActive;
        this.eventActivityTexts = eventActivityTexts;
        this.eventActivityShifts = eventActivityShifts;
    }

    @Column(name = "event_activity_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id

    public int getEventActivityId() {
        return this.eventActivityId;
    }

    public void setEventActivityId(int eventActivityId) {
        this.eventActivityId = eventActivityId;
    }

    /**
     * Lazy many-to-one: the venue is fetched on first access rather than with the activity row.
     */
    @JoinColumn(name = "event_venue_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public EventVenue getEventVenue() {
        return this.eventVenue;
    }

    public void setEventVenue(EventVenue eventVenue) {
        this.eventVenue = eventVenue;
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

    /**
     * Start and end, like the creation time, are not-null columns. A null passed to a setter here
     * is only rejected when the row is flushed, not in the setter.
     */
    @Column(name = "date_start", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)

    public Date getDateStart() {
        return this.dateStart;
    }

    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    @Column(name = "date_end", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)

    public Date getDateEnd() {
        return this.dateEnd;
    }

    public void setDateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    @Column(name = "is_active", nullable = false)

    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventActivity")

    public Set<EventActivityText> getEventActivityTexts() {
        return this.eventActivityTexts;
    }

    public void setEventActivityTexts(Set<EventActivityText> eventActivityTexts) {
        this.eventActivityTexts = eventActivityTexts;
    }

    /**
     * Inverse side: the foreign key is written from EventActivityShift's eventActivity property,
     * not from this set.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventActivity")

    public Set<EventActivityShift> getEventActivityShifts() {
        return this.eventActivityShifts;
    }

    public void setEventActivityShifts(Set<EventActivityShift> eventActivityShifts) {
        this.eventActivityShifts = eventActivityShifts;
    }

    /**
     * Transient alias for the id, so callers get a common accessor without a second mapped column.
     */
    @Transient
    public int getId() {
        return eventActivityId;
    }

    @Transient
    public void setId(int id) {
        this.eventActivityId = id;
    }

    /**
     * The hash equals the id, and any unsaved instance has id 0, so all such instances share hash
     * 0.
     */
    @Override
    public int hashCode() {
        return eventActivityId;
    }

    /**
     * Equal only for the same runtime class and the same id. For example, two loaded objects with
     * id 5 are equal even if their other fields differ.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (getClass() != obj.getClass()) {
            return false;
        } else {
            final EventActivity other = (EventActivity) obj;
            return (this.eventActivityId == other.eventActivityId);
        }
    }

}
