/*
 * Declares the storage contract for link records joining an EventDay to an EventShift. The
 * interface offers CRUD, a list, and a lookup by the two linked objects.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDayShift;
import com.syvilia.server.domain.gen.EventShift;

import java.util.Set;

/**
 * Event Day Shift Data Access Object Interface
 *
 */
public interface EventDayShiftDAO {
  public EventDayShift insertEventDayShift(EventDayShift eventDayShift);
  public void updateEventDayShift(EventDayShift eventDayShift);
  public void deleteEventDayShift(int eventDayShiftId);
  public void deleteEventDayShift(EventDayShift eventDayShift);
  public EventDayShift selectEventDayShift(int eventDayShiftId);
  /**
   * Finds one link by its pair of objects, with the day first and the shift second.
   */
  public EventDayShift selectEventDayShift(EventDay eventDay,
                                           EventShift eventShift);
  /**
   * Returns all links across every day; there is no per-day variant.
   */
  public Set<EventDayShift> selectEventDayShiftList();
}
