/*
 * Extends the detailed shift-role view with a list of per-user assignment records and its own
 * public flag, adding no logic of its own. Each constructor hands the role entity to the matching
 * parent constructor, so role fields, counts and nested DTOs all come from
 * EventShiftRoleDetailedDto.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleText;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftRole;

import java.util.List;

public class EventShiftRoleCompleteDto extends EventShiftRoleDetailedDto {
	/**
	 * Clients read and write this list under the literal key given here; renaming the Java field
	 * does not change the JSON key.
	 */
	@JsonProperty("eventShitfRoleUserAccounts")
	private List<EventShiftRoleUserAccountDetailedDto> eventShitfRoleUserAccounts;

	@JsonProperty("isPublic")
	private boolean isPublic;

	public List<EventShiftRoleUserAccountDetailedDto> getEventShitfRoleUserAccounts() {
		return eventShitfRoleUserAccounts;
	}

	public void setEventShitfRoleUserAccounts(List<EventShiftRoleUserAccountDetailedDto> eventShitfRoleUserAccounts) {
		this.eventShitfRoleUserAccounts = eventShitfRoleUserAccounts;
	}

	public EventShiftRoleCompleteDto() {
		super();
	}

	public EventShiftRoleCompleteDto(EventShiftRole eventShiftRole) {
		super(eventShiftRole);
	}

	/**
	 * Goes through the one-argument parent constructor, so only the basic role fields are filled;
	 * eventShift, eventRole and the counts stay null or zero, and openSpot stays 0.
	 */
	public EventShiftRoleCompleteDto(EventShiftRole eventShiftRole,
			List<EventShiftRoleUserAccountDetailedDto> eventShitfRoleUserAccounts, boolean isPublic) {
		super(eventShiftRole);
		this.eventShitfRoleUserAccounts = eventShitfRoleUserAccounts;
		this.isPublic = isPublic;
	}

	/**
	 * Leaves the user-account list null and isPublic false; the parent builds the nested shift and
	 * role DTOs and computes openSpot from the registered count.
	 */
	public EventShiftRoleCompleteDto(EventShiftRole eventShiftRole, EventShift eventShift, EventRole eventRole,
			EventRoleText eventRoleText, String additionalDetails, boolean isEventRolePublic,
			int countUsersSignedIntoEvent, int countUsersRegisteredForShiftRole) {
		super(eventShiftRole, eventShift, eventRole, eventRoleText, additionalDetails, isEventRolePublic,
				countUsersSignedIntoEvent, countUsersRegisteredForShiftRole);
	}

	public boolean isPublic() {
		return isPublic;
	}

	public void setPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

}
