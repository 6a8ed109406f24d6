/*
 * Declares storage operations for MessageBatch records and their MessageBatchText children.
 * Batches are managed by int id. A text can be reached three ways: by its own id, by a
 * LanguageCulture with a code string, or by a parent batch with a LanguageCulture. Inserts,
 * updates and listings of texts take the parent batch.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageBatch;
import com.syvilia.server.domain.gen.MessageBatchText;

import java.util.Set;

public interface MessageBatchDAO {
	
	void deleteMessageBatch ( int id );
	void deleteMessageBatch ( MessageBatch 	o );
	
	void deleteMessageBatchText ( int id );
	void deleteMessageBatchText ( MessageBatchText o );
	
	MessageBatch insertMessageBatch ( MessageBatch o );
	MessageBatchText insertMessageBatchText ( MessageBatch parent, MessageBatchText o );
	
	MessageBatch selectMessageBatch ( int id );
	Set<MessageBatch> selectMessageBatchList();
	
	MessageBatchText selectMessageBatchText ( int id );
	MessageBatchText selectMessageBatchText( LanguageCulture languageCulture, String code );
	MessageBatchText selectMessageBatchText ( MessageBatch parent, LanguageCulture languageCulture );
	
	Set<MessageBatchText> selectMessageBatchTextList ( MessageBatch parent );
	
	void updateMessageBatch ( MessageBatch 	o );
	void updateMessageBatchText ( MessageBatch parent, MessageBatchText o );
	
}
