package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventUserAccountsByEventSummary;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.dto.gen.EventUserAccountDto;
import com.syvilia.server.dto.gen.EventUserAccountSkillDto;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Extends the shared event-account transfer object with the person's names, a supervisor flag,
 * skills and a username, for listings that show people by name. One constructor passes an event
 * account entity to the parent constructor and adds the extra values as given. The other starts
 * from the parent's no-argument constructor and copies a flat per-event summary row field by field
 * through the inherited setters, then fills the name fields from the same row. groupDto and
 * isPrimary are set by neither constructor and stay null until their setters are called.
 */
public class EventUserAccountNameDto extends EventUserAccountDto {

	@JsonProperty("groupDto")
	private Object groupDto;

	@JsonProperty("isPrimary")
	private Boolean isPrimary;

	@JsonProperty("firstName")
	@NotNull(message = "firstName: must be provided")
	private String firstName;

	@JsonProperty("lastName")
	@NotNull(message = "lastName: must be provided")
	private String lastName;

	@JsonProperty("isSupervisor")
	@NotNull(message = "isSupervisor: must be provided")
	private boolean isSupervisor;

	@JsonProperty("eventUserAccountSkills")
	private List<EventUserAccountSkillDto> eventUserAccountSkills;

	@JsonProperty("username")
	private String username;

	/**
	 * Parent fields come from the entity through super. The names, the supervisor flag and the
	 * skill list are taken from the caller, since the entity does not supply them here.
	 */
	public EventUserAccountNameDto(EventUserAccount eventUserAccount, String firstName, String lastName,
		boolean isSupervisor, List<EventUserAccountSkillDto> eventUserAccountSkills) {
		super(eventUserAccount);
		this.firstName = firstName;
		this.lastName = lastName;
		this.isSupervisor = isSupervisor;
		this.eventUserAccountSkills = eventUserAccountSkills;
	}

	/**
	 * No super call is written, so the parent's no-argument constructor runs first and every
	 * inherited field is then set explicitly from the summary. A field added to the parent must be
	 * copied here too or it stays at its default.
	 */
	public EventUserAccountNameDto(EventUserAccountsByEventSummary eventUserAccountsByEventSummary, boolean isSupervisor,
			List<EventUserAccountSkillDto> eventSkillsList) {
		// The summary's event id and organization id are narrowed to int with a cast to fit these
		// setters; values outside the int range would wrap rather than fail.
		this.setEventId((int) eventUserAccountsByEventSummary.getEventId());
		this.setUserAccountId(eventUserAccountsByEventSummary.getUserAccountId());
		this.setOrganizationId((int) eventUserAccountsByEventSummary.getOrganizationId());
		this.setEventUserAccountId(eventUserAccountsByEventSummary.getEventUserAccountId());
		this.setIsSignedIn(eventUserAccountsByEventSummary.getIsSignedIn());
		this.setUsername(eventUserAccountsByEventSummary.getUserName());
		this.setIsActive(eventUserAccountsByEventSummary.getIsActive());
		this.setDateCreated(eventUserAccountsByEventSummary.getDateCreated());
		this.setDateLastSignin(eventUserAccountsByEventSummary.getDateLastSignin());
		this.setDateModified(eventUserAccountsByEventSummary.getDateModified());
		this.setIsAway(eventUserAccountsByEventSummary.getIsAway());
		this.setIsAnonymous(eventUserAccountsByEventSummary.getIsAnonymous());
		this.setIsInterestedInEvent(eventUserAccountsByEventSummary.getIsInterestedInEvent());
		this.setIsApprovedForEvent(eventUserAccountsByEventSummary.getIsApprovedForEvent());
		this.setHasClickedEmailLink(eventUserAccountsByEventSummary.getHasClickedEmailLink());
		this.setHasReceivedGuidedPickAndRequest(eventUserAccountsByEventSummary.getHasReceivedGuidedPickAndRequest());
		this.setIsVisible(eventUserAccountsByEventSummary.getIsVisible());
		this.setIsPrivate(eventUserAccountsByEventSummary.getIsPrivate());
		this.setIsStaffingCompanyAccount(eventUserAccountsByEventSummary.getIsStaffingCompanyAccount());
		this.setIsEmailAuthorized(eventUserAccountsByEventSummary.getIsEmailAuthorized());
		this.setIsSmsAuthorized(eventUserAccountsByEventSummary.getIsSmsAuthorized());
		this.setIsPostEventHoursRequired(eventUserAccountsByEventSummary.getIsPostEventHoursRequired());
		this.setDateLastEmailInvite(eventUserAccountsByEventSummary.getDateLastEmailInvite());
		this.setIsAccountConfirmed(eventUserAccountsByEventSummary.getIsAccountConfirmed());
		this.setDateAccountConfirmed(eventUserAccountsByEventSummary.getDateAccountConfirmed());
		this.setExternalUserAccountKey(eventUserAccountsByEventSummary.getExternalUserAccountKey());
		this.setIsSkipOnboarding(eventUserAccountsByEventSummary.getIsSkipOnboarding());
		// The names come from the summary row itself, while the supervisor flag and skills have to
		// be supplied by the caller, who works them out separately.
		this.firstName = eventUserAccountsByEventSummary.getFirstName();
		this.lastName = eventUserAccountsByEventSummary.getLastName();
		this.isSupervisor = isSupervisor;
		this.eventUserAccountSkills = eventSkillsList;
		// Assigned directly as well as through setUsername above, so the field ends up holding the
		// summary's user name either way.
		this.username = eventUserAccountsByEventSummary.getUserName();
	}

	public Object getGroupDto() {
		return this.groupDto;
	}

	public void setGroupDto(Object groupDto) {
		this.groupDto = groupDto;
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

	public boolean isSupervisor() {
		return this.isSupervisor;
	}

	public void setSupervisor(boolean isSupervisor) {
		this.isSupervisor = isSupervisor;
	}

	public List<EventUserAccountSkillDto> getEventUserAccountSkills() {
		return this.eventUserAccountSkills;
	}

	public void setEventUserAccountSkills(List<EventUserAccountSkillDto> eventUserAccountSkills) {
		this.eventUserAccountSkills = eventUserAccountSkills;
	}

	public EventUserAccountNameDto() {
	}

	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Boolean getIsPrimary() {
		return this.isPrimary;
	}

	public void setIsPrimary(Boolean isPrimary) {
		this.isPrimary = isPrimary;
	}
}
