/*
 * Maps one row of public.event_venue_shift, a link row that ties an event venue to an event shift
 * under a managing organization. The row has its own generated id and its creation and change
 * times. All three links are lazy and required, and the table allows each pairing of venue and
 * shift only once. Unlike EventVenue, the class carries no cache annotation. Equality follows the
 * same id-only rule but with a stricter class check.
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
@Table(name = "event_venue_shift", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"event_shift_id","event_venue_id"})
})
public class EventVenueShift  implements Serializable {


    // Zero until the insert assigns the identity value.
    private int eventVenueShiftId;
    // Owning side of EventVenue.eventVenueShifts: the event_venue_id written from here is what
    // links the two rows, whatever that set holds in memory.
    private EventVenue eventVenue;
    private EventShift eventShift;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;

    public EventVenueShift() {
    }

    // Covers every non-null column except the generated id; dateModified stays null until it is
    // set.
    public EventVenueShift(EventVenue eventVenue, EventShift eventShift, Organization organization, Date dateCreated) {
        this.eventVenue = eventVenue;
        this.eventShift = eventShift;
        this.organization = organization;
        this.dateCreated = dateCreated;
    }
    public EventVenueShift(EventVenue eventVenue, EventShift eventShift, Organization organization, Date dateCreated, Date dateModified) {
       this.eventVenue = eventVenue;
       this.eventShift = eventShift;
       this.organization = organization;
       this.dateCreated = dateCreated;
       this.dateModified = dateModified;
    }
   
     @Id @GeneratedValue(strategy=GenerationType.IDENTITY) 
    
    @Column(name="event_venue_shift_id", nullable=false, unique=true)
    public int getEventVenueShiftId() {
        return this.eventVenueShiftId;
    }
    
    public void setEventVenueShiftId(int eventVenueShiftId) {
        this.eventVenueShiftId = eventVenueShiftId;
    }

@ManyToOne(fetch=FetchType.LAZY )
    @JoinColumn(name="event_venue_id", nullable=false)
    public EventVenue getEventVenue() {
        return this.eventVenue;
    }
    
    public void setEventVenue(EventVenue eventVenue) {
        this.eventVenue = eventVenue;
    }

@ManyToOne(fetch=FetchType.LAZY )
    @JoinColumn(name="event_shift_id", nullable=false)
    public EventShift getEventShift() {
        return this.eventShift;
    }
    
    public void setEventShift(EventShift eventShift) {
        this.eventShift = eventShift;
    }

@ManyToOne(fetch=FetchType.LAZY )
     @JoinColumn(name="managed_by_organization_id", nullable=false)
    public Organization getOrganization() {
        return this.organization;
    }
    
    public void setOrganization(Organization organization) {
        this.organization = organization;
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


	@Transient
	public int getId() {
		return eventVenueShiftId;
	}

	@Transient
	public void setId(int id) {
		this.eventVenueShiftId = id;
	}
	
	// Same rule as EventVenue: one hash for every instance, so it does not change on insert, and
	// an unsaved instance is equal only to itself.
	@Override
	public int hashCode() {
		return EventVenueShift.class.hashCode();
	}

	@Override
	public boolean equals(Object object) {
		if(object==null)
			return false;
		if(this==object)
			return true;
		// Needs an exact runtime class match, unlike EventVenue's instanceof check; the ids are
		// then compared by field, not through the getter.
		if(getClass() != object.getClass())
			return false;

		EventVenueShift comapre = (EventVenueShift) object;

		// Example: ids 7 and 7 give true; 0 against 0 gives false, because an unsaved row has no
		// identity yet.
		return this.eventVenueShiftId != 0 && this.eventVenueShiftId == comapre.eventVenueShiftId;
	}
}
