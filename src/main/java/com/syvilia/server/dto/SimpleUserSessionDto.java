/*
 * Carries the session request as plain strings and two ints. Jackson maps each one to the JSON key
 * named in its annotation, and nothing here checks or converts the values.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of /authenticate: the device and app that open the session, and the push token. The
 * screen fields are spelled as the app calls them.
 */
public class SimpleUserSessionDto {

	/**
	 * Every string field stays null when its key is absent from the request.
	 */
	@JsonProperty("osType")
	private String osType;

	@JsonProperty("appType")
	private String appType;

	@JsonProperty("appVersion")
	private String appVersion;

	@JsonProperty("hardwareVersion")
	private String hardwareVersion;

	@JsonProperty("pushToken")
	private String pushToken;

	@JsonProperty("softwareVersion")
	private String softwareVersion;

	/**
	 * Primitive int, so an absent or null screen size arrives as 0 and cannot be told apart from a
	 * real 0.
	 */
	@JsonProperty("screeHeight")
	private int screeHeight;

	@JsonProperty("screeWidth")
	private int screeWidth;

	public String getOsType() {
		return this.osType;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public String getAppType() {
		return this.appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getAppVersion() {
		return this.appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getHardwareVersion() {
		return this.hardwareVersion;
	}

	public void setHardwareVersion(String hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}

	public String getPushToken() {
		return this.pushToken;
	}

	public void setPushToken(String pushToken) {
		this.pushToken = pushToken;
	}

	public String getSoftwareVersion() {
		return this.softwareVersion;
	}

	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}

	/**
	 * The accessor names keep the field's spelling. As a result, the property name Jackson implies
	 * from the getter matches the annotated key, and no second property appears.
	 */
	public int getScreeHeight() {
		return this.screeHeight;
	}

	public void setScreeHeight(int screeHeight) {
		this.screeHeight = screeHeight;
	}

	public int getScreeWidth() {
		return this.screeWidth;
	}

	public void setScreeWidth(int screeWidth) {
		this.screeWidth = screeWidth;
	}

}
