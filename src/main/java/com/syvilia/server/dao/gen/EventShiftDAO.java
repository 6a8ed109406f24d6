/*
 * Basic storage operations for EventShift records: select by int id, insert, update, delete by
 * object or id, and list all.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventShift;

import java.util.Set;

public interface EventShiftDAO {


      public EventShift selectEventShift( int id );

      public EventShift insertEventShift( EventShift eventShift );

      public void updateEventShift( EventShift eventShift );

      public void deleteEventShift( EventShift eventShift );
      public void deleteEventShift( int id );

      public Set<EventShift> selectEventShiftList();

}
