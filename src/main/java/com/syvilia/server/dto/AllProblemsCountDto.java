/*
 * Extends the inherited event user account counts with two upcoming figures, serialized as
 * upcoming_total and upcoming_checked_in.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AllProblemsCountDto extends EventUserAccountCountDto {	
	/**
	 * Long wrappers are used, so an unset count holds null rather than zero.
	 */
	@JsonProperty(value="upcoming_total")
	private Long upcomingTotal; 
	
	@JsonProperty(value="upcoming_checked_in")
	private Long upcomingCheckedin; 

	public Long getUpcomingTotal() {
		return upcomingTotal;
	}

	public void setUpcomingTotal(Long upcomingTotal) {
		this.upcomingTotal = upcomingTotal;
	}

	public Long getUpcomingCheckedin() {
		return upcomingCheckedin;
	}

	public void setUpcomingCheckedin(Long upcomingCheckedin) {
		this.upcomingCheckedin = upcomingCheckedin;
	}
	
}
