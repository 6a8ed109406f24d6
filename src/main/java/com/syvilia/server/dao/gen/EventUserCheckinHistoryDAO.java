/*
 * Basic storage operations for EventUserCheckinHistory records: fetch by int id, insert, update,
 * delete by object or id, and list all entries.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventUserCheckinHistory;

import java.util.Set;

public interface EventUserCheckinHistoryDAO {


      public EventUserCheckinHistory selectEventUserCheckinHistory( int id );

      /**
       * Insert returns an EventUserCheckinHistory, while update and delete return nothing.
       */
      public EventUserCheckinHistory insertEventUserCheckinHistory( EventUserCheckinHistory eventUserCheckinHistory );

      public void updateEventUserCheckinHistory( EventUserCheckinHistory eventUserCheckinHistory );

      public void deleteEventUserCheckinHistory( EventUserCheckinHistory eventUserCheckinHistory );
      public void deleteEventUserCheckinHistory( int id );

      public Set<EventUserCheckinHistory> selectEventUserCheckinHistoryList();

}
