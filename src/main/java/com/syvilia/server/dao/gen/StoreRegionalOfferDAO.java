/*
 * Declares basic storage operations for store regional offers: insert, update, delete by object or
 * int id, a lookup by id, and a full listing.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.StoreRegionalOffer;

import java.util.Set;

public interface StoreRegionalOfferDAO {
	StoreRegionalOffer insertStoreRegionalOffer(StoreRegionalOffer value);
	
	void deleteStoreRegionalOffer(StoreRegionalOffer value);
	
	void deleteStoreRegionalOffer(int id);
	
	void updateStoreRegionalOffer(StoreRegionalOffer value);
	
	StoreRegionalOffer selectStoreRegionalOffer(int id);
	
	Set<StoreRegionalOffer> selectStoreRegionalOfferList();
	
}
