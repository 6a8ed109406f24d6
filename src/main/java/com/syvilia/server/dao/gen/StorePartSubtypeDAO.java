/*
 * Declares storage operations for store part subtypes and their per-language texts. Subtypes are
 * found by int id, short name or subtype code; texts are added and updated together with their
 * owning subtype and read by id, by subtype and language culture, or by language culture and a
 * string.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePartSubtype;
import com.syvilia.server.domain.gen.StorePartSubtypeText;

import java.util.Set;

public interface StorePartSubtypeDAO {
	StorePartSubtype insertStorePartSubtype(StorePartSubtype value);
	
	void deleteStorePartSubtype(StorePartSubtype value);
	
	void deleteStorePartSubtype(int id);
	
	void updateStorePartSubtype(StorePartSubtype value);
	
	StorePartSubtype selectStorePartSubtype(int id);
	
	/**
	 * This and the subtype code lookup both take a single String, which is why each has its own
	 * name instead of an overload.
	 */
	StorePartSubtype selectStorePartSubtypeByShortName(String value);
	
	StorePartSubtype selectStorePartSubtypeBySubtypeCode(String value);
	
	Set<StorePartSubtype> selectStorePartSubtypeList();
	
	StorePartSubtypeText insertStorePartSubtypeText(StorePartSubtype storePartSubtype, StorePartSubtypeText value);
	
	void deleteStorePartSubtypeText(StorePartSubtypeText value);
	
	void deleteStorePartSubtypeText(int id);
	
	void updateStorePartSubtypeText(StorePartSubtype storePartSubtype, StorePartSubtypeText value);
	
	StorePartSubtypeText selectStorePartSubtypeText(int id);
	
	StorePartSubtypeText selectStorePartSubtypeText(StorePartSubtype storePartSubtype, LanguageCulture languageCulture);
	
	StorePartSubtypeText selectStorePartSubtypeText(LanguageCulture languageCulture, String value);
	
	Set<StorePartSubtypeText> selectStorePartSubtypeTextList(StorePartSubtype storePartSubtype);
	
}
