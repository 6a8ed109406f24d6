/*
 * Declares storage operations for MessageResponseTrigger records and the
 * MessageResponseTriggerText entries tied to them. Triggers are found by int id or by a code
 * string. Texts are found by their own id, by a LanguageCulture plus code, or by parent trigger
 * plus LanguageCulture. Adding, updating or listing texts goes through the parent trigger, while
 * deletes accept either the object or its id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageResponseTrigger;
import com.syvilia.server.domain.gen.MessageResponseTriggerText;

import java.util.Set;

public interface MessageResponseTriggerDAO {
	
	void deleteMessageResponseTrigger ( int id );
	void deleteMessageResponseTrigger ( MessageResponseTrigger o );
	
	void deleteMessageResponseTriggerText ( int id );
	void deleteMessageResponseTriggerText ( MessageResponseTriggerText o );
	
	MessageResponseTrigger insertMessageResponseTrigger ( MessageResponseTrigger 	   o );
	MessageResponseTriggerText insertMessageResponseTriggerText ( MessageResponseTrigger parent, MessageResponseTriggerText o );
	
	MessageResponseTrigger selectMessageResponseTrigger ( int id );
	MessageResponseTrigger selectMessageResponseTrigger ( String code );
	
	Set<MessageResponseTrigger> selectMessageResponseTriggerList();
	
	MessageResponseTriggerText selectMessageResponseTriggerText ( int id );
	/**
	 * Takes the code directly, so it finds a text without first loading the parent trigger.
	 */
	MessageResponseTriggerText selectMessageResponseTriggerText ( LanguageCulture languageCulture, String code );
	MessageResponseTriggerText selectMessageResponseTriggerText ( MessageResponseTrigger parent, LanguageCulture languageCulture );
	
	Set<MessageResponseTriggerText> selectMessageResponseTriggerTextList ( MessageResponseTrigger parent );
	
	void updateMessageResponseTrigger ( MessageResponseTrigger 	   o );
	void updateMessageResponseTriggerText ( MessageResponseTrigger parent, MessageResponseTriggerText o );
	
}
