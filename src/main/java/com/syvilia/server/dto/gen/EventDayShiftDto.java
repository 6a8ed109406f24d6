/*
 * Carries one link between an event day and an event shift, scoped to an organization, between
 * JSON and the EventDayShift entity. The entity constructor reduces all three related records to
 * their ids. asEventDayShift turns those ids back into id-only objects. All three links are
 * required on both paths, and the nested DTO fields are set only through their accessors.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDayShift;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/*
 * DTO for EventDayShift
 */
@JsonRootName("EventDayShift")
public class EventDayShiftDto
  extends InitLiveBaseDto
{
  @JsonProperty("eventDayDto")
  private EventDayDto eventDayDto;
  @JsonProperty("eventShiftDto")
  private EventShiftDto eventShiftDto;
  @JsonProperty("organizationDto")
  private OrganizationDto organizationDto;
  /**
   * Boxed so that null can mark a link without an id; asEventDayShift then leaves the entity id
   * unset.
   */
  @JsonProperty("eventDayShiftId")
  private Integer eventDayShiftId;
  /**
   * Like eventShiftId and organizationId, a primitive that is 0 when unset, so asEventDayShift
   * always attaches a reference, with id 0 in that case.
   */
  @JsonProperty("eventDayId")
  @NotNull(message="eventDayId: must be provided")
  private int eventDayId;
  @JsonProperty("eventShiftId")
  @NotNull(message="eventShiftId: must be provided")
  private int eventShiftId;
  @JsonProperty("organizationId")
  @NotNull(message="organizationId: must be provided")
  private int organizationId;
  @JsonProperty("dateCreated")
  @NotNull(message="dateCreated: must be provided")
  private Date dateCreated;
  @JsonProperty("dateModified")
  private Date dateModified;
  
  public Integer getEventDayShiftId() {
    return eventDayShiftId;
  }

  public void setEventDayShiftId(Integer eventDayShiftId) {
    this.eventDayShiftId = eventDayShiftId;
  }

  public EventDayDto getEventDayDto() {
    return eventDayDto;
  }

  public void setEventDayDto(EventDayDto eventDayDto) {
    this.eventDayDto = eventDayDto;
  }
  
  public int getEventDayId() {
    return eventDayId;
  }

  public void setEventDayId(int eventDayId) {
    this.eventDayId = eventDayId;
  }

  public EventShiftDto getEventShiftDto() {
    return eventShiftDto;
  }

  public void setEventShiftDto(EventShiftDto eventShiftDto) {
    this.eventShiftDto = eventShiftDto;
  }
  
  public int getEventShiftId() {
    return eventShiftId;
  }

  public void setEventShiftId(int eventShiftId) {
    this.eventShiftId = eventShiftId;
  }

  public OrganizationDto getOrganizationDto() {
    return organizationDto;
  }

  public void setOrganizationDto(OrganizationDto organizationDto) {
    this.organizationDto = organizationDto;
  }
  
  public int getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(int organizationId) {
    this.organizationId = organizationId;
  }

  public Date getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(Date dateCreated) {
    this.dateCreated = dateCreated;
  }
  
  public Date getDateModified() {
    return dateModified;
  }

  public void setDateModified(Date dateModified) {
    this.dateModified = dateModified;
  }
  
  /**
   * Day, shift and organization are all dereferenced without null checks, so an EventDayShift
   * missing any of them throws NullPointerException here.
   */
  public EventDayShiftDto(EventDayShift eventDayShift) {
    eventDayShiftId = eventDayShift.getEventDayShiftId();
    eventDayId = eventDayShift.getEventDay().getEventDayId();
    eventShiftId = eventDayShift.getEventShift().getEventShiftId();
    organizationId = eventDayShift.getOrganization().getOrganizationId();
    dateCreated = eventDayShift.getDateCreated();
    dateModified = eventDayShift.getDateModified();
  }

  public EventDayShiftDto() {
    super();
  }
  
  /**
   * Converts DTO to EventDayShift domain object.
   */
  public EventDayShift asEventDayShift() {
    // Always creates the three references as id-only objects. For example, eventDayId 4 and
    // eventShiftId 9 give an EventDay with id 4 and an EventShift with id 9; the nested DTOs are
    // not consulted.
    EventDayShift eventDayShift = new EventDayShift();
    if(eventDayShiftId != null)
    {
      eventDayShift.setEventDayShiftId(eventDayShiftId);
    }
    EventDay eventDay = new EventDay();
    eventDay.setEventDayId(eventDayId);
    eventDayShift.setEventDay(eventDay);
    EventShift eventShift = new EventShift();
    eventShift.setEventShiftId(eventShiftId);
    eventDayShift.setEventShift(eventShift);
    Organization organization = new Organization();
    organization.setOrganizationId(organizationId);
    eventDayShift.setOrganization(organization);
    eventDayShift.setDateCreated(dateCreated);
    eventDayShift.setDateModified(dateModified);    
    return eventDayShift;
  }
}
