/*
 * Bundles four counters for a manager's dashboard into one JSON object: unseen messages,
 * check-ins, clock-ins and problems. Each counter is a small DTO of its own. The JSON names sit on
 * the getters, so the output keys differ from the Java field names.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ManagerDashboardStatsDto {
	
	public ManagerDashboardStatsDto() {
		
	}
	
	/**
	 * The parameters run checkin, problems, clockin, unlike the field order. A caller that swaps
	 * the last two compiles but sends problem counts as clock-ins.
	 */
	public ManagerDashboardStatsDto(NotificationsDto unseenMessageCount,
			EventUserAccountCountDto currentCheckinCount,
			EventUserAccountCountDto problemsCount,
			EventUserAccountCountDto currentClockinCount) {
		super();
		this.unseenMessageCount = unseenMessageCount;
		this.currentCheckinCount = currentCheckinCount;
		this.problemsCount = problemsCount;
		this.currentClockinCount = currentClockinCount;
	}
	
	private NotificationsDto unseenMessageCount;
	
	/**
	 * The getter is annotated, so the field unseenMessageCount is written out under the key
	 * new_message_count.
	 */
	@JsonProperty(value = "new_message_count")
	public NotificationsDto getUnseenMessageCount() {
		return unseenMessageCount;
	}
	public void setUnseenMessageCount(NotificationsDto unseenMessageCount) {
		this.unseenMessageCount = unseenMessageCount;
	}
	
	private EventUserAccountCountDto currentCheckinCount;

	@JsonProperty(value = "checkin_count")
	public EventUserAccountCountDto getCurrentCheckinCount() {
		return currentCheckinCount;
	}
	public void setCurrentCheckinCount(EventUserAccountCountDto currentCheckinCount) {
		this.currentCheckinCount = currentCheckinCount;
	}
	
	private EventUserAccountCountDto currentClockinCount;
	
	@JsonProperty(value = "clockin_count")
	public EventUserAccountCountDto getCurrentClockinCount() {
		return currentClockinCount;
	}
	public void setCurrentClockinCount(EventUserAccountCountDto currentClockinCount) {
		this.currentClockinCount = currentClockinCount;
	}
	
	private EventUserAccountCountDto problemsCount;

	/**
	 * The Java name ends in "problemsCount" while the JSON key is singular "problem_count".
	 */
	@JsonProperty(value = "problem_count")
	public EventUserAccountCountDto getProblemsCount() {
		return problemsCount;
	}
	public void setProblemsCount(EventUserAccountCountDto problemsCount) {
		this.problemsCount = problemsCount;
	}
}
