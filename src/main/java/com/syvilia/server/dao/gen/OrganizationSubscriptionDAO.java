package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.OrganizationSubscription;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationSubscriptionDAO
{
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationSubscription selectOrganizationSubscription(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<OrganizationSubscription> selectOrganizationSubscriptionList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationSubscription
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationSubscription insertOrganizationSubscription(OrganizationSubscription organizationSubscription);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationSubscription
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationSubscription(OrganizationSubscription organizationSubscription);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationSubscription(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationSubscription
	 *			entity to delete. 
	 */
	public void deleteOrganizationSubscription(OrganizationSubscription organizationSubscription);
}
