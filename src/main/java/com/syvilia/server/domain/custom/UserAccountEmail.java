package com.syvilia.server.domain.custom;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the forgot-password posts: the email (username) of the account.
 */
public class UserAccountEmail {

	@JsonProperty("email")
	private String email;

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

}
