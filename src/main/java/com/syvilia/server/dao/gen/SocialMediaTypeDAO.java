package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.SocialMediaType;
import com.syvilia.server.domain.gen.SocialMediaTypeText;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface SocialMediaTypeDAO
{
	/**
	 * select entity by unique name.
	 *
	 * @param name
                shortname - unique shortname.
	 * 
	 * @return the entity found.
	 */
	public SocialMediaType selectSocialMediaType(String name);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<SocialMediaType> selectSocialMediaTypeList();
	
	/**
	 * select entity by type and language.
	 *
	 * @param socialMediaTypeId
                SocialMediaType
	 * @param languageCulture
                LanguageCulture
	 * 
	 * @return the entity found.
	 */
	public SocialMediaTypeText selectSocialMediaTypeText(SocialMediaType socialMediaTypeId, LanguageCulture languageCulture);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public SocialMediaTypeText selectSocialMediaTypeText(int id);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public SocialMediaType selectSocialMediaType(int id);
	
	
	/**
	 * select entity.
	 *
	 * @param socialMediaTypeId - parent
	 * @return entity List
	 */
	public Set<SocialMediaTypeText> selectSocialMediaTypeTextList(SocialMediaType socialMediaTypeId);
	
	/**
	 * insert entity into the database
	 *
	 * @param socialMediaTypeText
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public SocialMediaTypeText insertSocialMediaTypeText(SocialMediaType socialMediaTypeId, SocialMediaTypeText socialMediaTypeText);
	
	/**
	 * update entity in the database.
	 *
	 * @param socialMediaTypeText
	 *			entity to update. 
	 *
	 */
	public void updateSocialMediaTypeText(SocialMediaType socialMediaTypeId, SocialMediaTypeText socialMediaTypeText);
	
	/**
	 * insert entity into the database
	 *
	 * @param socialMediaType
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public SocialMediaType insertSocialMediaType(SocialMediaType socialMediaType);
	
	/**
	 * update entity in the database.
	 *
	 * @param socialMediaType
	 *			entity to update. 
	 *
	 */
	public void updateSocialMediaType(SocialMediaType socialMediaType);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteSocialMediaType(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param socialMediaTypeText
	 *			entity to delete. 
	 */
	public void deleteSocialMediaTypeText(SocialMediaTypeText socialMediaTypeText);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteSocialMediaTypeText(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param socialMediaType
	 *			entity to delete. 
	 */
	public void deleteSocialMediaType(SocialMediaType socialMediaType);
}
