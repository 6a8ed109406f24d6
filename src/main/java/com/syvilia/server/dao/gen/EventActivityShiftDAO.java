/*
 * Declares the storage contract for the link records that tie an EventActivity to an EventShift.
 * Links are managed by CRUD, a list, and a lookup by the two linked objects.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventActivity;
import com.syvilia.server.domain.gen.EventActivityShift;
import com.syvilia.server.domain.gen.EventShift;

import java.util.Set;

/**
 * Event Activity Shift Data Access Object Interface
 *
 */
public interface EventActivityShiftDAO {
  public EventActivityShift insertEventActivityShift(EventActivityShift eventActivityShift);
  public void updateEventActivityShift(EventActivityShift eventActivityShift);
  public void deleteEventActivityShift(int eventActivityShiftId);
  public void deleteEventActivityShift(EventActivityShift eventActivityShift);
  public EventActivityShift selectEventActivityShift(int eventActivityShiftId);
  /**
   * Finds a link by its pair, activity first and then shift; there is no owner-scoped list method.
   */
  public EventActivityShift selectEventActivityShift(EventActivity eventActivity,
                                                     EventShift eventShift);
  public Set<EventActivityShift> selectEventActivityShiftList();
}
