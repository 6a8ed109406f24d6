/*
 * Declares create, read, update and delete operations for Message records, with lookup by int id
 * and a list of all of them as a Set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Message;

import java.util.Set;

public interface MessageDAO {
	
	void deleteMessage ( int id );
	void deleteMessage ( Message o );
	
	Message insertMessage ( Message o );
	
	Message selectMessage ( int id );
	Set<Message> selectMessageList();
	
	void updateMessage ( Message o );
	
}
