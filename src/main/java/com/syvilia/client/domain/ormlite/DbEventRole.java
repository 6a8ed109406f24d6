/*
 * Maps a row that holds only an event role id, which is its required primary key.
 */
package com.syvilia.client.domain.ormlite;

import com.j256.ormlite.field.DatabaseField;

public class DbEventRole {
	@DatabaseField(columnName="eventRoleId", canBeNull=false, id=true)
	private int eventRoleId;
	
	public int getEventRoleId() {
		return eventRoleId;
	}
	
	public void setEventRoleId(int eventRoleId) {
		this.eventRoleId = eventRoleId;
	}
	
}
