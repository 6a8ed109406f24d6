/*
 * Declares storage operations for store offer prices, where one price is found by int id or by its
 * store offer and currency together.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferPrice;

import java.util.Set;

public interface StoreOfferPriceDAO {
	StoreOfferPrice insertStoreOfferPrice(StoreOfferPrice value);
	
	void deleteStoreOfferPrice(StoreOfferPrice value);
	
	void deleteStoreOfferPrice(int id);
	
	void updateStoreOfferPrice(StoreOfferPrice value);
	
	StoreOfferPrice selectStoreOfferPrice(int id);
	
	StoreOfferPrice selectStoreOfferPrice(StoreOffer storeOffer, Currency currency);
	
	/**
	 * Lists prices with no offer or currency filter.
	 */
	Set<StoreOfferPrice> selectStoreOfferPriceList();
	
}
