/*
 * Declares basic storage operations for system keys, looked up by int id or listed as a set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.SystemKey;

import java.util.Set;

public interface SystemKeyDAO {
	SystemKey insertSystemKey(SystemKey value);
	
	void deleteSystemKey(SystemKey value);
	
	void deleteSystemKey(int id);
	
	void updateSystemKey(SystemKey value);
	
	SystemKey selectSystemKey(int id);
	
	Set<SystemKey> selectSystemKeyList();
	
}
