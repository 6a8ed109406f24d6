package com.syvilia.server.exceptions;

/**
 * Checked exception declared by the role-scoped lookups of dao/UserDAO for a resource that does
 * not exist. Nothing throws it yet.
 */
public class InitLiveMissingResourceException extends Exception {

	private static final long serialVersionUID = 1L;

}
