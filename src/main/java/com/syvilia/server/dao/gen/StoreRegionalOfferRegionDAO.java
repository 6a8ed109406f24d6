/*
 * Declares basic storage operations for store regional offer region rows, which here offer no
 * lookup other than by int id and a listing with no filter.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.StoreRegionalOfferRegion;

import java.util.Set;

public interface StoreRegionalOfferRegionDAO {
	StoreRegionalOfferRegion insertStoreRegionalOfferRegion(StoreRegionalOfferRegion value);
	
	void deleteStoreRegionalOfferRegion(StoreRegionalOfferRegion value);
	
	void deleteStoreRegionalOfferRegion(int id);
	
	void updateStoreRegionalOfferRegion(StoreRegionalOfferRegion value);
	
	StoreRegionalOfferRegion selectStoreRegionalOfferRegion(int id);
	
	Set<StoreRegionalOfferRegion> selectStoreRegionalOfferRegionList();
	
}
