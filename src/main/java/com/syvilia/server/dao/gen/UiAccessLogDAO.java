/*
 * Declares persistence operations for UiAccessLog records keyed by long id: lookup, listing as a
 * Set, insert, update and delete.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.UiAccessLog;

import java.util.Set;

public interface UiAccessLogDAO {
  public abstract UiAccessLog selectUiAccessLog(long id);
  public abstract Set<UiAccessLog> selectUiAccessLogList();
  public abstract UiAccessLog insertUiAccessLog(UiAccessLog uiAccessLog);
  public abstract void updateUiAccessLog(UiAccessLog uiAccessLog);
  public abstract void deleteUiAccessLog(UiAccessLog uiAccessLog);
  public abstract void deleteUiAccessLog(long id);
}
