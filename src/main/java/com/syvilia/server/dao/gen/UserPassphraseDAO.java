/*
 * Declares storage for UserPassphrase records keyed by long id, plus a lookup by account and
 * index, insert, update, delete and a Set listing.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserPassphrase;

import java.util.Set;

public interface UserPassphraseDAO {
	/**
	 * The index is a Java byte, so values range from -128 to 127.
	 */
	public UserPassphrase selectUserPassphrase(UserAccount UserAccount, byte passphraseIndex);
	public UserPassphrase selectUserPassphrase(long id);
	public UserPassphrase insertUserPassphrase(UserPassphrase uiScreen);
	public void updateUserPassphrase(UserPassphrase uiScreen);
	public void deleteUserPassphrase(UserPassphrase uiScreen);
	public void deleteUserPassphrase(long id);
	public Set<UserPassphrase> selectUserPassphraseList();
}
