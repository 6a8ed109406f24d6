/*
 * Carries a rental category between the EventRentalCategory domain entity and its JSON form.
 * Jackson annotations fix the property names, and Bean Validation annotations state the field
 * rules. Two constructors flatten an entity into plain ids, dates and flags; one of them also
 * wraps a localized text entity in an EventRentalCategoryTextDto. The no-argument constructor and
 * the setters serve deserialization. asEventRentalCategory goes the other way and rebuilds an
 * entity, while the nested DTOs and language fields travel only in the JSON and are never read by
 * it.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRentalCategory;
import com.syvilia.server.domain.gen.EventRentalCategoryText;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The root name takes effect only when the Jackson mapper wraps root values; otherwise the object
 * is written without a wrapper key.
 */
@JsonRootName("EventRentalCategory")
public class EventRentalCategoryDto extends InitLiveBaseDto {

  /**
   * No constructor here fills this field or organizationDto, so both stay null unless a setter or
   * incoming JSON provides them.
   */
  @JsonProperty("eventDto")
  private EventDto eventDto;

  @JsonProperty("organizationDto")
  private OrganizationDto organizationDto;

  /**
   * Only the four-argument constructor sets this; the three-argument constructor leaves it null,
   * so readers must handle its absence.
   */
  @JsonProperty("localizedEventRentalCategoryText")
  private EventRentalCategoryTextDto localizedEventRentalCategoryText;

  /**
   * Stored as the caller gave it; nothing in this class interprets the string.
   */
  @JsonProperty("requestedLanguageCultureEnum")
  private String requestedLanguageCultureEnum;

  @JsonProperty("useDefaultLanguageCulture")
  private Boolean useDefaultLanguageCulture;

  /**
   * Boxed so that null can mean no id has been assigned yet; asEventRentalCategory copies it only
   * when it is non-null.
   */
  @JsonProperty("eventRentalCategoryId")
  private Integer eventRentalCategoryId;

  /**
   * Being primitive, organizationId and eventId default to 0 when an object is built with the
   * no-argument constructor and nothing sets them.
   */
  @JsonProperty("organizationId")
  @NotNull(message = "organizationId: must be provided")
  private int organizationId;

  @JsonProperty("eventId")
  @NotNull(message = "eventId: must be provided")
  private int eventId;

  @JsonProperty("dateCreated")
  @NotNull(message = "dateCreated: must be provided")
  private Date dateCreated;

  @JsonProperty("dateModified")
  private Date dateModified;

  /**
   * Size accepts null, so the code may be absent; a non-null code of 34 characters is rejected
   * once a validator runs.
   */
  @JsonProperty("eventRentalCategoryCode")
  @Size(max = 33, message = "eventRentalCategoryCode: maximum length is 33")
  private String eventRentalCategoryCode;

@JsonProperty("isActive")
  @NotNull(message = "isActive: must be provided")
  private boolean isActive;
  
  public EventRentalCategoryTextDto getLocalizedEventRentalCategoryText()
  {
    return localizedEventRentalCategoryText;
  }

  public void setLocalizedEventRentalCategoryText(EventRentalCategoryTextDto value )
  {
    this.localizedEventRentalCategoryText = value;
  }

  public String getRequestedLanguageCultureEnum()
  {
    return requestedLanguageCultureEnum;
  }

  public void setRequestedLanguageCultureEnum(String value )
  {
    this.requestedLanguageCultureEnum = value;
  }
  public Boolean getuseDefaultLanguageCulture()
  {
    return useDefaultLanguageCulture;
  }

  public void setuseDefaultLanguageCulture(Boolean value )
  {
    this.useDefaultLanguageCulture = value;
  }



  public Integer getEventRentalCategoryId() {
    return eventRentalCategoryId;
  }


  public void setEventRentalCategoryId(Integer value) {
    this.eventRentalCategoryId = value;
  }


  public OrganizationDto getOrganizationDto()
  {
    return organizationDto;
  }

  public void setOrganizationDto(OrganizationDto value )
  {
    this.organizationDto = value;
  }

  public int getOrganizationId() {
    return organizationId;
  }


  public void setOrganizationId(int value) {
    this.organizationId = value;
  }


  public EventDto getEventDto()
  {
    return eventDto;
  }

  public void setEventDto(EventDto value )
  {
    this.eventDto = value;
  }

  public int getEventId() {
    return eventId;
  }


  public void setEventId(int value) {
    this.eventId = value;
  }


  public Date getDateCreated() {
    return dateCreated;
  }


  public void setDateCreated(Date value) {
    this.dateCreated = value;
  }


  public Date getDateModified() {
    return dateModified;
  }


  public void setDateModified(Date value) {
    this.dateModified = value;
  }


  public String getEventRentalCategoryCode() {
    return eventRentalCategoryCode;
  }


  public void setEventRentalCategoryCode(String value) {
    this.eventRentalCategoryCode = value;
  }


public boolean getIsActive() {
  return isActive;
}

public void setIsActive(boolean value) {
  this.isActive = value;
}



  /**
   * The text must be non-null because the text DTO constructor dereferences it at once. The
   * entity's organization and event must also be non-null, since their ids are read through them.
   */
  public EventRentalCategoryDto(EventRentalCategory eventRentalCategory, EventRentalCategoryText eventRentalCategoryText, String requestedLanguageCultureEnum, Boolean usedefaultlanguageculture)
  {
    this.localizedEventRentalCategoryText = new EventRentalCategoryTextDto(eventRentalCategoryText);
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture = usedefaultlanguageculture;
    this.eventRentalCategoryId = eventRentalCategory.getEventRentalCategoryId();
    this.organizationId = eventRentalCategory.getOrganization().getOrganizationId();
    this.eventId = eventRentalCategory.getEvent().getEventId();
    this.dateCreated = eventRentalCategory.getDateCreated();
    this.dateModified = eventRentalCategory.getDateModified();
    this.eventRentalCategoryCode = eventRentalCategory.getEventRentalCategoryCode();
    this.isActive = eventRentalCategory.isIsActive();
  }


  /**
   * Copies the same fields as the four-argument constructor, for callers that have no localized
   * text.
   */
  public EventRentalCategoryDto(EventRentalCategory eventRentalCategory, String requestedLanguageCultureEnum, Boolean usedefaultlanguageculture)
  {
    this.localizedEventRentalCategoryText = null;
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture = usedefaultlanguageculture;

    this.eventRentalCategoryId = eventRentalCategory.getEventRentalCategoryId();
    this.organizationId = eventRentalCategory.getOrganization().getOrganizationId();
    this.eventId = eventRentalCategory.getEvent().getEventId();
    this.dateCreated = eventRentalCategory.getDateCreated();
    this.dateModified = eventRentalCategory.getDateModified();
    this.eventRentalCategoryCode = eventRentalCategory.getEventRentalCategoryCode();
    this.isActive = eventRentalCategory.isIsActive();
  }


  public EventRentalCategoryDto() {}


  /**
   * Builds a new entity on each call and changes no state in this DTO.
   */
  public EventRentalCategory asEventRentalCategory()
  {
    EventRentalCategory eventRentalCategory = new EventRentalCategory();
    // A null id leaves the entity's id untouched, which lets a DTO without an id describe a record
    // that is not stored yet.
    if( this.eventRentalCategoryId != null ) {
      eventRentalCategory.setEventRentalCategoryId( this.eventRentalCategoryId );
    }

    // The Organization and Event are placeholders that carry only an id. For example,
    // organizationId 7 yields an Organization whose only set field is id 7, which is enough to
    // express the link without loading the organization.
    Organization organization = new Organization();
    organization.setOrganizationId(this.organizationId);
    eventRentalCategory.setOrganization(organization);

    Event event = new Event();
    event.setEventId(this.eventId);
    eventRentalCategory.setEvent(event);
    eventRentalCategory.setDateCreated(this.dateCreated);
    eventRentalCategory.setDateModified(this.dateModified);
    eventRentalCategory.setEventRentalCategoryCode(this.eventRentalCategoryCode);
    eventRentalCategory.setIsActive(this.isActive);

    return eventRentalCategory;
  }

}
