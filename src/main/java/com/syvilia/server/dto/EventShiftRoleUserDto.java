/*
 * Request body naming one shift role and one event user by ID; clients must send the snake-case
 * keys "event_shift_role_Id" and "event_user_Id", and a missing key leaves that field at 0.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

public class EventShiftRoleUserDto {
	@JsonProperty("event_shift_role_Id")
	@NotNull(message = "eventShiftRoleId: must be provided")
	private int eventShiftRoleId;

	@JsonProperty("event_user_Id")
	@NotNull(message = "eventUserAccountId: must be provided")
	private int eventUserId;
	
	public int getEventUserId() {
		return eventUserId;
	}

	public void setEventUserId(int eventUserId) {
		this.eventUserId = eventUserId;
	}

	public int getEventShiftRoleId() {
		return eventShiftRoleId;
	}

	public void setEventShiftRoleId(int eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}

}
