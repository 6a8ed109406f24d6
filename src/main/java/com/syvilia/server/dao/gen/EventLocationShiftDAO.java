/*
 * Declares the storage contract for link records joining an EventShift to an EventLocation. The
 * interface offers CRUD, a list, and a lookup by the pair.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventLocationShift;
import com.syvilia.server.domain.gen.EventShift;

import java.util.Set;

/**
 * Event Location Shift Data Access Object Interface
 *
 */
public interface EventLocationShiftDAO {
  public EventLocationShift insertEventLocationShift(EventLocationShift eventLocationShift);
  public void updateEventLocationShift(EventLocationShift eventLocationShift);
  public void deleteEventLocationShift(int eventLocationShiftId);
  public void deleteEventLocationShift(EventLocationShift eventLocationShift);
  public EventLocationShift selectEventLocationShift(int eventLocationShiftId);
  /**
   * Takes the shift first and the location second, unlike the activity and day shift lookups,
   * where the shift comes last.
   */
  public EventLocationShift selectEventLocationShift(EventShift eventShift,
                                                     EventLocation eventLocation);
  /**
   * Returns links for all shifts and locations.
   */
  public Set<EventLocationShift> selectEventLocationShiftList();
}
