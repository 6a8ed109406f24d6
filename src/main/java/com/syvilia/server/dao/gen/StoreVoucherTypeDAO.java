/*
 * Declares storage operations for store voucher types and their per-language texts. A type is
 * found by int id or String code; its texts are inserted and updated with the owning type passed
 * in, and read by id, by type and language culture, by language culture and a string, or as a set
 * for one type.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StoreVoucherType;
import com.syvilia.server.domain.gen.StoreVoucherTypeText;

import java.util.Set;

public interface StoreVoucherTypeDAO {
	StoreVoucherType insertStoreVoucherType(StoreVoucherType value);
	
	void deleteStoreVoucherType(StoreVoucherType value);
	
	void deleteStoreVoucherType(int id);
	
	void updateStoreVoucherType(StoreVoucherType value);
	
	StoreVoucherType selectStoreVoucherType(int id);
	
	StoreVoucherType selectStoreVoucherType(String code);
	
	Set<StoreVoucherType> selectStoreVoucherTypeList();
	
	StoreVoucherTypeText insertStoreVoucherTypeText(StoreVoucherType storeVoucherType, StoreVoucherTypeText value);
	
	/**
	 * Takes the text alone, with no owning type.
	 */
	void deleteStoreVoucherTypeText(StoreVoucherTypeText value);
	
	void deleteStoreVoucherTypeText(int id);
	
	void updateStoreVoucherTypeText(StoreVoucherType storeVoucherType, StoreVoucherTypeText value);
	
	StoreVoucherTypeText selectStoreVoucherTypeText(int id);
	
	StoreVoucherTypeText selectStoreVoucherTypeText(StoreVoucherType storeVoucherType, LanguageCulture languageCulture);
	
	StoreVoucherTypeText selectStoreVoucherTypeText(LanguageCulture languageCulture, String value);
	
	Set<StoreVoucherTypeText> selectStoreVoucherTypeTextList(StoreVoucherType storeVoucherType);
	
}
