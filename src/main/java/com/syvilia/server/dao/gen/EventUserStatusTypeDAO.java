/*
 * Storage contract for EventUserStatusType records and their per-language EventUserStatusTypeText
 * entries. A type is found by int id or by name, and its text by id or by the type with a
 * LanguageCulture. Text inserts, updates and listings take the owning type as an argument, while
 * text deletes need only the text or its id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventUserStatusType;
import com.syvilia.server.domain.gen.EventUserStatusTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Set;

public interface EventUserStatusTypeDAO {


      public EventUserStatusType selectEventUserStatusType( int id );

      /**
       * Looks up by the name string and returns one EventUserStatusType.
       */
      public EventUserStatusType selectEventUserStatusType( String name );

      public EventUserStatusTypeText selectEventUserStatusTypeText( int id );

      public EventUserStatusTypeText selectEventUserStatusTypeText( EventUserStatusType eventUserStatusType, LanguageCulture languageCulture );

      public EventUserStatusType insertEventUserStatusType( EventUserStatusType eventUserStatusType );

      public void updateEventUserStatusType( EventUserStatusType eventUserStatusType );

      public void deleteEventUserStatusType( EventUserStatusType eventUserStatusType );
      public void deleteEventUserStatusType( int id );

      public Set<EventUserStatusType> selectEventUserStatusTypeList();

      public EventUserStatusTypeText insertEventUserStatusTypeText( EventUserStatusType eventUserStatusType, EventUserStatusTypeText eventUserStatusTypeText );

      public void updateEventUserStatusTypeText( EventUserStatusType eventUserStatusType, EventUserStatusTypeText eventUserStatusTypeText );

      public void deleteEventUserStatusTypeText( EventUserStatusTypeText eventUserStatusTypeText );
      public void deleteEventUserStatusTypeText( int id );

      /**
       * Lists only the texts belonging to the given type.
       */
      public Set<EventUserStatusTypeText> selectEventUserStatusTypeTextList( EventUserStatusType eventUserStatusType );

}
