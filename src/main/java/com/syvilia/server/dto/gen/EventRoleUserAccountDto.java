/*
 * Carries a user account's assignment to an event role within an organization, together with its
 * status flags, and converts it to and from the EventRoleUserAccount entity. The entity
 * constructor flattens the linked event user account, role and organization to ids and copies the
 * dates and the five boolean flags. asEventRoleUserAccount writes the same values onto a new
 * entity with id-only stub relations. The flags are primitives, so each travels as true or false
 * and is false when a JSON payload leaves it out.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleUserAccount;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Dto class for EventRoleUserAccount entity in schema.
 */
@JsonRootName(value = "EventRoleUserAccount")
public class EventRoleUserAccountDto extends InitLiveBaseDto {

  public Integer getEventRoleUserAccountId() { return this.eventRoleUserAccountId; }

  public void setEventRoleUserAccountId(Integer value) { this.eventRoleUserAccountId = value; }

  public EventUserAccountDto getEventUserAccountDto() { return this.eventUserAccountDto; }

  public void setEventUserAccountDto(EventUserAccountDto value) { this.eventUserAccountDto = value; }

  public int getEventUserAccountId() { return this.eventUserAccountId; }

  public void setEventUserAccountId(int value) { this.eventUserAccountId = value; }

  public EventRoleDto getEventRoleDto() { return this.eventRoleDto; }

  public void setEventRoleDto(EventRoleDto value) { this.eventRoleDto = value; }

  public int getEventRoleId() { return this.eventRoleId; }

  public void setEventRoleId(int value) { this.eventRoleId = value; }

  public OrganizationDto getOrganizationDto() { return this.organizationDto; }

  public void setOrganizationDto(OrganizationDto value) { this.organizationDto = value; }

  public int getOrganizationId() { return this.organizationId; }

  public void setOrganizationId(int value) { this.organizationId = value; }

  public Date getDateCreated() { return this.dateCreated; }

  public void setDateCreated(Date value) { this.dateCreated = value; }

  public Date getDateModified() { return this.dateModified; }

  public void setDateModified(Date value) { this.dateModified = value; }

  public boolean getIsActive() { return this.isActive; }

  public void setIsActive(boolean value) { this.isActive = value; }

  public boolean getIsUserInterested() { return this.isUserInterested; }

  public void setIsUserInterested(boolean value) { this.isUserInterested = value; }

  public boolean getIsApproved() { return this.isApproved; }

  public void setIsApproved(boolean value) { this.isApproved = value; }

  public boolean getIsWaiting() { return this.isWaiting; }

  public void setIsWaiting(boolean value) { this.isWaiting = value; }

  public boolean getIsSupervisor() { return this.isSupervisor; }

  public void setIsSupervisor(boolean value) { this.isSupervisor = value; }

  public EventRoleUserAccountDto() {}

  /**
   * Reads the entity's flags through its isIs accessors. A missing event user account, role or
   * organization on the source throws NullPointerException at the chained id getter.
   */
  public EventRoleUserAccountDto(EventRoleUserAccount src) {
    eventRoleUserAccountId = src.getEventRoleUserAccountId();
    eventUserAccountId = src.getEventUserAccount().getEventUserAccountId();
    eventRoleId = src.getEventRole().getEventRoleId();
    organizationId = src.getOrganization().getOrganizationId();
    dateCreated = src.getDateCreated();
    dateModified = src.getDateModified();
    isActive = src.isIsActive();
    isUserInterested = src.isIsUserInterested();
    isApproved = src.isIsApproved();
    isWaiting = src.isIsWaiting();
    isSupervisor = src.isIsSupervisor();
  }

  /**
   * Inverse of the entity constructor, except that the nested Dto fields are not consulted. For
   * example, eventRoleId 9 with isApproved true gives an entity holding an EventRole stub with id
   * 9 and isApproved set to true.
   */
  public EventRoleUserAccount asEventRoleUserAccount() {
    EventRoleUserAccount dest = new EventRoleUserAccount();

    // Skipped when null, so an unsaved assignment produces an entity whose id is left to its
    // constructor.
    if (this.eventRoleUserAccountId != null) dest.setEventRoleUserAccountId(this.eventRoleUserAccountId);

    EventUserAccount tempEventUserAccountId = new EventUserAccount();
    tempEventUserAccountId.setEventUserAccountId(this.eventUserAccountId);
    dest.setEventUserAccount(tempEventUserAccountId);

    EventRole tempEventRoleId = new EventRole();
    tempEventRoleId.setEventRoleId(this.eventRoleId);
    dest.setEventRole(tempEventRoleId);

    Organization tempOrganizationId = new Organization();
    tempOrganizationId.setOrganizationId(this.organizationId);
    dest.setOrganization(tempOrganizationId);

    dest.setDateCreated(this.dateCreated);
    dest.setDateModified(this.dateModified);
    dest.setIsActive(this.isActive);
    dest.setIsUserInterested(this.isUserInterested);
    dest.setIsApproved(this.isApproved);
    dest.setIsWaiting(this.isWaiting);
    dest.setIsSupervisor(this.isSupervisor);

    return dest;
  }

  /**
   * Boxed so that null can stand for "not yet assigned", while the primitive link ids below fall
   * back to 0 when absent.
   */
  @JsonProperty(value = "eventRoleUserAccountId")
  private Integer eventRoleUserAccountId;

  /**
   * Optional nested view of the event user account. Neither conversion method touches it; only
   * eventUserAccountId is converted.
   */
  @JsonProperty(value = "eventUserAccountDto")
  private EventUserAccountDto eventUserAccountDto;

  /**
   * Refers to the event-level EventUserAccount record, which is the type the entity links to, and
   * is set on a stub of that type in asEventRoleUserAccount.
   */
  @NotNull(message = "eventUserAccountId: must be provided")
  @JsonProperty(value = "eventUserAccountId")
  private int eventUserAccountId;

  @JsonProperty(value = "eventRoleDto")
  private EventRoleDto eventRoleDto;

  @NotNull(message = "eventRoleId: must be provided")
  @JsonProperty(value = "eventRoleId")
  private int eventRoleId;

  @JsonProperty(value = "organizationDto")
  private OrganizationDto organizationDto;

  @NotNull(message = "organizationId: must be provided")
  @JsonProperty(value = "organizationId")
  private int organizationId;

  /**
   * Required on input, while dateModified below carries no constraint and may stay null.
   */
  @NotNull(message = "dateCreated: must be provided")
  @JsonProperty(value = "dateCreated")
  private Date dateCreated;

  @JsonProperty(value = "dateModified")
  private Date dateModified;

  /**
   * This and the four flags below are copied independently in both directions, and the class
   * applies no rule across them. Any combination of true and false values passes through
   * unchanged.
   */
  @NotNull(message = "isActive: must be provided")
  @JsonProperty(value = "isActive")
  private boolean isActive;

  @NotNull(message = "isUserInterested: must be provided")
  @JsonProperty(value = "isUserInterested")
  private boolean isUserInterested;

  @NotNull(message = "isApproved: must be provided")
  @JsonProperty(value = "isApproved")
  private boolean isApproved;

  @NotNull(message = "isWaiting: must be provided")
  @JsonProperty(value = "isWaiting")
  private boolean isWaiting;

  /**
   * Last of the five flags; it is read via isIsSupervisor on the entity and written back with
   * setIsSupervisor.
   */
  @NotNull(message = "isSupervisor: must be provided")
  @JsonProperty(value = "isSupervisor")
  private boolean isSupervisor;
}
