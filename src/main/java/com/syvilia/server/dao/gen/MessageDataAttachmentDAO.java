/*
 * Declares create, read, update and delete operations for MessageDataAttachment records, found by
 * int id or listed as a Set, and deletable either by id or through the object itself.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.MessageDataAttachment;

import java.util.Set;

public interface MessageDataAttachmentDAO {
	
	void deleteMessageDataAttachment ( int id );
	void deleteMessageDataAttachment ( MessageDataAttachment o );
	
	MessageDataAttachment insertMessageDataAttachment ( MessageDataAttachment o );
	
	MessageDataAttachment selectMessageDataAttachment ( int id );
	Set<MessageDataAttachment> selectMessageDataAttachmentList();
	
	void updateMessageDataAttachment ( MessageDataAttachment o );
	
}
