/*
 * Moves one event activity between JSON and the EventActivity entity, optionally carrying a
 * localized text with it. Two entity constructors copy the activity's fields and flatten its
 * EventVenue and Organization associations into int ids. One of them also wraps a supplied
 * EventActivityText in an EventActivityTextDto, and the other leaves that text null. The localized
 * text and the two language fields exist only in the DTO: asEventActivity rebuilds the entity from
 * the scalar fields and two id-only stubs and does not read them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventActivity;
import com.syvilia.server.domain.gen.EventActivityText;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("EventActivity")
public class EventActivityDto extends InitLiveBaseDto {

    /* joined entities from EventActivity */
    @JsonProperty("eventVenueDto")
    private EventVenueDto eventVenueDto;

    /**
     * organizationDto and eventVenueDto above are never filled by the constructors here, and
     * asEventActivity ignores them. They appear in JSON only when set through their setters or by
     * deserialization.
     */
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;


    /* no paging properties */

    /* no using properties */

    @JsonProperty("localizedEventActivityText")
    private EventActivityTextDto localizedEventActivityText;

    /**
     * Set only from a constructor argument, its setter or JSON, and not interpreted anywhere in
     * this class. It is a plain String and is not checked against any set of values.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;

    /**
     * A Boolean wrapper, so unlike the primitive fields it can be null, for example after the
     * no-argument constructor or when the JSON omits the key.
     */
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;

    /* no lookup properties */

    /* properties from EventActivity */
    @JsonProperty("eventActivityId")
    private Integer eventActivityId;

    /**
     * eventVenueId and organizationId below are primitives that stay 0 when the key is absent, and
     * asEventActivity passes that 0 on as the stub id.
     */
    @JsonProperty("eventVenueId")
    @NotNull(message = "eventVenueId: must be provided")
    private int eventVenueId;

    @JsonProperty("organizationId")
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    @JsonProperty("dateModified")
    private Date dateModified;

    /**
     * dateStart and dateEnd are both required, but nothing in this class compares them, so their
     * order is left to callers.
     */
    @JsonProperty("dateStart")
    @NotNull(message = "dateStart: must be provided")
    private Date dateStart;

    @JsonProperty("dateEnd")
    @NotNull(message = "dateEnd: must be provided")
    private Date dateEnd;

    /**
     * Primitive boolean, so an omitted key reads as false. Its getter is getIsActive, and the
     * entity side uses isIsActive and setIsActive.
     */
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;


    /* no public accessor methods for paging properties */

    /* public accessor methods for using properties */

    public EventActivityTextDto getLocalizedEventActivityText() {
        return this.localizedEventActivityText;
    }

    public void setLocalizedEventActivityText(EventActivityTextDto localizedEventActivityText) {
        this.localizedEventActivityText = localizedEventActivityText;
    }

    public String getRequestedLanguageCultureEnum() {
        return this.requestedLanguageCultureEnum;
    }

    public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    }

    public Boolean getuseDefaultLanguageCulture() {
        return this.useDefaultLanguageCulture;
    }

    public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    }

    /* no public accessor methods for lookup properties */

    /* public accessor methods for EventActivity */
    
    public Integer getEventActivityId() {
        return this.eventActivityId;
    }

    public void setEventActivityId(Integer eventActivityId) {
        this.eventActivityId = eventActivityId;
    }

    public EventVenueDto getEventVenueDto() {
        return this.eventVenueDto;
    }

    public void setEventVenueDto(EventVenueDto _eventVenueDto) {
        this.eventVenueDto = _eventVenueDto;
    }

    public int getEventVenueId() {
        return this.eventVenueId;
    }

    public void setEventVenueId(int eventVenueId) {
        this.eventVenueId = eventVenueId;
    }

    public OrganizationDto getOrganizationDto() {
        return this.organizationDto;
    }

    public void setOrganizationDto(OrganizationDto _organizationDto) {
        this.organizationDto = _organizationDto;
    }

    public int getOrganizationId() {
        return this.organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    public Date getDateStart() {
        return this.dateStart;
    }

    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    public Date getDateEnd() {
        return this.dateEnd;
    }

    public void setDateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

            /* public constructor with text and localization parameters */
    public EventActivityDto(EventActivity eventActivity, EventActivityText eventActivityText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        /* text and localization properties */
        this.localizedEventActivityText = new EventActivityTextDto(eventActivityText);
        // The text DTO on the line above is built from the given EventActivityText. That argument
        // and its LanguageCulture, EventActivity and Organization associations must be non-null,
        // or that constructor throws NullPointerException. The nested text DTO's own
        // eventActivityDto is left null.
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;

        /* properties from EventActivity */
        this.eventActivityId = eventActivity.getEventActivityId();
        // Both association getters here must return non-null objects, or construction fails with
        // NullPointerException.
        this.eventVenueId = eventActivity.getEventVenue().getEventVenueId();
        this.organizationId = eventActivity.getOrganization().getOrganizationId();
        this.dateCreated = eventActivity.getDateCreated();
        this.dateModified = eventActivity.getDateModified();
        this.dateStart = eventActivity.getDateStart();
        this.dateEnd = eventActivity.getDateEnd();
        this.isActive = eventActivity.isIsActive();
    }
	
            /* public constructor with localization parameters */
    public EventActivityDto(EventActivity eventActivity, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        /* localization properties */
        this.localizedEventActivityText = null;
        // Same field mapping as the four-argument constructor, except that no text is supplied.
        // localizedEventActivityText therefore stays null, and nothing in this class fills it
        // later.
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;

        /* properties from EventActivity */
        this.eventActivityId = eventActivity.getEventActivityId();
        this.eventVenueId = eventActivity.getEventVenue().getEventVenueId();
        this.organizationId = eventActivity.getOrganization().getOrganizationId();
        this.dateCreated = eventActivity.getDateCreated();
        this.dateModified = eventActivity.getDateModified();
        this.dateStart = eventActivity.getDateStart();
        this.dateEnd = eventActivity.getDateEnd();
        this.isActive = eventActivity.isIsActive();
    }
	
        
    /* public constructor with no parameters for EventActivity */
    public EventActivityDto() {}
    
          
        
    /* public mapping method to EventActivity for EventActivity */
    public EventActivity asEventActivity() {
        // Only the activity's own fields and association ids are written, and the id only when
        // non-null. The localized text, requestedLanguageCultureEnum and useDefaultLanguageCulture
        // are dropped, so a round trip through this method loses them.
        EventActivity eventActivity = new EventActivity();
       
        /* properties from EventActivity */
        if (this.eventActivityId != null) eventActivity.setEventActivityId(this.eventActivityId);
        // The venue and organization become new stubs holding only ids. For example, eventVenueId
        // 12 and organizationId 4 give an EventVenue with id 12 and an Organization with id 4,
        // with their other fields unset.
        EventVenue eventVenue = new EventVenue();
        eventVenue.setEventVenueId(this.eventVenueId);
        eventActivity.setEventVenue(eventVenue);
        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        eventActivity.setOrganization(organization);
        eventActivity.setDateCreated(this.dateCreated);
        eventActivity.setDateModified(this.dateModified);
        eventActivity.setDateStart(this.dateStart);
        eventActivity.setDateEnd(this.dateEnd);
        eventActivity.setIsActive(this.isActive);
        
        return eventActivity;
    }
}
