/*
 * Carries the link between an event venue and an event shift within an organization, between JSON
 * and the EventVenueShift entity. The entity constructor reduces the three related entities to int
 * ids and copies both dates. asEventVenueShift reverses this, creating a new stub entity for each
 * id. Only the link's own id is nullable, so a record not yet stored can be sent without one.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.EventVenueShift;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("EventVenueShift")
public class EventVenueShiftDto extends InitLiveBaseDto {
  public EventVenueShiftDto() {}

  @JsonProperty("eventVenueShiftId")
  private Integer eventVenueShiftId;
  public Integer getEventVenueShiftId() { return eventVenueShiftId; }
  public void setEventVenueShiftId(Integer value) { this.eventVenueShiftId = value; }

  @JsonProperty("eventVenueDto")
  private EventVenueDto eventVenueDto;
  public EventVenueDto getEventVenueDto() { return eventVenueDto; }
  public void setEventVenueDto(EventVenueDto value) { this.eventVenueDto = value; }

  /**
   * The three link ids are ints, and asEventVenueShift always attaches a stub for each, so a value
   * left unset goes through as 0.
   */
  @JsonProperty("eventVenueId")
  @NotNull(message="eventVenueId: must be provided")
  private int eventVenueId;
  public int getEventVenueId() { return eventVenueId; }
  public void setEventVenueId(int value) { this.eventVenueId = value; }

  @JsonProperty("eventShiftDto")
  private EventShiftDto eventShiftDto;
  public EventShiftDto getEventShiftDto() { return eventShiftDto; }
  public void setEventShiftDto(EventShiftDto value) { this.eventShiftDto = value; }

  @JsonProperty("eventShiftId")
  @NotNull(message="eventShiftId: must be provided")
  private int eventShiftId;
  public int getEventShiftId() { return eventShiftId; }
  public void setEventShiftId(int value) { this.eventShiftId = value; }

  @JsonProperty("organizationDto")
  private OrganizationDto organizationDto;
  public OrganizationDto getOrganizationDto() { return organizationDto; }
  public void setOrganizationDto(OrganizationDto value) { this.organizationDto = value; }

  @JsonProperty("organizationId")
  @NotNull(message="organizationId: must be provided")
  private int organizationId;
  public int getOrganizationId() { return organizationId; }
  public void setOrganizationId(int value) { this.organizationId = value; }

  /**
   * dateCreated is required by validation, while dateModified may be null; both are copied
   * unchanged in each direction.
   */
  @JsonProperty("dateCreated")
  @NotNull(message="dateCreated: must be provided")
  private Date dateCreated;
  public Date getDateCreated() { return dateCreated; }
  public void setDateCreated(Date value) { this.dateCreated = value; }

  @JsonProperty("dateModified")
  private Date dateModified;
  public Date getDateModified() { return dateModified; }
  public void setDateModified(Date value) { this.dateModified = value; }

  /**
   * Reads the venue, shift and organization without null checks, so each must be set on the entity
   * or construction throws NullPointerException; the DTO-typed fields stay null.
   */
  public EventVenueShiftDto(EventVenueShift eventVenueShift) {
    this.eventVenueShiftId = eventVenueShift.getEventVenueShiftId();
    this.eventVenueId = eventVenueShift.getEventVenue().getEventVenueId();
    this.eventShiftId = eventVenueShift.getEventShift().getEventShiftId();
    this.organizationId = eventVenueShift.getOrganization().getOrganizationId();
    this.dateCreated = eventVenueShift.getDateCreated();
    this.dateModified = eventVenueShift.getDateModified();
  }
  

  /**
   * Returns a fresh entity whose EventVenue, EventShift and Organization hold only ids. For
   * example, eventVenueId 5, eventShiftId 9 and organizationId 3 give stubs with those ids. The
   * DTO-typed fields are not read.
   */
  public EventVenueShift asEventVenueShift() {
    EventVenueShift eventVenueShift = new EventVenueShift();
    // Skipped when null, so a new link keeps the entity's default id.
    if (this.eventVenueShiftId != null) {
      eventVenueShift.setEventVenueShiftId(this.eventVenueShiftId);
    }
    EventVenue eventVenue = new EventVenue();
    eventVenue.setEventVenueId(this.eventVenueId);
    eventVenueShift.setEventVenue(eventVenue);
    EventShift eventShift = new EventShift();
    eventShift.setEventShiftId(this.eventShiftId);
    eventVenueShift.setEventShift(eventShift);
    Organization organization = new Organization();
    organization.setOrganizationId(this.organizationId);
    eventVenueShift.setOrganization(organization);
    eventVenueShift.setDateCreated(this.dateCreated);
    eventVenueShift.setDateModified(this.dateModified);
    return eventVenueShift;
  }
}
