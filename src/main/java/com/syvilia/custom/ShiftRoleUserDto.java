/*
 * Request body that links an event user to an event shift role. Jackson builds it through the
 * @JsonCreator constructor.
 */
package com.syvilia.custom;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

public class ShiftRoleUserDto {
	/**
	 * JSON keys are case-sensitive, so a body must spell event_user_Id and event_shift_role_Id
	 * exactly, including the capital I.
	 */
	@JsonProperty(value = "event_user_Id")
	@NotNull(message = "event_user_Id: must be provided")
	private int event_user_Id;

	@JsonProperty(value = "event_shift_role_Id")
	@NotNull(message = "event_shift_role_Id: must be provided")
	private int event_shift_role_Id;

	

	/**
	 * Both creator parameters are required = true, so Jackson rejects a body that lacks either key
	 * instead of defaulting the int to 0.
	 */
	@JsonCreator
	public ShiftRoleUserDto(@JsonProperty(value = "event_user_Id", required = true) int event_user_Id,
			@JsonProperty(value = "event_shift_role_Id", required = true) int event_shift_role_Id) {
		super();
		this.event_user_Id = event_user_Id;
		this.event_shift_role_Id = event_shift_role_Id;
	}

	

	public int getEvent_user_Id() {
		return event_user_Id;
	}



	public void setEvent_user_Id(int event_user_Id) {
		this.event_user_Id = event_user_Id;
	}



	public int getEvent_shift_role_Id() {
		return event_shift_role_Id;
	}



	public void setEvent_shift_role_Id(int event_shift_role_Id) {
		this.event_shift_role_Id = event_shift_role_Id;
	}

}
