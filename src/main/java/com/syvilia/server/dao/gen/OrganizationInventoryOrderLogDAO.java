package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.OrderItem;
import com.syvilia.server.domain.gen.OrganizationInventoryOrderLog;
import com.syvilia.server.domain.gen.StorePart;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationInventoryOrderLogDAO
{
	/**
	 * select entity by order item and store part.
	 *
	 * @param orderId
                orderItem
	 * @param storePartId
                storePart
	 * 
	 * @return the entity found.
	 */
	public OrganizationInventoryOrderLog selectOrganizationInventoryOrderLog(OrderItem orderId, StorePart storePartId);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationInventoryOrderLog selectOrganizationInventoryOrderLog(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<OrganizationInventoryOrderLog> selectOrganizationInventoryOrderLogList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationInventoryOrderLog
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationInventoryOrderLog insertOrganizationInventoryOrderLog(OrganizationInventoryOrderLog organizationInventoryOrderLog);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationInventoryOrderLog
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationInventoryOrderLog(OrganizationInventoryOrderLog organizationInventoryOrderLog);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationInventoryOrderLog(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationInventoryOrderLog
	 *			entity to delete. 
	 */
	public void deleteOrganizationInventoryOrderLog(OrganizationInventoryOrderLog organizationInventoryOrderLog);
}
