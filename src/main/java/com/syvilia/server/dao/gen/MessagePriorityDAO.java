/*
 * Declares create, read, update and delete operations for MessagePriority records. They can be
 * fetched by int id or by the string key passed to the ByMessagePriorityEnum query, and listed as
 * a Set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.MessagePriority;

import java.util.Set;

public interface MessagePriorityDAO {
	
	void deleteMessagePriority ( int id );
	void deleteMessagePriority ( MessagePriority o );
	
	MessagePriority insertMessagePriority ( MessagePriority o );
	
	MessagePriority selectMessagePriority ( int id );
	
	MessagePriority selectMessagePriorityByMessagePriorityEnum(String messagePriorityEnum);
	
	Set<MessagePriority> selectMessagePriorityList();
	
	void updateMessagePriority ( MessagePriority o );
	
}
