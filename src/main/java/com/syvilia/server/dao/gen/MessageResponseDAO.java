/*
 * Declares create, read, update and delete operations for MessageResponse records, keyed by int
 * id, with a Set-returning list of all entries.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.MessageResponse;

import java.util.Set;

public interface MessageResponseDAO {
	
	void deleteMessageResponse ( int id );
	void deleteMessageResponse ( MessageResponse o );
	
	MessageResponse insertMessageResponse ( MessageResponse o );
	
	MessageResponse selectMessageResponse ( int id );
	Set<MessageResponse> selectMessageResponseList();
	
	void updateMessageResponse ( MessageResponse o );
	
}
