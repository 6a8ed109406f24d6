/*
 * Carries one availability record between JSON and the EventAvailability entity: Jackson reads and
 * writes the annotated fields, while the two conversion paths move data to and from the entity.
 * The entity constructor flattens each related record to its id, and asEventAvailability rebuilds
 * id-only stubs from those ids. The user account and organization links are required on both
 * paths; venue, role, day, location and event are optional and may be null. The nested DTO fields
 * sit alongside the ids, but neither conversion fills or reads them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventAvailability;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/*
 * DTO for EventAvailability
 */
@JsonRootName("EventAvailability")
public class EventAvailabilityDto
  extends InitLiveBaseDto
{
  /**
   * The nested DTO fields from here through organizationDto are reached only through their
   * accessors; the entity constructor leaves them null and asEventAvailability ignores them, so
   * related details appear in JSON only when a caller sets them.
   */
  @JsonProperty("eventDayDto")
  private EventDayDto eventDayDto;
  @JsonProperty("eventDto")
  private EventDto eventDto;
  @JsonProperty("eventLocationDto")
  private EventLocationDto eventLocationDto;
  @JsonProperty("eventRoleDto")
  private EventRoleDto eventRoleDto;
  @JsonProperty("eventUserAccountDto")
  private EventUserAccountDto eventUserAccountDto;
  @JsonProperty("eventVenueDto")
  private EventVenueDto eventVenueDto;
  @JsonProperty("organizationDto")
  private OrganizationDto organizationDto;
  /**
   * Boxed so that null can stand for a record without an id; asEventAvailability then leaves the
   * entity's id unset.
   */
  @JsonProperty("eventAvailabilityId")
  private Integer eventAvailabilityId;
  /**
   * Optional link, like eventRoleId, eventDayId, eventLocationId and eventId: null means no
   * related record, and each null stops asEventAvailability from creating the matching reference
   * object.
   */
  @JsonProperty("eventVenueId")
  private Integer eventVenueId;
  /**
   * As an int it can never be null, so a DTO built without this value holds 0, and
   * asEventAvailability then links user account 0.
   */
  @JsonProperty("eventUserAccountId")
  @NotNull(message="eventUserAccountId: must be provided")
  private int eventUserAccountId;
  @JsonProperty("eventRoleId")
  private Integer eventRoleId;
  @JsonProperty("eventDayId")
  private Integer eventDayId;
  /**
   * Primitive like eventUserAccountId: it reads 0 when unset, and asEventAvailability still
   * attaches an organization with that id.
   */
  @JsonProperty("organizationId")
  @NotNull(message="organizationId: must be provided")
  private int organizationId;
  @JsonProperty("eventLocationId")
  private Integer eventLocationId;
  @JsonProperty("eventId")
  private Integer eventId;
  @JsonProperty("dateCreated")
  @NotNull(message="dateCreated: must be provided")
  private Date dateCreated;
  @JsonProperty("dateModified")
  private Date dateModified;
  @JsonProperty("dateStart")
  @NotNull(message="dateStart: must be provided")
  private Date dateStart;
  @JsonProperty("dateEnd")
  @NotNull(message="dateEnd: must be provided")
  private Date dateEnd;
  /**
   * Like isConfirmed and isAccountSynchronous, a primitive that reads false whenever the value was
   * never set.
   */
  @JsonProperty("isPositiveAvailability")
  @NotNull(message="isPositiveAvailability: must be provided")
  private boolean isPositiveAvailability;
  @JsonProperty("isConfirmed")
  @NotNull(message="isConfirmed: must be provided")
  private boolean isConfirmed;
  @JsonProperty("dateConfirmed")
  @NotNull(message="dateConfirmed: must be provided")
  private Date dateConfirmed;
  @JsonProperty("isAccountSynchronous")
  @NotNull(message="isAccountSynchronous: must be provided")
  private boolean isAccountSynchronous;
  
  public Integer getEventAvailabilityId() {
    return eventAvailabilityId;
  }

  public void setEventAvailabilityId(Integer eventAvailabilityId) {
    this.eventAvailabilityId = eventAvailabilityId;
  }

  public EventVenueDto getEventVenueDto() {
    return eventVenueDto;
  }

  public void setEventVenueDto(EventVenueDto eventVenueDto) {
    this.eventVenueDto = eventVenueDto;
  }
  
  public Integer getEventVenueId() {
    return eventVenueId;
  }

  public void setEventVenueId(Integer eventVenueId) {
    this.eventVenueId = eventVenueId;
  }

  public EventUserAccountDto getEventUserAccountDto() {
    return eventUserAccountDto;
  }

  public void setEventUserAccountDto(EventUserAccountDto eventUserAccountDto) {
    this.eventUserAccountDto = eventUserAccountDto;
  }
  
  public int getEventUserAccountId() {
    return eventUserAccountId;
  }

  public void setEventUserAccountId(int eventUserAccountId) {
    this.eventUserAccountId = eventUserAccountId;
  }

  public EventRoleDto getEventRoleDto() {
    return eventRoleDto;
  }

  public void setEventRoleDto(EventRoleDto eventRoleDto) {
    this.eventRoleDto = eventRoleDto;
  }
  
  public Integer getEventRoleId() {
    return eventRoleId;
  }

  public void setEventRoleId(Integer eventRoleId) {
    this.eventRoleId = eventRoleId;
  }

  public EventDayDto getEventDayDto() {
    return eventDayDto;
  }

  public void setEventDayDto(EventDayDto eventDayDto) {
    this.eventDayDto = eventDayDto;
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

  public EventLocationDto getEventLocationDto() {
    return eventLocationDto;
  }

  public void setEventLocationDto(EventLocationDto eventLocationDto) {
    this.eventLocationDto = eventLocationDto;
  }
  
  public Integer getEventLocationId() {
    return eventLocationId;
  }

  public void setEventLocationId(Integer eventLocationId) {
    this.eventLocationId = eventLocationId;
  }

  public EventDto getEventDto() {
    return eventDto;
  }

  public void setEventDto(EventDto eventDto) {
    this.eventDto = eventDto;
  }
  
  public Integer getEventId() {
    return eventId;
  }

  public void setEventId(Integer eventId) {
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
  
  public Date getDateStart() {
    return dateStart;
  }

  public void setDateStart(Date dateStart) {
    this.dateStart = dateStart;
  }
  
  public Date getDateEnd() {
    return dateEnd;
  }

  public void setDateEnd(Date dateEnd) {
    this.dateEnd = dateEnd;
  }
  
  public boolean getIsPositiveAvailability() {
    return isPositiveAvailability;
  }

  public void setIsPositiveAvailability(boolean isPositiveAvailability) {
    this.isPositiveAvailability = isPositiveAvailability;
  }
  
  public boolean getIsConfirmed() {
    return isConfirmed;
  }

  public void setIsConfirmed(boolean isConfirmed) {
    this.isConfirmed = isConfirmed;
  }
  
  public Date getDateConfirmed() {
    return dateConfirmed;
  }

  public void setDateConfirmed(Date dateConfirmed) {
    this.dateConfirmed = dateConfirmed;
  }
  
  public boolean getIsAccountSynchronous() {
    return isAccountSynchronous;
  }

  public void setIsAccountSynchronous(boolean isAccountSynchronous) {
    this.isAccountSynchronous = isAccountSynchronous;
  }
  
  /**
   * Flattens a loaded entity into ids and plain values. The user account and organization are
   * dereferenced without a check, so an entity missing either throws NullPointerException here;
   * the five optional relations are checked first and their ids stay null when the relation is
   * absent.
   */
  public EventAvailabilityDto(EventAvailability eventAvailability) {
    eventAvailabilityId = eventAvailability.getEventAvailabilityId();
    // Null stands for no venue; only a present venue replaces it with its id, and the role, day,
    // location and event blocks below follow the same pattern.
    eventVenueId = null;
    if(eventAvailability.getEventVenue() != null) {
      eventVenueId = eventAvailability.getEventVenue().getEventVenueId();
    }
    eventUserAccountId = eventAvailability.getEventUserAccount().getEventUserAccountId();
    eventRoleId = null;
    if(eventAvailability.getEventRole() != null) {
      eventRoleId = eventAvailability.getEventRole().getEventRoleId();
    }
    eventDayId = null;
    if(eventAvailability.getEventDay() != null) {
      eventDayId = eventAvailability.getEventDay().getEventDayId();
    }
    organizationId = eventAvailability.getOrganization().getOrganizationId();
    eventLocationId = null;
    if(eventAvailability.getEventLocation() != null) {
      eventLocationId = eventAvailability.getEventLocation().getEventLocationId();
    }
    eventId = null;
    if(eventAvailability.getEvent() != null) {
      eventId = eventAvailability.getEvent().getEventId();
    }
    // Dates and flags are assigned directly with no conversion, so the DTO reports exactly what
    // the entity holds.
    dateCreated = eventAvailability.getDateCreated();
    dateModified = eventAvailability.getDateModified();
    dateStart = eventAvailability.getDateStart();
    dateEnd = eventAvailability.getDateEnd();
    isPositiveAvailability = eventAvailability.isIsPositiveAvailability();
    isConfirmed = eventAvailability.isIsConfirmed();
    dateConfirmed = eventAvailability.getDateConfirmed();
    isAccountSynchronous = eventAvailability.isIsAccountSynchronous();
  }

  public EventAvailabilityDto() {
    super();
  }
  
  /**
   * Converts DTO to EventAvailability domain object.
   */
  public EventAvailability asEventAvailability() {
    // Builds a new entity instead of updating an existing one, so anything this DTO does not carry
    // stays as the new EventAvailability constructs it.
    EventAvailability eventAvailability = new EventAvailability();
    // When no id was supplied, the id setter is skipped entirely.
    if(eventAvailabilityId != null)
    {
      eventAvailability.setEventAvailabilityId(eventAvailabilityId);
    }
    if(eventVenueId != null)
    {
      // Each related record becomes a new object holding only its id. For example, eventVenueId 7
      // yields an EventVenue whose id is 7 and whose other fields are left unfilled, which is
      // enough to express the link.
      EventVenue eventVenue = new EventVenue();
      eventVenue.setEventVenueId(eventVenueId);
      eventAvailability.setEventVenue(eventVenue);
    }
    // Unlike the optional links, the user account and organization are always attached, even when
    // their ids are 0 because nothing set them.
    EventUserAccount eventUserAccount = new EventUserAccount();
    eventUserAccount.setEventUserAccountId(eventUserAccountId);
    eventAvailability.setEventUserAccount(eventUserAccount);
    if(eventRoleId != null)
    {
      EventRole eventRole = new EventRole();
      eventRole.setEventRoleId(eventRoleId);
      eventAvailability.setEventRole(eventRole);
    }
    if(eventDayId != null)
    {
      EventDay eventDay = new EventDay();
      eventDay.setEventDayId(eventDayId);
      eventAvailability.setEventDay(eventDay);
    }
    Organization organization = new Organization();
    organization.setOrganizationId(organizationId);
    eventAvailability.setOrganization(organization);
    if(eventLocationId != null)
    {
      EventLocation eventLocation = new EventLocation();
      eventLocation.setEventLocationId(eventLocationId);
      eventAvailability.setEventLocation(eventLocation);
    }
    if(eventId != null)
    {
      Event event = new Event();
      event.setEventId(eventId);
      eventAvailability.setEvent(event);
    }
    // The scalar values are copied back one-to-one, mirroring the entity constructor, so a round
    // trip through both conversions keeps the same ids, dates and flags.
    eventAvailability.setDateCreated(dateCreated);
    eventAvailability.setDateModified(dateModified);
    eventAvailability.setDateStart(dateStart);
    eventAvailability.setDateEnd(dateEnd);
    eventAvailability.setIsPositiveAvailability(isPositiveAvailability);
    eventAvailability.setIsConfirmed(isConfirmed);
    eventAvailability.setDateConfirmed(dateConfirmed);
    eventAvailability.setIsAccountSynchronous(isAccountSynchronous);    
    return eventAvailability;
  }
}
