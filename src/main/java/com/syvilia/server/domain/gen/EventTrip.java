/*
 * A JPA entity for one row of public.event_trip, linking a user account, an organization and an
 * event, with timestamps and boolean flags for completion, cancellation by the driver and closure
 * by a manager or by the system, plus two ping intervals in seconds. Because @Id sits on a getter,
 * every mapping annotation is read from the getters and the provider loads and stores values
 * through the getter and setter pairs. The three many-to-one links and the status history set load
 * lazily. Equality and the hash code depend only on the generated id.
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

/**
 * The domain object to record a trip of a user account on an event, managed by an organization.
 */
@Entity
@Table (name = "event_trip", schema = "public")
public class EventTrip implements Serializable {
    // Stays 0 until an insert assigns a key through the IDENTITY column, so every trip that has
    // not been saved yet has the same id.
    private int                        eventTripId;
    // Begins as an empty set, so the no-arg and short constructors leave a usable collection; the
    // full constructor replaces it with whatever set is passed, null included.
    private Set<EventUserStatusHistory> eventUserStatusHistories = new HashSet<EventUserStatusHistory>(0);
    private UserAccount               userAccount;
    private Organization               organization;
    private Event                      event;
    private Date                       dateCreated;
    private Date                       dateModified;
    private Date                       dateComplete;
    private Date                       dateCancelledByDriver;
    private Date                       dateClosedByManager;
    private Date                       dateClosedBySystem;
    private boolean           isComplete;
    private boolean           isCancelledByDriver;
    private boolean           isClosedByManager;
    private boolean           isClosedBySystem;
    // Boxed Integer, unlike the boolean flags, so a null here maps to SQL NULL in its nullable
    // column.
    private Integer                    pingAutoUpdateSeconds;
    private Integer                    pingManualUpdateSeconds;
    private boolean isActive;
    
    // The provider needs a no-arg constructor to build instances when it loads rows.
    public EventTrip() {
    }
    
    // Sets every mapped value except the id, which the database assigns on insert; the history set
    // is stored as given, not copied.
    public EventTrip(UserAccount userAccount, Organization organization, Event event, Date dateCreated,
            Date dateModified, Date dateComplete, Date dateCancelledByDriver, Date dateClosedByManager,
            Date dateClosedBySystem, boolean isComplete, boolean isCancelledByDriver,
            boolean isClosedByManager, boolean isClosedBySystem, Integer pingAutoUpdateSeconds,
            Integer pingManualUpdateSeconds, boolean isActive, Set<EventUserStatusHistory> eventUserStatusHistories) {
        this.userAccount = userAccount;
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.dateComplete = dateComplete;
        this.dateCancelledByDriver = dateCancelledByDriver;
        this.dateClosedByManager = dateClosedByManager;
        this.dateClosedBySystem = dateClosedBySystem;
        this.isComplete = isComplete;
        this.isCancelledByDriver = isCancelledByDriver;
        this.isClosedByManager = isClosedByManager;
        this.isClosedBySystem = isClosedBySystem;
        this.pingAutoUpdateSeconds = pingAutoUpdateSeconds;
        this.pingManualUpdateSeconds = pingManualUpdateSeconds;
        this.isActive = isActive;
        this.eventUserStatusHistories = eventUserStatusHistories;
    }
    
    
    
    // Takes only the values whose columns are NOT NULL: account, organization, event, creation
    // date and the five flags. The optional dates and ping intervals stay null, and the history
    // set stays empty.
    public EventTrip(UserAccount userAccount, Organization organization, Event event, Date dateCreated, boolean isComplete,
            boolean isCancelledByDriver, boolean isClosedByManager, boolean isClosedBySystem, boolean isActive) {
        this.userAccount = userAccount;
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.isComplete = isComplete;
        this.isCancelledByDriver = isCancelledByDriver;
        this.isClosedByManager = isClosedByManager;
        this.isClosedBySystem = isClosedBySystem;
        this.isActive = isActive;
    }



    // With IDENTITY the database creates the key during the insert, and the provider then writes
    // it back through setEventTripId.
    @Id
    @GeneratedValue(strategy=GenerationType.IDENTITY)    
    @Column(name = "event_trip_id", unique = true, nullable = false)
    public int getEventTripId() {
        return this.eventTripId;
    }
    
    public void setEventTripId(int eventTripId) {
        this.eventTripId = eventTripId;
    }

    // Lazy fetch means the account may be loaded only when it is first accessed, and that access
    // needs an open persistence context; nullable=false requires it to be set before persisting.
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "user_account_id", nullable = false)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }
    
    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    // The join column is managed_by_organization_id, so this is the organization that manages the
    // trip; it is required at insert.
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    public Organization getOrganization() {
        return this.organization;
    }
    
    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "event_id", nullable = false)
    public Event getEvent() {
        return this.event;
    }
    
    public void setEvent(Event event) {
        this.event = event;
    }
    
    // TIMESTAMP keeps both date and time; this is the only date column that is NOT NULL, so it
    // must be set before the first persist.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_created", length = 29, nullable = false)
    public Date getDateCreated() {
        return this.dateCreated;
    }
    
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_complete", length = 29)
    public Date getDateComplete() {
        return this.dateComplete;
    }
    
    public void setDateComplete(Date dateComplete) {
        this.dateComplete = dateComplete;
    }
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_cancelled_by_driver", length = 29)
    public Date getDateCancelledByDriver() {
        return this.dateCancelledByDriver;
    }
    
    public void setDateCancelledByDriver(Date dateCancelledByDriver) {
        this.dateCancelledByDriver = dateCancelledByDriver;
    }
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_closed_by_manager", length = 29)
    public Date getDateClosedByManager() {
        return this.dateClosedByManager;
    }
    
    public void setDateClosedByManager(Date dateClosedByManager) {
        this.dateClosedByManager = dateClosedByManager;
    }
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_closed_by_system", length = 29)
    public Date getDateClosedBySystem() {
        return this.dateClosedBySystem;
    }
    
    public void setDateClosedBySystem(Date dateClosedBySystem) {
        this.dateClosedBySystem = dateClosedBySystem;
    }
    
    // The property is named isComplete, so the bean getter becomes isIsComplete; together with
    // setIsComplete this lets the provider find the is_complete column by property name.
    @Column(name = "is_complete", nullable = false)
    public boolean isIsComplete() {
        return this.isComplete;
    }
    
    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }
    
    @Column(name = "is_cancelled_by_driver", nullable = false)
    public boolean isIsCancelledByDriver() {
        return this.isCancelledByDriver;
    }
    
    public void setIsCancelledByDriver(boolean isCancelledByDriver) {
        this.isCancelledByDriver = isCancelledByDriver;
    }
    
    @Column(name = "is_closed_by_manager", nullable = false)
    public boolean isIsClosedByManager() {
        return this.isClosedByManager;
    }
    
    public void setIsClosedByManager(boolean isClosedByManager) {
        this.isClosedByManager = isClosedByManager;
    }
    
    @Column(name = "is_closed_by_system", nullable = false)
    public boolean isIsClosedBySystem() {
        return this.isClosedBySystem;
    }
    
    public void setIsClosedBySystem(boolean isClosedBySystem) {
        this.isClosedBySystem = isClosedBySystem;
    }
    
    // Null means no interval is stored for this trip.
    @Column(name = "ping_auto_update_seconds")
    public Integer getPingAutoUpdateSeconds() {
        return this.pingAutoUpdateSeconds;
    }
    
    public void setPingAutoUpdateSeconds(Integer pingAutoUpdateSeconds) {
        this.pingAutoUpdateSeconds = pingAutoUpdateSeconds;
    }
    
    @Column(name = "ping_manual_update_seconds")
    public Integer getPingManualUpdateSeconds() {
        return this.pingManualUpdateSeconds;
    }
    
    public void setPingManualUpdateSeconds(Integer pingManualUpdateSeconds) {
        this.pingManualUpdateSeconds = pingManualUpdateSeconds;
    }
    
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    // mappedBy makes the eventTrip property of EventUserStatusHistory the owning side, so adding a
    // history to this set alone writes no foreign key; the history's own eventTrip must be set.
    @OneToMany(fetch=FetchType.LAZY, mappedBy = "eventTrip")
    public Set<EventUserStatusHistory> getEventUserStatusHistories() {
        return this.eventUserStatusHistories;
    }
    
    public void setEventUserStatusHistories(Set<EventUserStatusHistory> eventUserStatusHistories) {
        this.eventUserStatusHistories = eventUserStatusHistories;
    }

    /**
     * Id.
     * 
     * @return the event trip id
     */
    @Transient
    public int getId() {
        // Gives the same value as getEventTripId; @Transient keeps the provider from mapping it as
        // a second id property.
        return eventTripId;
    }
    
    /**
     * Sets the event trip id.
     */
    @Transient
    public void setId (int id) {
        // Writes the same field as setEventTripId, so both setters change the identity that equals
        // and hashCode use.
        this.eventTripId = id; 
    }

    // Returns the id itself, which matches equals; if the id changes from 0 to its generated key
    // while the trip is inside a HashSet, the set will no longer find it.
    @Override
    public int hashCode() {
        return eventTripId;
    }
    
    /**
     * Equals.
     * 
     * @param obj
     *            the obj
     * @return true, if successful
     */
    @Override
    public boolean equals(final Object obj) {
        // Null is never equal, and this check also protects the getClass call below.
        if ( obj == null ) {
            return false;
        }
        if ( this == obj ) {
            return true;
        }
        // Uses an exact class match instead of instanceof, so an instance of any subclass never
        // equals an EventTrip.
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        
        // Compares the other object's id field directly; for example, two trips loaded with id 42
        // are equal even when their other columns differ.
        return (eventTripId == ((EventTrip) obj).eventTripId);
    }

}
