package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.PersonalLanguageCulture;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface PersonalLanguageCultureDAO
{
	/**
	 * select entity by user account and culture.
	 *
	 * @param userId
                userAccount
	 * @param cultureId
                culture
	 * 
	 * @return the entity found.
	 */
	public PersonalLanguageCulture selectPersonalLanguageCulture(UserAccount userId, LanguageCulture cultureId);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public PersonalLanguageCulture selectPersonalLanguageCulture(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<PersonalLanguageCulture> selectPersonalLanguageCultureList();
	
	/**
	 * insert entity into the database
	 *
	 * @param personalLanguageCulture
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public PersonalLanguageCulture insertPersonalLanguageCulture(PersonalLanguageCulture personalLanguageCulture);
	
	/**
	 * update entity in the database.
	 *
	 * @param personalLanguageCulture
	 *			entity to update. 
	 *
	 */
	public void updatePersonalLanguageCulture(PersonalLanguageCulture personalLanguageCulture);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deletePersonalLanguageCulture(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param personalLanguageCulture
	 *			entity to delete. 
	 */
	public void deletePersonalLanguageCulture(PersonalLanguageCulture personalLanguageCulture);
}
