/*
 * Maps one row of public.event_venue_text, which holds the name, nickname and details of an event
 * venue in one language culture. Each row links lazily to its language culture, venue, managing
 * organization and event. Through event_venue_id it is the owning side of
 * EventVenue.eventVenueTexts. Three unique constraints allow one text per venue and language, and
 * keep names and nicknames distinct within an event and language. Rows share the venue's nonstrict
 * read-write cache setting and its id-only equality.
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
 * The name and nickname constraints use this row's own event_id, not the venue's. For example, two
 * venues in one event cannot both be named Main Hall in the same language culture, but the same
 * name in another language culture or event is allowed.
 */
@Entity
@Table(name = "event_venue_text", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"language_culture_id","event_id","event_venue_name"})
	, @UniqueConstraint(columnNames = {"language_culture_id","event_id","event_venue_nickname"})
	, @UniqueConstraint(columnNames = {"language_culture_id","event_venue_id"}) 
})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EventVenueText  implements Serializable {


    // Zero until insert; equals treats zero as unsaved.
    private int eventVenueTextId;
    private LanguageCulture languageCulture;
    private EventVenue eventVenue;
    private Organization organization;
    private Event event;
    private String eventVenueName;
    private String eventVenueDetails;
    private String eventVenueNickname;
    private Date dateModified;

    public EventVenueText() {
    }

    // Fills every non-null column except the generated id; details, nickname and dateModified stay
    // null.
    public EventVenueText(LanguageCulture languageCulture, EventVenue eventVenue, Organization organization, Event event, String eventVenueName) {
        this.languageCulture = languageCulture;
        this.eventVenue = eventVenue;
        this.organization = organization;
        this.event = event;
        this.eventVenueName = eventVenueName;
    }
    public EventVenueText(LanguageCulture languageCulture, EventVenue eventVenue, Organization organization, Event event, String eventVenueName, String eventVenueDetails, String eventVenueNickname, Date dateModified) {
       this.languageCulture = languageCulture;
       this.eventVenue = eventVenue;
       this.organization = organization;
       this.event = event;
       this.eventVenueName = eventVenueName;
       this.eventVenueDetails = eventVenueDetails;
       this.eventVenueNickname = eventVenueNickname;
       this.dateModified = dateModified;
    }
   
     @Id @GeneratedValue(strategy=GenerationType.IDENTITY) 
    
    @Column(name="event_venue_text_id", nullable=false, unique=true)
    public int getEventVenueTextId() {
        return this.eventVenueTextId;
    }
    
    public void setEventVenueTextId(int eventVenueTextId) {
        this.eventVenueTextId = eventVenueTextId;
    }

@ManyToOne(fetch=FetchType.LAZY )
    @JoinColumn(name="language_culture_id", nullable=false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }
    
    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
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
     @JoinColumn(name="managed_by_organization_id", nullable=false)
    public Organization getOrganization() {
        return this.organization;
    }
    
    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

// Nothing in this class ties this to the venue's own event; the caller sets both, and the
// per-event name constraints check this value.
@ManyToOne(fetch=FetchType.LAZY )
    @JoinColumn(name="event_id", nullable=false)
    public Event getEvent() {
        return this.event;
    }
    
    public void setEvent(Event event) {
        this.event = event;
    }

    
    // Required, up to 200 characters, and unique per language culture and event.
    @Column(name="event_venue_name", nullable=false, length=200)
    public String getEventVenueName() {
        return this.eventVenueName;
    }
    
    public void setEventVenueName(String eventVenueName) {
        this.eventVenueName = eventVenueName;
    }

    
    @Column(name="event_venue_details", length=4000)
    public String getEventVenueDetails() {
        return this.eventVenueDetails;
    }
    
    public void setEventVenueDetails(String eventVenueDetails) {
        this.eventVenueDetails = eventVenueDetails;
    }

    
    // Optional and up to 20 characters long.
    @Column(name="event_venue_nickname", length=20)
    public String getEventVenueNickname() {
        return this.eventVenueNickname;
    }
    
    public void setEventVenueNickname(String eventVenueNickname) {
        this.eventVenueNickname = eventVenueNickname;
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
		return eventVenueTextId;
	}

	@Transient
	public void setId(int id) {
		this.eventVenueTextId = id;
	}
	
	// Same hash as EventVenue, one for every row, so it does not change on insert; an unsaved row equals only itself.
	@Override
	public int hashCode() {
		return EventVenueText.class.hashCode();
	}

	@Override
	public boolean equals(Object object) {
		if(object==null)
			return false;
		if(this==object)
			return true;
		// Needs the exact runtime class and compares ids by field, as EventVenueShift does.
		if(getClass() != object.getClass())
			return false;

		EventVenueText comapre = (EventVenueText) object;

		// Example: text rows with ids 3 and 3 are equal; 3 against an unsaved 0 is not.
		return this.eventVenueTextId != 0 && this.eventVenueTextId == comapre.eventVenueTextId;
	}
}
