package com.syvilia.server.util;

/**
 * Stands in for the support e-mail that reported an exception through Firebase, which no
 * machine here reaches: the exception is logged and the caller carries on.
 */
public class FirebaseHelper {

	public static void emailExceptionToInitLiveSupport(Exception e) {
		System.err.println("FirebaseHelper: exception for support (not sent): " + e);
	}
}
