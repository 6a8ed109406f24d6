/*
 * Pairs an event's detail with its localized address for JSON output, which names them
 * "eventDetail" and "eventAddress"; it does no mapping of its own.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EventInfoDto {

    @JsonProperty("eventDetail")private EventWithCheckInDto eventWithCheckInDto;
    @JsonProperty("eventAddress")private LocalizedAddressDto addressDto;

    public EventWithCheckInDto getEventWithCheckInDto() {
        return eventWithCheckInDto;
    }

    public void setEventWithCheckInDto(EventWithCheckInDto eventWithCheckInDto) {
        this.eventWithCheckInDto = eventWithCheckInDto;
    }

    public LocalizedAddressDto getAddressDto() {
        return addressDto;
    }

    public void setAddressDto(LocalizedAddressDto addressDto) {
        this.addressDto = addressDto;
    }

    public EventInfoDto() {
    }

    /**
     * Stores both references as given; either may be null, and Jackson then writes that property
     * as null.
     */
    public EventInfoDto(EventWithCheckInDto eventWithCheckInDto, LocalizedAddressDto addressDto) {
        this.eventWithCheckInDto = eventWithCheckInDto;
        this.addressDto = addressDto;
    }
}
