/*
 * Carries an EventLocationShift as JSON. The mapping constructor copies its scalar fields and the
 * ids of its event shift, organization and event location. asEventLocationShift rebuilds a domain
 * object whose three related entities are new instances holding only those ids. The constructor
 * never fills the nested DTO fields and the conversion never reads them, so they carry only what
 * is set on them directly.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventLocationShift;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("EventLocationShift")
public class EventLocationShiftDto extends InitLiveBaseDto {
    /**
     * Belongs to EventLocationShift
     */
    @JsonProperty("eventLocationDto")
    private EventLocationDto eventLocationDto;
    /**
     * Belongs to EventLocationShift
     */
    @JsonProperty("eventShiftDto")
    private EventShiftDto eventShiftDto;
    /**
     * Belongs to EventLocationShift
     */
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;
    /**
     * Boxed so it can be null, for example on a record not yet given an id; asEventLocationShift
     * then leaves the domain id unset.
     */
    @JsonProperty("eventLocationShiftId")
    private Integer eventLocationShiftId;

    public Integer getEventLocationShiftId() {
        return eventLocationShiftId;
    }

    public void setEventLocationShiftId(Integer value) {
        this.eventLocationShiftId = value;
    }
    
    public EventShiftDto getEventShiftDto() {
        return eventShiftDto;
    }

    public void setEventShiftDto(EventShiftDto value) {
        this.eventShiftDto = value;
    }
    /**
     * A primitive int, so it is never null; if the JSON omits it, it stays 0, and that 0 becomes
     * the event shift stub's id.
     */
    @JsonProperty("eventShiftId")
    @NotNull(message = "eventShiftId: must be provided")
    private int eventShiftId;

    public int getEventShiftId() {
        return eventShiftId;
    }

    public void setEventShiftId(int value) {
        this.eventShiftId = value;
    }

    public OrganizationDto getOrganizationDto() {
        return organizationDto;
    }

    public void setOrganizationDto(OrganizationDto value) {
        this.organizationDto = value;
    }
    @JsonProperty("organizationId")
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int value) {
        this.organizationId = value;
    }

    public EventLocationDto getEventLocationDto() {
        return eventLocationDto;
    }

    public void setEventLocationDto(EventLocationDto value) {
        this.eventLocationDto = value;
    }
    /**
     * All three relation ids in this DTO are primitives, so each one becomes 0 when absent from
     * the JSON and is still attached as a stub.
     */
    @JsonProperty("eventLocationId")
    @NotNull(message = "eventLocationId: must be provided")
    private int eventLocationId;

    public int getEventLocationId() {
        return eventLocationId;
    }

    public void setEventLocationId(int value) {
        this.eventLocationId = value;
    }
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }
    @JsonProperty("dateModified")
    private Date dateModified;

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date value) {
        this.dateModified = value;
    }
    /**
     * A primitive boolean, so a value the JSON omits becomes false.
     */
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean value) {
        this.isActive = value;
    }
    @JsonProperty("eventLocationAdditionalDetails")
    @Size(max = 4000, message = "eventLocationAdditionalDetails: maximum length is 4000")
    private String eventLocationAdditionalDetails;

    public String getEventLocationAdditionalDetails() {
        return eventLocationAdditionalDetails;
    }

    public void setEventLocationAdditionalDetails(String value) {
        this.eventLocationAdditionalDetails = value;
    }

    /**
     * pojo and its event shift, organization and event location must all be non-null, since each
     * is dereferenced; unlike the other mappings in this package, no relation here is optional.
     */
    public EventLocationShiftDto(EventLocationShift pojo) {
        this.eventLocationShiftId = pojo.getEventLocationShiftId();
        this.eventShiftId = pojo.getEventShift().getEventShiftId();
        this.organizationId = pojo.getOrganization().getOrganizationId();
        this.eventLocationId = pojo.getEventLocation().getEventLocationId();
        this.dateCreated = pojo.getDateCreated();
        this.dateModified = pojo.getDateModified();
        this.isActive = pojo.isIsActive();
        this.eventLocationAdditionalDetails = pojo.getEventLocationAdditionalDetails();
    }

    public EventLocationShiftDto() {}

    public EventLocationShift asEventLocationShift() {
        EventLocationShift pojo = new EventLocationShift();
        // A null id leaves the new object's id at its default.
        if (this.eventLocationShiftId != null) {
            pojo.setEventLocationShiftId(this.eventLocationShiftId);
        }
        // Each stub carries only its id, so every other field of the related shift, organization
        // and location is left at its default in the result.
        EventShift pojoEventShift = new EventShift();
        pojoEventShift.setEventShiftId(this.eventShiftId);
        pojo.setEventShift(pojoEventShift);
        Organization pojoOrganization = new Organization();
        pojoOrganization.setOrganizationId(this.organizationId);
        pojo.setOrganization(pojoOrganization);
        EventLocation pojoEventLocation = new EventLocation();
        pojoEventLocation.setEventLocationId(this.eventLocationId);
        pojo.setEventLocation(pojoEventLocation);
        pojo.setDateCreated(this.dateCreated);
        pojo.setDateModified(this.dateModified);
        pojo.setIsActive(this.isActive);
        pojo.setEventLocationAdditionalDetails(this.eventLocationAdditionalDetails);
        return pojo;
    }

}
