/*
 * Declares storage operations for store offer types and their per-language texts. Types are found
 * by int id or by code; each text is stored against its owning type and looked up by id, by type
 * and language culture, or by language culture and a string.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StoreOfferType;
import com.syvilia.server.domain.gen.StoreOfferTypeText;

import java.util.Set;

public interface StoreOfferTypeDAO {
	StoreOfferType insertStoreOfferType(StoreOfferType value);
	
	void deleteStoreOfferType(StoreOfferType value);
	
	void deleteStoreOfferType(int id);
	
	void updateStoreOfferType(StoreOfferType value);
	
	StoreOfferType selectStoreOfferType(int id);
	
	/**
	 * Overloads the int id lookup, and Java picks this one when the argument is a String.
	 */
	StoreOfferType selectStoreOfferType(String code);
	
	Set<StoreOfferType> selectStoreOfferTypeList();
	
	StoreOfferTypeText insertStoreOfferTypeText(StoreOfferType storeOfferType, StoreOfferTypeText value);
	
	void deleteStoreOfferTypeText(StoreOfferTypeText value);
	
	void deleteStoreOfferTypeText(int id);
	
	void updateStoreOfferTypeText(StoreOfferType storeOfferType, StoreOfferTypeText value);
	
	StoreOfferTypeText selectStoreOfferTypeText(int id);
	
	StoreOfferTypeText selectStoreOfferTypeText(StoreOfferType storeOfferType, LanguageCulture languageCulture);
	
	StoreOfferTypeText selectStoreOfferTypeText(LanguageCulture languageCulture, String value);
	
	Set<StoreOfferTypeText> selectStoreOfferTypeTextList(StoreOfferType storeOfferType);
	
}
