/*
 * Builds display strings for a shift role: venue and location labels joined as "venue - location",
 * and the shift's start and end times joined as "start - end". getLocationText uses nicknames
 * through getEventVenue and getEventLocation and falls back to the full name when a nickname is
 * null, while formatEventLocation always uses full names.
 */
package com.syvilia.utility;

import com.syvilia.server.dto.EventShiftRoleDetailedDto;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ShiftRoleUtil {

	public final static String formatEventLocation(final EventShiftRoleDetailedDto shift) {
		return String.format("%s - %s", shift.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueName(), shift.getEventLocation().getLocalizedEventLocationText().getEventLocationName());
	}

	public final static String getLocationText(final EventShiftRoleDetailedDto shift) {
		return String.format("%s - %s", getEventVenue(shift), getEventLocation(shift));
	}

	public final static String getEventLocation(final EventShiftRoleDetailedDto shift) {
		String eventLocation = shift.getEventLocation().getLocalizedEventLocationText().getEventLocationNickname();
		// Only null triggers the fallback; an empty nickname is returned as it is.
		if(eventLocation == null) {
			eventLocation = shift.getEventLocation().getLocalizedEventLocationText().getEventLocationName();
		}
		return eventLocation;
	}

	public final static String getEventVenue(final EventShiftRoleDetailedDto shift) {
		String eventVenue = shift.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname();
		if(eventVenue == null) {
			eventVenue = shift.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueName();
		}
		return eventVenue;
	}

	public final static String formatTime(final EventShiftRoleDetailedDto shift) {
		// 12-hour clock with a zero-padded hour and no date, in the device zone, so 09:00 to 17:30
		// prints "09:00AM - 05:30PM" in an English locale.
		SimpleDateFormat sdf = new SimpleDateFormat("hh:mma", Locale.getDefault());
		
		Date fromDate = shift.getEventShift().getDateStart();
		Date toDate = shift.getEventShift().getDateEnd();
		return String.format("%s - %s", sdf.format(fromDate), sdf.format(toDate));
	}

    
}
