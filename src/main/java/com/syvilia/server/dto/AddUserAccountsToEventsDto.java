package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

/**
 * This DTO holds the user account ids and event ids for adding user accounts
 * to events.
 */
@JsonRootName("add_user_accounts_to_events")
public class AddUserAccountsToEventsDto {

	/**
	 * Both lists are stored and returned by reference, not copied, and stay null if missing from
	 * the JSON. With root wrapping on, the object is wrapped under "add_user_accounts_to_events".
	 */
	@JsonProperty("user_account_ids")
	private List<Long> userAccountIds;
	@JsonProperty("event_ids")
	private List<Integer> eventIds;

	/**
	 * @return the userAccountIds
	 */
	public List<Long> getUserAccountIds() {
		return userAccountIds;
	}

	/**
	 * @param userAccountIds the userAccountIds to set
	 */
	public void setUserAccountIds(List<Long> userAccountIds) {
		this.userAccountIds = userAccountIds;
	}
	
	/**
	 * @return the eventIds
	 */
	public List<Integer> getEventIds() {
		return eventIds;
	}

	/**
	 * @param eventIds the eventIds to set
	 */
	public void setEventIds(List<Integer> eventIds) {
		this.eventIds = eventIds;
	}
	
	/**
	 * Jackson needs this to build the object before filling the lists.
	 */
	public AddUserAccountsToEventsDto() {
		
	}

	public AddUserAccountsToEventsDto(List<Long> userAccountIds, List<Integer> eventIds) {
		this.userAccountIds = userAccountIds;
		this.eventIds = eventIds;
	}
}
