/*
 * Holds the language-specific name and details of an event activity and converts them between JSON
 * and the EventActivityText entity. The entity constructor turns the LanguageCulture,
 * EventActivity and Organization associations into int ids. asEventActivityText wraps each id in a
 * fresh stub object. EventActivityDto's four-argument constructor builds one of these as its
 * localized text, so any change to the entity constructor here also affects that path.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventActivity;
import com.syvilia.server.domain.gen.EventActivityText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("EventActivityText")
public class EventActivityTextDto extends InitLiveBaseDto {

    /* joined entities from EventActivityText */
    @JsonProperty("eventActivityDto")
    private EventActivityDto eventActivityDto;

    /**
     * languageCultureDto, eventActivityDto and organizationDto stay null after the entity
     * constructor. In particular, when this object is built inside EventActivityDto, the
     * eventActivityDto back-reference is not set, so the nested JSON does not contain the parent
     * activity again.
     */
    @JsonProperty(value = "languageCultureDto")
    private LanguageCultureDto languageCultureDto;

    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;


    /* properties from EventActivityText */
    @JsonProperty("eventActivityTextId")
    private Integer eventActivityTextId;

    /**
     * The three id fields are primitive and stay 0 when omitted, and asEventActivityText carries
     * that 0 into the stubs it builds.
     */
    @JsonProperty(value = "languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;

    @JsonProperty("eventActivityId")
    @NotNull(message = "eventActivityId: must be provided")
    private int eventActivityId;

    @JsonProperty("organizationId")
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;

    /**
     * The name is required and limited to 100 characters; the details below are optional and
     * limited to 4000.
     */
    @JsonProperty("eventActivityName")
    @NotNull(message = "eventActivityName: must be provided")
    @Size(max = 100, message = "eventActivityName: maximum length is 100")
    private String eventActivityName;

    @JsonProperty("eventActivityDetails")
    @Size(max = 4000, message = "eventActivityDetails: maximum length is 4000")
    private String eventActivityDetails;

    @JsonProperty("dateModified")
    private Date dateModified;


    /* public accessor methods for EventActivityText */
    
    public Integer getEventActivityTextId() {
        return this.eventActivityTextId;
    }

    public void setEventActivityTextId(Integer eventActivityTextId) {
        this.eventActivityTextId = eventActivityTextId;
    }

    public LanguageCultureDto getLanguageCultureDto() {
        return this.languageCultureDto;
    }

    public void setLanguageCultureDto(LanguageCultureDto _languageCultureDto) {
        this.languageCultureDto = _languageCultureDto;
    }

    public int getLanguageCultureId() {
        return this.languageCultureId;
    }

    public void setLanguageCultureId(int languageCultureId) {
        this.languageCultureId = languageCultureId;
    }

    public EventActivityDto getEventActivityDto() {
        return this.eventActivityDto;
    }

    public void setEventActivityDto(EventActivityDto _eventActivityDto) {
        this.eventActivityDto = _eventActivityDto;
    }

    public int getEventActivityId() {
        return this.eventActivityId;
    }

    public void setEventActivityId(int eventActivityId) {
        this.eventActivityId = eventActivityId;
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

    public String getEventActivityName() {
        return this.eventActivityName;
    }

    public void setEventActivityName(String eventActivityName) {
        this.eventActivityName = eventActivityName;
    }

    public String getEventActivityDetails() {
        return this.eventActivityDetails;
    }

    public void setEventActivityDetails(String eventActivityDetails) {
        this.eventActivityDetails = eventActivityDetails;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

            /* public constructor with parameter for EventActivityText */
    public EventActivityTextDto(EventActivityText eventActivityText) {
        /* properties from EventActivityText */
        this.eventActivityTextId = eventActivityText.getEventActivityTextId();
        // Each association is dereferenced, so the entity must have its LanguageCulture,
        // EventActivity and Organization set. A null one throws NullPointerException, which also
        // surfaces from EventActivityDto's four-argument constructor.
        this.languageCultureId = eventActivityText.getLanguageCulture().getLanguageCultureId();
        this.eventActivityId = eventActivityText.getEventActivity().getEventActivityId();
        this.organizationId = eventActivityText.getOrganization().getOrganizationId();
        this.eventActivityName = eventActivityText.getEventActivityName();
        this.eventActivityDetails = eventActivityText.getEventActivityDetails();
        this.dateModified = eventActivityText.getDateModified();
    }
	
        
    /* public constructor with no parameters for EventActivityText */
    public EventActivityTextDto() {}
    
          
        
    /* public mapping method to EventActivityText for EventActivityText */
    public EventActivityText asEventActivityText() {
        // A new entity is built on every call. The id is set only when non-null; otherwise the
        // entity keeps its default id.
        EventActivityText eventActivityText = new EventActivityText();
       
        /* properties from EventActivityText */
        if (this.eventActivityTextId != null) eventActivityText.setEventActivityTextId(this.eventActivityTextId);
        // For example, languageCultureId 1, eventActivityId 8 and organizationId 2 produce a
        // LanguageCulture with id 1, an EventActivity with id 8 and an Organization with id 2,
        // each with no other field set.
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        eventActivityText.setLanguageCulture(languageCulture);
        EventActivity eventActivity = new EventActivity();
        eventActivity.setEventActivityId(this.eventActivityId);
        eventActivityText.setEventActivity(eventActivity);
        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        eventActivityText.setOrganization(organization);
        // The text and date fields pass through as they are, and this method does not check the
        // size limits declared on the fields.
        eventActivityText.setEventActivityName(this.eventActivityName);
        eventActivityText.setEventActivityDetails(this.eventActivityDetails);
        eventActivityText.setDateModified(this.dateModified);
        
        return eventActivityText;
    }
}
