/*
 * Declares persistence operations for SystemTriggerLog records, whose ids are long rather than
 * int, with listing, insert, update and delete.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.SystemTriggerLog;

import java.util.Set;

public interface SystemTriggerLogDAO {
  public abstract SystemTriggerLog selectSystemTriggerLog(long id);
  public abstract Set<SystemTriggerLog> selectSystemTriggerLogList();
  public abstract SystemTriggerLog insertSystemTriggerLog(SystemTriggerLog systemTriggerLog);
  public abstract void updateSystemTriggerLog(SystemTriggerLog systemTriggerLog);
  public abstract void deleteSystemTriggerLog(SystemTriggerLog systemTriggerLog);
  /**
   * An int argument widens to long, so deleting by an int id resolves to this overload.
   */
  public abstract void deleteSystemTriggerLog(long id);
}
