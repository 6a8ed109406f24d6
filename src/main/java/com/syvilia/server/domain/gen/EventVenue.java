/*
 * Maps one row of public.event_venue as a JPA entity and gives Hibernate a cached, lazily linked
 * view of it. The mapping annotations sit on the getters, so the provider reads and writes state
 * through the accessor pairs rather than the fields. The venue points to its address, managing
 * organization, event and account venue. It also exposes eight inverse one-to-many sets whose rows
 * own the foreign key. Equality rests only on the generated id, and a fixed hash keeps instances
 * findable in sets across insert.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Rows go into the second-level cache with nonstrict read-write use, which updates the cache
 * without locking, so another session may briefly read a stale copy. The unique constraint lets an
 * account venue be tied to a given event only once.
 */
@Entity
@Table(name = "event_venue", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"account_venue_id","event_id"})
})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EventVenue  implements Serializable {


    // Zero until the database assigns an identity value on insert; equals reads zero as not yet
    // saved.
    private int eventVenueId;
    private Address address;
    private Organization organization;
    private Event event;
    private AccountVenue accountVenue;
    private Date dateCreated;
    private Date dateModified;
    private boolean isActive;
    private String eventVenueUrl;
    private String imageUrl;
    // Each set starts empty so a new venue can be filled without null checks; the full constructor
    // swaps in whatever sets it is given, null included.
    private Set<EventVenueText> eventVenueTexts = new HashSet<>(0);
    private Set<EventLocationText> eventLocationTexts = new HashSet<>(0);
    private Set<EventLocation> eventLocations = new HashSet<>(0);
    private Set<EventVenueShift> eventVenueShifts = new HashSet<>(0);
    private Set<EventAvailability> eventAvailabilities = new HashSet<>(0);
    private Set<EventActivity> eventActivities = new HashSet<>(0);
    private Set<EventDocument> eventDocuments = new HashSet<>(0);
    private Set<EventDayVenue> eventDayVenues = new HashSet<>(0);

    public EventVenue() {
    }

	
    // Sets the columns marked non-null, apart from the generated id, which is enough for an
    // insert; address, account venue, dateModified and both URLs stay null.
    public EventVenue(Organization organization, Event event, Date dateCreated, boolean isActive) {
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.isActive = isActive;
    }
    // Stores the passed sets by reference, so later changes to a passed set show up in this venue.
    public EventVenue(Address address, Organization organization, Event event, AccountVenue accountVenue, Date dateCreated, Date dateModified, boolean isActive, String eventVenueUrl, String imageUrl, Set<EventVenueText> eventVenueTexts, Set<EventLocationText> eventLocationTexts, Set<EventLocation> eventLocations, Set<EventVenueShift> eventVenueShifts, Set<EventAvailability> eventAvailabilities, Set<EventActivity> eventActivities, Set<EventDocument> eventDocuments, Set<EventDayVenue> eventDayVenues) {
       this.address = address;
       this.organization = organization;
       this.event = event;
       this.accountVenue = accountVenue;
       this.dateCreated = dateCreated;
       this.dateModified = dateModified;
       this.isActive = isActive;
       this.eventVenueUrl = eventVenueUrl;
       this.imageUrl = imageUrl;
       this.eventVenueTexts = eventVenueTexts;
       this.eventLocationTexts = eventLocationTexts;
       this.eventLocations = eventLocations;
       this.eventVenueShifts = eventVenueShifts;
       this.eventAvailabilities = eventAvailabilities;
       this.eventActivities = eventActivities;
       this.eventDocuments = eventDocuments;
       this.eventDayVenues = eventDayVenues;
    }
   
     // IDENTITY takes the key from the database column at insert time, so the id is only known
     // once the insert has run.
     @Id @GeneratedValue(strategy=GenerationType.IDENTITY) 
    
    @Column(name="event_venue_id", nullable=false, unique=true)
    public int getEventVenueId() {
        return this.eventVenueId;
    }
    
    public void setEventVenueId(int eventVenueId) {
        this.eventVenueId = eventVenueId;
    }

// Lazy: the getter may hand back an uninitialized proxy that loads on first use and needs an open
// session to do so. Address is optional, since its join column allows null.
@ManyToOne(fetch=FetchType.LAZY )
    @JoinColumn(name="address_id")
    public Address getAddress() {
        return this.address;
    }
    
    public void setAddress(Address address) {
        this.address = address;
    }

// Mandatory: the join column is non-null, so a venue without an organization is rejected on
// insert.
@ManyToOne(fetch=FetchType.LAZY )
     @JoinColumn(name="managed_by_organization_id", nullable=false)
    public Organization getOrganization() {
        return this.organization;
    }
    
    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

@ManyToOne(fetch=FetchType.LAZY )
    @JoinColumn(name="event_id", nullable=false)
    public Event getEvent() {
        return this.event;
    }
    
    public void setEvent(Event event) {
        this.event = event;
    }

// Optional, and paired with event_id in the table's unique constraint.
@ManyToOne(fetch=FetchType.LAZY )
    @JoinColumn(name="account_venue_id")
    public AccountVenue getAccountVenue() {
        return this.accountVenue;
    }
    
    public void setAccountVenue(AccountVenue accountVenue) {
        this.accountVenue = accountVenue;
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

    
    // The accessor pair isIsActive and setIsActive gives the bean property the name isActive.
    @Column(name="is_active", nullable=false)
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    
    @Column(name="event_venue_url")
    public String getEventVenueUrl() {
        return this.eventVenueUrl;
    }
    
    public void setEventVenueUrl(String eventVenueUrl) {
        this.eventVenueUrl = eventVenueUrl;
    }

    
    @Column(name="image_url")
    public String getImageUrl() {
        return this.imageUrl;
    }
    
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

// mappedBy makes this the inverse side: the foreign key is written from EventVenueText.eventVenue,
// so adding a text to this set alone stores no link; set the child's venue as well.
@OneToMany(fetch=FetchType.LAZY, mappedBy="eventVenue")
    public Set<EventVenueText> getEventVenueTexts() {
        return this.eventVenueTexts;
    }
    
    public void setEventVenueTexts(Set<EventVenueText> eventVenueTexts) {
        this.eventVenueTexts = eventVenueTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="eventVenue")
    public Set<EventLocationText> getEventLocationTexts() {
        return this.eventLocationTexts;
    }
    
    public void setEventLocationTexts(Set<EventLocationText> eventLocationTexts) {
        this.eventLocationTexts = eventLocationTexts;
    }

// Like every set in this class, lazy and inverse; each child type owns the link through its
// eventVenue property.
@OneToMany(fetch=FetchType.LAZY, mappedBy="eventVenue")
    public Set<EventLocation> getEventLocations() {
        return this.eventLocations;
    }
    
    public void setEventLocations(Set<EventLocation> eventLocations) {
        this.eventLocations = eventLocations;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="eventVenue")
    public Set<EventVenueShift> getEventVenueShifts() {
        return this.eventVenueShifts;
    }
    
    public void setEventVenueShifts(Set<EventVenueShift> eventVenueShifts) {
        this.eventVenueShifts = eventVenueShifts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="eventVenue")
    public Set<EventAvailability> getEventAvailabilities() {
        return this.eventAvailabilities;
    }
    
    public void setEventAvailabilities(Set<EventAvailability> eventAvailabilities) {
        this.eventAvailabilities = eventAvailabilities;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="eventVenue")
    public Set<EventActivity> getEventActivities() {
        return this.eventActivities;
    }
    
    public void setEventActivities(Set<EventActivity> eventActivities) {
        this.eventActivities = eventActivities;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="eventVenue")
    public Set<EventDocument> getEventDocuments() {
        return this.eventDocuments;
    }
    
    public void setEventDocuments(Set<EventDocument> eventDocuments) {
        this.eventDocuments = eventDocuments;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="eventVenue")
    public Set<EventDayVenue> getEventDayVenues() {
        return this.eventDayVenues;
    }
    
    public void setEventDayVenues(Set<EventDayVenue> eventDayVenues) {
        this.eventDayVenues = eventDayVenues;
    }


	// Mirrors eventVenueId under a generic name; @Transient keeps the mapping from treating it as
	// a second column.
	@Transient
	public int getId() {
		return eventVenueId;
	}

	@Transient
	public void setId(int id) {
		this.eventVenueId = id;
	}
	
	// The hash is the same for every instance, so it does not change when the id is assigned on
	// insert. Equality uses only the generated id; an instance not yet inserted equals only itself.
	@Override
	public int hashCode() {
		return EventVenue.class.hashCode();
	}

	@Override
	public boolean equals(Object object) {
		if(object==null)
			return false;
		if(this==object)
			return true;
		// instanceof also admits a lazy proxy of the same row, which is a subclass; its id is read
		// through the getter, which answers without loading it.
		if(!(object instanceof EventVenue))
			return false;

		EventVenue comapre = (EventVenue) object;

		int id = getEventVenueId();
		// Example: two objects that both hold id 42 are equal. Two unsaved ones both hold 0 and
		// fail here, having already missed the same-reference check above.
		return id != 0 && id == comapre.getEventVenueId();
	}
}
