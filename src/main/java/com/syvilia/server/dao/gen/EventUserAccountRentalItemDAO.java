/*
 * Basic storage operations for EventUserAccountRentalItem records: fetch by int id, insert,
 * update, delete by object or id, and list every record.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventUserAccountRentalItem;

import java.util.Set;

public interface EventUserAccountRentalItemDAO {


      public EventUserAccountRentalItem selectEventUserAccountRentalItem( int id );

      public EventUserAccountRentalItem insertEventUserAccountRentalItem( EventUserAccountRentalItem eventUserAccountRentalItem );

      public void updateEventUserAccountRentalItem( EventUserAccountRentalItem eventUserAccountRentalItem );

      public void deleteEventUserAccountRentalItem( EventUserAccountRentalItem eventUserAccountRentalItem );
      public void deleteEventUserAccountRentalItem( int id );

      /**
       * The Set result promises no order, so callers that need one must sort it themselves.
       */
      public Set<EventUserAccountRentalItem> selectEventUserAccountRentalItemList();

}
