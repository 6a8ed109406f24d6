/*
 * Maps one row of public.event_authority_text, which holds a name and detail texts for an
 * EventAuthority in one LanguageCulture and is also tied to an Event and a managing Organization.
 * As in the other entities here, JPA works through the annotated getters, and the database
 * generates the id on insert. getId and setId alias that id, and equals and hashCode compare only
 * the id. Of the two constructors, the shorter one fills every required column and the longer one
 * also sets the optional details and modification date.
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
 * The first constraint keeps a name unique within one event and language, so two authorities of
 * the same event cannot share a name in that language. The second allows at most one text row per
 * authority per language.
 */
@Entity
@Table(name="event_authority_text"
    ,schema="public"
    ,uniqueConstraints = { @UniqueConstraint(columnNames={"event_id", "language_culture_id", "event_authority_name"}), @UniqueConstraint(columnNames={"event_authority_id", "language_culture_id"}) }
)
public class EventAuthorityText  implements Serializable {


     private int eventAuthorityTextId;
     private EventAuthority eventAuthority;
     private LanguageCulture languageCulture;
     private Organization organization;
     private Event event;
     private String eventAuthorityName;
     private String eventAuthorityAdditionalDetails;
     private String eventAuthorityDetails;
     private Date dateModified;

    public EventAuthorityText() {
    }

	
    // Sets exactly the values whose columns are mapped nullable=false; eventAuthorityDetails and
    // dateModified stay null.
    public EventAuthorityText(EventAuthority eventAuthority, LanguageCulture languageCulture, Organization organization, Event event, String eventAuthorityName, String eventAuthorityAdditionalDetails) {
        this.eventAuthority = eventAuthority;
        this.languageCulture = languageCulture;
        this.organization = organization;
        this.event = event;
        this.eventAuthorityName = eventAuthorityName;
        this.eventAuthorityAdditionalDetails = eventAuthorityAdditionalDetails;
    }
    // Takes eventAuthorityDetails before eventAuthorityAdditionalDetails, while the shorter
    // constructor has additional details in that position. Both are Strings, so swapped arguments
    // still compile and land in the wrong column.
    public EventAuthorityText(EventAuthority eventAuthority, LanguageCulture languageCulture, Organization organization, Event event, String eventAuthorityName, String eventAuthorityDetails, String eventAuthorityAdditionalDetails, Date dateModified) {
       this.eventAuthority = eventAuthority;
       this.languageCulture = languageCulture;
       this.organization = organization;
       this.event = event;
       this.eventAuthorityName = eventAuthorityName;
       this.eventAuthorityDetails = eventAuthorityDetails;
       this.eventAuthorityAdditionalDetails = eventAuthorityAdditionalDetails;
       this.dateModified = dateModified;
    }
   
     // With IDENTITY the database supplies the id on insert, so a new instance holds 0 until it is
     // saved.
     @Column(name="event_authority_text_id", unique=true, nullable=false)
     @GeneratedValue(strategy=GenerationType.IDENTITY)
     @Id 
    public int getEventAuthorityTextId() {
        return this.eventAuthorityTextId;
    }
    
    public void setEventAuthorityTextId(int eventAuthorityTextId) {
        this.eventAuthorityTextId = eventAuthorityTextId;
    }

@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="event_authority_id", nullable=false)
    public EventAuthority getEventAuthority() {
        return this.eventAuthority;
    }
    
    public void setEventAuthority(EventAuthority eventAuthority) {
        this.eventAuthority = eventAuthority;
    }

@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="language_culture_id", nullable=false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }
    
    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="managed_by_organization_id", nullable=false)
    public Organization getOrganization() {
        return this.organization;
    }
    
    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

// The event is held on this row as its own join column, and the name constraint on event_id,
// language_culture_id and event_authority_name depends on that column.
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="event_id", nullable=false)
    public Event getEvent() {
        return this.event;
    }
    
    public void setEvent(Event event) {
        this.event = event;
    }

    
    // The declared column length is 50 characters. Nothing in this class checks length, so a
    // longer name is only rejected when the database writes it.
    @Column(name="event_authority_name", nullable=false, length=50)
    public String getEventAuthorityName() {
        return this.eventAuthorityName;
    }
    
    public void setEventAuthorityName(String eventAuthorityName) {
        this.eventAuthorityName = eventAuthorityName;
    }

    
    // Details are optional while additional details are required, both up to 4000 characters, so a
    // row can exist with only the additional text filled.
    @Column(name="event_authority_details", length=4000)
    public String getEventAuthorityDetails() {
        return this.eventAuthorityDetails;
    }
    
    public void setEventAuthorityDetails(String eventAuthorityDetails) {
        this.eventAuthorityDetails = eventAuthorityDetails;
    }

    
    @Column(name="event_authority_additional_details", nullable=false, length=4000)
    public String getEventAuthorityAdditionalDetails() {
        return this.eventAuthorityAdditionalDetails;
    }
    
    public void setEventAuthorityAdditionalDetails(String eventAuthorityAdditionalDetails) {
        this.eventAuthorityAdditionalDetails = eventAuthorityAdditionalDetails;
    }

@Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_modified", length=29)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }
// Transient so that this alias is not mapped as a second column; it shares the field of the
// generated id.
@Transient 
    public int getId() {
        return this.eventAuthorityTextId;
    }

@Transient 
    public void setId(int id) {
        this.eventAuthorityTextId = id;
    }
    // Returns the id directly, so the hash is 0 before insert and changes to the generated value
    // afterward.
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
		
		// Only ids are compared, so all unsaved instances, each holding 0, equal one another.
		EventAuthorityText c = (EventAuthorityText) o;
		return (this.getId() == c.getId());
    }
}
