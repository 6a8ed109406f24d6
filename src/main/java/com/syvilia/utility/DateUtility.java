/*
 * Static date helpers that compare instants with the current time and with calendar days, trim
 * dates to midnight, pick a shift time from a start or end offset, and format dates with a pattern
 * that follows the device's 12 or 24-hour setting. Day checks use the default time zone, except
 * isSameDay and getHoursFromTime, which read fields in UTC. formatDateText builds its instant with
 * getDate, adapts the pattern with formatTime, then formats in UTC unless local display is
 * requested. No state is shared: each call builds its own Calendar or SimpleDateFormat.
 */
package com.syvilia.utility;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtility {
	public static final String TAG = DateUtility.class.getName();

	/**
	 * Compares year and day-of-year read on UTC calendars, so the result can differ from the
	 * device's local date: at UTC+2, 23:00 local on day D-1 is 21:00 UTC and 00:30 local on day D
	 * is 22:30 UTC of D-1, so the two count as the same day here.
	 */
	public static boolean isSameDay(Date selectedDate, Date shiftTime) {

        TimeZone tz = TimeZone.getTimeZone("UTC");
		Calendar today = Calendar.getInstance(tz);
		Calendar shift = Calendar.getInstance(tz);
        today.setTime(selectedDate);
        shift.setTime(shiftTime);

        Log.d(TAG, "IS SAME DAY, Selected date : " + today.getTime().toString() + " shift time : " + shift.getTime().toString());

        return (today.get(Calendar.YEAR) == shift.get(Calendar.YEAR) && (today.get(Calendar.DAY_OF_YEAR) == shift.get(Calendar.DAY_OF_YEAR)));
	}

	/**
	 * Drops the time of day by printing the date as yyyy-MM-dd and parsing it back, which gives
	 * midnight in the default zone; returns null if the parse fails.
	 */
	public static Date getDay(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		Date dateToFormat = null;
		try {
			dateToFormat = sdf.parse(sdf.format(date));
		} catch (ParseException e) {
			// unparseable: fall through and return null
		}
		return dateToFormat;
	}

    /**
     * Gives the same local midnight as getDay, found by zeroing each time field in the default
     * zone, but returns it as epoch milliseconds.
     */
    public static final long getStartTimeOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime().getTime();
    }

	/**
	 * Returns the current instant with its time of day, not midnight.
	 */
	public final static Date getToday() {
        Calendar cal = Calendar.getInstance();
        Log.d("Date Utility", "Date " + cal);
        return cal.getTime();
	}

	/**
	 * Half-open range [startDate, endDate): with a start of 10:00 and an end of 12:00, a now of
	 * exactly 10:00 gives true and a now of exactly 12:00 gives false.
	 */
	public static final boolean isCurrent(Date startDate, Date endDate) {
        long nowTime = (new Date()).getTime();
		return (startDate.getTime() <= nowTime && nowTime < endDate.getTime());
	}

	/**
	 * Strictly earlier than now; a date equal to the current millisecond gives false.
	 */
	public static final boolean isBeforeNow(final Date date) {
        return (new Date()).getTime() > date.getTime();
	}

	/**
	 * True for instants in [local midnight today, local midnight tomorrow) in the default zone.
	 */
	public static final boolean isWithinToday(final Date date) {

		final Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);

		final Date midnight_today = cal.getTime();

		// add rolls over into month and year, so 31 Dec becomes 1 Jan of the next year.
		cal.add(Calendar.DAY_OF_MONTH, 1);

		final Date midnight_tomorrow = cal.getTime();

		// Midnight itself counts as today; the equals test is needed because after alone would
		// exclude it.
		if (date.after(midnight_today) || date.equals(midnight_today)) {
            return date.before(midnight_tomorrow);
        }


		return false;
	}

    /**
     * No upper bound, so any future day also gives true.
     */
    public static final boolean isAfterStartOfToday(final Date date) {

        final Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        final Date midnight_today = cal.getTime();
        return date.after(midnight_today) || date.equals(midnight_today);
    }
	/**
	 * Same instant as getToday, in epoch milliseconds.
	 */
	public final static long getTodayInMilli(){
		return getToday().getTime();
	}

    /**
     * With toShowLocal the raw shiftTime is kept. Otherwise an offset is added: offsetStart when
     * both offsets match, otherwise offsetStart if shiftTime is less than 4 whole hours after
     * baseTime and offsetEnd from 4 hours on.
     */
    public static Date getDate(long baseTime,
                               long shiftTime,
                               long offsetStart,
                               long offsetEnd,
                               boolean toShowLocal){

        Date convertedTime;

        if (toShowLocal) {
            convertedTime = new Date(shiftTime);
        } else {

            if (offsetStart == offsetEnd) {
                convertedTime = new Date(shiftTime + offsetStart);
            } else {

                Date shiftDateTime;
                shiftDateTime = new Date(shiftTime + offsetStart);
                Date baseDateTime = new Date(baseTime+offsetStart);

                // offsetStart is added to both values, so it cancels out and this is (shiftTime -
                // baseTime) in whole hours, truncated toward zero: 3h59m gives 3 and picks
                // offsetStart, 4h gives 4 and picks offsetEnd, and a shift before baseTime gives a
                // negative count, which also picks offsetStart.
                Long timeDiff = (shiftDateTime.getTime() - baseDateTime.getTime()) / (60*60*1000);
                System.out.println("hours " + timeDiff);
                if (timeDiff < 4) {
                    convertedTime = new Date(shiftTime + offsetStart);
                } else {
                    convertedTime = new Date(shiftTime + offsetEnd);
                }
            }
        }
        return convertedTime;
    }

    /**
     * timeZone is passed as getDate's base time and baseTime as its shift time; a null timeZone
     * throws NullPointerException when it is unboxed.
     */
    public static String formatDateText(
            Long timeZone,
            long baseTime,
            long offsetStart,
            long offsetEnd,
            boolean toShowLocal,
            String outputFormat,
            Context ctx){

        Date dateTime;
        dateTime = getDate(timeZone, baseTime, offsetStart, offsetEnd, toShowLocal);

        SimpleDateFormat sdf = new SimpleDateFormat(formatTime(outputFormat,ctx), Locale.getDefault());
        // Without local display, getDate has already added the offset, so formatting in UTC prints
        // that shifted wall time without the device zone moving it again.
        if(!toShowLocal){
            //set UTC time zone if toShowLocal is false
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return sdf.format(dateTime);
    }

    public static String formatDateTextInUTC(
                              Date convertableDate,
                              String outputFormat,
                              Context ctx){

        SimpleDateFormat sdf = new SimpleDateFormat(formatTime(outputFormat, ctx), Locale.getDefault());

        //set UTC time zone
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        return sdf.format(convertableDate);

    }

    /**
     * Returns the pattern unchanged on a 24-hour device. Otherwise it swaps the hour letters and
     * adds a marker after the minutes: "HH:mm" becomes "h:mma", which prints 14:05 as "2:05PM" in
     * an English locale.
     */
    public static String formatTime(String format, Context context) {
        String result;
        if (DateFormat.is24HourFormat(context)){
            result = format;
        } else {
            // convert the pattern to 12-hour clock with an AM/PM marker
            result = format.replace("HH", "h").replace("k", "K").replace("mm", "mma");
        }
        return result;
    }

	/**
	 * Hour 0-23 read in UTC rather than the device zone; 09:30 on a UTC+2 device gives 7.
	 */
	public static int getHoursFromTime(Date date){
		Calendar cal = GregorianCalendar
				.getInstance();
		cal.setTimeZone(TimeZone.getTimeZone("UTC"));
		cal.setTime(date);
		return cal.get(Calendar.HOUR_OF_DAY);
	}

}
