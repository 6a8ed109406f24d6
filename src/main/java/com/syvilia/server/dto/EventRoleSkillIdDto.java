/*
 * Pairs one event role id with a list of event skill ids under the JSON root name
 * EventRoleSkillIdDto.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

@JsonRootName(value = "EventRoleSkillIdDto")
public class EventRoleSkillIdDto {
	
	/**
	 * This is an Integer rather than an int, so a missing eventRoleId stays null instead of
	 * becoming 0.
	 */
	@JsonProperty("eventRoleId")
	private Integer eventRoleId;
	
	@JsonProperty("eventSkillIds")
	private List<Integer> eventSkillIds;

	public Integer getEventRoleId() {
		return eventRoleId;
	}

	public void setEventRoleId(Integer eventRoleId) {
		this.eventRoleId = eventRoleId;
	}

	public List<Integer> getEventSkillIds() {
		return eventSkillIds;
	}

	public void setEventSkillIds(List<Integer> eventSkillIds) {
		this.eventSkillIds = eventSkillIds;
	}
	
	public EventRoleSkillIdDto() {
		
	}
	
	/**
	 * Stores the skill id list reference as given, without copying it.
	 */
	public EventRoleSkillIdDto(Integer eventRoleId, List<Integer> eventSkillIds) {
		this.eventRoleId = eventRoleId;
		this.eventSkillIds = eventSkillIds;
	}
	
	
}
