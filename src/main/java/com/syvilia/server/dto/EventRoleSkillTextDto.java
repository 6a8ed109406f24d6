/*
 * Has the same shape as EventRoleOrgSkillTextDto, but its eventRoleSkills holds EventSkillTextDto
 * entries, and EventRoleWithUserAccountsDto builds on it. The constructor passes the EventRoleText
 * to the parent and keeps the skill list by reference.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.EventRoleText;
import com.syvilia.server.dto.gen.EventRoleTextDto;
import com.syvilia.server.dto.gen.EventSkillTextDto;

import java.util.List;

public class EventRoleSkillTextDto extends EventRoleTextDto {

	public EventRoleSkillTextDto(EventRoleText eventRoleText, List<EventSkillTextDto> eventRoleSkills) {
		super(eventRoleText);
		this.eventRoleSkills = eventRoleSkills;
	}

	public EventRoleSkillTextDto() {
	}

	@JsonProperty("eventRoleSkills")
	private List<EventSkillTextDto> eventRoleSkills;

	public List<EventSkillTextDto> getEventRoleSkills() {
		return eventRoleSkills;
	}

	public void setEventRoleSkills(List<EventSkillTextDto> eventRoleSkills) {
		this.eventRoleSkills = eventRoleSkills;
	}

}
