package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * A broadcast or issue message as the app lists it: text, sender, date and whether the user has
 * seen it. Also the body of the issue and broadcast posts, which fill only message.
 */
public class SimpleMessageDto {

	@JsonProperty("messageId")
	private int messageId;

	@JsonProperty("message")
	private String message;

	@JsonProperty("sender")
	private int sender;

	@JsonProperty("senderUserAccountId")
	private long senderUserAccountId;

	@JsonProperty("senderName")
	private String senderName;

	@JsonProperty("date")
	private Date date;

	@JsonProperty("seen")
	private boolean seen;

	public SimpleMessageDto() {
	}

	public int getMessageId() {
		return this.messageId;
	}

	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}

	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getSender() {
		return this.sender;
	}

	public void setSender(int sender) {
		this.sender = sender;
	}

	public long getSenderUserAccountId() {
		return this.senderUserAccountId;
	}

	public void setSenderUserAccountId(long senderUserAccountId) {
		this.senderUserAccountId = senderUserAccountId;
	}

	public String getSenderName() {
		return this.senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public Date getDate() {
		return this.date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public boolean isSeen() {
		return this.seen;
	}

	public void setSeen(boolean seen) {
		this.seen = seen;
	}

}
