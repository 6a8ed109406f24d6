/*
 * Declares the persistence operations for EventRoleSkill records. One record can be fetched by its
 * int id or by an EventRole and EventSkill pair, and records can be inserted, updated, deleted by
 * object or id, and listed.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleSkill;
import com.syvilia.server.domain.gen.EventSkill;

import java.util.Set;

public interface EventRoleSkillDAO {


      public EventRoleSkill selectEventRoleSkill( int id );

      public EventRoleSkill selectEventRoleSkill( EventRole EventRoleEventRole, EventSkill EventSkillEventSkill );

      public EventRoleSkill insertEventRoleSkill( EventRoleSkill eventRoleSkill );

      public void updateEventRoleSkill( EventRoleSkill eventRoleSkill );

      public void deleteEventRoleSkill( EventRoleSkill eventRoleSkill );
      public void deleteEventRoleSkill( int id );

      /**
       * A Set carries no order and holds no two equal elements.
       */
      public Set<EventRoleSkill> selectEventRoleSkillList();

}
