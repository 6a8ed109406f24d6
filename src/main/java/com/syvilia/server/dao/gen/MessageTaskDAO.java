/*
 * Declares create, read, update and delete operations for MessageTask records.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.MessageTask;
import com.syvilia.server.domain.gen.MessageTaskType;

import java.util.Set;

public interface MessageTaskDAO {
	
	void deleteMessageTask ( int id );
	void deleteMessageTask ( MessageTask  o );
	
	MessageTask insertMessageTask ( MessageTask  o );
	
	MessageTask selectMessageTask ( int id );
	/**
	 * Finds a single task from the pairing of an Event and a MessageTaskType instead of from an
	 * id.
	 */
	MessageTask selectMessageTask ( Event event, MessageTaskType messageTaskType );
	
	Set<MessageTask> selectMessageTaskList();
	
	void updateMessageTask ( MessageTask  o );
	
}
