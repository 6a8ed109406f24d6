/*
 * Extends the event text DTO with a list of day times in epoch milliseconds, set only through its
 * setter and serialized as eventDayEpochTimes under the root EventTextWithDays.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.dto.gen.EventTextDto;

import java.util.List;

@JsonRootName("EventTextWithDays")
public class EventTextWithDaysDto extends EventTextDto {

	@JsonProperty("eventDayEpochTimes")
	private List<Long> eventDayEpochTimes;

	public List<Long> getEventDayEpochTimes() {
		return eventDayEpochTimes;
	}

	public void setEventDayEpochTimes(List<Long> eventDayEpochTimes) {
		this.eventDayEpochTimes = eventDayEpochTimes;
	}
}
