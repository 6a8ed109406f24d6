/*
 * Bundles an event shift with the texts of its venue and location for JSON transfer. It also holds
 * the event id, the language culture id, optional free-text details for the shift location and the
 * venue day, and an optional shift color. The five-argument constructor fills the required parts
 * at once, while the empty constructor and the setters serve JSON binding or piecemeal assembly.
 * Each @NotNull message starts with the field's JSON key, so a validation error names the field it
 * concerns.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.dto.gen.EventLocationTextDto;
import com.syvilia.server.dto.gen.EventShiftDto;
import com.syvilia.server.dto.gen.EventVenueTextDto;
import com.syvilia.server.dto.gen.SystemColorDto;

import javax.validation.constraints.NotNull;

/**
 * Event Shift DTO combined with the text of its venue and location
 */
public class EventShiftVenueLocationDto extends AbstractDto{

    /**
     * Primitive int, so it reads 0 rather than null whenever nothing assigns it; the same holds
     * for languageCultureId.
     */
    @JsonProperty("eventId")
    @NotNull(message = "eventId: must be provided")
    private int eventId;

    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;

    /**
     * Nested DTOs are held by reference, so changes made to them through a getter are seen by this
     * object as well.
     */
    @JsonProperty("eventShiftDto")
    @NotNull(message = "eventShiftDto: must be provided")
    private EventShiftDto eventShiftDto;

    @JsonProperty("eventLocationTextDto")
    @NotNull(message = "eventLocationTextDto: must be provided")
    private EventLocationTextDto eventLocationTextDto;

    @JsonProperty("shiftLocationAdditionalDetails")
    private String shiftLocationAdditionalDetails;

    @JsonProperty("eventVenueDayAdditionalDetails")
    private String eventVenueDayAdditionalDetails;

    @JsonProperty("eventVenueTextDto")
    @NotNull(message = "eventVenueTextDto: must be provided")
    private EventVenueTextDto eventVenueTextDto;

    @JsonProperty("eventShiftColor")
    private SystemColorDto eventShiftColor;

    /**
     * Constructs an EventShiftVenueLocationDto based on an existing set of data
     * @param eventId the ID of the event
     * @param languageCultureId the ID of the language (culture) used for text
     * @param eventShiftDto the associated EventShiftDto
     * @param eventLocationTextDto the event location's text
     * @param eventVenueTextDto the event venue's text
     */
    public EventShiftVenueLocationDto(int eventId,
                                      int languageCultureId,
                                      EventShiftDto eventShiftDto,
                                      EventLocationTextDto eventLocationTextDto,
                                      EventVenueTextDto eventVenueTextDto){
        // Stores the given references as they are. The three optional fields are left null and
        // must be filled with their setters afterwards if needed.
        this.eventId = eventId;
        this.languageCultureId = languageCultureId;
        this.eventShiftDto = eventShiftDto;
        this.eventLocationTextDto = eventLocationTextDto;
        this.eventVenueTextDto = eventVenueTextDto;
    }

    /**
     * Constructs an empty EventShiftVenueLocationDto
     */
    public EventShiftVenueLocationDto(){

    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getLanguageCultureId() {
        return languageCultureId;
    }

    public void setLanguageCultureId(int languageCultureId) {
        this.languageCultureId = languageCultureId;
    }

    public SystemColorDto getEventShiftColor() {
        return eventShiftColor;
    }

    public void setEventShiftColor(SystemColorDto eventShiftColor) {
        this.eventShiftColor = eventShiftColor;
    }

    public EventShiftDto getEventShiftDto() {
        return eventShiftDto;
    }

    public void setEventShiftDto(EventShiftDto eventShiftDto) {
        this.eventShiftDto = eventShiftDto;
    }

    public EventLocationTextDto getEventLocationTextDto() {
        return eventLocationTextDto;
    }

    public void setEventLocationTextDto(EventLocationTextDto eventLocationTextDto) {
        this.eventLocationTextDto = eventLocationTextDto;
    }

    public String getShiftLocationAdditionalDetails() {
        return shiftLocationAdditionalDetails;
    }

    public void setShiftLocationAdditionalDetails(String shiftLocationAdditionalDetails) {
        this.shiftLocationAdditionalDetails = shiftLocationAdditionalDetails;
    }

    public String getEventVenueDayAdditionalDetails() {
        return eventVenueDayAdditionalDetails;
    }

    public void setEventVenueDayAdditionalDetails(String eventVenueDayAdditionalDetails) {
        this.eventVenueDayAdditionalDetails = eventVenueDayAdditionalDetails;
    }

    public EventVenueTextDto getEventVenueTextDto() {
        return eventVenueTextDto;
    }

    public void setEventVenueTextDto(EventVenueTextDto eventVenueTextDto) {
        this.eventVenueTextDto = eventVenueTextDto;
    }
}
