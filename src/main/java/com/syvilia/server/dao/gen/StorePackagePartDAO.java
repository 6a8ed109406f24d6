/*
 * Declares storage operations for the rows that join a store package to a store part, found by int
 * id or by the package and part pair.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.StorePackage;
import com.syvilia.server.domain.gen.StorePackagePart;
import com.syvilia.server.domain.gen.StorePart;

import java.util.Set;

public interface StorePackagePartDAO {
	StorePackagePart insertStorePackagePart(StorePackagePart value);
	
	void deleteStorePackagePart(StorePackagePart value);
	
	void deleteStorePackagePart(int id);
	
	void updateStorePackagePart(StorePackagePart value);
	
	StorePackagePart selectStorePackagePart(int id);
	
	/**
	 * One row is returned for the given pair.
	 */
	StorePackagePart selectStorePackagePart(StorePackage storePackage, StorePart storePart);
	
	Set<StorePackagePart> selectStorePackagePartList();
	
}
