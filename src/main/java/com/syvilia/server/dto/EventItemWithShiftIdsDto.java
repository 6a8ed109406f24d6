/*
 * Holds a list of event item ids next to a list of event shift ids under the JSON root name
 * eventItemWithShiftIdsDto, with property names fixed by the field annotations.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

@JsonRootName(value = "eventItemWithShiftIdsDto")
public class EventItemWithShiftIdsDto {
	@JsonProperty("eventItemIds")
	private List<Integer> eventItemIds; 

	public List<Integer> getEventItemIds() {
		return eventItemIds;
	}

	public void setEventItemIds(List<Integer> eventItemIds) {
		this.eventItemIds = eventItemIds;
	}

	public List<Integer> getEventShiftIds() {
		return eventShiftIds;
	}

	public void setEventShiftIds(List<Integer> eventShiftIds) {
		this.eventShiftIds = eventShiftIds;
	}

	/**
	 * This field is declared after its accessors but is bound by its field annotation just like
	 * eventItemIds. Neither list is copied or checked for null.
	 */
	@JsonProperty("eventShiftIds")
	private List<Integer> eventShiftIds;
	
	public EventItemWithShiftIdsDto() {
	}
	
	public EventItemWithShiftIdsDto(List<Integer> eventItemIds, List<Integer> eventShiftIds) {
		this.eventItemIds = eventItemIds;
		this.eventShiftIds = eventShiftIds;
	}
	
}
