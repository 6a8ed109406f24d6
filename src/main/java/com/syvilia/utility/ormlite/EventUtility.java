/*
 * Builds a DbEventDetails record from an Event by copying its check-in details DTO field by field.
 * save hands event.getDetails() to setEventDetails, which creates a fresh DbEventDetails on each
 * call and returns it.
 */
package com.syvilia.utility.ormlite;

import com.syvilia.client.domain.Event;
import com.syvilia.client.domain.ormlite.DbEventDetails;
import com.syvilia.server.dto.EventWithCheckInDto;

public class EventUtility {
    /**
     * If event.getDetails() returns null, this fails with a NullPointerException at the first
     * getter call inside setEventDetails.
     */
    public static void save(Event event) {
        setEventDetails(event.getDetails());
    }

    public static Event retrieve(int eventId) {
        return null;
    }

    /**
     * Most fields are copied directly. Name, short name, description and language culture come
     * from the localized text instead, so getLocalizedEventText() and its getLanguageCultureDto()
     * must be non-null or the chained calls throw NullPointerException.
     */
    private static DbEventDetails setEventDetails(EventWithCheckInDto event) {
        DbEventDetails eventDetails = new DbEventDetails();
        eventDetails.setDateEnd(event.getDateEnd());
        eventDetails.setDateStart(event.getDateStart());
        eventDetails.setEventContactName(event.getEventContactName());
        eventDetails.setEventDescription(event.getLocalizedEventText().getEventDescription());
        eventDetails.setEventEmail(event.getEventEmail());
        eventDetails.setEventId(event.getEventId());
        eventDetails.setEventName(event.getLocalizedEventText().getEventName());
        eventDetails.setEventPhone(event.getEventPhone());
        eventDetails.setEventPlannerFirstname(event.getEventPlannerFirstname());
        eventDetails.setEventPlannerLastname(event.getEventPlannerLastname());
        eventDetails.setEventPlannerUserAccountId(event.getEventPlannerUserAccountId());
        eventDetails.setEventShortName(event.getLocalizedEventText().getEventShortName());
        eventDetails.setHasCheckinPermission(event.hasCheckinPermission());
        eventDetails.setIsActive(event.getIsActive());
        eventDetails.setIsEventPlanner(event.getIsEventPlanner());
        eventDetails.setIsPrimaryEventPlanner(event.getIsPrimaryEventPlanner());
        eventDetails.setIsPrivate(event.getIsPrivate());
        eventDetails.setLanguageCultureEnum(event.getLocalizedEventText().getLanguageCultureDto().getLanguageCultureEnum());
        eventDetails.setRetrievingUserCheckedIn(event.getRetrievingUserCheckedIn());
        return eventDetails;
    }
}
