package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserPassphrase;

import java.util.Set;

public interface UserPassphraseDAO {
	/**
	 * The account's passphrase with this response.
	 */
	public UserPassphrase selectUserPassphrase(UserAccount UserAccount, byte[] passphraseResponse);
	public UserPassphrase selectUserPassphrase(long id);
	public UserPassphrase insertUserPassphrase(UserPassphrase uiScreen);
	public void updateUserPassphrase(UserPassphrase uiScreen);
	public void deleteUserPassphrase(UserPassphrase uiScreen);
	public void deleteUserPassphrase(long id);
	public Set<UserPassphrase> selectUserPassphraseList();
}
