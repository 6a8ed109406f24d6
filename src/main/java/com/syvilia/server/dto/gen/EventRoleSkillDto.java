/*
 * Carries one link between an event role and a skill, within an organization, across the JSON
 * boundary, and converts it to and from the EventRoleSkill entity. The entity constructor flattens
 * each related entity to its integer id. asEventRoleSkill rebuilds the entity with placeholder
 * related entities that hold only those ids. Jackson binds the fields through their JsonProperty
 * names, and the validation annotations mark which values a request must carry.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleSkill;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Dto class for EventRoleSkill entity in schema.
 */
@JsonRootName(value = "EventRoleSkill")
public class EventRoleSkillDto extends InitLiveBaseDto {

  public Integer getEventRoleSkillId() { return this.eventRoleSkillId; }

  public void setEventRoleSkillId(Integer value) { this.eventRoleSkillId = value; }

  public EventRoleDto getEventRoleDto() { return this.eventRoleDto; }

  public void setEventRoleDto(EventRoleDto value) { this.eventRoleDto = value; }

  public int getEventRoleId() { return this.eventRoleId; }

  public void setEventRoleId(int value) { this.eventRoleId = value; }

  public EventSkillDto getEventSkillDto() { return this.eventSkillDto; }

  public void setEventSkillDto(EventSkillDto value) { this.eventSkillDto = value; }

  public int getEventSkillId() { return this.eventSkillId; }

  public void setEventSkillId(int value) { this.eventSkillId = value; }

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

  public EventRoleSkillDto() {}

  /**
   * Reads only the ids of the role, skill and organization, so the nested Dto fields stay null
   * here. Each of those links on the source must be non-null, or the chained getter throws
   * NullPointerException.
   */
  public EventRoleSkillDto(EventRoleSkill src) {
    eventRoleSkillId = src.getEventRoleSkillId();
    eventRoleId = src.getEventRole().getEventRoleId();
    eventSkillId = src.getEventSkill().getEventSkillId();
    organizationId = src.getOrganization().getOrganizationId();
    dateCreated = src.getDateCreated();
    dateModified = src.getDateModified();
    isActive = src.isIsActive();
  }

  /**
   * Builds a detached entity whose EventRole, EventSkill and Organization each get only an id set
   * by this method. A caller that needs the full related rows has to load them separately.
   */
  public EventRoleSkill asEventRoleSkill() {
    EventRoleSkill dest = new EventRoleSkill();

    // A null id means the record has no id yet, so the setter is skipped and the entity's id is
    // left as its constructor set it.
    if (this.eventRoleSkillId != null) dest.setEventRoleSkillId(this.eventRoleSkillId);

    EventRole tempEventRoleId = new EventRole();
    tempEventRoleId.setEventRoleId(this.eventRoleId);
    dest.setEventRole(tempEventRoleId);

    EventSkill tempEventSkillId = new EventSkill();
    tempEventSkillId.setEventSkillId(this.eventSkillId);
    dest.setEventSkill(tempEventSkillId);

    Organization tempOrganizationId = new Organization();
    tempOrganizationId.setOrganizationId(this.organizationId);
    dest.setOrganization(tempOrganizationId);

    dest.setDateCreated(this.dateCreated);
    dest.setDateModified(this.dateModified);
    dest.setIsActive(this.isActive);

    return dest;
  }

  /**
   * Boxed so that null can mean "no id yet", unlike the primitive foreign keys below, which read
   * as 0 when the JSON leaves them out.
   */
  @JsonProperty(value = "eventRoleSkillId")
  private Integer eventRoleSkillId;

  /**
   * Optional nested view of the role that neither conversion method reads or writes; only
   * eventRoleId travels through the conversions.
   */
  @JsonProperty(value = "eventRoleDto")
  private EventRoleDto eventRoleDto;

  @NotNull(message = "eventRoleId: must be provided")
  @JsonProperty(value = "eventRoleId")
  private int eventRoleId;

  @JsonProperty(value = "eventSkillDto")
  private EventSkillDto eventSkillDto;

  @NotNull(message = "eventSkillId: must be provided")
  @JsonProperty(value = "eventSkillId")
  private int eventSkillId;

  @JsonProperty(value = "organizationDto")
  private OrganizationDto organizationDto;

  @NotNull(message = "organizationId: must be provided")
  @JsonProperty(value = "organizationId")
  private int organizationId;

  @NotNull(message = "dateCreated: must be provided")
  @JsonProperty(value = "dateCreated")
  private Date dateCreated;

  @JsonProperty(value = "dateModified")
  private Date dateModified;

  /**
   * Copied to and from the entity's isIsActive and setIsActive accessors; as a primitive it is
   * false when a payload omits it.
   */
  @NotNull(message = "isActive: must be provided")
  @JsonProperty(value = "isActive")
  private boolean isActive;
}
