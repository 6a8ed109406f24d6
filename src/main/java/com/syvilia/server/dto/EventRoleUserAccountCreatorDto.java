/*
 * Pairs an event role id with a list of event user account name DTOs, and marks both as required
 * for bean validation.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

public class EventRoleUserAccountCreatorDto extends AbstractDto {

	@JsonProperty("eventRoleId")
	@NotNull(message = "eventRoleId: must be provided")
	private int eventRoleId;
	
	@JsonProperty("eventUserAccounts")
	@NotNull(message = "eventUserAccounts: must be provided")
	private List<EventUserAccountNameDto> eventUserAccounts;

	public int getEventRoleId() {
		return eventRoleId;
	}

	public void setEventRoleId(int eventRoleId) {
		this.eventRoleId = eventRoleId;
	}

	public List<EventUserAccountNameDto> getEventUserAccounts() {
		return eventUserAccounts;
	}

	/**
	 * Replaces the whole eventUserAccounts list with the one passed in. It is the only setter for
	 * that field.
	 */
	public void setEventUserAccountId(List<EventUserAccountNameDto> eventUserAccounts) {
		this.eventUserAccounts = eventUserAccounts;
	}

}
