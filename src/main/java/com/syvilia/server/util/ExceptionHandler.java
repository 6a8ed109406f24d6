package com.syvilia.server.util;

/**
 * Reports exceptions that the data layer catches and does not rethrow: the caller carries on
 * with a null or unchanged result, and this console output is the only trace of the failure.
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
