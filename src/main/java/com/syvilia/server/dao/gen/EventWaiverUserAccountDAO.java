/*
 * Storage contract for EventWaiverUserAccount records, found by int id or by an EventWaiver with
 * an EventUserAccount, plus insert, update, delete and list.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventWaiver;
import com.syvilia.server.domain.gen.EventWaiverUserAccount;

import java.util.Set;

public interface EventWaiverUserAccountDAO {


      public EventWaiverUserAccount selectEventWaiverUserAccount( int id );

      /**
       * Both the EventWaiver and the EventUserAccount are required, waiver first.
       */
      public EventWaiverUserAccount selectEventWaiverUserAccount( EventWaiver EventWaiverEventWaiver, EventUserAccount EventUserAccountEventUserAccount );

      public EventWaiverUserAccount insertEventWaiverUserAccount( EventWaiverUserAccount eventWaiverUserAccount );

      public void updateEventWaiverUserAccount( EventWaiverUserAccount eventWaiverUserAccount );

      public void deleteEventWaiverUserAccount( EventWaiverUserAccount eventWaiverUserAccount );
      /**
       * Removes by id, without a loaded object.
       */
      public void deleteEventWaiverUserAccount( int id );

      public Set<EventWaiverUserAccount> selectEventWaiverUserAccountList();

}
