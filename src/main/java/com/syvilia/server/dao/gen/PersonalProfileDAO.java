package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.PersonalProfile;
import com.syvilia.server.domain.gen.PersonalProfileText;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface PersonalProfileDAO
{
	
	/**
	 * select entity.
	 *
	 * @param userId - parent
	 * @return the entity found.
	 */
	public PersonalProfile selectPersonalProfile(UserAccount userId);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<PersonalProfile> selectPersonalProfileList();
	
	
	/**
	 * select entity list by parent.
	 *
	 * @param personalProfile - parent
	 * @return entity List
	 */
	public Set<PersonalProfileText> selectPersonalProfileTextList(PersonalProfile personalProfile);
	
	/**
	 * select entity by profile and culture.
	 *
	 * @param personalProfile
                PersonalProfile
	 * @param culture
                LanguageCulture
	 * 
	 * @return the entity found.
	 */
	public PersonalProfileText selectPersonalProfileText(PersonalProfile personalProfile, LanguageCulture culture);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public PersonalProfileText selectPersonalProfileText(int id);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public PersonalProfile selectPersonalProfile(long id);
	
	/**
	 * insert entity into the database
	 *
	 * @param personalProfileText
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public PersonalProfileText insertPersonalProfileText(PersonalProfile personalProfile, PersonalProfileText personalProfileText);
	
	/**
	 * update entity in the database.
	 *
	 * @param personalProfileText
	 *			entity to update. 
	 *
	 */
	public void updatePersonalProfileText(PersonalProfile personalProfile, PersonalProfileText personalProfileText);
	
	/**
	 * insert entity into the database
	 *
	 * @param personalProfile
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public PersonalProfile insertPersonalProfile(PersonalProfile personalProfile);
	
	/**
	 * update entity in the database.
	 *
	 * @param personalProfile
	 *			entity to update. 
	 *
	 */
	public void updatePersonalProfile(PersonalProfile personalProfile);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deletePersonalProfile(long id);
	
	/**
	 * delete entity from database
	 *
	 * @param personalProfileText
	 *			entity to delete. 
	 */
	public void deletePersonalProfileText(PersonalProfileText personalProfileText);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deletePersonalProfileText(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param personalProfile
	 *			entity to delete. 
	 */
	public void deletePersonalProfile(PersonalProfile personalProfile);
}
