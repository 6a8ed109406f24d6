/*
 * Bundles a list of event-day epoch values with a list of shift summaries for JSON exchange. It
 * does no processing, and either list is null when it is absent from the input.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DelayShiftDto {
	
	@JsonProperty("eventDayEpochs")
	private List<Long> eventDayEpochs;
	
	@JsonProperty("eventShiftSummaryDtos")
	private List<EventShiftSummaryDto> eventShiftSummaryDtos;

	public List<Long> getEventDayEpochs() {
		return eventDayEpochs;
	}

	public void setEventDayEpochs(List<Long> eventDayEpochs) {
		this.eventDayEpochs = eventDayEpochs;
	}

	public List<EventShiftSummaryDto> getEventShiftSummaryDtos() {
		return eventShiftSummaryDtos;
	}

	public void setEventShiftSummaryDtos(
			List<EventShiftSummaryDto> eventShiftSummaryDtos) {
		this.eventShiftSummaryDtos = eventShiftSummaryDtos;
	}
	
}
