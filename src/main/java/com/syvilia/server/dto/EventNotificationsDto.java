package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The unseen message count (notifications) of one event, as listed for the user's events that
 * have not ended.
 */
public class EventNotificationsDto extends NotificationsDto {

	@JsonProperty(value = "eventId")
	private Integer eventId;

	public Integer getEventId() {
		return eventId;
	}

	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}

}
