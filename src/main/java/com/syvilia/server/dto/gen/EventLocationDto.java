/*
 * Carries an event location between JSON and the domain layer. The two mapping constructors copy
 * scalar fields and the ids of related entities out of an EventLocation, and asEventLocation turns
 * those ids back into bare related objects. The constructors never fill the nested DTO fields and
 * asEventLocation never reads them, so those fields hold only what a caller or the JSON reader
 * puts there. The text-aware constructor also wraps one EventLocationText through
 * EventLocationTextDto's mapping constructor. The two language fields are only stored and play no
 * part in either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountLocation;
import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventLocationText;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The root name only takes effect when the Jackson mapper is set to wrap values in a root element.
 */
@JsonRootName("EventLocation")
public class EventLocationDto extends InitLiveBaseDto {
    /**
     * Belongs to EventLocation
     */
    @JsonProperty("accountLocationDto")
    private AccountLocationDto accountLocationDto;
    /**
     * Belongs to EventLocation
     */
    @JsonProperty("eventVenueDto")
    private EventVenueDto eventVenueDto;
    /**
     * Belongs to EventLocation
     */
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;
    /**
     * Has the one matching text value from EventLocationText,
     * depending on requestedLanguageCultureEnum
     */
    @JsonProperty("localizedEventLocationText")
    private EventLocationTextDto localizedEventLocationText;
    /**
     * Stored as given: neither constructor checks it, and asEventLocation does not copy it, so it
     * only travels with the DTO.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    /**
     * Boxed, so it stays null when the JSON omits it; like the requested culture, it is not copied
     * into the domain object.
     */
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;

    public EventLocationTextDto getLocalizedEventLocationText() {
        return localizedEventLocationText;
    }

    public void setLocalizedEventLocationText(EventLocationTextDto value) {
        this.localizedEventLocationText = value;
    }

    public String getRequestedLanguageCultureEnum() {
        return requestedLanguageCultureEnum;
    }

    public void setRequestedLanguageCultureEnum(String value) {
        this.requestedLanguageCultureEnum = value;
    }

    public Boolean getuseDefaultLanguageCulture() {
        return useDefaultLanguageCulture;
    }

    public void setuseDefaultLanguageCulture(Boolean value) {
        this.useDefaultLanguageCulture = value;
    }
    /**
     * Boxed so that a location can arrive without an id; asEventLocation then skips setting the
     * domain id.
     */
    @JsonProperty("eventLocationId")
    private Integer eventLocationId;

    public Integer getEventLocationId() {
        return eventLocationId;
    }

    public void setEventLocationId(Integer value) {
        this.eventLocationId = value;
    }
    
    public EventVenueDto getEventVenueDto() {
        return eventVenueDto;
    }

    public void setEventVenueDto(EventVenueDto value) {
        this.eventVenueDto = value;
    }
    /**
     * Being a primitive int it is never null: when the JSON omits it the field stays 0, and
     * asEventLocation passes that 0 on as the venue id.
     */
    @JsonProperty("eventVenueId")
    @NotNull(message = "eventVenueId: must be provided")
    private int eventVenueId;

    public int getEventVenueId() {
        return eventVenueId;
    }

    public void setEventVenueId(int value) {
        this.eventVenueId = value;
    }

    public AccountLocationDto getAccountLocationDto() {
        return accountLocationDto;
    }

    public void setAccountLocationDto(AccountLocationDto value) {
        this.accountLocationDto = value;
    }
    /**
     * The one optional relation in this DTO. Null means the location has no account location, and
     * both directions of the mapping keep that null.
     */
    @JsonProperty("accountLocationId")
    private Integer accountLocationId;

    public Integer getAccountLocationId() {
        return accountLocationId;
    }

    public void setAccountLocationId(Integer value) {
        this.accountLocationId = value;
    }

    public OrganizationDto getOrganizationDto() {
        return organizationDto;
    }

    public void setOrganizationDto(OrganizationDto value) {
        this.organizationDto = value;
    }
    /**
     * The same primitive rule as eventVenueId applies: a missing value reaches asEventLocation as
     * organization id 0.
     */
    @JsonProperty("organizationId")
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int value) {
        this.organizationId = value;
    }
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }
    @JsonProperty("dateModified")
    private Date dateModified;

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date value) {
        this.dateModified = value;
    }
    /**
     * A primitive boolean cannot be null, so a value the JSON omits becomes false.
     */
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean value) {
        this.isActive = value;
    }
    @JsonProperty("imageUrl")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String value) {
        this.imageUrl = value;
    }

    /**
     * pojo and textPojo must be non-null, and pojo must have a venue and an organization, because
     * all of these are dereferenced without checks; only the account location may be missing.
     */
    public EventLocationDto(EventLocation pojo, EventLocationText textPojo, 
               String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        // Delegates to EventLocationTextDto's mapping constructor, which reads the text's language
        // culture, venue and event location, so those must be set on textPojo as well.
        this.localizedEventLocationText = new EventLocationTextDto(textPojo);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.eventLocationId = pojo.getEventLocationId();
        this.eventVenueId = pojo.getEventVenue().getEventVenueId();
        this.accountLocationId = null;
        // Example: a location with no account location leaves accountLocationId null, and
        // asEventLocation then attaches no AccountLocation.
        if (pojo.getAccountLocation()!=null) {
            this.accountLocationId = pojo.getAccountLocation().getAccountLocationId();
        }
        this.organizationId = pojo.getOrganization().getOrganizationId();
        this.dateCreated = pojo.getDateCreated();
        this.dateModified = pojo.getDateModified();
        this.isActive = pojo.isIsActive();
        this.imageUrl = pojo.getImageUrl();
    }

	/**
	 * Builds the DTO without any localized text.
	 */
    public EventLocationDto(EventLocation pojo, 
               String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedEventLocationText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.eventLocationId = pojo.getEventLocationId();
        this.eventVenueId = pojo.getEventVenue().getEventVenueId();
        this.accountLocationId = null;
        if (pojo.getAccountLocation()!=null) {
            this.accountLocationId = pojo.getAccountLocation().getAccountLocationId();
        }
        this.organizationId = pojo.getOrganization().getOrganizationId();
        this.dateCreated = pojo.getDateCreated();
        this.dateModified = pojo.getDateModified();
        this.isActive = pojo.isIsActive();
        this.imageUrl = pojo.getImageUrl();
    }
    
    public EventLocationDto() {}

    /**
     * Builds a new EventLocation whose venue, organization and optional account location are fresh
     * objects that hold only their ids. The localized text and the language fields are not carried
     * over.
     */
    public EventLocation asEventLocation() {
        EventLocation pojo = new EventLocation();
        // A null id leaves the new object's id at whatever EventLocation starts with.
        if (this.eventLocationId != null) {
            pojo.setEventLocationId(this.eventLocationId);
        }
        EventVenue pojoEventVenue = new EventVenue();
        pojoEventVenue.setEventVenueId(this.eventVenueId);
        pojo.setEventVenue(pojoEventVenue);
        if (this.accountLocationId != null) {
            AccountLocation pojoAccountLocation = new AccountLocation();
            pojoAccountLocation.setAccountLocationId(this.accountLocationId);
            pojo.setAccountLocation(pojoAccountLocation);
        }
        Organization pojoOrganization = new Organization();
        pojoOrganization.setOrganizationId(this.organizationId);
        pojo.setOrganization(pojoOrganization);
        pojo.setDateCreated(this.dateCreated);
        pojo.setDateModified(this.dateModified);
        pojo.setIsActive(this.isActive);
        pojo.setImageUrl(this.imageUrl);
        return pojo;
    }

}
