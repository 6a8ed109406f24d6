/*
 * Declares storage operations for store offers and their per-language texts, with the work left to
 * implementing classes. Offers are inserted, updated, deleted by object or int id, and found by
 * id, offer code or short name; texts are kept under an owning offer and a language culture.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferText;

import java.util.Set;

public interface StoreOfferDAO {
	StoreOffer insertStoreOffer(StoreOffer value);
	
	void deleteStoreOffer(StoreOffer value);
	
	void deleteStoreOffer(int id);
	
	void updateStoreOffer(StoreOffer value);
	
	StoreOffer selectStoreOffer(int id);
	
	/**
	 * This lookup and the short name lookup each take a single String, so they carry distinct
	 * names instead of overloading one select method.
	 */
	StoreOffer selectStoreOfferByOfferCode(String value);
	
	StoreOffer selectStoreOfferByShortName(String value);
	
	Set<StoreOffer> selectStoreOfferList();
	
	StoreOfferText insertStoreOfferText(StoreOffer storeOffer, StoreOfferText value);
	
	void deleteStoreOfferText(StoreOfferText value);
	
	void deleteStoreOfferText(int id);
	
	void updateStoreOfferText(StoreOffer storeOffer, StoreOfferText value);
	
	StoreOfferText selectStoreOfferText(int id);
	
	StoreOfferText selectStoreOfferText(StoreOffer storeOffer, LanguageCulture languageCulture);
	
	StoreOfferText selectStoreOfferText(LanguageCulture languageCulture, String value);
	
	Set<StoreOfferText> selectStoreOfferTextList(StoreOffer storeOffer);
	
}
