package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.OrganizationInventoryTransferLog;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationInventoryTransferLogDAO
{
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationInventoryTransferLog selectOrganizationInventoryTransferLog(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<OrganizationInventoryTransferLog> selectOrganizationInventoryTransferLogList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationInventoryTransferLog
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationInventoryTransferLog insertOrganizationInventoryTransferLog(OrganizationInventoryTransferLog organizationInventoryTransferLog);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationInventoryTransferLog
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationInventoryTransferLog(OrganizationInventoryTransferLog organizationInventoryTransferLog);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationInventoryTransferLog(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationInventoryTransferLog
	 *			entity to delete. 
	 */
	public void deleteOrganizationInventoryTransferLog(OrganizationInventoryTransferLog organizationInventoryTransferLog);
}
