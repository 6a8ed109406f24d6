/*
 * Declares the persistence operations for SystemTableAuditConfigurationType records: lookup by int
 * id or by string code, listing all, insert, update, and delete by either the record or its id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.SystemTableAuditConfigurationType;

import java.util.Set;

public interface SystemTableAuditConfigurationTypeDAO {
  public abstract SystemTableAuditConfigurationType selectSystemTableAuditConfigurationType(int id);
  public abstract SystemTableAuditConfigurationType selectSystemTableAuditConfigurationTypeBySystemTableAuditConfigurationTypeEnum(String code);
  /**
   * Returns a Set, so order is not part of the contract and records equal under the entity's
   * equals appear only once.
   */
  public abstract Set<SystemTableAuditConfigurationType> selectSystemTableAuditConfigurationTypeList();
  public abstract SystemTableAuditConfigurationType insertSystemTableAuditConfigurationType(SystemTableAuditConfigurationType systemTableAuditConfigurationType);
  public abstract void updateSystemTableAuditConfigurationType(SystemTableAuditConfigurationType systemTableAuditConfigurationType);
  public abstract void deleteSystemTableAuditConfigurationType(SystemTableAuditConfigurationType systemTableAuditConfigurationType);
  public abstract void deleteSystemTableAuditConfigurationType(int id);
}
