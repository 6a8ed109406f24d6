/*
 * Carries one localized text row for a status type in one language culture between JSON and the
 * domain entity. The entity constructor reduces the language culture and status type to their ids.
 * asEventUserStatusTypeText rebuilds an entity with new LanguageCulture and EventUserStatusType
 * instances holding only those ids. Neither conversion fills or reads the nested DTO fields.
 * EventUserStatusTypeDto builds one of these objects for its localized text.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventUserStatusType;
import com.syvilia.server.domain.gen.EventUserStatusTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "EventUserStatusTypeText")
public class EventUserStatusTypeTextDto extends InitLiveBaseDto
  // ---------------------------------------------------------------------------
  {

  // fields
  @JsonProperty("eventUserStatusTypeDto") private EventUserStatusTypeDto eventUserStatusTypeDto;
  /**
   * Like eventUserStatusTypeDto above, this is not filled by the entity constructor and not read
   * by asEventUserStatusTypeText; it stays null unless set by a caller or by JSON.
   */
  @JsonProperty("languageCultureDto") private LanguageCultureDto languageCultureDto;
  /**
   * Boxed so that null can mean no id yet; asEventUserStatusTypeText then leaves the entity's id
   * unset.
   */
  @JsonProperty("eventUserStatusTypeTextId") private Integer eventUserStatusTypeTextId;
  /**
   * Required foreign ids are primitives, so they are never null and an unset value reads as 0;
   * asEventUserStatusTypeText still builds a related instance for it, e.g. languageCultureId 0
   * gives a LanguageCulture with id 0.
   */
  @JsonProperty("languageCultureId") @NotNull(message="languageCultureId: must be provided") private int languageCultureId;
  @JsonProperty("eventUserStatusTypeId") @NotNull(message="eventUserStatusTypeId: must be provided") private int eventUserStatusTypeId;
  @JsonProperty("dateCreated") @NotNull(message="dateCreated: must be provided") private java.util.Date dateCreated;
  @JsonProperty("dateModified") private java.util.Date dateModified;
  /**
   * The four text fields carry no NotNull, so each may be null; their length limits of 100, 4000,
   * 100 and 50 characters are checked only when a validator runs, since both conversions copy the
   * values unchecked.
   */
  @JsonProperty("statusTypeName") @Size(max=100, message="statusTypeName: maximum length is 100") private String statusTypeName;
  @JsonProperty("statusTypeDescription") @Size(max=4000, message="statusTypeDescription: maximum length is 4000") private String statusTypeDescription;
  @JsonProperty("statusTypeDisplayText") @Size(max=100, message="statusTypeDisplayText: maximum length is 100") private String statusTypeDisplayText;
  @JsonProperty("statusTypeButtonText") @Size(max=50, message="statusTypeButtonText: maximum length is 50") private String statusTypeButtonText;

  // methods - encapsulation
  public Integer getEventUserStatusTypeTextId() {
    return(eventUserStatusTypeTextId);
  }
  public void setEventUserStatusTypeTextId(Integer newEventUserStatusTypeTextId) {
    eventUserStatusTypeTextId = newEventUserStatusTypeTextId;
  }

  public LanguageCultureDto getLanguageCultureDto() {
    return(languageCultureDto);
  }
  public void setLanguageCultureDto(LanguageCultureDto newLanguageCultureDto) {
    languageCultureDto = newLanguageCultureDto;
  }

  public int getLanguageCultureId() {
    return(languageCultureId);
  }
  public void setLanguageCultureId(int newLanguageCultureId) {
    languageCultureId = newLanguageCultureId;
  }

  public EventUserStatusTypeDto getEventUserStatusTypeDto() {
    return(eventUserStatusTypeDto);
  }
  public void setEventUserStatusTypeDto(EventUserStatusTypeDto newEventUserStatusTypeDto) {
    eventUserStatusTypeDto = newEventUserStatusTypeDto;
  }

  public int getEventUserStatusTypeId() {
    return(eventUserStatusTypeId);
  }
  public void setEventUserStatusTypeId(int newEventUserStatusTypeId) {
    eventUserStatusTypeId = newEventUserStatusTypeId;
  }

  public java.util.Date getDateCreated() {
    return(dateCreated);
  }
  public void setDateCreated(java.util.Date newDateCreated) {
    dateCreated = newDateCreated;
  }

  public java.util.Date getDateModified() {
    return(dateModified);
  }
  public void setDateModified(java.util.Date newDateModified) {
    dateModified = newDateModified;
  }

  public String getStatusTypeName() {
    return(statusTypeName);
  }
  public void setStatusTypeName(String newStatusTypeName) {
    statusTypeName = newStatusTypeName;
  }

  public String getStatusTypeDescription() {
    return(statusTypeDescription);
  }
  public void setStatusTypeDescription(String newStatusTypeDescription) {
    statusTypeDescription = newStatusTypeDescription;
  }

  public String getStatusTypeDisplayText() {
    return(statusTypeDisplayText);
  }
  public void setStatusTypeDisplayText(String newStatusTypeDisplayText) {
    statusTypeDisplayText = newStatusTypeDisplayText;
  }

  public String getStatusTypeButtonText() {
    return(statusTypeButtonText);
  }
  public void setStatusTypeButtonText(String newStatusTypeButtonText) {
    statusTypeButtonText = newStatusTypeButtonText;
  }

  /**
   * The entity and its language culture and status type must be non-null, since each is
   * dereferenced without a check and a null throws NullPointerException.
   */
  public EventUserStatusTypeTextDto(EventUserStatusTypeText eventUserStatusTypeText) {
    eventUserStatusTypeTextId = eventUserStatusTypeText.getEventUserStatusTypeTextId();
    languageCultureId = eventUserStatusTypeText.getLanguageCulture().getLanguageCultureId();
    eventUserStatusTypeId = eventUserStatusTypeText.getEventUserStatusType().getEventUserStatusTypeId();
    dateCreated = eventUserStatusTypeText.getDateCreated();
    dateModified = eventUserStatusTypeText.getDateModified();
    statusTypeName = eventUserStatusTypeText.getStatusTypeName();
    statusTypeDescription = eventUserStatusTypeText.getStatusTypeDescription();
    statusTypeDisplayText = eventUserStatusTypeText.getStatusTypeDisplayText();
    statusTypeButtonText = eventUserStatusTypeText.getStatusTypeButtonText();
    return;
  }

  /**
   * Jackson deserialization uses this constructor to create the object before filling its
   * annotated fields.
   */
  public EventUserStatusTypeTextDto() {
    // NOTE: nothing to do in the base constructor
    return;
  }
  
  // translation
  public EventUserStatusTypeText asEventUserStatusTypeText() {
    // Builds a detached entity; for example, eventUserStatusTypeId 3 becomes a new
    // EventUserStatusType whose id is 3 and whose other fields keep their defaults.
    EventUserStatusTypeText eventUserStatusTypeText = new EventUserStatusTypeText();
    // When the id is null its setter is skipped, so the entity keeps its default id.
    if (eventUserStatusTypeTextId != null) {
      eventUserStatusTypeText.setEventUserStatusTypeTextId(eventUserStatusTypeTextId);
    }
    // Both relations are attached unconditionally because their ids are primitives with no null
    // case, unlike the optional relations in the history DTO.
    LanguageCulture languageCulture = new LanguageCulture();
    languageCulture.setLanguageCultureId(languageCultureId);
    eventUserStatusTypeText.setLanguageCulture(languageCulture);
    EventUserStatusType eventUserStatusType = new EventUserStatusType();
    eventUserStatusType.setEventUserStatusTypeId(eventUserStatusTypeId);
    eventUserStatusTypeText.setEventUserStatusType(eventUserStatusType);
    // Dates and texts are copied as held, including null values.
    eventUserStatusTypeText.setDateCreated(dateCreated);
    eventUserStatusTypeText.setDateModified(dateModified);
    eventUserStatusTypeText.setStatusTypeName(statusTypeName);
    eventUserStatusTypeText.setStatusTypeDescription(statusTypeDescription);
    eventUserStatusTypeText.setStatusTypeDisplayText(statusTypeDisplayText);
    eventUserStatusTypeText.setStatusTypeButtonText(statusTypeButtonText);
    return(eventUserStatusTypeText);
  }

}


// ---------------------------------------------------------------------------
