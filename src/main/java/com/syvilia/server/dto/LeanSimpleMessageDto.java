package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Body of the broadcast posts to chosen users, supervisors, a shift or a shift role: the text and,
 * where the path does not name them, the event user account ids it goes to.
 */
public class LeanSimpleMessageDto {

	@JsonProperty("eventUserAccountIds")
	private List<Integer> eventUserAccountIds;

	@JsonProperty("messageBody")
	private String messageBody;

	public List<Integer> getEventUserAccountIds() {
		return this.eventUserAccountIds;
	}

	public void setEventUserAccountIds(List<Integer> eventUserAccountIds) {
		this.eventUserAccountIds = eventUserAccountIds;
	}

	public String getMessageBody() {
		return this.messageBody;
	}

	public void setMessageBody(String messageBody) {
		this.messageBody = messageBody;
	}

}
