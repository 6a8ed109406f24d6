/*
 * Groups per-user check-in DTOs under one event role ID for serialization. The two-argument
 * constructor keeps the caller's list reference, so later changes to that list show through the
 * getter; the no-argument constructor leaves the list null and the ID 0.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

public class EventShiftRoleUserWithCheckInDto {
	@JsonProperty("eventRoleId")
	@NotNull(message = "eventRoleId: must be provided")
	private int eventRoleId;

	@JsonProperty("eventUserAccounts")
	private List<EventUserAccountCheckInDto> eventUserAccounts;

	public EventShiftRoleUserWithCheckInDto(int eventRoleId, List<EventUserAccountCheckInDto> eventUserAccounts) {
		this.eventRoleId = eventRoleId;
		this.eventUserAccounts = eventUserAccounts;
	}

	public EventShiftRoleUserWithCheckInDto() {
	}

	public int getEventRoleId() {
		return eventRoleId;
	}

	public void setEventRoleId(int eventRoleId) {
		this.eventRoleId = eventRoleId;
	}

	public List<EventUserAccountCheckInDto> getEventUserAccounts() {
		return eventUserAccounts;
	}

	public void setEventUserAccounts(List<EventUserAccountCheckInDto> eventUserAccounts) {
		this.eventUserAccounts = eventUserAccounts;
	}

}
