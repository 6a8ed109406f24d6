/*
 * Declares storage operations for store part types and their per-language texts. Types are found
 * by int id, short name or type code, and each text belongs to one type and one language culture;
 * texts can also be listed for one type.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePartType;
import com.syvilia.server.domain.gen.StorePartTypeText;

import java.util.Set;

public interface StorePartTypeDAO {
	StorePartType insertStorePartType(StorePartType value);
	
	void deleteStorePartType(StorePartType value);
	
	void deleteStorePartType(int id);
	
	void updateStorePartType(StorePartType value);
	
	StorePartType selectStorePartType(int id);
	
	StorePartType selectStorePartTypeByShortName(String value);
	
	StorePartType selectStorePartTypeByTypeCode(String value);
	
	Set<StorePartType> selectStorePartTypeList();
	
	StorePartTypeText insertStorePartTypeText(StorePartType storePartType, StorePartTypeText value);
	
	void deleteStorePartTypeText(StorePartTypeText value);
	
	void deleteStorePartTypeText(int id);
	
	void updateStorePartTypeText(StorePartType storePartType, StorePartTypeText value);
	
	StorePartTypeText selectStorePartTypeText(int id);
	
	StorePartTypeText selectStorePartTypeText(StorePartType storePartType, LanguageCulture languageCulture);
	
	/**
	 * Finds a text without naming its type, using the language culture and a string value as the
	 * key.
	 */
	StorePartTypeText selectStorePartTypeText(LanguageCulture languageCulture, String value);
	
	Set<StorePartTypeText> selectStorePartTypeTextList(StorePartType storePartType);
	
}
