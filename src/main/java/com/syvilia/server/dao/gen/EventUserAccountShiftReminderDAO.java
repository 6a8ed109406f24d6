/*
 * Storage contract for EventUserAccountShiftReminder records, found by int id or by an
 * EventUserAccount together with an EventShift, with insert, update, delete and list calls.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventUserAccountShiftReminder;

import java.util.Set;

public interface EventUserAccountShiftReminderDAO {


      public EventUserAccountShiftReminder selectEventUserAccountShiftReminder( int id );

      /**
       * Argument order here is account then shift, the reverse of the DAOs in this package that
       * take their EventShift first.
       */
      public EventUserAccountShiftReminder selectEventUserAccountShiftReminder(EventUserAccount eventUserAccount, EventShift eventShift);

      public EventUserAccountShiftReminder insertEventUserAccountShiftReminder( EventUserAccountShiftReminder eventUserAccountShiftReminder );

      public void updateEventUserAccountShiftReminder( EventUserAccountShiftReminder eventUserAccountShiftReminder );

      public void deleteEventUserAccountShiftReminder( EventUserAccountShiftReminder eventUserAccountShiftReminder );
      public void deleteEventUserAccountShiftReminder( int id );

      public Set<EventUserAccountShiftReminder> selectEventUserAccountShiftReminderList();

}
