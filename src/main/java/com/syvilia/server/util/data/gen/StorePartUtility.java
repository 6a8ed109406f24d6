package com.syvilia.server.util.data.gen;

import com.syvilia.server.dao.gen.impl.StorePartDAOImpl;
import com.syvilia.server.domain.gen.StorePart;

public class StorePartUtility {

	public static StorePart selectStorePart(int storePartId) {
		return new StorePartDAOImpl().selectStorePart(storePartId);
	}
}
