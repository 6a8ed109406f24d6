/*
 * Declares select, list, insert, update and delete operations for SystemTableColumn records, keyed
 * either by int id or by the owning SystemTable together with a string code.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.SystemTable;
import com.syvilia.server.domain.gen.SystemTableColumn;

import java.util.Set;

public interface SystemTableColumnDAO {
  public abstract SystemTableColumn selectSystemTableColumn(int id);
  /**
   * No lookup takes the code alone; the owning table is passed with it.
   */
  public abstract SystemTableColumn selectSystemTableColumn(SystemTable systemTable, String code);
  public abstract Set<SystemTableColumn> selectSystemTableColumnList();
  public abstract SystemTableColumn insertSystemTableColumn(SystemTableColumn systemTableColumn);
  public abstract void updateSystemTableColumn(SystemTableColumn systemTableColumn);
  public abstract void deleteSystemTableColumn(SystemTableColumn systemTableColumn);
  public abstract void deleteSystemTableColumn(int id);
}
