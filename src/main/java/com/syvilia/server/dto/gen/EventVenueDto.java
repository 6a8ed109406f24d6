/*
 * Carries an event venue between JSON and the EventVenue entity, reducing each related entity to
 * its id. The two entity constructors read an EventVenue, and optionally its localized text, into
 * the DTO. asEventVenue goes the other way, rebuilding each link as a new entity that holds only
 * an id. Address and account venue are optional links kept as nullable ids, while organization and
 * event are required and held as ints. The no-argument constructor lets Jackson create an empty
 * instance and fill the annotated properties.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.Address;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.EventVenueText;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Declares "EventVenue" as the root name, which Jackson applies only when root wrapping is turned
 * on in its configuration.
 */
@JsonRootName("EventVenue")
public class EventVenueDto extends InitLiveBaseDto {
  public EventVenueDto() {}

  /**
   * Integer so that a venue not yet stored can carry null, in which case asEventVenue leaves the
   * entity id unset.
   */
  @JsonProperty("eventVenueId")
  private Integer eventVenueId;
  public Integer getEventVenueId() { return eventVenueId; }
  public void setEventVenueId(Integer value) { this.eventVenueId = value; }

  @JsonProperty("addressDto")
  private AddressDto addressDto;
  public AddressDto getAddressDto() { return addressDto; }
  public void setAddressDto(AddressDto value) { this.addressDto = value; }

  /**
   * Nullable because the entity's address is optional; when this is null, asEventVenue attaches no
   * Address.
   */
  @JsonProperty("addressId")
  private Long addressId;
  public Long getAddressId() { return addressId; }
  public void setAddressId(Long value) { this.addressId = value; }

  @JsonProperty("organizationDto")
  private OrganizationDto organizationDto;
  public OrganizationDto getOrganizationDto() { return organizationDto; }
  public void setOrganizationDto(OrganizationDto value) { this.organizationDto = value; }

  /**
   * Held as an int, so a new instance holds 0 until it is set, and asEventVenue always builds an
   * Organization from it.
   */
  @JsonProperty("organizationId")
  @NotNull(message="organizationId: must be provided")
  private int organizationId;
  public int getOrganizationId() { return organizationId; }
  public void setOrganizationId(int value) { this.organizationId = value; }

  @JsonProperty("eventDto")
  private EventDto eventDto;
  public EventDto getEventDto() { return eventDto; }
  public void setEventDto(EventDto value) { this.eventDto = value; }

  @JsonProperty("eventId")
  @NotNull(message="eventId: must be provided")
  private int eventId;
  public int getEventId() { return eventId; }
  public void setEventId(int value) { this.eventId = value; }

  @JsonProperty("accountVenueDto")
  private AccountVenueDto accountVenueDto;
  public AccountVenueDto getAccountVenueDto() { return accountVenueDto; }
  public void setAccountVenueDto(AccountVenueDto value) { this.accountVenueDto = value; }

  /**
   * Nullable like addressId: the constructors leave it null when the entity has no account venue,
   * and asEventVenue then attaches none.
   */
  @JsonProperty("accountVenueId")
  private Integer accountVenueId;
  public Integer getAccountVenueId() { return accountVenueId; }
  public void setAccountVenueId(Integer value) { this.accountVenueId = value; }

  @JsonProperty("dateCreated")
  @NotNull(message="dateCreated: must be provided")
  private Date dateCreated;
  public Date getDateCreated() { return dateCreated; }
  public void setDateCreated(Date value) { this.dateCreated = value; }

  @JsonProperty("dateModified")
  private Date dateModified;
  public Date getDateModified() { return dateModified; }
  public void setDateModified(Date value) { this.dateModified = value; }

  @JsonProperty("isActive")
  @NotNull(message="isActive: must be provided")
  private boolean isActive;
  public boolean getIsActive() { return isActive; }
  public void setIsActive(boolean value) { this.isActive = value; }

  @JsonProperty("eventVenueUrl")
  private String eventVenueUrl;
  public String getEventVenueUrl() { return eventVenueUrl; }
  public void setEventVenueUrl(String value) { this.eventVenueUrl = value; }

  @JsonProperty("imageUrl")
  private String imageUrl;
  public String getImageUrl() { return imageUrl; }
  public void setImageUrl(String value) { this.imageUrl = value; }

  /**
   * Filled only by the four-argument constructor, and asEventVenue does not read it.
   */
  @JsonProperty("localizedEventVenueText")
  private EventVenueTextDto localizedEventVenueText;
  public EventVenueTextDto getLocalizedEventVenueText() { return localizedEventVenueText; }
  public void setLocalizedEventVenueText(EventVenueTextDto value) { this.localizedEventVenueText = value; }

  /**
   * Copied in as given by both constructors and not read by asEventVenue.
   */
  @JsonProperty("requestedLanguageCultureEnum")
  private String requestedLanguageCultureEnum;
  public String getRequestedLanguageCultureEnum() { return requestedLanguageCultureEnum; }
  public void setRequestedLanguageCultureEnum(String value) { this.requestedLanguageCultureEnum = value; }

  @JsonProperty("useDefaultLanguageCulture")
  private Boolean useDefaultLanguageCulture;
  public Boolean getuseDefaultLanguageCulture() { return useDefaultLanguageCulture; }
  public void setuseDefaultLanguageCulture(Boolean value) { this.useDefaultLanguageCulture = value; }

  /**
   * Builds the DTO with localized text attached. The text argument must not be null, because the
   * EventVenueTextDto constructor dereferences it at once; the three-argument constructor covers
   * the case without text.
   */
  public EventVenueDto(EventVenue eventVenue, EventVenueText localizedEventVenueText, 
                       String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
    this.localizedEventVenueText = new EventVenueTextDto(localizedEventVenueText);
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    this.eventVenueId = eventVenue.getEventVenueId();
    this.addressId = null;
    // Address is optional on the entity, so its id is read only when present and otherwise stays
    // null.
    if (eventVenue.getAddress() != null) {
      this.addressId = eventVenue.getAddress().getAddressId();
    }
    // Organization and event are read without a null check, so the entity must have both or this
    // throws NullPointerException.
    this.organizationId = eventVenue.getOrganization().getOrganizationId();
    this.eventId = eventVenue.getEvent().getEventId();
    this.accountVenueId = null;
    if (eventVenue.getAccountVenue() != null)  {
      this.accountVenueId = eventVenue.getAccountVenue().getAccountVenueId();
    }
    this.dateCreated = eventVenue.getDateCreated();
    this.dateModified = eventVenue.getDateModified();
    this.isActive = eventVenue.isIsActive();
    this.eventVenueUrl = eventVenue.getEventVenueUrl();
    this.imageUrl = eventVenue.getImageUrl();
  }
  
  /**
   * Same mapping as the constructor above, but with localizedEventVenueText set to null, for
   * callers that have no text entity.
   */
  public EventVenueDto(EventVenue eventVenue, 
                       String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
    this.localizedEventVenueText = null;
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    this.eventVenueId = eventVenue.getEventVenueId();
    this.addressId = null;
    if (eventVenue.getAddress() != null) {
      this.addressId = eventVenue.getAddress().getAddressId();
    }
    this.organizationId = eventVenue.getOrganization().getOrganizationId();
    this.eventId = eventVenue.getEvent().getEventId();
    this.accountVenueId = null;
    if (eventVenue.getAccountVenue() != null)  {
      this.accountVenueId = eventVenue.getAccountVenue().getAccountVenueId();
    }
    this.dateCreated = eventVenue.getDateCreated();
    this.dateModified = eventVenue.getDateModified();
    this.isActive = eventVenue.isIsActive();
    this.eventVenueUrl = eventVenue.getEventVenueUrl();
    this.imageUrl = eventVenue.getImageUrl();
  }
  

  /**
   * Rebuilds an EventVenue whose links are new entities carrying only an id. For example,
   * addressId 7, organizationId 3, eventId 12 and accountVenueId null give an Address with id 7,
   * an Organization with id 3, an Event with id 12 and no AccountVenue. The DTO-typed fields and
   * the language settings are not read.
   */
  public EventVenue asEventVenue() {
    EventVenue eventVenue = new EventVenue();
    // A null id leaves the entity's id at its default, as for a venue not yet stored.
    if (this.eventVenueId != null) {
      eventVenue.setEventVenueId(this.eventVenueId);
    }
    if (this.addressId != null) {
      Address address = new Address();
      address.setAddressId(this.addressId);
      eventVenue.setAddress(address);
    }
    // Organization and event are always attached, using whatever int the DTO holds, including 0.
    Organization organization = new Organization();
    organization.setOrganizationId(this.organizationId);
    eventVenue.setOrganization(organization);
    Event event = new Event();
    event.setEventId(this.eventId);
    eventVenue.setEvent(event);
    if (this.accountVenueId != null) {
      AccountVenue accountVenue = new AccountVenue();
      accountVenue.setAccountVenueId(this.accountVenueId);
      eventVenue.setAccountVenue(accountVenue);
    }
    eventVenue.setDateCreated(this.dateCreated);
    eventVenue.setDateModified(this.dateModified);
    eventVenue.setIsActive(this.isActive);
    eventVenue.setEventVenueUrl(this.eventVenueUrl);
    eventVenue.setImageUrl(this.imageUrl);
    return eventVenue;
  }
}
