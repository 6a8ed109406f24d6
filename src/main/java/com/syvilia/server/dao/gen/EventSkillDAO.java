/*
 * Persistence contract for EventSkill records and their per-language EventSkillText entries. A
 * skill is found by int id, by an AccountSkill with an Event, or by an Event with a name. Its text
 * is found by id, by skill with LanguageCulture, or by Event, LanguageCulture and name in either
 * of two argument orders. Text inserts and updates go through the owning EventSkill, while text
 * deletes need only the text or its id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.domain.gen.EventSkillText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Set;

public interface EventSkillDAO {


      public EventSkill selectEventSkill( int id );

      public EventSkill selectEventSkill( AccountSkill AccountSkillAccountSkill, Event EventEvent );

      public EventSkill selectEventSkill( Event eventEvent, String name);

      public EventSkillText selectEventSkillText( int id );

      public EventSkillText selectEventSkillText( EventSkill eventSkill, LanguageCulture languageCulture );

      public EventSkillText selectEventSkillText( Event eventEvent, LanguageCulture languageCulture, String name );

      /**
       * This overload has the same parameter types as the one above but in a different order. Java
       * chooses between the two by argument order, so swapping the first two arguments calls the
       * other method.
       */
      public EventSkillText selectEventSkillText( LanguageCulture languageCulture, Event event, String name );

      public EventSkill insertEventSkill( EventSkill eventSkill );

      public void updateEventSkill( EventSkill eventSkill );

      public void deleteEventSkill( EventSkill eventSkill );
      public void deleteEventSkill( int id );

      public Set<EventSkill> selectEventSkillList();

      public EventSkillText insertEventSkillText( EventSkill eventSkill, EventSkillText eventSkillText );

      public void updateEventSkillText( EventSkill eventSkill, EventSkillText eventSkillText );

      public void deleteEventSkillText( EventSkillText eventSkillText );
      public void deleteEventSkillText( int id );

      public Set<EventSkillText> selectEventSkillTextList( EventSkill eventSkill );

}
