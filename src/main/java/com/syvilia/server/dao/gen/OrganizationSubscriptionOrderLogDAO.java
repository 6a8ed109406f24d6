package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.OrganizationSubscriptionOrderLog;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationSubscriptionOrderLogDAO
{
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationSubscriptionOrderLog selectOrganizationSubscriptionOrderLog(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<OrganizationSubscriptionOrderLog> selectOrganizationSubscriptionOrderLogList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationSubscriptionOrderLog
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationSubscriptionOrderLog insertOrganizationSubscriptionOrderLog(OrganizationSubscriptionOrderLog organizationSubscriptionOrderLog);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationSubscriptionOrderLog
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationSubscriptionOrderLog(OrganizationSubscriptionOrderLog organizationSubscriptionOrderLog);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationSubscriptionOrderLog(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationSubscriptionOrderLog
	 *			entity to delete. 
	 */
	public void deleteOrganizationSubscriptionOrderLog(OrganizationSubscriptionOrderLog organizationSubscriptionOrderLog);
}
