/*
 * Declares storage operations for MessageTaskType records and their MessageTaskTypeText entries. A
 * task type is found by int id or by name. Texts are found by id, by LanguageCulture and code, or
 * by parent type and LanguageCulture, and text insert, update and listing take the parent type.
 * MessageTaskDAO uses a MessageTaskType as part of its task lookup.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageTaskType;
import com.syvilia.server.domain.gen.MessageTaskTypeText;

import java.util.Set;

public interface MessageTaskTypeDAO {
	
	void deleteMessageTaskType ( int id );
	void deleteMessageTaskType ( MessageTaskType o );
	
	void deleteMessageTaskTypeText ( int id );
	void deleteMessageTaskTypeText ( MessageTaskTypeText o );
	
	MessageTaskType insertMessageTaskType ( MessageTaskType 		 o );
	MessageTaskTypeText insertMessageTaskTypeText ( MessageTaskType parent, MessageTaskTypeText o );
	
	MessageTaskType selectMessageTaskType ( int id );
	MessageTaskType selectMessageTaskType ( String name );
	
	Set<MessageTaskType> selectMessageTaskTypeList();
	
	MessageTaskTypeText selectMessageTaskTypeText ( int id );
	MessageTaskTypeText selectMessageTaskTypeText ( LanguageCulture languageCulture, String code );
	MessageTaskTypeText selectMessageTaskTypeText ( MessageTaskType parent, LanguageCulture languageCulture );
	
	Set<MessageTaskTypeText> selectMessageTaskTypeTextList ( MessageTaskType parent );
	
	void updateMessageTaskType ( MessageTaskType 		 o );
	void updateMessageTaskTypeText ( MessageTaskType parent, MessageTaskTypeText o );
	
}
