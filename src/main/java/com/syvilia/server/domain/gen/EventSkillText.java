/*
 * Maps one row of event_skill_text, holding one event skill's name and optional details in a
 * single language culture. Besides the skill, each row references the event and the managing
 * organization directly. The direct event reference lets the table enforce name uniqueness across
 * all skills of an event. Mappings sit on the getters, the id is generated by the database on
 * insert, and equality and hashing use only that id.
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
 * The constraints allow one text per skill per language and stop two texts with the same name and
 * language in one event. The cache strategy takes no locks, so concurrent readers may briefly see
 * an outdated name after an update.
 */
@Entity
@Table(name="event_skill_text"
    ,schema="public"
    , uniqueConstraints = {@UniqueConstraint(columnNames={"event_id", "language_culture_id", "event_skill_name" }), @UniqueConstraint(columnNames={"event_skill_id", "language_culture_id" })}
)

@Cache(usage=CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EventSkillText implements Serializable {

     private int eventSkillTextId;
     private LanguageCulture languageCulture;
     private EventSkill eventSkill;
     private Organization organization;
     // Held on the text row itself because the name constraint needs event_id in this table, not
     // just through eventSkill.
     private Event event;
     private String eventSkillName;
     private String eventSkillDetails;
     private Date dateModified;

    public EventSkillText() {
    }

	
    // Sets every NOT NULL column; details and dateModified stay null.
    public EventSkillText(LanguageCulture languageCulture, EventSkill eventSkill, Organization organization, Event event, String eventSkillName) {
        this.languageCulture = languageCulture;
        this.eventSkill = eventSkill;
        this.organization = organization;
        this.event = event;
        this.eventSkillName = eventSkillName;
    }
    public EventSkillText(LanguageCulture languageCulture, EventSkill eventSkill, Organization organization, Event event, String eventSkillName, String eventSkillDetails, Date dateModified) {
       this.languageCulture = languageCulture;
       this.eventSkill = eventSkill;
       this.organization = organization;
       this.event = event;
       this.eventSkillName = eventSkillName;
       this.eventSkillDetails = eventSkillDetails;
       this.dateModified = dateModified;
    }
   
     @Column(name="event_skill_text_id", nullable=false, unique=true)
@Id 
@GeneratedValue(strategy=GenerationType.IDENTITY)
    public int getEventSkillTextId() {
        return this.eventSkillTextId;
    }
    
    public void setEventSkillTextId(int eventSkillTextId) {
        this.eventSkillTextId = eventSkillTextId;
    }
@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="language_culture_id", nullable=false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }
    
    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }
@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="event_skill_id", nullable=false)
    public EventSkill getEventSkill() {
        return this.eventSkill;
    }
    
    public void setEventSkill(EventSkill eventSkill) {
        this.eventSkill = eventSkill;
    }
@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="managed_by_organization_id", nullable=false)
    public Organization getOrganization() {
        return this.organization;
    }
    
    public void setOrganization(Organization organization) {
        this.organization = organization;
    }
@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="event_id", nullable=false)
    public Event getEvent() {
        return this.event;
    }
    
    public void setEvent(Event event) {
        this.event = event;
    }
     // The column is declared NOT NULL with length 200, while details below may be null with
     // length 4000.
     @Column(name="event_skill_name", nullable=false, length=200)
    public String getEventSkillName() {
        return this.eventSkillName;
    }
    
    public void setEventSkillName(String eventSkillName) {
        this.eventSkillName = eventSkillName;
    }
    @Column(name="event_skill_details", length=4000)
    public String getEventSkillDetails() {
        return this.eventSkillDetails;
    }
    
    public void setEventSkillDetails(String eventSkillDetails) {
        this.eventSkillDetails = eventSkillDetails;
    }
@Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_modified", length=29)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }
// Alias for the generated id, marked transient so it maps no extra column.
@Transient 
	public int getId(){
		return eventSkillTextId;
	}

	@Transient
	public void setId(int eventSkillTextId){
		this.eventSkillTextId = eventSkillTextId;
	}

// The id is the hash, so it is 0 for every unsaved text and changes once the row is inserted.
@Override
    public int hashCode(){
        return this.eventSkillTextId;
    }

    @Override
    public boolean equals(Object other){
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        // The exact class test means a lazy-loading proxy subclass is never equal to a plain
        // instance.
        if (this.getClass() != other.getClass()) {
            return false;
        }
        final EventSkillText o = (EventSkillText)other;
        // Only ids are compared, so two unsaved texts are equal even in different languages.
        boolean eq = this.eventSkillTextId == o.eventSkillTextId;
        return eq;
    }

}
