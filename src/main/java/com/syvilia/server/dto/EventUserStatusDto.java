/*
 * Carries one user's status report for an event: event, role, trip and account ids, a status type,
 * a coordinate pair, a message code and a minute count. All of them are nullable wrappers, so an
 * absent value stays null rather than zero. The accessors only store and return fields, and
 * toString renders every field into one string for logging.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.util.StringTools;

/**
 * The root name applies only when Jackson's root wrapping is enabled; the object is then written
 * as the value of an EventUserStatusDto key.
 */
@JsonRootName(value = "EventUserStatusDto")
public class EventUserStatusDto {

	@JsonProperty("eventId")
	private Integer eventId;

	@JsonProperty("eventRoleId")
	private Integer eventRoleId;

	@JsonProperty("eventTripId")
	private Integer eventTripId;

	@JsonProperty("eventUserAccountId")
	private Integer eventUserAccountId;

	@JsonProperty("eventUserStatusTypeId")
	private Integer eventUserStatusTypeId;

	/**
	 * Latitude and longitude are separate Doubles; nothing here checks that both are present or
	 * that either lies within any range.
	 */
	@JsonProperty("geoLatitude")
	private Double geoLatitude;

	@JsonProperty("geoLongitude")
	private Double geoLongitude;

	@JsonProperty("preDefinedMessageCode")
	private String preDefinedMessageCode;

	@JsonProperty("timeInMinutes")
	private Integer timeInMinutes;

	/**
	 * A Long, unlike the Integer ids above, so it can hold values past Integer.MAX_VALUE.
	 */
	@JsonProperty("userAccountId")
	private Long userAccountId;

        public Long getUserAccountId () { return userAccountId; }
        public void setUserAccountId ( Long userAccountId ) {
		this.userAccountId = userAccountId;
	}

        public Integer getEventUserAccountId () { return eventUserAccountId; }
        public void setEventUserAccountId ( Integer eventUserAccountId ) {
		this.eventUserAccountId = eventUserAccountId;
	}

        public Integer getEventUserStatusTypeId () { return eventUserStatusTypeId; }
        public void setEventUserStatusTypeId ( Integer eventUserStatusTypeId ) {
		this.eventUserStatusTypeId = eventUserStatusTypeId;
	}

	public Integer getEventId() {
		return eventId;
	}

	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}

	public Integer getEventRoleId() {
		return eventRoleId;
	}

	public void setEventRoleId(Integer eventRoleId) {
		this.eventRoleId = eventRoleId;
	}

	public Integer getEventTripId() {
		return eventTripId;
	}

	public void setEventTripId(Integer eventTripId) {
		this.eventTripId = eventTripId;
	}

	public Double getGeoLatitude() {
		return geoLatitude;
	}

	public void setGeoLatitude(Double geoLatitude) {
		this.geoLatitude = geoLatitude;
	}

	public Double getGeoLongitude() {
		return geoLongitude;
	}

	public void setGeoLongitude(Double geoLongitude) {
		this.geoLongitude = geoLongitude;
	}

	public String getPreDefinedMessageCode() {
		return preDefinedMessageCode;
	}

	public void setPreDefinedMessageCode(String preDefinedMessageCode) {
		this.preDefinedMessageCode = preDefinedMessageCode;
	}

	public Integer getTimeInMinutes() {
		return timeInMinutes;
	}

	public void setTimeInMinutes(Integer timeInMinutes) {
		this.timeInMinutes = timeInMinutes;
	}

	/**
	 * Builds one segment per field and joins them with no separator, so each segment is marked
	 * only by its leading "> ". Every label plus its dashes is 27 characters, for example eventId
	 * with 20 dashes and eventUserStatusTypeId with 6, so the opening brackets line up when the
	 * text is split at each "> ". Each value is rendered by StringTools.toText.
	 */
	@Override
	public String toString() {

		String eventIdText = "> eventId--------------------[" + StringTools.toText(eventId) + "]";
		String eventRoleIdText = "> eventRoleId----------------[" + StringTools.toText(eventRoleId) + "]";
		String eventTripIdText = "> eventTripId----------------[" + StringTools.toText(eventTripId) + "]";
		String eventUserAccountIdText = "> eventUserAccountId---------[" + StringTools.toText(eventUserAccountId) + "]";
		String eventUserStatusTypeIdText = "> eventUserStatusTypeId------[" + StringTools.toText(eventUserStatusTypeId) + "]";
		String geoLatitudeText = "> geoLatitude----------------[" + StringTools.toText(geoLatitude) + "]";
		String geoLongitudeText = "> geoLongitude---------------[" + StringTools.toText(geoLongitude) + "]";
		String preDefinedMessageCodeText = "> preDefinedMessageCode------[" + StringTools.toText(preDefinedMessageCode) +  "]";
		String timeInMinutesText = "> timeInMinutes--------------[" + StringTools.toText(timeInMinutes) + "]";
		String userAccountIdText = "> userAccountId--------------[" + StringTools.toText(userAccountId) + "]";

		// Segments follow the order in which the fields are declared, framed by begins and ends
		// markers that name the class.
		return "> EventUserStatusDto.toString() begins..." + eventIdText + eventRoleIdText + eventTripIdText + eventUserAccountIdText + eventUserStatusTypeIdText + geoLatitudeText + geoLongitudeText + preDefinedMessageCodeText + timeInMinutesText + userAccountIdText + "> EventUserStatusDto.toString() ends!";

	} // toString()

} // class EventUserStatusDto
