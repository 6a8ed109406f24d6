package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the profile picture uploads: the image as Base64 text and its type (e.g. "PNG").
 */
public class ProfilePictureUploadDto {

	@JsonProperty("data")
	private String data;

	@JsonProperty("type")
	private String type;

	public String getData() {
		return this.data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
