package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.SocialMediaLink;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface SocialMediaLinkDAO
{
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<SocialMediaLink> selectSocialMediaLinkList();
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public SocialMediaLink selectSocialMediaLink(int id);
	
	/**
	 * insert entity into the database
	 *
	 * @param socialMediaLink
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public SocialMediaLink insertSocialMediaLink(SocialMediaLink socialMediaLink);
	
	/**
	 * update entity in the database.
	 *
	 * @param socialMediaLink
	 *			entity to update. 
	 *
	 */
	public void updateSocialMediaLink(SocialMediaLink socialMediaLink);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteSocialMediaLink(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param socialMediaLink
	 *			entity to delete. 
	 */
	public void deleteSocialMediaLink(SocialMediaLink socialMediaLink);
}
