/*
 * Persistence contract for EventWaiver records, found by int id or by an Event with a name, plus
 * insert, update, delete and list.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventWaiver;

import java.util.Set;

public interface EventWaiverDAO {


      public EventWaiver selectEventWaiver( int id );

      public EventWaiver selectEventWaiver( Event eventEvent, String name);

      public EventWaiver insertEventWaiver( EventWaiver eventWaiver );

      public void updateEventWaiver( EventWaiver eventWaiver );

      public void deleteEventWaiver( EventWaiver eventWaiver );
      public void deleteEventWaiver( int id );

      public Set<EventWaiver> selectEventWaiverList();

}
