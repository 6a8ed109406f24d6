/*
 * Declares basic storage operations for store voucher usage rows, found only by int id or listed
 * as a set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.StoreVoucherUsage;

import java.util.Set;

public interface StoreVoucherUsageDAO {
	StoreVoucherUsage insertStoreVoucherUsage(StoreVoucherUsage value);
	
	void deleteStoreVoucherUsage(StoreVoucherUsage value);
	
	void deleteStoreVoucherUsage(int id);
	
	void updateStoreVoucherUsage(StoreVoucherUsage value);
	
	StoreVoucherUsage selectStoreVoucherUsage(int id);
	
	Set<StoreVoucherUsage> selectStoreVoucherUsageList();
	
}
