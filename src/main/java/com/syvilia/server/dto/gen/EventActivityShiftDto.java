/*
 * Carries a record that ties one event activity to one event shift and an organization between
 * JSON and the EventActivityShift entity. The entity constructor reduces the EventActivity,
 * EventShift and Organization associations to int ids. asEventActivityShift rebuilds three stub
 * objects that hold just those ids. Among the scalar fields, only the id and dateModified carry no
 * @NotNull.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventActivity;
import com.syvilia.server.domain.gen.EventActivityShift;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("EventActivityShift")
public class EventActivityShiftDto extends InitLiveBaseDto {

    /* joined entities from EventActivityShift */
    @JsonProperty("eventActivityDto")
    private EventActivityDto eventActivityDto;

    @JsonProperty("eventShiftDto")
    private EventShiftDto eventShiftDto;

    /**
     * This nested DTO and the two above are not set by the entity constructor and are not read by
     * asEventActivityShift.
     */
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;


    /* properties from EventActivityShift */
    @JsonProperty("eventActivityShiftId")
    private Integer eventActivityShiftId;

    /**
     * The three id fields are primitive ints, so each reads 0 until JSON or a setter supplies a
     * value. asEventActivityShift forwards whatever value is held as the stub id.
     */
    @JsonProperty("eventActivityId")
    @NotNull(message = "eventActivityId: must be provided")
    private int eventActivityId;

    @JsonProperty("eventShiftId")
    @NotNull(message = "eventShiftId: must be provided")
    private int eventShiftId;

    @JsonProperty("organizationId")
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;

    /**
     * Declared required on input, but the entity constructor copies whatever the entity holds,
     * null included.
     */
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    @JsonProperty("dateModified")
    private Date dateModified;


    /* public accessor methods for EventActivityShift */
    
    public Integer getEventActivityShiftId() {
        return this.eventActivityShiftId;
    }

    public void setEventActivityShiftId(Integer eventActivityShiftId) {
        this.eventActivityShiftId = eventActivityShiftId;
    }

    public EventActivityDto getEventActivityDto() {
        return this.eventActivityDto;
    }

    public void setEventActivityDto(EventActivityDto _eventActivityDto) {
        this.eventActivityDto = _eventActivityDto;
    }

    public int getEventActivityId() {
        return this.eventActivityId;
    }

    public void setEventActivityId(int eventActivityId) {
        this.eventActivityId = eventActivityId;
    }

    public EventShiftDto getEventShiftDto() {
        return this.eventShiftDto;
    }

    public void setEventShiftDto(EventShiftDto _eventShiftDto) {
        this.eventShiftDto = _eventShiftDto;
    }

    public int getEventShiftId() {
        return this.eventShiftId;
    }

    public void setEventShiftId(int eventShiftId) {
        this.eventShiftId = eventShiftId;
    }

    public OrganizationDto getOrganizationDto() {
        return this.organizationDto;
    }

    public void setOrganizationDto(OrganizationDto _organizationDto) {
        this.organizationDto = _organizationDto;
    }

    public int getOrganizationId() {
        return this.organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

            /* public constructor with parameter for EventActivityShift */
    public EventActivityShiftDto(EventActivityShift eventActivityShift) {
        /* properties from EventActivityShift */
        this.eventActivityShiftId = eventActivityShift.getEventActivityShiftId();
        // The association getters here and on the next two lines must return non-null objects, or
        // the constructor throws NullPointerException before it finishes.
        this.eventActivityId = eventActivityShift.getEventActivity().getEventActivityId();
        this.eventShiftId = eventActivityShift.getEventShift().getEventShiftId();
        this.organizationId = eventActivityShift.getOrganization().getOrganizationId();
        this.dateCreated = eventActivityShift.getDateCreated();
        this.dateModified = eventActivityShift.getDateModified();
    }
	
        
    /* public constructor with no parameters for EventActivityShift */
    public EventActivityShiftDto() {}
    
          
        
    /* public mapping method to EventActivityShift for EventActivityShift */
    public EventActivityShift asEventActivityShift() {
        // The id is copied only when non-null, so a DTO without eventActivityShiftId yields an
        // entity whose id is left at its default.
        EventActivityShift eventActivityShift = new EventActivityShift();
       
        /* properties from EventActivityShift */
        if (this.eventActivityShiftId != null) eventActivityShift.setEventActivityShiftId(this.eventActivityShiftId);
        // For eventActivityId 5, eventShiftId 9 and organizationId 2, the entity receives three
        // new stubs with ids 5, 9 and 2. None of their other fields are filled, so they carry only
        // those ids.
        EventActivity eventActivity = new EventActivity();
        eventActivity.setEventActivityId(this.eventActivityId);
        eventActivityShift.setEventActivity(eventActivity);
        EventShift eventShift = new EventShift();
        eventShift.setEventShiftId(this.eventShiftId);
        eventActivityShift.setEventShift(eventShift);
        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        eventActivityShift.setOrganization(organization);
        // Both dates are passed through unchanged, including a null dateModified.
        eventActivityShift.setDateCreated(this.dateCreated);
        eventActivityShift.setDateModified(this.dateModified);
        
        return eventActivityShift;
    }
}
