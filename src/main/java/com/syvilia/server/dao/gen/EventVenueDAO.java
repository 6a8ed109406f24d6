/*
 * Persistence contract for EventVenue records and their per-language EventVenueText entries. A
 * venue is found by int id, or by an AccountVenue and Event, with a second overload that also
 * takes an Organization in front. Text is found by id, by venue and LanguageCulture in either
 * argument order, or by Event, LanguageCulture and name in either of two orders. Text inserts,
 * updates and listings go through the owning venue.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.EventVenueText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;

import java.util.Set;

public interface EventVenueDAO {


      public EventVenue selectEventVenue( int id );

      public EventVenue selectEventVenue( AccountVenue AccountVenueAccountVenue, Event EventEvent );

      public EventVenue selectEventVenue( Organization organization, AccountVenue AccountVenueAccountVenue, Event EventEvent );

      public EventVenueText selectEventVenueText( int id );

      public EventVenueText selectEventVenueText( EventVenue eventVenue, LanguageCulture languageCulture );

      public EventVenueText selectEventVenueText( Event eventEvent, LanguageCulture languageCulture, String name );

      /**
       * Event and LanguageCulture swap places relative to the lookup above, and that order alone
       * selects this overload.
       */
      public EventVenueText selectEventVenueText( LanguageCulture languageCulture, Event event, String name );

      /**
       * Takes the same types as the venue-and-culture lookup above in reverse order; the argument
       * order decides which overload runs.
       */
      public EventVenueText selectEventVenueText(LanguageCulture languageCulture, EventVenue EventVenueEventVenue);

      public EventVenue insertEventVenue( EventVenue eventVenue );

      public void updateEventVenue( EventVenue eventVenue );

      public void deleteEventVenue( EventVenue eventVenue );
      public void deleteEventVenue( int id );

      public Set<EventVenue> selectEventVenueList();

      public EventVenueText insertEventVenueText( EventVenue eventVenue, EventVenueText eventVenueText );

      public void updateEventVenueText( EventVenue eventVenue, EventVenueText eventVenueText );

      public void deleteEventVenueText( EventVenueText eventVenueText );
      public void deleteEventVenueText( int id );

      public Set<EventVenueText> selectEventVenueTextList( EventVenue eventVenue );

}
