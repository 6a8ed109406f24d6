/*
 * Basic storage operations for EventUserAccountContact records, addressed by long ids rather than
 * int.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventUserAccountContact;

import java.util.Set;

public interface EventUserAccountContactDAO {


      /**
       * Takes a long, so ids beyond the int range can be passed here, and int values widen to it
       * without a cast.
       */
      public EventUserAccountContact selectEventUserAccountContact( long id );

      public EventUserAccountContact insertEventUserAccountContact( EventUserAccountContact eventUserAccountContact );

      public void updateEventUserAccountContact( EventUserAccountContact eventUserAccountContact );

      public void deleteEventUserAccountContact( EventUserAccountContact eventUserAccountContact );
      public void deleteEventUserAccountContact( long id );

      public Set<EventUserAccountContact> selectEventUserAccountContactList();

}
