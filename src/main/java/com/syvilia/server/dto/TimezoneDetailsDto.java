/*
 * Carries a timezone to and from JSON; under bean validation, timezoneEnum and timezoneName are
 * required and limited to 100 characters. One constructor copies a TimezoneDetails row and another
 * copies a Timezone entity with its first text. Both build the display name by prefixing the name
 * with the UTC offset code that TimezoneUtility derives from timezoneEnum, so timezoneEnum must be
 * assigned before that call.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.TimezoneDetails;
import com.syvilia.server.domain.gen.Timezone;
import com.syvilia.server.domain.gen.TimezoneText;
import com.syvilia.server.util.data.TimezoneUtility;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class TimezoneDetailsDto {
	@JsonProperty("timezoneId")
	private Integer timezoneId;			// Timezone ID
	
	@JsonProperty("timezoneEnum")
	@NotNull(message="timezoneEnum: must be provided")
	@Size(max=100, message="timezoneEnum: maximum length is 100")
	private String timezoneEnum;		// Timezone name

	/**
	 * This is boxed, so an omitted value stays null rather than 0.
	 */
	@JsonProperty("utcOffsetMillis")
	private Integer utcOffsetMillis;		
	
	@JsonProperty("dstOffsetMillis")
	private Integer dstOffsetMillis;	
	
	@JsonProperty("useDaylightSavings")
	private Boolean useDaylightSavings;	
	
	@JsonProperty("languageCultureEnum")
	private String languageCultureEnum;
	
	@JsonProperty("timezoneName")
	@NotNull(message="timezoneName: must be provided")
	@Size(max=100, message="timezoneName: maximum length is 100")
	private String timezoneName;
	
	public Integer getTimezoneId() {
		return timezoneId;
	}

	public void setTimezoneId(Integer timezoneId) {
		this.timezoneId = timezoneId;
	}
	
	public String getTimezoneEnum() {
		return timezoneEnum;
	}

	public void setTimezoneEnum(String timezoneEnum) {
		this.timezoneEnum = timezoneEnum;
	}

	public Integer getUtcOffsetMillis() {
		return utcOffsetMillis;
	}
	
	public void setUtcOffsetMillis(Integer utcOffsetMillis) {
		this.utcOffsetMillis = utcOffsetMillis;
	}
	
	public Integer getDstOffsetMillis() {
		return dstOffsetMillis;
	}
	
	public void setDstOffsetMillis(Integer dstOffsetMillis) {
		this.dstOffsetMillis = dstOffsetMillis;
	}

	public Boolean getUseDaylightSavings() {
		return useDaylightSavings;
	}

	public void setUseDaylightSavings(Boolean useDaylightSavings) {
		this.useDaylightSavings = useDaylightSavings;
	}

	public String getLanguageCultureEnum() {
		return languageCultureEnum;
	}
	
	public void setLanguageCultureEnum(String languageCultureEnum) {
		this.languageCultureEnum = languageCultureEnum;
	}

	public String getTimezoneName() {
		return timezoneName;
	}

	public void setTimezoneName(String timezoneName) {
		this.timezoneName = timezoneName;
	}
	
	public TimezoneDetailsDto() {
		this.timezoneId = null;
		this.timezoneEnum = null;
		this.utcOffsetMillis = null;
		this.dstOffsetMillis  = null;
		this.useDaylightSavings = null;
		this.languageCultureEnum = null;
		this.timezoneName = null;
	}

	/**
	 * The id is narrowed with intValue, so getTimezoneId() must not be null here. For an offset
	 * code X and a name Y, the display name is "(X) Y", with one space after the closing
	 * parenthesis.
	 */
	public TimezoneDetailsDto(TimezoneDetails timezoneDetails) {
		this.timezoneId = timezoneDetails.getTimezoneId().intValue();
		this.timezoneEnum = timezoneDetails.getTimezoneEnum();
		this.utcOffsetMillis = timezoneDetails.getUtcOffsetMillis();
		this.dstOffsetMillis  = timezoneDetails.getDstOffsetMillis();
		this.useDaylightSavings = timezoneDetails.getUseDaylightSavings();
		this.languageCultureEnum = timezoneDetails.getLanguageCultureEnum();
		// Reads this.timezoneEnum, which is why it must follow the assignment above.
		String timezoneUtcOffsetCode = TimezoneUtility.getUtcOffsetCode(this.timezoneEnum);
		this.timezoneName = "(" + timezoneUtcOffsetCode + ") " + timezoneDetails.getTimezoneName();
	}
	
	public TimezoneDetailsDto(Timezone timezone) {
		this.timezoneId = timezone.getTimezoneId();
		this.timezoneEnum = timezone.getTimezoneEnum();
		this.utcOffsetMillis = timezone.getUtcOffsetMillis();
		this.dstOffsetMillis  = timezone.getDstOffsetMillis();
		this.useDaylightSavings = timezone.getUseDaylightSavings();
		
		// With no texts, the language and the name stay null. Otherwise only the first element the
		// iterator yields is used, so with several texts the choice follows that collection's
		// order.
		if (timezone.getTimezoneTexts().size() > 0) {
			TimezoneText timezoneText = timezone.getTimezoneTexts().iterator().next();
			this.languageCultureEnum = timezoneText.getLanguageCulture().getLanguageCultureEnum();
			String timezoneUtcOffsetCode = TimezoneUtility.getUtcOffsetCode(this.timezoneEnum);
			this.timezoneName = "(" + timezoneUtcOffsetCode + ") " + timezoneText.getTimezoneName();			
		}
	}

}
