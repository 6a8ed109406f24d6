/*
 * Wraps a single count under the JSON key "notifications". The dashboard DTO uses it for its
 * unseen-message count.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NotificationsDto {
	
	@JsonProperty(value = "notifications")
	private Long notifications;
	
	/**
	 * Takes a boxed Long, so a null count is kept as null and not turned into 0.
	 */
	public NotificationsDto(Long notifications) {
		super();
		this.notifications = notifications;
	}

	public Long getNotifications() {
		return notifications;
	}

	public NotificationsDto() {
		super();
	}

	public void setNotifications(Long notifications) {
		this.notifications = notifications;
	}
	
	
	
}
