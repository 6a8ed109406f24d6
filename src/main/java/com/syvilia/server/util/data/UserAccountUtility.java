package com.syvilia.server.util.data;

import com.syvilia.server.dao.impl.UserAccountDAOImpl;
import com.syvilia.server.domain.AuthUser;
import com.syvilia.server.domain.gen.UserAccount;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public class UserAccountUtility {

	public static UserAccount selectUserAccount(Long userAccountId) {
		return new UserAccountDAOImpl().selectUserAccount(userAccountId);
	}

	/**
	 * The account of the AuthUser signed in on this thread's security context; null when nobody
	 * is, and callers fall back on their defaults.
	 */
	public static UserAccount getCurrentlyAuthorizedSessionUserAccount() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null || !(authentication.getPrincipal() instanceof AuthUser)) {
			return null;
		}
		return ((AuthUser) authentication.getPrincipal()).getUserAccount();
	}
}
