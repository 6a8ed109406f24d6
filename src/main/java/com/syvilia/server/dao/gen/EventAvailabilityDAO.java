/*
 * Declares plain storage operations for event availability records: insert, update, delete by id
 * or object, fetch by id, and list all.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventAvailability;

import java.util.Set;

/**
 * Event Availability Data Access Object Interface
 *
 */
public interface EventAvailabilityDAO {
  public EventAvailability insertEventAvailability(EventAvailability eventAvailability);
  public void updateEventAvailability(EventAvailability eventAvailability);
  public void deleteEventAvailability(int eventAvailabilityId);
  public void deleteEventAvailability(EventAvailability eventAvailability);
  public EventAvailability selectEventAvailability(int eventAvailabilityId);
  /**
   * Returns every availability record as a Set, with no filter argument.
   */
  public Set<EventAvailability> selectEventAvailabilityList();
}
