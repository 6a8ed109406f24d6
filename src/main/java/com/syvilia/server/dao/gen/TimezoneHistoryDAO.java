/*
 * Declares persistence operations for TimezoneHistory records keyed by int id: lookup, listing,
 * insert, update, and delete by record or id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.TimezoneHistory;

import java.util.Set;

public interface TimezoneHistoryDAO {
  public abstract TimezoneHistory selectTimezoneHistory(int id);
  public abstract Set<TimezoneHistory> selectTimezoneHistoryList();
  public abstract TimezoneHistory insertTimezoneHistory(TimezoneHistory timezoneHistory);
  public abstract void updateTimezoneHistory(TimezoneHistory timezoneHistory);
  public abstract void deleteTimezoneHistory(TimezoneHistory timezoneHistory);
  public abstract void deleteTimezoneHistory(int id);
}
