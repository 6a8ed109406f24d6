package com.syvilia.server.util.data.gen;

import com.syvilia.server.dao.gen.impl.StoreReferralDAOImpl;
import com.syvilia.server.domain.gen.StoreReferral;

public class StoreReferralUtility {

	public static StoreReferral selectStoreReferral(int storeReferralId) {
		return new StoreReferralDAOImpl().selectStoreReferral(storeReferralId);
	}
}
