package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationStaffRating;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationStaffRatingDAO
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
	public OrganizationStaffRating selectOrganizationStaffRating(Organization orgId, UserAccount userId);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationStaffRating selectOrganizationStaffRating(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<OrganizationStaffRating> selectOrganizationStaffRatingList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationStaffRating
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationStaffRating insertOrganizationStaffRating(OrganizationStaffRating organizationStaffRating);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationStaffRating
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationStaffRating(OrganizationStaffRating organizationStaffRating);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationStaffRating(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationStaffRating
	 *			entity to delete. 
	 */
	public void deleteOrganizationStaffRating(OrganizationStaffRating organizationStaffRating);
}
