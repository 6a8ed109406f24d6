/*
 * Declares persistence operations for ThreadLog records keyed by int id: single lookup, listing as
 * a Set, insert, update and delete by record or id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.ThreadLog;

import java.util.Set;

public interface ThreadLogDAO {
  public abstract ThreadLog selectThreadLog(int id);
  public abstract Set<ThreadLog> selectThreadLogList();
  public abstract ThreadLog insertThreadLog(ThreadLog threadLog);
  public abstract void updateThreadLog(ThreadLog threadLog);
  public abstract void deleteThreadLog(ThreadLog threadLog);
  public abstract void deleteThreadLog(int id);
}
