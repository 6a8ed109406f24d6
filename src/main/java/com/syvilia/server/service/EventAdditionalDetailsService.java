package com.syvilia.server.service;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventAdditionalDetails;

/**
 * Reads the additional details that an event may carry (e.g. its own language culture).
 */
public interface EventAdditionalDetailsService {

	EventAdditionalDetails selectEventAdditionalDetails(Event event);
}
