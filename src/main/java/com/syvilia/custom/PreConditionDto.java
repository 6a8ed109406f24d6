package com.syvilia.custom;

/**
 * Request body of the privacy policy acceptance: the action ("set") and the accepted terms
 * version, serialised by Jackson through the getters.
 */
public class PreConditionDto {

	private String action;

	private String tosVersion;

	public PreConditionDto(String action, String tosVersion) {
		this.action = action;
		this.tosVersion = tosVersion;
	}

	public String getAction() {
		return action;
	}

	public String getTosVersion() {
		return tosVersion;
	}

}
