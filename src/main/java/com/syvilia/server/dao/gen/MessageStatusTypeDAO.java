/*
 * Declares storage operations for MessageStatusType records and their per-language
 * MessageStatusTypeText entries. Status types are fetched by int id or by the string key given to
 * the ByMessageStatusTypeEnum query. Texts are fetched by id, by LanguageCulture and code, or by
 * parent type and LanguageCulture. Text insert, update and listing take the parent status type.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageStatusType;
import com.syvilia.server.domain.gen.MessageStatusTypeText;

import java.util.Set;

public interface MessageStatusTypeDAO {
	
	void deleteMessageStatusType ( int id );
	void deleteMessageStatusType ( MessageStatusType 	o );
	
	void deleteMessageStatusTypeText ( int id );
	void deleteMessageStatusTypeText ( MessageStatusTypeText o );
	
	MessageStatusType insertMessageStatusType ( MessageStatusType 	  o );
	MessageStatusTypeText insertMessageStatusTypeText ( MessageStatusType parent, MessageStatusTypeText o );
	
	MessageStatusType selectMessageStatusType ( int id );
	
	MessageStatusType selectMessageStatusTypeByMessageStatusTypeEnum(String messageStatusTypeEnum);
	
	Set<MessageStatusType> selectMessageStatusTypeList();
	
	MessageStatusTypeText selectMessageStatusTypeText ( int id );
	/**
	 * Reaches a text from a LanguageCulture and a code string, without needing the parent status
	 * type object.
	 */
	MessageStatusTypeText selectMessageStatusTypeText ( LanguageCulture languageCulture, String code );
	MessageStatusTypeText selectMessageStatusTypeText ( MessageStatusType parent, LanguageCulture languageCulture );
	
	Set<MessageStatusTypeText> selectMessageStatusTypeTextList ( MessageStatusType parent );
	
	void updateMessageStatusType ( MessageStatusType 	  o );
	void updateMessageStatusTypeText ( MessageStatusType parent, MessageStatusTypeText o );
	
}
