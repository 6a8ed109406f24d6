/*
 * Persistence contract for EventShiftRole records, found by int id or by an EventShift and
 * EventRole pair, with insert, update, delete and list calls.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftRole;

import java.util.Set;

public interface EventShiftRoleDAO {


      public EventShiftRole selectEventShiftRole( int id );

      /**
       * Arguments go shift first, role second.
       */
      public EventShiftRole selectEventShiftRole( EventShift eventShift, EventRole eventRole );

      public EventShiftRole insertEventShiftRole( EventShiftRole eventShiftRole );

      public void updateEventShiftRole( EventShiftRole eventShiftRole );

      public void deleteEventShiftRole( EventShiftRole eventShiftRole );
      public void deleteEventShiftRole( int id );

      public Set<EventShiftRole> selectEventShiftRoleList();

}
