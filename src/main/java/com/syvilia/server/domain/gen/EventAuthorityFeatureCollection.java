/*
 * Maps one row of public.event_authority_feature_collection, which links an EventAuthority to a
 * UiFeatureCollection with an active flag, an optional managing Organization and created and
 * modified timestamps. JPA reads and writes state through the annotated getters, so mapping
 * annotations belong on getters rather than fields. The database assigns the id on insert. getId
 * and setId alias that id without mapping a second column, and equals and hashCode both rest on
 * the id alone.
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
 * The unique constraint allows at most one row per pair of event authority and feature collection,
 * so a second link for the same pair is rejected by the database when it is written, not by this
 * class.
 */
@Entity
@Table(name="event_authority_feature_collection"
    ,schema="public"
    ,uniqueConstraints = @UniqueConstraint(columnNames={"event_authority_id", "ui_feature_collection_id"})
)
public class EventAuthorityFeatureCollection  implements Serializable {


     private int eventAuthorityFeatureCollectionId;
     private EventAuthority eventAuthority;
     private UiFeatureCollection uiFeatureCollection;
     private Organization organization;
     private Date dateCreated;
     private Date dateModified;
     private boolean isActive;

    public EventAuthorityFeatureCollection() {
    }

	
    // Sets exactly the values whose columns are mapped nullable=false; organization and
    // dateModified stay null, which their mappings allow.
    public EventAuthorityFeatureCollection(EventAuthority eventAuthority, UiFeatureCollection uiFeatureCollection, Date dateCreated, boolean isActive) {
        this.eventAuthority = eventAuthority;
        this.uiFeatureCollection = uiFeatureCollection;
        this.dateCreated = dateCreated;
        this.isActive = isActive;
    }
    public EventAuthorityFeatureCollection(EventAuthority eventAuthority, UiFeatureCollection uiFeatureCollection, Organization organization, Date dateCreated, Date dateModified, boolean isActive) {
       this.eventAuthority = eventAuthority;
       this.uiFeatureCollection = uiFeatureCollection;
       this.organization = organization;
       this.dateCreated = dateCreated;
       this.dateModified = dateModified;
       this.isActive = isActive;
    }
   
     // With IDENTITY the database supplies the id on insert, so a new instance holds the int
     // default 0 until it is saved.
     @Column(name="event_authority_feature_collection_id", unique=true, nullable=false)
     @GeneratedValue(strategy=GenerationType.IDENTITY)
     @Id 
    public int getEventAuthorityFeatureCollectionId() {
        return this.eventAuthorityFeatureCollectionId;
    }
    
    public void setEventAuthorityFeatureCollectionId(int eventAuthorityFeatureCollectionId) {
        this.eventAuthorityFeatureCollectionId = eventAuthorityFeatureCollectionId;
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
    @JoinColumn(name="ui_feature_collection_id", nullable=false)
    public UiFeatureCollection getUiFeatureCollection() {
        return this.uiFeatureCollection;
    }
    
    public void setUiFeatureCollection(UiFeatureCollection uiFeatureCollection) {
        this.uiFeatureCollection = uiFeatureCollection;
    }

// Unlike the other two relations, this join column has no nullable=false, so a row can be stored
// without a managing organization.
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="managed_by_organization_id")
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

    
    // Because the getter is named isIsActive, the bean property is isActive, which pairs it with
    // setIsActive.
    @Column(name="is_active", nullable=false)
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
// Transient so that this alias is not mapped as a column of its own; it reads the same field as
// the generated id.
@Transient 
    public int getId() {
        return this.eventAuthorityFeatureCollectionId;
    }

@Transient 
    public void setId(int id) {
        this.eventAuthorityFeatureCollectionId = id;
    }
    // Returns the id itself, so a new instance hashes to 0 and its hash changes once the database
    // assigns the id.
    @Override
    public int hashCode() {
		return this.getId();
	}
	
    @Override
    public boolean equals(Object o) {
		// Requires the exact same runtime class, so an instance of a subclass never equals an
		// instance of this class, even with the same id.
		if(o == null)
			return false;
		else if(this == o)
			return true;
		else if(this.getClass() != o.getClass() )
			return false;
		
		// Equality is by id only: two instances that are not yet saved both hold 0 and compare
		// equal, whatever their other values.
		EventAuthorityFeatureCollection c = (EventAuthorityFeatureCollection) o;
		return (this.getId() == c.getId());
    }
}
