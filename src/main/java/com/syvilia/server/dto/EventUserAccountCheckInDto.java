/*
 * Carries a check-in flag for one event user account id, read from JSON with validation messages
 * and printed by toString as a readable line.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

public class EventUserAccountCheckInDto {

	@JsonProperty("eventUserAccountId")
	@NotNull(message="eventUserAccountId: must be provided")
	private int eventUserAccountId;
	
	@JsonProperty("checkedIn")
	@NotNull(message="checkedIn: must be provided")
	private Boolean checkedIn;
		
	public EventUserAccountCheckInDto(int eventUserAccountId, Boolean checkedIn) {
		super();
		this.eventUserAccountId = eventUserAccountId;
		this.checkedIn = checkedIn;
	}

	public EventUserAccountCheckInDto() {
		
	}

	public int getEventUserAccountId() {
		return eventUserAccountId;
	}

	public void setEventUserAccountId(int eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}

	/**
	 * Returns the Boolean as stored, so callers may get null.
	 */
	public Boolean isCheckedIn() {
		return checkedIn;
	}

	public void setCheckedIn(Boolean checkedIn) {
		this.checkedIn = checkedIn;
	}

	@Override
	public String toString(){
		// A null checkedIn is reported as not here.
		return "eventUserAccountId: " + eventUserAccountId + (Boolean.TRUE.equals(checkedIn) ? " is here" : " is not here");
	}

}
