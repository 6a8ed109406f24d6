package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.OrganizationReferral;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationReferralDAO
{
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationReferral selectOrganizationReferral(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<OrganizationReferral> selectOrganizationReferralList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationReferral
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationReferral insertOrganizationReferral(OrganizationReferral organizationReferral);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationReferral
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationReferral(OrganizationReferral organizationReferral);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationReferral(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationReferral
	 *			entity to delete. 
	 */
	public void deleteOrganizationReferral(OrganizationReferral organizationReferral);
}
