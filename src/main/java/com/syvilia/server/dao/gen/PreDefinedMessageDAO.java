package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.PreDefinedMessage;
import com.syvilia.server.domain.gen.PreDefinedMessageText;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface PreDefinedMessageDAO
{
	
	/**
	 * select entity by item number
	 *
	 * @param event - Event
	 * @return the entity found.
	 */
	public PreDefinedMessage selectPreDefinedMessage(Event event, EventRole eventRole, int itemNo);
	
	/**
	 * select entity by item key
	 *
	 * @param event - Event
	 * @return the entity found.
	 */
	public PreDefinedMessage selectPreDefinedMessage(Event event, EventRole eventRole, String itemKey);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<PreDefinedMessage> selectPreDefinedMessageList();
	
	
	/**
	 * select entity by message and language.
	 *
	 * @param preDefinedMessage
                PreDefinedMessage
	 * @param languageCulture
                LanguageCulture
	 * 
	 * @return the entity found.
	 */
	public PreDefinedMessageText selectPreDefinedMessageText(PreDefinedMessage preDefinedMessage, LanguageCulture languageCulture);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public PreDefinedMessageText selectPreDefinedMessageText(int id);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public PreDefinedMessage selectPreDefinedMessage(int id);
	
	/**
	 * insert entity into the database
	 *
	 * @param preDefinedMessageText
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public PreDefinedMessageText insertPreDefinedMessageText(PreDefinedMessage preDefinedMessage, PreDefinedMessageText preDefinedMessageText);
	
	/**
	 * update entity in the database.
	 *
	 * @param preDefinedMessageText
	 *			entity to update. 
	 *
	 */
	public void updatePreDefinedMessageText(PreDefinedMessage preDefinedMessage, PreDefinedMessageText preDefinedMessageText);
	
	/**
	 * insert entity into the database
	 *
	 * @param preDefinedMessage
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public PreDefinedMessage insertPreDefinedMessage(PreDefinedMessage preDefinedMessage);
	
	/**
	 * update entity in the database.
	 *
	 * @param preDefinedMessage
	 *			entity to update. 
	 *
	 */
	public void updatePreDefinedMessage(PreDefinedMessage preDefinedMessage);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deletePreDefinedMessage(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param preDefinedMessageText
	 *			entity to delete. 
	 */
	public void deletePreDefinedMessageText(PreDefinedMessageText preDefinedMessageText);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deletePreDefinedMessageText(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param preDefinedMessage
	 *			entity to delete. 
	 */
	public void deletePreDefinedMessage(PreDefinedMessage preDefinedMessage);
}
