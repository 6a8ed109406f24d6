/*
 * Declares create, read, update, delete and list operations for UserAccessLog entries, each keyed
 * by a long id, with the full listing returned as a Set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.UserAccessLog;

import java.util.Set;

public interface UserAccessLogDAO {
	
	public UserAccessLog selectUserAccessLog(long id);
	public UserAccessLog insertUserAccessLog(UserAccessLog uiScreen);
	public void updateUserAccessLog(UserAccessLog uiScreen);
	public void deleteUserAccessLog(UserAccessLog uiScreen);
	public void deleteUserAccessLog(long id);
	public Set<UserAccessLog> selectUserAccessLogList();
	
}
