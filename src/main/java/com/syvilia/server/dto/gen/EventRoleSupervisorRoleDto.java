/*
 * Carries the pairing of an event role with the event role that supervises it, within an
 * organization, and converts it to and from the EventRoleSupervisorRole entity. Both sides of the
 * pairing point at EventRole, so the class keeps two separate id fields and two separate nested
 * Dto slots to tell them apart. The entity constructor flattens the related entities to ids, and
 * asEventRoleSupervisorRole rebuilds stub entities from those ids. It carries creation and
 * modification dates but no active flag.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleSupervisorRole;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Dto class for EventRoleSupervisorRole entity in schema.
 */
@JsonRootName(value = "EventRoleSupervisorRole")
public class EventRoleSupervisorRoleDto extends InitLiveBaseDto {

  public Integer getEventRoleSupervisorRoleId() { return this.eventRoleSupervisorRoleId; }

  public void setEventRoleSupervisorRoleId(Integer value) { this.eventRoleSupervisorRoleId = value; }

  public EventRoleDto getEventRoleByEventRoleDto() { return this.eventRoleByEventRoleDto; }

  public void setEventRoleByEventRoleDto(EventRoleDto value) { this.eventRoleByEventRoleDto = value; }

  public int getEventRoleByEventRoleId() { return this.eventRoleByEventRoleId; }

  public void setEventRoleByEventRoleId(int value) { this.eventRoleByEventRoleId = value; }

  public EventRoleDto getEventRoleByEventSupervisorRoleDto() { return this.eventRoleByEventSupervisorRoleDto; }

  public void setEventRoleByEventSupervisorRoleDto(EventRoleDto value) { this.eventRoleByEventSupervisorRoleDto = value; }

  public int getEventRoleByEventSupervisorRoleId() { return this.eventRoleByEventSupervisorRoleId; }

  public void setEventRoleByEventSupervisorRoleId(int value) { this.eventRoleByEventSupervisorRoleId = value; }

  public OrganizationDto getOrganizationDto() { return this.organizationDto; }

  public void setOrganizationDto(OrganizationDto value) { this.organizationDto = value; }

  public int getOrganizationId() { return this.organizationId; }

  public void setOrganizationId(int value) { this.organizationId = value; }

  public Date getDateCreated() { return this.dateCreated; }

  public void setDateCreated(Date value) { this.dateCreated = value; }

  public Date getDateModified() { return this.dateModified; }

  public void setDateModified(Date value) { this.dateModified = value; }

  public EventRoleSupervisorRoleDto() {}

  /**
   * The entity getters whose names end in Id return EventRole objects, not numbers, so each call
   * is followed by getEventRoleId(). A null role, supervisor role or organization on the source
   * throws NullPointerException.
   */
  public EventRoleSupervisorRoleDto(EventRoleSupervisorRole src) {
    eventRoleSupervisorRoleId = src.getEventRoleSupervisorRoleId();
    eventRoleByEventRoleId = src.getEventRoleByEventRoleId().getEventRoleId();
    eventRoleByEventSupervisorRoleId = src.getEventRoleByEventSupervisorRoleId().getEventRoleId();
    organizationId = src.getOrganization().getOrganizationId();
    dateCreated = src.getDateCreated();
    dateModified = src.getDateModified();
  }

  /**
   * Creates two distinct EventRole stubs so the role and its supervisor can differ. For example,
   * role 12 supervised by role 7 gives a ByEventRoleId stub with id 12 and a
   * ByEventSupervisorRoleId stub with id 7.
   */
  public EventRoleSupervisorRole asEventRoleSupervisorRole() {
    EventRoleSupervisorRole dest = new EventRoleSupervisorRole();

    // Skipped when null, so a Dto without an id yields an entity whose id is whatever its
    // constructor left.
    if (this.eventRoleSupervisorRoleId != null) dest.setEventRoleSupervisorRoleId(this.eventRoleSupervisorRoleId);

    EventRole tempEventRoleByEventRoleId = new EventRole();
    tempEventRoleByEventRoleId.setEventRoleId(this.eventRoleByEventRoleId);
    dest.setEventRoleByEventRoleId(tempEventRoleByEventRoleId);

    EventRole tempEventRoleByEventSupervisorRoleId = new EventRole();
    tempEventRoleByEventSupervisorRoleId.setEventRoleId(this.eventRoleByEventSupervisorRoleId);
    dest.setEventRoleByEventSupervisorRoleId(tempEventRoleByEventSupervisorRoleId);

    Organization tempOrganizationId = new Organization();
    tempOrganizationId.setOrganizationId(this.organizationId);
    dest.setOrganization(tempOrganizationId);

    dest.setDateCreated(this.dateCreated);
    dest.setDateModified(this.dateModified);

    return dest;
  }

  @JsonProperty(value = "eventRoleSupervisorRoleId")
  private Integer eventRoleSupervisorRoleId;

  /**
   * The nested views of the two roles are not filled by the entity constructor and are not read by
   * asEventRoleSupervisorRole.
   */
  @JsonProperty(value = "eventRoleByEventRoleDto")
  private EventRoleDto eventRoleByEventRoleDto;

  /**
   * Id of the role being supervised, written to the entity's ByEventRoleId link. As a primitive it
   * becomes 0 when the JSON omits it.
   */
  @NotNull(message = "eventRoleByEventRoleId: must be provided")
  @JsonProperty(value = "eventRoleByEventRoleId")
  private int eventRoleByEventRoleId;

  @JsonProperty(value = "eventRoleByEventSupervisorRoleDto")
  private EventRoleDto eventRoleByEventSupervisorRoleDto;

  /**
   * Id of the supervising role, written to the entity's ByEventSupervisorRoleId link. Keeping it
   * apart from the field above is what lets the two references be told apart in JSON.
   */
  @NotNull(message = "eventRoleByEventSupervisorRoleId: must be provided")
  @JsonProperty(value = "eventRoleByEventSupervisorRoleId")
  private int eventRoleByEventSupervisorRoleId;

  @JsonProperty(value = "organizationDto")
  private OrganizationDto organizationDto;

  @NotNull(message = "organizationId: must be provided")
  @JsonProperty(value = "organizationId")
  private int organizationId;

  /**
   * Required on input, while dateModified below has no constraint and may be null in both
   * directions.
   */
  @NotNull(message = "dateCreated: must be provided")
  @JsonProperty(value = "dateCreated")
  private Date dateCreated;

  @JsonProperty(value = "dateModified")
  private Date dateModified;
}
