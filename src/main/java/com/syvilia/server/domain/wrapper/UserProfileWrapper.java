package com.syvilia.server.domain.wrapper;

/**
 * Result type of dao/UserDAO.getUserDetails, an interface that nothing implements. No member of it
 * is called, so it carries none.
 */
public class UserProfileWrapper {
}
