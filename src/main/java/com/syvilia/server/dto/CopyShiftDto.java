/*
 * Holds the inputs for copying event shifts: an event id, a list of event day ids, a list of shift
 * summaries, and two flags for including roles and staff.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class CopyShiftDto {
	/**
	 * JSON names here match the field names exactly.
	 */
	@JsonProperty(value ="eventDayIds")
	private List<Integer> eventDayIds;
	
	@JsonProperty(value ="eventId")
	private Integer eventId;

	@JsonProperty(value ="eventShiftSummaryDtos")
	private List<EventShiftSummaryDto> eventShiftSummaryDtos;

	/**
	 * These are Boolean wrappers, so an includeRoles or includeStaff value missing from the JSON
	 * stays null rather than false, and unboxing it then throws NullPointerException.
	 */
	@JsonProperty(value ="includeRoles")
	private Boolean includeRoles;

	@JsonProperty(value ="includeStaff")
	private Boolean includeStaff;
	
	public Integer getEventId() {
		return eventId;
	}

	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}

	public List<EventShiftSummaryDto> getEventShiftSummaryDtos() {
		return eventShiftSummaryDtos;
	}

	public void setEventShiftSummaryDtos(List<EventShiftSummaryDto> eventShiftSummaryDtos) {
		this.eventShiftSummaryDtos = eventShiftSummaryDtos;
	}

	public List<Integer> getEventDayIds() {
		return eventDayIds;
	}

	public void setEventDayIds(List<Integer> eventDayIds) {
		this.eventDayIds = eventDayIds;
	}
	
	public Boolean getIncludeRoles() {
		return this.includeRoles;
	}	

	public void setIncludeRoles(Boolean includeRoles) {
		this.includeRoles = includeRoles;
	}

	public Boolean getIncludeStaff() {
		return this.includeStaff;
	}

	public void setIncludeStaff(Boolean includeStaff) {
		this.includeStaff = includeStaff;
	}	
}
