/*
 * Connects the remote staff service to the shared in-memory model. Each method checks its
 * arguments, sends one request through the shared service channel with the expected response type,
 * and handles the reply in a ServiceCallback. On success it builds Staff objects from the DTOs and
 * updates the shared maps: each event's staff map and each staff member's schedule are keyed by
 * event user account id and shift role id, and each shift role's volunteers map is keyed by event
 * user account id. It then reports to the ManagerCallback, and on failure it passes the exception
 * on unchanged. getStaffByIdsByStatus reconciles an event's cached staff with the server and then
 * calls getStaffByIds for the ids it has not cached yet.
 */
package com.syvilia.client.manager;

import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.domain.Event;
import com.syvilia.client.domain.ShiftRole;
import com.syvilia.client.domain.Staff;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventUserAccountDetailsWithRoleDto;
import com.syvilia.server.dto.EventUserAccountIdByStatusDto;
import com.syvilia.server.dto.EventUserAccountSummaryDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.service.ServiceCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.http.ResponseEntity;

/**
 * Managers are the middle layers between communication with the services and data representations
 * in the model. All manager services will take the objects from the model and get the appropriate
 * data from the remote services.
 */
@Deprecated
public class StaffManager {

    /**
     * Fetches one staff record and wraps it in a new Staff. It links that Staff to the model event
     * named in the DTO and files it in that event's staff map under its event user account id,
     * replacing any earlier entry with that key. The same Staff is then passed to success.
     */
    public void getStaffById(Integer staffId, final ManagerCallback callback) {
        if (staffId == null) throw new IllegalArgumentException("No staff Id used to call getStaffById method");

        InitLiveServiceChannel.sharedChannel().getStaffById(staffId, EventUserAccountDetailsDto.class, new ServiceCallback() {
            @Override
            public void operationSuccess(ResponseEntity<?> responseEntity) {
                EventUserAccountDetailsDto details = (EventUserAccountDetailsDto) responseEntity.getBody();

                Staff staff = new Staff();
                staff.setDetails(details);

                // The event is looked up in the shared model by the event id the server returned,
                // not by any caller argument. If the model holds no such event, get returns null
                // and the put below throws a NullPointerException inside the success handler, so
                // the callback is never reached.
                Event event = InitLiveData.sharedModel().getEvents().get(details.getEventId());
                staff.setEvent(event);

                // Filing the Staff here is what later lookups depend on, such as getStaffByRole
                // and the cache check in getStaffByIdsByStatus.
                event.getStaff().put(details.getEventUserAccountId(), staff);

                callback.success(staff);
            }

            @Override
            public void operationFailed(Exception e) {
                callback.failed(e);
            }
        });
    }

    /**
     * Works like getStaffById but for a list of ids. Each returned DTO becomes a Staff filed under
     * its own event, so one call can spread staff across several model events. The list passed to
     * success follows the order of the server's array.
     */
    public void getStaffByIds(List<Integer> staffIds, final ManagerCallback callback) {
        if (staffIds == null) throw new IllegalArgumentException("No staff Ids used to call getStaffByIds method");

        InitLiveServiceChannel.sharedChannel().getStaffByIds(staffIds, EventUserAccountDetailsDto[].class, new ServiceCallback() {
            @Override
            public void operationSuccess(ResponseEntity<?> responseEntity) {
                // An empty array from the server gives an empty list, and success is called with
                // no Staff.
                List<EventUserAccountDetailsDto> volEvents  = Arrays.asList((EventUserAccountDetailsDto[]) responseEntity.getBody());
                List<Staff> staff = new ArrayList<>();
                for (EventUserAccountDetailsDto det : volEvents) {
                    Staff st = new Staff();
                    st.setDetails(det);
                    Event event = InitLiveData.sharedModel().getEvents().get(det.getEventId());
                    st.setEvent(event);
                    staff.add(st);

                    event.getStaff().put(det.getEventUserAccountId(), st);
                }
                callback.success(staff);
            }

            @Override
            public void operationFailed(Exception e) {
                callback.failed(e);
            }
        });
    }

    /**
     * Requests staff by the given event's id, but files each result under the model event named in
     * its DTO. Inside the loop, event refers to that model lookup, not to the parameter, so the
     * two can differ if the model holds a separate Event object for the same id.
     */
    public void getStaffForEvent(final Event event, final ManagerCallback callback) {
        if (event == null) throw new IllegalArgumentException("No staff Ids used to call getStaffByIds method");

        InitLiveServiceChannel.sharedChannel().getStaffByEvent(event.getDetails().getEventId(), EventUserAccountDetailsDto[].class, new ServiceCallback() {
            @Override
            public void operationSuccess(ResponseEntity<?> responseEntity) {
                List<EventUserAccountDetailsDto> volEvents  = Arrays.asList((EventUserAccountDetailsDto[]) responseEntity.getBody());
                List<Staff> staff = new ArrayList<>();
                for (EventUserAccountDetailsDto det : volEvents) {
                    Staff st = new Staff();
                    st.setDetails(det);
                    Event event = InitLiveData.sharedModel().getEvents().get(det.getEventId());
                    st.setEvent(event);
                    staff.add(st);

                    event.getStaff().put(det.getEventUserAccountId(), st);
                }
                callback.success(staff);
            }

            @Override
            public void operationFailed(Exception e) {
                callback.failed(e);
            }
        });
    }

    /**
     * Syncs the event's cached staff with the server's lists of checked-in and checked-out ids.
     * Cached staff get their check-in flag updated. Ids the server lists but the cache lacks are
     * collected for fetching. Cached staff the server no longer lists are dropped. For example,
     * with cached ids {1,2,3}, checked-in [1,4] and checked-out [2]: 1 is marked in, 2 is marked
     * out, 4 is fetched and 3 is removed.
     */
    public void getStaffByIdsByStatus(final Event event, final ManagerCallback callback) {
        if (event == null) throw new IllegalArgumentException("No staff Ids used to call getStaffByIds method");

        InitLiveServiceChannel.sharedChannel().getStaffIdsByStatus(event, EventUserAccountIdByStatusDto.class, new ServiceCallback() {
            @Override
            public void operationSuccess(ResponseEntity<?> responseEntity) {
                EventUserAccountIdByStatusDto idsByStatus = (EventUserAccountIdByStatusDto)responseEntity.getBody();

                List<Integer> staffToGrab = new ArrayList<Integer>();
                // This list starts as a copy of every cached Staff. Each id the server reports
                // removes its Staff from the list, so what remains are the stale entries. Because
                // it is a separate ArrayList, the later removals from the event map do not change
                // it.
                List<Staff> staffToDeleteFromEvent = new ArrayList<>(event.getStaff().values());

                for (Integer id :idsByStatus.getCheckedInVolunteers()) {
                    if (!event.getStaff().containsKey(id)) {
                        staffToGrab.add(id);
                    } else {
                        Staff staff = event.getStaff().get(id);
                        staff.getDetails().setIsCheckedIn(true);
                        // List.remove(Object) removes the first element equal to this Staff, so
                        // each cached Staff leaves the list once, the first time its id appears.
                        staffToDeleteFromEvent.remove(staff);
                    }
                }

                // This pass runs after the checked-in pass. An id in both lists therefore ends up
                // checked out, and an uncached id in both lists is added to staffToGrab twice.
                for (Integer id :idsByStatus.getCheckedOutVolunteers()) {
                    if (!event.getStaff().containsKey(id)) {
                        staffToGrab.add(id);
                    } else {
                        Staff staff = event.getStaff().get(id);
                        staff.getDetails().setIsCheckedIn(false);
                        staffToDeleteFromEvent.remove(staff);
                    }
                }

                // staffToDeleteFromEvent will be staff somehow in the local memory representation of the event
                // but not in the service layer. Remove these staff now
                for (Staff staffToDelete : staffToDeleteFromEvent) {
                    event.getStaff().remove(staffToDelete.getDetails().getEventUserAccountId());
                }

                // Missing ids are fetched through getStaffByIds, which files each one under the
                // model event named in its DTO. Only after that finishes does the caller get the
                // event's staff values, so newly fetched members of this event are included.
                if (staffToGrab.size() > 0) {
                    StaffManager.this.getStaffByIds(staffToGrab, new ManagerCallback() {
                        @Override
                       public <T> void success(T result) {
                            // The list that getStaffByIds produced is ignored. The caller gets the
                            // event map's values collection, which is a live view rather than a
                            // snapshot.
                            callback.success(event.getStaff().values());
                        }
                        @Override
                        public void failed(Exception e) {
                            callback.failed(e);
                        }
                    });
                } else {
                    // With nothing to fetch, success is called at once, still inside this service
                    // callback.
                    callback.success(event.getStaff().values());
                }
            }

            @Override
            public void operationFailed(Exception e) {
                callback.failed(e);
            }
        });
    }

    /**
     * Both role and event are required, but only the role goes into the request. The event is not
     * used after the null check.
     */
    public void getStaffByShiftRole(final ShiftRole role, Event event, final ManagerCallback callback) {
        if (role == null) throw new IllegalArgumentException("No shiftRole used to call getStaffByShiftRole method");
        if (event == null) throw new IllegalArgumentException("No event used to call getStaffByShiftRole method");

        InitLiveServiceChannel.sharedChannel().getStaffByShiftRole(role, EventUserAccountIdByStatusDto.class, new ServiceCallback() {
            @Override
            public void operationSuccess(ResponseEntity<?> responseEntity) {
                // The response is not used and the callback is not notified
            }

            @Override
            public void operationFailed(Exception e) {
                callback.failed(e);
            }
        });
    }


    /**
     * The requested status must differ from the current local flag, or the method throws before
     * any request is sent. Callers must therefore leave the flag unchanged themselves and let this
     * method set it.
     */
    public void updateStaffCheckInStatus(final Staff staff, final boolean checkedIn, final ManagerCallback callback) {
        if (staff == null) throw new IllegalArgumentException("Staff object is null for updateStaffCheckInStatus");
        if (staff.getDetails().getIsCheckedIn() == checkedIn) {
            throw new IllegalArgumentException("Called updateStaffCheckInStatus with a new checkedIn status the same as the staff checkin status... [don't change value before]");
        }

        InitLiveServiceChannel.sharedChannel().updateStaffCheckIn(staff, checkedIn, String.class, new ServiceCallback() {
            @Override
            public void operationSuccess(ResponseEntity<?> responseEntity) {
                // The flag changes only after the server accepts the update, so a failed request
                // leaves the local state matching the server.
                staff.getDetails().setIsCheckedIn(checkedIn);
                // Success receives the raw ResponseEntity, not the updated Staff.
                callback.success(responseEntity);
            }

            @Override
            public void operationFailed(Exception e) {
                callback.failed(e);
            }
        });
    }

    /**
     * Undoes scheduleStaffToShiftRole on both sides once the server agrees. It removes the shift
     * role from the staff member's schedule, keyed by shift role id, and removes the staff member
     * from the role's volunteers, keyed by event user account id.
     */
    public void unscheduleStaffFromShiftRole(final Staff staff, final ShiftRole shiftRole, final ManagerCallback callback) {
        if (staff == null) throw new IllegalArgumentException("Staff object is null for updateStaffCheckInStatus");
        if (shiftRole == null) throw new IllegalArgumentException("ShiftRole object is null for updateStaffCheckInStatus");

        InitLiveServiceChannel.sharedChannel().unscheduleStaff(staff, shiftRole, String.class, new ServiceCallback() {
            @Override
            public void operationSuccess(ResponseEntity<?> responseEntity) {
                // The id is boxed to an Integer so the removal is by key, matching how
                // scheduleStaffToShiftRole stored the entry.
                staff.getSchedule().remove(Integer.valueOf(shiftRole.getDetails().getEventShiftRoleId()));
                shiftRole.getVolunteers().remove(staff.getDetails().getEventUserAccountId());
                callback.success(responseEntity);
            }

            @Override
            public void operationFailed(Exception e) {
                callback.failed(e);
            }
        });
    }


    /**
     * Unschedules the current user from a shift role. The eventUserAccountId argument is only
     * null-checked. The id actually sent comes from the selected event's retrieving event user,
     * carried in a placeholder Staff. On success the shift role id is removed from the passed
     * event's mySchedule map.
     */
    public void unscheduleMeFromShiftRole(Integer eventUserAccountId, final ShiftRole shiftRole, final Event event, final ManagerCallback callback) {
        if (eventUserAccountId == null) throw new IllegalArgumentException("My eventUserAccountId object is null for unscheduleMe");
        if (shiftRole == null) throw new IllegalArgumentException("ShiftRole object is null for unscheduleMe");

        Staff copyStaff = new Staff();
        // The placeholder details only need the event user account id, because that is the only
        // field set here. All other fields keep their DTO defaults.
        copyStaff.setDetails(new EventUserAccountDetailsDto());
        copyStaff.getDetails().setEventUserAccountId(InitLiveData.sharedModel().getSelectedEvent().getDetails().getRetrievingEventUser());
        InitLiveServiceChannel.sharedChannel().unscheduleStaff(copyStaff, shiftRole, String.class, new ServiceCallback() {
            @Override
            public void operationSuccess(ResponseEntity<?> responseEntity) {
                event.getMySchedule().remove(Integer.valueOf(shiftRole.getDetails().getEventShiftRoleId()));
                callback.success(responseEntity);
            }

            @Override
            public void operationFailed(Exception e) {
                callback.failed(e);
            }
        });
    }

    /**
     * Removes a staff member from the event on the server. On success, that member's id is removed
     * from the volunteers of every shift role in its schedule, and then the member is removed from
     * the event's staff map.
     */
    public void unscheduleStaffFromEvent(final Staff staff, final Event event, final ManagerCallback callback) {
        if (staff == null) throw new IllegalArgumentException("Staff object is null for unscheduleStaffFromEvent");
        if (event == null) throw new IllegalArgumentException("Event object is null for unscheduleStaffFromEvent");


        InitLiveServiceChannel.sharedChannel().removeFromEvent(staff.getDetails().getEventUserAccountId(), String.class, new ServiceCallback() {
            @Override
            public void operationSuccess(ResponseEntity<?> responseEntity) {
                // The schedule is walked before the staff map entry is removed. Removing from the
                // staff map does not touch the schedule, so the roles are still reachable either
                // way.
                for (ShiftRole role : staff.getSchedule().values()) {
                    role.getVolunteers().remove(staff.getDetails().getEventUserAccountId());
                }
                event.getStaff().remove(staff.getDetails().getEventUserAccountId());
                callback.success(responseEntity);
            }

            @Override
            public void operationFailed(Exception e) {
                callback.failed(e);
            }
        });
    }

    /**
     * Removes the current user from an event, again using the selected event's retrieving event
     * user rather than the id argument. On success the passed event is dropped from the model's
     * events map.
     */
    public void unscheduleMeFromEvent(Integer eventUserAccountId, final Event event, final ManagerCallback callback) {
        if (eventUserAccountId == null) throw new IllegalArgumentException("My eventUserAccountId object is null for unscheduleMeFromEvent");

        InitLiveServiceChannel.sharedChannel().removeFromEvent(InitLiveData.sharedModel().getSelectedEvent().getDetails().getRetrievingEventUser(), String.class, new ServiceCallback() {
            @Override
            public void operationSuccess(ResponseEntity<?> responseEntity) {

                // The event is removed before pickNextEvent runs, so the next choice is made from
                // a map that no longer contains it.
                InitLiveData.sharedModel().getEvents().remove(Integer.valueOf(event.getDetails().getEventId()));

                // Pick a new event for ourselves
                InitLiveData.sharedModel().pickNextEvent();
                callback.success(responseEntity);
            }

            @Override
            public void operationFailed(Exception e) {
                callback.failed(e);
            }
        });
    }

    /**
     * Sends a request only for a positive shift id. For zero or a negative id the method returns
     * without calling either success or failed.
     */
    public void getShiftSupervisors(Integer eventId, Integer eventShiftId, final ManagerCallback callback) {
        if (eventId == null) throw new IllegalArgumentException("My eventId object is null for get supervisors");
        if (eventShiftId == null) throw new IllegalArgumentException("My eventShiftId object is null for get supervisors");

        if (eventShiftId > 0) {
            InitLiveServiceChannel.sharedChannel().getShiftSupervisors(eventId, eventShiftId,  EventUserAccountDetailsDto[].class, new ServiceCallback() {
                @Override
                public void operationSuccess(ResponseEntity<?> responseEntity) {
                    List<EventUserAccountDetailsDto> volEvents  = Arrays.asList((EventUserAccountDetailsDto[]) responseEntity.getBody());
                    List<Staff> staff = new ArrayList<>();
                    // These supervisors are built from their details only. They are not linked to
                    // an event and not stored in any model map, unlike the other staff lookups.
                    for (EventUserAccountDetailsDto det : volEvents) {
                        Staff st = new Staff();
                        st.setDetails(det);
                        staff.add(st);
                    }
                    callback.success(staff);
                }

                @Override
                public void operationFailed(Exception e) {
                    callback.failed(e);
                }
            });
        }
    }

    /**
     * Adds a user to an event on the server and caches the returned account as a Staff. Success
     * receives the ResponseEntity, not the Staff, so callers find the new member through the
     * event's staff map.
     */
    public void addUserToEvent(final Event event, EventUserAccountSummaryDto newUser, final ManagerCallback callback) {
        if (event == null) throw new IllegalArgumentException("Event object is null for addUserToEvent");
        if (newUser == null) throw new IllegalArgumentException("newUser object is null for addUserToEvent");

        InitLiveServiceChannel.sharedChannel().addUserToEvent(event.getDetails().getEventId(), newUser, EventUserAccountDetailsDto.class, new ServiceCallback() {
            @Override
            public void operationSuccess(ResponseEntity<?> responseEntity) {
                EventUserAccountDetailsDto details = (EventUserAccountDetailsDto)responseEntity.getBody();

                Staff staff = new Staff();
                // The Staff is linked to the event that was passed in, not to a model event looked
                // up by the DTO's event id as the fetch methods do.
                staff.setEvent(event);
                staff.setDetails(details);

                // The staff is linked to the passed event and filed in that event's map.
                event.getStaff().put(details.getEventUserAccountId(), staff);

                callback.success(responseEntity);
            }

            @Override
            public void operationFailed(Exception e) {
                callback.failed(e);
            }
        });
    }

    /**
     * Records a scheduling in both directions once the server agrees: the role goes into the staff
     * member's schedule and the staff member goes into the role's volunteers. Scheduling the same
     * pair again just replaces both entries.
     */
    public void scheduleStaffToShiftRole(final Staff staff, final ShiftRole shiftRole, final ManagerCallback callback) {
        if (staff == null) throw new IllegalArgumentException("Staff object is null for updateStaffCheckInStatus");
        if (shiftRole == null) throw new IllegalArgumentException("ShiftRole object is null for updateStaffCheckInStatus");

        InitLiveServiceChannel.sharedChannel().scheduleStaff(staff, shiftRole, String.class, new ServiceCallback() {
            @Override
            public void operationSuccess(ResponseEntity<?> responseEntity) {

                staff.getSchedule().put(shiftRole.getDetails().getEventShiftRoleId(), shiftRole);
                shiftRole.getVolunteers().put(staff.getDetails().getEventUserAccountId(), staff);

                callback.success(responseEntity);
            }

            @Override
            public void operationFailed(Exception e) {
                callback.failed(e);
            }
        });
    }


    /**
     * Turns the server's suggested staff ids for a shift role into cached Staff, keeping the
     * server's order. Every suggested id must already be in the event's staff map.
     */
    public void getStaffByRole(final Event event, final ShiftRole role, final ManagerCallback callback) {
        if (role == null) throw new IllegalArgumentException("ShiftRole used to call StaffManager.getStaffByRole is null");

        InitLiveServiceChannel.sharedChannel().getSuggestedStaffByShiftRoleId(role.getDetails().getEventShiftRoleId(), Integer[].class, new ServiceCallback() {
            @Override
            public void operationSuccess(ResponseEntity<?> response) {
                Integer[] staffIds = (Integer[])response.getBody();
                List<Staff> staffs = new ArrayList<>();
                for (Integer staffId : staffIds) {
                    Staff staff = event.getStaff().get(staffId);
                    // A missing id stops the loop with this exception inside the success handler,
                    // so neither success nor failed is called. Loading the event's staff first,
                    // for example with getStaffByIdsByStatus, is what keeps these lookups filled.
                    if (staff == null) {throw new IllegalStateException("Did not have staff Id " + staffId + " but got its id as a suggested replacement");}
                    staffs.add(staff);
                }
                callback.success(staffs);
            }

            @Override
            public void operationFailed(Exception e) {
                callback.failed(e);
            }
        });
    }

    /**
     * Fetches the staff working a shift, with role details, and caches each one.
     */
    public void getStaffInShift(Integer eventShiftRoleId, final ManagerCallback callback) {
        if (eventShiftRoleId == null) throw new IllegalArgumentException("ShiftRole used to call StaffManager.getStaffByRole is null");

        InitLiveServiceChannel.sharedChannel().getStaffByShiftId(eventShiftRoleId, EventUserAccountDetailsWithRoleDto[].class, new ServiceCallback() {
            @Override
            public void operationSuccess(ResponseEntity<?> response) {
                List<EventUserAccountDetailsWithRoleDto> dtos = Arrays.asList((EventUserAccountDetailsWithRoleDto[])response.getBody());
                List<Staff> staff = new ArrayList<>();
                for (EventUserAccountDetailsWithRoleDto details : dtos) {
                    Staff st = new Staff();
                    st.setDetails(details);
                    // Every result is attached to the currently selected event and filed in its
                    // staff map, whatever event id its DTO carries. This method therefore assumes
                    // the shift belongs to the selected event.
                    Event event = InitLiveData.sharedModel().getSelectedEvent();
                    st.setEvent(event);
                    event.getStaff().put(details.getEventUserAccountId(), st);
                    staff.add(st);
                }
                callback.success(staff);
            }

            @Override
            public void operationFailed(Exception e) {
                callback.failed(e);
            }
        });
    }
}
