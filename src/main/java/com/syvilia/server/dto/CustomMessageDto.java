/*
 * Holds one message for JSON exchange through Jackson: subject, body, creation date, event and
 * sender identifiers. Its Bean Validation annotations hold the only rules it declares, which a
 * validator checks. It has only plain accessors and no behavior.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class CustomMessageDto {

	@JsonProperty("dateCreated")
	@NotNull(message="dateCreated: must be provided")
	private Date dateCreated;
	
	@JsonProperty("eventId")
	private int eventId;

	@JsonProperty("messageBody")
	@Size(max=4000,message="messageBody: maximum length is 4000")
	private String messageBody;

	@JsonProperty("messageId")
	@NotNull(message="messageId: must be provided")
	private int messageId;

	/**
	 * The same rule as the body applies: null is accepted, and subjects over 200 characters fail
	 * validation.
	 */
	@JsonProperty("messageSubject")
	@Size(max=200,message="messageSubject: maximum length is 200")
	private String messageSubject;

	/**
	 * This is a primitive long, so an absent JSON value deserializes as 0 rather than null. The
	 * same holds for senderUserAccountId and eventId.
	 */
	@JsonProperty("senderEventUserAccountId")
	private long senderEventUserAccountId;

	@JsonProperty("senderUserAccountId")
	private long senderUserAccountId;

	@JsonProperty("senderUsername")
	private String senderUsername;
	
	public int getMessageId() {
		return messageId;
	}

	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}

	public Date getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getMessageSubject() {
		return messageSubject;
	}

	public void setMessageSubject(String messageSubject) {
		this.messageSubject = messageSubject;
	}

	public String getMessageBody() {
		return messageBody;
	}

	public void setMessageBody(String messageBody) {
		this.messageBody = messageBody;
	}

	public int getEventId() {
		return eventId;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	public long getSenderEventUserAccountId() {
		return senderEventUserAccountId;
	}

	public void setSenderEventUserAccountId(long senderEventUserAccountId) {
		this.senderEventUserAccountId = senderEventUserAccountId;
	}

	public long getSenderUserAccountId() {
		return senderUserAccountId;
	}

	public void setSenderUserAccountId(long senderUserAccountId) {
		this.senderUserAccountId = senderUserAccountId;
	}

	public String getSenderUsername() {
		return senderUsername;
	}

	public void setSenderUsername(String senderUsername) {
		this.senderUsername = senderUsername;
	}

}
