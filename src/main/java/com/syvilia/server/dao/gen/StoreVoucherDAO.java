/*
 * Declares storage operations for store vouchers, which can be fetched by int id or by a String
 * code, or listed as a set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.StoreVoucher;

import java.util.Set;

public interface StoreVoucherDAO {
	StoreVoucher insertStoreVoucher(StoreVoucher value);
	
	void deleteStoreVoucher(StoreVoucher value);
	
	void deleteStoreVoucher(int id);
	
	void updateStoreVoucher(StoreVoucher value);
	
	StoreVoucher selectStoreVoucher(int id);
	
	StoreVoucher selectStoreVoucher(String code);
	
	Set<StoreVoucher> selectStoreVoucherList();
	
}
