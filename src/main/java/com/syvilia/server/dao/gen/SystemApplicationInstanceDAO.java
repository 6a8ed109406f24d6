/*
 * Declares basic storage operations for system application instances: insert, update, delete by
 * object or by int id, a lookup by id, and a listing of the full set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.SystemApplicationInstance;

import java.util.Set;

public interface SystemApplicationInstanceDAO {
	SystemApplicationInstance insertSystemApplicationInstance(SystemApplicationInstance value);
	
	void deleteSystemApplicationInstance(SystemApplicationInstance value);
	
	void deleteSystemApplicationInstance(int id);
	
	void updateSystemApplicationInstance(SystemApplicationInstance value);
	
	SystemApplicationInstance selectSystemApplicationInstance(int id);
	
	Set<SystemApplicationInstance> selectSystemApplicationInstanceList();
	
}
