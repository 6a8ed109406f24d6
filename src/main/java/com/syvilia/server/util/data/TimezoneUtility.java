package com.syvilia.server.util.data;

import java.util.TimeZone;

public class TimezoneUtility {

	/**
	 * The zone's standard offset from UTC, e.g. "UTC-05:00" for America/Toronto and "UTC+00:00"
	 * for UTC (an unknown id counts as UTC).
	 */
	public static String getUtcOffsetCode(String timezoneEnum) {
		int offsetMinutes = TimeZone.getTimeZone(timezoneEnum).getRawOffset() / 60000;
		return String.format("UTC%s%02d:%02d", offsetMinutes < 0 ? "-" : "+", Math.abs(offsetMinutes) / 60, Math.abs(offsetMinutes) % 60);
	}
}
