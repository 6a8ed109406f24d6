/*
 * Maps a link between a shift role slot and a staff member by their two required int ids; no
 * column is marked id, so the pair is the row's only content.
 */
package com.syvilia.client.domain.ormlite;

import com.j256.ormlite.field.DatabaseField;

public class DbEventShiftRoleStaff {

	@DatabaseField(columnName="eventShiftRoleId", canBeNull=false)
	private int eventShiftRoleId;
	
	@DatabaseField(columnName="eventStaffId", canBeNull=false)
	private int eventStaffId;
	
	
	public int getEventShiftRoleId() {
		return eventShiftRoleId;
	}
	
	public void setEventShiftRoleId(int eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}
	
	public int getEventStaffId() {
		return eventStaffId;
	}
	
	public void setEventStaffId(int eventStaffId) {
		this.eventStaffId = eventStaffId;
	}
	
}
