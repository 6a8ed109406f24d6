/*
 * Contract for storing EventRoleSupervisorRole records, which are reached by an int id or looked
 * up from a single EventRole, with insert, update, delete and list operations.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleSupervisorRole;

import java.util.Set;

public interface EventRoleSupervisorRoleDAO {


      public EventRoleSupervisorRole selectEventRoleSupervisorRole( int id );

      /**
       * Takes only the EventRole and returns one EventRoleSupervisorRole, not a collection.
       */
      public EventRoleSupervisorRole selectEventRoleSupervisorRole( EventRole eventRole );

      public EventRoleSupervisorRole insertEventRoleSupervisorRole( EventRoleSupervisorRole eventRoleSupervisorRole );

      public void updateEventRoleSupervisorRole( EventRoleSupervisorRole eventRoleSupervisorRole );

      public void deleteEventRoleSupervisorRole( EventRoleSupervisorRole eventRoleSupervisorRole );
      public void deleteEventRoleSupervisorRole( int id );

      public Set<EventRoleSupervisorRole> selectEventRoleSupervisorRoleList();

}
