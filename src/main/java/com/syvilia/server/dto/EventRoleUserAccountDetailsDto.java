/*
 * Extends the event-role user account DTO with one EventUserAccountNameDto, serialized as
 * eventUserAccountCompleteDto rather than under its field name. The copying constructor fills only
 * the parent's fields from an EventRoleUserAccount, so the extra field stays null until
 * setEventUserAccountComplete is called.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.EventRoleUserAccount;
import com.syvilia.server.dto.gen.EventRoleUserAccountDto;

public class EventRoleUserAccountDetailsDto extends EventRoleUserAccountDto {

	@JsonProperty("eventUserAccountCompleteDto")
	private EventUserAccountNameDto eventUserAccountComplete;
	
	public EventRoleUserAccountDetailsDto(EventRoleUserAccount eventRoleUserAccount) {
		super(eventRoleUserAccount);
	}

	public EventRoleUserAccountDetailsDto() {
	}

	public EventUserAccountNameDto getEventUserAccountComplete() {
		return eventUserAccountComplete;
	}

	public void setEventUserAccountComplete(EventUserAccountNameDto eventUserAccountComplete) {
		this.eventUserAccountComplete = eventUserAccountComplete;
	}

}
