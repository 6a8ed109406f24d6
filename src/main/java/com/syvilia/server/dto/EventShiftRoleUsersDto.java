/*
 * Groups plain event user account IDs under one event role ID. The two-argument constructor keeps
 * the caller's list reference, so later changes to that list show through the getter; the
 * no-argument form leaves the list null and the ID 0 until setters run.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

public class EventShiftRoleUsersDto {
	@JsonProperty("eventRoleId")
	@NotNull(message = "eventRoleId: must be provided")
	private int eventRoleId;

	@JsonProperty("eventUserAccountIds")
	private List<Integer> eventUserAccountIds;

	public EventShiftRoleUsersDto(int eventRoleId, List<Integer> eventUserAccountIds) {
		this.eventRoleId = eventRoleId;
		this.eventUserAccountIds = eventUserAccountIds;
	}

	public EventShiftRoleUsersDto() {

	}

	public int getEventRoleId() {
		return eventRoleId;
	}

	public void setEventRoleId(int eventRoleId) {
		this.eventRoleId = eventRoleId;
	}

	public List<Integer> getEventUserAccountIds() {
		return eventUserAccountIds;
	}

	public void setEventUserAccountIds(List<Integer> eventUserAccountIds) {
		this.eventUserAccountIds = eventUserAccountIds;
	}

}
