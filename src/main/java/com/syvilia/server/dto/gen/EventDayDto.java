/*
 * Carries one event day between JSON and the EventDay entity, optionally with localized text and
 * the language settings of the request. Both entity constructors copy the same scalar fields and
 * organization and event ids; they differ only in whether localized text is wrapped. asEventDay
 * rebuilds the entity from the scalar fields and the two required links. It discards the text, the
 * language values and the nested DTOs.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDayText;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/*
 * DTO for EventDay
 */
@JsonRootName("EventDay")
public class EventDayDto
  extends InitLiveBaseDto
{
  @JsonProperty("eventDto")
  private EventDto eventDto;
  @JsonProperty("organizationDto")
  private OrganizationDto organizationDto;
  /**
   * Localized text for one language; only the four-argument constructor fills it, and asEventDay
   * does not read it.
   */
  @JsonProperty("localizedEventDayText")
  private EventDayTextDto localizedEventDayText;
  /**
   * Stored verbatim from the constructor arguments together with useDefaultLanguageCulture; both
   * go out in JSON and play no part in asEventDay.
   */
  @JsonProperty("requestedLanguageCultureEnum")
  private String requestedLanguageCultureEnum;
  @JsonProperty("useDefaultLanguageCulture")
  private Boolean useDefaultLanguageCulture;
  /**
   * Boxed so that null marks a day without an id, in which case asEventDay leaves the entity id
   * unset.
   */
  @JsonProperty("eventDayId")
  private Integer eventDayId;
  /**
   * Primitive like eventId, so an unset value is 0 rather than null, and asEventDay still links
   * organization 0.
   */
  @JsonProperty("organizationId")
  @NotNull(message="organizationId: must be provided")
  private int organizationId;
  @JsonProperty("eventId")
  @NotNull(message="eventId: must be provided")
  private int eventId;
  @JsonProperty("dateCreated")
  @NotNull(message="dateCreated: must be provided")
  private Date dateCreated;
  @JsonProperty("dateModified")
  private Date dateModified;
  @JsonProperty("dayDate")
  @NotNull(message="dayDate: must be provided")
  private Date dayDate;
  @JsonProperty("isActive")
  @NotNull(message="isActive: must be provided")
  private boolean isActive;
  
  public EventDayTextDto getLocalizedEventDayText() {
    return localizedEventDayText;
  }
   
  public void setLocalizedEventDayText(EventDayTextDto localizedEventDayText) {
    this.localizedEventDayText = localizedEventDayText;
  }
  
  public String getRequestedLanguageCultureEnum() {
    return requestedLanguageCultureEnum;
  }

  public void setRequestedLanguageCultureEnum(String  
                                                requestedLanguageCultureEnum) {
    this.requestedLanguageCultureEnum = 
      requestedLanguageCultureEnum;
  }
  
  public Boolean getuseDefaultLanguageCulture() {
    return useDefaultLanguageCulture;
  }

  public void setuseDefaultLanguageCulture(Boolean 
                                                useDefaultLanguageCulture) {
    this.useDefaultLanguageCulture = 
      useDefaultLanguageCulture;
  }

  public Integer getEventDayId() {
    return eventDayId;
  }

  public void setEventDayId(Integer eventDayId) {
    this.eventDayId = eventDayId;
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

  public EventDto getEventDto() {
    return eventDto;
  }

  public void setEventDto(EventDto eventDto) {
    this.eventDto = eventDto;
  }
  
  public int getEventId() {
    return eventId;
  }

  public void setEventId(int eventId) {
    this.eventId = eventId;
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
  
  public Date getDayDate() {
    return dayDate;
  }

  public void setDayDate(Date dayDate) {
    this.dayDate = dayDate;
  }
  
  public boolean getIsActive() {
    return isActive;
  }

  public void setIsActive(boolean isActive) {
    this.isActive = isActive;
  }
  
  /**
   * Builds the DTO with localized text. The text entity is wrapped without a null check, so a null
   * eventDayText is handled however the EventDayTextDto constructor treats it.
   */
  public EventDayDto(EventDay eventDay,
                     EventDayText eventDayText,
                     String requestedLanguageCultureEnum,
                     Boolean useDefaultLanguageCulture) {
    localizedEventDayText = 
      new EventDayTextDto(eventDayText);
    this.requestedLanguageCultureEnum =
      requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture =
      useDefaultLanguageCulture;
    eventDayId = eventDay.getEventDayId();
    // Organization and event are dereferenced without a check, so an EventDay lacking either
    // throws NullPointerException in both entity constructors.
    organizationId = 
      eventDay.getOrganization().getOrganizationId();
    eventId = eventDay.getEvent().getEventId();
    dateCreated = eventDay.getDateCreated();
    dateModified = eventDay.getDateModified();
    dayDate = eventDay.getDayDate();
    isActive = eventDay.isIsActive();
  }
  
  /**
   * Same copy as the constructor above, but localizedEventDayText stays null, so the JSON carries
   * no text object.
   */
  public EventDayDto(EventDay eventDay,
                     String  requestedLanguageCultureEnum,
                     Boolean useDefaultLanguageCulture) {
    localizedEventDayText = null;
    this.requestedLanguageCultureEnum =
      requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture =
      useDefaultLanguageCulture;
    eventDayId = eventDay.getEventDayId();
    organizationId = 
      eventDay.getOrganization().getOrganizationId();
    eventId = eventDay.getEvent().getEventId();
    dateCreated = eventDay.getDateCreated();
    dateModified = eventDay.getDateModified();
    dayDate = eventDay.getDayDate();
    isActive = eventDay.isIsActive();
  }
  

  public EventDayDto() {
    super();
  }
  
  /**
   * Converts DTO to EventDay domain object.
   */
  public EventDay asEventDay() {
    // Rebuilds only the scalar fields and the organization and event links. For example, eventId
    // 12 yields an Event object whose id is 12 and nothing else. The localized text, the language
    // fields and the nested DTOs are dropped.
    EventDay eventDay = new EventDay();
    if(eventDayId != null)
    {
      eventDay.setEventDayId(eventDayId);
    }
    Organization organization = new Organization();
    organization.setOrganizationId(organizationId);
    eventDay.setOrganization(organization);
    Event event = new Event();
    event.setEventId(eventId);
    eventDay.setEvent(event);
    eventDay.setDateCreated(dateCreated);
    eventDay.setDateModified(dateModified);
    eventDay.setDayDate(dayDate);
    eventDay.setIsActive(isActive);    
    return eventDay;
  }
}
