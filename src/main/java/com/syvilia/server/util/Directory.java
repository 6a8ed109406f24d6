package com.syvilia.server.util;

public class Directory {

	/**
	 * The home directory of the user running the server (reports are written below it).
	 */
	public static String getHomePath() {
		return System.getProperty("user.home");
	}
}
