/*
 * Carries a rental item between the EventRentalItem entity and JSON. The item is held as its
 * category, organization and event ids, a code, a per-user limit, an optional time limit and two
 * flags. Two constructors flatten an entity, and one of them also wraps the localized
 * EventRentalItemText in an EventRentalItemTextDto. The no-argument constructor and setters serve
 * deserialization, while asEventRentalItem rebuilds an entity whose linked objects are new
 * instances carrying only ids. The nested DTO fields and the language fields pass through JSON
 * only; asEventRentalItem does not read them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRentalCategory;
import com.syvilia.server.domain.gen.EventRentalItem;
import com.syvilia.server.domain.gen.EventRentalItemText;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The root name applies only when the Jackson mapper wraps root values.
 */
@JsonRootName("EventRentalItem")
public class EventRentalItemDto extends InitLiveBaseDto {

  /**
   * eventDto, eventRentalCategoryDto and organizationDto are never filled by the constructors
   * here, so they stay null unless a setter or JSON sets them.
   */
  @JsonProperty("eventDto")
  private EventDto eventDto;

  @JsonProperty("eventRentalCategoryDto")
  private EventRentalCategoryDto eventRentalCategoryDto;

  @JsonProperty("organizationDto")
  private OrganizationDto organizationDto;

  /**
   * Null whenever the three-argument constructor is used.
   */
  @JsonProperty("localizedEventRentalItemText")
  private EventRentalItemTextDto localizedEventRentalItemText;

  /**
   * Kept exactly as the caller supplied it; no method here reads the value.
   */
  @JsonProperty("requestedLanguageCultureEnum")
  private String requestedLanguageCultureEnum;

  @JsonProperty("useDefaultLanguageCulture")
  private Boolean useDefaultLanguageCulture;

  /**
   * Boxed so a missing id is null; asEventRentalItem copies it only when present.
   */
  @JsonProperty("eventRentalItemId")
  private Integer eventRentalItemId;

  /**
   * Like the other primitive ids, this defaults to 0 if nothing sets it after the no-argument
   * constructor.
   */
  @JsonProperty("eventRentalCategoryId")
  @NotNull(message = "eventRentalCategoryId: must be provided")
  private int eventRentalCategoryId;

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

  @JsonProperty("eventRentalItemCode")
  @NotNull(message = "eventRentalItemCode: must be provided")
  @Size(max = 33, message = "eventRentalItemCode: maximum length is 33")
  private String eventRentalItemCode;

  /**
   * Primitive, so an unset limit reads as 0.
   */
  @JsonProperty("maxPerUser")
  @NotNull(message = "maxPerUser: must be provided")
  private int maxPerUser;

  /**
   * Boxed, so a null from the entity can reach JSON and return unchanged instead of becoming 0.
   */
  @JsonProperty("maxMinutesOut")
  private Integer maxMinutesOut;

  /**
   * Primitive flag, so it reads as false when not set.
   */
  @JsonProperty("isDueBackAfterShifts")
  @NotNull(message = "isDueBackAfterShifts: must be provided")
  private boolean isDueBackAfterShifts;

@JsonProperty("isActive")
  @NotNull(message = "isActive: must be provided")
  private boolean isActive;
  
  public EventRentalItemTextDto getLocalizedEventRentalItemText()
  {
    return localizedEventRentalItemText;
  }

  public void setLocalizedEventRentalItemText(EventRentalItemTextDto value )
  {
    this.localizedEventRentalItemText = value;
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



  public Integer getEventRentalItemId() {
    return eventRentalItemId;
  }


  public void setEventRentalItemId(Integer value) {
    this.eventRentalItemId = value;
  }


  public EventRentalCategoryDto getEventRentalCategoryDto()
  {
    return eventRentalCategoryDto;
  }

  public void setEventRentalCategoryDto(EventRentalCategoryDto value )
  {
    this.eventRentalCategoryDto = value;
  }

  public int getEventRentalCategoryId() {
    return eventRentalCategoryId;
  }


  public void setEventRentalCategoryId(int value) {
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


  public String getEventRentalItemCode() {
    return eventRentalItemCode;
  }


  public void setEventRentalItemCode(String value) {
    this.eventRentalItemCode = value;
  }


  public int getMaxPerUser() {
    return maxPerUser;
  }


  public void setMaxPerUser(int value) {
    this.maxPerUser = value;
  }


  public Integer getMaxMinutesOut() {
    return maxMinutesOut;
  }


  public void setMaxMinutesOut(Integer value) {
    this.maxMinutesOut = value;
  }


public boolean getIsDueBackAfterShifts() {
  return isDueBackAfterShifts;
}

public void setIsDueBackAfterShifts(boolean value) {
  this.isDueBackAfterShifts = value;
}

public boolean getIsActive() {
  return isActive;
}

public void setIsActive(boolean value) {
  this.isActive = value;
}



  /**
   * Needs a non-null eventRentalItemText, because the text DTO constructor dereferences it. The
   * entity's category, organization and event must also be non-null, since only their ids are read
   * through them.
   */
  public EventRentalItemDto(EventRentalItem eventRentalItem, EventRentalItemText eventRentalItemText, String requestedLanguageCultureEnum, Boolean usedefaultlanguageculture)
  {
    this.localizedEventRentalItemText = new EventRentalItemTextDto(eventRentalItemText);
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture = usedefaultlanguageculture;
    this.eventRentalItemId = eventRentalItem.getEventRentalItemId();
    this.eventRentalCategoryId = eventRentalItem.getEventRentalCategory().getEventRentalCategoryId();
    this.organizationId = eventRentalItem.getOrganization().getOrganizationId();
    this.eventId = eventRentalItem.getEvent().getEventId();
    this.dateCreated = eventRentalItem.getDateCreated();
    this.dateModified = eventRentalItem.getDateModified();
    this.eventRentalItemCode = eventRentalItem.getEventRentalItemCode();
    this.maxPerUser = eventRentalItem.getMaxPerUser();
    this.maxMinutesOut = eventRentalItem.getMaxMinutesOut();
    this.isDueBackAfterShifts = eventRentalItem.isIsDueBackAfterShifts();
    this.isActive = eventRentalItem.isIsActive();
  }


  /**
   * Copies the same item fields as the four-argument constructor and leaves the localized text
   * null.
   */
  public EventRentalItemDto(EventRentalItem eventRentalItem, String requestedLanguageCultureEnum, Boolean usedefaultlanguageculture)
  {
    this.localizedEventRentalItemText = null;
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture = usedefaultlanguageculture;

    this.eventRentalItemId = eventRentalItem.getEventRentalItemId();
    this.eventRentalCategoryId = eventRentalItem.getEventRentalCategory().getEventRentalCategoryId();
    this.organizationId = eventRentalItem.getOrganization().getOrganizationId();
    this.eventId = eventRentalItem.getEvent().getEventId();
    this.dateCreated = eventRentalItem.getDateCreated();
    this.dateModified = eventRentalItem.getDateModified();
    this.eventRentalItemCode = eventRentalItem.getEventRentalItemCode();
    this.maxPerUser = eventRentalItem.getMaxPerUser();
    this.maxMinutesOut = eventRentalItem.getMaxMinutesOut();
    this.isDueBackAfterShifts = eventRentalItem.isIsDueBackAfterShifts();
    this.isActive = eventRentalItem.isIsActive();
  }


  public EventRentalItemDto() {}


  /**
   * Creates a new entity on each call and leaves this DTO unchanged.
   */
  public EventRentalItem asEventRentalItem()
  {
    EventRentalItem eventRentalItem = new EventRentalItem();
    // Skipped when null, so a DTO without an id can describe an item that is not stored yet.
    if( this.eventRentalItemId != null ) {
      eventRentalItem.setEventRentalItemId( this.eventRentalItemId );
    }

    // Each linked object is a placeholder holding only its id. For eventRentalCategoryId 3,
    // organizationId 7 and eventId 9, the item gets three new objects whose only set fields are
    // ids 3, 7 and 9.
    EventRentalCategory eventRentalCategory = new EventRentalCategory();
    eventRentalCategory.setEventRentalCategoryId(this.eventRentalCategoryId);
    eventRentalItem.setEventRentalCategory(eventRentalCategory);

    Organization organization = new Organization();
    organization.setOrganizationId(this.organizationId);
    eventRentalItem.setOrganization(organization);

    Event event = new Event();
    event.setEventId(this.eventId);
    eventRentalItem.setEvent(event);
    eventRentalItem.setDateCreated(this.dateCreated);
    eventRentalItem.setDateModified(this.dateModified);
    eventRentalItem.setEventRentalItemCode(this.eventRentalItemCode);
    eventRentalItem.setMaxPerUser(this.maxPerUser);
    // maxMinutesOut is handed over as the boxed value it holds, null included.
    eventRentalItem.setMaxMinutesOut(this.maxMinutesOut);
    eventRentalItem.setIsDueBackAfterShifts(this.isDueBackAfterShifts);
    eventRentalItem.setIsActive(this.isActive);

    return eventRentalItem;
  }

}
