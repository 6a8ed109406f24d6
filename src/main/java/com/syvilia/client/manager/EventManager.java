/*
 * Fetches event data through the shared service channel and turns the response DTOs into linked
 * client domain objects. getMyEvents wraps each returned event DTO in an Event, stores the map in
 * the shared data model, and hands the map to the callback. getEventMasterSchedule builds Staff
 * and ShiftRole objects, links them in both directions, and attaches both maps to the given Event,
 * then passes null to the callback. Results arrive in service callbacks, so callers learn of
 * completion only through ManagerCallback.
 */
package com.syvilia.client.manager;

import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.domain.Event;
import com.syvilia.client.domain.ShiftRole;
import com.syvilia.client.domain.Staff;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.MasterScheduleDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.service.ServiceCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;

@Deprecated
public class EventManager {
	@Deprecated
	public void getMyEvents(final ManagerCallback callback) {
		Long userAccId = InitLiveData.sharedModel().getUserAccountId();
		// A user account id must already be in the model; otherwise the call fails at once, before
		// any request is sent.
		if(userAccId == null)
			throw new IllegalStateException("No User Account Id Stored in the model");
		InitLiveServiceChannel.sharedChannel().getMyEvents(userAccId,
				EventWithCheckInDto[].class, new ServiceCallback() {
					@Override
					public void operationSuccess(ResponseEntity<?> response) {
						EventWithCheckInDto[] events = (EventWithCheckInDto[])response.getBody();
						List<EventWithCheckInDto> evList = Arrays.asList(events);
						Map<Integer, Event> eventMap = new HashMap<Integer, Event>();
						for(EventWithCheckInDto details : evList) {
							Event e = new Event();
							e.setDetails(details);
							// Keyed by event id, so when an id repeats the last DTO wins.
							eventMap.put(details.getEventId(), e);
						}
						InitLiveData.sharedModel().setEvents(eventMap);
						callback.success(eventMap);
					}

					@Override
					public void operationFailed(Exception exception) {
						callback.failed(exception);
					}
				});
	}
	
	public void getEventMasterSchedule(final Event event, final ManagerCallback callback) {
		// A null event is rejected synchronously. The result is written onto this event rather
		// than returned.
		if(event == null)
			throw new IllegalArgumentException("No Event passed to get master schedule");
		
		InitLiveServiceChannel.sharedChannel().getEventMasterSchedule(event, MasterScheduleDto.class, new ServiceCallback() {
			
			@Override
			public void operationSuccess(ResponseEntity<?> response) {
				//Sweep the JSON-mapped objects into a map so we can easily tie them together
				MasterScheduleDto dtos = (MasterScheduleDto)response.getBody();
				Map<Integer, ShiftRole> srMap = new HashMap<Integer, ShiftRole>();
				Map<Integer, Staff> staffMap = new HashMap<Integer, Staff>();
				// Staff are indexed first so that the shift role loop below can look each one up
				// by event user account id.
				for(EventUserAccountDetailsDto d : dtos.getStaff()) {
					Staff s = new Staff();
					s.setDetails(d);
					s.setEvent(event);
					staffMap.put(d.getEventUserAccountId(), s);
				}
				for(EventShiftRoleDetailedDto d : dtos.getSchedule()) {
					ShiftRole sr = new ShiftRole();
					sr.setDetails(d);
					sr.setEvent(event);
					for(Integer eventUserAccountId : d.getStaff()) {
						Staff s = staffMap.get(eventUserAccountId);
						// This is thrown inside the success handler before the maps are set, so
						// the callback is not reached and the event keeps its previous maps.
						if(s == null)
							throw new IllegalStateException("Got the ID of a volunteer scheduled in a shift role but don't have the volunteer object while ingesting the master schedule");
						sr.getVolunteers().put(eventUserAccountId, s);
						// Example: with staff 5 and 7 and role 12 listing [5], role 12 holds staff
						// 5 as a volunteer and staff 5's schedule holds role 12, while staff 7
						// stays unscheduled.
						s.getSchedule().put(d.getEventShiftRoleId(), sr);
					}
					srMap.put(d.getEventShiftRoleId(), sr);
				}
				event.setSchedule(srMap);
				event.setStaff(staffMap);
				// Passes null, so callers read the schedule and staff maps from the event instead.
				callback.success(null);
			}
			
			@Override
			public void operationFailed(Exception exception) {
				callback.failed(exception);
			}
		});
	}
}
