/*
 * Declares storage operations for store packages and their per-language texts. Packages are found
 * by int id, package code or short name; texts are written with their owning package passed
 * alongside and read back by id, by package and language culture, or by language culture and a
 * string.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePackage;
import com.syvilia.server.domain.gen.StorePackageText;

import java.util.Set;

public interface StorePackageDAO {
	StorePackage insertStorePackage(StorePackage value);
	
	void deleteStorePackage(StorePackage value);
	
	void deleteStorePackage(int id);
	
	void updateStorePackage(StorePackage value);
	
	StorePackage selectStorePackage(int id);
	
	StorePackage selectStorePackageByPackageCode(String value);
	
	StorePackage selectStorePackageByShortName(String value);
	
	Set<StorePackage> selectStorePackageList();
	
	StorePackageText insertStorePackageText(StorePackage storePackage, StorePackageText value);
	
	/**
	 * Deleting a text takes no package argument, unlike insert and update.
	 */
	void deleteStorePackageText(StorePackageText value);
	
	void deleteStorePackageText(int id);
	
	void updateStorePackageText(StorePackage storePackage, StorePackageText value);
	
	StorePackageText selectStorePackageText(int id);
	
	StorePackageText selectStorePackageText(StorePackage storePackage, LanguageCulture languageCulture);
	
	StorePackageText selectStorePackageText(LanguageCulture languageCulture, String value);
	
	Set<StorePackageText> selectStorePackageTextList(StorePackage storePackage);
	
}
