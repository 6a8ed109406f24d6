/*
 * Bundles a list of EventWithCheckInDto with a list of EventRelativeUtcOffsetDto in one object.
 * The fields have no @JsonProperty, so Jackson names them from the getters.
 */
package com.syvilia.server.dto;

import java.util.List;

public class EventWithOffsetDto {

	private List<EventWithCheckInDto> eventWithCheckInDtos;

	private List<EventRelativeUtcOffsetDto> eventRelativeUtcOffsetDtos;

	public EventWithOffsetDto() {
	}

	/**
	 * Stores both references as given; nothing here matches the lengths of the lists or links
	 * entries across them.
	 */
	public EventWithOffsetDto(List<EventWithCheckInDto> eventWithCheckInDtos,
			List<EventRelativeUtcOffsetDto> eventRelativeUtcOffsetDtos) {
		this.eventWithCheckInDtos = eventWithCheckInDtos;
		this.eventRelativeUtcOffsetDtos = eventRelativeUtcOffsetDtos;
	}

	public List<EventWithCheckInDto> getEventWithCheckInDtos() {
		return eventWithCheckInDtos;
	}

	public void setEventWithCheckInDtos(List<EventWithCheckInDto> eventWithCheckInDtos) {
		this.eventWithCheckInDtos = eventWithCheckInDtos;
	}

	public List<EventRelativeUtcOffsetDto> getEventRelativeUtcOffsetDtos() {
		return eventRelativeUtcOffsetDtos;
	}

	public void setEventRelativeUtcOffsetDtos(List<EventRelativeUtcOffsetDto> eventRelativeUtcOffsetDtos) {
		this.eventRelativeUtcOffsetDtos = eventRelativeUtcOffsetDtos;
	}

}
