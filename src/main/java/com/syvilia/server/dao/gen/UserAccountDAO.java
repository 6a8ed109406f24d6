/*
 * Declares storage for UserAccount records: lookup by username or by long id, insert returning an
 * account, update, delete by object or id, and a Set of all accounts.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.UserAccount;

import java.util.Set;

public interface UserAccountDAO {
	
	public UserAccount selectUserAccountByUsername(String username);
	public UserAccount selectUserAccount(long id);
	public UserAccount insertUserAccount(UserAccount uiScreen);
	public void updateUserAccount(UserAccount uiScreen);
	public void deleteUserAccount(UserAccount uiScreen);
	public void deleteUserAccount(long id);
	public Set<UserAccount> selectUserAccountList();
	
}
