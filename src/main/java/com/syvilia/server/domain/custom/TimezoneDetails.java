/*
 * Holds one timezone's id, enum code, display name, language culture, UTC and daylight-saving
 * offsets in milliseconds, and its daylight-saving flag, each with a getter and setter. The
 * no-argument constructor leaves every field null for callers to fill through setters, while the
 * seven-argument one sets them all at once. hashCode depends only on the id, and the class is
 * Serializable so instances can go through Java serialization.
 */
package com.syvilia.server.domain.custom;

import java.io.Serializable;

public class TimezoneDetails implements Serializable {

	@Override
	public int hashCode() {

		// Uses the unboxed timezoneId as the hash, or -1 when no id is set, so objects with equal
		// ids hash alike whatever their other fields.
		return this.timezoneId != null ? this.timezoneId : -1;
	}

	private Integer timezoneId;

	public Integer getTimezoneId() {

		return this.timezoneId;
	}

	public void setTimezoneId(final Integer timezoneId) {

		// intValue() unboxes first, so a null argument throws NullPointerException rather than
		// clearing the id.
		this.timezoneId = timezoneId.intValue();
	}

	private String timezoneEnum;

	public String getTimezoneEnum() {

		return this.timezoneEnum;
	}

	public void setTimezoneEnum(final String timezoneEnum) {

		this.timezoneEnum = timezoneEnum;
	}

	private Integer utcOffsetMillis;

	public Integer getUtcOffsetMillis() {

		return this.utcOffsetMillis;
	}

	public void setUtcOffsetMillis(final Integer utcOffsetMillis) {

		this.utcOffsetMillis = utcOffsetMillis;
	}

	private Integer dstOffsetMillis;

	public Integer getDstOffsetMillis() {

		return this.dstOffsetMillis;
	}

	public void setDstOffsetMillis(final Integer dstOffsetMillis) {

		this.dstOffsetMillis = dstOffsetMillis;
	}

	private Boolean useDaylightSavings;

	public Boolean getUseDaylightSavings() {

		return this.useDaylightSavings;
	}

	public void setUseDaylightSavings(final Boolean useDaylightSavings) {

		this.useDaylightSavings = useDaylightSavings;
	}

	private String languageCultureEnum;

	public String getLanguageCultureEnum() {

		return this.languageCultureEnum;
	}

	public void setLanguageCultureEnum(final String languageCultureEnum) {

		this.languageCultureEnum = languageCultureEnum;
	}

	private String timezoneName;

	public String getTimezoneName() {

		return this.timezoneName;
	}

	public void setTimezoneName(final String timezoneName) {

		this.timezoneName = timezoneName;
	}

	public TimezoneDetails() {

		this.timezoneId = null;

		this.timezoneEnum = null;

		this.utcOffsetMillis = null;

		this.dstOffsetMillis = null;

		this.useDaylightSavings = null;

		this.languageCultureEnum = null;

		this.timezoneName = null;
	}

	/**
	 * Parameters run id, enum, name, culture, UTC offset, DST offset, flag, which differs from the
	 * assignment order in the body; callers must follow the parameter list. A null timezoneId
	 * throws NullPointerException at intValue().
	 */
	public TimezoneDetails(

	final Integer timezoneId

	, final String timezoneEnum

	, final String timezoneName

	, final String languageCultureEnum

	, final Integer utcOffsetMillis

	, final Integer dstOffsetMillis

	, final Boolean useDaylightSavings) {

		this.timezoneId = timezoneId.intValue();

		this.timezoneEnum = timezoneEnum;

		this.utcOffsetMillis = utcOffsetMillis;

		this.dstOffsetMillis = dstOffsetMillis;

		this.useDaylightSavings = useDaylightSavings;

		this.languageCultureEnum = languageCultureEnum;

		this.timezoneName = timezoneName;
	}

	/**
	 * Adding 10000 and dropping the first character pads ids 0 to 9999, e.g. 42 becomes "10042"
	 * and then "0042"; a null timezoneId throws NullPointerException here.
	 */
	public void dumpToConsole() {

		// Timezone id zero-padded to four digits
		final String paddedTimezoneId = ("" + (this.timezoneId.intValue() + 10000)).substring(1);
	}
}
