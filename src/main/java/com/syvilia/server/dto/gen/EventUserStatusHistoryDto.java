/*
 * Carries one user status-history record between JSON and the domain entity. The entity
 * constructor reduces each related entity to its id. The trip, geo coordinate and predefined
 * message ids stay null when those relations are absent. asEventUserStatusHistory goes the other
 * way, building a new entity whose related objects are fresh instances holding only those ids. The
 * nested DTO fields are serialized by Jackson, but neither conversion fills or reads them, so they
 * carry data only when a caller or incoming JSON sets them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventTrip;
import com.syvilia.server.domain.gen.EventUserStatusHistory;
import com.syvilia.server.domain.gen.EventUserStatusType;
import com.syvilia.server.domain.gen.GeoCoordinate;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.PreDefinedMessage;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserSession;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses this root name only when root wrapping is enabled on the mapper; otherwise the
 * object is written and read without a wrapper.
 */
@JsonRootName(value = "EventUserStatusHistory")
public class EventUserStatusHistoryDto extends InitLiveBaseDto
  // ---------------------------------------------------------------------------
  {

  // fields
  @JsonProperty("eventDto") private EventDto eventDto;
  /**
   * Like eventDto above and the other nested DTO fields through userSessionDto, this is not set by
   * the entity constructor and not read by asEventUserStatusHistory, so it stays null unless its
   * setter is called or JSON supplies it.
   */
  @JsonProperty("eventRoleDto") private EventRoleDto eventRoleDto;
  @JsonProperty("eventTripDto") private EventTripDto eventTripDto;
  @JsonProperty("eventUserStatusTypeDto") private EventUserStatusTypeDto eventUserStatusTypeDto;
  @JsonProperty("geoCoordinateDto") private GeoCoordinateDto geoCoordinateDto;
  @JsonProperty("organizationDto") private OrganizationDto organizationDto;
  @JsonProperty("preDefinedMessageDto") private PreDefinedMessageDto preDefinedMessageDto;
  @JsonProperty("userAccountDto") private UserAccountDto userAccountDto;
  @JsonProperty("userSessionDto") private UserSessionDto userSessionDto;
  /**
   * Boxed so that null can mean no id yet; asEventUserStatusHistory then never calls the entity's
   * id setter.
   */
  @JsonProperty("eventUserStatusHistoryId") private Integer eventUserStatusHistoryId;
  /**
   * Required ids are primitives, so they can never hold null and an unset value reads as 0;
   * asEventUserStatusHistory still builds a related instance for it, e.g. userSessionId 0 gives a
   * UserSession with id 0.
   */
  @JsonProperty("userSessionId") @NotNull(message="userSessionId: must be provided") private long userSessionId;
  /**
   * Optional relation: null means the record has no trip, and only a non-null value makes
   * asEventUserStatusHistory attach an EventTrip.
   */
  @JsonProperty("eventTripId") private Integer eventTripId;
  @JsonProperty("eventRoleId") @NotNull(message="eventRoleId: must be provided") private int eventRoleId;
  @JsonProperty("userAccountId") @NotNull(message="userAccountId: must be provided") private long userAccountId;
  @JsonProperty("eventUserStatusTypeId") @NotNull(message="eventUserStatusTypeId: must be provided") private int eventUserStatusTypeId;
  /**
   * Optional like eventTripId, as is preDefinedMessageId below: null when the record has none, in
   * which case no related object is attached on conversion.
   */
  @JsonProperty("geoCoordinateId") private Long geoCoordinateId;
  @JsonProperty("preDefinedMessageId") private Integer preDefinedMessageId;
  @JsonProperty("organizationId") @NotNull(message="organizationId: must be provided") private int organizationId;
  @JsonProperty("eventId") @NotNull(message="eventId: must be provided") private int eventId;
  /**
   * Both dates are marked required for validation, but the conversions copy them as they are, so a
   * null date passes through unchanged when no validator has run.
   */
  @JsonProperty("dateCreated") @NotNull(message="dateCreated: must be provided") private java.util.Date dateCreated;
  @JsonProperty("dateModified") @NotNull(message="dateModified: must be provided") private java.util.Date dateModified;
  /**
   * Exposed as getIsSystemGeneratedAction and read from the entity's isIsSystemGeneratedAction;
   * the JSON name comes from the field annotation, not from the accessor names.
   */
  @JsonProperty("isSystemGeneratedAction") @NotNull(message="isSystemGeneratedAction: must be provided") private boolean isSystemGeneratedAction;
  /**
   * Optional and copied straight through in both directions; null stays null.
   */
  @JsonProperty("timeMinutes") private Integer timeMinutes;

  // methods - encapsulation
  public Integer getEventUserStatusHistoryId() {
    return(eventUserStatusHistoryId);
  }
  public void setEventUserStatusHistoryId(Integer newEventUserStatusHistoryId) {
    eventUserStatusHistoryId = newEventUserStatusHistoryId;
  }

  public UserSessionDto getUserSessionDto() {
    return(userSessionDto);
  }
  public void setUserSessionDto(UserSessionDto newUserSessionDto) {
    userSessionDto = newUserSessionDto;
  }

  public long getUserSessionId() {
    return(userSessionId);
  }
  public void setUserSessionId(long newUserSessionId) {
    userSessionId = newUserSessionId;
  }

  public EventTripDto getEventTripDto() {
    return(eventTripDto);
  }
  public void setEventTripDto(EventTripDto newEventTripDto) {
    eventTripDto = newEventTripDto;
  }

  public Integer getEventTripId() {
    return(eventTripId);
  }
  public void setEventTripId(Integer newEventTripId) {
    eventTripId = newEventTripId;
  }

  public EventRoleDto getEventRoleDto() {
    return(eventRoleDto);
  }
  public void setEventRoleDto(EventRoleDto newEventRoleDto) {
    eventRoleDto = newEventRoleDto;
  }

  public int getEventRoleId() {
    return(eventRoleId);
  }
  public void setEventRoleId(int newEventRoleId) {
    eventRoleId = newEventRoleId;
  }

  public UserAccountDto getUserAccountDto() {
    return(userAccountDto);
  }
  public void setUserAccountDto(UserAccountDto newUserAccountDto) {
    userAccountDto = newUserAccountDto;
  }

  public long getUserAccountId() {
    return(userAccountId);
  }
  public void setUserAccountId(long newUserAccountId) {
    userAccountId = newUserAccountId;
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

  public GeoCoordinateDto getGeoCoordinateDto() {
    return(geoCoordinateDto);
  }
  public void setGeoCoordinateDto(GeoCoordinateDto newGeoCoordinateDto) {
    geoCoordinateDto = newGeoCoordinateDto;
  }

  public Long getGeoCoordinateId() {
    return(geoCoordinateId);
  }
  public void setGeoCoordinateId(Long newGeoCoordinateId) {
    geoCoordinateId = newGeoCoordinateId;
  }

  public PreDefinedMessageDto getPreDefinedMessageDto() {
    return(preDefinedMessageDto);
  }
  public void setPreDefinedMessageDto(PreDefinedMessageDto newPreDefinedMessageDto) {
    preDefinedMessageDto = newPreDefinedMessageDto;
  }

  public Integer getPreDefinedMessageId() {
    return(preDefinedMessageId);
  }
  public void setPreDefinedMessageId(Integer newPreDefinedMessageId) {
    preDefinedMessageId = newPreDefinedMessageId;
  }

  public OrganizationDto getOrganizationDto() {
    return(organizationDto);
  }
  public void setOrganizationDto(OrganizationDto newOrganizationDto) {
    organizationDto = newOrganizationDto;
  }

  public int getOrganizationId() {
    return(organizationId);
  }
  public void setOrganizationId(int newOrganizationId) {
    organizationId = newOrganizationId;
  }

  public EventDto getEventDto() {
    return(eventDto);
  }
  public void setEventDto(EventDto newEventDto) {
    eventDto = newEventDto;
  }

  public int getEventId() {
    return(eventId);
  }
  public void setEventId(int newEventId) {
    eventId = newEventId;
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

  public boolean getIsSystemGeneratedAction() {
    return(isSystemGeneratedAction);
  }
  public void setIsSystemGeneratedAction(boolean newIsSystemGeneratedAction) {
    isSystemGeneratedAction = newIsSystemGeneratedAction;
  }

  public Integer getTimeMinutes() {
    return(timeMinutes);
  }
  public void setTimeMinutes(Integer newTimeMinutes) {
    timeMinutes = newTimeMinutes;
  }

  /**
   * Builds the DTO from a loaded entity. The entity and its user session, event role, user
   * account, status type, organization and event must all be non-null, since each is dereferenced
   * without a check and a null throws NullPointerException.
   */
  public EventUserStatusHistoryDto(EventUserStatusHistory eventUserStatusHistory) {
    eventUserStatusHistoryId = eventUserStatusHistory.getEventUserStatusHistoryId();
    userSessionId = eventUserStatusHistory.getUserSession().getUserSessionId();
    // Set to null first so that an absent trip leaves the id null; for example, an entity with no
    // trip yields eventTripId null, and converting back attaches no trip.
    eventTripId = null;
    if (eventUserStatusHistory.getEventTrip() != null)
      eventTripId = eventUserStatusHistory.getEventTrip().getEventTripId();
    eventRoleId = eventUserStatusHistory.getEventRole().getEventRoleId();
    userAccountId = eventUserStatusHistory.getUserAccount().getUserAccountId();
    eventUserStatusTypeId = eventUserStatusHistory.getEventUserStatusType().getEventUserStatusTypeId();
    // Same null-then-fill pattern as the trip id, here and for the predefined message below.
    geoCoordinateId = null;
    if (eventUserStatusHistory.getGeoCoordinate() != null)
      geoCoordinateId = eventUserStatusHistory.getGeoCoordinate().getGeoCoordinateId();
    preDefinedMessageId = null;
    if (eventUserStatusHistory.getPreDefinedMessage() != null)
      preDefinedMessageId = eventUserStatusHistory.getPreDefinedMessage().getPreDefinedMessageId();
    organizationId = eventUserStatusHistory.getOrganization().getOrganizationId();
    eventId = eventUserStatusHistory.getEvent().getEventId();
    dateCreated = eventUserStatusHistory.getDateCreated();
    dateModified = eventUserStatusHistory.getDateModified();
    isSystemGeneratedAction = eventUserStatusHistory.isIsSystemGeneratedAction();
    timeMinutes = eventUserStatusHistory.getTimeMinutes();
    return;
  }

  /**
   * Jackson deserialization relies on this no-argument constructor, as the class offers no other
   * creator it could use.
   */
  public EventUserStatusHistoryDto() {
    // NOTE: nothing to do in the base constructor
    return;
  }
  
  // translation
  public EventUserStatusHistory asEventUserStatusHistory() {
    // Builds a detached entity in which each related object is a new instance carrying only its
    // id; e.g. eventRoleId 7 becomes a new EventRole whose id is 7 and whose other fields keep
    // their defaults.
    EventUserStatusHistory eventUserStatusHistory = new EventUserStatusHistory();
    // When the id is null the setter is skipped, so the entity's id stays at whatever the entity
    // defaults to.
    if (eventUserStatusHistoryId != null) {
      eventUserStatusHistory.setEventUserStatusHistoryId(eventUserStatusHistoryId);
    }
    
    // Required relations are attached unconditionally, here and for role, account, status type,
    // organization and event below.
    UserSession userSession = new UserSession();
    userSession.setUserSessionId(userSessionId);
    eventUserStatusHistory.setUserSession(userSession);

    // Optional relations are attached only for a non-null id; otherwise the entity's relation is
    // never set.
    if (eventTripId != null) {
      EventTrip eventTrip = new EventTrip();
      eventTrip.setEventTripId(eventTripId);
      eventUserStatusHistory.setEventTrip(eventTrip);
    }

    EventRole eventRole = new EventRole();
    eventRole.setEventRoleId(eventRoleId);
    eventUserStatusHistory.setEventRole(eventRole);

    UserAccount userAccount = new UserAccount();
    userAccount.setUserAccountId(userAccountId);
    eventUserStatusHistory.setUserAccount(userAccount);

    EventUserStatusType eventUserStatusType = new EventUserStatusType();
    eventUserStatusType.setEventUserStatusTypeId(eventUserStatusTypeId);
    eventUserStatusHistory.setEventUserStatusType(eventUserStatusType);

    if (geoCoordinateId != null) {
      GeoCoordinate geoCoordinate = new GeoCoordinate();
      geoCoordinate.setGeoCoordinateId(geoCoordinateId);
      eventUserStatusHistory.setGeoCoordinate(geoCoordinate);
    }

    if (preDefinedMessageId != null) {
      PreDefinedMessage preDefinedMessage = new PreDefinedMessage();
      preDefinedMessage.setPreDefinedMessageId(preDefinedMessageId);
      eventUserStatusHistory.setPreDefinedMessage(preDefinedMessage);
    }

    Organization organization = new Organization();
    organization.setOrganizationId(organizationId);
    eventUserStatusHistory.setOrganization(organization);

    Event event = new Event();
    event.setEventId(eventId);
    eventUserStatusHistory.setEvent(event);

    eventUserStatusHistory.setDateCreated(dateCreated);
    eventUserStatusHistory.setDateModified(dateModified);
    eventUserStatusHistory.setIsSystemGeneratedAction(isSystemGeneratedAction);
    eventUserStatusHistory.setTimeMinutes(timeMinutes);
    return(eventUserStatusHistory);
  }

}


// ---------------------------------------------------------------------------
