/*
 * Basic storage operations for EventUserStatusHistory records: fetch by int id, insert, update,
 * delete by object or id, and list all entries.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventUserStatusHistory;

import java.util.Set;

public interface EventUserStatusHistoryDAO {


      public EventUserStatusHistory selectEventUserStatusHistory( int id );

      public EventUserStatusHistory insertEventUserStatusHistory( EventUserStatusHistory eventUserStatusHistory );

      public void updateEventUserStatusHistory( EventUserStatusHistory eventUserStatusHistory );

      public void deleteEventUserStatusHistory( EventUserStatusHistory eventUserStatusHistory );
      /**
       * Deletes by id without needing a loaded record.
       */
      public void deleteEventUserStatusHistory( int id );

      public Set<EventUserStatusHistory> selectEventUserStatusHistoryList();

}
