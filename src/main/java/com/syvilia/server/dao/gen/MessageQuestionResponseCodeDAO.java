/*
 * Declares create, read, update and delete operations for MessageQuestionResponseCode records.
 * Each one is found by int id or listed as a Set, and can be deleted by id or by passing the
 * object.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.MessageQuestionResponseCode;

import java.util.Set;

public interface MessageQuestionResponseCodeDAO {
	
	void deleteMessageQuestionResponseCode ( int id );
	void deleteMessageQuestionResponseCode ( MessageQuestionResponseCode o );
	
	MessageQuestionResponseCode insertMessageQuestionResponseCode ( MessageQuestionResponseCode o );
	
	MessageQuestionResponseCode selectMessageQuestionResponseCode ( int id );
	Set<MessageQuestionResponseCode> selectMessageQuestionResponseCodeList();
	
	void updateMessageQuestionResponseCode ( MessageQuestionResponseCode o );
	
}
