/*
 * Request body that sets the signed-in state of one event user account. JSON keys are snake_case,
 * and @NotNull validation applies to both fields.
 */
package com.syvilia.custom;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

public class StaffCheckInDto {
	/**
	 * This body shares the is_signed_in key with ShiftCheckInDto. Only the id key,
	 * event_user_account_id here versus event_shift_id there, tells the two bodies apart.
	 */
	@JsonProperty(value = "event_user_account_id")
	@NotNull(message = "eventUserAccountId: must be provided")
	private Integer eventUserAccountId;

	@JsonProperty(value = "is_signed_in")
	@NotNull(message = "isSignedIn: must be provided")
	private Boolean isSignedIn;

	/**
	 * The empty constructor lets a mapper create the object before filling its fields through
	 * setters.
	 */
	public StaffCheckInDto() {
		super();
	}

	public StaffCheckInDto(Integer eventUserAccountId, Boolean isSignedIn) {
		super();
		this.eventUserAccountId = eventUserAccountId;
		this.isSignedIn = isSignedIn;
	}

	public Integer getEventUserAccountId() {
		return eventUserAccountId;
	}

	public void setEventUserAccountId(Integer eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}

	public Boolean getIsSignedIn() {
		return isSignedIn;
	}

	public void setIsSignedIn(Boolean isSignedIn) {
		this.isSignedIn = isSignedIn;
	}

}
