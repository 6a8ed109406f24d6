/*
 * Pairs one detailed shift-role view with its sign-in statistics so both travel as a single
 * response object; it holds the two references passed in or set and computes nothing.
 */
package com.syvilia.server.dto;

import com.syvilia.server.domain.custom.EventShiftRoleSigninStat;

public class EventShiftRoleSigninReport {
	private EventShiftRoleDetailedDto eventShiftRole;
	private EventShiftRoleSigninStat stats;

	public EventShiftRoleSigninReport() {

	}

	public EventShiftRoleSigninReport(EventShiftRoleDetailedDto eventShiftRole, EventShiftRoleSigninStat stats) {
		this.eventShiftRole = eventShiftRole;
		this.stats = stats;
	}

	public EventShiftRoleDetailedDto getEventShiftRole() {
		return eventShiftRole;
	}

	public void setEventShiftRole(EventShiftRoleDetailedDto eventShiftRole) {
		this.eventShiftRole = eventShiftRole;
	}

	public EventShiftRoleSigninStat getStats() {
		return stats;
	}

	public void setStats(EventShiftRoleSigninStat stats) {
		this.stats = stats;
	}
}
