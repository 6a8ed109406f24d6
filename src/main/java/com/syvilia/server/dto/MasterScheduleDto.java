/*
 * Pairs a list of shift-role schedule entries with a list of staff details, so one JSON response
 * can carry both.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MasterScheduleDto {
	
	/**
	 * Left null until set. With no setter call, "schedule" is written as null rather than as an
	 * empty list.
	 */
	private List<EventShiftRoleDetailedDto> schedule;
	
	@JsonProperty(value = "schedule")
	public List<EventShiftRoleDetailedDto> getSchedule() {
		return schedule;
	}
	public void setSchedule(List<EventShiftRoleDetailedDto> schedule) {
		this.schedule = schedule;
	}
	
	private List<EventUserAccountDetailsDto> staff;
	
	@JsonProperty(value = "staff")
	public List<EventUserAccountDetailsDto> getStaff() {
		return staff;
	}
	public void setStaff(List<EventUserAccountDetailsDto> staff) {
		this.staff = staff;
	}
}
