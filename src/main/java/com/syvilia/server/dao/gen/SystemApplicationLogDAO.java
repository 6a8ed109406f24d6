/*
 * Declares basic storage operations for system application log rows, with lookup only by int id
 * and an unfiltered listing.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.SystemApplicationLog;

import java.util.Set;

public interface SystemApplicationLogDAO {
	SystemApplicationLog insertSystemApplicationLog(SystemApplicationLog value);
	
	void deleteSystemApplicationLog(SystemApplicationLog value);
	
	void deleteSystemApplicationLog(int id);
	
	void updateSystemApplicationLog(SystemApplicationLog value);
	
	SystemApplicationLog selectSystemApplicationLog(int id);
	
	Set<SystemApplicationLog> selectSystemApplicationLogList();
	
}
