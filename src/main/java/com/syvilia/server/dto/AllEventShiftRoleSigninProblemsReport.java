package com.syvilia.server.dto;

import java.util.List;

/**
 * This DTO encapsulates both the active events and upcoming events, list of
 * EventShiftRoleSigninReports
 */
public class AllEventShiftRoleSigninProblemsReport {
	/**
	 * There are no JSON annotations, so the keys come from the getters as "active" and "upcoming".
	 * Both lists are held by reference and may be null.
	 */
	private List<EventShiftRoleSigninReport> active;	
	private List<EventShiftRoleSigninReport> upcoming;	
	
	/**
	 * Leaves both lists null until they are set.
	 */
	public AllEventShiftRoleSigninProblemsReport() {
	}	
	
	/**
	 * @param active
	 *            the active events
	 * @param upcoming
	 *            the upcoming events
	 */
	public AllEventShiftRoleSigninProblemsReport(
			List<EventShiftRoleSigninReport> active, 
			List<EventShiftRoleSigninReport> upcoming) {
		
		this.active = active;
		this.upcoming = upcoming;
	}
	
	
	/**
	 * @return the active
	 */
	public List<EventShiftRoleSigninReport> getActive() {
		return this.active;
	}
	
	/**
	 * @param active
	 *            the active to set
	 */
	public void setActive(List<EventShiftRoleSigninReport> active) {
		this.active = active;
	}
	
	/**
	 * @return the upcoming
	 */
	public List<EventShiftRoleSigninReport> getUpcoming() {
		return this.upcoming;
	}

	/**
	 * @param upcoming
	 *            the upcoming to set
	 */
	public void setUpcoming(List<EventShiftRoleSigninReport> upcoming) {
		this.upcoming = upcoming;
	}
}
