/*
 * Basic storage operations for EventTrip records: fetch by int id, insert, update, delete by
 * object or id, and list them all.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventTrip;

import java.util.Set;

public interface EventTripDAO {


      public EventTrip selectEventTrip( int id );

      public EventTrip insertEventTrip( EventTrip eventTrip );

      public void updateEventTrip( EventTrip eventTrip );

      public void deleteEventTrip( EventTrip eventTrip );
      public void deleteEventTrip( int id );

      public Set<EventTrip> selectEventTripList();

}
