package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Base of the DTOs: the outcome of the call that produced them. responseCode stays 0 unless a
 * call sets it (the app reads -1 as "already exists" on a looked-up user, and sections staff
 * lists by it); responseMessage carries the matching text, or null.
 */
public class InitLiveBaseDto {

	@JsonProperty("responseCode")
	private int responseCode;

	@JsonProperty("responseMessage")
	private String responseMessage;

	public InitLiveBaseDto() {
	}

	public int getResponseCode() {
		return this.responseCode;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public String getResponseMessage() {
		return this.responseMessage;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

}
