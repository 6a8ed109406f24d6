/*
 * Declares create, read, update, delete and list operations for UserSession records keyed by a
 * long id, returning all sessions as a Set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.UserSession;

import java.util.Set;

public interface UserSessionDAO {
	
	public UserSession selectUserSession(long id);
	public UserSession insertUserSession(UserSession uiScreen);
	public void updateUserSession(UserSession uiScreen);
	public void deleteUserSession(UserSession uiScreen);
	public void deleteUserSession(long id);
	public Set<UserSession> selectUserSessionList();
	
}
