/*
 * Moves an event role authority link, tying an event authority to an event role within an
 * organization, between JSON and the EventRoleAuthority entity. The entity constructor reduces
 * each of the three relations to its id, and asEventRoleAuthority turns those ids back into new
 * objects holding only their keys, so ids and dates survive a round trip. The nested DTO fields
 * are not filled by the constructor and not read by asEventRoleAuthority.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventAuthority;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleAuthority;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * With Jackson root wrapping enabled, instances appear under the EventRoleAuthority key.
 */
@JsonRootName("EventRoleAuthority")
public class EventRoleAuthorityDto extends InitLiveBaseDto {
    
    ////////////////////////////////////////////////////////////////////////////
    // Member variables
    ////////////////////////////////////////////////////////////////////////////
    
    @JsonProperty("eventAuthorityDto")
    private EventAuthorityDto eventAuthorityDto;
    
    /**
     * Like eventAuthorityDto above, this and organizationDto are set only through setters or
     * incoming JSON and play no part in conversion to or from the entity.
     */
    @JsonProperty("eventRoleDto")
    private EventRoleDto eventRoleDto;
    
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;
    
    /**
     * Boxed so it can be null; asEventRoleAuthority then leaves the entity id unset.
     */
    @JsonProperty("eventRoleAuthorityId")
    private Integer eventRoleAuthorityId;               // Event role permitted authority id (primary key)
    
    /**
     * The three foreign keys are primitives, so each reads 0 until set, and that value is copied
     * into the key-only object built by asEventRoleAuthority.
     */
    @JsonProperty("eventAuthorityId")
    @NotNull(message = "eventAuthorityId: must be provided")
    private int eventAuthorityId;                       // fk to event authority
    
    @JsonProperty("eventRoleId")
    @NotNull(message = "eventRoleId: must be provided")
    private int eventRoleId;                            // fk to event role associated with authority
    
    @JsonProperty("organizationId")
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;                         // fk to Organization associated to record
    
    /**
     * Required when validation runs; dateModified below may be null and both pass through
     * unchanged.
     */
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;                           // Record creation date (datetime)
    
    @JsonProperty("dateModified")
    private Date dateModified;                          // Record last modification date (datetime)
    
    
    ////////////////////////////////////////////////////////////////////////////
    // Get/Set methods
    ////////////////////////////////////////////////////////////////////////////

    public Integer getEventRoleAuthorityId() {
        return eventRoleAuthorityId;
    }
    
    public void setEventRoleAuthorityId(Integer newEventRoleAuthorityId) {
        eventRoleAuthorityId = newEventRoleAuthorityId;
    }

    public EventAuthorityDto getEventAuthorityDto() {
        return eventAuthorityDto;
    }
    
    public void setEventAuthorityDto(EventAuthorityDto newEventAuthorityDto) {
        eventAuthorityDto = newEventAuthorityDto;
    }

    public int getEventAuthorityId() {
        return eventAuthorityId;
    }
    
    public void setEventAuthorityId(int newEventAuthorityId) {
        eventAuthorityId = newEventAuthorityId;
    }

    public EventRoleDto getEventRoleDto() {
        return eventRoleDto;
    }
    
    public void setEventRoleDto(EventRoleDto newEventRoleDto) {
        eventRoleDto = newEventRoleDto;
    }

    public int getEventRoleId() {
        return eventRoleId;
    }
    
    public void setEventRoleId(int newEventRoleId) {
        eventRoleId = newEventRoleId;
    }

    public OrganizationDto getOrganizationDto() {
        return organizationDto;
    }
    
    public void setOrganizationDto(OrganizationDto newOrganizationDto) {
        organizationDto = newOrganizationDto;
    }

    public int getOrganizationId() {
        return organizationId;
    }
    
    public void setOrganizationId(int newOrganizationId) {
        organizationId = newOrganizationId;
    }

    public Date getDateCreated() {
        return dateCreated;
    }
    
    public void setDateCreated(Date newDateCreated) {
        dateCreated = newDateCreated;
    }

    public Date getDateModified() {
        return dateModified;
    }
    
    public void setDateModified(Date newDateModified) {
        dateModified = newDateModified;
    }


    
    ////////////////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////////////////
 
    public EventRoleAuthorityDto(EventRoleAuthority eventRoleAuthority) {
        // The entity must have its event authority, event role and organization set, since each
        // chained getter dereferences the relation and a null one throws NullPointerException.
        this.eventRoleAuthorityId = eventRoleAuthority.getEventRoleAuthorityId();
        this.eventAuthorityId = eventRoleAuthority.getEventAuthority().getEventAuthorityId();
        this.eventRoleId = eventRoleAuthority.getEventRole().getEventRoleId();
        this.organizationId = eventRoleAuthority.getOrganization().getOrganizationId();
        this.dateCreated = eventRoleAuthority.getDateCreated();
        this.dateModified = eventRoleAuthority.getDateModified();

    }
    /**
     * No-argument form used by Jackson before it sets fields from JSON.
     */
    public EventRoleAuthorityDto() {}


    // as EventRoleAuthority
    public EventRoleAuthority asEventRoleAuthority() {
        // A fresh entity is built on every call, independent of earlier results.
        EventRoleAuthority eventRoleAuthority = new EventRoleAuthority();
        // Skipping a null id keeps the entity's id unset for a DTO that carries none.
        if (this.eventRoleAuthorityId != null) {
            eventRoleAuthority.setEventRoleAuthorityId(this.eventRoleAuthorityId);
        }
        // Each relation becomes a new object holding only its key: eventAuthorityId 5, eventRoleId
        // 12 and organizationId 2 yield three objects with ids 5, 12 and 2 and no other fields
        // set.
        EventAuthority eventAuthority = new EventAuthority();
        eventAuthority.setEventAuthorityId(this.eventAuthorityId);
        eventRoleAuthority.setEventAuthority(eventAuthority);

        EventRole eventRole = new EventRole();
        eventRole.setEventRoleId(this.eventRoleId);
        eventRoleAuthority.setEventRole(eventRole);

        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        eventRoleAuthority.setOrganization(organization);

        // Dates are passed through as they are, including a null dateModified.
        eventRoleAuthority.setDateCreated(this.dateCreated);
        eventRoleAuthority.setDateModified(this.dateModified);

        return eventRoleAuthority;
    }
}
