/*
 * Carries one localized name and description of an event rental item between the JSON API and the
 * EventRentalItemText entity. The entity constructor reduces the entity's language culture and
 * rental item to their ids, and asEventRentalItemText rebuilds a new entity from those ids plus
 * the text fields, so ids, dates, name and description survive a round trip. Jackson fills the
 * fields through their @JsonProperty names, and the Bean Validation annotations take effect only
 * when a validator is run on the object.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventRentalItem;
import com.syvilia.server.domain.gen.EventRentalItemText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * When Jackson root wrapping is enabled, an instance is written and read under the
 * EventRentalItemText key instead of as a bare object.
 */
@JsonRootName("EventRentalItemText")
public class EventRentalItemTextDto extends InitLiveBaseDto {
    
    ////////////////////////////////////////////////////////////////////////////
    // Member variables
    ////////////////////////////////////////////////////////////////////////////
    
    @JsonProperty("eventRentalItemDto")
    private EventRentalItemDto eventRentalItemDto;
    
    /**
     * Neither constructor fills the two nested DTO fields and asEventRentalItemText does not read
     * them, so they hold only what a setter or incoming JSON puts there.
     */
    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;
    
    /**
     * Boxed so it can be null, in which case asEventRentalItemText leaves the entity's id unset
     * instead of passing a value.
     */
    @JsonProperty("eventRentalItemTextId")
    private Integer eventRentalItemTextId;                      // Event Rental Item text (translation/localized content) id (primary key)
    
    /**
     * As a primitive it reads 0 until set, for example when incoming JSON omits it, and that value
     * is what asEventRentalItemText puts on the LanguageCulture it builds.
     */
    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;                              // fk to language/culture of the text
    
    @JsonProperty("eventRentalItemId")
    @NotNull(message = "eventRentalItemId: must be provided")
    private int eventRentalItemId;                              // fk to associated Event Rental base details
    
    /**
     * Required under validation, while dateModified below may stay null; both are copied without
     * change in each direction.
     */
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;                                   // Record creation date (datetime)
    
    @JsonProperty("dateModified")
    private Date dateModified;                                  // Record last modification date (datetime)
    
    @JsonProperty("eventRentalItemName")
    @Size(max = 100, message = "eventRentalItemName: maximum length is 100")
    private String eventRentalItemName;                         // Customized Event Rental display name
    
    /**
     * Same rule as the name, with a 4000 character limit; a null description is accepted.
     */
    @JsonProperty("eventRentalItemDescription")
    @Size(max = 4000, message = "eventRentalItemDescription: maximum length is 4000")
    private String eventRentalItemDescription;                  // Customized Event Rental description
    
    
    ////////////////////////////////////////////////////////////////////////////
    // Get/Set methods
    ////////////////////////////////////////////////////////////////////////////

    public Integer getEventRentalItemTextId() {
        return eventRentalItemTextId;
    }
    
    public void setEventRentalItemTextId(Integer newEventRentalItemTextId) {
        eventRentalItemTextId = newEventRentalItemTextId;
    }

    public LanguageCultureDto getLanguageCultureDto() {
        return languageCultureDto;
    }
    
    public void setLanguageCultureDto(LanguageCultureDto newLanguageCultureDto) {
        languageCultureDto = newLanguageCultureDto;
    }

    public int getLanguageCultureId() {
        return languageCultureId;
    }
    
    public void setLanguageCultureId(int newLanguageCultureId) {
        languageCultureId = newLanguageCultureId;
    }

    public EventRentalItemDto getEventRentalItemDto() {
        return eventRentalItemDto;
    }
    
    public void setEventRentalItemDto(EventRentalItemDto newEventRentalItemDto) {
        eventRentalItemDto = newEventRentalItemDto;
    }

    public int getEventRentalItemId() {
        return eventRentalItemId;
    }
    
    public void setEventRentalItemId(int newEventRentalItemId) {
        eventRentalItemId = newEventRentalItemId;
    }

    public Date getDateCreated() {
        return dateCreated;
    }
    
    public void setDateCreated(Date newDateCreated) {
        dateCreated = newDateCreated;
    }

    public Date getDateModified() {
        return dateModified;
    }
    
    public void setDateModified(Date newDateModified) {
        dateModified = newDateModified;
    }

    public String getEventRentalItemName() {
        return eventRentalItemName;
    }
    
    public void setEventRentalItemName(String newEventRentalItemName) {
        eventRentalItemName = newEventRentalItemName;
    }

    public String getEventRentalItemDescription() {
        return eventRentalItemDescription;
    }
    
    public void setEventRentalItemDescription(String newEventRentalItemDescription) {
        eventRentalItemDescription = newEventRentalItemDescription;
    }


    
    ////////////////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////////////////
 
    public EventRentalItemTextDto(EventRentalItemText eventRentalItemText) {
        // The entity must have its language culture and rental item set, because the chained
        // getters dereference them and a null relation throws NullPointerException here; only
        // their ids are copied, not the related records.
        this.eventRentalItemTextId = eventRentalItemText.getEventRentalItemTextId();
        this.languageCultureId = eventRentalItemText.getLanguageCulture().getLanguageCultureId();
        this.eventRentalItemId = eventRentalItemText.getEventRentalItem().getEventRentalItemId();
        this.dateCreated = eventRentalItemText.getDateCreated();
        this.dateModified = eventRentalItemText.getDateModified();
        this.eventRentalItemName = eventRentalItemText.getEventRentalItemName();
        this.eventRentalItemDescription = eventRentalItemText.getEventRentalItemDescription();

    }
    /**
     * No-argument form lets Jackson create the object before setting fields from JSON.
     */
    public EventRentalItemTextDto() {}


    // as EventRentalItemText
    public EventRentalItemText asEventRentalItemText() {
        // A new entity is built on each call, so setters called on the result do not change this
        // DTO's fields.
        EventRentalItemText eventRentalItemText = new EventRentalItemText();
        // A null id is skipped rather than passed to the setter, so a DTO without an id yields an
        // entity whose id has not been set.
        if (this.eventRentalItemTextId != null) {
            eventRentalItemText.setEventRentalItemTextId(this.eventRentalItemTextId);
        }
        // The language culture is a new object carrying only the key: a languageCultureId of 3
        // gives a LanguageCulture whose id is 3 and whose other fields are unset.
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        eventRentalItemText.setLanguageCulture(languageCulture);

        // The rental item is attached the same way, as a new object holding only
        // eventRentalItemId.
        EventRentalItem eventRentalItem = new EventRentalItem();
        eventRentalItem.setEventRentalItemId(this.eventRentalItemId);
        eventRentalItemText.setEventRentalItem(eventRentalItem);

        eventRentalItemText.setDateCreated(this.dateCreated);
        eventRentalItemText.setDateModified(this.dateModified);
        eventRentalItemText.setEventRentalItemName(this.eventRentalItemName);
        eventRentalItemText.setEventRentalItemDescription(this.eventRentalItemDescription);

        return eventRentalItemText;
    }
}
