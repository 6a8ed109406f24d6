/*
 * Moves one event inventory requirement between JSON and the EventInventoryRequired entity. The
 * requirement holds a store part type, organization and event reference, a required parts count,
 * an active flag and two dates. The entity constructor reduces each associated entity to its id.
 * asEventInventoryRequired wraps each id in a new associated entity that has only that id set.
 * Both directions copy the same eight data fields, so a round trip from entity to DTO and back
 * keeps ids, dates, count and flag but drops all other state of the associated entities.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventInventoryRequired;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.StorePartType;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The mapper uses this wrapper key only when root wrapping is enabled.
 */
@JsonRootName(value = "EventInventoryRequired")
public class EventInventoryRequiredDto extends InitLiveBaseDto {
    
    // Instance vars for reference objects
    @JsonProperty("eventDto")
    private EventDto eventDto;
    /**
     * This field, the nested eventDto above and storePartTypeDto below are filled only through
     * their setters. Neither conversion reads or writes them, so they can disagree with the id
     * fields.
     */
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;
    @JsonProperty("storePartTypeDto")
    private StorePartTypeDto storePartTypeDto;
    
    // Data vars
    @JsonProperty("eventInventoryRequiredId")
    private Integer eventInventoryRequiredId;
    
    /**
     * Being a primitive int, this id is never null. A value absent from the JSON leaves it at 0,
     * and 0 is then used as the store part type id.
     */
    @JsonProperty("storePartTypeId")
    @NotNull(message = "storePartTypeId: must be provided")
    private int storePartTypeId;
    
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
     * No constraint applies here, so null is allowed and carried through both conversions.
     */
    @JsonProperty("dateModified")
    private Date dateModified;
    
    /**
     * This count is a primitive, so it defaults to 0 when omitted, and no range check limits it
     * here. It is copied unchanged in both directions.
     */
    @JsonProperty("totalPartsRequired")
    @NotNull(message = "totalPartsRequired: must be provided")
    private int totalPartsRequired;
    
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;

    // Getters and setters
    
    public Integer getEventInventoryRequiredId() {
        return eventInventoryRequiredId;
    }
    public void setEventInventoryRequiredId (Integer eventInventoryRequiredId) {
        this.eventInventoryRequiredId = eventInventoryRequiredId;
    }
    
    public StorePartTypeDto getStorePartTypeDto () {
        return this.storePartTypeDto;
    }
    public void setStorePartTypeDto (StorePartTypeDto storePartTypeDto) {
        this.storePartTypeDto = storePartTypeDto;
    }
    public int getStorePartTypeId() {
        return storePartTypeId;
    }
    public void setStorePartTypeId (int storePartTypeId) {
        this.storePartTypeId = storePartTypeId;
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
    public int getTotalPartsRequired() {
        return totalPartsRequired;
    }
    public void setTotalPartsRequired (int totalPartsRequired) {
        this.totalPartsRequired = totalPartsRequired;
    }
    public boolean getIsActive() {
        return isActive;
    }
    public void setIsActive (boolean isActive) {
        this.isActive = isActive;
    }

    // Constructor
    public EventInventoryRequiredDto(EventInventoryRequired eventInventoryRequired) {
        // The entity must have a non-null store part type, organization and event, because each id
        // is read straight from them. A null association throws a NullPointerException.
        this.eventInventoryRequiredId = eventInventoryRequired.getEventInventoryRequiredId();
        this.storePartTypeId = eventInventoryRequired.getStorePartType().getStorePartTypeId();
        this.organizationId = eventInventoryRequired.getOrganization().getOrganizationId();
        this.eventId = eventInventoryRequired.getEvent().getEventId();
        this.dateCreated = eventInventoryRequired.getDateCreated();
        this.dateModified = eventInventoryRequired.getDateModified();
        this.totalPartsRequired = eventInventoryRequired.getTotalPartsRequired();
        this.isActive = eventInventoryRequired.isIsActive();
    }
    
    /**
     * Jackson calls this no-argument constructor when deserializing.
     */
    public EventInventoryRequiredDto() {
        // empty constructor
    }
    
    public EventInventoryRequired asEventInventoryRequired() {

        EventInventoryRequired eventInventoryRequired = new EventInventoryRequired();
        
        // The id is copied only when set, so a DTO without an id produces an entity without an id.
        if (null != this.eventInventoryRequiredId) {
            eventInventoryRequired.setEventInventoryRequiredId(this.eventInventoryRequiredId);
        }

        // Only the id is carried over. For example, storePartTypeId 3 becomes a new StorePartType
        // with id 3, and none of its other fields are filled.
        StorePartType storePartTypeInstance = new StorePartType();
        storePartTypeInstance.setStorePartTypeId(this.storePartTypeId);
        eventInventoryRequired.setStorePartType(storePartTypeInstance);

        Organization organizationInstance = new Organization();
        organizationInstance.setOrganizationId(this.organizationId);
        eventInventoryRequired.setOrganization(organizationInstance);

        Event eventInstance = new Event();
        eventInstance.setEventId(this.eventId);
        eventInventoryRequired.setEvent(eventInstance);

        eventInventoryRequired.setDateCreated(this.dateCreated);
        eventInventoryRequired.setDateModified(this.dateModified);
        eventInventoryRequired.setTotalPartsRequired(this.totalPartsRequired);
        eventInventoryRequired.setIsActive(this.isActive);

        return eventInventoryRequired;
    }
}
