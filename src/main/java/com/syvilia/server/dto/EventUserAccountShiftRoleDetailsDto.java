/*
 * Groups one participant's names and ids with optional lists of skill texts and detailed
 * shift-role entries, plus a flag for being in an event role. The constructors chain, each one
 * calling the next smaller one and adding one more value. A maintainer can therefore add a field
 * at the right level without repeating the base mapping. Names come from the Person and ids from
 * the event account and its linked user account.
 */
package com.syvilia.server.dto;

import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.dto.gen.EventSkillTextDto;

import java.util.List;

public class EventUserAccountShiftRoleDetailsDto {

	/**
	 * Stays false unless the five-argument constructor or the setter supplies a value.
	 */
	private boolean inEventRole = false;
	private String firstName;
	private String lastName;
	private long eventUserAccountId;
	private long userAccountId;
	private List<EventSkillTextDto> eventSkillTextDtos;
	private List<EventShiftRoleDetailedDto> eventShiftRoleDetailedDtos;

	public EventUserAccountShiftRoleDetailsDto() {

	}

	/**
	 * The base of the constructor chain, so the names and both ids are always set when any mapping
	 * constructor is used. It reads the user account id through getUserAccount(), so the event
	 * account must have its user account attached.
	 */
	public EventUserAccountShiftRoleDetailsDto(EventUserAccount eventUserAccount, Person person) {
		this.firstName = person.getFirstname();
		this.lastName = person.getLastname();
		this.eventUserAccountId = eventUserAccount.getEventUserAccountId();
		this.userAccountId = eventUserAccount.getUserAccount().getUserAccountId();
	}

	/**
	 * The skill list is stored as passed, so later changes the caller makes to it show through
	 * here. The shift-role list stays null at this level.
	 */
	public EventUserAccountShiftRoleDetailsDto(EventUserAccount eventUserAccount, Person person, List<EventSkillTextDto> eventSkillTextDtos) {
		this(eventUserAccount, person);
		this.eventSkillTextDtos = eventSkillTextDtos;
	}

	public EventUserAccountShiftRoleDetailsDto(EventUserAccount eventUserAccount, Person person, List<EventSkillTextDto> eventSkillTextDtos, List<EventShiftRoleDetailedDto> eventShiftRoleDetailedDtos) {
		this(eventUserAccount, person, eventSkillTextDtos);
		this.eventShiftRoleDetailedDtos = eventShiftRoleDetailedDtos;
	}

	/**
	 * The largest constructor, the only one that sets inEventRole; every smaller one leaves it at
	 * its false default.
	 */
	public EventUserAccountShiftRoleDetailsDto(EventUserAccount eventUserAccount, Person person, List<EventSkillTextDto> eventSkillTextDtos, List<EventShiftRoleDetailedDto> eventShiftRoleDetailedDtos, boolean inEventRole) {
		this(eventUserAccount, person, eventSkillTextDtos, eventShiftRoleDetailedDtos);
		this.inEventRole = inEventRole;
	}

	public boolean isInEventRole() {
		return this.inEventRole;
	}

	public void setInEventRole(boolean inEventRole) {
		this.inEventRole = inEventRole;
	}

	public List<EventShiftRoleDetailedDto> getEventShiftRoleDetailedDtos() {
		return this.eventShiftRoleDetailedDtos;
	}

	public void setEventShiftRoleDetailedDtos(List<EventShiftRoleDetailedDto> eventShiftRoleDetailedDtos) {
		this.eventShiftRoleDetailedDtos = eventShiftRoleDetailedDtos;
	}

	public List<EventSkillTextDto> getEventSkillTextDtos() {
		return this.eventSkillTextDtos;
	}

	public void setEventSkillTextDtos(List<EventSkillTextDto> eventSkillTextDtos) {
		this.eventSkillTextDtos = eventSkillTextDtos;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public long getEventUserAccountId() {
		return this.eventUserAccountId;
	}

	public void setEventUserAccountId(long eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}

	public long getUserAccountId() {
		return this.userAccountId;
	}

	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}
}
