package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface PersonDAO
{
	
	/**
	 * select entity.
	 *
	 * @param userId - parent
	 * @return the entity found.
	 */
	public Person selectPerson(UserAccount userId);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<Person> selectPersonList();
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public Person selectPerson(long id);
	
	/**
	 * insert entity into the database
	 *
	 * @param person
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public Person insertPerson(Person person);
	
	/**
	 * update entity in the database.
	 *
	 * @param person
	 *			entity to update. 
	 *
	 */
	public void updatePerson(Person person);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deletePerson(long id);
	
	/**
	 * delete entity from database
	 *
	 * @param person
	 *			entity to delete. 
	 */
	public void deletePerson(Person person);
}
