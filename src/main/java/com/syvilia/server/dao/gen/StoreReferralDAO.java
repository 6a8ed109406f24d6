/*
 * Declares storage operations for store referrals and their per-language texts. Referrals are
 * found by int id or by a String code, and texts are kept per referral and language culture, with
 * a further lookup by language culture and string that names no referral.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StoreReferral;
import com.syvilia.server.domain.gen.StoreReferralText;

import java.util.Set;

public interface StoreReferralDAO {
	StoreReferral insertStoreReferral(StoreReferral value);
	
	void deleteStoreReferral(StoreReferral value);
	
	void deleteStoreReferral(int id);
	
	void updateStoreReferral(StoreReferral value);
	
	StoreReferral selectStoreReferral(int id);
	
	/**
	 * Overloads the int id lookup with a String code.
	 */
	StoreReferral selectStoreReferral(String code);
	
	Set<StoreReferral> selectStoreReferralList();
	
	StoreReferralText insertStoreReferralText(StoreReferral storeReferral, StoreReferralText value);
	
	void deleteStoreReferralText(StoreReferralText value);
	
	void deleteStoreReferralText(int id);
	
	void updateStoreReferralText(StoreReferral storeReferral, StoreReferralText value);
	
	StoreReferralText selectStoreReferralText(int id);
	
	StoreReferralText selectStoreReferralText(StoreReferral storeReferral, LanguageCulture languageCulture);
	
	StoreReferralText selectStoreReferralText(LanguageCulture languageCulture, String value);
	
	Set<StoreReferralText> selectStoreReferralTextList(StoreReferral storeReferral);
	
}
