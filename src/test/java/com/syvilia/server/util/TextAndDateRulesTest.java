/*
 * Checks the static text helpers of StringTools, the date formatting and parsing of
 * GlobalDateTimeUtility, wall-time conversion in ManualYYYYMMDD and a DelimitedFlatFile written
 * and then parsed. Fixed inputs are used throughout, with one winter instant and the Toronto zone
 * reused across the date tests. One test changes the JVM default time zone and restores it in a
 * finally block so later tests see the original zone.
 */
package com.syvilia.server.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

import com.syvilia.server.domain.custom.ManualYYYYMMDD;

/**
 * The id lists spliced into native SQL, the null checks of the DTOs, and the date texts and time
 * zones that shift times and event days rest on.
 */
public class TextAndDateRulesTest {

	private static final TimeZone TORONTO = TimeZone.getTimeZone("America/Toronto");
	// 2024-01-15T17:00:00Z
	private static final Date WINTER_AFTERNOON = new Date(1705338000000L);

	@Test
	public void idGroupsFillAnInListAndAnEmptyGroupMatchesNothing() {
		assertEquals("3,5,8", StringTools.formatIdGroup(Arrays.asList(3, 5, 8)));
		// The long variant handles ids beyond the int range, such as 9,000,000,000.
		assertEquals("7,9000000000", StringTools.formatLongIdGroup(Arrays.asList(7L, 9000000000L)));
		// "in ()" is a syntax error in PostgreSQL; "in (null)" is valid and matches no row
		assertEquals("null", StringTools.formatIdGroup(Collections.<Integer>emptyList()));
		assertEquals("null", StringTools.formatIdGroup(null));
		// A null element is written as the word null inside the list.
		assertEquals("4,null", StringTools.formatIdGroup(Arrays.asList(4, null)));
	}

	@Test
	public void nullChecksAndSplittingKeepQuotedDelimiters() {
		assertTrue(StringTools.isNullOrEmpty(null));
		assertTrue(StringTools.isNullOrEmpty(""));
		// A single space counts as non-empty, so no trimming happens.
		assertFalse(StringTools.isNullOrEmpty(" "));
		assertEquals("null", StringTools.toText((Integer) null));
		// A quoted piece keeps its quotes and inner comma, and two adjacent commas give an empty
		// string.
		assertEquals(Arrays.asList("a", "\"b,c\"", "", "d"), StringTools.splitOnDelimiterNotInsideQuotes("a,\"b,c\",,d", ','));
	}

	@Test
	public void textsAreWrittenAndReadInTheGivenZone() {
		// Toronto is UTC−5 in January, so 17:00 UTC prints as 12:00.
		assertEquals("2024-01-15 12:00:00", GlobalDateTimeUtility.formatDateTime(WINTER_AFTERNOON, TORONTO));
		assertEquals("2024-01-15", GlobalDateTimeUtility.formatDate(WINTER_AFTERNOON, TORONTO));
		assertEquals(WINTER_AFTERNOON, GlobalDateTimeUtility.createDateTime("2024-01-15 12:00:00", TORONTO));
		// summer time: midnight in Toronto is 04:00 UTC
		assertEquals(new DateTime(2024, 7, 1, 4, 0, DateTimeZone.UTC).toDate(), GlobalDateTimeUtility.createDate("2024-07-01", TORONTO));
		assertEquals("2024-01-15T17:00:00.000Z", GlobalDateTimeUtility.isoDateTimeFmt.print(new DateTime(WINTER_AFTERNOON, DateTimeZone.UTC)));
	}

	@Test
	public void withoutAZoneTheDefaultZoneIsUsed() {
		TimeZone saved = TimeZone.getDefault();
		// Kolkata is UTC+5:30 all year, so 17:00 UTC prints as 22:30 the same day.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
		try {
			assertEquals("2024-01-15 22:30:00", GlobalDateTimeUtility.formatDateTime(WINTER_AFTERNOON));
			assertEquals("2024-01-15", GlobalDateTimeUtility.formatDate(WINTER_AFTERNOON));
		} finally {
			// Restoring the default keeps the changed zone from reaching other tests in the same
			// JVM.
			TimeZone.setDefault(saved);
		}
	}

	@Test
	public void wallTimesThatDoNotExistGiveNoDate() {
		// An impossible calendar day and a text in another pattern both give null instead of
		// throwing.
		assertNull(GlobalDateTimeUtility.createDate("2024-02-30", TORONTO));
		assertNull(GlobalDateTimeUtility.createDateTime("15/01/2024 12:00", TORONTO));
		assertNull(GlobalDateTimeUtility.formatDateTime(null, TORONTO));
		// 02:30 is skipped when Toronto moves its clocks forward on 2024-03-10
		ManualYYYYMMDD skipped = new ManualYYYYMMDD("2024-03-10 02:30:00");
		assertNull(skipped.asDateTime(TORONTO));
		// The epoch form reports a skipped wall time as -1 where the date form gives null.
		assertEquals(-1L, skipped.asEpochTime(TORONTO));
		// After the jump Toronto is UTC−4, so 03:30 local is 07:30 UTC, which is 1,710,055,800,000
		// ms.
		assertEquals(1710055800000L, new ManualYYYYMMDD("2024-03-10 03:30:00").asEpochTime(TORONTO));
	}

	@Test
	public void aCellWithALineBreakSurvivesTheTextRoundTrip() {
		// The header line gives the column names used by getStringAt, and the comma is the
		// delimiter.
		DelimitedFlatFile written = new DelimitedFlatFile(null, "name,note", ',');
		written.addRow(new Object[] { "Ann", "line 1\nline 2" });
		written.addRow(new Object[] { "Bob", "x" });
		DelimitedFlatFile read = new DelimitedFlatFile();
		// The text produced by toString is parsed again, so the embedded line break must not split
		// the first row.
		read.parse(written.toString());
		assertEquals("line 1\nline 2", read.getStringAt("note", 0));
		assertEquals("Bob", read.getStringAt("name", 1));
		// A row index past the last row gives null.
		assertNull(read.getStringAt("name", 2));
	}

}
