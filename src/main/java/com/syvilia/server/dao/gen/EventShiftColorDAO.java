/*
 * Persistence contract for EventShiftColor records, reachable by int id or by an EventShift
 * together with a SystemColor, plus insert, update, delete and list.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftColor;
import com.syvilia.server.domain.gen.SystemColor;

import java.util.Set;

public interface EventShiftColorDAO {


      public EventShiftColor selectEventShiftColor( int id );

      /**
       * Both arguments are required: the EventShift first, then the SystemColor.
       */
      public EventShiftColor selectEventShiftColor( EventShift EventShiftEventShift, SystemColor SystemColorSystemColor );

      public EventShiftColor insertEventShiftColor( EventShiftColor eventShiftColor );

      public void updateEventShiftColor( EventShiftColor eventShiftColor );

      public void deleteEventShiftColor( EventShiftColor eventShiftColor );
      public void deleteEventShiftColor( int id );

      public Set<EventShiftColor> selectEventShiftColorList();

}
