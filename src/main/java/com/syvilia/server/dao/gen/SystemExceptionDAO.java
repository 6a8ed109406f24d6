/*
 * Declares basic storage operations for system exception records: insert, update, delete by object
 * or int id, lookup by id and a listing.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.SystemException;

import java.util.Set;

public interface SystemExceptionDAO {
	SystemException insertSystemException(SystemException value);
	
	void deleteSystemException(SystemException value);
	
	void deleteSystemException(int id);
	
	void updateSystemException(SystemException value);
	
	SystemException selectSystemException(int id);
	
	Set<SystemException> selectSystemExceptionList();
	
}
