/*
 * Moves one event inventory item between JSON and the EventInventoryItem entity. The item refers
 * to four other records: an organization inventory item, an event inventory availability record, a
 * store part and an organization. It also carries creation and modification dates and four status
 * flags. The entity constructor reduces each of the four associated entities to its id.
 * asEventInventoryItem rebuilds them as new entities that carry only that id. Both directions copy
 * the same eleven data fields, so a round trip from entity to DTO and back keeps ids, dates and
 * flags but loses all other state of the associated entities.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventInventoryAvailable;
import com.syvilia.server.domain.gen.EventInventoryItem;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInventoryItem;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Used as the wrapper key only when the Jackson mapper has root wrapping enabled.
 */
@JsonRootName(value = "EventInventoryItem")
public class EventInventoryItemDto extends InitLiveBaseDto {
    
    // Instance vars for reference objects
    @JsonProperty("eventInventoryAvailableDto")
    private EventInventoryAvailableDto eventInventoryAvailableDto;
    /**
     * This field, eventInventoryAvailableDto above and the two nested DTOs below are set only
     * through their setters. The entity constructor does not fill them and asEventInventoryItem
     * ignores them. Changing a nested DTO therefore does not change the id fields that the
     * conversion actually uses.
     */
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;
    @JsonProperty("organizationInventoryItemDto")
    private OrganizationInventoryItemDto organizationInventoryItemDto;
    @JsonProperty("storePartDto")
    private StorePartDto storePartDto;
    
    // Data vars
    @JsonProperty("eventInventoryItemId")
    private Integer eventInventoryItemId;
    
    /**
     * As a primitive int this id cannot be null, so the constraint never rejects it. If the JSON
     * leaves the value out, the field keeps 0.
     */
    @JsonProperty("organizationInventoryItemId")
    @NotNull(message = "organizationInventoryItemId: must be provided")
    private int organizationInventoryItemId;
    
    /**
     * Only this id reaches the entity. asEventInventoryItem builds a new EventInventoryAvailable
     * around it and does not use the nested eventInventoryAvailableDto at all.
     */
    @JsonProperty("eventInventoryAvailableId")
    @NotNull(message = "eventInventoryAvailableId: must be provided")
    private int eventInventoryAvailableId;
    
    @JsonProperty("storePartId")
    @NotNull(message = "storePartId: must be provided")
    private int storePartId;
    
    @JsonProperty("organizationId")
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;
    
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    
    /**
     * No constraint applies here, so a null modification date is accepted and copied through both
     * conversions.
     */
    @JsonProperty("dateModified")
    private Date dateModified;
    
    /**
     * This flag and the three flags below are primitive booleans. A value missing from the JSON
     * leaves them false, and they are copied one by one in both directions.
     */
    @JsonProperty("isUsed")
    @NotNull(message = "isUsed: must be provided")
    private boolean isUsed;
    
    @JsonProperty("isReclaimed")
    @NotNull(message = "isReclaimed: must be provided")
    private boolean isReclaimed;
    
    @JsonProperty("hasExpired")
    @NotNull(message = "hasExpired: must be provided")
    private boolean hasExpired;
    
    @JsonProperty("isRefunded")
    @NotNull(message = "isRefunded: must be provided")
    private boolean isRefunded;

    // Getters and setters
    
    public Integer getEventInventoryItemId() {
        return eventInventoryItemId;
    }
    public void setEventInventoryItemId (Integer eventInventoryItemId) {
        this.eventInventoryItemId = eventInventoryItemId;
    }
    
    public OrganizationInventoryItemDto getOrganizationInventoryItemDto () {
        return this.organizationInventoryItemDto;
    }
    public void setOrganizationInventoryItemDto (OrganizationInventoryItemDto organizationInventoryItemDto) {
        this.organizationInventoryItemDto = organizationInventoryItemDto;
    }
    public int getOrganizationInventoryItemId() {
        return organizationInventoryItemId;
    }
    public void setOrganizationInventoryItemId (int organizationInventoryItemId) {
        this.organizationInventoryItemId = organizationInventoryItemId;
    }
    
    public EventInventoryAvailableDto getEventInventoryAvailableDto () {
        return this.eventInventoryAvailableDto;
    }
    public void setEventInventoryAvailableDto (EventInventoryAvailableDto eventInventoryAvailableDto) {
        this.eventInventoryAvailableDto = eventInventoryAvailableDto;
    }
    public int getEventInventoryAvailableId() {
        return eventInventoryAvailableId;
    }
    public void setEventInventoryAvailableId (int eventInventoryAvailableId) {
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
    public boolean getIsUsed() {
        return isUsed;
    }
    public void setIsUsed (boolean isUsed) {
        this.isUsed = isUsed;
    }
    public boolean getIsReclaimed() {
        return isReclaimed;
    }
    public void setIsReclaimed (boolean isReclaimed) {
        this.isReclaimed = isReclaimed;
    }
    public boolean getHasExpired() {
        return hasExpired;
    }
    public void setHasExpired (boolean hasExpired) {
        this.hasExpired = hasExpired;
    }
    public boolean getIsRefunded() {
        return isRefunded;
    }
    public void setIsRefunded (boolean isRefunded) {
        this.isRefunded = isRefunded;
    }

    // Constructor
    public EventInventoryItemDto(EventInventoryItem eventInventoryItem) {
        // All four associations of the entity must be non-null, because each id is read straight
        // off them. Any null association throws a NullPointerException before the remaining fields
        // are copied.
        this.eventInventoryItemId = eventInventoryItem.getEventInventoryItemId();
        this.organizationInventoryItemId = eventInventoryItem.getOrganizationInventoryItem().getOrganizationInventoryItemId();
        this.eventInventoryAvailableId = eventInventoryItem.getEventInventoryAvailable().getEventInventoryAvailableId();
        this.storePartId = eventInventoryItem.getStorePart().getStorePartId();
        this.organizationId = eventInventoryItem.getOrganization().getOrganizationId();
        this.dateCreated = eventInventoryItem.getDateCreated();
        this.dateModified = eventInventoryItem.getDateModified();
        this.isUsed = eventInventoryItem.isIsUsed();
        this.isReclaimed = eventInventoryItem.isIsReclaimed();
        this.hasExpired = eventInventoryItem.isHasExpired();
        this.isRefunded = eventInventoryItem.isIsRefunded();
    }
    
    /**
     * Jackson needs this no-argument constructor to deserialize, because the other constructor
     * needs an entity.
     */
    public EventInventoryItemDto() {
        // empty constructor
    }
    
    public EventInventoryItem asEventInventoryItem() {

        EventInventoryItem eventInventoryItem = new EventInventoryItem();
        
        // The id is copied only when it is present. With a null id, the entity's id keeps whatever
        // default the entity gives it.
        if (null != this.eventInventoryItemId) {
            eventInventoryItem.setEventInventoryItemId(this.eventInventoryItemId);
        }

        // Each association is rebuilt as a new entity that carries only its id. For example,
        // organizationInventoryItemId 5 and storePartId 9 yield an OrganizationInventoryItem with
        // id 5 and a StorePart with id 9, and no other field of either is set.
        OrganizationInventoryItem organizationInventoryItemInstance = new OrganizationInventoryItem();
        organizationInventoryItemInstance.setOrganizationInventoryItemId(this.organizationInventoryItemId);
        eventInventoryItem.setOrganizationInventoryItem(organizationInventoryItemInstance);

        EventInventoryAvailable eventInventoryAvailableInstance = new EventInventoryAvailable();
        eventInventoryAvailableInstance.setEventInventoryAvailableId(this.eventInventoryAvailableId);
        eventInventoryItem.setEventInventoryAvailable(eventInventoryAvailableInstance);

        StorePart storePartInstance = new StorePart();
        storePartInstance.setStorePartId(this.storePartId);
        eventInventoryItem.setStorePart(storePartInstance);

        Organization organizationInstance = new Organization();
        organizationInstance.setOrganizationId(this.organizationId);
        eventInventoryItem.setOrganization(organizationInstance);

        // The dates and the four flags are handed to the entity's setters unchanged, in the same
        // field order as the entity constructor.
        eventInventoryItem.setDateCreated(this.dateCreated);
        eventInventoryItem.setDateModified(this.dateModified);
        eventInventoryItem.setIsUsed(this.isUsed);
        eventInventoryItem.setIsReclaimed(this.isReclaimed);
        eventInventoryItem.setHasExpired(this.hasExpired);
        eventInventoryItem.setIsRefunded(this.isRefunded);

        return eventInventoryItem;
    }
}
