/*
 * Carries two lists of event shift role signing statistics, one for active and one for upcoming
 * roles, so one response can report both. Neither field has a JsonProperty annotation, so Jackson
 * names them from the getters as active and upcoming.
 */
package com.syvilia.server.dto;

import com.syvilia.server.domain.custom.EventShiftRoleSigningStatCustom;

import java.util.List;

public class AllEventShiftRoleSigninProblemsReportV2WebDto {
	private List<EventShiftRoleSigningStatCustom> active;	//active event shift roles
	private List<EventShiftRoleSigningStatCustom> upcoming;	//upcoming event shift roles

	public AllEventShiftRoleSigninProblemsReportV2WebDto() {
		
	}	
	
	/**
	 * Stores the given list references as they are, with no copy, and accepts null for either.
	 */
	public AllEventShiftRoleSigninProblemsReportV2WebDto(List<EventShiftRoleSigningStatCustom> active, List<EventShiftRoleSigningStatCustom> upcoming) {
		this.active = active;
		this.upcoming = upcoming;		
	}	

	public List<EventShiftRoleSigningStatCustom> getActive() {
		return active;
	}

	public void setActive(List<EventShiftRoleSigningStatCustom> active) {
		this.active = active;
	}

	public List<EventShiftRoleSigningStatCustom> getUpcoming() {
		return upcoming;
	}

	public void setUpcoming(List<EventShiftRoleSigningStatCustom> upcoming) {
		this.upcoming = upcoming;
	}
	
}
