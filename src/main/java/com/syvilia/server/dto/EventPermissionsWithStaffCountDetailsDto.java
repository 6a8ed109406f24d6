/*
 * Puts an event's EventDto and its min/max staff count summary into one JSON object under the root
 * name eventPermissionsWithStaffCountDetailsDto. These two fields are added to whatever
 * InitLiveBaseDto already carries.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.custom.lean.EventMinMaxStaffCountSummary;
import com.syvilia.server.dto.gen.EventDto;

@JsonRootName(value = "eventPermissionsWithStaffCountDetailsDto")
public class EventPermissionsWithStaffCountDetailsDto extends InitLiveBaseDto {

	@JsonProperty("eventDto")
	private EventDto eventDto; 
	
	public EventDto getEventDto() {
		return eventDto;
	}
	public void setEventDto(EventDto eventDto) {
		this.eventDto = eventDto;
	}

	public EventMinMaxStaffCountSummary getEventMinMaxStaffCountSummary() {
		return eventMinMaxStaffCountSummary;
	}
	public void setEventMinMaxStaffCountSummary(
			EventMinMaxStaffCountSummary eventMinMaxStaffCountSummary) {
		this.eventMinMaxStaffCountSummary = eventMinMaxStaffCountSummary;
	}

	@JsonProperty("eventMinMaxStaffCountSummary")
	private EventMinMaxStaffCountSummary eventMinMaxStaffCountSummary;
	
	/**
	 * Leaves both fields null until they are set through the setters or the annotated fields.
	 */
	public EventPermissionsWithStaffCountDetailsDto() {
	}
	
	/**
	 * Both references are stored as given, with no copy and no null check.
	 */
	public EventPermissionsWithStaffCountDetailsDto (EventDto eventDto,
			EventMinMaxStaffCountSummary eventMinMaxStaffCountSummary) {
		this.eventDto = eventDto; 
		this.eventMinMaxStaffCountSummary = eventMinMaxStaffCountSummary;
	}
}
