/*
 * Extends the event-role text DTO with a list of org-and-event skill settings, serialized as
 * eventRoleSkills. The first constructor passes the EventRoleText to the parent and stores the
 * list by reference.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.EventRoleText;
import com.syvilia.server.dto.gen.EventRoleTextDto;

import java.util.List;

public class EventRoleOrgSkillTextDto extends EventRoleTextDto {

	public EventRoleOrgSkillTextDto(EventRoleText eventRoleText, List<OrgAndEventSkillSettingDto> eventRoleSkills) {
		super(eventRoleText);
		this.eventRoleSkills = eventRoleSkills;
	}

	/**
	 * Leaves eventRoleSkills null, along with whatever the parent's no-arg constructor leaves
	 * unset.
	 */
	public EventRoleOrgSkillTextDto() {
	}

	@JsonProperty("eventRoleSkills")
	private List<OrgAndEventSkillSettingDto> eventRoleSkills;

	public List<OrgAndEventSkillSettingDto> getEventRoleSkills() {
		return eventRoleSkills;
	}

	public void setEventRoleSkills(List<OrgAndEventSkillSettingDto> eventRoleSkills) {
		this.eventRoleSkills = eventRoleSkills;
	}

}
