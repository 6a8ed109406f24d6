package com.syvilia.cache;

import android.database.Cursor;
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
 * Builds one nested shift-role DTO graph from the cursor's current row. Both methods read only
 * that row: neither moves nor closes the cursor, so the caller must position it first and keep
 * ownership of it.
 */
public class CacheParser {
    /**
     * Maps a single row to a detailed DTO. Any column that is absent from the projection or NULL
     * in the row leaves its field as the DTO constructs it, so the same method serves queries that
     * select only some of these columns.
     */
    public static EventShiftRoleUserAccountDetailedDto parseEventShiftRoleUserAccount(Cursor cursor) {
        // Every nested DTO is created before any column is read. Each getter chain below can then
        // never return null, and the returned graph always has the full nesting even when the row
        // carries no data for a branch.
        EventShiftRoleUserAccountDetailedDto eventShiftRoleUserAccountDto = new EventShiftRoleUserAccountDetailedDto();
        eventShiftRoleUserAccountDto.setEventShiftRole(new EventShiftRoleDetailedDto());
        // Parents are attached before their children, because each child is set through its
        // parent's getter. Creating a child first would throw a NullPointerException on that
        // chain.
        eventShiftRoleUserAccountDto.getEventShiftRole().setEventShift(new EventShiftDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().setEventRole(new EventRoleDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().setLocalizedEventRoleText(new EventRoleTextDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().setEventLocation(new EventLocationDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().setLocalizedEventLocationText(new EventLocationTextDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().setEventVenueDto(new EventVenueDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().setLocalizedEventVenueText(new EventVenueTextDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().setAddressDto(new AddressDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().setCountryDto(new CountryDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().setLocalizedCountryText(new CountryTextDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().setProvinceDto(new ProvinceDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().setLocalizedProvinceText(new ProvinceTextDto());
        // getColumnIndex returns -1 when the projection lacks the column. Both checks are needed:
        // -1 would make isNull throw, and a NULL column would otherwise be read as a default value
        // instead of being skipped.
        int idx = cursor.getColumnIndex("event_shift_role_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setEventShiftRoleId(cursor.getInt(idx));
        idx = cursor.getColumnIndex("event_shift_title");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventShift().setShiftTitle(cursor.getString(idx));
        // Only the stored integer 1 gives true. 0, 2 or any other value gives false, and a NULL
        // column leaves the flag unset instead of false.
        idx = cursor.getColumnIndex("event_shift_is_published");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventShift().setIsPublished(cursor.getInt(idx) == 1);
        idx = cursor.getColumnIndex("event_shift_description");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setEventShiftDescription(cursor.getString(idx));
        idx = cursor.getColumnIndex("role_name");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().getLocalizedEventRoleText().setEventRoleName(cursor.getString(idx));
        idx = cursor.getColumnIndex("descrioption");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().getLocalizedEventRoleText().setEventRoleDetails(cursor.getString(idx));
        idx = cursor.getColumnIndex("role_additional_details");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().getLocalizedEventRoleText().setEventRoleAdditionalDetails(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_loc_name");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().setEventLocationName(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_loc_alias");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().setEventLocationNickname(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_loc_detail");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().setEventLocationDetails(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_venue_name");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().setEventVenueName(cursor.getString(idx));
        idx = cursor.getColumnIndex("venue_address_1");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().setAddress1(cursor.getString(idx));
        idx = cursor.getColumnIndex("venue_address_2");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().setAddress2(cursor.getString(idx));
        idx = cursor.getColumnIndex("venue_city");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().setCityName(cursor.getString(idx));
        idx = cursor.getColumnIndex("venue_postal_code");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().setPostalCode(cursor.getString(idx));
        idx = cursor.getColumnIndex("venue_country");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText().setCountryName(cursor.getString(idx));
        idx = cursor.getColumnIndex("venue_province");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText().setProvinceName(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_venue_alias");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().setEventVenueNickname(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_venue_detail");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().setEventVenueDetails(cursor.getString(idx));
        // The column holds milliseconds since the Unix epoch, which is what Date(long) expects.
        // For example, 86400000 is exactly one day after the epoch. A value stored in seconds
        // would land about a thousand times too close to the epoch.
        idx = cursor.getColumnIndex("start_time");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventShift().setDateStart(new Date(cursor.getLong(idx)));
        idx = cursor.getColumnIndex("end_time");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventShift().setDateEnd(new Date(cursor.getLong(idx)));
        // The shift id sits on the nested EventShiftDto, while event_shift_role_id above sits on
        // the shift-role itself. The two ids are kept in separate columns and separate fields.
        idx = cursor.getColumnIndex("event_shift_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventShift().setEventShiftId(cursor.getInt(idx));
        idx = cursor.getColumnIndex("event_role_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().setEventRoleId(cursor.getInt(idx));
        idx = cursor.getColumnIndex("event_role_code");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().setEventRoleCode(cursor.getString(idx));
        // Column and field names differ here: min_staff_limit fills MinShiftRoleResources and
        // total_staff_count fills CountUsersRegisteredForShiftRole. A rename on either side must
        // keep this pairing.
        idx = cursor.getColumnIndex("min_staff_limit");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setMinShiftRoleResources(cursor.getInt(idx));
        idx = cursor.getColumnIndex("total_staff_count");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setCountUsersRegisteredForShiftRole(cursor.getInt(idx));
        // location_id fills the location DTO, and event_id below fills the role DTO, because the
        // shift DTO built here has no event id set on it.
        idx = cursor.getColumnIndex("location_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().setEventLocationId(cursor.getInt(idx));
        idx = cursor.getColumnIndex("event_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().setEventId(cursor.getInt(idx));

        return eventShiftRoleUserAccountDto;
    }

    /**
     * Builds the same nested graph as parseEventShiftRoleUserAccount and uses the same null and
     * missing-column rules. The venue text columns are read before the address columns, but each
     * column writes a distinct field, so the order of reads has no effect on the result.
     */
    public static EventShiftRoleUserAccountDetailedDto parseEventShiftRoleUserAccountForSupervisor(Cursor cursor) {
        // All nested DTOs are created up front, parent before child, so every getter chain below
        // is non-null.
        EventShiftRoleUserAccountDetailedDto eventShiftRoleUserAccountDto = new EventShiftRoleUserAccountDetailedDto();
        eventShiftRoleUserAccountDto.setEventShiftRole(new EventShiftRoleDetailedDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().setEventShift(new EventShiftDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().setEventRole(new EventRoleDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().setLocalizedEventRoleText(new EventRoleTextDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().setEventLocation(new EventLocationDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().setLocalizedEventLocationText(new EventLocationTextDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().setEventVenueDto(new EventVenueDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().setLocalizedEventVenueText(new EventVenueTextDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().setAddressDto(new AddressDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().setCountryDto(new CountryDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().setLocalizedCountryText(new CountryTextDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().setProvinceDto(new ProvinceDto());
        eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().setLocalizedProvinceText(new ProvinceTextDto());
        // A missing column (-1) or a NULL value skips the setter and leaves the field as
        // constructed.
        int idx = cursor.getColumnIndex("event_shift_role_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setEventShiftRoleId(cursor.getInt(idx));
        idx = cursor.getColumnIndex("event_shift_title");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventShift().setShiftTitle(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_shift_is_published");
        // Only 1 maps to true. Other integers map to false, and NULL leaves the flag unset.
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventShift().setIsPublished(cursor.getInt(idx) == 1);
        idx = cursor.getColumnIndex("event_shift_description");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setEventShiftDescription(cursor.getString(idx));
        idx = cursor.getColumnIndex("role_name");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().getLocalizedEventRoleText().setEventRoleName(cursor.getString(idx));
        idx = cursor.getColumnIndex("description");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().getLocalizedEventRoleText().setEventRoleDetails(cursor.getString(idx));
        idx = cursor.getColumnIndex("role_additional_details");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().getLocalizedEventRoleText().setEventRoleAdditionalDetails(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_loc_name");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().setEventLocationName(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_loc_alias");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().setEventLocationNickname(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_loc_detail");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().setEventLocationDetails(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_venue_name");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().setEventVenueName(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_venue_alias");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().setEventVenueNickname(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_venue_detail");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().setEventVenueDetails(cursor.getString(idx));
        idx = cursor.getColumnIndex("venue_address_1");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().setAddress1(cursor.getString(idx));
        idx = cursor.getColumnIndex("venue_address_2");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().setAddress2(cursor.getString(idx));
        idx = cursor.getColumnIndex("venue_city");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().setCityName(cursor.getString(idx));
        idx = cursor.getColumnIndex("venue_postal_code");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().setPostalCode(cursor.getString(idx));
        idx = cursor.getColumnIndex("venue_country");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText().setCountryName(cursor.getString(idx));
        idx = cursor.getColumnIndex("venue_province");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText().setProvinceName(cursor.getString(idx));
        // start_time and end_time are epoch milliseconds passed straight to Date(long). For
        // example, 3600000 is one hour after the epoch.
        idx = cursor.getColumnIndex("start_time");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventShift().setDateStart(new Date(cursor.getLong(idx)));
        idx = cursor.getColumnIndex("end_time");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventShift().setDateEnd(new Date(cursor.getLong(idx)));
        idx = cursor.getColumnIndex("event_shift_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventShift().setEventShiftId(cursor.getInt(idx));
        idx = cursor.getColumnIndex("event_role_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().setEventRoleId(cursor.getInt(idx));
        idx = cursor.getColumnIndex("event_role_code");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().setEventRoleCode(cursor.getString(idx));
        // min_staff_limit fills MinShiftRoleResources and total_staff_count fills
        // CountUsersRegisteredForShiftRole, matching the mapping in the other parser.
        idx = cursor.getColumnIndex("min_staff_limit");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setMinShiftRoleResources(cursor.getInt(idx));
        idx = cursor.getColumnIndex("total_staff_count");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setCountUsersRegisteredForShiftRole(cursor.getInt(idx));
        idx = cursor.getColumnIndex("location_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().setEventLocationId(cursor.getInt(idx));
        // The event id is stored on the role DTO, not on the shift.
        idx = cursor.getColumnIndex("event_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().setEventId(cursor.getInt(idx));

        return eventShiftRoleUserAccountDto;
    }

}
