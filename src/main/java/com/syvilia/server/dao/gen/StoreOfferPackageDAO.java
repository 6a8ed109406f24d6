/*
 * Declares storage operations for the rows that link a store offer to a store package, found by
 * int id or by that pair.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferPackage;
import com.syvilia.server.domain.gen.StorePackage;

import java.util.Set;

public interface StoreOfferPackageDAO {
	StoreOfferPackage insertStoreOfferPackage(StoreOfferPackage value);
	
	void deleteStoreOfferPackage(StoreOfferPackage value);
	
	void deleteStoreOfferPackage(int id);
	
	void updateStoreOfferPackage(StoreOfferPackage value);
	
	StoreOfferPackage selectStoreOfferPackage(int id);
	
	/**
	 * Takes both ends of the link and returns one row for the pair.
	 */
	StoreOfferPackage selectStoreOfferPackage(StoreOffer storeOffer, StorePackage storePackage);
	
	Set<StoreOfferPackage> selectStoreOfferPackageList();
	
}
