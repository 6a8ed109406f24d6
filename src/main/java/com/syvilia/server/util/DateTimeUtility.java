package com.syvilia.server.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates for native SQL, where they are spliced in as quoted timestamp literals.
 */
public class DateTimeUtility {

	/**
	 * "2026-12-17 09:30:00.000" in the JVM's time zone, the zone in which Hibernate and JDBC
	 * store a Date into a timestamp column, so the literal compares with the stored values.
	 */
	public static String formatDateTime(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(date);
	}
}
