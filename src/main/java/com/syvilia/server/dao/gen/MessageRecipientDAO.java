/*
 * Declares create, read, update and delete operations for MessageRecipient records, listed as a
 * Set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.MessageRecipient;

import java.util.Set;

public interface MessageRecipientDAO {
	
	void deleteMessageRecipient ( int id );
	void deleteMessageRecipient ( MessageRecipient o );
	
	MessageRecipient insertMessageRecipient ( MessageRecipient o );
	
	/**
	 * Overloaded on byte and int: a byte argument selects this version, while an int literal or a
	 * short argument selects the int one.
	 */
	MessageRecipient selectMessageRecipient ( byte id );
	MessageRecipient selectMessageRecipient ( int id );
	
	Set<MessageRecipient> selectMessageRecipientList();
	
	void updateMessageRecipient ( MessageRecipient o );
	
}
