package com.syvilia.server.util.data;

import com.syvilia.server.dao.impl.UserAccountDAOImpl;
import com.syvilia.server.domain.gen.UserAccount;

public class UserAccountUtility {

	public static UserAccount selectUserAccount(Long userAccountId) {
		return new UserAccountDAOImpl().selectUserAccount(userAccountId);
	}

	/**
	 * The signed-in user of the current web request. This library serves no web requests, so
	 * there is none: null, and callers fall back on their defaults.
	 */
	public static UserAccount getCurrentlyAuthorizedSessionUserAccount() {
		return null;
	}
}
