/*
 * Request body that sets the signed-in state for one event shift. Values are read from
 * event_shift_id and is_signed_in, and validation rejects the body when either is null.
 */
package com.syvilia.custom;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

public class ShiftCheckInDto {
	@JsonProperty(value = "event_shift_id")
	@NotNull(message = "shiftId: must be provided")
	private Integer shiftId;

	@JsonProperty(value = "is_signed_in")
	@NotNull(message = "isSignedIn: must be provided")
	private Boolean isSignedIn;

	/**
	 * The empty constructor lets a mapper create the object before filling its fields through
	 * setters.
	 */
	public ShiftCheckInDto() {
		super();
	}

	public ShiftCheckInDto(Integer shiftId, Boolean isSignedIn) {
		super();
		this.shiftId = shiftId;
		this.isSignedIn = isSignedIn;
	}

	public Integer getShiftId() {
		return shiftId;
	}

	public void setShiftId(Integer shiftId) {
		this.shiftId = shiftId;
	}

	public Boolean getIsSignedIn() {
		return isSignedIn;
	}

	public void setIsSignedIn(Boolean isSignedIn) {
		this.isSignedIn = isSignedIn;
	}

}
