package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Our add to public request, stores a user id for a participant of an event to be made public for an event
 */
public class AddToPublicDto {
	/**
	 * Pins the JSON key to "isJoinViaRecruitmentLink". The other fields take their names from the
	 * getters.
	 */
	@JsonProperty("isJoinViaRecruitmentLink")
	private boolean isJoinViaRecruitmentLink;
	/**
	 * eventId and userAccountId are boxed and may be null. Both booleans read false when absent
	 * from the request.
	 */
	private Integer eventId;
	private boolean emailToBeSent;
	private Long userAccountId;

	
	public boolean getIsJoinViaRecruitmentLink() {
		return isJoinViaRecruitmentLink;
	}
	
	public void setIsJoinViaRecruitmentLink(boolean isJoinViaRecruitmentLink) {
		this.isJoinViaRecruitmentLink = isJoinViaRecruitmentLink;
	}
	
	public Integer getEventId() {
		return eventId;
	}

	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}
	
	public boolean getEmailToBeSent() {
		return emailToBeSent;
	}

	public void setEmailToBeSent(boolean emailToBeSent) {
		this.emailToBeSent = emailToBeSent;
	}
	
	public Long getUserAccountId() {
		return userAccountId;
	}

	public void setUserAccountId(Long userAccountId) {
		this.userAccountId = userAccountId;
	}

}
