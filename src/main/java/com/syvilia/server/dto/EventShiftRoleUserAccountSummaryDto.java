/*
 * Carries a shift-role ID and a list of event user account IDs; the JSON names sit on the getters,
 * and both values are boxed, so they default to null rather than 0.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class EventShiftRoleUserAccountSummaryDto {
	private Integer eventShiftRoleId;
	private List<Integer> eventUserAccounts;

	@JsonProperty("eventShiftRoleId")
	public Integer getEventShiftRoleId() {
		return eventShiftRoleId;
	}

	public void setEventShiftRoleId(Integer eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}

	@JsonProperty("eventUserAccounts")
	public List<Integer> getEventUserAccounts() {
		return eventUserAccounts;
	}

	public void setEventUserAccounts(List<Integer> eventUserAccounts) {
		this.eventUserAccounts = eventUserAccounts;
	}

}
