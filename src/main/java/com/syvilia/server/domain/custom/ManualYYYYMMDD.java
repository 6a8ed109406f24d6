/*
 * Represents a date and time of day as separate integer fields, with range checks, zero-padded
 * text output and small forward or backward steps. The numeric constructors store values
 * unchecked, while the text constructor and validate collapse anything failing isOutOfBounds into
 * one sentinel state. The add methods copy the fields into a new instance, shift one field, let
 * cascadeOverflow borrow or carry into larger fields, and return null if the result is still
 * invalid. The as methods hand the formatted text to GlobalDateTimeUtility for a given time zone.
 */
package com.syvilia.server.domain.custom;

import com.syvilia.server.util.GlobalDateTimeUtility;
import com.syvilia.server.util.StringTools;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class ManualYYYYMMDD {

	private int year;
	private int month;
	private int day;
	private int hour;
	private int minute;
	private int second;
	private int millisecond;
	
	
	/**
	 * Starts in the sentinel state, so a fresh instance reports isOutOfBounds and formats to null.
	 */
	public ManualYYYYMMDD() {
		super();
		setOutOfBounds();
	}

	/**
	 * Stores values without checking them; validate collapses invalid input into the sentinel
	 * state.
	 */
	public ManualYYYYMMDD(int year, int month, int day) {
		super();
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = 0;
		this.minute = 0;
		this.second = 0;
		this.millisecond = 0;
	}

	public ManualYYYYMMDD(int year, int month, int day, int hour, int minute, int second) {
		super();
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.millisecond = 0;
	}
	
	
	public ManualYYYYMMDD(int year, int month, int day, int hour, int minute, int second, int millisecond) {
		super();
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.millisecond = millisecond;
	}

	/**
	 * Treats ':', space and '.' as '-', then reads up to seven fields in year, month, day, hour,
	 * minute, second, millisecond order; extra fields are ignored and missing ones stay 0.
	 * Example: "12:05:07" alone fills year 12, month 5, day 7 and is then out of bounds.
	 * Non-numeric fields throw NumberFormatException and a null string throws
	 * NullPointerException.
	 */
	public ManualYYYYMMDD(String stringData) {

		ArrayList<String> arrayList;
		
		this.year = 0;  
		this.month = 0;
		this.day = 0;
		this.hour = 0;
		this.minute = 0;
		this.second = 0;
		this.millisecond = 0;

		stringData = stringData.replace(":", "-");
		stringData = stringData.replace(" ", "-");
		stringData = stringData.replace(".", "-");
	
		arrayList = StringTools.splitOnDelimiterNotInsideQuotes(stringData, '-');

		for ( int i = 0; i < arrayList.size(); i++ ) {
			switch (i) {
			case 0:
				this.year = Integer.parseInt(arrayList.get(i));
				break;
			case 1:
				this.month = Integer.parseInt(arrayList.get(i));
				break;
			case 2:
				this.day = Integer.parseInt(arrayList.get(i));
				break;
			case 3:
				this.hour = Integer.parseInt(arrayList.get(i));
				break;
			case 4:
				this.minute = Integer.parseInt(arrayList.get(i));
				break;
			case 5:
				this.second = Integer.parseInt(arrayList.get(i));
				break;
			case 6:
				this.millisecond = Integer.parseInt(arrayList.get(i));
				break;
			default:
				break;
			}
		}
		
		// A date-only text stays valid because its time fields remain 0.
		if ( this.isOutOfBounds() ) {
			this.setOutOfBounds();
		}
	}

	/**
	 * Sentinel for every invalid value: year 0 alone already fails isOutOfBounds, and the -1 time
	 * fields fail too.
	 */
	private void setOutOfBounds() {
		this.year = 0;  
		this.month = 0;
		this.day = 0;
		this.hour = -1;
		this.minute = -1;
		this.second = -1;
		this.millisecond = -1;
	}

	public void validate() {
		if ( this.isOutOfBounds() ) {
			this.setOutOfBounds();
		}
	}
	
	/**
	 * Uses the 400/100/4 leap rule: 2000 gives February 29 days, 1900 gives 28, 1996 gives 29.
	 * Months outside 1 to 12 return -1.
	 */
	public static int daysInMonth(int year, int month) {

		switch (month) {
		case 1:
			return 31;
		case 2:
			if ( year%400 == 0 ) {
				return 29;
			} else if ( year%100 == 0 ) {
				return 28;
			} else if ( year%4 == 0 ) {
				return 29;
			}
			return 28;
		case 3:
			return 31;
		case 4:
			return 30;
		case 5:
			return 31;
		case 6:
			return 30;
		case 7:
			return 31;
		case 8:
			return 31;
		case 9:
			return 30;
		case 10:
			return 31;
		case 11:
			return 30;
		case 12:
			return 31;
		default:
			break;
		}
		return -1;  // invalid
	}
	
	public boolean isOutOfBounds() {

		// Month is tested before day, so daysInMonth never sees an invalid month here; the 1000 to
		// 9999 range keeps the year at four digits in text.
		if ( this.year < 1000 || this.year > 9999 ) {
			return true;
		}
		
		if ( this.month < 1 || this.month > 12 ) {
			return true;
		}
		if ( this.day < 1 || this.day > ManualYYYYMMDD.daysInMonth(this.year, this.month) ) {
			return true;
		}
		
		if ( this.hour < 0 || this.hour > 23 ) {
			return true;
		}
		if ( this.minute < 0 || this.minute > 59 ) {
			return true;
		}
		if ( this.second < 0 || this.second > 59 ) {
			return true;
		}
		if ( this.millisecond < 0 || this.millisecond > 999 ) {
			return true;
		}
		
		return false;
	}

	public String toString() {
		return this.toDateTimeMillisString();
	}
	
	public String toDateTimeMillisString() {
		return this.formatDateTimeMillisText(this.year, this.month, this.day, this.hour, this.minute, this.second, this.millisecond);
	}

	public String toDateTimeString() {
		return this.formatDateTimeText(this.year, this.month, this.day, this.hour, this.minute, this.second);
	}

	public String toDateString() {
		return this.formatDateText(this.year, this.month, this.day);
	}
	
	/**
	 * Validates the arguments through a temporary instance whose time is midnight, so only the
	 * date is checked, and returns null when invalid; no fields of this instance are read.
	 */
	public String formatDateText(int year, int month, int day) {
		ManualYYYYMMDD yyyymmdd = new ManualYYYYMMDD(year, month, day);
		if ( yyyymmdd.isOutOfBounds() ) {
			return null;
		}
		return this.formatDateTextWorker(year, month, day);
	}

	private String formatDateTextWorker(int year, int month, int day) {

		StringBuilder sb = new StringBuilder();
	
		sb.append(year);
		sb.append("-");
		// Month and day are padded to two digits, so month 3, day 7 renders as -03-07.
		if ( month < 10 ) {
			sb.append("0");
		}
		sb.append(month);
		sb.append("-");
		if ( day < 10 ) {
			sb.append("0");
		}
		sb.append(day);
		
		return sb.toString();
		
	}

	public String formatDateTimeText(int year, int month, int day, int hour, int minute, int second) {
		ManualYYYYMMDD yyyymmdd = new ManualYYYYMMDD(year, month, day, hour, minute, second);
		if ( yyyymmdd.isOutOfBounds() ) {
			return null;
		}
		return this.formatDateTimeTextWorker(year, month, day, hour, minute, second);
	}
	
	private String formatDateTimeTextWorker(int year, int month, int day, int hour, int minute, int second) {

		StringBuilder sb = new StringBuilder();	
	
		if ( hour < 10 ) {
			sb.append("0");
		}
		sb.append(hour);
		sb.append(":");
		if ( minute < 10 ) {
			sb.append("0");
		}
		sb.append(minute);
		sb.append(":");
		if ( second < 10 ) {
			sb.append("0");
		}
		sb.append(second);
		
		sb = new StringBuilder(formatDateTextWorker(year, month, day) + " " + sb.toString() );
		
		return sb.toString();
		
	}

	public String formatDateTimeMillisText(int year, int month, int day, int hour, int minute, int second, int millisecond) {
		ManualYYYYMMDD yyyymmdd = new ManualYYYYMMDD(year, month, day, hour, minute, second, millisecond);
		if ( yyyymmdd.isOutOfBounds() ) {
			return null;
		}
		return this.formatDateTimeMillisTextWorker(year, month, day, hour, minute, second, millisecond);
	}

	private String formatDateTimeMillisTextWorker(int year, int month, int day, int hour, int minute, int second, int millisecond) {
		StringBuilder sb = new StringBuilder();
		
		// Pads to three digits: 7 becomes 007, 42 becomes 042, 420 stays 420.
		if ( millisecond < 10 ) {
			sb.append("00");
		} else if ( millisecond < 100 ) {
			sb.append("0");
		}
		sb.append(millisecond);
		
		sb = new StringBuilder(formatDateTimeTextWorker(year, month, day, hour, minute, second) + "." + sb.toString() );
		
		return sb.toString();
		
	}

	// Carries a single step of over- or underflow from each field into the next larger one
	private void cascadeOverflow() {
		
		// Each step runs only while the value is still invalid and moves exactly one unit, enough
		// for the ranges the add methods accept. Example: 23:59:59.900 plus 200 ms gives
		// millisecond 1100, then 100 with second 60, which carries on to 00:00:00.100 of the next
		// day.
		if ( this.isOutOfBounds() ) {
			if ( this.millisecond < 0 ) {
				this.millisecond += 1000;
				this.second -= 1;
			} else if ( this.millisecond > 999 ) {
				this.millisecond -= 1000;
				this.second += 1;
			}
		}
		
		if ( this.isOutOfBounds() ) {
			if ( this.second < 0 ) {
				this.second += 60;
				this.minute -= 1;
			} else if ( this.second > 59 ) {
				this.second -= 60;
				this.minute += 1;
			}
		}
		
		if ( this.isOutOfBounds() ) {
			if ( this.minute < 0 ) {
				this.minute += 60;
				this.hour -= 1;
			} else if ( this.minute > 59 ) {
				this.minute -= 60;
				this.hour += 1;
			}
		}
		
		if ( this.isOutOfBounds() ) {
			if ( this.hour < 0 ) {
				this.hour += 24;
				this.day -= 1;
			} else if ( this.hour > 23 ) {
				this.hour -= 24;
				this.day += 1;
			}
		}
		
		if ( this.isOutOfBounds() ) {
			// Underflow moves to the previous month first, rolling the year at January, then adds
			// that month's length: day 0 in March 1996 becomes February 29. Overflow subtracts the
			// current month's length before advancing.
			if ( this.day < 1 ) {
				this.month -= 1;
				if ( this.month < 1 ) {
					this.month = 12;
					this.year -= 1;
				}
				this.day += ManualYYYYMMDD.daysInMonth(this.year, this.month);
			} else if ( this.day > ManualYYYYMMDD.daysInMonth(this.year, this.month) ) {
				this.day -= ManualYYYYMMDD.daysInMonth(this.year, this.month);
				this.month += 1;
				if ( this.month > 12 ) {
					this.month = 1;
					this.year += 1;
				}
			}
		}
		
		if ( this.isOutOfBounds() ) {
			if ( this.month < 1 ) {
				this.month = 12;
				this.year -= 1;
			} else if ( this.month > 12 ) {
				this.month = 1;
				this.year += 1;
			}
		}
		
		// Anything still invalid after the single pass, such as a year leaving 1000 to 9999,
		// becomes the sentinel.
		if ( this.isOutOfBounds() ) {
			this.setOutOfBounds();
		}
		
	}
	
	/**
	 * Returns a new instance and leaves this one unchanged; null for an invalid start, a delta of
	 * a full second or more, or an invalid result.
	 */
	public ManualYYYYMMDD addMillis(int millis) {

		if ( this.isOutOfBounds() ) {
			return null;
		}
		if ( millis < -999 || millis > 999 ) {
			return null; 
		} 
		ManualYYYYMMDD yyyymmdd = new ManualYYYYMMDD(this.year, this.month, this.day, this.hour, this.minute, this.second, this.millisecond + millis);
		yyyymmdd.cascadeOverflow();
		if ( yyyymmdd.isOutOfBounds() )	 {
			return null;
		}
		return yyyymmdd;
	}

	public ManualYYYYMMDD addSeconds(int seconds) {

		if ( this.isOutOfBounds() ) {
			return null;
		}
		if ( seconds < -59 || seconds > 59 ) {
			return null; 
		} 
		ManualYYYYMMDD yyyymmdd = new ManualYYYYMMDD(this.year, this.month, this.day, this.hour, this.minute, this.second + seconds, this.millisecond );
		yyyymmdd.cascadeOverflow();
		if ( yyyymmdd.isOutOfBounds() )	 {
			return null;
		}
		return yyyymmdd;

	}

	public ManualYYYYMMDD addMinutes(int minutes) {

		if ( this.isOutOfBounds() ) {
			return null;
		}
		if ( minutes < -59 || minutes > 59 ) {
			return null; 
		} 
		ManualYYYYMMDD yyyymmdd = new ManualYYYYMMDD(this.year, this.month, this.day, this.hour, this.minute + minutes, this.second, this.millisecond);
		yyyymmdd.cascadeOverflow();
		if ( yyyymmdd.isOutOfBounds() )	 {
			return null;
		}
		return yyyymmdd;

	}

	public ManualYYYYMMDD addHours(int hours) {

		if ( this.isOutOfBounds() ) {
			return null;
		}
		if ( hours < -23 || hours > 23 ) {
			return null; 
		} 
		ManualYYYYMMDD yyyymmdd = new ManualYYYYMMDD(this.year, this.month, this.day, this.hour + hours, this.minute, this.second, this.millisecond);
		yyyymmdd.cascadeOverflow();
		if ( yyyymmdd.isOutOfBounds() )	 {
			return null;
		}
		return yyyymmdd;

	}

	/**
	 * Allows up to 31 days either way, with cascadeOverflow making a single month step.
	 */
	public ManualYYYYMMDD addDays(int days) {

		if ( this.isOutOfBounds() ) {
			return null;
		}
		if ( days < -31 || days > 31 ) {
			return null; 
		} 
		ManualYYYYMMDD yyyymmdd = new ManualYYYYMMDD(this.year, this.month, this.day + days, this.hour, this.minute, this.second, this.millisecond);
		yyyymmdd.cascadeOverflow();
		if ( yyyymmdd.isOutOfBounds() )	 {
			return null;
		}
		return yyyymmdd;

	}
		
	/**
	 * The formatted text is null for an out-of-bounds instance and is passed on as is; asDate uses
	 * only the date, while asDateTime and asEpochTime drop milliseconds.
	 */
	public Date asDate(TimeZone forTimeZone ) {
		return GlobalDateTimeUtility.createDate(this.formatDateText(this.year, this.month, this.day), forTimeZone );
	}

	public Date asDateTime(TimeZone forTimeZone ) {
		return GlobalDateTimeUtility.createDateTime(this.formatDateTimeText(this.year, this.month, this.day, this.hour, this.minute, this.second ), forTimeZone );
	}
	
	public long asEpochTime(TimeZone forTimeZone ) {
		return GlobalDateTimeUtility.getEpochTime(this.formatDateTimeText(this.year, this.month, this.day, this.hour, this.minute, this.second ), forTimeZone );
	}
	
	
}
