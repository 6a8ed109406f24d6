/*
 * Maps a link between an event and a message as two required int columns; no column is marked as
 * id, so the class defines no row key.
 */
package com.syvilia.client.domain.ormlite;

import com.j256.ormlite.field.DatabaseField;

public class DbEventMessage {
	
	@DatabaseField(columnName="eventId", canBeNull=false)
	private int eventId;
	
	@DatabaseField(columnName="messageId", canBeNull=false)
	private int messageId;
	
	
	public int getEventId() {
		return eventId;
	}
	
	public void setEventId(int eventId) {
		this.eventId = eventId;
	}
	
	public int getMessageId() {
		return messageId;
	}
	
	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}
	
}
