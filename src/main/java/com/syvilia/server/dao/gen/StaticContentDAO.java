package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.StaticContent;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface StaticContentDAO
{
	/**
	 * select entity by unique name.
	 *
	 * @param name
                Unique Name
	 * 
	 * @return the entity found.
	 */
	public StaticContent selectStaticContent(String name);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<StaticContent> selectStaticContentList();
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public StaticContent selectStaticContent(int id);
	
	/**
	 * insert entity into the database
	 *
	 * @param staticContent
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public StaticContent insertStaticContent(StaticContent staticContent);
	
	/**
	 * update entity in the database.
	 *
	 * @param staticContent
	 *			entity to update. 
	 *
	 */
	public void updateStaticContent(StaticContent staticContent);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteStaticContent(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param staticContent
	 *			entity to delete. 
	 */
	public void deleteStaticContent(StaticContent staticContent);
}
