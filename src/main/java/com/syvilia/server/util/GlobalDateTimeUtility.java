package com.syvilia.server.util;

import java.util.Date;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Date texts in the forms the SQL templates and the DTOs use: "yyyy-MM-dd" and
 * "yyyy-MM-dd HH:mm:ss". Without a time zone the JVM's default zone applies, the zone in which
 * Hibernate writes timestamps, so a formatted value matches the stored one.
 */
public class GlobalDateTimeUtility {

	/** ISO 8601 with milliseconds and offset, e.g. 2024-03-01T14:05:00.000Z for a UTC DateTime. */
	public static final DateTimeFormatter isoDateTimeFmt = ISODateTimeFormat.dateTime();

	private static final String DATE_PATTERN = "yyyy-MM-dd";
	private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	public static String formatDate(Date date) {
		return formatDate(date, TimeZone.getDefault());
	}

	public static String formatDate(Date date, TimeZone timeZone) {
		return format(DATE_PATTERN, date, timeZone);
	}

	public static String formatDateTime(Date date) {
		return formatDateTime(date, TimeZone.getDefault());
	}

	public static String formatDateTime(Date date, TimeZone timeZone) {
		return format(DATE_TIME_PATTERN, date, timeZone);
	}

	/** Midnight of a "yyyy-MM-dd" day in the zone; null for null or invalid text. */
	public static Date createDate(String dateText, TimeZone timeZone) {
		return parse(DATE_PATTERN, dateText, timeZone);
	}

	/** A "yyyy-MM-dd HH:mm:ss" wall time in the zone; null for null or invalid text. */
	public static Date createDateTime(String dateTimeText, TimeZone timeZone) {
		return parse(DATE_TIME_PATTERN, dateTimeText, timeZone);
	}

	/** Milliseconds since 1970 UTC of a "yyyy-MM-dd HH:mm:ss" wall time; -1 for null or invalid text. */
	public static long getEpochTime(String dateTimeText, TimeZone timeZone) {
		Date date = createDateTime(dateTimeText, timeZone);
		return date == null ? -1L : date.getTime();
	}

	private static String format(String pattern, Date date, TimeZone timeZone) {
		if (date == null) {
			return null;
		}
		return DateTimeFormat.forPattern(pattern).withZone(DateTimeZone.forTimeZone(timeZone)).print(date.getTime());
	}

	private static Date parse(String pattern, String text, TimeZone timeZone) {
		if (text == null) {
			return null;
		}
		try {
			return DateTimeFormat.forPattern(pattern).withZone(DateTimeZone.forTimeZone(timeZone)).parseDateTime(text.trim()).toDate();
		} catch (IllegalArgumentException e) {
			// malformed text, a day that does not exist, or a wall time skipped by a DST change
			return null;
		}
	}

}
