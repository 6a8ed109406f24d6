package com.syvilia.cache;

import android.content.ContentValues;
import android.database.Cursor;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventUserAccountCountDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.ManagerDashboardStatsDto;
import com.syvilia.server.dto.NotificationsDto;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.server.dto.gen.EventLocationTextDto;
import com.syvilia.server.dto.gen.EventVenueTextDto;

/**
 * Helpers that convert DTOs into database content values and read DTOs back from cursors.
 */
public class CacheParser {

    /**
     * Builds one event row tied to userId. Booleans are stored as 1/0 integers. The localized
     * event text and both dates are dereferenced, so they must be non-null.
     */
    public static ContentValues eventToContentValues(EventWithCheckInDto e, int userId) {

        ContentValues values = new ContentValues();
        values.put("event_id", e.getEventId());
        values.put("organization_id", e.getOrganizationId());
        values.put("name", e.getLocalizedEventText().getEventName());
        // Dates are stored as the long returned by getTime(); the same form is used for shift
        // start and end times.
        values.put("start_date", e.getDateStart().getTime());
        values.put("end_date", e.getDateEnd().getTime());
        values.put("is_event_planner", (e.getIsEventPlanner() ? 1 : 0));
        values.put("has_checkcin_permission", (e.hasCheckinPermission() ? 1 : 0));
        values.put("has_supervise_permission", (e.hasSupervisorPermission() ? 1 : 0));
        // The null check avoids unboxing a null Boolean, which would throw. A null flag is stored
        // as 0.
        values.put("has_role_manager_permission", ((e.getIsRoleManager() != null && e.getIsRoleManager()) ? 1 : 0));
        values.put("is_allowed_view_staff_list", (e.getAllowViewStaffList() ? 1 : 0));
        values.put("event_planner_id", e.getEventPlannerUserAccountId());
        values.put("retrieving_user_id", e.getRetrievingEventUser());
        values.put("retrieving_user_checkedin", (e.getRetrievingUserCheckedIn() ? 1 : 0));
        values.put("is_allow_self_checkin", (e.getAllowSelfCheckin() ? 1 : 0));
        values.put("is_allow_remove_self_from_schedule", ((e.getAllowRemoveSelfFromSchedule() != null && e.getAllowRemoveSelfFromSchedule()) ? 1 : 0));

        // Same rule as above: a null or false setting writes 0, and only true writes 1.
        if (e.getAllowInternalNotesForSupervisors() != null && e.getAllowInternalNotesForSupervisors()) {
            values.put("allow_supervisors_add_internal_notes", 1);
        } else {
            values.put("allow_supervisors_add_internal_notes", 0);
        }

        if (e.getAllowInternalNotesForCheckinAdmins() != null && e.getAllowInternalNotesForCheckinAdmins()) {
            values.put("allow_checkin_admins_add_internal_notes", 1);
        } else {
            values.put("allow_checkin_admins_add_internal_notes", 0);
        }

        if (e.getAllowInternalNotesForRoleManagers() != null && e.getAllowInternalNotesForRoleManagers()) {
            values.put("allow_role_managers_add_internal_notes", 1);
        } else {
            values.put("allow_role_managers_add_internal_notes", 0);
        }

        if (e.getAllowSupervisorsViewOthersInternalNotes() != null && e.getAllowSupervisorsViewOthersInternalNotes()) {
            values.put("allow_supervisor_view_others_internal_notes", 1);
        } else {
            values.put("allow_supervisor_view_others_internal_notes", 0);
        }

        if (e.getAllowCheckinAdminsViewOthersInternalNotes() != null && e.getAllowCheckinAdminsViewOthersInternalNotes()) {
            values.put("allow_checkin_admins_view_others_internal_notes", 1);
        } else {
            values.put("allow_checkin_admins_view_others_internal_notes", 0);
        }

        if (e.getAllowRoleManagersViewOthersInternalNotes() != null && e.getAllowRoleManagersViewOthersInternalNotes()) {
            values.put("allow_role_managers_view_others_internal_notes", 1);
        } else {
            values.put("allow_role_managers_view_others_internal_notes", 0);
        }

        values.put("event_description", e.getLocalizedEventText().getEventDescription());
        values.put("address_id", e.getAddressId());
        values.put("event_logo_path", e.getEventIconPath());
        values.put("user_id", userId);
        values.put("event_status", e.getEventStatus());

        if (e.getEnableICantMakeItButton() != null && e.getEnableICantMakeItButton()) {
            values.put("enable_i_cant_make_it_button", 1);
        } else {
            values.put("enable_i_cant_make_it_button", 0);
        }

        // Event check-in is enabled unless explicitly turned off
        if (e.getEnableEventCheckIn() != null && !e.getEnableEventCheckIn()) {
            // Only an explicit false turns event check-in off; null writes 1. Every other nullable
            // flag here does the opposite and writes 0 for null.
            values.put("enable_event_check_in", 0);
        } else {
            values.put("enable_event_check_in", 1);
        }

        if (e.getEnableShiftCheckIn() != null && e.getEnableShiftCheckIn()) {
            values.put("enable_shift_check_in", 1);
        } else {
            values.put("enable_shift_check_in", 0);
        }

        if (e.getEnableStaffShiftCheckIn() != null && e.getEnableStaffShiftCheckIn()) {
            values.put("enable_staff_shift_check_in", 1);
        } else {
            values.put("enable_staff_shift_check_in", 0);
        }

        return values;
    }

    /**
     * Reads the cursor's current row. The four nested DTOs are created first, so the setters below
     * never run on a null holder. A column that is absent or NULL leaves that field at the DTO's
     * default. Column names must match exactly those written by
     * ManagerDashbaordStatsDtoToContentValues, or the value is silently skipped.
     */
    public static ManagerDashboardStatsDto parseManagerDashboardStatsDto(Cursor c) {
        ManagerDashboardStatsDto m = new ManagerDashboardStatsDto();
        m.setCurrentCheckinCount(new EventUserAccountCountDto());
        m.setCurrentClockinCount(new EventUserAccountCountDto());
        m.setProblemsCount(new EventUserAccountCountDto());
        m.setUnseenMessageCount(new NotificationsDto());

        int index = c.getColumnIndex("checkin_count");
        if (index != -1 && !c.isNull(index)) {
            m.getCurrentCheckinCount().setCheckedin(c.getLong(index));
        }

        index = c.getColumnIndex("checkin_totoal");
        if (index != -1 && !c.isNull(index)) {
            m.getCurrentCheckinCount().setTotal(c.getLong(index));
        }

        index = c.getColumnIndex("clockin_count");
        if (index != -1 && !c.isNull(index)) {
            m.getCurrentClockinCount().setCheckedin(c.getLong(index));
        }

        index = c.getColumnIndex("clockin_totoal");
        if (index != -1 && !c.isNull(index)) {
            m.getCurrentClockinCount().setTotal(c.getLong(index));
        }

        index = c.getColumnIndex("problems_total");
        if (index != -1 && !c.isNull(index)) {
            m.getProblemsCount().setTotal(c.getLong(index));
        }

        // problems_count is held in the checkedin field and problems_total in total, the same
        // pairing the writer uses.
        index = c.getColumnIndex("problems_count");
        if (index != -1 && !c.isNull(index)) {
            m.getProblemsCount().setCheckedin(c.getLong(index));
        }

        index = c.getColumnIndex("unseen_message_count");
        if (index != -1 && !c.isNull(index)) {
            m.getUnseenMessageCount().setNotifications(c.getLong(index));
        }

        return m;
    }

    /**
     * Assumes all four nested DTOs are non-null; parseManagerDashboardStatsDto always creates
     * them. The row is keyed by the given eventId, not by a field of the model.
     */
    public static ContentValues ManagerDashbaordStatsDtoToContentValues(ManagerDashboardStatsDto model, int eventId) {
        ContentValues cv = new ContentValues();

        cv.put("event_id", eventId);
        cv.put("checkin_count", model.getCurrentCheckinCount().getCheckedin());
        cv.put("checkin_totoal", model.getCurrentCheckinCount().getTotal());
        cv.put("clockin_count", model.getCurrentClockinCount().getCheckedin());
        cv.put("clockin_totoal", model.getCurrentClockinCount().getTotal());
        cv.put("problems_count", model.getProblemsCount().getCheckedin());
        cv.put("problems_total", model.getProblemsCount().getTotal());
        cv.put("unseen_message_count", model.getUnseenMessageCount().getNotifications());

        return cv;
    }

    /**
     * Returns null, not 0, when the column is absent or NULL. This lets callers tell "nothing
     * cached" apart from a cached zero.
     */
    public static Integer parseUnReadMessageCount(Cursor c) {
        Integer count = null;
        int index = c.getColumnIndex("unseen_message_count");
        if (index != -1 && !c.isNull(index)) {
            count = c.getInt(index);
        }
        return count;
    }

    /**
     * Fields whose column is absent or NULL stay unset on the returned DTO. A new DTO is always
     * returned, never null.
     */
    public static EventVenueTextDto parseEventVenue(Cursor c) {
        EventVenueTextDto eventVenue = new EventVenueTextDto();

        int index = c.getColumnIndex("venue_id");
        if (index != -1 && !c.isNull(index)) {
            eventVenue.setEventVenueId(c.getInt(index));
        }

        index = c.getColumnIndex("venue_name");
        if (index != -1 && !c.isNull(index)) {
            eventVenue.setEventVenueName(c.getString(index));
        }

        index = c.getColumnIndex("venue_nick_name");
        if (index != -1 && !c.isNull(index)) {
            eventVenue.setEventVenueNickname(c.getString(index));
        }

        index = c.getColumnIndex("venue_details");
        if (index != -1 && !c.isNull(index)) {
            eventVenue.setEventVenueDetails(c.getString(index));
        }

        index = c.getColumnIndex("event_id");
        if (index != -1 && !c.isNull(index)) {
            eventVenue.setEventId(c.getInt(index));
        }

        return eventVenue;
    }

    public static EventLocationDto parseEventLocation(Cursor c) {
        EventLocationDto eventLoc = new EventLocationDto();
        // The localized text holder is always created, so callers can read it even when no
        // location text columns are present.
        eventLoc.setLocalizedEventLocationText(new EventLocationTextDto());

        int index = c.getColumnIndex("event_location_id");
        if (index != -1 && !c.isNull(index)) {
            eventLoc.setEventLocationId(c.getInt(index));
        }

        index = c.getColumnIndex("event_location_name");
        if (index != -1 && !c.isNull(index)) {
            eventLoc.getLocalizedEventLocationText().setEventLocationName(c.getString(index));
        }

        index = c.getColumnIndex("event_location_nick_name");
        if (index != -1 && !c.isNull(index)) {
            eventLoc.getLocalizedEventLocationText().setEventLocationNickname(c.getString(index));
        }

        index = c.getColumnIndex("event_location_details");
        if (index != -1 && !c.isNull(index)) {
            eventLoc.getLocalizedEventLocationText().setEventLocationDetails(c.getString(index));
        }

        index = c.getColumnIndex("event_venue_id");
        if (index != -1 && !c.isNull(index)) {
            eventLoc.setEventVenueId(c.getInt(index));
        }

        return eventLoc;
    }

    /**
     * Carries only event_id and the unseen count, so it can update that column without touching
     * the other dashboard columns.
     */
    public static ContentValues NotificationsDtoToContentValues(NotificationsDto model, int eventId) {
        ContentValues cv = new ContentValues();
        cv.put("event_id", eventId);
        cv.put("unseen_message_count", model.getNotifications());
        return cv;
    }

    /**
     * Holds a single column for updating the check-in state of an existing event row. The Boolean
     * is put directly rather than converted to 1/0 as in eventToContentValues.
     */
    public static ContentValues CheckInToContentValues(boolean checkedIn) {
        ContentValues cv = new ContentValues();

        cv.put("retrieving_user_checkedin", checkedIn);
        return cv;
    }

    /**
     * Event shift, shift dates, role with its localized text, location with its localized text,
     * and venue with its localized text are dereferenced unconditionally. Any of them being null
     * throws a NullPointerException.
     */
    public static ContentValues eventShiftRoleToContentValues(EventShiftRoleDetailedDto model) {
        ContentValues cv = new ContentValues();

        cv.put("event_shift_role_id", model.getEventShiftRoleId());
        // A null shift title is stored as an empty string, so this column never receives NULL from
        // here.
        cv.put("event_shift_title", (model.getEventShift().getShiftTitle() == null ? "" : model.getEventShift().getShiftTitle()));
        cv.put("event_shift_is_published", model.getEventShift().getIsPublished());
        cv.put("event_shift_description", model.getEventShiftDescription());
        cv.put("role_name", model.getEventRole().getLocalizedEventRoleText().getEventRoleName());
        cv.put("descrioption", model.getEventRole().getLocalizedEventRoleText().getEventRoleDetails());
        cv.put("role_additional_details", model.getEventRole().getLocalizedEventRoleText().getEventRoleAdditionalDetails());
        cv.put("start_time", model.getEventShift().getDateStart().getTime());
        cv.put("end_time", model.getEventShift().getDateEnd().getTime());
        cv.put("event_loc_name", model.getEventLocation().getLocalizedEventLocationText().getEventLocationName());
        cv.put("event_loc_alias", model.getEventLocation().getLocalizedEventLocationText().getEventLocationNickname());
        cv.put("event_loc_detail", model.getEventLocation().getLocalizedEventLocationText().getEventLocationDetails());
        cv.put("event_venue_name", model.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueName());
        // Address columns are put only when the venue has an address. Otherwise they are left out
        // of the values entirely, and an insert leaves them at the column defaults.
        if (model.getEventLocation().getEventVenueDto() != null && model.getEventLocation().getEventVenueDto().getAddressDto() != null) {
            cv.put("venue_address_1", model.getEventLocation().getEventVenueDto().getAddressDto().getAddress1());
            cv.put("venue_address_2", model.getEventLocation().getEventVenueDto().getAddressDto().getAddress2());
            // Prefers the localized city name and falls back to the plain city name on the address
            // itself.
            if (model.getEventLocation().getEventVenueDto().getAddressDto().getCityDto() != null
                    && model.getEventLocation().getEventVenueDto().getAddressDto().getCityDto().getLocalizedCityText() != null) {
                cv.put("venue_city", model.getEventLocation().getEventVenueDto().getAddressDto().getCityDto().getLocalizedCityText().getCityName());
            } else {
                cv.put("venue_city", model.getEventLocation().getEventVenueDto().getAddressDto().getCityName());
            }
            cv.put("venue_postal_code", model.getEventLocation().getEventVenueDto().getAddressDto().getPostalCode());
            // Province and country have no fallback, unlike city. Without localized text, the
            // column is left out.
            if (model.getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto() != null
                    && model.getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText() != null) {
                cv.put("venue_province", model.getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText().getProvinceName());
            }
            if (model.getEventLocation().getEventVenueDto().getAddressDto().getCountryDto() != null
                    && model.getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText() != null) {
                cv.put("venue_country", model.getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText().getCountryName());
            }
        }
        cv.put("event_venue_alias", model.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname());
        cv.put("event_venue_detail", model.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueDetails());
        cv.put("event_shift_id", model.getEventShift().getEventShiftId());
        cv.put("event_id", model.getEventRole().getEventId());
        cv.put("min_staff_limit", model.getMinShiftRoleResources());
        // total_staff_count is left out when the staff list is null, but an empty list writes 0.
        if (model.getStaff() != null) {
            cv.put("total_staff_count", model.getStaff().size());
        }
        cv.put("event_role_id", model.getEventRole().getEventRoleId());
        cv.put("event_role_code", model.getEventRole().getEventRoleCode());
        cv.put("location_id", model.getEventLocation().getEventLocationId());

        return cv;
    }
}
