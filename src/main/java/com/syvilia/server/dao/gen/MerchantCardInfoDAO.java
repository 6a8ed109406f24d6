/*
 * Declares create, read, update and delete operations for MerchantCardInfo records, keyed by int
 * id, with a Set-returning list query and two delete forms, by id or by object.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.MerchantCardInfo;

import java.util.Set;

public interface MerchantCardInfoDAO {
	
	void deleteMerchantCardInfo ( int id );
	void deleteMerchantCardInfo ( MerchantCardInfo o );
	
	MerchantCardInfo insertMerchantCardInfo ( MerchantCardInfo o );
	
	MerchantCardInfo selectMerchantCardInfo ( int id );
	Set<MerchantCardInfo> selectMerchantCardInfoList();
	
	void updateMerchantCardInfo ( MerchantCardInfo o );
	
}
