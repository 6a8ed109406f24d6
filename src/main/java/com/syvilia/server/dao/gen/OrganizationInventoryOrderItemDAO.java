package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.OrganizationInventoryItem;
import com.syvilia.server.domain.gen.OrganizationInventoryOrderItem;
import com.syvilia.server.domain.gen.OrganizationInventoryOrderLog;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationInventoryOrderItemDAO
{
	/**
	 * select entity by inventory order log and inventory item.
	 *
	 * @param inventoryOrderLogId
                inventorylog
	 * @param inventoryItemId
                inventoryItem
	 * 
	 * @return the entity found.
	 */
	public OrganizationInventoryOrderItem selectOrganizationInventoryOrderItem(OrganizationInventoryOrderLog inventoryOrderLogId, OrganizationInventoryItem inventoryItemId);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationInventoryOrderItem selectOrganizationInventoryOrderItem(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<OrganizationInventoryOrderItem> selectOrganizationInventoryOrderItemList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationInventoryOrderItem
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationInventoryOrderItem insertOrganizationInventoryOrderItem(OrganizationInventoryOrderItem organizationInventoryOrderItem);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationInventoryOrderItem
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationInventoryOrderItem(OrganizationInventoryOrderItem organizationInventoryOrderItem);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationInventoryOrderItem(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationInventoryOrderItem
	 *			entity to delete. 
	 */
	public void deleteOrganizationInventoryOrderItem(OrganizationInventoryOrderItem organizationInventoryOrderItem);
}
