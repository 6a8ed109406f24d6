/*
 * Request body that applies one checked-in value to a list of event user accounts. JSON keys are
 * snake_case, and bean validation rejects a null list or a null flag.
 */
package com.syvilia.custom;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

public class BulkStaffCheckInDto {
	@JsonProperty(value = "event_user_account_ids")
	@NotNull(message = "eventUserAccountIds: must be provided")
	private List<Integer> eventUserAccountIds;

	@JsonProperty(value = "checked_in")
	@NotNull(message = "checkedIn: must be provided")
	private Boolean checkedIn;

	public BulkStaffCheckInDto(List<Integer> eventUserAccountIds, Boolean checkedIn) {
		super();
		this.eventUserAccountIds = eventUserAccountIds;
		this.checkedIn = checkedIn;
	}

	public List<Integer> getEventUserAccountIds() {
		return eventUserAccountIds;
	}

	public void setEventUserAccountIds(List<Integer> eventUserAccountIds) {
		this.eventUserAccountIds = eventUserAccountIds;
	}

	public Boolean getCheckedIn() {
		return checkedIn;
	}

	public void setCheckedIn(Boolean checkedIn) {
		this.checkedIn = checkedIn;
	}

}
