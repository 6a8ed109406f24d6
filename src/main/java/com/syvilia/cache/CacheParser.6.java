package com.syvilia.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.syvilia.cache.data.EventShiftRoleDetail;
import com.syvilia.custom.StaffCheckInDto;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.gen.AddressDto;
import com.syvilia.server.dto.gen.CountryDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.server.dto.gen.EventLocationTextDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.server.dto.gen.EventRoleTextDto;
import com.syvilia.server.dto.gen.EventShiftDto;
import com.syvilia.server.dto.gen.EventVenueDto;
import com.syvilia.server.dto.gen.EventVenueTextDto;
import com.syvilia.server.dto.gen.ProvinceDto;
import com.syvilia.server.dto.gen.ProvinceTextDto;

import java.util.Date;

/**
 * Static mappers between cache cursor rows or ContentValues and the server DTOs. Every column name
 * is a literal, so renaming a column means changing each reader and writer here.
 */
public class CacheParser {

    /**
     * Reads the row the cursor is currently on. The caller must have moved the cursor onto a row
     * first, or the getters throw. The cursor is neither moved nor closed here.
     */
    public static EventShiftRoleDetailedDto parseEventShiftRole(Cursor iCursor) {
        // Every nested DTO is created up front so the chained getters below never meet a null
        // link. The result always has the full object graph, even when the cursor holds none of
        // the columns.
        EventShiftRoleDetailedDto dto = new EventShiftRoleDetailedDto();
        dto.setEventShift(new EventShiftDto());
        dto.setEventRole(new EventRoleDto());
        dto.getEventRole().setLocalizedEventRoleText(new EventRoleTextDto());
        dto.setEventLocation(new EventLocationDto());
        dto.getEventLocation().setLocalizedEventLocationText(new EventLocationTextDto());
        dto.getEventLocation().setEventVenueDto(new EventVenueDto());
        dto.getEventLocation().getEventVenueDto().setLocalizedEventVenueText(new EventVenueTextDto());
        dto.getEventLocation().getEventVenueDto().setAddressDto(new AddressDto());
        dto.getEventLocation().getEventVenueDto().getAddressDto().setCountryDto(new CountryDto());
        dto.getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().setLocalizedCountryText(new CountryTextDto());
        dto.getEventLocation().getEventVenueDto().getAddressDto().setProvinceDto(new ProvinceDto());
        dto.getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().setLocalizedProvinceText(new ProvinceTextDto());

        // Event Shift Role Fields
        int columnIndex = iCursor.getColumnIndex("event_shift_role_id");
        // Each column is read only if it is in the projection (index -1 means absent) and not
        // NULL. Otherwise the field keeps its DTO default, and a NULL is never read as 0 or an
        // empty value.
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setEventShiftRoleId(iCursor.getInt(columnIndex));

        columnIndex = iCursor.getColumnIndex("event_shift_title");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventShift().setShiftTitle(iCursor.getString(columnIndex));

        // Event Shift Role Fields
        columnIndex = iCursor.getColumnIndex("event_shift_is_published");
        // Only the stored integer 1 counts as published. 0, 2 or -1 all become false, and a NULL
        // leaves the flag unset.
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventShift().setIsPublished(iCursor.getInt(columnIndex) == 1 ? true : false);

        columnIndex = iCursor.getColumnIndex("event_shift_description");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setEventShiftDescription(iCursor.getString(columnIndex));


        // Event Role Fields
        // Role Name
        columnIndex = iCursor.getColumnIndex("role_name");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventRole().getLocalizedEventRoleText().setEventRoleName(iCursor.getString(columnIndex));

        // Short Description
        columnIndex = iCursor.getColumnIndex("descrioption");
        // getColumnIndex matches the name exactly, so "descrioption" must be spelled the same as
        // the column it reads. Any other spelling returns -1 and leaves the role details unset
        // without an error.
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventRole().getLocalizedEventRoleText().setEventRoleDetails(iCursor.getString(columnIndex));

        // Description
        columnIndex = iCursor.getColumnIndex("role_additional_details");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventRole().getLocalizedEventRoleText().setEventRoleAdditionalDetails(iCursor.getString(columnIndex));

        // Event Location Fields
        // Location Name
        columnIndex = iCursor.getColumnIndex("event_loc_name");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getLocalizedEventLocationText().setEventLocationName(iCursor.getString(columnIndex));

        // Location Nick-name
        columnIndex = iCursor.getColumnIndex("event_loc_alias");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getLocalizedEventLocationText().setEventLocationNickname(iCursor.getString(columnIndex));

        // Event Location Details
        columnIndex = iCursor.getColumnIndex("event_loc_detail");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getLocalizedEventLocationText().setEventLocationDetails(iCursor.getString(columnIndex));

        // Venue Name
        columnIndex = iCursor.getColumnIndex("event_venue_name");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().setEventVenueName(iCursor.getString(columnIndex));

        // Venue Nick-name
        columnIndex = iCursor.getColumnIndex("event_venue_alias");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().setEventVenueNickname(iCursor.getString(columnIndex));

        // Venue Details
        columnIndex = iCursor.getColumnIndex("event_venue_detail");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().setEventVenueDetails(iCursor.getString(columnIndex));

        // Address 1
        columnIndex = iCursor.getColumnIndex("venue_address_1");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getAddressDto().setAddress1(iCursor.getString(columnIndex));

        // Address 2
        columnIndex = iCursor.getColumnIndex("venue_address_2");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getAddressDto().setAddress2(iCursor.getString(columnIndex));

        // Address City
        columnIndex = iCursor.getColumnIndex("venue_city");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getAddressDto().setCityName(iCursor.getString(columnIndex));

        // Address Postal Code
        columnIndex = iCursor.getColumnIndex("venue_postal_code");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getAddressDto().setPostalCode(iCursor.getString(columnIndex));

        // Address Country Name
        columnIndex = iCursor.getColumnIndex("venue_country");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText().setCountryName(iCursor.getString(columnIndex));

        // Address Province Name
        columnIndex = iCursor.getColumnIndex("venue_province");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText().setProvinceName(iCursor.getString(columnIndex));


        // Date Start
        columnIndex = iCursor.getColumnIndex("start_time");
        // The column holds epoch milliseconds and is read as a long so large values do not
        // overflow an int. For example, 86400000 gives 1970-01-02 00:00 UTC.
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventShift().setDateStart(new Date(iCursor.getLong(columnIndex)));

        // Date End
        columnIndex = iCursor.getColumnIndex("end_time");
        // Same epoch-millisecond rule as start_time. No check is made that the end falls after the
        // start.
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventShift().setDateEnd(new Date(iCursor.getLong(columnIndex)));

        // Event Shift Id
        columnIndex = iCursor.getColumnIndex("event_shift_id");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventShift().setEventShiftId(iCursor.getInt(columnIndex));

        // Event Id
        columnIndex = iCursor.getColumnIndex("event_id");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventRole().setEventId(iCursor.getInt(columnIndex));

        // min_staff_limit maps to the minimum number of resources for the shift role.
        columnIndex = iCursor.getColumnIndex("min_staff_limit");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setMinShiftRoleResources(iCursor.getInt(columnIndex));

        // Event Shift Role Staff Count
        columnIndex = iCursor.getColumnIndex("total_staff_count");
        // total_staff_count fills the registered-user count for the shift role.
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setCountUsersRegisteredForShiftRole(iCursor.getInt(columnIndex));

        // Event Shift Role Staff Check-in Count
        columnIndex = iCursor.getColumnIndex("checked_in_count");
        // checked_in_count fills the signed-in count. The two counts are copied as stored, and no
        // check is made that checked-in does not exceed the total.
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setCountUsersSignedIntoEvent(iCursor.getInt(columnIndex));

        // Event Role Id
        columnIndex = iCursor.getColumnIndex("event_role_id");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventRole().setEventRoleId(iCursor.getInt(columnIndex));

        // Event Role Code
        columnIndex = iCursor.getColumnIndex("event_role_code");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventRole().setEventRoleCode(iCursor.getString(columnIndex));

        // location_id is the only key read for the location. The venue, address, country and
        // province objects get text fields but no ids.
        columnIndex = iCursor.getColumnIndex("location_id");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().setEventLocationId(iCursor.getInt(columnIndex));


        return dto;
    }

    /**
     * Builds the values for the dto, then adds the two display-text columns. Keep these column
     * names in step with the ones read back in parseEventShiftRoleWithDateText.
     */
    public static ContentValues eventShiftRoleToContentValues(EventShiftRoleDetailedDto dto, String startTimeText, String endTimeText) {

        ContentValues values = eventShiftRoleToContentValues(dto);

        // A null or empty text is never stored. The literal pattern "yyyyMMdd - EEE d MMM - HH:mm"
        // is written in its place, so readers of start_time_text may get that pattern string
        // rather than a formatted date.
        values.put("start_time_text", (startTimeText != null && !startTimeText.isEmpty()) ? startTimeText : "yyyyMMdd - EEE d MMM - HH:mm");
        // Same fallback as the start text: a null or empty end text stores the pattern string.
        values.put("end_time_text", (endTimeText != null && !endTimeText.isEmpty()) ? endTimeText : "yyyyMMdd - EEE d MMM - HH:mm");

        return values;
    }

    /**
     * This must stay a column-for-column copy of parseEventShiftRole, plus the two date-text
     * columns at the end. A change to one mapping has to be made in both methods.
     */
    public static EventShiftRoleDetail parseEventShiftRoleWithDateText(Cursor iCursor) {
        EventShiftRoleDetail dto = new EventShiftRoleDetail();

        dto.setEventShift(new EventShiftDto());
        dto.setEventRole(new EventRoleDto());
        dto.getEventRole().setLocalizedEventRoleText(new EventRoleTextDto());
        dto.setEventLocation(new EventLocationDto());
        dto.getEventLocation().setLocalizedEventLocationText(new EventLocationTextDto());
        dto.getEventLocation().setEventVenueDto(new EventVenueDto());
        dto.getEventLocation().getEventVenueDto().setLocalizedEventVenueText(new EventVenueTextDto());
        dto.getEventLocation().getEventVenueDto().setAddressDto(new AddressDto());
        dto.getEventLocation().getEventVenueDto().getAddressDto().setCountryDto(new CountryDto());
        dto.getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().setLocalizedCountryText(new CountryTextDto());
        dto.getEventLocation().getEventVenueDto().getAddressDto().setProvinceDto(new ProvinceDto());
        dto.getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().setLocalizedProvinceText(new ProvinceTextDto());

        // Event Shift Role Fields
        int columnIndex = iCursor.getColumnIndex("event_shift_role_id");
        // Same absent-or-NULL guard as in parseEventShiftRole. A missing column leaves the field
        // at its default.
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setEventShiftRoleId(iCursor.getInt(columnIndex));

        columnIndex = iCursor.getColumnIndex("event_shift_title");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventShift().setShiftTitle(iCursor.getString(columnIndex));

        // Event Shift Role Fields
        columnIndex = iCursor.getColumnIndex("event_shift_is_published");
        // As above, only the integer 1 reads as published.
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventShift().setIsPublished(iCursor.getInt(columnIndex) == 1 ? true : false);

        columnIndex = iCursor.getColumnIndex("event_shift_description");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setEventShiftDescription(iCursor.getString(columnIndex));


        // Event Role Fields
        // Role Name
        columnIndex = iCursor.getColumnIndex("role_name");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventRole().getLocalizedEventRoleText().setEventRoleName(iCursor.getString(columnIndex));

        // Short Description
        columnIndex = iCursor.getColumnIndex("descrioption");
        // The column name must match "descrioption" exactly, or the role details stay unset.
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventRole().getLocalizedEventRoleText().setEventRoleDetails(iCursor.getString(columnIndex));

        // Description
        columnIndex = iCursor.getColumnIndex("role_additional_details");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventRole().getLocalizedEventRoleText().setEventRoleAdditionalDetails(iCursor.getString(columnIndex));

        // Event Location Fields
        // Location Name
        columnIndex = iCursor.getColumnIndex("event_loc_name");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getLocalizedEventLocationText().setEventLocationName(iCursor.getString(columnIndex));

        // Location Nick-name
        columnIndex = iCursor.getColumnIndex("event_loc_alias");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getLocalizedEventLocationText().setEventLocationNickname(iCursor.getString(columnIndex));

        // Event Location Details
        columnIndex = iCursor.getColumnIndex("event_loc_detail");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getLocalizedEventLocationText().setEventLocationDetails(iCursor.getString(columnIndex));

        // Venue Name
        columnIndex = iCursor.getColumnIndex("event_venue_name");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().setEventVenueName(iCursor.getString(columnIndex));

        // Venue Nick-name
        columnIndex = iCursor.getColumnIndex("event_venue_alias");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().setEventVenueNickname(iCursor.getString(columnIndex));

        // Venue Details
        columnIndex = iCursor.getColumnIndex("event_venue_detail");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().setEventVenueDetails(iCursor.getString(columnIndex));

        // Address 1
        columnIndex = iCursor.getColumnIndex("venue_address_1");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getAddressDto().setAddress1(iCursor.getString(columnIndex));

        // Address 2
        columnIndex = iCursor.getColumnIndex("venue_address_2");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getAddressDto().setAddress2(iCursor.getString(columnIndex));

        // Address City
        columnIndex = iCursor.getColumnIndex("venue_city");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getAddressDto().setCityName(iCursor.getString(columnIndex));

        // Address Postal Code
        columnIndex = iCursor.getColumnIndex("venue_postal_code");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getAddressDto().setPostalCode(iCursor.getString(columnIndex));

        // Address Country Name
        columnIndex = iCursor.getColumnIndex("venue_country");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText().setCountryName(iCursor.getString(columnIndex));

        // Address Province Name
        columnIndex = iCursor.getColumnIndex("venue_province");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText().setProvinceName(iCursor.getString(columnIndex));


        // Date Start
        columnIndex = iCursor.getColumnIndex("start_time");
        // Epoch milliseconds, read as a long, the same as in parseEventShiftRole.
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventShift().setDateStart(new Date(iCursor.getLong(columnIndex)));

        // Date End
        columnIndex = iCursor.getColumnIndex("end_time");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventShift().setDateEnd(new Date(iCursor.getLong(columnIndex)));

        // Event Shift Id
        columnIndex = iCursor.getColumnIndex("event_shift_id");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventShift().setEventShiftId(iCursor.getInt(columnIndex));

        // Event Id
        columnIndex = iCursor.getColumnIndex("event_id");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventRole().setEventId(iCursor.getInt(columnIndex));

        columnIndex = iCursor.getColumnIndex("min_staff_limit");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setMinShiftRoleResources(iCursor.getInt(columnIndex));

        // Event Shift Role Staff Count
        columnIndex = iCursor.getColumnIndex("total_staff_count");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setCountUsersRegisteredForShiftRole(iCursor.getInt(columnIndex));

        // Event Shift Role Staff Check-in Count
        columnIndex = iCursor.getColumnIndex("checked_in_count");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setCountUsersSignedIntoEvent(iCursor.getInt(columnIndex));

        // Event Role Id
        columnIndex = iCursor.getColumnIndex("event_role_id");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventRole().setEventRoleId(iCursor.getInt(columnIndex));

        // Event Role Code
        columnIndex = iCursor.getColumnIndex("event_role_code");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventRole().setEventRoleCode(iCursor.getString(columnIndex));

        columnIndex = iCursor.getColumnIndex("location_id");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventLocation().setEventLocationId(iCursor.getInt(columnIndex));

        columnIndex = iCursor.getColumnIndex("start_time_text");
        // The stored text may be the fallback pattern written by eventShiftRoleToContentValues,
        // not a formatted date.
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setDateStartText(iCursor.getString(columnIndex));

        columnIndex = iCursor.getColumnIndex("end_time_text");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setDateEndText(iCursor.getString(columnIndex));

        return dto;
    }

    /**
     * Builds a link row between a staff member and a shift role. eventShiftRole and its nested
     * shift role must be non-null, since the id is read through both.
     */
    public static ContentValues eventShiftRoleToContentValues(EventShiftRoleUserAccountDetailedDto eventShiftRole, int eventStaffId) {

        ContentValues values = new ContentValues();
        values.put("event_user_id", eventStaffId);
        values.put("shift_role_id", eventShiftRole.getEventShiftRole().getEventShiftRoleId());

        return values;
    }

    /**
     * Writes the same two columns as the DTO overload, taken from plain ids, so both produce
     * interchangeable rows.
     */
    public static ContentValues eventShiftRoleToContentValues(int eventShiftRoleId, int eventStaffId) {

        ContentValues values = new ContentValues();
        values.put("event_user_id", eventStaffId);
        values.put("shift_role_id", eventShiftRoleId);

        return values;
    }

    /**
     * checkIn must be non-null. A null signed-in flag is stored as 0, the same as false.
     */
    public static ContentValues shiftCheckInToContentValues(int eventShiftRoleId, StaffCheckInDto checkIn) {
        ContentValues values = new ContentValues();

        // SQLite has no boolean type, so the flag is stored as 1 or 0. This matches the "== 1"
        // test used when reading flags back.
        values.put("is_signed_in", (checkIn.getIsSignedIn() != null && checkIn.getIsSignedIn()) ? 1 : 0);
        values.put("event_user_id", checkIn.getEventUserAccountId());
        values.put("shift_role_id", eventShiftRoleId);

        return values;
    }

    /**
     * A null isSignedIn stores 0, so "unknown" and "not signed in" look the same in the table.
     */
    public static ContentValues shiftCheckInToContentValues(int eventShiftRoleId, int eventStaffId, Boolean isSignedIn) {
        ContentValues values = new ContentValues();

        values.put("is_signed_in", (isSignedIn != null && isSignedIn) ? 1 : 0);
        values.put("event_user_id", eventStaffId);
        values.put("shift_role_id", eventShiftRoleId);

        return values;
    }

    /**
     * Holds only is_signed_in and carries no user or shift-role column, so the row to change must
     * be chosen by the caller's selection.
     */
    public static ContentValues staffShiftCheckInToContentValues(boolean isSignedIn) {
        ContentValues values = new ContentValues();

        values.put("is_signed_in", (isSignedIn) ? 1 : 0);

        return values;
    }

    /**
     * Reads the id as text, so a stored integer 42 comes back as "42". An absent or NULL column
     * returns an empty string, so this method never returns null.
     */
    public static String parseShiftRoleId(Cursor iCursor) {
        String shiftRoleId = "";

        int columnIndex = iCursor.getColumnIndex("shift_role_id");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex)) {
            shiftRoleId = iCursor.getString(columnIndex);
        }

        return shiftRoleId;
    }
}
