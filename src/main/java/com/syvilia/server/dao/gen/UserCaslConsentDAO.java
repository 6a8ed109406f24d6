/*
 * Declares storage for UserCaslConsent records keyed by long id, with an extra lookup by
 * UserAccount and a Set of all records.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserCaslConsent;

import java.util.Set;

public interface UserCaslConsentDAO {
	/**
	 * Looks up a consent by its UserAccount alone and returns a single UserCaslConsent, not a Set.
	 */
	public UserCaslConsent selectUserCaslConsent(UserAccount UserAccount);
	public UserCaslConsent selectUserCaslConsent(long id);
	public UserCaslConsent insertUserCaslConsent(UserCaslConsent uiScreen);
	public void updateUserCaslConsent(UserCaslConsent uiScreen);
	public void deleteUserCaslConsent(UserCaslConsent uiScreen);
	public void deleteUserCaslConsent(long id);
	public Set<UserCaslConsent> selectUserCaslConsentList();
}
