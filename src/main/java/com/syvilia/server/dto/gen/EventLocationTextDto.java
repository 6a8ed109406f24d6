/*
 * Carries one language's text for an event location as JSON: its name, details, nickname and
 * modification date, plus the ids of its language culture, venue, organization and event location.
 * The mapping constructor copies these values out of an EventLocationText. asEventLocationText
 * rebuilds one, creating fresh related objects that hold only the ids. EventLocationDto builds one
 * of these for its localized text. Nothing here fills the nested DTO fields, including the back
 * link to EventLocationDto, so that mapping creates no cycle.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventLocationText;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("EventLocationText")
public class EventLocationTextDto extends InitLiveBaseDto {
    /**
     * Belongs to EventLocationText
     */
    @JsonProperty("eventLocationDto")
    private EventLocationDto eventLocationDto;
    /**
     * Belongs to EventLocationText
     */
    @JsonProperty("eventVenueDto")
    private EventVenueDto eventVenueDto;
    /**
     * Belongs to EventLocationText
     */
    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;
    /**
     * Belongs to EventLocationText
     */
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;
    /**
     * Boxed so it can be null; asEventLocationText then leaves the domain id unset.
     */
    @JsonProperty("eventLocationTextId")
    private Integer eventLocationTextId;

    public Integer getEventLocationTextId() {
        return eventLocationTextId;
    }

    public void setEventLocationTextId(Integer value) {
        this.eventLocationTextId = value;
    }

    public LanguageCultureDto getLanguageCultureDto() {
        return languageCultureDto;
    }

    public void setLanguageCultureDto(LanguageCultureDto value) {
        this.languageCultureDto = value;
    }
    /**
     * A primitive int, so it is never null; if the JSON omits it, it stays 0 and becomes the
     * language culture stub's id.
     */
    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;

    public int getLanguageCultureId() {
        return languageCultureId;
    }

    public void setLanguageCultureId(int value) {
        this.languageCultureId = value;
    }
    
    public EventVenueDto getEventVenueDto() {
        return eventVenueDto;
    }

    public void setEventVenueDto(EventVenueDto value) {
        this.eventVenueDto = value;
    }
    @JsonProperty("eventVenueId")
    @NotNull(message = "eventVenueId: must be provided")
    private int eventVenueId;

    public int getEventVenueId() {
        return eventVenueId;
    }

    public void setEventVenueId(int value) {
        this.eventVenueId = value;
    }

    public OrganizationDto getOrganizationDto() {
        return organizationDto;
    }

    public void setOrganizationDto(OrganizationDto value) {
        this.organizationDto = value;
    }
    /**
     * Unlike the other relation ids here, this one is boxed: null means the text has no
     * organization, and both mapping directions keep that null.
     */
    @JsonProperty("organizationId")
    private Integer organizationId;

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer value) {
        this.organizationId = value;
    }

    public EventLocationDto getEventLocationDto() {
        return eventLocationDto;
    }

    public void setEventLocationDto(EventLocationDto value) {
        this.eventLocationDto = value;
    }
    @JsonProperty("eventLocationId")
    @NotNull(message = "eventLocationId: must be provided")
    private int eventLocationId;

    public int getEventLocationId() {
        return eventLocationId;
    }

    public void setEventLocationId(int value) {
        this.eventLocationId = value;
    }
    @JsonProperty("eventLocationName")
    @NotNull(message = "eventLocationName: must be provided")
    @Size(max = 200, message = "eventLocationName: maximum length is 200")
    private String eventLocationName;

    public String getEventLocationName() {
        return eventLocationName;
    }

    public void setEventLocationName(String value) {
        this.eventLocationName = value;
    }
    /**
     * May be null; when present it holds at most 4000 characters.
     */
    @JsonProperty("eventLocationDetails")
    @Size(max = 4000, message = "eventLocationDetails: maximum length is 4000")
    private String eventLocationDetails;

    public String getEventLocationDetails() {
        return eventLocationDetails;
    }

    public void setEventLocationDetails(String value) {
        this.eventLocationDetails = value;
    }
    @JsonProperty("eventLocationNickname")
    @Size(max = 20, message = "eventLocationNickname: maximum length is 20")
    private String eventLocationNickname;

    public String getEventLocationNickname() {
        return eventLocationNickname;
    }

    public void setEventLocationNickname(String value) {
        this.eventLocationNickname = value;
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
     * pojo and its language culture, venue and event location must be non-null, since each is
     * dereferenced; the organization is the only relation checked for null.
     */
    public EventLocationTextDto(EventLocationText pojo) {
        this.eventLocationTextId = pojo.getEventLocationTextId();
        this.languageCultureId = pojo.getLanguageCulture().getLanguageCultureId();
        this.eventVenueId = pojo.getEventVenue().getEventVenueId();
        this.organizationId = null;
        // Example: text with no organization keeps organizationId null, and asEventLocationText
        // then sets no Organization.
        if (pojo.getOrganization()!=null) {
            this.organizationId = pojo.getOrganization().getOrganizationId();
        }
        this.eventLocationId = pojo.getEventLocation().getEventLocationId();
        this.eventLocationName = pojo.getEventLocationName();
        this.eventLocationDetails = pojo.getEventLocationDetails();
        this.eventLocationNickname = pojo.getEventLocationNickname();
        this.dateModified = pojo.getDateModified();
    }

    public EventLocationTextDto() {}

    /**
     * Builds a new EventLocationText from the DTO's fields, turning each relation id into a fresh
     * object that carries only that id.
     */
    public EventLocationText asEventLocationText() {
        EventLocationText pojo = new EventLocationText();
        if (this.eventLocationTextId != null) {
            pojo.setEventLocationTextId(this.eventLocationTextId);
        }
        // The language culture, venue and event location stubs are always attached, even when
        // their ids are still 0 because the JSON omitted them.
        LanguageCulture pojoLanguageCulture = new LanguageCulture();
        pojoLanguageCulture.setLanguageCultureId(this.languageCultureId);
        pojo.setLanguageCulture(pojoLanguageCulture);
        EventVenue pojoEventVenue = new EventVenue();
        pojoEventVenue.setEventVenueId(this.eventVenueId);
        pojo.setEventVenue(pojoEventVenue);
        if (this.organizationId != null) {
            Organization pojoOrganization = new Organization();
            pojoOrganization.setOrganizationId(this.organizationId);
            pojo.setOrganization(pojoOrganization);
        }
        EventLocation pojoEventLocation = new EventLocation();
        pojoEventLocation.setEventLocationId(this.eventLocationId);
        pojo.setEventLocation(pojoEventLocation);
        pojo.setEventLocationName(this.eventLocationName);
        pojo.setEventLocationDetails(this.eventLocationDetails);
        pojo.setEventLocationNickname(this.eventLocationNickname);
        pojo.setDateModified(this.dateModified);
        return pojo;
    }

}
