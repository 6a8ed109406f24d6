/*
 * Declares storage operations for MessageDataFormat records and their per-language
 * MessageDataFormatText entries. A format is reached by int id or by a string key. A text is
 * reached by its id, by a LanguageCulture with a code, or by parent format and LanguageCulture.
 * Inserting, updating and listing texts all need the parent format.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageDataFormat;
import com.syvilia.server.domain.gen.MessageDataFormatText;

import java.util.Set;

public interface MessageDataFormatDAO {
	
	void deleteMessageDataFormat ( int id );
	void deleteMessageDataFormat ( MessageDataFormat 	o );
	
	void deleteMessageDataFormatText ( int id );
	void deleteMessageDataFormatText ( MessageDataFormatText o );
	
	MessageDataFormat insertMessageDataFormat ( MessageDataFormat 	   o );
	MessageDataFormatText insertMessageDataFormatText ( MessageDataFormat parent, MessageDataFormatText o );
	
	MessageDataFormat selectMessageDataFormat ( int id );
	
	MessageDataFormat selectMessageDataFormatByMessageDataFormatEnum(String messageDataFormatEnum);
	
	Set<MessageDataFormat> selectMessageDataFormatList();
	
	MessageDataFormatText selectMessageDataFormatText ( int id );
	/**
	 * Reaches a text from a LanguageCulture and a code string, without loading the parent format
	 * first.
	 */
	MessageDataFormatText selectMessageDataFormatText ( LanguageCulture languageCulture, String code );
	/**
	 * Returns a single text for the parent and language, not a Set.
	 */
	MessageDataFormatText selectMessageDataFormatText ( MessageDataFormat parent, LanguageCulture languageCulture );
	
	Set<MessageDataFormatText> selectMessageDataFormatTextList ( MessageDataFormat parent );
	
	void updateMessageDataFormat ( MessageDataFormat 	o );
	void updateMessageDataFormatText ( MessageDataFormat parent, MessageDataFormatText o );
	
}
