package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.dto.gen.EventProfileRequirementDto;
import com.syvilia.server.dto.gen.EventWaiverDto;
import com.syvilia.server.dto.gen.EventWaiverUserAccountDto;

/**
 * DTO for retrieving information that a user needs to fill out before
 * accessing an event
 */
@JsonRootName("access_requirement")
public class AccessRequirementDto extends InitLiveBaseDto {
	
	/**
	 * These annotations fix the JSON names in snake_case. When root wrapping is enabled in the
	 * mapper, the object is wrapped under "access_requirement". Any of these parts may be absent
	 * and left null.
	 */
	@JsonProperty("event_waiver")
	private EventWaiverDto eventWaiver;
	@JsonProperty("event_waiver_user_account")
	private EventWaiverUserAccountDto eventWaiverUserAccount;
	@JsonProperty("event_profile_requirement")
	private EventProfileRequirementDto eventProfileRequirement;
	/**
	 * Serialized under "user_profile_dto", so clients must read and write that exact key.
	 */
	@JsonProperty("user_profile_dto")
	private UserProfileDto userProfileDto;
	/**
	 * Boxed, so null means the flag was not given, distinct from false.
	 */
	@JsonProperty("require_custom_questions")
	private Boolean requireCustomQuestions;
	
	/**
	 * Jackson needs this no-argument constructor to build the object when reading JSON.
	 */
	public AccessRequirementDto() {
		super();
	}
	
	/**
	 * @return the eventWaiver
	 */
	public EventWaiverDto getEventWaiver() {
		return eventWaiver;
	}
	/**
	 * @param eventWaiver the eventWaiver to set
	 */
	public void setEventWaiver(EventWaiverDto eventWaiver) {
		this.eventWaiver = eventWaiver;
	}
	/**
	 * @return the eventWaiverUserAccount
	 */
	public EventWaiverUserAccountDto getEventWaiverUserAccount() {
		return eventWaiverUserAccount;
	}
	/**
	 * @param eventWaiverUserAccount the eventWaiverUserAccount to set
	 */
	public void setEventWaiverUserAccount(
			EventWaiverUserAccountDto eventWaiverUserAccount) {
		this.eventWaiverUserAccount = eventWaiverUserAccount;
	}
	/**
	 * @return the eventProfileRequirement
	 */
	public EventProfileRequirementDto getEventProfileRequirement() {
		return eventProfileRequirement;
	}
	/**
	 * @param eventProfileRequirement the eventProfileRequirement to set
	 */
	public void setEventProfileRequirement(
			EventProfileRequirementDto eventProfileRequirement) {
		this.eventProfileRequirement = eventProfileRequirement;
	}
	/**
	 * @return the userProfileDto
	 */
	public UserProfileDto getUserProfileDto() {
		return userProfileDto;
	}
	
	/**
	 * @param userProfileDto the userProfileDto to set
	 */
	public void setUserProfileDto(UserProfileDto userProfileDto) {
		this.userProfileDto = userProfileDto;
	}

	/**
	 * @return the requireCustomQuestions
	 */
	public Boolean getRequireCustomQuestions() {
		return requireCustomQuestions;
	}
	
	/**
	 * @param requireCustomQuestions the requireCustomQuestions to set
	 */
	public void setRequireCustomQuestions(Boolean requireCustomQuestions) {
		this.requireCustomQuestions = requireCustomQuestions;
	}
}
