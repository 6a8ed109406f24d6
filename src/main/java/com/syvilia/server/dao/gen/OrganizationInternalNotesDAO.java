package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.OrganizationInternalNotes;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationInternalNotesDAO
{
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationInternalNotes selectOrganizationInternalNotes(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<OrganizationInternalNotes> selectOrganizationInternalNotesList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationInternalNotes
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationInternalNotes insertOrganizationInternalNotes(OrganizationInternalNotes organizationInternalNotes);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationInternalNotes
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationInternalNotes(OrganizationInternalNotes organizationInternalNotes);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationInternalNotes(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationInternalNotes
	 *			entity to delete. 
	 */
	public void deleteOrganizationInternalNotes(OrganizationInternalNotes organizationInternalNotes);
}
