package com.syvilia.server.util.data;

import com.syvilia.server.dao.impl.EventDAOImpl;
import com.syvilia.server.domain.gen.Event;

/**
 * Static shortcuts onto the event DAO.
 */
public class EventUtility {

	public static Event selectEvent(Integer eventId) {
		return new EventDAOImpl().selectEvent(eventId);
	}
}
