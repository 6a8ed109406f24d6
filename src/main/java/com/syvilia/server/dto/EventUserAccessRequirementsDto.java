/*
 * Bundles a profile requirement, an event waiver, a user profile, an event user account and a
 * waiver-per-account record into a single JSON object named EventUserAccessRequirementsDto. Each
 * part is an independent DTO filled through its setter; nothing links or checks the parts, so any
 * of them may be null. The JSON names drop the Dto suffix: for example, eventWaiverDto is written
 * as eventWaiver and userProfileDto as userProfile.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.dto.gen.EventProfileRequirementDto;
import com.syvilia.server.dto.gen.EventUserAccountDto;
import com.syvilia.server.dto.gen.EventWaiverDto;
import com.syvilia.server.dto.gen.EventWaiverUserAccountDto;

@JsonRootName("EventUserAccessRequirementsDto")
public class EventUserAccessRequirementsDto {

	@JsonProperty("eventProfileRequirement")
	private EventProfileRequirementDto eventProfileRequirementDto;
	
	@JsonProperty("eventWaiver")
	private EventWaiverDto eventWaiverDto;
	
	@JsonProperty("userProfile")
	private UserProfileDto userProfileDto;
	
	@JsonProperty("eventUserAccount")
	private EventUserAccountDto eventUserAccountDto;
	
	/**
	 * Typed as EventWaiverUserAccountDto, although both JSON and its accessors call it
	 * eventUserWaiver; it is separate from eventWaiverDto.
	 */
	@JsonProperty("eventUserWaiver")
	private EventWaiverUserAccountDto eventUserWaiverDto;

	public EventProfileRequirementDto getEventProfileRequirementDto() {
		return eventProfileRequirementDto;
	}

	public void setEventProfileRequirementDto(EventProfileRequirementDto eventProfileRequirementDto) {
		this.eventProfileRequirementDto = eventProfileRequirementDto;
	}

	public EventWaiverDto getEventWaiverDto() {
		return eventWaiverDto;
	}

	public void setEventWaiverDto(EventWaiverDto eventWaiverDto) {
		this.eventWaiverDto = eventWaiverDto;
	}

	public UserProfileDto getUserProfileDto() {
		return userProfileDto;
	}

	public void setUserProfileDto(UserProfileDto userProfileDto) {
		this.userProfileDto = userProfileDto;
	}

	public EventUserAccountDto getEventUserAccountDto() {
		return eventUserAccountDto;
	}

	public void setEventUserAccountDto(EventUserAccountDto eventUserAccountDto) {
		this.eventUserAccountDto = eventUserAccountDto;
	}

	public EventWaiverUserAccountDto getEventUserWaiverDto() {
		return eventUserWaiverDto;
	}

	public void setEventUserWaiverDto(EventWaiverUserAccountDto eventUserWaiverDto) {
		this.eventUserWaiverDto = eventUserWaiverDto;
	}
}
