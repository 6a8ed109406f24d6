package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationManager;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationManagerDAO
{
	/**
	 * select entity by organization and user account.
	 *
	 * @param orgId
                organization
	 * @param userId
                userAccount
	 * 
	 * @return the entity found.
	 */
	public OrganizationManager selectOrganizationManager(Organization orgId, UserAccount userId);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationManager selectOrganizationManager(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<OrganizationManager> selectOrganizationManagerList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationManager
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationManager insertOrganizationManager(OrganizationManager organizationManager);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationManager
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationManager(OrganizationManager organizationManager);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationManager(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationManager
	 *			entity to delete. 
	 */
	public void deleteOrganizationManager(OrganizationManager organizationManager);
}
