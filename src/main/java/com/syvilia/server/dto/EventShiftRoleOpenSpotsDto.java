/*
 * Maps an open-spots query projection into a serializable DTO and works out how many places remain
 * in the shift role. The projection constructor copies every field and then derives countOpenSpots
 * as the last step; with the no-argument constructor countOpenSpots stays 0 until setOpenSpots
 * assigns it. Nothing recomputes countOpenSpots when the maximum or the account count is later
 * changed through setters.
 */
package com.syvilia.server.dto;

import com.syvilia.server.domain.custom.lean.EventShiftRoleOpenSpots;

public class EventShiftRoleOpenSpotsDto extends AbstractDto {
	private int eventShiftRoleId;
	private int eventShiftId;
	private int minShiftRoleResources;
	private int maxShiftRoleResources;

	private String shiftTitle;
	private String eventLocationAdditionalDetails;
	private boolean isEventShiftRoleActive;
	private boolean isEventShiftActive;
	private boolean isEventLocationShiftActive;

	/**
	 * Held as long to match the projection's count getter; countOpenSpots is long because it is
	 * derived from this value.
	 */
	private long countEventShiftRoleUserAccounts;
	private long countOpenSpots;

	public EventShiftRoleOpenSpotsDto() {

	}

	public EventShiftRoleOpenSpotsDto(EventShiftRoleOpenSpots openSpots) {
		this.countEventShiftRoleUserAccounts = openSpots.getCountEventShiftRoleUserAccounts();
		this.eventLocationAdditionalDetails = openSpots.getEventLocationAdditionalDetails();
		this.eventShiftId = openSpots.getEventShiftId();
		this.eventShiftRoleId = openSpots.getEventShiftRoleId();
		this.isEventLocationShiftActive = openSpots.getIsEventLocationShiftActive();
		this.isEventShiftActive = openSpots.getIsEventShiftActive();
		this.isEventShiftRoleActive = openSpots.getIsEventShiftRoleActive();
		this.maxShiftRoleResources = openSpots.getMaxShiftRoleResources();
		this.minShiftRoleResources = openSpots.getMinShiftRoleResources();
		this.shiftTitle = openSpots.getShiftTitle();
		// An int maximum minus a long count is computed in long arithmetic, and a negative result
		// is raised to 0, so a DTO built here never reports fewer than zero spots: a maximum of 5
		// with 3 accounts gives 2, a maximum of 5 with 7 accounts gives 0. This runs after the
		// maximum and the count are copied, since it reads both fields.
		this.countOpenSpots = this.maxShiftRoleResources - this.countEventShiftRoleUserAccounts;
		if (this.countOpenSpots < 0) {
			this.countOpenSpots = 0;
		}
	}

	public int getEventShiftRoleId() {
		return eventShiftRoleId;
	}

	public void setEventShiftRoleId(int eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}

	public int getEventShiftId() {
		return eventShiftId;
	}

	public void setEventShiftId(int eventShiftId) {
		this.eventShiftId = eventShiftId;
	}

	public int getMinShiftRoleResources() {
		return minShiftRoleResources;
	}

	public void setMinShiftRoleResources(int minShiftRoleResources) {
		this.minShiftRoleResources = minShiftRoleResources;
	}

	public int getMaxShiftRoleResources() {
		return maxShiftRoleResources;
	}

	public void setMaxShiftRoleResources(int maxShiftRoleResources) {
		this.maxShiftRoleResources = maxShiftRoleResources;
	}

	public String getShiftTitle() {
		return shiftTitle;
	}

	public void setShiftTitle(String shiftTitle) {
		this.shiftTitle = shiftTitle;
	}

	public String getEventLocationAdditionalDetails() {
		return eventLocationAdditionalDetails;
	}

	public void setEventLocationAdditionalDetails(String eventLocationAdditionalDetails) {
		this.eventLocationAdditionalDetails = eventLocationAdditionalDetails;
	}

	public boolean getIsEventShiftRoleActive() {
		return isEventShiftRoleActive;
	}

	public void setIsEventShiftRoleActive(boolean isEventShiftRoleActive) {
		this.isEventShiftRoleActive = isEventShiftRoleActive;
	}

	public boolean getIsEventShiftActive() {
		return isEventShiftActive;
	}

	public void setIsEventShiftActive(boolean isEventShiftActive) {
		this.isEventShiftActive = isEventShiftActive;
	}

	public boolean getIsEventLocationShiftActive() {
		return isEventLocationShiftActive;
	}

	public void setIsEventLocationShiftActive(boolean isEventLocationShiftActive) {
		this.isEventLocationShiftActive = isEventLocationShiftActive;
	}

	public long getCountEventShiftRoleUserAccounts() {
		return countEventShiftRoleUserAccounts;
	}

	public void setCountEventShiftRoleUserAccounts(long countEventShiftRoleUserAccounts) {
		this.countEventShiftRoleUserAccounts = countEventShiftRoleUserAccounts;
	}

	public long getCountOpenSpots() {
		return countOpenSpots;
	}

	/**
	 * Stores the value as given; unlike the projection constructor it does not raise negative
	 * values to 0.
	 */
	public void setOpenSpots(long countOpenSpots) {
		this.countOpenSpots = countOpenSpots;
	}

	public void dumpToConsole() {

	}
}
