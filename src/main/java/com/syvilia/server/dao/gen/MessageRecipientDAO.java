package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.MessageRecipient;

import java.util.Set;

public interface MessageRecipientDAO {
	
	void deleteMessageRecipient ( int id );
	void deleteMessageRecipient ( MessageRecipient o );
	
	MessageRecipient insertMessageRecipient ( MessageRecipient o );
	
	/**
	 * By the recipient's message URL key.
	 */
	MessageRecipient selectMessageRecipient ( byte[] messageUrlKey );
	MessageRecipient selectMessageRecipient ( int id );
	
	Set<MessageRecipient> selectMessageRecipientList();
	
	void updateMessageRecipient ( MessageRecipient o );
	
}
