/*
 * Carries one status type between JSON and the domain entity, optionally with one localized text
 * plus the requested language culture and fallback flag supplied by the caller. The two entity
 * constructors differ only in whether they build the localized text DTO. asEventUserStatusType
 * copies back only the type's own columns, so the localized text, requested language culture and
 * fallback flag are all dropped on the way to the entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventUserStatusType;
import com.syvilia.server.domain.gen.EventUserStatusTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "EventUserStatusType")
public class EventUserStatusTypeDto extends InitLiveBaseDto
  // ---------------------------------------------------------------------------
  {

  // fields
  @JsonProperty("localizedEventUserStatusTypeText") private EventUserStatusTypeTextDto localizedEventUserStatusTypeText;
  /**
   * Set only from constructor arguments, never from the entity, and not carried into the entity by
   * asEventUserStatusType.
   */
  @JsonProperty("requestedLanguageCultureEnum") private String requestedLanguageCultureEnum;
  @JsonProperty("useDefaultLanguageCulture") private Boolean useDefaultLanguageCulture;
  /**
   * Boxed so that null can mean no id yet; asEventUserStatusType then leaves the entity's id
   * unset.
   */
  @JsonProperty("eventUserStatusTypeId") private Integer eventUserStatusTypeId;
  @JsonProperty("dateCreated") @NotNull(message="dateCreated: must be provided") private java.util.Date dateCreated;
  @JsonProperty("dateModified") private java.util.Date dateModified;
  /**
   * Required code of at most 50 characters; the limit applies only when a validator runs, since
   * the constructors and asEventUserStatusType copy it unchecked.
   */
  @JsonProperty("statusTypeCode") @NotNull(message="statusTypeCode: must be provided") @Size(max=50, message="statusTypeCode: maximum length is 50") private String statusTypeCode;
  @JsonProperty("isActive") @NotNull(message="isActive: must be provided") private boolean isActive;

  // methods
  public EventUserStatusTypeTextDto getLocalizedEventUserStatusTypeText() {
    return(localizedEventUserStatusTypeText);
  }
  public void setLocalizedEventUserStatusTypeText(EventUserStatusTypeTextDto newLocalizedEventUserStatusTypeText) {
    localizedEventUserStatusTypeText = newLocalizedEventUserStatusTypeText;
  }

  public String getRequestedLanguageCultureEnum() {
    return(requestedLanguageCultureEnum);
  }
  public void setRequestedLanguageCultureEnum(String newRequestedLanguageCultureEnum) {
    requestedLanguageCultureEnum = newRequestedLanguageCultureEnum;
  }

  public Boolean getuseDefaultLanguageCulture() {
    return(useDefaultLanguageCulture);
  }
  public void setuseDefaultLanguageCulture(Boolean newUseDefaultLanguageCulture) {
    useDefaultLanguageCulture = newUseDefaultLanguageCulture;
  }

  public Integer getEventUserStatusTypeId() {
    return(eventUserStatusTypeId);
  }
  public void setEventUserStatusTypeId(Integer newEventUserStatusTypeId) {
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

  public String getStatusTypeCode() {
    return(statusTypeCode);
  }
  public void setStatusTypeCode(String newStatusTypeCode) {
    statusTypeCode = newStatusTypeCode;
  }

  public boolean getIsActive() {
    return(isActive);
  }
  public void setIsActive(boolean newIsActive) {
    isActive = newIsActive;
  }

  /**
   * The text must be non-null, since the EventUserStatusTypeTextDto constructor dereferences it;
   * with no text, use the three-argument constructor instead. The type itself must also be
   * non-null.
   */
  public EventUserStatusTypeDto(EventUserStatusType eventUserStatusType, EventUserStatusTypeText eventUserStatusTypeText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
    // The nested text DTO receives only ids, dates and strings; its own nested DTO fields stay
    // null.
    localizedEventUserStatusTypeText = new EventUserStatusTypeTextDto(eventUserStatusTypeText);
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    eventUserStatusTypeId = eventUserStatusType.getEventUserStatusTypeId();
    dateCreated = eventUserStatusType.getDateCreated();
    dateModified = eventUserStatusType.getDateModified();
    statusTypeCode = eventUserStatusType.getStatusTypeCode();
    isActive = eventUserStatusType.isIsActive();
    return;
  }

  /**
   * Same copy as the four-argument constructor except that localizedEventUserStatusTypeText stays
   * null, so the DTO carries no localized text.
   */
  public EventUserStatusTypeDto(EventUserStatusType eventUserStatusType, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
    localizedEventUserStatusTypeText = null;
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    eventUserStatusTypeId = eventUserStatusType.getEventUserStatusTypeId();
    dateCreated = eventUserStatusType.getDateCreated();
    dateModified = eventUserStatusType.getDateModified();
    statusTypeCode = eventUserStatusType.getStatusTypeCode();
    isActive = eventUserStatusType.isIsActive();
    return;
  }

  /**
   * Jackson deserialization relies on this no-argument constructor to create the object before
   * filling its annotated fields.
   */
  public EventUserStatusTypeDto() {
    // NOTE: nothing to do in the base constructor
    return;
  }
  
  // translation
  public EventUserStatusType asEventUserStatusType() {
    // Builds a new entity from the scalar fields only; for example, a DTO holding a code and
    // isActive true gives an entity with that code and isActive true but no localized text.
    EventUserStatusType eventUserStatusType = new EventUserStatusType();
    if (eventUserStatusTypeId != null) {
      eventUserStatusType.setEventUserStatusTypeId(eventUserStatusTypeId);
    }
    eventUserStatusType.setDateCreated(dateCreated);
    eventUserStatusType.setDateModified(dateModified);
    eventUserStatusType.setStatusTypeCode(statusTypeCode);
    eventUserStatusType.setIsActive(isActive);
    return(eventUserStatusType);
  }

}


// ---------------------------------------------------------------------------
