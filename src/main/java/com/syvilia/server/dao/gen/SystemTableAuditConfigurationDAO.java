/*
 * Declares storage operations for system table audit configurations, found by their own int id or
 * by the id of a system table.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.SystemTableAuditConfiguration;

import java.util.Set;

public interface SystemTableAuditConfigurationDAO {
	SystemTableAuditConfiguration insertSystemTableAuditConfiguration(SystemTableAuditConfiguration value);
	
	void deleteSystemTableAuditConfiguration(SystemTableAuditConfiguration value);
	
	void deleteSystemTableAuditConfiguration(int id);
	
	void updateSystemTableAuditConfiguration(SystemTableAuditConfiguration value);
	
	SystemTableAuditConfiguration selectSystemTableAuditConfiguration(int id);
	
	/**
	 * Takes an int just like the id lookup above, so it needs its own name, since an overload with
	 * the same parameter type would clash.
	 */
	SystemTableAuditConfiguration selectSystemTableAuditConfigurationBySystemTableId(int systemTableId);
	
	Set<SystemTableAuditConfiguration> selectSystemTableAuditConfigurationList();
	
}
