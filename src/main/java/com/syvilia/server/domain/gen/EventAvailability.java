/*
 * Maps one row of public.event_availability, which records a time span for an EventUserAccount
 * under a managing Organization. Each row also carries flags for whether the span is positive,
 * whether it is confirmed with a confirmation date, and whether it is account-synchronous.
 * Optional links to an event, day, venue, location or role may narrow what the span applies to.
 * JPA accesses state through the annotated getters, and the database assigns the id on insert;
 * equals and hashCode depend only on that id, which getId and setId alias.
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

/**
 * No unique constraint is declared in this mapping, so nothing here prevents several rows for the
 * same account and span.
 */
@Entity
@Table(name="event_availability"
    ,schema="public"
)
public class EventAvailability  implements Serializable {


     private int eventAvailabilityId;
     private EventUserAccount eventUserAccount;
     private Organization organization;
     private Date dateCreated;
     private Date dateStart;
     private Date dateEnd;
     private boolean isPositiveAvailability;
     private boolean isConfirmed;
     private Date dateConfirmed;
     private boolean isAccountSynchronous;
     private EventVenue eventVenue;
     private EventRole eventRole;
     private EventDay eventDay;
     private EventLocation eventLocation;
     private Event event;
     private Date dateModified;

    public EventAvailability() {
    }

	
    /**
     * Sets exactly the values whose columns are mapped nullable=false, including dateConfirmed. An
     * unconfirmed row must therefore still carry a confirmation date. The venue, role, day,
     * location and event links and dateModified stay null.
     */
    public EventAvailability(EventUserAccount eventUserAccount, Organization organization, Date dateCreated, Date dateStart, Date dateEnd, boolean isPositiveAvailability, boolean isConfirmed, Date dateConfirmed, boolean isAccountSynchronous) {
        this.eventUserAccount = eventUserAccount;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.isPositiveAvailability = isPositiveAvailability;
        this.isConfirmed = isConfirmed;
        this.dateConfirmed = dateConfirmed;
        this.isAccountSynchronous = isAccountSynchronous;
    }
    /**
     * The arguments run in a different order from the shorter constructor, starting with the
     * venue. Many of them share the Date or boolean type, so a misplaced argument still compiles
     * and sets the wrong field.
     */
    public EventAvailability(EventVenue eventVenue, EventUserAccount eventUserAccount, EventRole eventRole, EventDay eventDay, Organization organization, EventLocation eventLocation, Event event, Date dateCreated, Date dateModified, Date dateStart, Date dateEnd, boolean isPositiveAvailability, boolean isConfirmed, Date dateConfirmed, boolean isAccountSynchronous) {
       this.eventVenue = eventVenue;
       this.eventUserAccount = eventUserAccount;
       this.eventRole = eventRole;
       this.eventDay = eventDay;
       this.organization = organization;
       this.eventLocation = eventLocation;
       this.event = event;
       this.dateCreated = dateCreated;
       this.dateModified = dateModified;
       this.dateStart = dateStart;
       this.dateEnd = dateEnd;
       this.isPositiveAvailability = isPositiveAvailability;
       this.isConfirmed = isConfirmed;
       this.dateConfirmed = dateConfirmed;
       this.isAccountSynchronous = isAccountSynchronous;
    }
   
     /**
      * With IDENTITY the id comes from the database on insert, so a new instance holds 0 until it
      * is saved.
      */
     @Column(name="event_availability_id", unique=true, nullable=false)
     @GeneratedValue(strategy=GenerationType.IDENTITY)
     @Id 
    public int getEventAvailabilityId() {
        return this.eventAvailabilityId;
    }
    
    public void setEventAvailabilityId(int eventAvailabilityId) {
        this.eventAvailabilityId = eventAvailabilityId;
    }

/**
 * The venue, role, day, location and event join columns are nullable, so each of these links may
 * be absent; only the account and organization links are required.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="event_venue_id")
    public EventVenue getEventVenue() {
        return this.eventVenue;
    }
    
    public void setEventVenue(EventVenue eventVenue) {
        this.eventVenue = eventVenue;
    }

@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="event_user_account_id", nullable=false)
    public EventUserAccount getEventUserAccount() {
        return this.eventUserAccount;
    }
    
    public void setEventUserAccount(EventUserAccount eventUserAccount) {
        this.eventUserAccount = eventUserAccount;
    }

@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="event_role_id")
    public EventRole getEventRole() {
        return this.eventRole;
    }
    
    public void setEventRole(EventRole eventRole) {
        this.eventRole = eventRole;
    }

@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="event_day_id")
    public EventDay getEventDay() {
        return this.eventDay;
    }
    
    public void setEventDay(EventDay eventDay) {
        this.eventDay = eventDay;
    }

@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="managed_by_organization_id", nullable=false)
    public Organization getOrganization() {
        return this.organization;
    }
    
    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="event_location_id")
    public EventLocation getEventLocation() {
        return this.eventLocation;
    }
    
    public void setEventLocation(EventLocation eventLocation) {
        this.eventLocation = eventLocation;
    }

@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="event_id")
    public Event getEvent() {
        return this.event;
    }
    
    public void setEvent(Event event) {
        this.event = event;
    }

@Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_created", nullable=false, length=29)
    public Date getDateCreated() {
        return this.dateCreated;
    }
    
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

@Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_modified", length=29)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

/**
 * dateStart and dateEnd are both required columns. This class does not check that the start falls
 * before the end.
 */
@Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_start", nullable=false, length=29)
    public Date getDateStart() {
        return this.dateStart;
    }
    
    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

@Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_end", nullable=false, length=29)
    public Date getDateEnd() {
        return this.dateEnd;
    }
    
    public void setDateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    
    /**
     * Boolean getters named isIs... give bean properties such as isPositiveAvailability, which
     * match their setIs... setters.
     */
    @Column(name="is_positive_availability", nullable=false)
    public boolean isIsPositiveAvailability() {
        return this.isPositiveAvailability;
    }
    
    public void setIsPositiveAvailability(boolean isPositiveAvailability) {
        this.isPositiveAvailability = isPositiveAvailability;
    }

    
    /**
     * isConfirmed and dateConfirmed are set independently. The flag is not derived from the date,
     * and the required date column must be filled even when the flag is false.
     */
    @Column(name="is_confirmed", nullable=false)
    public boolean isIsConfirmed() {
        return this.isConfirmed;
    }
    
    public void setIsConfirmed(boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

@Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_confirmed", nullable=false, length=29)
    public Date getDateConfirmed() {
        return this.dateConfirmed;
    }
    
    public void setDateConfirmed(Date dateConfirmed) {
        this.dateConfirmed = dateConfirmed;
    }

    
    @Column(name="is_account_synchronous", nullable=false)
    public boolean isIsAccountSynchronous() {
        return this.isAccountSynchronous;
    }
    
    public void setIsAccountSynchronous(boolean isAccountSynchronous) {
        this.isAccountSynchronous = isAccountSynchronous;
    }
/**
 * Transient so that this alias is not mapped as its own column; it reads the generated id field.
 */
@Transient 
    public int getId() {
        return this.eventAvailabilityId;
    }

@Transient 
    public void setId(int id) {
        this.eventAvailabilityId = id;
    }
    /**
     * The hash is the id itself: 0 for a new instance, then the generated value after insert.
     */
    @Override
    public int hashCode() {
		return this.getId();
	}
	
    @Override
    public boolean equals(Object o) {
		if(o == null)
			return false;
		else if(this == o)
			return true;
		else if(this.getClass() != o.getClass() )
			return false;
		
		// Equality rests on ids alone, so two unsaved instances, both holding 0, are equal
		// regardless of their spans or links.
		EventAvailability c = (EventAvailability) o;
		return (this.getId() == c.getId());
    }
}
