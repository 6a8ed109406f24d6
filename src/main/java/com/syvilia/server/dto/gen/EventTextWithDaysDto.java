/*
 * Extends the event text dto with a list of per-day epoch times for JSON. It has only the implicit
 * no-argument constructor, so it is filled through setters or JSON, and the inherited asEventText
 * drops the list.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

/**
 * Implements the dto data transfer object for a <code>EventText</code> entity
 */
@JsonRootName("EventTextWithDays")
public class EventTextWithDaysDto extends EventTextDto {

	/**
	 * Read and written only through these accessors and JSON, and it may be null.
	 */
	@JsonProperty("eventDayEpochTimes")
	private List<Long> eventDayEpochTimes;

	
	public List<Long> getEventDayEpochTimes() {
		return eventDayEpochTimes;
	}

	public void setEventDayEpochTimes(List<Long> eventDayEpochTimes) {
		this.eventDayEpochTimes = eventDayEpochTimes;
	}

}
