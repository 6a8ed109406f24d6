/*
 * Loads shift roles, their staff and sign-in problems for an event through the shared service
 * channel, and caches them on the client domain objects. Results are wrapped as ShiftRole objects
 * and kept in maps keyed by event shift role id: the event's schedule, its own-schedule map, and
 * each staff member's schedule. Later calls look up entries that earlier calls stored. Each
 * request method validates its arguments synchronously and reports asynchronously through a
 * ManagerCallback, passing failures through unchanged. Synchronous helpers build location labels
 * and pick the current non-supervisor shift from the selected event's own schedule.
 */
package com.syvilia.client.manager;

import android.util.Log;

import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.domain.Event;
import com.syvilia.client.domain.ShiftRole;
import com.syvilia.client.domain.Staff;
import com.syvilia.server.domain.custom.EventShiftRoleSigninStat;
import com.syvilia.server.dto.AllEventShiftRoleSigninProblemsReportV2Dto;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountSummaryDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.service.ServiceCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.springframework.http.ResponseEntity;

@Deprecated
public class ShiftRoleManager {
	/**
	 * Log tag, the class's canonical name, used when logging request failures.
	 */
	public static final String TAG = ShiftRoleManager.class.getCanonicalName();

	/**
	 * Builds one ShiftRole per returned detail DTO and attaches the given event. Each one is
	 * stored in the event schedule under its shift role id, replacing any earlier entry for that
	 * id. The callback gets the new list in response order. A null or empty id list throws before
	 * any request.
	 */
	@Deprecated
	public void getShiftRolesById(List<Integer> shiftRoleIds, final Event event, final ManagerCallback callback) {
		if(shiftRoleIds == null || shiftRoleIds.size() == 0) {
			throw new IllegalArgumentException("No shiftRole Ids used to call getShiftRoleByIds method");
		}
		
		InitLiveServiceChannel.sharedChannel().getShiftRolesById(shiftRoleIds, EventShiftRoleDetailedDto[].class, 
			new ServiceCallback() {

				@Override
				public void operationSuccess(ResponseEntity<?> responseEntity) {
					@SuppressWarnings("unchecked")
					List<EventShiftRoleDetailedDto> responseShiftRoles = Arrays.asList((EventShiftRoleDetailedDto[]) responseEntity.getBody());
					List<ShiftRole> shiftRoles = new ArrayList<ShiftRole>();
					
					
					for(EventShiftRoleDetailedDto responseShiftRole : responseShiftRoles) {
						ShiftRole shiftRole = new ShiftRole();
						shiftRole.setDetails(responseShiftRole);
						shiftRole.setEvent(event);
						shiftRoles.add(shiftRole);
						
						
						// Stored here so that later lookups by id, such as volunteer assignment
						// and problem sorting, find this role.
						event.getSchedule().put(responseShiftRole.getEventShiftRoleId(), shiftRole);
					}
					
					callback.success(shiftRoles);
				}

				@Override
				public void operationFailed(Exception e) {
					callback.failed(e);
				}
			
		});
	}
	
	/**
	 * Fetches every shift role of the event and passes to success each returned DTO whose id
	 * matches shiftRoleId. Nothing is cached on the client.
	 */
	@Deprecated
	public void getShiftRoleByEventId(final Integer eventId, final Integer shiftRoleId, final ManagerCallback callback) {
		if(eventId == null || shiftRoleId == null) {
			throw new IllegalArgumentException("Null pointer exception");
		}
		InitLiveServiceChannel.sharedChannel().getEventShiftRolesByEventId(eventId, EventShiftRoleDetailedDto[].class, 
				new ServiceCallback() {

					@Override
					public void operationSuccess(ResponseEntity<?> responseEntity) {
						@SuppressWarnings("unchecked")
						List<EventShiftRoleDetailedDto> responseShiftRoles = Arrays.asList((EventShiftRoleDetailedDto[]) responseEntity.getBody());
						
						for(EventShiftRoleDetailedDto eventShiftRoleDetailedDto : responseShiftRoles) {
							// shiftRoleId is unboxed, so this is a numeric comparison rather than
							// an Integer identity check.
							if(eventShiftRoleDetailedDto.getEventShiftRoleId() == shiftRoleId.intValue()) {
								callback.success(eventShiftRoleDetailedDto);
							}
						}
					}

					// On failure the callback is notified.
					@Override
					public void operationFailed(Exception e) {
						callback.failed(e);
					}
				
			});
	}
	
	
	/**
	 * Loads the roles a staff member signed up for, using the staff's event user account id. It
	 * rebuilds the staff's schedule and shares its ShiftRole objects with the event schedule. The
	 * callback receives the staff schedule map.
	 */
	@Deprecated
	public void getShiftRolesByStaff(final Staff staff, final Event event, final ManagerCallback callback) {
		if(staff == null) {
			throw new IllegalArgumentException("No shiftRole Ids used to call getShiftRoleByIds method");
		}
		
		InitLiveServiceChannel.sharedChannel().getShiftRolesByStaff(staff.getDetails().getEventUserAccountId(), EventShiftRoleUserAccountDetailedDto[].class, 
			new ServiceCallback() {

				@Override
				public void operationSuccess(ResponseEntity<?> responseEntity) {
					
					@SuppressWarnings("unchecked")
					List<EventShiftRoleUserAccountDetailedDto> responseShiftRoles = Arrays.asList((EventShiftRoleUserAccountDetailedDto[]) responseEntity.getBody());
					
					// Cleared first, so roles the staff no longer holds do not linger from an
					// earlier load.
					staff.getSchedule().clear();
					
					for(EventShiftRoleUserAccountDetailedDto staffSignedUpShiftRole : responseShiftRoles) {
						// An existing event entry is reused and its details refreshed, so the
						// event and staff maps point at the same object. A new ShiftRole is made
						// only when the event has no entry for that id.
						ShiftRole shiftRole = event.getSchedule().get(staffSignedUpShiftRole.getEventShiftRole().getEventShiftRoleId());
						if(shiftRole == null) {
							shiftRole = new ShiftRole();
						}
						shiftRole.setEvent(event);
						shiftRole.setDetails(staffSignedUpShiftRole.getEventShiftRole());
						
						
						event.getSchedule().put(staffSignedUpShiftRole.getEventShiftRole().getEventShiftRoleId(), shiftRole);
						staff.getSchedule().put(staffSignedUpShiftRole.getEventShiftRole().getEventShiftRoleId(), shiftRole);
					}
					
					callback.success(staff.getSchedule());
				}

				@Override
				public void operationFailed(Exception e) {
					callback.failed(e);
				}
				
		});
	}
	
	/**
	 * Loads the roles of the event's retrieving user into the event's own-schedule map. This map
	 * is not cleared beforehand, and a fresh ShiftRole replaces any earlier entry with the same
	 * id. The callback receives the map, which isOnShift later reads.
	 */
	@Deprecated
	public void getMyShiftRoles(final Event event, final ManagerCallback callback) {
		if(event == null) {
			throw new IllegalArgumentException("No Event used to call getMyShiftRoles method");
		}
		
		InitLiveServiceChannel.sharedChannel().getShiftRolesByStaff(event.getDetails().getRetrievingEventUser(), EventShiftRoleUserAccountDetailedDto[].class, 
				new ServiceCallback() {

					@Override
					public void operationSuccess(ResponseEntity<?> responseEntity) {
						
						@SuppressWarnings("unchecked")
						List<EventShiftRoleUserAccountDetailedDto> responseShiftRoles = Arrays.asList((EventShiftRoleUserAccountDetailedDto[]) responseEntity.getBody());
						

						for(EventShiftRoleUserAccountDetailedDto staffSignedUpShiftRole : responseShiftRoles) {
							ShiftRole shiftRole = new ShiftRole();
							shiftRole.setEvent(event);
							shiftRole.setDetails(staffSignedUpShiftRole.getEventShiftRole());
							
							event.getMySchedule().put(staffSignedUpShiftRole.getEventShiftRole().getEventShiftRoleId(), shiftRole);
						}
						
						callback.success(event.getMySchedule());
					}

					@Override
					public void operationFailed(Exception e) {
						callback.failed(e);
					}
					
			});
	}
	
	/**
	 * Rebuilds the volunteer maps of the event's scheduled roles from server pairs of shift role
	 * id and event user account ids. Each id is resolved against roles already in the schedule and
	 * staff already in event.getStaff(). The callback receives the schedule map.
	 */
	@Deprecated
	public void getShiftRolesIdsWithStaffForEvent(final Event event, final ManagerCallback callback) {
		if(event == null) {
			throw new IllegalArgumentException("No event used to call getShiftRolesIdsWithStaffForEvent method");
		}
		
		InitLiveServiceChannel.sharedChannel().getShiftRolesIdsWithStaffForEvent(event, EventShiftRoleUserAccountSummaryDto[].class, 
			new ServiceCallback() {

				@Override
				public void operationSuccess(ResponseEntity<?> responseEntity) {
					@SuppressWarnings("unchecked")
					List<EventShiftRoleUserAccountSummaryDto> staffShiftRolePairs = Arrays.asList((EventShiftRoleUserAccountSummaryDto[]) responseEntity.getBody());
					
					// Every scheduled role is emptied first, so volunteers absent from this
					// response drop out, including volunteers of roles that appear in no pair.
					for(ShiftRole scheduledShiftRole : event.getSchedule().values()) {
						scheduledShiftRole.getVolunteers().clear();
					}
					List<Integer> missingRolesIdsForEvent = new ArrayList<>();
					List<Integer> missingStaffIdsForShiftRole = new ArrayList<>();
					
					for(EventShiftRoleUserAccountSummaryDto staffShiftRolePair : staffShiftRolePairs) {

						ShiftRole shiftRole = event.getSchedule().get(staffShiftRolePair.getEventShiftRoleId());
						
						// Unknown role or staff ids are gathered here. Once either list is
						// non-empty, the checks below throw IllegalStateException from the success
						// handler, which stops the loop.
						if(shiftRole == null) {
							missingRolesIdsForEvent.add(staffShiftRolePair.getEventShiftRoleId());
						} else {
							shiftRole.getVolunteers().clear();
							
							for(Integer eventUserAccountId : staffShiftRolePair.getEventUserAccounts()) {
								Staff staff = event.getStaff().get(eventUserAccountId);
								if(staff == null) {
									missingStaffIdsForShiftRole.add(eventUserAccountId);
								} else {
									shiftRole.getVolunteers().put(eventUserAccountId, staff);
								}
							}
						}
						
						
						
						if(missingRolesIdsForEvent.size() > 0) {
							throw new IllegalStateException("Missing event shift roles, implement getting them");
						}

						if(missingStaffIdsForShiftRole.size() > 0) {
							throw new IllegalStateException("Missing event shift roles, implement getting them");
						}
						event.getSchedule().put(staffShiftRolePair.getEventShiftRoleId(), shiftRole);
						
					}
					
					
					
					
					
					callback.success(event.getSchedule());
				}

				@Override
				public void operationFailed(Exception e) {
					callback.failed(e);
					
				}
		});
	}

	/**
	 * Fetches the sign-in problems report and sorts its active stats by localized event role name
	 * before passing the report on. The comparator looks up each stat's role in
	 * event.getSchedule(), so every active role id must already be cached, for example by
	 * getShiftRolesById. A missing id throws NullPointerException during the sort.
	 */
	@Deprecated
	public void getCurrentProblemsForEvent(final Event event, final ManagerCallback callback) {
		if(event == null) {
			throw new IllegalArgumentException("No event used to call getCurrentProblemsForEvent method");
		}
		
		InitLiveServiceChannel.sharedChannel().getCurrentProblemsForEvent(event, AllEventShiftRoleSigninProblemsReportV2Dto.class,
				new ServiceCallback() {

					@Override
					public void operationSuccess(ResponseEntity<?> responseEntity) {
						AllEventShiftRoleSigninProblemsReportV2Dto report = (AllEventShiftRoleSigninProblemsReportV2Dto) responseEntity.getBody();
						
						Collections.sort(report.getActive(), new Comparator<EventShiftRoleSigninStat>() {

							@Override
							public int compare(EventShiftRoleSigninStat lhs, EventShiftRoleSigninStat rhs) {
								ShiftRole lhsShiftRole = event.getSchedule().get(lhs.getEventShiftRoleId());
								ShiftRole rhsShiftRole = event.getSchedule().get(rhs.getEventShiftRoleId());
								
								// Example: roles named "Usher" and "Cashier" sort with Cashier
								// first. String.compareTo orders by UTF-16 code units, so
								// capitalised names come before lower-case ones.
								return lhsShiftRole.getDetails().getEventRole().getLocalizedEventRoleText().getEventRoleName().compareTo(rhsShiftRole.getDetails().getEventRole().getLocalizedEventRoleText().getEventRoleName());
							}
						});
						
						callback.success(report);
					}

					@Override
					public void operationFailed(Exception e) {
						callback.failed(e);
					}
				});
	}
	
	
	/**
	 * Builds "venue - location", preferring each nickname over the full name when the nickname is
	 * not null. Example: a venue with a null nickname and the name "Arena", and a location
	 * nicknamed "Gate B", give "Arena - Gate B". Any null link in the chain of details throws
	 * NullPointerException.
	 */
	public String getLocationText(ShiftRole shiftRole) {
		return (shiftRole.getDetails().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname() != null ? shiftRole.getDetails().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname() : shiftRole.getDetails().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueName()) + " - " + (shiftRole.getDetails().getEventLocation().getLocalizedEventLocationText().getEventLocationNickname() != null ? shiftRole.getDetails().getEventLocation().getLocalizedEventLocationText().getEventLocationNickname() : shiftRole.getDetails().getEventLocation().getLocalizedEventLocationText().getEventLocationName());
	}
	
	/**
	 * Same label as the ShiftRole overload, read straight from a detail DTO, and static so it
	 * needs no manager instance.
	 */
	public static final String getLocationText(EventShiftRoleDetailedDto eventShiftRoleDetailedDto) {
		return (eventShiftRoleDetailedDto.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname() != null ? eventShiftRoleDetailedDto.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname() : eventShiftRoleDetailedDto.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueName()) + " - " + (eventShiftRoleDetailedDto.getEventLocation().getLocalizedEventLocationText().getEventLocationNickname() != null ? eventShiftRoleDetailedDto.getEventLocation().getLocalizedEventLocationText().getEventLocationNickname() : eventShiftRoleDetailedDto.getEventLocation().getLocalizedEventLocationText().getEventLocationName());

	}
	
	/**
	 * Same label again, starting directly from a location DTO.
	 */
	public String getLocationText(EventLocationDto eventLocation) {
		return (eventLocation.getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname() != null ? eventLocation.getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname() : eventLocation.getEventVenueDto().getLocalizedEventVenueText().getEventVenueName()) + " - " + (eventLocation.getLocalizedEventLocationText().getEventLocationNickname() != null ? eventLocation.getLocalizedEventLocationText().getEventLocationNickname() : eventLocation.getLocalizedEventLocationText().getEventLocationName());		
	}
	

	/**
	 * 
	 * @return the eventShiftId of the first current shift the staff is on in a non-supervisor role, or 0 if there is none
	 */
	public int isOnShift() {
		// Copies the selected event's own schedule, which getMyShiftRoles fills, and sorts it by
		// shift start so the earliest-starting shift that qualifies is found first.
		List<ShiftRole> shiftRoles = new ArrayList<>(InitLiveData.sharedModel().getSelectedEvent().getMySchedule().values());
		Collections.sort(shiftRoles, new Comparator<ShiftRole>() {

			@Override
			public int compare(ShiftRole lhs, ShiftRole rhs) {
				return lhs.getDetails().getEventShift().getDateStart().compareTo(rhs.getDetails().getEventShift().getDateStart());
			}
		});
	
		
		long currentTime = new Date().getTime();
		
		for(ShiftRole shiftRole : shiftRoles) {
			
			// Both bounds are inclusive. Example: with shifts 09:00–17:00 and 12:00–14:00, at
			// 13:00 both match. The sorted order checks 09:00 first, so that shift's id is
			// returned if its role is not a supervisor.
			if(shiftRole.getDetails().getEventShift().getDateStart().getTime() <= (currentTime - 0) && shiftRole.getDetails().getEventShift().getDateEnd().getTime() >= (currentTime + 0)) {
				System.err.println("I am on a shift!");
				// A null role code counts as non-supervisor. A supervisor match is skipped, and
				// the search goes on with later shifts.
				if(shiftRole.getDetails().getEventRole().getEventRoleCode() == null || !shiftRole.getDetails().getEventRole().getEventRoleCode().equals("shift_supervisor")) {
					System.err.println("I am on a shift not as a supervisor!");
					return shiftRole.getDetails().getEventShift().getEventShiftId();
				}
			}
		}
		return 0;
	}
	
	/**
	 * Wraps each returned account detail in a new Staff and passes the list to the callback;
	 * nothing is cached on the event. A null id returns at once without a request, and the
	 * callback is not called in that case.
	 */
	public void getVolunteersForShiftRole(Integer eventShiftRoleId, final ManagerCallback callback) {
		if(eventShiftRoleId == null) {
			return;
		}
		
		InitLiveServiceChannel.sharedChannel().getVolunteersForEventShiftRole(eventShiftRoleId,  EventUserAccountDetailsDto[].class, new ServiceCallback() {
			
			@Override
			public void operationSuccess(ResponseEntity<?> entity) {
				@SuppressWarnings("unchecked")
				List<EventUserAccountDetailsDto> edtos = Arrays.asList((EventUserAccountDetailsDto[])entity.getBody());
				List<Staff> staffList = new ArrayList<Staff>();
				
				for(EventUserAccountDetailsDto edto : edtos) {
					Staff s = new Staff();
					s.setDetails(edto);
					staffList.add(s);
				}
				
				callback.success(staffList);
			}
			
			@Override
			public void operationFailed(Exception e) {
				// A failure is logged and passed to the callback; e is null when no answer came.
				Log.e(TAG, "Volunteers request failed", e);
				callback.failed(e);
			}
		});
	}
}
