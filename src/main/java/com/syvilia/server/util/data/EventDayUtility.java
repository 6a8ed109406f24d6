/*
 * Lists an event's days through a new EventDayDAOImpl on every call, so nothing is kept between
 * calls.
 */
package com.syvilia.server.util.data;

import com.syvilia.server.dao.impl.EventDayDAOImpl;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventDay;

import java.util.List;

public class EventDayUtility {

	/**
	 * The event's active days.
	 */
	public static List<EventDay> listEventDays(Event event) {
		return new EventDayDAOImpl().listEventDays(event, false);
	}
}
