/*
 * Builds on EventRoleSkillTextDto by adding the event role's user accounts, serialized as
 * eventRoleUserAccounts, alongside the role text and skills.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.EventRoleText;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.server.dto.gen.EventRoleUserAccountDto;
import com.syvilia.server.dto.gen.EventSkillTextDto;

import java.util.List;

public class EventRoleWithUserAccountsDto extends EventRoleSkillTextDto {

	@JsonProperty("eventRoleUserAccounts")
	private List<EventRoleUserAccountDto> eventRoleUserAccounts;

	public List<EventRoleUserAccountDto> getEventRoleUserAccounts() {
		return eventRoleUserAccounts;
	}

	public void setEventRoleUserAccounts(List<EventRoleUserAccountDto> eventRoleUserAccounts) {
		this.eventRoleUserAccounts = eventRoleUserAccounts;
	}

	public EventRoleWithUserAccountsDto() {

	}

	/**
	 * After the parent sets the text and skills, an EventRoleDto is built from the same
	 * EventRoleText's role and its language culture enum, then set on this object. This means
	 * eventRoleText and its getLanguageCulture() result must both be non-null. The user account
	 * list is stored by reference last.
	 */
	public EventRoleWithUserAccountsDto(EventRoleText eventRoleText, List<EventSkillTextDto> eventRoleSkillTextsDtos,
			List<EventRoleUserAccountDto> eventRoleUserAccounts) {
		super(eventRoleText, eventRoleSkillTextsDtos);
		setEventRoleDto(
				new EventRoleDto(eventRoleText.getEventRole(), eventRoleText.getLanguageCulture().getLanguageCultureEnum(), true));
		this.eventRoleUserAccounts = eventRoleUserAccounts;
	}

}
