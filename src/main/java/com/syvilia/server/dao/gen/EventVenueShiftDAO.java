/*
 * Storage contract for EventVenueShift records, found by int id, by an EventShift and EventVenue,
 * or by those two plus an Organization, with insert, update, delete and list calls.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.EventVenueShift;
import com.syvilia.server.domain.gen.Organization;

import java.util.Set;

public interface EventVenueShiftDAO {


      public EventVenueShift selectEventVenueShift( int id );

      public EventVenueShift selectEventVenueShift( EventShift EventShiftEventShift, EventVenue EventVenueEventVenue );

      /**
       * Takes an Organization in front of the same shift and venue arguments as the two-argument
       * lookup.
       */
      public EventVenueShift selectEventVenueShift( Organization organization, EventShift EventShiftEventShift, EventVenue EventVenueEventVenue );

      public EventVenueShift insertEventVenueShift( EventVenueShift eventVenueShift );

      public void updateEventVenueShift( EventVenueShift eventVenueShift );

      public void deleteEventVenueShift( EventVenueShift eventVenueShift );
      public void deleteEventVenueShift( int id );

      public Set<EventVenueShift> selectEventVenueShiftList();

}
