package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInventory;
import com.syvilia.server.domain.gen.StorePart;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationInventoryDAO
{
	/**
	 * select entity by organization and store part.
	 *
	 * @param orgId
                organization
	 * @param partId
                storePart
	 * 
	 * @return the entity found.
	 */
	public OrganizationInventory selectOrganizationInventory(Organization orgId, StorePart partId);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationInventory selectOrganizationInventory(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<OrganizationInventory> selectOrganizationInventoryList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationInventory
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationInventory insertOrganizationInventory(OrganizationInventory organizationInventory);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationInventory
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationInventory(OrganizationInventory organizationInventory);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationInventory(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationInventory
	 *			entity to delete. 
	 */
	public void deleteOrganizationInventory(OrganizationInventory organizationInventory);
}
