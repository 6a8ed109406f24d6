/*
 * Declares the storage contract for link records joining an EventDay to an EventVenue. The
 * interface offers CRUD, a list, and a lookup by the pair.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDayVenue;
import com.syvilia.server.domain.gen.EventVenue;

import java.util.Set;

/**
 * Event Day Venue Data Access Object Interface
 *
 */
public interface EventDayVenueDAO {
  public EventDayVenue insertEventDayVenue(EventDayVenue eventDayVenue);
  public void updateEventDayVenue(EventDayVenue eventDayVenue);
  public void deleteEventDayVenue(int eventDayVenueId);
  public void deleteEventDayVenue(EventDayVenue eventDayVenue);
  public EventDayVenue selectEventDayVenue(int eventDayVenueId);
  /**
   * Finds one link by its pair of objects, with the day first and the venue second.
   */
  public EventDayVenue selectEventDayVenue(EventDay eventDay,
                                           EventVenue eventVenue);
  /**
   * Returns all links across every day and venue.
   */
  public Set<EventDayVenue> selectEventDayVenueList();
}
