/*
 * Carries the localized name and descriptions of an event role in one language culture, tied to
 * its event and organization, and converts it to and from the EventRoleText entity. The entity
 * constructor copies the three text fields and flattens the language culture, role, organization
 * and event to integer ids. asEventRoleText reverses this with stub entities that carry only those
 * ids. The validation annotations bound the text lengths and mark which values a request must
 * include.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Dto class for EventRoleText entity in schema.
 */
@JsonRootName(value = "EventRoleText")
public class EventRoleTextDto extends InitLiveBaseDto {

  public Integer getEventRoleTextId() { return this.eventRoleTextId; }

  public void setEventRoleTextId(Integer value) { this.eventRoleTextId = value; }

  public LanguageCultureDto getLanguageCultureDto() { return this.languageCultureDto; }

  public void setLanguageCultureDto(LanguageCultureDto value) { this.languageCultureDto = value; }

  public int getLanguageCultureId() { return this.languageCultureId; }

  public void setLanguageCultureId(int value) { this.languageCultureId = value; }

  public EventRoleDto getEventRoleDto() { return this.eventRoleDto; }

  public void setEventRoleDto(EventRoleDto value) { this.eventRoleDto = value; }

  public int getEventRoleId() { return this.eventRoleId; }

  public void setEventRoleId(int value) { this.eventRoleId = value; }

  public OrganizationDto getOrganizationDto() { return this.organizationDto; }

  public void setOrganizationDto(OrganizationDto value) { this.organizationDto = value; }

  public int getOrganizationId() { return this.organizationId; }

  public void setOrganizationId(int value) { this.organizationId = value; }

  public EventDto getEventDto() { return this.eventDto; }

  public void setEventDto(EventDto value) { this.eventDto = value; }

  public int getEventId() { return this.eventId; }

  public void setEventId(int value) { this.eventId = value; }

  public String getEventRoleName() { return this.eventRoleName; }

  public void setEventRoleName(String value) { this.eventRoleName = value; }

  public String getEventRoleDetails() { return this.eventRoleDetails; }

  public void setEventRoleDetails(String value) { this.eventRoleDetails = value; }

  public String getEventRoleAdditionalDetails() { return this.eventRoleAdditionalDetails; }

  public void setEventRoleAdditionalDetails(String value) { this.eventRoleAdditionalDetails = value; }

  public Date getDateModified() { return this.dateModified; }

  public void setDateModified(Date value) { this.dateModified = value; }

  public EventRoleTextDto() {}

  /**
   * All four related entities must be present on the source, since each one is dereferenced for
   * its id. The text fields and dateModified are copied as they are, nulls included.
   */
  public EventRoleTextDto(EventRoleText src) {
    eventRoleTextId = src.getEventRoleTextId();
    languageCultureId = src.getLanguageCulture().getLanguageCultureId();
    eventRoleId = src.getEventRole().getEventRoleId();
    organizationId = src.getOrganization().getOrganizationId();
    eventId = src.getEvent().getEventId();
    eventRoleName = src.getEventRoleName();
    eventRoleDetails = src.getEventRoleDetails();
    eventRoleAdditionalDetails = src.getEventRoleAdditionalDetails();
    dateModified = src.getDateModified();
  }

  /**
   * Each related entity becomes a new instance on which only its id setter is called. For example,
   * eventId 5 gives an Event that received setEventId(5) and nothing else from this method.
   */
  public EventRoleText asEventRoleText() {
    EventRoleText dest = new EventRoleText();

    // A null id is left off the entity, so a new text record keeps whatever id the entity's
    // constructor gave it.
    if (this.eventRoleTextId != null) dest.setEventRoleTextId(this.eventRoleTextId);

    LanguageCulture tempLanguageCultureId = new LanguageCulture();
    tempLanguageCultureId.setLanguageCultureId(this.languageCultureId);
    dest.setLanguageCulture(tempLanguageCultureId);

    EventRole tempEventRoleId = new EventRole();
    tempEventRoleId.setEventRoleId(this.eventRoleId);
    dest.setEventRole(tempEventRoleId);

    Organization tempOrganizationId = new Organization();
    tempOrganizationId.setOrganizationId(this.organizationId);
    dest.setOrganization(tempOrganizationId);

    Event tempEventId = new Event();
    tempEventId.setEventId(this.eventId);
    dest.setEvent(tempEventId);

    dest.setEventRoleName(this.eventRoleName);
    dest.setEventRoleDetails(this.eventRoleDetails);
    dest.setEventRoleAdditionalDetails(this.eventRoleAdditionalDetails);
    dest.setDateModified(this.dateModified);

    return dest;
  }

  @JsonProperty(value = "eventRoleTextId")
  private Integer eventRoleTextId;

  /**
   * Optional nested view of the language culture. The conversions use only languageCultureId, so
   * this and the other nested Dto fields stay null after the entity constructor.
   */
  @JsonProperty(value = "languageCultureDto")
  private LanguageCultureDto languageCultureDto;

  /**
   * Primitive, so it defaults to 0 when the JSON omits it. That 0 is then passed unchanged into
   * the LanguageCulture stub.
   */
  @NotNull(message = "languageCultureId: must be provided")
  @JsonProperty(value = "languageCultureId")
  private int languageCultureId;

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

  @JsonProperty(value = "eventDto")
  private EventDto eventDto;

  /**
   * The event is linked directly as well as through the role. The two ids are stored
   * independently, and this class does not check them against each other.
   */
  @NotNull(message = "eventId: must be provided")
  @JsonProperty(value = "eventId")
  private int eventId;

  /**
   * Required and at most 200 characters. The two detail fields below allow up to 4000 and may be
   * null, because Bean Validation's Size treats null as valid.
   */
  @NotNull(message = "eventRoleName: must be provided")
  @Size(max = 200, message = "eventRoleName: maximum length is 200")
  @JsonProperty(value = "eventRoleName")
  private String eventRoleName;

  @Size(max = 4000, message = "eventRoleDetails: maximum length is 4000")
  @JsonProperty(value = "eventRoleDetails")
  private String eventRoleDetails;

  @Size(max = 4000, message = "eventRoleAdditionalDetails: maximum length is 4000")
  @JsonProperty(value = "eventRoleAdditionalDetails")
  private String eventRoleAdditionalDetails;

  /**
   * This Dto has a modification date only, with no creation date and no active flag to carry.
   */
  @JsonProperty(value = "dateModified")
  private Date dateModified;
}
