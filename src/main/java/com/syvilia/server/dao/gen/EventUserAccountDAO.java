/*
 * Persistence contract for EventUserAccount records, found by int id or by an Event with a
 * UserAccount, plus insert, update, delete and list.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.Set;

public interface EventUserAccountDAO {


      public EventUserAccount selectEventUserAccount( int id );

      /**
       * The lookup takes the Event and the UserAccount together, Event first.
       */
      public EventUserAccount selectEventUserAccount( Event eventEvent, UserAccount UserAccountUserAccount );

      public EventUserAccount insertEventUserAccount( EventUserAccount eventUserAccount );

      public void updateEventUserAccount( EventUserAccount eventUserAccount );

      public void deleteEventUserAccount( EventUserAccount eventUserAccount );
      public void deleteEventUserAccount( int id );

      public Set<EventUserAccount> selectEventUserAccountList();

}
