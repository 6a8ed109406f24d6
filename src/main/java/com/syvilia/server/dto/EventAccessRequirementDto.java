/*
 * Pairs an event's profile requirement with its waiver under the JSON root name
 * EventAccessRequirement, exposed as eventProfileRequirement and eventWaiver. It is a plain
 * holder: either part may be null, and no rule ties the two together.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.dto.gen.EventProfileRequirementDto;
import com.syvilia.server.dto.gen.EventWaiverDto;

@JsonRootName("EventAccessRequirement")
public class EventAccessRequirementDto {
	
	@JsonProperty("eventProfileRequirement")
	private EventProfileRequirementDto eventProfileRequirementDto;
	
	@JsonProperty("eventWaiver")
	private EventWaiverDto eventWaiverDto;
	
	public EventProfileRequirementDto getEventProfileRequirementDto() {
		return eventProfileRequirementDto;
	}
	
	public void setEventProfileRequirementDto(
			EventProfileRequirementDto eventProfileRequirementDto) {
		this.eventProfileRequirementDto = eventProfileRequirementDto;
	}
	
	public EventWaiverDto getEventWaiverDto() {
		return eventWaiverDto;
	}
	
	public void setEventWaiverDto(EventWaiverDto eventWaiverDto) {
		this.eventWaiverDto = eventWaiverDto;
	}

}
