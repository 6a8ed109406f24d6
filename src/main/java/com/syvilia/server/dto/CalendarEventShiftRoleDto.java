/*
 * Describes one event shift role for a calendar view: its id, the event role and event shift ids,
 * and the detailed user account assignments in it. JSON names are camelCase and match the field
 * names, except eventRoleId and eventShiftId, which appear as eventRole and eventShift.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

public class CalendarEventShiftRoleDto{

	@JsonProperty(value ="eventShiftRoleId")
	@NotNull(message= "eventShiftRoleId: must be provided")
	private int eventShiftRoleId;

	@JsonProperty(value ="eventRole")
	@NotNull(message="eventRole: must be provided")
	private int eventRoleId;

	@JsonProperty(value ="eventShift")
	@NotNull(message="eventShift: must be provided")
	private int eventShiftId;

	/**
	 * No getter or setter exists for this list, so Jackson reaches it only through this field
	 * annotation.
	 */
	@JsonProperty(value = "eventShiftRoleUserAccounts")
	@NotNull(message = "eventShiftRoleUserAccounts: must be provided")
	private List<EventShiftRoleUserAccountDetailedDto> eventShiftRoleUserAccounts;

	
	public CalendarEventShiftRoleDto(){}
	
	public CalendarEventShiftRoleDto(int eventShiftRoleId, int eventRoleId, int eventShiftId, List<EventShiftRoleUserAccountDetailedDto> eventShiftRoleUserAccounts){
		this.eventShiftRoleId=eventShiftRoleId;
		this.eventRoleId= eventRoleId;
		this.eventShiftId= eventShiftId;
		this.eventShiftRoleUserAccounts = eventShiftRoleUserAccounts;
	}

	public int getEventShiftRoleId() {
		return eventShiftRoleId;
	}

	public void setEventShiftRoleId(int eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}

	public int getEventRoleId() {
		return eventRoleId;
	}

	public void setEventRoleId(int eventRoleId) {
		this.eventRoleId = eventRoleId;
	}
	

	/**
	 * Named after the JSON property eventShift, but returns the eventShiftId field.
	 */
	public int getEventShift() {
		return eventShiftId;
	}

	public void setEventShift(int eventShift) {
		this.eventShiftId = eventShift;
	}


}
