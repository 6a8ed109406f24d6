/*
 * Carries the data of a password reset request: the user account id, whether the privacy terms
 * were accepted, and two password strings, each reached through a plain getter and setter. Until
 * set, the id is 0, the flag false and both strings null.
 */
package com.syvilia.server.domain.custom;

public class UserResetPasswordKey {

	private long userAccountId;
	private boolean privacyTcAccepted;
	private String passwordReset;
	private String passwordKey;

	public long getUserAccountId() {
		return userAccountId;
	}

	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}

	public boolean isPrivacyTcAccepted() {
		return privacyTcAccepted;
	}

	public void setPrivacyTcAccepted(boolean privacyTcAccepted) {
		this.privacyTcAccepted = privacyTcAccepted;
	}

	public String getPasswordReset() {
		return passwordReset;
	}

	public void setPasswordReset(String passwordReset) {
		this.passwordReset = passwordReset;
	}

	public String getPasswordKey() {
		return passwordKey;
	}

	public void setPasswordKey(String passwordKey) {
		this.passwordKey = passwordKey;
	}
}
