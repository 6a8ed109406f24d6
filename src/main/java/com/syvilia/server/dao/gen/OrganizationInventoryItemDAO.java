package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.OrganizationInventoryItem;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationInventoryItemDAO
{
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationInventoryItem selectOrganizationInventoryItem(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<OrganizationInventoryItem> selectOrganizationInventoryItemList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationInventoryItem
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationInventoryItem insertOrganizationInventoryItem(OrganizationInventoryItem organizationInventoryItem);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationInventoryItem
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationInventoryItem(OrganizationInventoryItem organizationInventoryItem);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationInventoryItem(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationInventoryItem
	 *			entity to delete. 
	 */
	public void deleteOrganizationInventoryItem(OrganizationInventoryItem organizationInventoryItem);
}
