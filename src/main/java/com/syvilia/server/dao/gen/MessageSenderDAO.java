/*
 * Declares create, read, update and delete operations for MessageSender records, keyed by int id,
 * with a list of all senders as a Set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.MessageSender;

import java.util.Set;

public interface MessageSenderDAO {
	
	void deleteMessageSender ( int id );
	void deleteMessageSender ( MessageSender o );
	
	MessageSender insertMessageSender ( MessageSender o );
	
	MessageSender selectMessageSender ( int id );
	Set<MessageSender> selectMessageSenderList();
	
	void updateMessageSender ( MessageSender o );
	
}
