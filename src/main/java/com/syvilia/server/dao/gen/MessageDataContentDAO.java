/*
 * Declares create, read, update and delete operations for MessageDataContent records, keyed by int
 * id, with a Set-returning list query.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.MessageDataContent;

import java.util.Set;

public interface MessageDataContentDAO {
	
	void deleteMessageDataContent ( int id );
	void deleteMessageDataContent ( MessageDataContent o );
	
	MessageDataContent insertMessageDataContent ( MessageDataContent o );
	
	MessageDataContent selectMessageDataContent ( int id );
	Set<MessageDataContent> selectMessageDataContentList();
	
	void updateMessageDataContent ( MessageDataContent o );
	
}
