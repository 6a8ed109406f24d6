package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.AccountLocationText;
import com.syvilia.server.dto.gen.AccountLocationTextDto;

/**
 * This extends AccountLocationTextDto with whether the item was added as a new
 * event shift location, and the ID of the new shift location
 */
public class AccountLocationTextDetailsDto extends AccountLocationTextDto {
	/**
	 * Both are primitives, so they default to false and 0 and are always written to JSON.
	 * eventDayShiftId stays 0 unless set.
	 */
	@JsonProperty("addedToShift")
	private boolean addedToShift;
	@JsonProperty("eventDayShiftId")
	private int eventDayShiftId;
	
	/**
	 * The text fields are copied through the parent constructor, and the two added fields keep
	 * their defaults.
	 */
	public AccountLocationTextDetailsDto(AccountLocationText accountLocationText) {
		super(accountLocationText);
	}
	
	public AccountLocationTextDetailsDto() {
		super();
	}
	
	/**
	 * @return the addedToShift
	 */
	public boolean isAddedToShift() {
		return addedToShift;
	}
	/**
	 * @param addedToShift the addedToShift to set
	 */
	public void setAddedToShift(boolean addedToShift) {
		this.addedToShift = addedToShift;
	}

	/**
	 * @return the eventDayShiftId
	 */
	public int getEventDayShiftId() {
		return eventDayShiftId;
	}

	/**
	 * @param eventDayShiftId the eventDayShiftId to set
	 */
	public void setEventDayShiftId(int eventDayShiftId) {
		this.eventDayShiftId = eventDayShiftId;
	}
}
