/*
 * Storage operations for EventShiftRoleUserAccount records, keyed by int id or by an
 * EventShiftRole together with an EventUserAccount, with insert, update, delete and list calls.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventShiftRole;
import com.syvilia.server.domain.gen.EventShiftRoleUserAccount;
import com.syvilia.server.domain.gen.EventUserAccount;

import java.util.Set;

public interface EventShiftRoleUserAccountDAO {


      /**
       * This is the pair lookup; its by-id overload is declared at the bottom of the interface.
       */
      public EventShiftRoleUserAccount selectEventShiftRoleUserAccount( EventShiftRole eventShiftRole, EventUserAccount EventUserAccountEventUserAccount );

      public EventShiftRoleUserAccount insertEventShiftRoleUserAccount( EventShiftRoleUserAccount eventShiftRoleUserAccount );

      public void updateEventShiftRoleUserAccount( EventShiftRoleUserAccount eventShiftRoleUserAccount );

      public void deleteEventShiftRoleUserAccount( EventShiftRoleUserAccount eventShiftRoleUserAccount );
      /**
       * Deletion by id needs no EventShiftRoleUserAccount instance.
       */
      public void deleteEventShiftRoleUserAccount( int id );

      public Set<EventShiftRoleUserAccount> selectEventShiftRoleUserAccountList();

      public EventShiftRoleUserAccount selectEventShiftRoleUserAccount( int id );
 }
