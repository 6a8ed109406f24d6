/*
 * Declares persistence operations for SystemTable records, found by int id or by table name, with
 * listing, insert, update and delete by record or id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.SystemTable;

import java.util.Set;

public interface SystemTableDAO {
  public abstract SystemTable selectSystemTable(int id);
  public abstract SystemTable selectSystemTableByTableName(String code);
  public abstract Set<SystemTable> selectSystemTableList();
  public abstract SystemTable insertSystemTable(SystemTable systemTable);
  public abstract void updateSystemTable(SystemTable systemTable);
  public abstract void deleteSystemTable(SystemTable systemTable);
  public abstract void deleteSystemTable(int id);
}
