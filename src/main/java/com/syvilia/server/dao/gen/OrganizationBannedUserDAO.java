package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationBannedUser;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationBannedUserDAO
{
	/**
	 * select entity by organization and banned user.
	 *
	 * @param orgId
                organization
	 * @param source
                userAccount - BannedUser
	 * 
	 * @return the entity found.
	 */
	public OrganizationBannedUser selectOrganizationBannedUser(Organization orgId, String source);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationBannedUser selectOrganizationBannedUser(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<OrganizationBannedUser> selectOrganizationBannedUserList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationBannedUser
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationBannedUser insertOrganizationBannedUser(OrganizationBannedUser organizationBannedUser);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationBannedUser
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationBannedUser(OrganizationBannedUser organizationBannedUser);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationBannedUser(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationBannedUser
	 *			entity to delete. 
	 */
	public void deleteOrganizationBannedUser(OrganizationBannedUser organizationBannedUser);
}
