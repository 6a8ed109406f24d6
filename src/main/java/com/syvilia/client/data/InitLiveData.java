/*
 * Keeps the client's session state in one lazily created shared instance: the user's name,
 * password and account id, the events keyed by id, the selected event, the last update time, a
 * refresh flag and the broadcast recipients. Callers fetch the instance with sharedModel and then
 * use its getters and setters. getEventList and pickNextEvent derive a start-ordered list and a
 * default selection from the event map. wipeAll clears the user and event parts.
 */
package com.syvilia.client.data;

import android.content.Context;

import com.syvilia.client.domain.Event;
import com.syvilia.server.dto.SimpleMessageRecipientDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton class to store application state
 * 
 */

public class InitLiveData {
	private static InitLiveData model = null;
	private Event selectedEvent;
	private Map<Integer, Event> events = new HashMap<Integer, Event>();
	private Date lastUpdated;
	private String username;
	private String password;
	private Long userAccountId;

	private boolean shouldRefresh;

	private SimpleMessageRecipientDto broadcastRecipients;
	
	// Singleton: Prevent Instantiation
	private InitLiveData() {
	}

	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static InitLiveData sharedModel() {
		if (model == null) {
			model = new InitLiveData();
		}
		return model;
	}

	public Event getSelectedEvent() {
		return selectedEvent;
	}

	public void setSelectedEvent(Event selectedEvent) {
		this.selectedEvent = selectedEvent;
	}

	public Map<Integer, Event> getEvents() {
		return events;
	}

	/**
	 * Keeps the given map itself, not a copy, so later changes by either side are shared, and
	 * wipeAll empties it in place.
	 */
	public void setEvents(Map<Integer, Event> events) {
		this.events = events;
	}

	public List<Event> getEventList() {
		// Copies the values into a new list so that sorting leaves the map untouched; the list is
		// ordered by start date, earliest first.
		List<Event> list = new ArrayList<Event>(events.values());

		Collections.sort(list, new Comparator<Event>() {

			@Override
			public int compare(Event event, Event event2) {
				return event.getDetails().getDateStart()
						.compareTo(event2.getDetails().getDateStart());
			}
		});
		return list;
	}

	public Date getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(Date lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Long getUserAccountId() {
		return userAccountId;
	}

	public void setUserAccountId(Long userAccountId) {
		this.userAccountId = userAccountId;
	}

	/**
	 * With no events the selection stays null. Otherwise it walks the events in start order and
	 * takes the first whose end is after now; e.g. events that ended yesterday, end tomorrow and
	 * end next week give tomorrow's. If every event has ended, it falls back to the last one in
	 * the list, the one with the latest start.
	 */
	public void pickNextEvent() {
		selectedEvent = null;

		if (getEvents().size() > 0) {
			Date now = new Date();
			System.err.println("Searching for next event");

			List<Event> list = getEventList();
			for (Event event : list) {
				Date endDate = event.getDetails().getDateEnd();
				if (endDate.after(now)) {
					System.err.println("Found next event");
					this.setSelectedEvent(event);
					break;
				}
			}

			if (this.selectedEvent == null) {
				this.selectedEvent = list.get(list.size() - 1);
			}

		}
	}

	/**
	 * Resets the user identity and the selection and empties the event map in place; lastUpdated,
	 * shouldRefresh and broadcastRecipients keep their values.
	 */
	public void wipeAll(Context context) {
		sharedModel().setUserAccountId(null);
		sharedModel().setPassword(null);
		sharedModel().setUsername(null);
		sharedModel().setSelectedEvent(null);
		this.events.clear();
		
	}

	public boolean shouldRefresh() {
		return shouldRefresh;
	}

	public void setShouldRefresh(boolean shouldRefresh) {
		this.shouldRefresh = shouldRefresh;
	}

	public SimpleMessageRecipientDto getBroadcastRecipients() {
		return broadcastRecipients;
	}

	public void setBroadcastRecipients(
			SimpleMessageRecipientDto broadcastRecipients) {
		this.broadcastRecipients = broadcastRecipients;
	}
}
