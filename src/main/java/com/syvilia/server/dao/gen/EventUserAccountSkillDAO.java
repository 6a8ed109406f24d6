/*
 * Persistence contract for EventUserAccountSkill records, looked up by int id or by an Event, an
 * EventUserAccount and an EventSkill together, with insert, update, delete and list.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventUserAccountSkill;

import java.util.Set;

public interface EventUserAccountSkillDAO {


      public EventUserAccountSkill selectEventUserAccountSkill( int id );

      /**
       * All three arguments are taken, in the order Event, EventUserAccount, EventSkill.
       */
      public EventUserAccountSkill selectEventUserAccountSkill( Event EventIdEvent, EventUserAccount EventUserAccountEventUserAccount, EventSkill EventIdEventSkill );

      public EventUserAccountSkill insertEventUserAccountSkill( EventUserAccountSkill eventUserAccountSkill );

      public void updateEventUserAccountSkill( EventUserAccountSkill eventUserAccountSkill );

      public void deleteEventUserAccountSkill( EventUserAccountSkill eventUserAccountSkill );
      public void deleteEventUserAccountSkill( int id );

      public Set<EventUserAccountSkill> selectEventUserAccountSkillList();

}
