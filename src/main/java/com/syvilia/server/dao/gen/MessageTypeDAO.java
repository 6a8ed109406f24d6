/*
 * Declares storage operations for MessageType records and their MessageTypeText entries. A message
 * type is fetched by int id or by a string key. A text is fetched by id, by LanguageCulture with
 * code, or by parent type with LanguageCulture. Insert, update and listing of texts require the
 * parent message type.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageType;
import com.syvilia.server.domain.gen.MessageTypeText;

import java.util.Set;

public interface MessageTypeDAO {
	
	void deleteMessageType ( int id );
	void deleteMessageType ( MessageType 	o );
	
	void deleteMessageTypeText ( int id );
	void deleteMessageTypeText ( MessageTypeText o );
	
	MessageType insertMessageType ( MessageType 	  o );
	MessageTypeText insertMessageTypeText ( MessageType parent, MessageTypeText o );
	
	MessageType selectMessageType ( int id );
	
	MessageType selectMessageTypeByMessageTypeEnum(String messageTypeEnum);
	
	Set<MessageType> selectMessageTypeList();
	
	MessageTypeText selectMessageTypeText ( int id );
	MessageTypeText selectMessageTypeText ( LanguageCulture languageCulture, String code );
	MessageTypeText selectMessageTypeText ( MessageType parent, LanguageCulture languageCulture );
	
	Set<MessageTypeText> selectMessageTypeTextList ( MessageType parent );
	
	void updateMessageType ( MessageType 	  o );
	void updateMessageTypeText ( MessageType parent, MessageTypeText o );
	
}
