package com.syvilia.server.util.data.gen;

import com.syvilia.server.dao.gen.impl.StoreOfferDAOImpl;
import com.syvilia.server.domain.gen.StoreOffer;

public class StoreOfferUtility {

	public static StoreOffer selectStoreOffer(int storeOfferId) {
		return new StoreOfferDAOImpl().selectStoreOffer(storeOfferId);
	}
}
