package com.syvilia.server.dto;

import com.syvilia.server.domain.custom.EventShiftRoleSigninStat;

import java.util.List;

/**
 * This DTO encapsulates both the active events and upcoming events, list of
 * EventShiftRoleSigninStat
 */
public class AllEventShiftRoleSigninProblemsReportV2Dto {
	/**
	 * Same shape as the older report, but each entry is an EventShiftRoleSigninStat. There are no
	 * JSON annotations, so the keys come from the getters as "active" and "upcoming".
	 */
	private List<EventShiftRoleSigninStat> active;	
	private List<EventShiftRoleSigninStat> upcoming;	
	
	public AllEventShiftRoleSigninProblemsReportV2Dto() {
	}	
	
	/**
	 * @param active
	 *            the active events
	 * @param upcoming
	 *            the upcoming events
	 */
	public AllEventShiftRoleSigninProblemsReportV2Dto(
			List<EventShiftRoleSigninStat> active, 
			List<EventShiftRoleSigninStat> upcoming) {
		
		// Stores both lists as given, without copying. Either list may be null.
		this.active = active;
		this.upcoming = upcoming;
	}
	
	/**
	 * @return the active
	 */
	public List<EventShiftRoleSigninStat> getActive() {
		return this.active;
	}
	
	/**
	 * @param active
	 *            the active to set
	 */
	public void setActive(List<EventShiftRoleSigninStat> active) {
		this.active = active;
	}
	
	/**
	 * @return the upcoming
	 */
	public List<EventShiftRoleSigninStat> getUpcoming() {
		return this.upcoming;
	}

	/**
	 * @param upcoming
	 *            the upcoming to set
	 */
	public void setUpcoming(List<EventShiftRoleSigninStat> upcoming) {
		this.upcoming = upcoming;
	}
}
