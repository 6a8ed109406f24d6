/*
 * Answers a password status query with two nullable flags: whether a password has been set and
 * whether the password link has expired. Both are wrapped under check_password_status when root
 * wrapping is on.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value="check_password_status")
public class CheckPasswordSetStatusDto extends InitLiveBaseDto {
	@JsonProperty(value="password_set")
	private Boolean passwordSet;
	
	@JsonProperty(value="password_link_expired")
	private Boolean passwordLinkExpired;
	

	public Boolean getPasswordSet() {
		return passwordSet;
	}

	public void setPasswordSet(Boolean passwordSet) {
		this.passwordSet = passwordSet;
	}

	public Boolean getPasswordLinkExpired() {
		return passwordLinkExpired;
	}

	public void setPasswordLinkExpired(Boolean passwordLinkExpired) {
		this.passwordLinkExpired = passwordLinkExpired;
	}

	public CheckPasswordSetStatusDto() {
	}

	/**
	 * Either flag may be null, because the Boolean wrappers keep null distinct from false.
	 */
	public CheckPasswordSetStatusDto(Boolean passwordSet, Boolean passwordLinkExpired) {
		this.passwordSet = passwordSet;
		this.passwordLinkExpired = passwordLinkExpired;
	}

}
