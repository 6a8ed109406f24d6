package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Province;
import com.syvilia.server.domain.gen.ProvinceText;

import java.util.List;
import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface ProvinceDAO
{
	
	/**
	 * select entity list by parent.
	 *
	 * @param countryId - parent
	 * @return entity List
	 */
	public List<Province> listProvinceByCountry(Country countryId);
	
	/**
	 * select entity list by parent and language.
	 *
	 * @param countryId - parent
	 * @return entity List
	 */
	public List<Province> listProvinceByCountryLanguage(Country countryId, LanguageCulture languageCulture);
	/**
	 * select entity by name
	 *
	 * @param name - entity name/
	 * @return entity
	 */
	public Province selectProvince(Country countryId, String name);
	
	/**
	 * select entity by name
	 *
	 * @return the entity found.
	 */
	public ProvinceText selectProvinceText(LanguageCulture languageCulture, String text);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<Province> selectProvinceList();
	
	/**
	 * select entity by province and language.
	 *
	 * @param province
                Province
	 * @param languageCulture
                LanguageCulture
	 * 
	 * @return the entity found.
	 */
	public ProvinceText selectProvinceText(Province province, LanguageCulture languageCulture);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public ProvinceText selectProvinceText(int id);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public Province selectProvince(int id);
	
	
	/**
	 * select entity list by parent.
	 *
	 * @param province - parent
	 * @return entity List
	 */
	public Set<ProvinceText> selectProvinceTextList(Province province);
	
	/**
	 * select entity by province code.
	 *
	 * @param provinceCode - unique shortname.
	 * 
	 * @return the entity found.
	 */
	public Province selectProvinceByProvinceCode(String provinceCode);
	
	/**
	 * insert entity into the database
	 *
	 * @param provinceText
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public ProvinceText insertProvinceText(Province province, ProvinceText provinceText);
	
	/**
	 * update entity in the database.
	 *
	 * @param provinceText
	 *			entity to update. 
	 *
	 */
	public void updateProvinceText(Province province, ProvinceText provinceText);
	
	/**
	 * insert entity into the database
	 *
	 * @param province
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public Province insertProvince(Province province);
	
	/**
	 * update entity in the database.
	 *
	 * @param province
	 *			entity to update. 
	 *
	 */
	public void updateProvince(Province province);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteProvince(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param provinceText
	 *			entity to delete. 
	 */
	public void deleteProvinceText(ProvinceText provinceText);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteProvinceText(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param province
	 *			entity to delete. 
	 */
	public void deleteProvince(Province province);
}
