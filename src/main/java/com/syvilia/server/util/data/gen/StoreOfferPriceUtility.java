package com.syvilia.server.util.data.gen;

import com.syvilia.server.dao.gen.impl.StoreOfferPriceDAOImpl;
import com.syvilia.server.domain.gen.StoreOfferPrice;

public class StoreOfferPriceUtility {

	public static StoreOfferPrice selectStoreOfferPrice(int storeOfferPriceId) {
		return new StoreOfferPriceDAOImpl().selectStoreOfferPrice(storeOfferPriceId);
	}
}
