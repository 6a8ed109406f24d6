package com.syvilia.server.util;

/**
 * Prints exceptions that the data layer catches. Most are then rethrown to the caller; a delete
 * by an id that is not there is only printed.
 */
public class ExceptionHandler {

	public static void displayOnConsole(Throwable e) {
		System.err.print("ExceptionHandler: ");
		e.printStackTrace();
	}

	/**
	 * For conditions worth a look that are not failures, e.g. a row without its text: one line,
	 * no stack trace.
	 */
	public static void displayDiagnosticOnConsole(Throwable e) {
		System.err.println("ExceptionHandler (diagnostic): " + e);
	}
}
