/*
 * Answers event additional-details lookups by passing each call unchanged to the DAO, adding no
 * checks, caching or transaction handling of its own.
 */
package com.syvilia.server.service.impl;

import com.syvilia.server.dao.EventAdditionalDetailsDAO;
import com.syvilia.server.dao.impl.EventAdditionalDetailsDAOImpl;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventAdditionalDetails;
import com.syvilia.server.service.EventAdditionalDetailsService;

public class EventAdditionalDetailsServiceImpl implements EventAdditionalDetailsService {

	/**
	 * Built with the service itself, so each instance holds its own DAO and nothing injects one.
	 */
	private final EventAdditionalDetailsDAO eventAdditionalDetailsDAO = new EventAdditionalDetailsDAOImpl();

	@Override
	public EventAdditionalDetails selectEventAdditionalDetails(Event event) {
		return eventAdditionalDetailsDAO.selectEventAdditionalDetails(event);
	}
}
