/*
 * Carries a password change request as three JSON values, with no checks of its own. userAccountId
 * is a primitive long, so an absent id arrives as 0, and either password is null if its key is
 * missing.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of /UserProfiles/changePassword: the account, its current password and the new one.
 */
public class UserProfileChangePasswordDto {

	@JsonProperty("userAccountId")
	private long userAccountId;

	@JsonProperty("oldPassword")
	private String oldPassword;

	@JsonProperty("newPassword")
	private String newPassword;

	public long getUserAccountId() {
		return this.userAccountId;
	}

	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}

	public String getOldPassword() {
		return this.oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public String getNewPassword() {
		return this.newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

}
