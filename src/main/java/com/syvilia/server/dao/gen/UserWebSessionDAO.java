/*
 * Declares create, read, update, delete and list operations for UserWebSession records keyed by a
 * long id, returning all web sessions as a Set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.UserWebSession;

import java.util.Set;

public interface UserWebSessionDAO {
	
	
	public UserWebSession selectUserWebSession(long id);
	public UserWebSession insertUserWebSession(UserWebSession uiScreen);
	public void updateUserWebSession(UserWebSession uiScreen);
	public void deleteUserWebSession(UserWebSession uiScreen);
	public void deleteUserWebSession(long id);
	public Set<UserWebSession> selectUserWebSessionList();
	
}
