/*
 * Declares create, read, update and delete operations for MessageQuestion records, keyed by int
 * id, plus a query that lists all of them as a Set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.MessageQuestion;

import java.util.Set;

public interface MessageQuestionDAO {
	
	void deleteMessageQuestion ( int id );
	void deleteMessageQuestion ( MessageQuestion o );
	
	MessageQuestion insertMessageQuestion ( MessageQuestion o );
	
	MessageQuestion selectMessageQuestion ( int id );
	Set<MessageQuestion> selectMessageQuestionList();
	
	void updateMessageQuestion ( MessageQuestion o );
	
}
