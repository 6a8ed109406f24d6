package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationMember;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationMemberDAO
{
	/**
	 * select entity by organization and user account.
	 *
	 * @param orgId
                Organization
	 * @param userId
                UserAccount
	 * 
	 * @return the entity found.
	 */
	public OrganizationMember selectOrganizationMember(Organization orgId, UserAccount userId);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationMember selectOrganizationMember(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<OrganizationMember> selectOrganizationMemberList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationMember
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationMember insertOrganizationMember(OrganizationMember organizationMember);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationMember
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationMember(OrganizationMember organizationMember);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationMember(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationMember
	 *			entity to delete. 
	 */
	public void deleteOrganizationMember(OrganizationMember organizationMember);
}
