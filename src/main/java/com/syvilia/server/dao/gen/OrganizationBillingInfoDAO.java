package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.OrganizationBillingInfo;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationBillingInfoDAO
{
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationBillingInfo selectOrganizationBillingInfo(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<OrganizationBillingInfo> selectOrganizationBillingInfoList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationBillingInfo
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationBillingInfo insertOrganizationBillingInfo(OrganizationBillingInfo organizationBillingInfo);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationBillingInfo
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationBillingInfo(OrganizationBillingInfo organizationBillingInfo);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationBillingInfo(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationBillingInfo
	 *			entity to delete. 
	 */
	public void deleteOrganizationBillingInfo(OrganizationBillingInfo organizationBillingInfo);
}
