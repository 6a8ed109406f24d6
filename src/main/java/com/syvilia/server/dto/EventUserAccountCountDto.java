package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A dashboard count of event user accounts: how many there are and how many of them are checked
 * in. Both are boxed, so either may be null when no count was made.
 */
public class EventUserAccountCountDto {

	@JsonProperty(value = "total")
	private Long total;

	@JsonProperty(value = "checked_in")
	private Long checkedin;

	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public Long getCheckedin() {
		return checkedin;
	}

	public void setCheckedin(Long checkedin) {
		this.checkedin = checkedin;
	}

}
