package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationText;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface OrganizationDAO
{
		
	/**
	 * select entity by unique URL.
	 *
	 * @param uniqueUrl - unique URL
	 * @return the entity found.
	 */
	public Organization selectOrganization(String uniqueUrl);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<Organization> selectOrganizationList();
	
	/**
	 * insert entity into the database
	 *
	 * @param organization
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public Organization insertOrganization(Organization organization);
	
	/**
	 * update entity in the database.
	 *
	 * @param organization
	 *			entity to update. 
	 *
	 */
	public void updateOrganization(Organization organization);
	
	
	/**
	 * select entity by organization and language.
	 *
	 * @param organization
                Organization
	 * @param languageCulture
                Language
	 * 
	 * @return the entity found.
	 */
	public OrganizationText selectOrganizationText(Organization organization, LanguageCulture languageCulture);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public OrganizationText selectOrganizationText(int id);
	
	/**
	 * select entity by a String key. This overload is chosen over the int one whenever the
	 * argument is a String, and a bare null argument also resolves here, since an int parameter
	 * cannot take null. It returns a single entity, unlike selectOrganizationTextList, which
	 * returns a Set for a parent Organization.
	 */
	public OrganizationText selectOrganizationText(String message);
	
	/**
	 * select entity.
	 *
	 * @param organization - parent
	 * @return entity List
	 */
	public Set<OrganizationText> selectOrganizationTextList(Organization organization);
	
	/**
	 * insert entity into the database
	 *
	 * @param organizationText
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public OrganizationText insertOrganizationText(Organization organization, OrganizationText organizationText);
	
	/**
	 * update entity in the database.
	 *
	 * @param organizationText
	 *			entity to update. 
	 *
	 */
	public void updateOrganizationText(Organization organization, OrganizationText organizationText);
	
	/**
	 * delete entity from database
	 *
	 * @param organization
	 *			entity to delete. 
	 */
	public void deleteOrganization(Organization organization);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganization(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param organizationText
	 *			entity to delete. 
	 */
	public void deleteOrganizationText(OrganizationText organizationText);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteOrganizationText(int id);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public Organization selectOrganization(int id);
}
