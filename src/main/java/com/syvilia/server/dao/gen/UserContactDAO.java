/*
 * Declares storage for UserContact records keyed by long id: lookup, insert, update, delete by
 * object or id, and a Set of all contacts.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserContact;

import java.util.Set;

public interface UserContactDAO {
	
	/**
	 * Identifies a contact by the owning UserAccount together with a string.
	 */
	public UserContact selectUserContact(UserAccount userAccount, String userContactStr);
	public UserContact selectUserContact(long id);
	public UserContact insertUserContact(UserContact uiScreen);
	public void updateUserContact(UserContact uiScreen);
	public void deleteUserContact(UserContact uiScreen);
	public void deleteUserContact(long id);
	public Set<UserContact> selectUserContactList();
	
}
