/*
 * Declares storage operations for MessageResponseCode records and their MessageResponseCodeText
 * entries. A response code is found by int id or by its code string. A text is found by its id, by
 * LanguageCulture and code, or by parent and LanguageCulture. Text insert, update and listing take
 * the parent code, while deleting a text needs only the text or its id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageResponseCode;
import com.syvilia.server.domain.gen.MessageResponseCodeText;

import java.util.Set;

public interface MessageResponseCodeDAO {
	
	void deleteMessageResponseCode ( int id );
	void deleteMessageResponseCode ( MessageResponseCode o );
	
	void deleteMessageResponseCodeText ( int id );
	void deleteMessageResponseCodeText ( MessageResponseCodeText o );
	
	MessageResponseCode insertMessageResponseCode ( MessageResponseCode 	  o );
	MessageResponseCodeText insertMessageResponseCodeText ( MessageResponseCode parent, MessageResponseCodeText o );
	
	MessageResponseCode selectMessageResponseCode ( int id );
	/**
	 * Looks up a response code by its code string rather than by id.
	 */
	MessageResponseCode selectMessageResponseCode ( String code );
	
	Set<MessageResponseCode> selectMessageResponseCodeList();
	
	MessageResponseCodeText selectMessageResponseCodeText ( int id );
	MessageResponseCodeText selectMessageResponseCodeText ( LanguageCulture languageCulture, String code );
	MessageResponseCodeText selectMessageResponseCodeText ( MessageResponseCode parent, LanguageCulture languageCulture );
	
	Set<MessageResponseCodeText> selectMessageResponseCodeTextList ( MessageResponseCode parent );
	
	void updateMessageResponseCode ( MessageResponseCode 	  o );
	void updateMessageResponseCodeText ( MessageResponseCode parent, MessageResponseCodeText o );
	
}
