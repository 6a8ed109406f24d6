/*
 * Storage operations for EventRoleUserAccount records. A record is found either by int id or by an
 * EventRole together with an EventUserAccount, and inserts, updates, deletes and a full listing
 * round out the set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleUserAccount;
import com.syvilia.server.domain.gen.EventUserAccount;

import java.util.Set;

public interface EventRoleUserAccountDAO {


      public EventRoleUserAccount selectEventRoleUserAccount( int id );

      public EventRoleUserAccount selectEventRoleUserAccount( EventRole EventRoleEventRole, EventUserAccount EventUserAccountEventUserAccount );

      public EventRoleUserAccount insertEventRoleUserAccount( EventRoleUserAccount eventRoleUserAccount );

      public void updateEventRoleUserAccount( EventRoleUserAccount eventRoleUserAccount );

      public void deleteEventRoleUserAccount( EventRoleUserAccount eventRoleUserAccount );
      /**
       * Deletes by id alone, so the caller needs no loaded EventRoleUserAccount object.
       */
      public void deleteEventRoleUserAccount( int id );

      public Set<EventRoleUserAccount> selectEventRoleUserAccountList();

}
