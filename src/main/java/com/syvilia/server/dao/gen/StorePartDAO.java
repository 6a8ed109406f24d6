/*
 * Declares storage operations for store parts and their per-language texts, with parts found by
 * int id, part code or short name, and texts held under an owning part and a language culture.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.domain.gen.StorePartText;

import java.util.Set;

public interface StorePartDAO {
	StorePart insertStorePart(StorePart value);
	
	void deleteStorePart(StorePart value);
	
	void deleteStorePart(int id);
	
	void updateStorePart(StorePart value);
	
	StorePart selectStorePart(int id);
	
	StorePart selectStorePartByPartCode(String value);
	
	StorePart selectStorePartByShortName(String value);
	
	Set<StorePart> selectStorePartList();
	
	/**
	 * The owning part is passed as its own argument next to the text value, as in the text update.
	 */
	StorePartText insertStorePartText(StorePart storePart, StorePartText value);
	
	void deleteStorePartText(StorePartText value);
	
	void deleteStorePartText(int id);
	
	void updateStorePartText(StorePart storePart, StorePartText value);
	
	StorePartText selectStorePartText(int id);
	
	StorePartText selectStorePartText(StorePart storePart, LanguageCulture languageCulture);
	
	StorePartText selectStorePartText(LanguageCulture languageCulture, String value);
	
	Set<StorePartText> selectStorePartTextList(StorePart storePart);
	
}
