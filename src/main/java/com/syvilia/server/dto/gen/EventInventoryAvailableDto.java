/*
 * Moves one event inventory availability record between JSON and the EventInventoryAvailable
 * entity. The record holds a store part, organization and event reference, a parts count, an
 * active flag and two dates. The entity constructor reduces each associated entity to its id.
 * asEventInventoryAvailable goes the other way and wraps each id in a new associated entity that
 * has only that id set. Both directions copy the same eight data fields, so a round trip from
 * entity to DTO and back keeps the ids, dates, count and flag but drops all other state of the
 * associated entities.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventInventoryAvailable;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson applies this root name only when the mapper has root wrapping enabled; the payload then
 * sits under an "EventInventoryAvailable" key.
 */
@JsonRootName(value = "EventInventoryAvailable")
public class EventInventoryAvailableDto extends InitLiveBaseDto {
    
    // Instance vars for reference objects
    @JsonProperty("eventDto")
    private EventDto eventDto;
    /**
     * These nested DTOs and eventDto above are filled only through their setters. The entity
     * constructor never sets them and asEventInventoryAvailable never reads them, so they are null
     * unless a caller sets them, and they have no link to the matching id fields.
     */
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;
    @JsonProperty("storePartDto")
    private StorePartDto storePartDto;
    
    // Data vars
    @JsonProperty("eventInventoryAvailableId")
    private Integer eventInventoryAvailableId;
    
    /**
     * Because this field and the other ids are primitive ints, they can never be null. If the JSON
     * omits a value, the field stays 0, and 0 is then passed on as the id.
     */
    @JsonProperty("storePartId")
    @NotNull(message = "storePartId: must be provided")
    private int storePartId;
    
    @JsonProperty("organizationId")
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;
    
    @JsonProperty("eventId")
    @NotNull(message = "eventId: must be provided")
    private int eventId;
    
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    
    /**
     * This is the only date without a constraint, so null is allowed and passes through both
     * conversions unchanged.
     */
    @JsonProperty("dateModified")
    private Date dateModified;
    
    @JsonProperty("totalPartsAvailable")
    @NotNull(message = "totalPartsAvailable: must be provided")
    private int totalPartsAvailable;
    
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;

    // Getters and setters
    
    public Integer getEventInventoryAvailableId() {
        return eventInventoryAvailableId;
    }
    public void setEventInventoryAvailableId (Integer eventInventoryAvailableId) {
        this.eventInventoryAvailableId = eventInventoryAvailableId;
    }
    
    public StorePartDto getStorePartDto () {
        return this.storePartDto;
    }
    public void setStorePartDto (StorePartDto storePartDto) {
        this.storePartDto = storePartDto;
    }
    public int getStorePartId() {
        return storePartId;
    }
    public void setStorePartId (int storePartId) {
        this.storePartId = storePartId;
    }
    
    public OrganizationDto getOrganizationDto () {
        return this.organizationDto;
    }
    public void setOrganizationDto (OrganizationDto organizationDto) {
        this.organizationDto = organizationDto;
    }
    public int getOrganizationId() {
        return organizationId;
    }
    public void setOrganizationId (int organizationId) {
        this.organizationId = organizationId;
    }
    
    public EventDto getEventDto () {
        return this.eventDto;
    }
    public void setEventDto (EventDto eventDto) {
        this.eventDto = eventDto;
    }
    public int getEventId() {
        return eventId;
    }
    public void setEventId (int eventId) {
        this.eventId = eventId;
    }
    
    public Date getDateCreated() {
        return dateCreated;
    }
    public void setDateCreated (Date dateCreated) {
        this.dateCreated = dateCreated;
    }
    public Date getDateModified() {
        return dateModified;
    }
    public void setDateModified (Date dateModified) {
        this.dateModified = dateModified;
    }
    public int getTotalPartsAvailable() {
        return totalPartsAvailable;
    }
    public void setTotalPartsAvailable (int totalPartsAvailable) {
        this.totalPartsAvailable = totalPartsAvailable;
    }
    public boolean getIsActive() {
        return isActive;
    }
    public void setIsActive (boolean isActive) {
        this.isActive = isActive;
    }

    // Constructor
    public EventInventoryAvailableDto(EventInventoryAvailable eventInventoryAvailable) {
        // The entity's store part, organization and event must all be non-null, because their ids
        // are read directly. If any of them is null, this throws a NullPointerException.
        this.eventInventoryAvailableId = eventInventoryAvailable.getEventInventoryAvailableId();
        this.storePartId = eventInventoryAvailable.getStorePart().getStorePartId();
        this.organizationId = eventInventoryAvailable.getOrganization().getOrganizationId();
        this.eventId = eventInventoryAvailable.getEvent().getEventId();
        this.dateCreated = eventInventoryAvailable.getDateCreated();
        this.dateModified = eventInventoryAvailable.getDateModified();
        this.totalPartsAvailable = eventInventoryAvailable.getTotalPartsAvailable();
        this.isActive = eventInventoryAvailable.isIsActive();
    }
    
    /**
     * Jackson uses this no-argument constructor to deserialize, because the only other constructor
     * needs an entity.
     */
    public EventInventoryAvailableDto() {
        // empty constructor
    }
    
    public EventInventoryAvailable asEventInventoryAvailable() {

        EventInventoryAvailable eventInventoryAvailable = new EventInventoryAvailable();
        
        // A null id is left unset on the new entity, so a DTO without an id yields an entity
        // without one. A non-null id, for example 12, is copied as is.
        if (null != this.eventInventoryAvailableId) {
            eventInventoryAvailable.setEventInventoryAvailableId(this.eventInventoryAvailableId);
        }

        // Only the id reaches the stub. For example, storePartId 7 yields a new StorePart whose id
        // is 7 and whose other fields are at their defaults.
        StorePart storePartInstance = new StorePart();
        storePartInstance.setStorePartId(this.storePartId);
        eventInventoryAvailable.setStorePart(storePartInstance);

        Organization organizationInstance = new Organization();
        organizationInstance.setOrganizationId(this.organizationId);
        eventInventoryAvailable.setOrganization(organizationInstance);

        Event eventInstance = new Event();
        eventInstance.setEventId(this.eventId);
        eventInventoryAvailable.setEvent(eventInstance);

        eventInventoryAvailable.setDateCreated(this.dateCreated);
        eventInventoryAvailable.setDateModified(this.dateModified);
        eventInventoryAvailable.setTotalPartsAvailable(this.totalPartsAvailable);
        eventInventoryAvailable.setIsActive(this.isActive);

        return eventInventoryAvailable;
    }
}
