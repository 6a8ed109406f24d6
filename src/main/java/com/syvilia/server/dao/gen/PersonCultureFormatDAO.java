package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.PersonCultureFormat;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface PersonCultureFormatDAO
{
	
	/**
	 * select entity.
	 *
	 * @param languageCulture - parent
	 * @return the entity found.
	 */
	public PersonCultureFormat selectPersonCultureFormat(LanguageCulture languageCulture);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<PersonCultureFormat> selectPersonCultureFormatList();
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public PersonCultureFormat selectPersonCultureFormat(int id);
	
	/**
	 * insert entity into the database
	 *
	 * @param personCultureFormat
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public PersonCultureFormat insertPersonCultureFormat(PersonCultureFormat personCultureFormat);
	
	/**
	 * update entity in the database.
	 *
	 * @param personCultureFormat
	 *			entity to update. 
	 *
	 */
	public void updatePersonCultureFormat(PersonCultureFormat personCultureFormat);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deletePersonCultureFormat(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param personCultureFormat
	 *			entity to delete. 
	 */
	public void deletePersonCultureFormat(PersonCultureFormat personCultureFormat);
}
