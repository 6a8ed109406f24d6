/*
 * Maps one staffing slot of an event: which role is needed in which shift and location, for which
 * organization, with minimum and maximum resource counts and counts of users signed into the event
 * and registered for the slot. Its eventShiftRoleId is the value that DbEventShiftRoleStaff rows
 * carry when staff are linked to the slot.
 */
package com.syvilia.client.domain.ormlite;

import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

public class DbEventShiftRole {
	
	/**
	 * Primary key; DbEventShiftRoleStaff rows carry this same value to name this row.
	 */
	@DatabaseField(columnName="eventShiftRoleId", id=true, canBeNull=false)
	private int eventShiftRoleId;

	@DatabaseField(columnName="eventId", canBeNull=false)
	private int eventId;
	
	@DatabaseField(columnName="eventShiftId", canBeNull=false) //not foreign key
	private int eventShiftId;
	
	/**
	 * Role and location, like the shift, are plain int ids, so loading this row brings no related
	 * objects with it.
	 */
	@DatabaseField(columnName="eventRoleId", canBeNull=false)
	private int eventRoleId;
	
	@DatabaseField(columnName="eventLocationId", canBeNull=false)
	private int eventLocationId;
	
	@DatabaseField(columnName="organizationId", canBeNull=false)
	private int organizationId;
	
	/**
	 * Required creation time, stored as a Date.
	 */
	@DatabaseField(columnName="dateCreated", canBeNull=false)
	private Date dateCreated;
	
	/**
	 * Lower and upper resource counts for this slot; both are required ints and start at 0 until
	 * set.
	 */
	@DatabaseField(columnName="minShiftRoleResources", canBeNull=false)
	private int minShiftRoleResources;
	
	@DatabaseField(columnName="maxShiftRoleResources", canBeNull=false)
	private int maxShiftRoleResources;
	
	/**
	 * Required flag, false by default for a new instance.
	 */
	@DatabaseField(columnName="isActive", canBeNull=false)
	private boolean isActive;
	
	/**
	 * Both counts are stored values kept with the row; nothing in this class recomputes them when
	 * staff rows change.
	 */
	@DatabaseField(columnName="countUsersSignedIntoEvent", canBeNull=false)
	private int countUsersSignedIntoEvent;
	
	@DatabaseField(columnName="countUsersRegisteredForShiftRole", canBeNull=false)
	private int countUsersRegisteredForShiftRole;
	
	public int getEventShiftRoleId() {
		return eventShiftRoleId;
	}


	public void setEventShiftRoleId(int eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}


	public int getEventId() {
		return eventId;
	}


	public void setEventId(int eventId) {
		this.eventId = eventId;
	}


	public int getEventShiftId() {
		return eventShiftId;
	}


	public void setEventShiftId(int eventShiftId) {
		this.eventShiftId = eventShiftId;
	}


	public int getEventRoleId() {
		return eventRoleId;
	}


	public void setEventRoleId(int eventRoleId) {
		this.eventRoleId = eventRoleId;
	}


	public int getEventLocationId() {
		return eventLocationId;
	}


	public void setEventLocationId(int eventLocationId) {
		this.eventLocationId = eventLocationId;
	}


	public int getOrganizationId() {
		return organizationId;
	}


	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}


	public Date getDateCreated() {
		return dateCreated;
	}


	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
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


	public boolean getIsActive() {
		return isActive;
	}


	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}


	public int getCountUsersSignedIntoEvent() {
		return countUsersSignedIntoEvent;
	}


	public void setCountUsersSignedIntoEvent(int countUsersSignedIntoEvent) {
		this.countUsersSignedIntoEvent = countUsersSignedIntoEvent;
	}


	public int getCountUsersRegisteredForShiftRole() {
		return countUsersRegisteredForShiftRole;
	}


	public void setCountUsersRegisteredForShiftRole(
			int countUsersRegisteredForShiftRole) {
		this.countUsersRegisteredForShiftRole = countUsersRegisteredForShiftRole;
	}
}
