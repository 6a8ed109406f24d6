/*
 * Carries one localized text of an event venue (name, details and nickname) between JSON and the
 * EventVenueText entity. Each text is tied to a language culture, the venue, its organization and
 * its event, all reduced to int ids. The constructor reads these ids from the entity's related
 * objects, and asEventVenueText rebuilds them as new stub entities holding only the id. The Size
 * limits on the strings apply when the DTO is validated.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.EventVenueText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("EventVenueText")
public class EventVenueTextDto extends InitLiveBaseDto {
  public EventVenueTextDto() {}

  /**
   * Nullable so that a text not yet stored can be sent without an id, in which case
   * asEventVenueText leaves the entity id unset.
   */
  @JsonProperty("eventVenueTextId")
  private Integer eventVenueTextId;
  public Integer getEventVenueTextId() { return eventVenueTextId; }
  public void setEventVenueTextId(Integer value) { this.eventVenueTextId = value; }

  @JsonProperty("languageCultureDto")
  private LanguageCultureDto languageCultureDto;
  public LanguageCultureDto getLanguageCultureDto() { return languageCultureDto; }
  public void setLanguageCultureDto(LanguageCultureDto value) { this.languageCultureDto = value; }

  /**
   * Selects the language culture this text belongs to; asEventVenueText always attaches a
   * LanguageCulture built from it.
   */
  @JsonProperty("languageCultureId")
  @NotNull(message="languageCultureId: must be provided")
  private int languageCultureId;
  public int getLanguageCultureId() { return languageCultureId; }
  public void setLanguageCultureId(int value) { this.languageCultureId = value; }

  @JsonProperty("eventVenueDto")
  private EventVenueDto eventVenueDto;
  public EventVenueDto getEventVenueDto() { return eventVenueDto; }
  public void setEventVenueDto(EventVenueDto value) { this.eventVenueDto = value; }

  @JsonProperty("eventVenueId")
  @NotNull(message="eventVenueId: must be provided")
  private int eventVenueId;
  public int getEventVenueId() { return eventVenueId; }
  public void setEventVenueId(int value) { this.eventVenueId = value; }

  @JsonProperty("organizationDto")
  private OrganizationDto organizationDto;
  public OrganizationDto getOrganizationDto() { return organizationDto; }
  public void setOrganizationDto(OrganizationDto value) { this.organizationDto = value; }

  @JsonProperty("organizationId")
  @NotNull(message="organizationId: must be provided")
  private int organizationId;
  public int getOrganizationId() { return organizationId; }
  public void setOrganizationId(int value) { this.organizationId = value; }

  @JsonProperty("eventDto")
  private EventDto eventDto;
  public EventDto getEventDto() { return eventDto; }
  public void setEventDto(EventDto value) { this.eventDto = value; }

  /**
   * The text holds the event id in addition to the venue id, and the two are copied independently
   * in both directions.
   */
  @JsonProperty("eventId")
  @NotNull(message="eventId: must be provided")
  private int eventId;
  public int getEventId() { return eventId; }
  public void setEventId(int value) { this.eventId = value; }

  /**
   * Only the name is required; details and nickname may be null. Each string is capped at its
   * given length, so for example a 21-character nickname fails validation.
   */
  @JsonProperty("eventVenueName")
  @NotNull(message="eventVenueName: must be provided")
  @Size(max = 200, message="eventVenueName: maximum length is 200")
  private String eventVenueName;
  public String getEventVenueName() { return eventVenueName; }
  public void setEventVenueName(String value) { this.eventVenueName = value; }

  @JsonProperty("eventVenueDetails")
  @Size(max = 4000, message="eventVenueDetails: maximum length is 4000")
  private String eventVenueDetails;
  public String getEventVenueDetails() { return eventVenueDetails; }
  public void setEventVenueDetails(String value) { this.eventVenueDetails = value; }

  @JsonProperty("eventVenueNickname")
  @Size(max = 20, message="eventVenueNickname: maximum length is 20")
  private String eventVenueNickname;
  public String getEventVenueNickname() { return eventVenueNickname; }
  public void setEventVenueNickname(String value) { this.eventVenueNickname = value; }

  /**
   * Only a modified date is held; no created date is mapped in either direction.
   */
  @JsonProperty("dateModified")
  private Date dateModified;
  public Date getDateModified() { return dateModified; }
  public void setDateModified(Date value) { this.dateModified = value; }

  /**
   * Dereferences the language culture, venue, organization and event without null checks, so a
   * null argument or a missing link throws NullPointerException. EventVenueDto's four-argument
   * constructor passes its text straight here.
   */
  public EventVenueTextDto(EventVenueText eventVenueText) {
    this.eventVenueTextId = eventVenueText.getEventVenueTextId();
    this.languageCultureId = eventVenueText.getLanguageCulture().getLanguageCultureId();
    this.eventVenueId = eventVenueText.getEventVenue().getEventVenueId();
    this.organizationId = eventVenueText.getOrganization().getOrganizationId();
    this.eventId = eventVenueText.getEvent().getEventId();
    this.eventVenueName = eventVenueText.getEventVenueName();
    this.eventVenueDetails = eventVenueText.getEventVenueDetails();
    this.eventVenueNickname = eventVenueText.getEventVenueNickname();
    this.dateModified = eventVenueText.getDateModified();
  }
  

  /**
   * Builds a fresh entity with four id-only stubs. For example, languageCultureId 2, eventVenueId
   * 5, organizationId 3 and eventId 12 give a LanguageCulture 2, EventVenue 5, Organization 3 and
   * Event 12. The strings and dateModified are copied as they are.
   */
  public EventVenueText asEventVenueText() {
    EventVenueText eventVenueText = new EventVenueText();
    // Left unset when null, which keeps the entity's default id for a new text.
    if (this.eventVenueTextId != null) {
      eventVenueText.setEventVenueTextId(this.eventVenueTextId);
    }
    LanguageCulture languageCulture = new LanguageCulture();
    languageCulture.setLanguageCultureId(this.languageCultureId);
    eventVenueText.setLanguageCulture(languageCulture);
    EventVenue eventVenue = new EventVenue();
    eventVenue.setEventVenueId(this.eventVenueId);
    eventVenueText.setEventVenue(eventVenue);
    Organization organization = new Organization();
    organization.setOrganizationId(this.organizationId);
    eventVenueText.setOrganization(organization);
    Event event = new Event();
    event.setEventId(this.eventId);
    eventVenueText.setEvent(event);
    eventVenueText.setEventVenueName(this.eventVenueName);
    eventVenueText.setEventVenueDetails(this.eventVenueDetails);
    eventVenueText.setEventVenueNickname(this.eventVenueNickname);
    eventVenueText.setDateModified(this.dateModified);
    return eventVenueText;
  }
}
