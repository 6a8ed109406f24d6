/*
 * Declares create, read, update and delete operations for MerchantChargeInfo records; unlike most
 * of these DAOs, both delete and select take a long id rather than an int.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.MerchantChargeInfo;

import java.util.Set;

public interface MerchantChargeInfoDAO {
	
	void deleteMerchantChargeInfo ( long id );
	void deleteMerchantChargeInfo ( MerchantChargeInfo o );
	
	MerchantChargeInfo insertMerchantChargeInfo ( MerchantChargeInfo o );
	
	MerchantChargeInfo selectMerchantChargeInfo ( long id );
	Set<MerchantChargeInfo> selectMerchantChargeInfoList();
	
	void updateMerchantChargeInfo ( MerchantChargeInfo o );
	
}
