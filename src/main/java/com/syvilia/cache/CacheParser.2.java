package com.syvilia.cache;

import android.content.ContentValues;
import android.database.Cursor;
import com.syvilia.server.dto.EventSupervisorDetailsDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventUserAccountPictureSummaryDto;
import com.syvilia.server.dto.EventVenueLocationDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.ShiftSupervisorEventUserAccountSummaryDto;
import com.syvilia.server.dto.gen.EventLocationTextDto;
import com.syvilia.server.dto.gen.EventTextDto;

import java.util.Date;

/**
 * Converts DTOs into ContentValues for storage and reads event rows from a
 * Cursor into EventWithCheckInDto objects.
 */
public class CacheParser {
    /**
     * Builds one row for a shift supervisor summary. The two Boolean flags are tri-state: null
     * means "leave that column out", not false.
     */
    public static ContentValues shiftSupervisorEventUserAccountSummaryToContentValues(int eventId, ShiftSupervisorEventUserAccountSummaryDto item, Boolean isSupervisor, Boolean isManager) {
        ContentValues values = new ContentValues();
        values.put("event_user_account_id", item.getEventUserAccountId());
        values.put("user_account_id", item.getUserAccountId());
        values.put("event_id", eventId);

        // Java string concatenation writes a null name part as the text "null", so full_name can
        // differ from the separate first_name and last_name columns below.
        values.put("full_name", item.getFirstname() + " " + item.getLastname());
        values.put("first_name", item.getFirstname());
        values.put("last_name", item.getLastname());
        // Flags are stored as 1/0 integers because SQLite has no boolean type. parseEvent reads
        // them back with == 1.
        values.put("is_checked_in", item.getIsSignedIn() ? 1 : 0);
        values.put("phone_number", item.getPhoneNumber());
        values.put("email", item.getEmail());
        // A null flag leaves the key out of the ContentValues. An update then keeps the row's
        // current is_supervisor value, and an insert gets the column default. Passing false
        // instead would overwrite it with 0.
        if (isSupervisor != null) {
            values.put("is_supervisor", isSupervisor ? 1 : 0);
        }
        if (isManager != null) {
            values.put("is_manager", isManager ? 1 : 0);
        }

        return values;
    }

    /**
     * Writes the same three columns as the two methods below. The caller picks which table the
     * values go to.
     */
    public static ContentValues eventUserAccountPictureSummaryToContentValues(int eventId, EventUserAccountPictureSummaryDto item) {
        ContentValues values = new ContentValues();
        values.put("event_user_account_id", item.getEventUserAccountId());
        values.put("event_id", eventId);
        values.put("profile_image_url", item.getPictureUrl());

        return values;
    }

    /**
     * Produces exactly the same values as eventUserAccountPictureSummaryToContentValues. Any
     * change to one should be mirrored in the others.
     */
    public static ContentValues eventUserAccountPictureSummaryToContentValuesForVolunteerSupervisors(int eventId, EventUserAccountPictureSummaryDto item) {
        ContentValues values = new ContentValues();
        values.put("event_user_account_id", item.getEventUserAccountId());
        values.put("event_id", eventId);
        values.put("profile_image_url", item.getPictureUrl());

        return values;
    }

    public static ContentValues eventUserAccountPictureSummaryToContentValuesForShiftSupervisor(int eventId, EventUserAccountPictureSummaryDto item) {
        ContentValues values = new ContentValues();
        values.put("event_user_account_id", item.getEventUserAccountId());
        values.put("event_id", eventId);
        values.put("profile_image_url", item.getPictureUrl());

        return values;
    }

    /**
     * Unlike eventUserAccountDetailsToContentValues, the event_id here comes from the DTO itself
     * rather than from a parameter.
     */
    public static ContentValues eventSupervisorDetailsToContentValues(EventSupervisorDetailsDto item) {
        ContentValues values = new ContentValues();
        values.put("event_user_account_id", item.getEventUserAccountId());
        values.put("user_account_id", item.getUserAccountId());
        values.put("event_id", item.getEventId());
        values.put("full_name", item.getFullName());
        values.put("is_checked_in", item.getIsCheckedIn() ? 1 : 0);
        values.put("phone_number", item.getPhoneNumber());
        values.put("phone_number_country_id", item.getPhoneNumberCountryId());
        values.put("phone_number_prefix", item.getPhoneNumberPrefix());
        // This DTO's getter is getPhoneExtension, but it fills the same phone_number_extension
        // column that getPhoneNumberExtension fills in the details mapping below.
        values.put("phone_number_extension", item.getPhoneExtension());
        values.put("email", item.getEmail());
        return values;
    }

    /**
     * Uses the same columns as the supervisor details row, plus profile_image_url. event_id is
     * taken from the parameter, not from the DTO.
     */
    public static ContentValues eventUserAccountDetailsToContentValues(EventUserAccountDetailsDto item, int eventId) {
        ContentValues values = new ContentValues();
        values.put("event_user_account_id", item.getEventUserAccountId());
        values.put("user_account_id", item.getUserAccountId());
        values.put("event_id", eventId);
        values.put("full_name", item.getFullName());
        values.put("is_checked_in", item.getIsCheckedIn() ? 1 : 0);
        values.put("phone_number", item.getPhoneNumber());
        values.put("phone_number_country_id", item.getPhoneNumberCountryId());
        values.put("phone_number_prefix", item.getPhoneNumberPrefix());
        values.put("phone_number_extension", item.getPhoneNumberExtension());
        values.put("email", item.getEmail());
        // The image path goes into profile_image_url, the column the picture summary mappings also
        // write.
        values.put("profile_image_url", item.getImagePath());
        return values;
    }

    /**
     * Reads only the cursor's current row and never moves the cursor, so the caller must position
     * it first. Every column is optional: if a column is absent from the projection
     * (getColumnIndex returns -1) or holds NULL, the DTO field is not set.
     */
    public static EventWithCheckInDto parseEvent(final Cursor cursor) {
        EventWithCheckInDto event = new EventWithCheckInDto();
        // The text object is attached first because the name and description steps write through
        // getLocalizedEventText().
        EventTextDto localizedText = new EventTextDto();
        event.setLocalizedEventText(localizedText);

        int columnIndex;
        columnIndex = cursor.getColumnIndex("event_id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEventId(cursor.getInt(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("organization_id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setOrganizationId(cursor.getInt(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("name");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.getLocalizedEventText().setEventName(cursor.getString(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("start_date");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            // Dates are stored as epoch milliseconds. For example, 86400000 becomes one day after
            // the epoch, in UTC.
            event.setDateStart(new Date(cursor.getLong(columnIndex)));
        }
        columnIndex = cursor.getColumnIndex("end_date");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setDateEnd(new Date(cursor.getLong(columnIndex)));
        }
        columnIndex = cursor.getColumnIndex("is_event_planner");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            // Only the stored value 1 counts as true. 0, 2 or any other integer reads as false.
            event.setIsEventPlanner(cursor.getInt(columnIndex) == 1);
        }
        // The key must match the table's column spelling character for character. Any mismatch
        // makes getColumnIndex return -1, and the flag stays unset without an error.
        columnIndex = cursor.getColumnIndex("has_checkcin_permission");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setHasCheckinPermission(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("has_supervise_permission");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setHasSupervisorPermission(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("has_role_manager_permission");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setIsRoleManager(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("is_allowed_view_staff_list");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowViewStaffList(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("event_planner_id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            // Integer ids are read with getInt. address_id below is read with getLong, so it keeps
            // values beyond the int range.
            event.setEventPlannerUserAccountId(cursor.getInt(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("retrieving_user_id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setRetrievingEventUser(cursor.getInt(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("retrieving_user_checkedin");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setRetrievingUserCheckedIn(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("is_allow_self_checkin");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowSelfCheckin(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("is_allow_remove_self_from_schedule");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowRemoveSelfFromSchedule(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("allow_supervisors_add_internal_notes");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowInternalNotesForSupervisors(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("allow_checkin_admins_add_internal_notes");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowInternalNotesForCheckinAdmins(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("allow_role_managers_add_internal_notes");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowInternalNotesForRoleManagers(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("allow_supervisor_view_others_internal_notes");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowSupervisorsViewOthersInternalNotes(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("allow_checkin_admins_view_others_internal_notes");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowCheckinAdminsViewOthersInternalNotes(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("allow_role_managers_view_others_internal_notes");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowRoleManagersViewOthersInternalNotes(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("event_description");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.getLocalizedEventText().setEventDescription(cursor.getString(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("address_id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAddressId(cursor.getLong(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("event_logo_path");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEventIconPath(cursor.getString(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("event_status");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEventStatus(cursor.getString(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("enable_i_cant_make_it_button");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEnableICantMakeItButton(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("enable_event_check_in");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEnableEventCheckIn(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("enable_shift_check_in");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEnableShiftCheckIn(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("enable_staff_shift_check_in");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEnableStaffShiftCheckIn(cursor.getInt(columnIndex) == 1);
        }

        return event;
    }

    /**
     * This is a copy of parseEvent with one extra column, unseen_message_count. A column added to
     * one parser has to be added to the other as well.
     */
    public static EventWithCheckInDto parseEventWithNotification(final Cursor cursor) {
        EventWithCheckInDto event = new EventWithCheckInDto();
        EventTextDto localizedText = new EventTextDto();
        event.setLocalizedEventText(localizedText);

        int columnIndex;
        columnIndex = cursor.getColumnIndex("event_id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEventId(cursor.getInt(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("organization_id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setOrganizationId(cursor.getInt(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("name");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.getLocalizedEventText().setEventName(cursor.getString(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("start_date");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setDateStart(new Date(cursor.getLong(columnIndex)));
        }
        columnIndex = cursor.getColumnIndex("end_date");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setDateEnd(new Date(cursor.getLong(columnIndex)));
        }
        columnIndex = cursor.getColumnIndex("is_event_planner");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setIsEventPlanner(cursor.getInt(columnIndex) == 1);
        }
        // The spelling here has to stay identical to the one in parseEvent and in the table.
        // Otherwise the permission is silently never read.
        columnIndex = cursor.getColumnIndex("has_checkcin_permission");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setHasCheckinPermission(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("has_supervise_permission");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setHasSupervisorPermission(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("has_role_manager_permission");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setIsRoleManager(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("is_allowed_view_staff_list");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowViewStaffList(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("event_planner_id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEventPlannerUserAccountId(cursor.getInt(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("retrieving_user_id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setRetrievingEventUser(cursor.getInt(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("retrieving_user_checkedin");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setRetrievingUserCheckedIn(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("is_allow_self_checkin");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowSelfCheckin(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("is_allow_remove_self_from_schedule");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowRemoveSelfFromSchedule(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("allow_supervisors_add_internal_notes");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowInternalNotesForSupervisors(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("allow_checkin_admins_add_internal_notes");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowInternalNotesForCheckinAdmins(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("allow_role_managers_add_internal_notes");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowInternalNotesForRoleManagers(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("allow_supervisor_view_others_internal_notes");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowSupervisorsViewOthersInternalNotes(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("allow_checkin_admins_view_others_internal_notes");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowCheckinAdminsViewOthersInternalNotes(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("allow_role_managers_view_others_internal_notes");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAllowRoleManagersViewOthersInternalNotes(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("event_description");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.getLocalizedEventText().setEventDescription(cursor.getString(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("address_id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setAddressId(cursor.getLong(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("event_logo_path");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEventIconPath(cursor.getString(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("event_status");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEventStatus(cursor.getString(columnIndex));
        }
        // The count is read as a long and is only present when the query joins or computes this
        // column. Without it, notifications keeps the DTO's default.
        columnIndex = cursor.getColumnIndex("unseen_message_count");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setNotifications(cursor.getLong(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("enable_i_cant_make_it_button");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEnableICantMakeItButton(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("enable_event_check_in");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEnableEventCheckIn(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("enable_shift_check_in");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEnableShiftCheckIn(cursor.getInt(columnIndex) == 1);
        }
        columnIndex = cursor.getColumnIndex("enable_staff_shift_check_in");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            event.setEnableStaffShiftCheckIn(cursor.getInt(columnIndex) == 1);
        }

        return event;
    }

    /**
     * Dereferences getEventVenue() four times, so the DTO must carry a nested venue. The row's
     * event_id comes from that nested venue, not from a parameter.
     */
    public static ContentValues eventVenueToContentValues(EventVenueLocationDto item) {
        ContentValues values = new ContentValues();
        values.put("venue_id", item.getEventVenueId());
        values.put("venue_name", item.getEventVenue().getEventVenueName());
        values.put("venue_nick_name", item.getEventVenue().getEventVenueNickname());
        values.put("venue_details", item.getEventVenue().getEventVenueDetails());
        // Unlike eventLocationToContentValues, no eventId is passed in. The venue row is tied to
        // whichever event the nested venue reports.
        values.put("event_id", item.getEventVenue().getEventId());

        return values;
    }

    /**
     * Maps one event location. Its event_venue_id links it to the venue_id written by
     * eventVenueToContentValues.
     */
    public static ContentValues eventLocationToContentValues(EventLocationTextDto item, int eventId) {
        ContentValues values = new ContentValues();
        values.put("event_location_id", item.getEventLocationId());
        values.put("event_location_name", item.getEventLocationName());
        values.put("event_location_nick_name", item.getEventLocationNickname());
        values.put("event_location_details", item.getEventLocationDetails());
        values.put("event_venue_id", item.getEventVenueId());
        // event_id comes from the parameter because this DTO's event id is not read here.
        values.put("event_id", eventId);

        return values;
    }
}
