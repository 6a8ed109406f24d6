/*
 * Maps a row that holds only an event shift id, its required primary key; DbEventShiftRole refers
 * to a shift by that id.
 */
package com.syvilia.client.domain.ormlite;

import com.j256.ormlite.field.DatabaseField;

public class DbEventShift {
	
	@DatabaseField(columnName="eventShiftId", canBeNull=false, id=true)
	private int eventShiftId;
	
	public int getEventShiftId() {
		return eventShiftId;
	}
	
	public void setEventShiftId(int eventShiftId) {
		this.eventShiftId = eventShiftId;
	}
	
}
