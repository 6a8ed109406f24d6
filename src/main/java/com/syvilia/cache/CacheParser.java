/*
 * Moves data between the app's local SQLite cache and the server DTOs, one row at a time, through
 * static methods only. The parse methods read the current row of an Android Cursor into a new DTO,
 * and the ToContentValues methods flatten a DTO into ContentValues keyed by column name for an
 * insert or update. Readers find each column by name and use it only when it is present and not
 * NULL, so any projection holding a subset of the columns still parses, and unmatched fields keep
 * the DTO default. A writer and its reader are paired only by column-name strings, so renaming a
 * key means changing both sides. Most flags are stored as integers with 1 read back as true, times
 * as epoch milliseconds, and the caller positions and closes each Cursor.
 */
package com.syvilia.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;
import com.syvilia.custom.VolunteerSupervisorsDto;
import com.syvilia.server.dto.EventSupervisorDetailsDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventUserAccountSummaryDto;
import com.syvilia.server.dto.ShiftSupervisorEventUserAccountSummaryDto;
import com.syvilia.server.dto.SimpleMessageDto;

import java.util.Date;
import com.syvilia.server.dto.EventUserAccountPictureSummaryDto;
import com.syvilia.server.dto.EventVenueLocationDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.gen.EventLocationTextDto;
import com.syvilia.server.dto.gen.EventTextDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.gen.AddressDto;
import com.syvilia.server.dto.gen.CountryDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.server.dto.gen.EventRoleTextDto;
import com.syvilia.server.dto.gen.EventShiftDto;
import com.syvilia.server.dto.gen.EventVenueDto;
import com.syvilia.server.dto.gen.EventVenueTextDto;
import com.syvilia.server.dto.gen.ProvinceDto;
import com.syvilia.server.dto.gen.ProvinceTextDto;
import com.syvilia.server.dto.EventUserAccountCountDto;
import com.syvilia.server.dto.ManagerDashboardStatsDto;
import com.syvilia.server.dto.NotificationsDto;
import com.syvilia.cache.data.EventShiftRoleDetail;
import com.syvilia.custom.StaffCheckInDto;
import com.syvilia.custom.ShiftCheckInDto;
import com.syvilia.helpers.CustomQuestionAnswerHelper;
import com.syvilia.server.domain.custom.EventShiftRoleSigninStat;
import com.syvilia.server.dto.EventDocumentDto;
import com.syvilia.server.dto.EventRelativeUtcOffsetDto;
import com.syvilia.server.dto.EventRoleSkillTextDto;
import com.syvilia.server.dto.ScheduleReplacementDto;
import com.syvilia.custom.CategoryTagDto;
import com.syvilia.server.dto.EventNotificationsDto;
import com.syvilia.server.dto.EventUserAccountNameDto;
import com.syvilia.server.dto.OrgAndEventSkillSettingDto;
import com.syvilia.server.dto.OrganizationEventInternalNotesDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.server.dto.gen.EventSkillDto;
import com.syvilia.server.dto.gen.EventSkillTextDto;
import com.syvilia.custom.NodeStaffDto;
import com.syvilia.custom.StaffTagDto;

/**
 * Converts database cursor rows into DTO objects and converts DTO objects into
 * ContentValues for storage.
 */
public class CacheParser {

    /**
     * Log tag for the byte-array writers, which log the length of each image or logo blob before
     * storing it; it holds the fully qualified class name and is the class's only state.
     */
    public static final String TAG = "com.syvilia.cache.CacheParser";

    /**
     * Reads the current row into a new SimpleMessageDto; the cursor must already be on a row. Each
     * column is handled on its own: getColumnIndex returns -1 when the projection lacks the
     * column, and isNull catches stored NULLs. In both cases the field keeps the DTO default, so a
     * query selecting only message and date_sent still yields a usable object.
     */
    public static SimpleMessageDto parseMessage(Cursor cursor) {
        SimpleMessageDto message = new SimpleMessageDto();
        int index = cursor.getColumnIndex("message_id");
        if (index != -1 && !cursor.isNull(index)) {
            message.setMessageId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("message");
        if (index != -1 && !cursor.isNull(index)) {
            message.setMessage(cursor.getString(index));
        }

        index = cursor.getColumnIndex("sender_id");
        if (index != -1 && !cursor.isNull(index)) {
            message.setSender(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("sender_user_id");
        if (index != -1 && !cursor.isNull(index)) {
            message.setSenderUserAccountId(cursor.getLong(index));
        }

        index = cursor.getColumnIndex("sender_name");
        if (index != -1 && !cursor.isNull(index)) {
            message.setSenderName(cursor.getString(index));
        }

        index = cursor.getColumnIndex("date_sent");
        if (index != -1 && !cursor.isNull(index)) {
            // date_sent holds the epoch milliseconds written by messageToContentValues, so loading
            // them with setTime rebuilds the same instant that was stored.
            Date date = new Date();
            date.setTime(cursor.getLong(index));
            message.setDate(date);
        }

        index = cursor.getColumnIndex("is_seen");
        if (index != -1 && !cursor.isNull(index)) {
            // Only the integer 1 counts as seen; 0, and any other stored value such as 2, give
            // false. This matches the 1 or 0 that SQLite stores for the Boolean put by the writer.
            message.setSeen(cursor.getInt(index) == 1);
        }

        return message;
    }

    /**
     * Inverse of parseMessage. It writes the seven message columns plus event_id and user_id, both
     * taken from the arguments, so a stored message is tied to one event and one event user
     * account and queries can filter on them. getDate() must be non-null, because getTime() is
     * called on it to get the stored milliseconds.
     */
    public static ContentValues messageToContentValues(SimpleMessageDto message, int eventId, int eventUserAccountId) {

        ContentValues values = new ContentValues();
        values.put("message_id", message.getMessageId());
        values.put("message", message.getMessage());
        values.put("sender_id", message.getSender());
        values.put("sender_user_id", message.getSenderUserAccountId());
        // Stored as epoch milliseconds so parseMessage can rebuild the Date without any parsing or
        // time zone handling.
        values.put("date_sent", message.getDate().getTime());
        values.put("sender_name", message.getSenderName());
        // Put as a Boolean; Android's SQLite binding stores true as 1 and false as 0, which is
        // exactly what parseMessage tests with == 1.
        values.put("is_seen", message.isSeen());
        values.put("event_id", eventId);
        // user_id receives the eventUserAccountId argument, the account the cached message belongs
        // to, not the sender, whose ids sit in sender_id and sender_user_id.
        values.put("user_id", eventUserAccountId);
        return values;
    }

    /**
     * Reads one cached staff row into EventUserAccountDetailsDto. It covers the same eleven
     * columns that both eventUserAccountDetailsToContentValues overloads write, so a row written
     * by either comes back with every field the writer set. Any column missing from the projection
     * or NULL in the row leaves the DTO's default in place.
     */
    public static EventUserAccountDetailsDto parseEventUserAccountDetailsDto(Cursor cursor) {

        EventUserAccountDetailsDto event = new EventUserAccountDetailsDto();
        int index = cursor.getColumnIndex("event_user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEventUserAccountId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            // user_account_id is read as a long, while event_user_account_id and event_id are read
            // as ints, following the setter types; the id columns must hold values in those
            // ranges.
            event.setUserAccountId(cursor.getLong(index));
        }

        index = cursor.getColumnIndex("event_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEventId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("full_name");
        if (index != -1 && !cursor.isNull(index)) {
            event.setFullName(cursor.getString(index));
        }

        index = cursor.getColumnIndex("is_checked_in");
        if (index != -1 && !cursor.isNull(index)) {
            // Only the value 1 reads as checked in. When the column is NULL the flag is left unset
            // rather than forced to false, which keeps an unknown state apart from an explicit
            // "not checked in".
            event.setIsCheckedIn((cursor.getInt(index) == 1));
        }

        index = cursor.getColumnIndex("phone_number");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumber(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_country_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberCountryId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("phone_number_prefix");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberPrefix(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_extension");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberExtension(cursor.getString(index));
        }

        index = cursor.getColumnIndex("email");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEmail(cursor.getString(index));
        }
        index = cursor.getColumnIndex("profile_image_url");
        if (index != -1 && !cursor.isNull(index)) {
            // profile_image_url holds the picture's URL and goes to setImagePath; the picture
            // bytes themselves, when cached, live in the separate profile_image blob column read
            // by parseUserImage.
            event.setImagePath(cursor.getString(index));
        }
        return event;
    }

    /**
     * Returns the row's event_user_account_id, or -1 when the column is absent or NULL. Callers
     * therefore test for -1, not null, even though the return type is Integer; the int from the
     * cursor is autoboxed on return.
     */
    public static Integer parseEventUserAccountId(Cursor cursor) {
        Integer eventUserAccountId = -1;

        int index = cursor.getColumnIndex("event_user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            eventUserAccountId = cursor.getInt(index);
        }

        return eventUserAccountId;
    }

    /**
     * Reads the same event_user_account_id column with the same -1 fallback as
     * parseEventUserAccountId, so for a given row both methods return the same value.
     */
    public static Integer parseSupervisorManagerAccountId(Cursor cursor) {
        Integer eventUserAccountId = -1;

        int index = cursor.getColumnIndex("event_user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            eventUserAccountId = cursor.getInt(index);
        }

        return eventUserAccountId;
    }

    /**
     * Maps the same eleven staff columns onto EventUserAccountDetailsDto as
     * parseEventUserAccountDetailsDto, field for field and with the same missing-or-NULL rule, so
     * it accepts rows from either eventUserAccountDetailsToContentValues overload.
     */
    public static EventUserAccountDetailsDto parseEventUserAccountDetailsDtoForShiftSupervisor(Cursor cursor) {

        EventUserAccountDetailsDto event = new EventUserAccountDetailsDto();
        int index = cursor.getColumnIndex("event_user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEventUserAccountId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setUserAccountId(cursor.getLong(index));
        }

        index = cursor.getColumnIndex("event_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEventId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("full_name");
        if (index != -1 && !cursor.isNull(index)) {
            event.setFullName(cursor.getString(index));
        }


        index = cursor.getColumnIndex("is_checked_in");
        if (index != -1 && !cursor.isNull(index)) {
            // As in the general reader, 1 means checked in and a NULL value leaves the flag unset.
            event.setIsCheckedIn((cursor.getInt(index) == 1));
        }

        index = cursor.getColumnIndex("phone_number");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumber(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_country_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberCountryId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("phone_number_prefix");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberPrefix(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_extension");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberExtension(cursor.getString(index));
        }

        index = cursor.getColumnIndex("email");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEmail(cursor.getString(index));
        }
        index = cursor.getColumnIndex("profile_image_url");
        if (index != -1 && !cursor.isNull(index)) {
            event.setImagePath(cursor.getString(index));
        }
        return event;
    }


    /**
     * Reads a supervisor-list row into VolunteerSupervisorsDto: the contact and identity columns
     * plus is_supervisor, is_manager, role_code and display_sequence, which
     * eachVolunteerSupervisorAccountSummaryToContentValues writes. is_checked_in is not read, so
     * the returned object carries no check-in state.
     */
    public static VolunteerSupervisorsDto parseVolunteerSupervisorsDtoForVolunteerSupervisors(Cursor cursor) {

        VolunteerSupervisorsDto eventDetails = new VolunteerSupervisorsDto();
        int index = cursor.getColumnIndex("event_user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setEventUserAccountId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setUserAccountId(cursor.getLong(index));
        }

        index = cursor.getColumnIndex("event_id");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setEventId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("full_name");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setFullName(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setPhoneNumber(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_country_id");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setPhoneNumberCountryId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("phone_number_prefix");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setPhoneNumberPrefix(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_extension");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setPhoneNumberExtension(cursor.getString(index));
        }

        index = cursor.getColumnIndex("email");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setEmail(cursor.getString(index));
        }
        index = cursor.getColumnIndex("profile_image_url");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setImagePath(cursor.getString(index));
        }
        index = cursor.getColumnIndex("is_supervisor");
        if (index != -1 && !cursor.isNull(index)) {
            // is_supervisor and is_manager were derived from role_code by the writer's suffix
            // tests, so reading the stored 1 or 0 gives the same answer without repeating the
            // string checks.
            eventDetails.setSupervisor((cursor.getInt(index) == 1));
        }
        index = cursor.getColumnIndex("is_manager");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setManager((cursor.getInt(index) == 1));
        }
        index = cursor.getColumnIndex("role_code");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setRoleCode((cursor.getString(index)));
        }
        // display_sequence is copied as stored; this method imposes no order, so any sorting by it
        // has to happen in the query that produced the cursor.
        index = cursor.getColumnIndex("display_sequence");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setDisplaySequence(cursor.getInt(index));
        }

        return eventDetails;
    }

    /**
     * Reads a supervisor-list row into the plain EventUserAccountDetailsDto, keeping only the ten
     * identity and contact columns. Role flags, role_code, display_sequence and is_checked_in are
     * not read, so a caller needing them must use
     * parseVolunteerSupervisorsDtoForVolunteerSupervisors on the same cursor instead.
     */
    public static EventUserAccountDetailsDto parseVolunteerSupervisorsDtoToEventUserAccountForSupervisorsList(Cursor cursor) {

        EventUserAccountDetailsDto event = new EventUserAccountDetailsDto();
        int index = cursor.getColumnIndex("event_user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEventUserAccountId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setUserAccountId(cursor.getLong(index));
        }

        index = cursor.getColumnIndex("event_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEventId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("full_name");
        if (index != -1 && !cursor.isNull(index)) {
            event.setFullName(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumber(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_country_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberCountryId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("phone_number_prefix");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberPrefix(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_extension");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberExtension(cursor.getString(index));
        }

        index = cursor.getColumnIndex("email");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEmail(cursor.getString(index));
        }
        index = cursor.getColumnIndex("profile_image_url");
        if (index != -1 && !cursor.isNull(index)) {
            event.setImagePath(cursor.getString(index));
        }

        return event;
    }

    /**
     * Returns the raw profile_image blob, or null when the column is missing or NULL, so callers
     * must treat null as "no cached picture". The bytes are whatever one of the profile_image
     * writers stored, returned unchanged.
     */
    public static byte[] parseUserImage(Cursor cursor) {
        byte[] userImage = null;

        int index = cursor.getColumnIndex("profile_image");
        if (index != -1 && !cursor.isNull(index)) {
            userImage = cursor.getBlob(index);
        }

        return userImage;
    }

    /**
     * Same column and null fallback as parseUserImage; which table the blob comes from depends
     * only on the query behind the cursor.
     */
    public static byte[] parseStaffUserImage(Cursor cursor) {
        byte[] userImage = null;

        int index = cursor.getColumnIndex("profile_image");
        if (index != -1 && !cursor.isNull(index)) {
            userImage = cursor.getBlob(index);
        }

        return userImage;
    }

    /**
     * Returns the event_logo blob written by eventLogoToContentValues, or null when the row holds
     * none, so a null result means no logo is cached.
     */
    public static byte[] parseEventLogo(Cursor cursor) {
        byte[] eventLogo = null;

        int index = cursor.getColumnIndex("event_logo");
        if (index != -1 && !cursor.isNull(index)) {
            eventLogo = cursor.getBlob(index);
        }

        return eventLogo;
    }

    /**
     * Returns the event_key string stored by EventKeysToContentValues, or null when the row has
     * none.
     */
    public static String parseEventKey(Cursor cursor) {
        String eventKey = null;

        int index = cursor.getColumnIndex("event_key");
        if (index != -1 && !cursor.isNull(index)) {
            eventKey = cursor.getString(index);
        }

        return eventKey;
    }

    /**
     * Wraps a staff picture as a one-column profile_image payload, suited to an update of an
     * existing row. userImage must be non-null: its length is logged before the put, so a null
     * array throws NullPointerException. For example, a 2048-byte image logs "Byte length :2048"
     * and stores all 2048 bytes.
     */
    public static ContentValues staffUserImageToContentValues(byte[] userImage) {
        ContentValues values = new ContentValues();
        Log.d(TAG, "Byte length :" + userImage.length);
        values.put("profile_image", userImage);
        return values;
    }

    /**
     * Builds the same one-column profile_image payload as staffUserImageToContentValues, with the
     * same non-null requirement caused by the length log; parseUserImage reads the blob back.
     */
    public static ContentValues userImageToContentValues(byte[] userImage) {
        ContentValues values = new ContentValues();
        Log.d(TAG, "Byte length :" + userImage.length);
        values.put("profile_image", userImage);
        return values;
    }

    /**
     * Same one-column profile_image payload for a supervisor's picture; a null array fails at the
     * length log before anything is stored.
     */
    public static ContentValues supervisorsImageToContentValues(byte[] supervisorsImage) {
        ContentValues values = new ContentValues();
        Log.d(TAG, "Byte length :" + supervisorsImage.length);
        values.put("profile_image", supervisorsImage);
        return values;
    }

    /**
     * Puts the logo bytes under event_logo, the key parseEventLogo reads; as with the image
     * writers, a null array fails with NullPointerException when its length is logged.
     */
    public static ContentValues eventLogoToContentValues(byte[] eventLogo) {
        ContentValues values = new ContentValues();
        Log.d(TAG, "Byte length :" + eventLogo.length);
        values.put("event_logo", eventLogo);
        return values;
    }

    /**
     * Pairs an event id with its key string for parseEventKey. A null key is stored as NULL, which
     * parseEventKey turns back into null, so a missing key round-trips.
     */
    public static ContentValues EventKeysToContentValues(int eventId, String key) {
        ContentValues values = new ContentValues();
        values.put("event_id", eventId);
        values.put("event_key", key);
        return values;
    }

    /**
     * Inverse of parseEventUserAccountDetailsDto, writing the same eleven columns with event_id
     * taken from the DTO itself. The overload that takes an eventId argument differs only in where
     * event_id comes from.
     */
    public static ContentValues eventUserAccountDetailsToContentValues(EventUserAccountDetailsDto event) {

        ContentValues values = new ContentValues();
        values.put("event_user_account_id", event.getEventUserAccountId());
        values.put("user_account_id", event.getUserAccountId());
        values.put("event_id", event.getEventId());
        values.put("full_name", event.getFullName());
        // A null check-in state leaves is_checked_in out of the values entirely, so an update
        // through them keeps the row's current flag instead of resetting it to 0, and an insert
        // gets the column default.
        if (event.getIsCheckedIn() != null)
            values.put("is_checked_in", (event.getIsCheckedIn() ? 1 : 0));
        values.put("phone_number", event.getPhoneNumber());
        values.put("phone_number_country_id", event.getPhoneNumberCountryId());
        values.put("phone_number_prefix", event.getPhoneNumberPrefix());
        values.put("phone_number_extension", event.getPhoneNumberExtension());
        values.put("email", event.getEmail());
        values.put("profile_image_url", event.getImagePath());

        return values;
    }

    /**
     * Turns a server staff summary, which carries first and last names separately, into a cached
     * staff row with event_id from the argument. It writes no profile_image_url;
     * eventUserAccountPictureSummaryToContentValues supplies that column for the same
     * event_user_account_id.
     */
    public static ContentValues eventUserAccountSummaryToContentValues(int eventId, EventUserAccountSummaryDto event) {

        ContentValues values = new ContentValues();
        values.put("event_user_account_id", event.getEventUserAccountId());
        values.put("user_account_id", event.getUserAccountId());
        values.put("event_id", eventId);
        // full_name is the two names joined by a single space. Java string concatenation turns a
        // null part into the text "null", so first "Ana" with a null last name stores "Ana null".
        values.put("full_name", event.getFirstName() + " " + event.getLastName());
        values.put("first_name", event.getFirstName());
        values.put("last_name", event.getLastName());
        // The summary's signed-in state is stored in is_checked_in as 1 or 0, the column the staff
        // parsers read for the check-in flag.
        values.put("is_checked_in", event.getIsSignedIn() ? 1 : 0);
        values.put("phone_number", event.getPhoneNumber());
        values.put("phone_number_country_id", event.getPhoneNumberCountryId());
        values.put("phone_number_prefix", event.getPhoneNumberPrefix());
        values.put("phone_number_extension", event.getPhoneExtension());
        values.put("email", event.getEmail());

        return values;
    }

    /**
     * One-column update payload that sets a staff member's is_checked_in to 1 or 0 without
     * touching any other column of the row.
     */
    public static ContentValues staffEventCheckInToContentValues(boolean isCheckedIn) {
        ContentValues values = new ContentValues();
        values.put("is_checked_in", isCheckedIn ? 1 : 0);
        return values;
    }

    /**
     * Carries both ids with the image, so the values describe a full row rather than just the blob
     * column. Unlike the other image writers it logs nothing, so a null profileImage is accepted
     * and stored as NULL, which parseStaffUserImage returns as null.
     */
    public static ContentValues staffUserImageToContentValuesUpdate(int Eventuseraccountid, long Useraccountid, byte[] profileImage) {
        ContentValues values = new ContentValues();
        values.put("event_user_account_id", Eventuseraccountid);
        values.put("user_account_id", Useraccountid);
        values.put("profile_image", profileImage);
        return values;
    }

    /**
     * Shift-supervisor form of the summary writer: ids, names, joined full_name, check-in state,
     * phone_number and email. It writes none of the phone prefix, extension or country columns, so
     * rows stored this way read back with those fields unset.
     */
    public static ContentValues shiftSupervisorEventUserAccountSummaryToContentValues(int eventId, ShiftSupervisorEventUserAccountSummaryDto event) {

        ContentValues values = new ContentValues();
        values.put("event_user_account_id", event.getEventUserAccountId());
        values.put("user_account_id", event.getUserAccountId());
        values.put("event_id", eventId);
        // Same space-joined full name as the general summary writer, including the literal "null"
        // for a missing part.
        values.put("full_name", event.getFirstname() + " " + event.getLastname());
        values.put("first_name", event.getFirstname());
        values.put("last_name", event.getLastname());
        values.put("is_checked_in", event.getIsSignedIn() ? 1 : 0);
        values.put("phone_number", event.getPhoneNumber());
        values.put("email", event.getEmail());

        return values;
    }

    /**
     * Writes one supervisor entry in the layout
     * parseVolunteerSupervisorsDtoForVolunteerSupervisors reads. Two role flags are derived from
     * the supervisor role code, and the code itself plus display_sequence are stored as given.
     */
    public static ContentValues eachVolunteerSupervisorAccountSummaryToContentValues(EventSupervisorDetailsDto event) {

        ContentValues values = new ContentValues();
        values.put("event_user_account_id", event.getEventUserAccountId());
        values.put("user_account_id", event.getUserAccountId());
        values.put("event_id", event.getEventId());
        values.put("full_name", event.getFullName());
        values.put("phone_number", event.getPhoneNumber());
        values.put("phone_number_prefix", event.getPhoneNumberPrefix());
        values.put("phone_number_extension", event.getPhoneExtension());
        values.put("email", event.getEmail());
        values.put("profile_image_url", event.getProfileImageUrl());
        // is_manager is 1 only when the role code ends with "event_planner"; a null code
        // short-circuits to 0. For example, a code "org_event_planner" gives 1 and
        // "shift_supervisor" gives 0.
        values.put("is_manager", ((event.getSupervisorRoleCode() != null) && (event.getSupervisorRoleCode().endsWith("event_planner")) ? 1 : 0));
        // Same suffix test with "shift_supervisor". Since neither suffix ends the other, no code
        // can match both, so at most one of the two flags is 1 for any row.
        values.put("is_supervisor", ((event.getSupervisorRoleCode() != null) && (event.getSupervisorRoleCode().endsWith("shift_supervisor")) ? 1 : 0));
        // The raw code is stored too, null included, so rows whose code matches neither suffix
        // still keep their actual role.
        values.put("role_code", (event.getSupervisorRoleCode()));
        values.put("display_sequence", (event.getDisplaySequence()));

        return values;
    }



    /*
     * Converts DTOs into ContentValues for storage and reads event rows from a
     * Cursor into EventWithCheckInDto objects.
     */
    public static ContentValues shiftSupervisorEventUserAccountSummaryToContentValues(int eventId, ShiftSupervisorEventUserAccountSummaryDto item, Boolean isSupervisor, Boolean isManager) {
        // Builds the shift-supervisor summary row and can also set the role flags. Each flag is
        // written only when its Boolean argument is non-null, so passing null leaves that column
        // out and an update keeps the row's current value.
        ContentValues values = new ContentValues();
        values.put("event_user_account_id", item.getEventUserAccountId());
        values.put("user_account_id", item.getUserAccountId());
        values.put("event_id", eventId);

        values.put("full_name", item.getFirstname() + " " + item.getLastname());
        values.put("first_name", item.getFirstname());
        values.put("last_name", item.getLastname());
        values.put("is_checked_in", item.getIsSignedIn() ? 1 : 0);
        values.put("phone_number", item.getPhoneNumber());
        values.put("email", item.getEmail());
        if (isSupervisor != null) {
            values.put("is_supervisor", isSupervisor ? 1 : 0);
        }
        if (isManager != null) {
            values.put("is_manager", isManager ? 1 : 0);
        }

        return values;
    }

    /**
     * Three-column payload attaching a picture URL to the staff row for one event_user_account_id
     * and event_id. It holds no names or contact data, so as an update it changes only
     * profile_image_url, the column the staff parsers map to setImagePath.
     */
    public static ContentValues eventUserAccountPictureSummaryToContentValues(int eventId, EventUserAccountPictureSummaryDto item) {
        ContentValues values = new ContentValues();
        values.put("event_user_account_id", item.getEventUserAccountId());
        values.put("event_id", eventId);
        values.put("profile_image_url", item.getPictureUrl());

        return values;
    }

    /**
     * Produces exactly the same three columns and values as
     * eventUserAccountPictureSummaryToContentValues for the same arguments; any difference in use
     * comes only from the table the caller writes to.
     */
    public static ContentValues eventUserAccountPictureSummaryToContentValuesForVolunteerSupervisors(int eventId, EventUserAccountPictureSummaryDto item) {
        ContentValues values = new ContentValues();
        values.put("event_user_account_id", item.getEventUserAccountId());
        values.put("event_id", eventId);
        values.put("profile_image_url", item.getPictureUrl());

        return values;
    }

    /**
     * Again the same three columns and values as eventUserAccountPictureSummaryToContentValues,
     * for the shift-supervisor lists.
     */
    public static ContentValues eventUserAccountPictureSummaryToContentValuesForShiftSupervisor(int eventId, EventUserAccountPictureSummaryDto item) {
        ContentValues values = new ContentValues();
        values.put("event_user_account_id", item.getEventUserAccountId());
        values.put("event_id", eventId);
        values.put("profile_image_url", item.getPictureUrl());

        return values;
    }

    /**
     * Writes a supervisor's details in the staff-row layout that parseEventUserAccountDetailsDto
     * reads, apart from profile_image_url, which is not written. The check-in state is converted
     * straight to 1 or 0, so is_checked_in is present in every result this method returns.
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
        values.put("phone_number_extension", item.getPhoneExtension());
        values.put("email", item.getEmail());
        return values;
    }

    /**
     * Same eleven columns as the single-argument overload, but event_id comes from the caller, so
     * the row is filed under the given event whatever the DTO's own event id holds.
     */
    public static ContentValues eventUserAccountDetailsToContentValues(EventUserAccountDetailsDto item, int eventId) {
        ContentValues values = new ContentValues();
        values.put("event_user_account_id", item.getEventUserAccountId());
        values.put("user_account_id", item.getUserAccountId());
        values.put("event_id", eventId);
        values.put("full_name", item.getFullName());
        // As in the other overload, a null check-in state omits the column rather than writing 0,
        // leaving an existing flag untouched on update.
        if (item.getIsCheckedIn() != null)
            values.put("is_checked_in", item.getIsCheckedIn() ? 1 : 0);
        values.put("phone_number", item.getPhoneNumber());
        values.put("phone_number_country_id", item.getPhoneNumberCountryId());
        values.put("phone_number_prefix", item.getPhoneNumberPrefix());
        values.put("phone_number_extension", item.getPhoneNumberExtension());
        values.put("email", item.getEmail());
        values.put("profile_image_url", item.getImagePath());
        return values;
    }

    /**
     * Rebuilds an EventWithCheckInDto from a row written by eventToContentValues. An empty
     * EventTextDto is attached first because name and description are set through
     * getLocalizedEventText(), so the text object must exist before those two columns are read.
     * Every other column goes straight onto the event, and missing or NULL columns keep the DTO
     * defaults.
     */
    public static EventWithCheckInDto parseEvent(final Cursor cursor) {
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
            // start_date and end_date hold epoch milliseconds and become Date objects directly;
            // the same applies to end_date below.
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
        // The key is spelled has_checkcin_permission here and in eventToContentValues; both sides
        // must keep that exact string or the permission stops round-tripping.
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
            // event_planner_id and retrieving_user_id are read with getInt, so the stored ids must
            // fit in an int.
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
        // This flag, and each permission or feature flag after it, is true only for the stored
        // value 1; NULL or a missing column leaves the DTO default.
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
        // eventToContentValues stores 1 here unless the DTO held an explicit false, so an event
        // saved with a null setting reads back as check-in enabled.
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

        // user_id, which eventToContentValues stores, is not read back, so the returned event does
        // not say which user's cache the row came from.
        return event;
    }

    /**
     * Reads the same columns as parseEvent and also unseen_message_count into setNotifications.
     * eventToContentValues does not write that count; writers such as
     * NotificationsDtoToContentValues do, so the cursor must carry it through its query, or
     * notifications stays unset.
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
        columnIndex = cursor.getColumnIndex("unseen_message_count");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            // The unseen count is read as a long; a NULL count leaves notifications unset rather
            // than setting 0.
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
     * Stores a venue for parseEventVenue. The id comes from the outer EventVenueLocationDto, while
     * name, nickname, details and event id come from getEventVenue(), which must be non-null
     * because it is dereferenced four times.
     */
    public static ContentValues eventVenueToContentValues(EventVenueLocationDto item) {
        ContentValues values = new ContentValues();
        values.put("venue_id", item.getEventVenueId());
        values.put("venue_name", item.getEventVenue().getEventVenueName());
        values.put("venue_nick_name", item.getEventVenue().getEventVenueNickname());
        values.put("venue_details", item.getEventVenue().getEventVenueDetails());
        values.put("event_id", item.getEventVenue().getEventId());

        return values;
    }

    /**
     * Stores a location's text row for parseEventLocation. event_id comes from the argument, and
     * event_venue_id carries the id of the venue the DTO names, so location rows can be matched to
     * venue rows by that id.
     */
    public static ContentValues eventLocationToContentValues(EventLocationTextDto item, int eventId) {
        ContentValues values = new ContentValues();
        values.put("event_location_id", item.getEventLocationId());
        values.put("event_location_name", item.getEventLocationName());
        values.put("event_location_nick_name", item.getEventLocationNickname());
        values.put("event_location_details", item.getEventLocationDetails());
        values.put("event_venue_id", item.getEventVenueId());
        values.put("event_id", eventId);

        return values;
    }


	/**
	 * Flattens a nested shift-role tree into one denormalized row of shift, role, location, venue
	 * and address columns, the layout parseEventShiftRoleUserAccount reads back.
	 * getEventShiftRole(), its getEventShift() and both shift dates must be non-null. The role,
	 * location, venue and address branches are optional and fall back to empty strings or omitted
	 * columns.
	 */
	public static ContentValues eventShiftRoleToContentValues(EventShiftRoleUserAccountDetailedDto ed){
		
		ContentValues cv = new ContentValues();
		cv.put("event_shift_role_id", ed.getEventShiftRole().getEventShiftRoleId());
		
		// A null title is stored as the empty string, so readers get "" instead of an unset title
		// for such shifts.
		if(ed.getEventShiftRole().getEventShift().getShiftTitle() == null)
			cv.put("event_shift_title", "");
		else
			cv.put("event_shift_title", ed.getEventShiftRole().getEventShift().getShiftTitle());
			
		cv.put("event_shift_description", ed.getEventShiftRole().getEventShiftDescription());
		// getIsPublished() is put as returned; a Boolean is stored by SQLite as 1 or 0, and the
		// parsers treat 1 as published.
		cv.put("event_shift_is_published", ed.getEventShiftRole().getEventShift().getIsPublished());
		
		// The three role text columns need both the role and its localized text; if either is
		// missing all three store "". The details go under the key descrioption, the spelling
		// parseEventShiftRoleUserAccount, parseEventShiftRole and parseEventShiftRoleWithDateText
		// read.
		if(ed.getEventShiftRole().getEventRole() != null && ed.getEventShiftRole().getEventRole().getLocalizedEventRoleText() != null){
			cv.put("role_name", ed.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleName());
			cv.put("descrioption", ed.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleDetails());
			cv.put("role_additional_details", ed.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleAdditionalDetails());
		} else {
			cv.put("role_name", "");
			cv.put("descrioption", "");
			cv.put("role_additional_details", "");
		}
		
		// Shift times are stored as epoch milliseconds; a null start or end date throws
		// NullPointerException at these two lines.
		cv.put("start_time", ed.getEventShiftRole().getEventShift().getDateStart().getTime());
		cv.put("end_time", ed.getEventShiftRole().getEventShift().getDateEnd().getTime());
		
		// Location texts need the location and its localized text; when either is missing the
		// three location columns store "".
		if(ed.getEventShiftRole().getEventLocation() != null && ed.getEventShiftRole().getEventLocation().getLocalizedEventLocationText() != null){
			cv.put("event_loc_name", ed.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().getEventLocationName());
			cv.put("event_loc_alias", ed.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().getEventLocationNickname());
			cv.put("event_loc_detail", ed.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().getEventLocationDetails());
		} else {
			cv.put("event_loc_name", "");
			cv.put("event_loc_alias", "");
			cv.put("event_loc_detail", "");
		}
		
		// Venue texts need the location, its venue and the venue's localized text; a gap anywhere
		// in that chain stores "" in all three venue columns.
		if(ed.getEventShiftRole().getEventLocation() != null 
		&& ed.getEventShiftRole().getEventLocation().getEventVenueDto() != null 
		&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText() != null){
			cv.put("event_venue_name", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueName());
			cv.put("event_venue_alias", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname());
			cv.put("event_venue_detail", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueDetails());
		} else {
			cv.put("event_venue_name", "");
			cv.put("event_venue_alias", "");
			cv.put("event_venue_detail", "");
		}
		
		// Address columns are put only when the whole chain down to the address exists. Otherwise
		// none of venue_address_1, venue_address_2, venue_city, venue_postal_code, venue_province
		// or venue_country is written, so an update leaves those columns as they were.
		if(ed.getEventShiftRole().getEventLocation() != null 
			&& ed.getEventShiftRole().getEventLocation().getEventVenueDto() != null
			&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto() != null){
			
			cv.put("venue_address_1", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getAddress1());
			cv.put("venue_address_2", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getAddress2());
			// City prefers the localized city text and otherwise uses the address's plain city
			// name. For example, an address whose CityDto has localized text stores that text's
			// name, while one with only getCityName() set stores that string.
			if(ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityDto() != null
				&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityDto().getLocalizedCityText() != null )
				cv.put("venue_city", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityDto().getLocalizedCityText().getCityName());
			else
				cv.put("venue_city", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityName());
			
			cv.put("venue_postal_code", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getPostalCode());
			
			// Province and country are put only when their localized text exists; unlike the city
			// there is no fallback, so the column is left out.
			if(ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto() != null 
				&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText() != null)
				cv.put("venue_province", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText().getProvinceName());
			if(ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto() != null
			&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText() != null){
				cv.put("venue_country", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText().getCountryName());
			}
		}
		
		cv.put("event_shift_id", ed.getEventShiftRole().getEventShift().getEventShiftId());
		
		// total_staff_count is the size of the staff list at write time, so three assigned users
		// store 3 and an empty list stores 0; a null list leaves the column out.
		if(ed.getEventShiftRole().getStaff() != null)
			cv.put("total_staff_count", ed.getEventShiftRole().getStaff().size());
		
		// Without a role, event_role_id and event_role_code are skipped, and so is event_id below,
		// because the event id is taken from the role rather than from the shift.
		if(ed.getEventShiftRole().getEventRole() != null){
			cv.put("event_role_id", ed.getEventShiftRole().getEventRole().getEventRoleId());
			cv.put("event_role_code", ed.getEventShiftRole().getEventRole().getEventRoleCode());
		}
		// location_id is written only when a location exists; the location and venue text columns
		// above have already fallen back to "".
		if(ed.getEventShiftRole().getEventLocation() != null)
			cv.put("location_id", ed.getEventShiftRole().getEventLocation().getEventLocationId());
		if(ed.getEventShiftRole().getEventRole() != null)
			cv.put("event_id", ed.getEventShiftRole().getEventRole().getEventId());
		cv.put("min_staff_limit", ed.getEventShiftRole().getMinShiftRoleResources());
		
		return cv;
	}
	
	/**
	 * Supervisor form of the shift-role writer with the same columns, except that role details go
	 * under description instead of descrioption, matching
	 * parseEventShiftRoleUserAccountForSupervisor. Role, role text, location, location text, venue
	 * and venue text are dereferenced directly and must be non-null; only the address branch is
	 * conditional.
	 */
	public static ContentValues eventShiftRoleToContentValuesForSupervisor(EventShiftRoleUserAccountDetailedDto ed){
		
		ContentValues cv = new ContentValues();
		cv.put("event_shift_role_id", ed.getEventShiftRole().getEventShiftRoleId());
		
		// A null title is stored as "", as in the general writer.
		if(ed.getEventShiftRole().getEventShift().getShiftTitle() == null)
			cv.put("event_shift_title", "");
		else
			cv.put("event_shift_title", ed.getEventShiftRole().getEventShift().getShiftTitle());
			
		cv.put("event_shift_is_published", ed.getEventShiftRole().getEventShift().getIsPublished());
		
		cv.put("event_shift_description", ed.getEventShiftRole().getEventShiftDescription());
		
		cv.put("role_name", ed.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleName());
		cv.put("description", ed.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleDetails());
		cv.put("role_additional_details", ed.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleAdditionalDetails());
		
		// Shift start and end are stored as epoch milliseconds; both dates must be non-null.
		cv.put("start_time", ed.getEventShiftRole().getEventShift().getDateStart().getTime());
		cv.put("end_time", ed.getEventShiftRole().getEventShift().getDateEnd().getTime());
		
		cv.put("event_loc_name", ed.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().getEventLocationName());
		cv.put("event_loc_alias", ed.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().getEventLocationNickname());
		cv.put("event_loc_detail", ed.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().getEventLocationDetails());
		
		cv.put("event_venue_name", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueName());
		cv.put("event_venue_alias", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname());
		cv.put("event_venue_detail", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueDetails());
		
		cv.put("event_shift_id", ed.getEventShiftRole().getEventShift().getEventShiftId());
		
		// Address columns follow the general writer's rules: written only when the address exists,
		// city falling back to the plain city name, and province and country written only when
		// their localized texts exist.
		if(ed.getEventShiftRole().getEventLocation().getEventVenueDto() != null 
				&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto() != null){
				
				cv.put("venue_address_1", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getAddress1());
				cv.put("venue_address_2", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getAddress2());
				if(ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityDto() != null
					&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityDto().getLocalizedCityText() != null )
					cv.put("venue_city", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityDto().getLocalizedCityText().getCityName());
				else
					cv.put("venue_city", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityName());
				
				cv.put("venue_postal_code", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getPostalCode());
				
				if(ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto() != null 
					&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText() != null)
					cv.put("venue_province", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText().getProvinceName());
				if(ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto() != null
				&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText() != null){
					cv.put("venue_country", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText().getCountryName());
				}
			}
		
		// Staff count is the list size at write time and is omitted for a null list.
		if(ed.getEventShiftRole().getStaff() != null)
			cv.put("total_staff_count", ed.getEventShiftRole().getStaff().size());
		
		cv.put("event_role_id", ed.getEventShiftRole().getEventRole().getEventRoleId());
		cv.put("event_role_code", ed.getEventShiftRole().getEventRole().getEventRoleCode());
		cv.put("location_id", ed.getEventShiftRole().getEventLocation().getEventLocationId());
		cv.put("event_id", ed.getEventShiftRole().getEventRole().getEventId());
		cv.put("min_staff_limit", ed.getEventShiftRole().getMinShiftRoleResources());
		
		return cv;
	}

    /**
     * Inverse of the general shift-role writer. It first builds the whole object tree, from the
     * shift role down to the country and province texts, so every column can be stored through a
     * chain of getters. Fields whose columns are missing or NULL keep their defaults inside that
     * tree, and the result never has a null branch for the parts created here.
     */
    public static EventShiftRoleUserAccountDetailedDto parseEventShiftRoleUserAccount(Cursor cursor) {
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
        // Each column from here on is optional and read independently, so the order of the reads
        // does not matter.
        int idx = cursor.getColumnIndex("event_shift_role_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setEventShiftRoleId(cursor.getInt(idx));
        idx = cursor.getColumnIndex("event_shift_title");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventShift().setShiftTitle(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_shift_is_published");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventShift().setIsPublished(cursor.getInt(idx) == 1);
        idx = cursor.getColumnIndex("event_shift_description");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setEventShiftDescription(cursor.getString(idx));
        idx = cursor.getColumnIndex("role_name");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().getLocalizedEventRoleText().setEventRoleName(cursor.getString(idx));
        // Role details come from the descrioption key the general writers use; rows from the
        // supervisor writer keep them under description and need
        // parseEventShiftRoleUserAccountForSupervisor.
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
        // The stored city string goes into the address's plain city name, because no CityDto is
        // created in the tree above.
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
        // start_time and end_time are epoch milliseconds and become the shift's Date objects.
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
        idx = cursor.getColumnIndex("min_staff_limit");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setMinShiftRoleResources(cursor.getInt(idx));
        // total_staff_count becomes the registered-user count; a row written from a null staff
        // list has no count and leaves it unset.
        idx = cursor.getColumnIndex("total_staff_count");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setCountUsersRegisteredForShiftRole(cursor.getInt(idx));
        idx = cursor.getColumnIndex("location_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().setEventLocationId(cursor.getInt(idx));
        // event_id is placed on the role, mirroring the writer, which took it from the role.
        idx = cursor.getColumnIndex("event_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().setEventId(cursor.getInt(idx));

        return eventShiftRoleUserAccountDto;
    }

    /**
     * Builds the same tree and mapping as parseEventShiftRoleUserAccount, with one difference:
     * role details come from the description column written by
     * eventShiftRoleToContentValuesForSupervisor.
     */
    public static EventShiftRoleUserAccountDetailedDto parseEventShiftRoleUserAccountForSupervisor(Cursor cursor) {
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
        int idx = cursor.getColumnIndex("event_shift_role_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setEventShiftRoleId(cursor.getInt(idx));
        idx = cursor.getColumnIndex("event_shift_title");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventShift().setShiftTitle(cursor.getString(idx));
        idx = cursor.getColumnIndex("event_shift_is_published");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventShift().setIsPublished(cursor.getInt(idx) == 1);
        idx = cursor.getColumnIndex("event_shift_description");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setEventShiftDescription(cursor.getString(idx));
        idx = cursor.getColumnIndex("role_name");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().getLocalizedEventRoleText().setEventRoleName(cursor.getString(idx));
        // description, not descrioption: this reader pairs with the supervisor writer only.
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
        idx = cursor.getColumnIndex("min_staff_limit");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setMinShiftRoleResources(cursor.getInt(idx));
        idx = cursor.getColumnIndex("total_staff_count");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().setCountUsersRegisteredForShiftRole(cursor.getInt(idx));
        idx = cursor.getColumnIndex("location_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventLocation().setEventLocationId(cursor.getInt(idx));
        idx = cursor.getColumnIndex("event_id");
        if (idx != -1 && !cursor.isNull(idx))
            eventShiftRoleUserAccountDto.getEventShiftRole().getEventRole().setEventId(cursor.getInt(idx));

        return eventShiftRoleUserAccountDto;
    }


    /*
     * Helpers that convert DTOs into database content values and read DTOs back from cursors.
     */

    public static ContentValues eventToContentValues(EventWithCheckInDto e, int userId) {

        // Writes an event row for parseEvent and parseEventWithNotification, plus user_id from the
        // argument, which neither parser reads back. getLocalizedEventText() and both dates must
        // be non-null, since getters are called on them. Booleans become 1 or 0; options with an
        // explicit null check store 0 for null, except event check-in, which defaults to 1.
        ContentValues values = new ContentValues();
        values.put("event_id", e.getEventId());
        values.put("organization_id", e.getOrganizationId());
        values.put("name", e.getLocalizedEventText().getEventName());
        values.put("start_date", e.getDateStart().getTime());
        values.put("end_date", e.getDateEnd().getTime());
        // is_event_planner and the following flags down to is_allow_self_checkin are converted
        // with a plain ternary, while role manager and remove-self are null-checked first and
        // store 0 for null.
        values.put("is_event_planner", (e.getIsEventPlanner() ? 1 : 0));
        values.put("has_checkcin_permission", (e.hasCheckinPermission() ? 1 : 0));
        values.put("has_supervise_permission", (e.hasSupervisorPermission() ? 1 : 0));
        // A null role-manager state counts as false and stores 0.
        values.put("has_role_manager_permission", ((e.getIsRoleManager() != null && e.getIsRoleManager()) ? 1 : 0));
        values.put("is_allowed_view_staff_list", (e.getAllowViewStaffList() ? 1 : 0));
        values.put("event_planner_id", e.getEventPlannerUserAccountId());
        values.put("retrieving_user_id", e.getRetrievingEventUser());
        values.put("retrieving_user_checkedin", (e.getRetrievingUserCheckedIn() ? 1 : 0));
        values.put("is_allow_self_checkin", (e.getAllowSelfCheckin() ? 1 : 0));
        values.put("is_allow_remove_self_from_schedule", ((e.getAllowRemoveSelfFromSchedule() != null && e.getAllowRemoveSelfFromSchedule()) ? 1 : 0));

        // Each internal-notes option stores 1 only for an explicit true; null and false both store
        // 0. The five options after it follow the same rule.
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
        // user_id ties the cached event row to the user passed in; it is not part of the DTO.
        values.put("user_id", userId);
        values.put("event_status", e.getEventStatus());

        // The can't-make-it button, and shift and staff-shift check-in below, store 1 only for an
        // explicit true and 0 for null or false.
        if (e.getEnableICantMakeItButton() != null && e.getEnableICantMakeItButton()) {
            values.put("enable_i_cant_make_it_button", 1);
        } else {
            values.put("enable_i_cant_make_it_button", 0);
        }

        // Event check-in is enabled unless explicitly turned off
        if (e.getEnableEventCheckIn() != null && !e.getEnableEventCheckIn()) {
            values.put("enable_event_check_in", 0);
        } else {
            // So null or true store 1 and only false stores 0, the reverse of the default used for
            // the other options.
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
     * Rebuilds the dashboard stats from one row written by
     * ManagerDashbaordStatsDtoToContentValues. Three count holders and a notifications holder are
     * created first so each column can be set through them; a missing column leaves that holder at
     * its default instead of making it null.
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

        // The keys checkin_totoal and clockin_totoal are spelled this way on both the write and
        // the read side and must stay identical.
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

        // Problem counts reuse EventUserAccountCountDto: problems_total goes into total and
        // problems_count into the checked-in slot.
        index = c.getColumnIndex("problems_total");
        if (index != -1 && !c.isNull(index)) {
            m.getProblemsCount().setTotal(c.getLong(index));
        }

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
     * Stores the dashboard under event_id. All four holders returned by the model must be
     * non-null, because a getter is called on each; counts are put as returned.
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
     * Returns the unseen count as an Integer, or null when the column is missing or NULL. Unlike
     * the -1 sentinels used elsewhere, callers must check for null before unboxing.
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
     * Reads a venue row written by eventVenueToContentValues into one EventVenueTextDto; the
     * writer's split between outer id and nested venue is flattened onto this single object.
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

    /**
     * Reads a location row written by eventLocationToContentValues. The text object is attached
     * first because the three text columns are set through it; event_id, which the writer stores,
     * is not read.
     */
    public static EventLocationDto parseEventLocation(Cursor c) {
        EventLocationDto eventLoc = new EventLocationDto();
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
     * Stores the unseen count for one event under the unseen_message_count key that
     * parseEventWithNotification and parseUnReadMessageCount read.
     */
    public static ContentValues NotificationsDtoToContentValues(NotificationsDto model, int eventId) {
        ContentValues cv = new ContentValues();
        cv.put("event_id", eventId);
        cv.put("unseen_message_count", model.getNotifications());
        return cv;
    }

    /**
     * One-column payload for retrieving_user_checkedin; the Boolean is stored as 1 or 0, which
     * parseEvent reads back with == 1.
     */
    public static ContentValues CheckInToContentValues(boolean checkedIn) {
        ContentValues cv = new ContentValues();

        cv.put("retrieving_user_checkedin", checkedIn);
        return cv;
    }

    /**
     * Writes the same denormalized shift-role columns as the user-account variant, straight from
     * an EventShiftRoleDetailedDto, for parseEventShiftRole. The shift and its dates, the role and
     * its text, the location and its text, and the venue and its text must be non-null; only the
     * address part is conditional. Role details use the descrioption key.
     */
    public static ContentValues eventShiftRoleToContentValues(EventShiftRoleDetailedDto model) {
        ContentValues cv = new ContentValues();

        cv.put("event_shift_role_id", model.getEventShiftRoleId());
        // A null title becomes "", as in the other shift-role writers.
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
        // Address columns are written only when the address exists, with the same city fallback
        // and localized-text conditions as the other shift-role writers.
        if (model.getEventLocation().getEventVenueDto() != null && model.getEventLocation().getEventVenueDto().getAddressDto() != null) {
            cv.put("venue_address_1", model.getEventLocation().getEventVenueDto().getAddressDto().getAddress1());
            cv.put("venue_address_2", model.getEventLocation().getEventVenueDto().getAddressDto().getAddress2());
            if (model.getEventLocation().getEventVenueDto().getAddressDto().getCityDto() != null
                    && model.getEventLocation().getEventVenueDto().getAddressDto().getCityDto().getLocalizedCityText() != null) {
                cv.put("venue_city", model.getEventLocation().getEventVenueDto().getAddressDto().getCityDto().getLocalizedCityText().getCityName());
            } else {
                cv.put("venue_city", model.getEventLocation().getEventVenueDto().getAddressDto().getCityName());
            }
            cv.put("venue_postal_code", model.getEventLocation().getEventVenueDto().getAddressDto().getPostalCode());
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
        // Staff count is the list size, so an empty list stores 0 and a null list leaves the
        // column out.
        if (model.getStaff() != null) {
            cv.put("total_staff_count", model.getStaff().size());
        }
        cv.put("event_role_id", model.getEventRole().getEventRoleId());
        cv.put("event_role_code", model.getEventRole().getEventRoleCode());
        cv.put("location_id", model.getEventLocation().getEventLocationId());

        return cv;
    }


    /**
     * Builds the full nested tree, then fills it from the columns the single-DTO writer stores. It
     * also reads checked_in_count, which that writer does not put; the column comes from writers
     * such as checkedInCountToContentValues or ShiftStatsToContentValue, and when the cursor lacks
     * it the signed-in count stays unset.
     */
    public static EventShiftRoleDetailedDto parseEventShiftRole(Cursor iCursor) {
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
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setEventShiftRoleId(iCursor.getInt(columnIndex));

        columnIndex = iCursor.getColumnIndex("event_shift_title");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventShift().setShiftTitle(iCursor.getString(columnIndex));

        // Event Shift Role Fields
        columnIndex = iCursor.getColumnIndex("event_shift_is_published");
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
        // checked_in_count fills the signed-in counter, kept apart from the registered total read
        // just above.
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


        return dto;
    }

    /**
     * Adds preformatted start and end texts to the base shift-role columns, for
     * parseEventShiftRoleWithDateText. A null or empty text is replaced by the literal pattern
     * string, so both text columns always hold a non-empty value; for example, an empty
     * startTimeText stores the pattern itself.
     */
    public static ContentValues eventShiftRoleToContentValues(EventShiftRoleDetailedDto dto, String startTimeText, String endTimeText) {

        // Starts from the single-DTO writer so both row shapes share one column mapping and its
        // non-null requirements.
        ContentValues values = eventShiftRoleToContentValues(dto);

        values.put("start_time_text", (startTimeText != null && !startTimeText.isEmpty()) ? startTimeText : "yyyyMMdd - EEE d MMM - HH:mm");
        values.put("end_time_text", (endTimeText != null && !endTimeText.isEmpty()) ? endTimeText : "yyyyMMdd - EEE d MMM - HH:mm");

        return values;
    }

    /**
     * Same reads as parseEventShiftRole into an EventShiftRoleDetail, which also carries the two
     * date texts read at the end.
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
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setEventShiftRoleId(iCursor.getInt(columnIndex));

        columnIndex = iCursor.getColumnIndex("event_shift_title");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.getEventShift().setShiftTitle(iCursor.getString(columnIndex));

        // Event Shift Role Fields
        columnIndex = iCursor.getColumnIndex("event_shift_is_published");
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

        // The text columns are returned as stored, so a row written from empty input yields the
        // pattern string rather than a formatted time.
        columnIndex = iCursor.getColumnIndex("start_time_text");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setDateStartText(iCursor.getString(columnIndex));

        columnIndex = iCursor.getColumnIndex("end_time_text");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex))
            dto.setDateEndText(iCursor.getString(columnIndex));

        return dto;
    }

    /**
     * Builds a staff-to-shift-role link row of event_user_id and shift_role_id; the shift role id
     * comes from the nested shift role, which must be non-null.
     */
    public static ContentValues eventShiftRoleToContentValues(EventShiftRoleUserAccountDetailedDto eventShiftRole, int eventStaffId) {

        ContentValues values = new ContentValues();
        values.put("event_user_id", eventStaffId);
        values.put("shift_role_id", eventShiftRole.getEventShiftRole().getEventShiftRoleId());

        return values;
    }

    /**
     * Same two-column link row built from bare ids.
     */
    public static ContentValues eventShiftRoleToContentValues(int eventShiftRoleId, int eventStaffId) {

        ContentValues values = new ContentValues();
        values.put("event_user_id", eventStaffId);
        values.put("shift_role_id", eventShiftRoleId);

        return values;
    }

    /**
     * Link row with sign-in state. A null state stores 0, so parseShiftCheckIn later reads such a
     * row as false rather than null.
     */
    public static ContentValues shiftCheckInToContentValues(int eventShiftRoleId, StaffCheckInDto checkIn) {
        ContentValues values = new ContentValues();

        values.put("is_signed_in", (checkIn.getIsSignedIn() != null && checkIn.getIsSignedIn()) ? 1 : 0);
        values.put("event_user_id", checkIn.getEventUserAccountId());
        values.put("shift_role_id", eventShiftRoleId);

        return values;
    }

    /**
     * Same three columns from separate arguments, with the same rule that null stores 0.
     */
    public static ContentValues shiftCheckInToContentValues(int eventShiftRoleId, int eventStaffId, Boolean isSignedIn) {
        ContentValues values = new ContentValues();

        values.put("is_signed_in", (isSignedIn != null && isSignedIn) ? 1 : 0);
        values.put("event_user_id", eventStaffId);
        values.put("shift_role_id", eventShiftRoleId);

        return values;
    }

    /**
     * Update payload that changes only is_signed_in on an existing link row.
     */
    public static ContentValues staffShiftCheckInToContentValues(boolean isSignedIn) {
        ContentValues values = new ContentValues();

        values.put("is_signed_in", (isSignedIn) ? 1 : 0);

        return values;
    }

    /**
     * Returns shift_role_id as text, or "" when the column is missing or NULL. An integer column
     * is converted by getString, so a stored 42 comes back as "42".
     */
    public static String parseShiftRoleId(Cursor iCursor) {
        String shiftRoleId = "";

        int columnIndex = iCursor.getColumnIndex("shift_role_id");
        if (columnIndex != -1 && !iCursor.isNull(columnIndex)) {
            shiftRoleId = iCursor.getString(columnIndex);
        }

        return shiftRoleId;
    }


	/**
	 * Returns event_shift_role_id as an Integer, or -1 when missing; it reads the shift-role row's
	 * key, not the shift_role_id column of the link rows.
	 */
	public static Integer parseScheduleId(Cursor cursor) {
		Integer event_shift_role_id = -1;
		int nameIndex = cursor.getColumnIndex("event_shift_role_id");
		if (nameIndex != -1 && !cursor.isNull(nameIndex)) {
			event_shift_role_id = Integer.valueOf(cursor.getInt(nameIndex));
		}
		return event_shift_role_id;
	}
	
	/**
	 * Returns event_user_id as text, or "" when it is missing or NULL.
	 */
	public static String parseStaffId(Cursor cursor) {
		String staffId = "";
		int nameIndex = cursor.getColumnIndex("event_user_id");
		if (nameIndex != -1 && !cursor.isNull(nameIndex)) {
			staffId = cursor.getString(nameIndex);
		}
		return staffId;
	}
	
	/**
	 * Builds a StaffCheckInDto from event_user_id and is_signed_in. A missing user id becomes 0,
	 * while a missing or NULL state stays null, so callers can tell an unknown state from false.
	 */
	public static StaffCheckInDto parseShiftCheckIn(Cursor cursor){
		int eventUserID = 0;
		Boolean isSignedIn = null;
		
		int eventUserNameIndex = cursor.getColumnIndex("event_user_id");
		if (eventUserNameIndex != -1 && !cursor.isNull(eventUserNameIndex)) {
			eventUserID = cursor.getInt(eventUserNameIndex);
		}
		
		int isSignedInNameIndex = cursor.getColumnIndex("is_signed_in");
		if (isSignedInNameIndex != -1 && !cursor.isNull(isSignedInNameIndex)) {
			isSignedIn = (cursor.getInt(isSignedInNameIndex) == 1) ? true : false;
		}
		
		return new StaffCheckInDto(eventUserID, isSignedIn);
	}
	
	/**
	 * Same pattern keyed by shift_role_id: a ShiftCheckInDto with the id, 0 when missing, and a
	 * nullable sign-in state that is true only for 1.
	 */
	public static ShiftCheckInDto parseUserShiftCheckIn(Cursor cursor){
		int shiftRoleId = 0;
		Boolean isSignedIn = null;
		
		int shiftRoleIdNameIndex = cursor.getColumnIndex("shift_role_id");
		if (shiftRoleIdNameIndex != -1 && !cursor.isNull(shiftRoleIdNameIndex)) {
			shiftRoleId = cursor.getInt(shiftRoleIdNameIndex);
		}
		
		int isSignedInNameIndex = cursor.getColumnIndex("is_signed_in");
		if (isSignedInNameIndex != -1 && !cursor.isNull(isSignedInNameIndex)) {
			isSignedIn = (cursor.getInt(isSignedInNameIndex) == 1) ? true : false;
		}
		
		return new ShiftCheckInDto(shiftRoleId, isSignedIn);
	}
	
	/**
	 * Stores one replacement candidate for a shift role, keyed by event_user_id and shift_role_id.
	 * Each of the six flags becomes 1 or 0 for parseScheduleReplacementsDto, and the account id
	 * goes under user_id.
	 */
	public static ContentValues suggestedStaffToContentValues(ScheduleReplacementDto staff, int event_shift_role_id) {
		ContentValues cv2 = new ContentValues();
		cv2.put("event_user_id", staff.getEventUserAccountId());
		cv2.put("group_id", staff.getGroupId());
		cv2.put("is_checked_in", staff.getIsCheckedIn() ? 1 : 0);
		cv2.put("is_floater", staff.getIsFloater() ? 1 : 0);
		cv2.put("is_in_role", staff.getIsInRole() ? 1 : 0);
		cv2.put("is_in_venue", staff.getIsInVenue() ? 1 : 0);
		cv2.put("is_qualified", staff.getIsQualified() ? 1 : 0);
		cv2.put("is_scheduled_during_shift", staff.getIsScheduledDuringShift() ? 1 : 0);
		cv2.put("user_id", staff.getUserAccountId());
		cv2.put("shift_role_id", event_shift_role_id);
		return cv2;
	}

	
	/**
	 * Reads a candidate row back; each flag is true only for 1 and keeps its default when NULL.
	 * shift_role_id is not read, so the returned DTO does not say which shift role it belongs to.
	 */
	public static ScheduleReplacementDto parseScheduleReplacementsDto(
			Cursor cursor) {
		ScheduleReplacementDto staff = new ScheduleReplacementDto();

		int attrValueIndex = cursor.getColumnIndex("event_user_id");
		if (attrValueIndex != -1 && !cursor.isNull(attrValueIndex)) {
			staff.setEventUserAcccountId(cursor.getInt(attrValueIndex));
		}

		int group_idIndex = cursor.getColumnIndex("group_id");
		if (group_idIndex != -1 && !cursor.isNull(group_idIndex)) {
			staff.setGroupId(cursor.getInt(group_idIndex));
		}

		int is_checked_inIndex = cursor.getColumnIndex("is_checked_in");
		if (is_checked_inIndex != -1 && !cursor.isNull(is_checked_inIndex)) {
			staff.setIsCheckedIn((cursor.getInt(is_checked_inIndex) == 1) ? true
					: false);

		}

		int is_floaterIndex = cursor.getColumnIndex("is_floater");
		if (is_floaterIndex != -1 && !cursor.isNull(is_floaterIndex)) {
			staff
					.setIsFloater((cursor.getInt(is_floaterIndex) == 1) ? true
							: false);

		}

		int is_in_roleIndex = cursor.getColumnIndex("is_in_role");
		if (is_in_roleIndex != -1 && !cursor.isNull(is_in_roleIndex)) {
			staff.setIsInRole((cursor.getInt(is_in_roleIndex) == 1) ? true
					: false);

		}

		int is_in_venueIndex = cursor.getColumnIndex("is_in_venue");
		if (is_in_venueIndex != -1 && !cursor.isNull(is_in_venueIndex)) {
			staff
					.setIsInVenue((cursor.getInt(is_in_venueIndex) == 1) ? true
							: false);

		}

		int is_qualifiedIndex = cursor.getColumnIndex("is_qualified");
		if (is_qualifiedIndex != -1 && !cursor.isNull(is_qualifiedIndex)) {
			staff.setIsQualified((cursor.getInt(is_qualifiedIndex) == 1) ? true
					: false);

		}

		int is_scheduled_during_shiftIndex = cursor.getColumnIndex("is_scheduled_during_shift");
		if (is_scheduled_during_shiftIndex != -1 && !cursor.isNull(is_scheduled_during_shiftIndex)) {
			staff .setIsScheduledDuringShift((cursor.getInt(is_scheduled_during_shiftIndex) == 1) ? true : false);
		}

		int user_idIndex = cursor.getColumnIndex("user_id");
		if (user_idIndex != -1 && !cursor.isNull(user_idIndex)) {
			staff.setUserAccountId(cursor.getLong(user_idIndex));
		}

		return staff;
	}

	/**
	 * Returns the candidate's event_user_id as text, or "" when missing.
	 */
	public static String parseEventUserIdFromSuggestion(Cursor cursor) {
		String userId = "";
		int userIdIndex = cursor.getColumnIndex("event_user_id");
		if (userIdIndex != -1 && !cursor.isNull(userIdIndex)) {
			userId = cursor.getString(userIdIndex);
		}
		return userId;
	}
	
	/**
	 * Stores the sign-in count of one shift role for an event under checked_in_count, the key
	 * parseEventShiftRole and parseCheckedInCount read.
	 */
	public static ContentValues ShiftStatsToContentValue (EventShiftRoleSigninStat eva, int eventId) {
		ContentValues cv2 = new ContentValues();
		cv2.put("shift_role_id", eva.getEventShiftRoleId());
		cv2.put("checked_in_count", eva.getSigninCount());
		cv2.put("event_id", eventId);
		return cv2;
	}

	/**
	 * Stores one event day's offset data for parseOffsets: offsets in milliseconds at midnight and
	 * at noon, the day's epoch time, and the two timezone fields.
	 */
	public static ContentValues offsetsToContentValue(EventRelativeUtcOffsetDto eva) {
		ContentValues cv2 = new ContentValues();
		cv2.put("event_id", eva.getEventId());
		cv2.put("event_day_id", eva.getEventDayId());
		cv2.put("relative_offset_at_midnight",eva.getRelativeUtcOffsetMillisAtMidnight());
		cv2.put("relative_offset_at_noon", eva.getRelativeUtcOffsetMillisAtNoon());
		cv2.put("event_day_epoch_time", eva.getEventDayEpochTime());
		cv2.put("timezone_enum",eva.getTimezoneEnum());
		cv2.put("timezone_id",eva.getTimezoneId());

		return cv2;
	}

	/**
	 * Stores a country for parseCountry; getCountryDto() must be non-null because both ISO codes
	 * come from it.
	 */
	public static ContentValues countriesToContentValue(CountryTextDto ctd) {
		ContentValues cv2 = new ContentValues();
		cv2.put("country_id", ctd.getCountryId());
		cv2.put("country_name", ctd.getCountryName());
		cv2
				.put("country_iso_alpha2_code", ctd.getCountryDto()
						.getIsoAlpha2CountryCode());
		cv2.put("country_iso_alpha3_code", ctd.getCountryDto()
				.getIsoAlpha3CountryCode());
		return cv2;
	}

	/**
	 * Rebuilds a CountryTextDto with a new CountryDto holding the ISO codes. The CountryDto is
	 * attached even when neither code column is present, so getCountryDto() on the result is never
	 * null.
	 */
	public static CountryTextDto parseCountry(Cursor cursor) {
		CountryTextDto country = new CountryTextDto();
		CountryDto countryDto = new CountryDto();

		int countryIdNameIndex = cursor.getColumnIndex("country_id");
		if (countryIdNameIndex != -1 && !cursor.isNull(countryIdNameIndex)) {
			country.setCountryId(cursor.getInt(countryIdNameIndex));
		}

		int countryNameIndex = cursor.getColumnIndex("country_name");
		if (countryNameIndex != -1 && !cursor.isNull(countryNameIndex)) {
			country.setCountryName(cursor.getString(countryNameIndex));
		}

		int isoAlpha2Index = cursor.getColumnIndex("country_iso_alpha2_code");
		if (isoAlpha2Index != -1 && !cursor.isNull(isoAlpha2Index)) {
			countryDto.setIsoAlpha2CountryCode(cursor.getString(isoAlpha2Index));
		}

		int isoAlpha3Index = cursor.getColumnIndex("country_iso_alpha3_code");
		if (isoAlpha3Index != -1 && !cursor.isNull(isoAlpha3Index)) {
			countryDto.setIsoAlpha3CountryCode(cursor.getString(isoAlpha3Index));
		}

		country.setCountryDto(countryDto);

		return country;
	}

	/**
	 * Returns country_name, or "" when it is missing or NULL.
	 */
	public static String parseCountryName(Cursor cursor) {
		String name = "";
		int nameIndex = cursor.getColumnIndex("country_name");
		if (nameIndex != -1 && !cursor.isNull(nameIndex)) {
			name = cursor.getString(nameIndex);
		}
		return name;
	}

	/**
	 * Returns the two-letter ISO code, or "" when missing.
	 */
	public static String parseCountryISO2(Cursor cursor) {

		String iso = "";
		int isoAlpha2Index = cursor.getColumnIndex("country_iso_alpha2_code");
		if (isoAlpha2Index != -1 && !cursor.isNull(isoAlpha2Index)) {
			iso = cursor.getString(isoAlpha2Index);
		}
		return iso;
	}

	/**
	 * Returns country_id as text through getString, so a stored 7 becomes "7"; "" when missing.
	 */
	public static String parseCountryId(Cursor cursor) {
		String id = "";
		int nameIndex = cursor.getColumnIndex("country_id");
		if (nameIndex != -1 && !cursor.isNull(nameIndex)) {
			id = cursor.getString(nameIndex);
		}
		return id;
	}

	/**
	 * Stores a province; getLocalizedProvinceText() must be non-null since the name is read from
	 * it.
	 */
	public static ContentValues provincesToContentValue(ProvinceDto pd) {
		ContentValues cv2 = new ContentValues();
		cv2.put("province_id", pd.getProvinceId());
		cv2.put("province_name", pd.getLocalizedProvinceText()
				.getProvinceName());
		cv2.put("country_id", pd.getCountryId());
		return cv2;
	}

	/**
	 * Reads id and name into a ProvinceTextDto; country_id, which the writer stores, is not read.
	 */
	public static ProvinceTextDto parseProvince(Cursor cursor) {
		ProvinceTextDto p = new ProvinceTextDto();

		int provinceIdNameIndex = cursor.getColumnIndex("province_id");
		if (provinceIdNameIndex != -1 && !cursor.isNull(provinceIdNameIndex)) {
			p.setProvinceId(cursor.getInt(provinceIdNameIndex));
		}

		int provinceNameIndex = cursor.getColumnIndex("province_name");
		if (provinceNameIndex != -1 && !cursor.isNull(provinceNameIndex)) {
			p.setProvinceName(cursor.getString(provinceNameIndex));
		}

		return p;
	}

	/**
	 * Returns province_name, or "" when missing.
	 */
	public static String parseProvinceName(Cursor cursor) {
		String name = "";
		int nameIndex = cursor.getColumnIndex("province_name");
		if (nameIndex != -1 && !cursor.isNull(nameIndex)) {
			name = cursor.getString(nameIndex);
		}
		return name;
	}

	/**
	 * Returns province_id as text, or "" when missing.
	 */
	public static String parseProvinceId(Cursor cursor) {
		String id = "";
		int provinceIdIndex = cursor.getColumnIndex("province_id");
		if (provinceIdIndex != -1 && !cursor.isNull(provinceIdIndex)) {
			id = cursor.getString(provinceIdIndex);
		}
		return id;
	}

	/**
	 * Stores one event document for parseDocument; both dates are converted to epoch milliseconds
	 * and must be non-null.
	 */
	public static ContentValues documentToContentValue(EventDocumentDto ded) {
		ContentValues cv2 = new ContentValues();

		cv2.put("event_id", ded.getEventId());
		cv2.put("document_id", ded.getEventDocumentId());
		cv2.put("document_type", ded.getEventDocumentType());
		cv2.put("document_size", ded.getFileSizeBytes());
		cv2.put("document_url", ded.getUrl());
		cv2.put("document_description", ded.getDescription());
		cv2.put("document_display_name", ded.getDisplayFilename());
		cv2.put("document_original_name", ded.getOriginalFilename());
		// The created date goes under date_create, the key parseDocument reads.
		cv2.put("date_create", ded.getDateCreated().getTime());
		cv2.put("date_modified", ded.getDateModified().getTime());

		return cv2;
	}

	/**
	 * Reads the ten document columns back; the file size is read as a long and both dates are
	 * rebuilt from epoch milliseconds.
	 */
	public static EventDocumentDto parseDocument(Cursor cursor) {
		EventDocumentDto d = new EventDocumentDto();

		int eventIdIndex = cursor.getColumnIndex("event_id");
		if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex)) {
			d.setEventId(cursor.getInt(eventIdIndex));
		}

		int documentIdIndex = cursor.getColumnIndex("document_id");
		if (documentIdIndex != -1 && !cursor.isNull(documentIdIndex)) {
			d.setEventDocumentId(cursor.getInt(documentIdIndex));
		}

		int documentTypeIndex = cursor.getColumnIndex("document_type");
		if (documentTypeIndex != -1 && !cursor.isNull(documentTypeIndex)) {
			d.setEventDocumentType(cursor.getString(documentTypeIndex));
		}

		int documentSizeIndex = cursor.getColumnIndex("document_size");
		if (documentSizeIndex != -1 && !cursor.isNull(documentSizeIndex)) {
			d.setFileSizeBytes(cursor.getLong(documentSizeIndex));
		}

		int documentUrlIndex = cursor.getColumnIndex("document_url");
		if (documentUrlIndex != -1 && !cursor.isNull(documentUrlIndex)) {
			d.setUrl(cursor.getString(documentUrlIndex));
		}

		int descriptionIndex = cursor.getColumnIndex("document_description");
		if (descriptionIndex != -1 && !cursor.isNull(descriptionIndex)) {
			d.setDescription(cursor.getString(descriptionIndex));
		}

		int displayNameIndex = cursor.getColumnIndex("document_display_name");
		if (displayNameIndex != -1 && !cursor.isNull(displayNameIndex)) {
			d.setDisplayFilename(cursor.getString(displayNameIndex));
		}

		int originalNameIndex = cursor.getColumnIndex("document_original_name");
		if (originalNameIndex != -1 && !cursor.isNull(originalNameIndex)) {
			d.setOriginalFilename(cursor.getString(originalNameIndex));
		}

		int dateCreateIndex = cursor.getColumnIndex("date_create");
		if (dateCreateIndex != -1 && !cursor.isNull(dateCreateIndex)) {
			d.setDateCreated(new Date(cursor.getLong(dateCreateIndex)));
		}

		int dateModifiedCodeIndex = cursor.getColumnIndex("date_modified");
		if (dateModifiedCodeIndex != -1 && !cursor.isNull(dateModifiedCodeIndex)) {
			d.setDateModified(new Date(cursor.getLong(dateModifiedCodeIndex)));
		}

		return d;
	}

	/**
	 * Returns checked_in_count, or -1 when missing or NULL, so 0 means a stored zero and -1 means
	 * no value.
	 */
	public static int parseCheckedInCount(Cursor cursor) {
		int checkedInCount = -1;
		int checkedInCountIndex = cursor.getColumnIndex("checked_in_count");
		if (checkedInCountIndex != -1 && !cursor.isNull(checkedInCountIndex)) {
			checkedInCount = cursor.getInt(checkedInCountIndex);
		}
		return checkedInCount;
	}

	/**
	 * One-column update payload for checked_in_count.
	 */
	public static ContentValues checkedInCountToContentValues(int checkedInCount) {
		ContentValues cv2 = new ContentValues();
		cv2.put("checked_in_count", checkedInCount);
		return cv2;
	}

	/**
	 * Returns total_staff_count, or -1 when missing or NULL, so a stored zero stays
	 * distinguishable from no value.
	 */
	public static int parseTotalStaffCount(Cursor cursor) {
		int totalStaffCount = -1;
		int totalStaffCountIndex = cursor.getColumnIndex("total_staff_count");
		if (totalStaffCountIndex != -1 && !cursor.isNull(totalStaffCountIndex)) {
			totalStaffCount = cursor.getInt(totalStaffCountIndex);
		}
		return totalStaffCount;
	}

	/**
	 * One-column update payload for total_staff_count.
	 */
	public static ContentValues totalStaffCountToContentValues(int totalStaffCount) {
		ContentValues cv2 = new ContentValues();
		cv2.put("total_staff_count", totalStaffCount);
		return cv2;
	}

	/**
	 * Inverse of offsetsToContentValue: offsets and epoch time are read as longs, timezone_id as
	 * an int and timezone_enum as a string.
	 */
	public static EventRelativeUtcOffsetDto parseOffsets(Cursor cursor) {
		EventRelativeUtcOffsetDto ero = new EventRelativeUtcOffsetDto();

		int eventIdIndex = cursor.getColumnIndex("event_id");
		if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex)) {
			ero.setEventId(cursor.getInt(eventIdIndex));
		}

		int eventDayIdIndex = cursor.getColumnIndex("event_day_id");
		if (eventDayIdIndex != -1 && !cursor.isNull(eventDayIdIndex)) {
			ero.setEventDayId(cursor.getInt(eventDayIdIndex));
		}

		int rOATMIndex = cursor.getColumnIndex("relative_offset_at_midnight");
		if (rOATMIndex != -1 && !cursor.isNull(rOATMIndex)) {
			ero.setRelativeUtcOffsetMillisAtMidnight(cursor.getLong(rOATMIndex));
		}

		int rOATNIndex = cursor.getColumnIndex("relative_offset_at_noon");
		if (rOATNIndex != -1 && !cursor.isNull(rOATNIndex)) {
			ero.setRelativeUtcOffsetMillisAtNoon(cursor.getLong(rOATNIndex));
		}

		int edayETIndex = cursor.getColumnIndex("event_day_epoch_time");
		if (edayETIndex != -1 && !cursor.isNull(edayETIndex)) {
			ero.setEventDayEpochTime(cursor.getLong(edayETIndex));
		}

		int timezoneIdIndex = cursor.getColumnIndex("timezone_id");
		if (timezoneIdIndex != -1 && !cursor.isNull(timezoneIdIndex)) {
			ero.setTimezoneId(cursor.getInt(timezoneIdIndex));
		}

		int timezoneEnumIndex = cursor.getColumnIndex("timezone_enum");
		if (timezoneEnumIndex != -1 && !cursor.isNull(timezoneEnumIndex)) {
			ero.setTimezoneEnum(cursor.getString(timezoneEnumIndex));
		}

		return ero;
	}

	/**
	 * Stores a role from an EventRoleSkillTextDto; the code comes from getEventRoleDto(), which
	 * must be non-null. parseEventRole reads the same five columns.
	 */
	public static ContentValues eventRoleToContentValue(EventRoleSkillTextDto ert) {
		ContentValues cv2 = new ContentValues();
		cv2.put("event_role_id", ert.getEventRoleId());
		cv2.put("event_role_name", ert.getEventRoleName());
		cv2.put("event_role_code", ert.getEventRoleDto().getEventRoleCode());
		cv2.put("event_role_detail", ert.getEventRoleDetails());
		cv2.put("event_id", ert.getEventId());
		return cv2;
	}

	/**
	 * Stores one custom question answer; event_user_account_id comes from the argument, while the
	 * other ids and texts come from the helper.
	 */
	public static ContentValues customQuestionAnswersToContentValues(
			int eventUserAccountId, CustomQuestionAnswerHelper cqah) {
		ContentValues cv2 = new ContentValues();

		cv2.put("event_user_account_id", eventUserAccountId);
		cv2.put("user_account_id", cqah.getUserAccountId());
		cv2.put("event_id", cqah.getEventId());
		cv2.put("question_id", cqah.getQuestionId());
		cv2.put("question_string", cqah.getQuestionString());
		cv2.put("question_nick_name", cqah.getQuestionNickName());
		cv2.put("question_type", cqah.getQuestionType());
		cv2.put("subject_of_question_id", cqah.getSubjectOfQuestionId());
		cv2.put("answer", cqah.getAnswer());

		return cv2;
	}

	/**
	 * Reads an answer row back into a helper; event_user_account_id is not read, and
	 * user_account_id is read with getInt.
	 */
	public static CustomQuestionAnswerHelper parseCustomQuestionAnswer(
			Cursor cursor) {
		CustomQuestionAnswerHelper cqah = new CustomQuestionAnswerHelper();

		int userAccountIdIndex = cursor.getColumnIndex("user_account_id");
		if (userAccountIdIndex != -1 && !cursor.isNull(userAccountIdIndex)) {
			cqah.setUserAccountId(cursor.getInt(userAccountIdIndex));
		}

		int eventIdIndex = cursor.getColumnIndex("event_id");
		if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex)) {
			cqah.setEventId(cursor.getInt(eventIdIndex));
		}

		int questionIdIndex = cursor.getColumnIndex("question_id");
		if (questionIdIndex != -1 && !cursor.isNull(questionIdIndex)) {
			cqah.setQuestionId(cursor.getInt(questionIdIndex));
		}

		int questionStringIndex = cursor.getColumnIndex("question_string");
		if (questionStringIndex != -1 && !cursor.isNull(questionStringIndex)) {
			cqah.setQuestionString(cursor.getString(questionStringIndex));
		}

		int questionNickNameIndex = cursor.getColumnIndex("question_nick_name");
		if (questionNickNameIndex != -1 && !cursor.isNull(questionNickNameIndex)) {
			cqah.setQuestionNickName(cursor.getString(questionNickNameIndex));
		}

		int questionTypeIndex = cursor.getColumnIndex("question_type");
		if (questionTypeIndex != -1 && !cursor.isNull(questionTypeIndex)) {
			cqah.setQuestionType(cursor.getString(questionTypeIndex));
		}

		int subjectOfQuestionIdIndex = cursor.getColumnIndex("subject_of_question_id");
		if (subjectOfQuestionIdIndex != -1 && !cursor.isNull(subjectOfQuestionIdIndex)) {
			cqah.setSubjectOfQuestionId(cursor.getInt(subjectOfQuestionIdIndex));
		}

		int answerIndex = cursor.getColumnIndex("answer");
		if (answerIndex != -1 && !cursor.isNull(answerIndex)) {
			cqah.setAnswer(cursor.getString(answerIndex));
		}

		return cqah;
	}
	
	/**
	 * Rebuilds an EventRoleDto whose localized text is a new EventRoleSkillTextDto, created first
	 * so name and details can be set through getLocalizedEventRoleText(). It reads the five
	 * columns eventRoleToContentValue writes.
	 */
	public static EventRoleDto parseEventRole(Cursor cursor) {
		EventRoleDto ert = new EventRoleDto();
		ert.setLocalizedEventRoleText(new EventRoleSkillTextDto());

		int eventRoleIdIndex = cursor.getColumnIndex("event_role_id");
		if (eventRoleIdIndex != -1 && !cursor.isNull(eventRoleIdIndex)) {
			ert.setEventRoleId(cursor.getInt(eventRoleIdIndex));
		}

		int eventRoleNameIndex = cursor.getColumnIndex("event_role_name");
		if (eventRoleNameIndex != -1 && !cursor.isNull(eventRoleNameIndex)) {
			ert.getLocalizedEventRoleText().setEventRoleName(cursor.getString(eventRoleNameIndex));
		}

		int eventRoleCodeIndex = cursor.getColumnIndex("event_role_code");
		if (eventRoleCodeIndex != -1 && !cursor.isNull(eventRoleCodeIndex)) {
			ert.setEventRoleCode(cursor.getString(eventRoleCodeIndex));
		}

		int eventRoleDetailsIndex = cursor.getColumnIndex("event_role_detail");
		if (eventRoleDetailsIndex != -1 && !cursor.isNull(eventRoleDetailsIndex)) {
			ert.getLocalizedEventRoleText().setEventRoleDetails(cursor.getString(eventRoleDetailsIndex));
		}

		int eventIdIndex = cursor.getColumnIndex("event_id");
		if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex)) {
			ert.setEventId(cursor.getInt(eventIdIndex));
		}

		return ert;
	}


 /**
  * Lighter role reader that takes only event_role_id and event_role_name, such as the rows
  * staffRoleToContentValuesUpdated stores.
  */
 public static EventRoleDto parseEventRoleUpdated(Cursor rowCursor) {
     EventRoleDto eventRoleDto = new EventRoleDto();
     eventRoleDto.setLocalizedEventRoleText(new EventRoleSkillTextDto());
     int eventRole_id_coulmn = rowCursor.getColumnIndex(
             "event_role_id");
     if (eventRole_id_coulmn != -1 && !rowCursor.isNull(eventRole_id_coulmn)) {
         eventRoleDto.setEventRoleId(rowCursor.getInt(eventRole_id_coulmn));
     }
     int eventRoleName_id_coulmn = rowCursor.getColumnIndex(
             "event_role_name");
     if (eventRoleName_id_coulmn != -1 && !rowCursor.isNull(eventRoleName_id_coulmn)) {
         eventRoleDto.getLocalizedEventRoleText().setEventRoleName(rowCursor.getString(eventRoleName_id_coulmn));
     }
     return eventRoleDto;
 }

 /**
  * Reads an org skill setting stored by orgSkillToContentValues. org_skill_id goes into the DTO's
  * event skill id, mirroring the writer, which stores getEventSkillId() under org_skill_id.
  */
 public static OrgAndEventSkillSettingDto parseOrgSkillSetting(
         Cursor rowCursor) {
     OrgAndEventSkillSettingDto orgSkillSetting = new OrgAndEventSkillSettingDto();
     int orgSkillId = rowCursor
             .getColumnIndex("org_skill_id");
     if (orgSkillId != -1 && !rowCursor.isNull(orgSkillId)) {
         orgSkillSetting.setEventSkillId(rowCursor.getInt(orgSkillId));
     }
     int allowedToViewId = rowCursor
             .getColumnIndex("is_allowed_to_view");
     if (allowedToViewId != -1 && !rowCursor.isNull(allowedToViewId)) {
         orgSkillSetting
                 .setIsAllowedToView(rowCursor.getInt(allowedToViewId) == 1);
     }
     int allowedToAddId = rowCursor
             .getColumnIndex("is_allowed_to_add");
     if (allowedToAddId != -1 && !rowCursor.isNull(allowedToAddId)) {
         orgSkillSetting.setIsAllowedToAdd(rowCursor.getInt(allowedToAddId) == 1);
     }
     int orgId = rowCursor
             .getColumnIndex("organization_id");
     if (orgId != -1 && !rowCursor.isNull(orgId)) {
         orgSkillSetting.setOrganizationId(rowCursor.getInt(orgId));
     }
     return orgSkillSetting;
    }

    /**
     * Reads a skill's id and name; the name is set through a skill text object attached first.
     */
    public static EventSkillDto parseEventSkill(Cursor rowCursor){
     EventSkillDto eventSkillDto = new EventSkillDto();
     eventSkillDto.setLocalizedEventSkillText(new EventSkillTextDto());
     int eventSkillId = rowCursor.getColumnIndex(
             "event_skill_id");
     if (eventSkillId != -1 && !rowCursor.isNull(eventSkillId)) {
         eventSkillDto.setEventSkillId(rowCursor.getInt(eventSkillId));
     }
     int eventSkillName = rowCursor.getColumnIndex(
             "event_skill_name");
     if (eventSkillName != -1 && !rowCursor.isNull(eventSkillName)) {
         eventSkillDto.getLocalizedEventSkillText().setEventSkillName(rowCursor.getString(eventSkillName));
     }
     return eventSkillDto;
    }

    /**
     * Returns event_skill_id, or null when missing; it gives the same result as parseEventSkillId
     * for any row.
     */
    public static Integer parseEventSkillIdForStaff(Cursor rowCursor) {
        int eventSkillId = rowCursor
                .getColumnIndex("event_skill_id");
        if (eventSkillId != -1 && !rowCursor.isNull(eventSkillId)) {
            return rowCursor.getInt(eventSkillId);
        } else {
            return null;
        }
    }
    /**
     * Returns event_skill_id, or null when missing or NULL.
     */
    public static Integer parseEventSkillId(Cursor rowCursor) {
        int eventSkillIdColumn = rowCursor.getColumnIndex("event_skill_id");
        if(eventSkillIdColumn != -1 && !rowCursor.isNull(eventSkillIdColumn)){
            return rowCursor.getInt(eventSkillIdColumn);
        } else {
            return null;
        }
    }
    /**
     * Returns org_skill_id, or null when missing or NULL.
     */
    public static Integer parseOrgSkillId(Cursor rowCursor) {
        int eventSkillIdColumn = rowCursor.getColumnIndex("org_skill_id");
        if(eventSkillIdColumn != -1 && !rowCursor.isNull(eventSkillIdColumn)){
            return (rowCursor.getInt(eventSkillIdColumn));
        } else {
            return null;
        }
    }
    /**
     * Links a staff member to a role: event_role_id from the argument and event_user_id from the
     * DTO.
     */
    public static ContentValues eventUserAccountNameDtoToContentValues(EventUserAccountNameDto user,
                                                                       int eventRoleId){
        ContentValues content = new ContentValues();
        content.put("event_role_id", eventRoleId);
        content.put("event_user_id", user.getEventUserAccountId());
        return content;
    }

    /**
     * Same staff-to-role link from bare ids.
     */
    public static ContentValues staffRoleToContentValues(int eventUserId, int eventRoleId){
        ContentValues content = new ContentValues();
        content.put("event_role_id", eventRoleId);
        content.put("event_user_id", eventUserId);
        return content;
    }
    /**
     * Staff-to-skill link row from bare ids.
     */
    public static ContentValues staffSkillToContentValues(int eventUserId, int eventSkillId){
        ContentValues content = new ContentValues();
        content.put("event_skill_id", eventSkillId);
        content.put("event_user_id", eventUserId);
        return content;
    }
    /**
     * Role-to-skill link row, scoped to one event by event_id.
     */
    public static ContentValues roleSkillToContentValues(int eventRoleId, int eventSkillId, int eventId){
        ContentValues content = new ContentValues();
        content.put("event_role_id", eventRoleId);
        content.put("event_skill_id", eventSkillId);
        content.put("event_id", eventId);
        return content;
    }
    /**
     * Stores org skill permissions as 1 or 0 for parseOrgSkillSetting, which reads them back as
     * true only for 1.
     */
    public static ContentValues orgSkillToContentValues(OrgAndEventSkillSettingDto orgAndEventSkillSettingDto){
        ContentValues contentValues = new ContentValues();
        contentValues.put("org_skill_id", orgAndEventSkillSettingDto.getEventSkillId());
        contentValues.put("is_allowed_to_view", orgAndEventSkillSettingDto.getIsAllowedToView() ? 1 : 0);
        contentValues.put("is_allowed_to_add", orgAndEventSkillSettingDto.getIsAllowedToAdd() ? 1 : 0);
        contentValues.put("organization_id", orgAndEventSkillSettingDto.getOrganizationId());
        return contentValues;
    }
    /**
     * Staff-to-role link that also carries the role name, readable with parseEventRoleUpdated.
     */
    public static ContentValues staffRoleToContentValuesUpdated(int eventUserId, int eventRoleId, String eventRoleName){
        ContentValues content = new ContentValues();
        content.put("event_role_id", eventRoleId);
        content.put("event_user_id", eventUserId);
        content.put("event_role_name", eventRoleName);
        return content;
    }

    /**
     * Writes the cached user profile for parseUserProfile. Only the date of birth needs a
     * conversion, to epoch milliseconds; the rest is put as returned by the getters, with nulls
     * stored as NULL.
     */
    public static ContentValues userProfileToContentValue(UserProfileDto userProfileDto){
        ContentValues contentValues = new ContentValues();
        contentValues.put("user_account_id", userProfileDto.getUserAccountId());
        contentValues.put("address_1", userProfileDto.getAddress1());
        contentValues.put("address_2", userProfileDto.getAddress2());
        contentValues.put("address_id", userProfileDto.getAddressId());
        contentValues.put("city_id", userProfileDto.getCityId());
        contentValues.put("city_name", userProfileDto.getCityName());
        contentValues.put("country_id", userProfileDto.getCountryId());
        // A null date of birth is stored as NULL, which parseUserProfile then leaves unset.
        contentValues.put("date_of_birth", userProfileDto.getDateOfBirth() == null ? null : userProfileDto.getDateOfBirth().getTime());
        contentValues.put("emergency_contact_name", userProfileDto.getEmergencyContactName());
        contentValues.put("emergency_contact_phone", userProfileDto.getEmergencyContactPhone());
        contentValues.put("emergency_contact_phone_country_id", userProfileDto.getEmergencyContactCountryId());
        contentValues.put("emergency_contact_phone_prefix", userProfileDto.getEmergencyPhonePrefix());
        contentValues.put("emergency_contact_phone_extension", userProfileDto.getEmergencyPhoneExtension());
        contentValues.put("first_name", userProfileDto.getFirstname());
        contentValues.put("gender", userProfileDto.getGender());
        // The is_ flags are put as returned; parseUserProfile reads each as true only for 1.
        contentValues.put("is_geo_authorized", userProfileDto.getIsGeoAuthorizedForUse());
        contentValues.put("is_nationality_declined", userProfileDto.getIsNationalityDeclined());
        contentValues.put("is_person_anonymous", userProfileDto.getIsPersonAnonymous());
        contentValues.put("is_person_private", userProfileDto.getIsPersonPrivate());
        contentValues.put("is_profile_detail_private", userProfileDto.getIsPersonalProfileDetailsPrivate());
        contentValues.put("last_name", userProfileDto.getLastname());
        contentValues.put("mobile_phone", userProfileDto.getMobilePhone());
        contentValues.put("mobile_phone_country", userProfileDto.getMobileContactCountryId());
        contentValues.put("mobile_phone_extension", userProfileDto.getMobilePhonePrefix());
        contentValues.put("mobile_phone_prefix", userProfileDto.getMobilePhoneExtension());
        contentValues.put("nationality_country_id", userProfileDto.getNationalityCountryId());
        contentValues.put("person_id", userProfileDto.getPersonId());
        contentValues.put("personal_profile_detail", userProfileDto.getPersonalProfileDetails());
        contentValues.put("personal_profile_id", userProfileDto.getPersonalProfileId());
        contentValues.put("picture_path", userProfileDto.getPicturePath());
        contentValues.put("postal_code", userProfileDto.getPostalCode());
        contentValues.put("prefer_language_id", userProfileDto.getPreferedLanguageCultureId());
        contentValues.put("profile_language_id", userProfileDto.getProfileDetailsLanguageCultureId());
        contentValues.put("image_url", userProfileDto.getProfileImageUrl());
        contentValues.put("province_id", userProfileDto.getProvinceId());
        contentValues.put("resume_url", userProfileDto.getResumeUrl());
        contentValues.put("t_shirt_size", userProfileDto.getTshirtSize());
        contentValues.put("user_name", userProfileDto.getUsername());
        return contentValues;
    }

    /**
     * Reads the profile columns back. user_account_id, address_id, person_id and
     * personal_profile_id are read with getInt and widened to long, so those stored values must
     * fit in an int.
     */
    public static UserProfileDto parseUserProfile(Cursor rowCursor){
     UserProfileDto userProfileDto = new UserProfileDto();
     int user_account_id = rowCursor.getColumnIndex
             ("user_account_id");
     if(user_account_id !=-1 && !rowCursor.isNull(user_account_id)){
         userProfileDto.setUserAccountId((long) rowCursor.getInt(user_account_id));
     }
     int address_1 = rowCursor.getColumnIndex
             ("address_1");
     if(address_1 !=-1 && !rowCursor.isNull(address_1)){
         userProfileDto.setAddress1(rowCursor.getString(address_1));
     }
     int address_2 = rowCursor.getColumnIndex
             ("address_2");
     if(address_2 !=-1 && !rowCursor.isNull(address_2)){
         userProfileDto.setAddress2(rowCursor.getString(address_2));
     }
     int address_id = rowCursor.getColumnIndex
             ("address_id");
     if(address_id !=-1 && !rowCursor.isNull(address_id)){
         userProfileDto.setAddressId((long) rowCursor.getInt(address_id));
     }
     int city_id = rowCursor.getColumnIndex
             ("city_id");
     if(city_id !=-1 && !rowCursor.isNull(city_id)){
         userProfileDto.setCityId(rowCursor.getInt(city_id));
     }
     int city_name = rowCursor.getColumnIndex
             ("city_name");
     if(city_name !=-1 && !rowCursor.isNull(city_name)){
         userProfileDto.setCityName(rowCursor.getString(city_name));
     }
     int country_id = rowCursor.getColumnIndex
             ("country_id");
     if(country_id !=-1 && !rowCursor.isNull(country_id)){
         userProfileDto.setCountryId(rowCursor.getInt(country_id));
     }
     int date_of_birth = rowCursor.getColumnIndex
             ("date_of_birth");
     if(date_of_birth !=-1 && !rowCursor.isNull(date_of_birth)){
         userProfileDto.setDateOfBirth(new Date(rowCursor.getLong(date_of_birth)));
     }
     int emergency_contact_name = rowCursor.getColumnIndex
             ("emergency_contact_name");
     if(emergency_contact_name !=-1 && !rowCursor.isNull(emergency_contact_name)){
         userProfileDto.setEmergencyContactName(rowCursor.getString(emergency_contact_name));
     }
     int emergency_contact_phone_country_id = rowCursor.getColumnIndex
             ("emergency_contact_phone_country_id");
     if(emergency_contact_phone_country_id !=-1 && !rowCursor.isNull(emergency_contact_phone_country_id)){
         userProfileDto.setEmergencyContactCountryId(rowCursor.getInt(emergency_contact_phone_country_id));
     }
     int emergency_contact_phone_prefix = rowCursor.getColumnIndex
             ("emergency_contact_phone_prefix");
     if(emergency_contact_phone_prefix !=-1 && !rowCursor.isNull(emergency_contact_phone_prefix)){
         userProfileDto.setEmergencyPhonePrefix(rowCursor.getString(emergency_contact_phone_prefix));
     }
     int emergency_contact_phone_extension = rowCursor.getColumnIndex
             ("emergency_contact_phone_extension");
     if(emergency_contact_phone_extension !=-1 && !rowCursor.isNull(emergency_contact_phone_extension)){
         userProfileDto.setEmergencyPhoneExtension(rowCursor.getString(emergency_contact_phone_extension));
     }
     int emergency_contact_phone = rowCursor.getColumnIndex
             ("emergency_contact_phone");
     if(emergency_contact_phone !=-1 && !rowCursor.isNull(emergency_contact_phone)){
         userProfileDto.setEmergencyContactPhone(rowCursor.getString(emergency_contact_phone));
     }
     int first_name = rowCursor.getColumnIndex
             ("first_name");
     if(first_name !=-1 && !rowCursor.isNull(first_name)){
         userProfileDto.setFirstname(rowCursor.getString(first_name));
     }
     int gender = rowCursor.getColumnIndex
             ("gender");
     if(gender !=-1 && !rowCursor.isNull(gender)){
         userProfileDto.setGender(rowCursor.getString(gender));
     }
     int is_geo_authorized = rowCursor.getColumnIndex
             ("is_geo_authorized");
     if(is_geo_authorized !=-1 && !rowCursor.isNull(is_geo_authorized)){
         userProfileDto.setIsGeoAuthorizedForUse(rowCursor.getInt(is_geo_authorized) == 1);
     }
     int is_nationality_declined = rowCursor.getColumnIndex
             ("is_nationality_declined");
     if(is_nationality_declined !=-1 && !rowCursor.isNull(is_nationality_declined)){
         userProfileDto.setIsNationalityDeclined(rowCursor.getInt(is_nationality_declined) == 1);
     }
     int is_person_anonymous = rowCursor.getColumnIndex
             ("is_person_anonymous");
     if(is_person_anonymous !=-1 && !rowCursor.isNull(is_person_anonymous)){
         userProfileDto.setIsPersonAnonymous(rowCursor.getInt(is_person_anonymous) == 1);
     }
     int is_person_private = rowCursor.getColumnIndex
             ("is_person_private");
     if(is_person_private !=-1 && !rowCursor.isNull(is_person_private)){
         userProfileDto.setIsPersonPrivate(rowCursor.getInt(is_person_private) == 1);
     }
     int is_profile_detail_private = rowCursor.getColumnIndex
             ("is_profile_detail_private");
     if(is_profile_detail_private !=-1 && !rowCursor.isNull(is_profile_detail_private)){
         userProfileDto.setIsPersonalProfileDetailsPrivate(rowCursor.getInt(is_profile_detail_private) == 1);
     }
     int last_name = rowCursor.getColumnIndex
             ("last_name");
     if(last_name !=-1 && !rowCursor.isNull(last_name)){
         userProfileDto.setLastname(rowCursor.getString(last_name));
     }
     int mobile_phone_country = rowCursor.getColumnIndex
             ("mobile_phone_country");
     if(mobile_phone_country !=-1 && !rowCursor.isNull(mobile_phone_country)){
         userProfileDto.setMobileContactCountryId(rowCursor.getInt(mobile_phone_country));
     }
     int mobile_phone_extension = rowCursor.getColumnIndex
             ("mobile_phone_extension");
     if(mobile_phone_extension !=-1 && !rowCursor.isNull(mobile_phone_extension)){
         userProfileDto.setMobilePhonePrefix(rowCursor.getString(mobile_phone_extension));
     }
     int mobile_phone_prefix = rowCursor.getColumnIndex
             ("mobile_phone_prefix");
     if(mobile_phone_prefix !=-1 && !rowCursor.isNull(mobile_phone_prefix)){
         userProfileDto.setMobilePhoneExtension(rowCursor.getString(mobile_phone_prefix));
     }
     int mobile_phone = rowCursor.getColumnIndex
             ("mobile_phone");
     if(mobile_phone !=-1 && !rowCursor.isNull(mobile_phone)){
         userProfileDto.setMobilePhone(rowCursor.getString(mobile_phone));
     }
     int nationality_country_id = rowCursor.getColumnIndex
             ("nationality_country_id");
     if(nationality_country_id !=-1 && !rowCursor.isNull(nationality_country_id)){
         userProfileDto.setNationalityCountryId(rowCursor.getInt(nationality_country_id));
     }
     int person_id = rowCursor.getColumnIndex
             ("person_id");
     if(person_id !=-1 && !rowCursor.isNull(person_id)){
         userProfileDto.setPersonId((long) rowCursor.getInt(person_id));
     }
     int personal_profile_detail = rowCursor.getColumnIndex
             ("personal_profile_detail");
     if(personal_profile_detail !=-1 && !rowCursor.isNull(personal_profile_detail)){
         userProfileDto.setPersonalProfileDetails(rowCursor.getString(personal_profile_detail));
     }
     int personal_profile_id = rowCursor.getColumnIndex
             ("personal_profile_id");
     if(personal_profile_id !=-1 && !rowCursor.isNull(personal_profile_id)){
         userProfileDto.setPersonalProfileId((long) rowCursor.getInt(personal_profile_id));
     }
     int picture_path = rowCursor.getColumnIndex
             ("picture_path");
     if(picture_path !=-1 && !rowCursor.isNull(picture_path)){
         userProfileDto.setPicturePath(rowCursor.getString(picture_path));
     }
     int postal_code = rowCursor.getColumnIndex
             ("postal_code");
     if(postal_code !=-1 && !rowCursor.isNull(postal_code)){
         userProfileDto.setPostalCode(rowCursor.getString(postal_code));
     }
     int prefer_language_id = rowCursor.getColumnIndex
             ("prefer_language_id");
     if(prefer_language_id !=-1 && !rowCursor.isNull(prefer_language_id)){
         userProfileDto.setPreferedLanguageCultureId(rowCursor.getInt(prefer_language_id));
     }
     int profile_language_id = rowCursor.getColumnIndex
             ("profile_language_id");
     if(profile_language_id !=-1 && !rowCursor.isNull(profile_language_id)){
         userProfileDto.setProfileDetailsLanguageCultureId(rowCursor.getInt(profile_language_id));
     }
     int image_url = rowCursor.getColumnIndex
             ("image_url");
     if(image_url !=-1 && !rowCursor.isNull(image_url)){
         userProfileDto.setProfileImageUrl(rowCursor.getString(image_url));
     }
     int province_id = rowCursor.getColumnIndex
             ("province_id");
     if(province_id !=-1 && !rowCursor.isNull(province_id)){
         userProfileDto.setProvinceId(rowCursor.getInt(province_id));
     }
     int resume_url = rowCursor.getColumnIndex
             ("resume_url");
     if(resume_url !=-1 && !rowCursor.isNull(resume_url)){
         userProfileDto.setResumeUrl(rowCursor.getString(resume_url));
     }
     int t_shirt_size = rowCursor.getColumnIndex
             ("t_shirt_size");
     if(t_shirt_size !=-1 && !rowCursor.isNull(t_shirt_size)){
         userProfileDto.setTshirtSize(rowCursor.getString(t_shirt_size));
     }
     int user_name = rowCursor.getColumnIndex
             ("user_name");
     if(user_name !=-1 && !rowCursor.isNull(user_name)){
         userProfileDto.setUsername(rowCursor.getString(user_name));
     }
     return userProfileDto;
    }

    /**
     * Same one-column profile_image payload as the other image writers; a null array fails at the
     * length log.
     */
    public static ContentValues userProfileImageToContentValues(byte[] profileImage){
     ContentValues contentValues = new ContentValues();
     Log.d(TAG,"Byte length :"+profileImage.length);
     contentValues.put("profile_image",profileImage);
     return contentValues;
    }

    /**
     * Returns the profile_image blob, or null when none is stored.
     */
    public static byte[] parseUserProfileImage(Cursor rowCursor){
     byte[] bytes = null;
     int column = rowCursor.getColumnIndex("profile_image");
     if(column != -1 && !rowCursor.isNull(column)){
         bytes = rowCursor.getBlob(column);
     }
     return bytes;
    }
    public static ContentValues tShirtSizeToContentValue(String tShirtSize){
     ContentValues contentValues = new ContentValues();
     contentValues.put("user_account_id",tShirtSize);
     return contentValues;
    }

    public static String parseTShirtSize(Cursor rowCursor){
     String size = "";
     int column = rowCursor.getColumnIndex("user_account_id");
     if(column != -1 && !rowCursor.isNull(column)){
         size = rowCursor.getString(column);
     }
     return size;
    }

    /**
     * Same two columns as NotificationsDtoToContentValues, with the event id taken from the DTO.
     */
    public static ContentValues eventNotificationsDtoToContentValue(EventNotificationsDto notificationsDto){
        ContentValues contentValues = new ContentValues();
        contentValues.put("event_id",notificationsDto.getEventId());
        contentValues.put("unseen_message_count",notificationsDto.getNotifications());
        return contentValues;
    }

    /**
     * Stores one internal note for parseInternalNote; both dates must be non-null because their
     * epoch milliseconds are taken.
     */
    public static ContentValues internalNoteToContentValue(OrganizationEventInternalNotesDto internalNote){
     ContentValues contentValues = new ContentValues();
     contentValues.put("internal_note_id",internalNote.getOrganizationInternalNotesId());
     contentValues.put("organization_id",internalNote.getOrganizationId());
     contentValues.put("event_id",internalNote.getEventId());
     contentValues.put("event_name",internalNote.getEventName());
     contentValues.put("staff_user_account_id",internalNote.getStaffUserAccountId());
     contentValues.put("staff_event_user_account_id",internalNote.getStaffEventUserAccountId());
        contentValues.put("admin_user_account_id",internalNote.getAdminUserAccountId());
        contentValues.put("admin_event_user_account_id",internalNote.getAdminEventUserAccountId());
        contentValues.put("event_role",internalNote.getEventRole());
        contentValues.put("first_name",internalNote.getFirstName());
        contentValues.put("last_name",internalNote.getLastName());
        contentValues.put("note_description",internalNote.getNotes());
        contentValues.put("star_rating",internalNote.getStarRating());
        contentValues.put("recommend_user_be_banned",internalNote.getRecommendUserBeBanned());
        contentValues.put("date_created",internalNote.getDateCreated().getTime());
        contentValues.put("date_modified",internalNote.getDateModified().getTime());
        return contentValues;
    }

    /**
     * Reads a category row written by CategoryTagDtoToContentValues; is_org_category is true only
     * for 1.
     */
    public static CategoryTagDto parseCategoryTag(Cursor c){
        CategoryTagDto categoryTagDto = new CategoryTagDto();
        int categoryTagId = c.getColumnIndex("category_id");
        if(categoryTagId != -1 && !c.isNull(categoryTagId)){
            categoryTagDto.setCategoryId(c.getInt(categoryTagId));
        }
        int orgId = c.getColumnIndex("org_id");
        if(orgId != -1 && !c.isNull(orgId)){
            categoryTagDto.setOrgId(c.getInt(orgId));
        }
        int eventId = c.getColumnIndex("event_id");
        if(eventId != -1 && !c.isNull(eventId)){
            categoryTagDto.setEventId(c.getInt(eventId));
        }
        int categoryName = c.getColumnIndex("category_name");
        if(categoryName != -1 && !c.isNull(categoryName)){
            categoryTagDto.setCategoryName(c.getString(categoryName));
        }
        int categoryNickName = c.getColumnIndex("category_nick_name");
        if(categoryNickName != -1 && !c.isNull(categoryNickName)){
            categoryTagDto.setCategoryNickName(c.getString(categoryNickName));
        }
        int categoryType = c.getColumnIndex("category_type");
        if(categoryType != -1 && !c.isNull(categoryType)){
            categoryTagDto.setCategoryType(c.getString(categoryType));
        }
        int categoryVisibility = c.getColumnIndex("category_visibility");
        if(categoryVisibility != -1 && !c.isNull(categoryVisibility)){
            categoryTagDto.setCategoryVisibility(c.getString(categoryVisibility));
        }
        int isOrgCategory = c.getColumnIndex("is_org_category");
        if(isOrgCategory != -1 && !c.isNull(isOrgCategory)){
            categoryTagDto.setIsOrgCategory(c.getInt(isOrgCategory)==1);
        }
        return categoryTagDto;
    }


    /**
     * Returns tag_id or null. The conditional boxes the int, so a missing column gives null rather
     * than 0.
     */
    public static Integer parseTagId(Cursor cursor) {
        int tagIdIndex = cursor.getColumnIndex("tag_id");
        return (tagIdIndex != -1 && !cursor.isNull(tagIdIndex)) ?
                cursor.getInt(tagIdIndex) : null;
    }

    /**
     * Builds a TagDto together with a CategoryTagDto filled from the same row.
     * TagDtoToContentValues writes only tag_id, category_id, org_id and tag_name, so category
     * name, type and visibility have to come from category columns in the same cursor. The
     * category is attached even when no category column is present.
     */
    public static com.syvilia.custom.TagDto parseTagDto(Cursor cursor) {
        com.syvilia.custom.TagDto tagDto = new com.syvilia.custom.TagDto();
        com.syvilia.custom.CategoryTagDto categoryTagDto = new com.syvilia.custom.CategoryTagDto();

        int tagIdIndex = cursor.getColumnIndex("tag_id");
        if (tagIdIndex != -1 && !cursor.isNull(tagIdIndex))
            tagDto.setTagId(cursor.getInt(tagIdIndex));

        int categoryIdIndex = cursor.getColumnIndex("category_id");
        if (categoryIdIndex != -1 && !cursor.isNull(categoryIdIndex))
            categoryTagDto.setCategoryId(cursor.getInt(categoryIdIndex));

        int categoryNameIndex = cursor.getColumnIndex("category_name");
        if (categoryNameIndex != -1 && !cursor.isNull(categoryNameIndex))
            categoryTagDto.setCategoryName(cursor.getString(categoryNameIndex));

        int categoryNickNameIndex = cursor.getColumnIndex("category_nick_name");
        if (categoryNickNameIndex != -1 && !cursor.isNull(categoryNickNameIndex))
            categoryTagDto.setCategoryNickName(cursor.getString(categoryNickNameIndex));

        int categoryTypeIndex = cursor.getColumnIndex("category_type");
        if (categoryTypeIndex != -1 && !cursor.isNull(categoryTypeIndex))
            categoryTagDto.setCategoryType(cursor.getString(categoryTypeIndex));

        int categoryVisibilityIndex = cursor.getColumnIndex("category_visibility");
        if (categoryVisibilityIndex != -1 && !cursor.isNull(categoryVisibilityIndex))
            categoryTagDto.setCategoryVisibility(cursor.getString(categoryVisibilityIndex));

        int isOrgCategoryIndex = cursor.getColumnIndex("is_org_category");
        if (isOrgCategoryIndex != -1 && !cursor.isNull(isOrgCategoryIndex))
            categoryTagDto.setIsOrgCategory(cursor.getInt(isOrgCategoryIndex) == 1);

        int tagNameIndex = cursor.getColumnIndex("tag_name");
        if (tagNameIndex != -1 && !cursor.isNull(tagNameIndex))
            tagDto.setTagName(cursor.getString(tagNameIndex));

        tagDto.setCategory(categoryTagDto);
        return tagDto;
    }

    /**
     * Reads a shift tag row stored by shiftTagDtoToContentValues; is_org, which the writer stores,
     * is not read.
     */
    public static com.syvilia.custom.ShiftTagDto parseShiftTagDto(Cursor cursor) {
        com.syvilia.custom.ShiftTagDto dto = new com.syvilia.custom.ShiftTagDto();

        int shiftIdIndex = cursor.getColumnIndex("shift_id");
        if (shiftIdIndex != -1 && !cursor.isNull(shiftIdIndex))
            dto.setShiftId(cursor.getInt(shiftIdIndex));

        int shiftTagIdIndex = cursor.getColumnIndex("shift_tag_id");
        if (shiftTagIdIndex != -1 && !cursor.isNull(shiftTagIdIndex))
            dto.setShiftTagId(cursor.getInt(shiftTagIdIndex));

        int tagIdIndex = cursor.getColumnIndex("tag_id");
        if (tagIdIndex != -1 && !cursor.isNull(tagIdIndex))
            dto.setTagId(cursor.getInt(tagIdIndex));

        int orgIdIndex = cursor.getColumnIndex("organization_id");
        if (orgIdIndex != -1 && !cursor.isNull(orgIdIndex))
            dto.setOrgId(cursor.getInt(orgIdIndex));

        int eventIdIndex = cursor.getColumnIndex("event_id");
        if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex))
            dto.setEventId(cursor.getInt(eventIdIndex));

        return dto;
    }

    /**
     * Reads a staff tag row; is_org is passed to setIsOrgTag as the raw stored int.
     */
    public static com.syvilia.custom.StaffTagDto parseStaffTagDto(Cursor cursor) {
        com.syvilia.custom.StaffTagDto dto = new StaffTagDto();
        int userAccountIdIndex = cursor.getColumnIndex("user_account_id");
        if (userAccountIdIndex != -1 && !cursor.isNull(userAccountIdIndex))
            dto.setUserAccountId(cursor.getInt(userAccountIdIndex));

        int userAccountTagIdIndex = cursor.getColumnIndex("user_account_tag_id");
        if (userAccountTagIdIndex != -1 && !cursor.isNull(userAccountTagIdIndex))
            dto.setStaffTagId(cursor.getInt(userAccountTagIdIndex));

        int tagIdIndex = cursor.getColumnIndex("tag_id");
        if (tagIdIndex != -1 && !cursor.isNull(tagIdIndex))
            dto.setTagId(cursor.getInt(tagIdIndex));

        int orgIdIndex = cursor.getColumnIndex("organization_id");
        if (orgIdIndex != -1 && !cursor.isNull(orgIdIndex))
            dto.setOrgId(cursor.getInt(orgIdIndex));

        int eventIdIndex = cursor.getColumnIndex("event_id");
        if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex))
            dto.setEventId(cursor.getInt(eventIdIndex));

        int isOrg = cursor.getColumnIndex("is_org");
        if (isOrg != -1 && !cursor.isNull(isOrg))
            dto.setIsOrgTag(cursor.getInt(isOrg));

        return dto;
    }

    /**
     * Inverse of internalNoteToContentValue; star_rating is read as a double and
     * recommend_user_be_banned is true only for 1.
     */
    public static com.syvilia.server.dto.OrganizationEventInternalNotesDto parseInternalNote(Cursor cursor) {
        com.syvilia.server.dto.OrganizationEventInternalNotesDto dto = new com.syvilia.server.dto.OrganizationEventInternalNotesDto();

        int internalNoteId = cursor.getColumnIndex("internal_note_id");
        if (internalNoteId != -1 && !cursor.isNull(internalNoteId))
            dto.setOrganizationInternalNotesId(cursor.getInt(internalNoteId));

        int orgIdIndex = cursor.getColumnIndex("organization_id");
        if (orgIdIndex != -1 && !cursor.isNull(orgIdIndex))
            dto.setOrganizationId(cursor.getInt(orgIdIndex));

        int eventIdIndex = cursor.getColumnIndex("event_id");
        if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex))
            dto.setEventId(cursor.getInt(eventIdIndex));

        int eventNameIndex = cursor.getColumnIndex("event_name");
        if (eventNameIndex != -1 && !cursor.isNull(eventNameIndex))
            dto.setEventName(cursor.getString(eventNameIndex));

        int staffUserAccountIdIndex = cursor.getColumnIndex("staff_user_account_id");
        if (staffUserAccountIdIndex != -1 && !cursor.isNull(staffUserAccountIdIndex))
            dto.setStaffUserAccountId(cursor.getInt(staffUserAccountIdIndex));

        int staffEventUserAccountIdIndex = cursor.getColumnIndex("staff_event_user_account_id");
        if (staffEventUserAccountIdIndex != -1 && !cursor.isNull(staffEventUserAccountIdIndex))
            dto.setStaffEventUserAccountId(cursor.getInt(staffEventUserAccountIdIndex));

        int adminUserAccountIdIndex = cursor.getColumnIndex("admin_user_account_id");
        if (adminUserAccountIdIndex != -1 && !cursor.isNull(adminUserAccountIdIndex))
            dto.setAdminUserAccountId(cursor.getInt(adminUserAccountIdIndex));

        int adminEventUserAccountIdIndex = cursor.getColumnIndex("admin_event_user_account_id");
        if (adminEventUserAccountIdIndex != -1 && !cursor.isNull(adminEventUserAccountIdIndex))
            dto.setAdminEventUserAccountId(cursor.getInt(adminEventUserAccountIdIndex));

        int eventRoleIndex = cursor.getColumnIndex("event_role");
        if (eventRoleIndex != -1 && !cursor.isNull(eventRoleIndex))
            dto.setEventRole(cursor.getString(eventRoleIndex));

        int firstNameIndex = cursor.getColumnIndex("first_name");
        if (firstNameIndex != -1 && !cursor.isNull(firstNameIndex))
            dto.setFirstName(cursor.getString(firstNameIndex));

        int lastNameIndex = cursor.getColumnIndex("last_name");
        if (lastNameIndex != -1 && !cursor.isNull(lastNameIndex))
            dto.setLastName(cursor.getString(lastNameIndex));

        int recommendBannedIndex = cursor.getColumnIndex("recommend_user_be_banned");
        if (recommendBannedIndex != -1 && !cursor.isNull(recommendBannedIndex))
            dto.setRecommendUserBeBanned(cursor.getInt(recommendBannedIndex) == 1);

        int noteDescriptionIndex = cursor.getColumnIndex("note_description");
        if (noteDescriptionIndex != -1 && !cursor.isNull(noteDescriptionIndex))
            dto.setNotes(cursor.getString(noteDescriptionIndex));

        int starRatingIndex = cursor.getColumnIndex("star_rating");
        if (starRatingIndex != -1 && !cursor.isNull(starRatingIndex))
            dto.setStarRating(cursor.getDouble(starRatingIndex));

        int dateCreatedIndex = cursor.getColumnIndex("date_created");
        if (dateCreatedIndex != -1 && !cursor.isNull(dateCreatedIndex))
            dto.setDateCreated(new Date(cursor.getLong(dateCreatedIndex)));

        int dateModifiedIndex = cursor.getColumnIndex("date_modified");
        if (dateModifiedIndex != -1 && !cursor.isNull(dateModifiedIndex))
            dto.setDateModified(new Date(cursor.getLong(dateModifiedIndex)));

        return dto;
    }

    /**
     * Stores the access flags for one event and user as 1 or 0; parseEventAccess combines them
     * into a single answer.
     */
    public static ContentValues eventAccessToContentValues(int eventId, int userAccountId, boolean isActive, boolean isAgreed) {
        ContentValues values = new ContentValues();

        values.put("event_id", eventId);
        values.put("user_account_id", userAccountId);
        values.put("is_active", isActive ? 1 : 0);
        values.put("is_agreed", isAgreed ? 1 : 0);

        return values;
    }

    /**
     * Returns true when the stored access is not active or has been agreed to, and false only when
     * is_active is 1 and is_agreed is not. Missing or NULL columns count as not set. An empty row
     * gives true, is_active 1 with is_agreed 0 gives false, and both 1 give true.
     */
    public static boolean parseEventAccess(Cursor cursor) {
        boolean isActive = false;
        boolean isAgreed = false;

        int isActiveIndex = cursor.getColumnIndex("is_active");
        if (isActiveIndex != -1 && !cursor.isNull(isActiveIndex) && cursor.getInt(isActiveIndex) == 1)
            isActive = true;

        int isAgreedIndex = cursor.getColumnIndex("is_agreed");
        if (isAgreedIndex != -1 && !cursor.isNull(isAgreedIndex) && cursor.getInt(isAgreedIndex) == 1)
            isAgreed = true;

        return !isActive || isAgreed;
    }

    /**
     * Stores the staff list's update time for an event; parseStaffDateUpdated reads it back, with
     * 0 for none.
     */
    public static ContentValues staffDateUpdatedToContentValue(int eventId, long dateUpdated) {
        ContentValues values = new ContentValues();

        values.put("event_id", eventId);
        values.put("staff_date_updated", dateUpdated);

        return values;
    }

    /**
     * Stores the schedule's update time for an event; parseScheduleDateUpdated reads it back, with
     * 0 for none.
     */
    public static ContentValues scheduleDateUpdatedToContentValue(int eventId, long dateUpdated) {
        ContentValues values = new ContentValues();

        values.put("event_id", eventId);
        values.put("schedule_date_updated", dateUpdated);

        return values;
    }

    /**
     * Writes both update times at once; a null Long is stored as NULL, which the readers turn into
     * 0.
     */
    public static ContentValues staffScheduleDateUpdatedToContentValue(int eventId, Long staffD, Long scheduleD) {
        ContentValues values = new ContentValues();

        values.put("event_id", eventId);
        values.put("staff_date_updated", staffD);
        values.put("schedule_date_updated", scheduleD);

        return values;
    }

    /**
     * Returns 0 when the column is missing or NULL, so 0 stands for "no stored time".
     */
    public static long parseStaffDateUpdated(Cursor cursor) {
        long dateUpdated = 0;
        int dateUpdatedIndex = cursor.getColumnIndex("staff_date_updated");
        if (dateUpdatedIndex != -1 && !cursor.isNull(dateUpdatedIndex)) {
            dateUpdated = cursor.getLong(dateUpdatedIndex);
        }
        return dateUpdated;
    }

    /**
     * Same rule as parseStaffDateUpdated for the schedule time: 0 when absent.
     */
    public static long parseScheduleDateUpdated(Cursor cursor) {
        long dateUpdated = 0;
        int dateUpdatedIndex = cursor.getColumnIndex("schedule_date_updated");
        if (dateUpdatedIndex != -1 && !cursor.isNull(dateUpdatedIndex)) {
            dateUpdated = cursor.getLong(dateUpdatedIndex);
        }

        return dateUpdated;
    }

    /**
     * Turns a NodeStaffDto into a staff row with the space-joined full_name, the separate names
     * and preferred_language_id; parseNodeStaffDto reads it back. No profile_image_url is written,
     * and a null name part becomes the text "null" in full_name.
     */
    public static ContentValues nodeStaffDtoToContentValues(int eventId, com.syvilia.custom.NodeStaffDto rowNodeStaffDto) {
        ContentValues values = new ContentValues();

        values.put("event_user_account_id", rowNodeStaffDto.getEventUserAccountId());
        values.put("user_account_id", rowNodeStaffDto.getUserAccountId());
        values.put("event_id", eventId);
        values.put("full_name", rowNodeStaffDto.getFirstName() + " " + rowNodeStaffDto.getLastName());
        values.put("first_name", rowNodeStaffDto.getFirstName());
        values.put("last_name", rowNodeStaffDto.getLastName());
        values.put("is_checked_in", rowNodeStaffDto.isSignedIn() ? 1 : 0);
        values.put("phone_number", rowNodeStaffDto.getPhoneNumber());
        values.put("email", rowNodeStaffDto.getEmail());
        values.put("preferred_language_id", rowNodeStaffDto.getPreferredLanguageId());

        return values;
    }

    /**
     * Supervisor form that adds is_supervisor and is_manager, each written only when its Boolean
     * argument is non-null.
     */
    public static ContentValues nodeStaffDtoToContentValuesForSupervisor(int eventId, com.syvilia.custom.NodeStaffDto row, Boolean isSupervisor, Boolean isManager) {
        ContentValues values = new ContentValues();

        values.put("event_user_account_id", row.getEventUserAccountId());
        values.put("user_account_id", row.getUserAccountId());
        values.put("event_id", eventId);
        values.put("full_name", row.getFirstName() + " " + row.getLastName());
        values.put("first_name", row.getFirstName());
        values.put("last_name", row.getLastName());
        values.put("is_checked_in", row.isSignedIn() ? 1 : 0);
        values.put("phone_number", row.getPhoneNumber());
        values.put("email", row.getEmail());
        if (isSupervisor != null) {
            values.put("is_supervisor", isSupervisor ? 1 : 0);
        }

        if (isManager != null) {
            values.put("is_manager", isManager ? 1 : 0);
        }
        values.put("preferred_language_id", row.getPreferredLanguageId());

        return values;
    }

    /**
     * first_name and last_name are read back too, as updateStaffItem rebuilds the full name from them.
     */
    public static com.syvilia.custom.NodeStaffDto parseNodeStaffDto(Cursor cursor) {
        // profile_image_url fills setImagePath; the node-staff writers do not put that column, so
        // it comes from writers such as eventUserAccountPictureSummaryToContentValues.
        com.syvilia.custom.NodeStaffDto dto = new NodeStaffDto();

        int eventUserAccountIdIndex = cursor.getColumnIndex("event_user_account_id");
        if (eventUserAccountIdIndex != -1 && !cursor.isNull(eventUserAccountIdIndex))
            dto.setEventUserAccountId(cursor.getInt(eventUserAccountIdIndex));

        int userAccountIdIndex = cursor.getColumnIndex("user_account_id");
        if (userAccountIdIndex != -1 && !cursor.isNull(userAccountIdIndex))
            dto.setUserAccountId(cursor.getLong(userAccountIdIndex));

        int eventIdIndex = cursor.getColumnIndex("event_id");
        if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex))
            dto.setEventId(cursor.getInt(eventIdIndex));

        int fullNameIndex = cursor.getColumnIndex("full_name");
        if (fullNameIndex != -1 && !cursor.isNull(fullNameIndex))
            dto.setFullName(cursor.getString(fullNameIndex));

        int firstNameIndex = cursor.getColumnIndex("first_name");
        if (firstNameIndex != -1 && !cursor.isNull(firstNameIndex))
            dto.setFirstName(cursor.getString(firstNameIndex));

        int lastNameIndex = cursor.getColumnIndex("last_name");
        if (lastNameIndex != -1 && !cursor.isNull(lastNameIndex))
            dto.setLastName(cursor.getString(lastNameIndex));

        int isCheckedInIndex = cursor.getColumnIndex("is_checked_in");
        if (isCheckedInIndex != -1 && !cursor.isNull(isCheckedInIndex))
            dto.setSignedIn(cursor.getInt(isCheckedInIndex) == 1);

        int phoneNumberIndex = cursor.getColumnIndex("phone_number");
        if (phoneNumberIndex != -1 && !cursor.isNull(phoneNumberIndex))
            dto.setPhoneNumber(cursor.getString(phoneNumberIndex));

        int emailIndex = cursor.getColumnIndex("email");
        if (emailIndex != -1 && !cursor.isNull(emailIndex))
            dto.setEmail(cursor.getString(emailIndex));

        int profileUrlIndex = cursor.getColumnIndex("profile_image_url");
        if (profileUrlIndex != -1 && !cursor.isNull(profileUrlIndex))
            dto.setImagePath(cursor.getString(profileUrlIndex));

        int preferredLanguageIndex = cursor.getColumnIndex("preferred_language_id");
        if (preferredLanguageIndex != -1 && !cursor.isNull(preferredLanguageIndex))
            dto.setPreferredLanguageId(cursor.getInt(preferredLanguageIndex));

        return dto;
    }

    /**
     * Reads group id, privacy flag and name; is_private is true only for 1.
     */
    public static com.syvilia.custom.GroupDto parseGroupDto(Cursor cursor) {
        com.syvilia.custom.GroupDto dto = new com.syvilia.custom.GroupDto();

        int groupIdIndex = cursor.getColumnIndex("group_id");
        if (groupIdIndex != -1 && !cursor.isNull(groupIdIndex))
            dto.setGroupId(cursor.getInt(groupIdIndex));

        int isPrivateIndex = cursor.getColumnIndex("is_private");
        if (isPrivateIndex != -1 && !cursor.isNull(isPrivateIndex))
            dto.setPrivate(cursor.getInt(isPrivateIndex) == 1);

        int groupNameIndex = cursor.getColumnIndex("group_name");
        if (groupNameIndex != -1 && !cursor.isNull(groupNameIndex))
            dto.setName(cursor.getString(groupNameIndex));

        return dto;
    }

    /**
     * Stores the count for one group in one shift role and shift, read back by
     * parseGroupScheduleCountDto.
     */
    public static ContentValues groupScheduleCountDtoToContentValues(com.syvilia.custom.GroupScheduleCountDto rowGroupScheduleCountDto, int eventId) {
        ContentValues values = new ContentValues();

        values.put("shift_role_id", rowGroupScheduleCountDto.getEventShiftRoleId());
        values.put("group_id", rowGroupScheduleCountDto.getGroupId());
        values.put("shift_id", rowGroupScheduleCountDto.getEventShiftId());
        values.put("count", rowGroupScheduleCountDto.getCount());

        return values;
    }

    /**
     * Stores a category for parseCategoryTag, with is_org_category written as 1 or 0.
     */
    public static ContentValues CategoryTagDtoToContentValues(com.syvilia.custom.CategoryTagDto row) {
        ContentValues values = new ContentValues();

        values.put("category_id", row.getCategoryId());
        values.put("org_id", row.getOrgId());
        values.put("event_id", row.getEventId());
        values.put("category_name", row.getCategoryName());
        values.put("category_nick_name", row.getCategoryNickName());
        values.put("category_type", row.getCategoryType());
        values.put("is_org_category", row.getIsOrgCategory() ? 1 : 0);
        values.put("category_visibility", row.getCategoryVisibility());

        return values;
    }

    /**
     * Stores a shift tag for parseShiftTagDto; is_org is put as returned.
     */
    public static ContentValues shiftTagDtoToContentValues(com.syvilia.custom.ShiftTagDto row) {
        ContentValues values = new ContentValues();
        values.put("shift_tag_id", row.getShiftTagId());
        values.put("tag_id", row.getTagId());
        values.put("shift_id", row.getShiftId());
        values.put("organization_id", row.getOrgId());
        values.put("event_id", row.getEventId());
        values.put("is_org", row.getIsOrgTag());
        return values;
    }

    /**
     * Stores a staff tag for parseStaffTagDto; is_org is put as returned and read back as the raw
     * int.
     */
    public static ContentValues StaffTagDtoToContentValues(com.syvilia.custom.StaffTagDto row) {
        ContentValues values = new ContentValues();
        values.put("user_account_tag_id", row.getStaffTagId());
        values.put("tag_id", row.getTagId());
        values.put("user_account_id", row.getUserAccountId());
        values.put("organization_id", row.getOrgId());
        values.put("event_id", row.getEventId());
        values.put("is_org", row.getIsOrgTag());
        return values;
    }

    /**
     * getCategory() must be non-null because the category id and org id are read from it.
     */
    public static ContentValues TagDtoToContentValues(com.syvilia.custom.TagDto row) {
        ContentValues values = new ContentValues();
        values.put("tag_id", row.getTagId());
        values.put("category_id", row.getCategory().getCategoryId());
        values.put("org_id", row.getCategory().getOrgId());
        values.put("tag_name", row.getTagName());
        return values;
    }

    /**
     * Inverse of groupScheduleCountDtoToContentValues, reading shift role, group, shift and count.
     */
    public static com.syvilia.custom.GroupScheduleCountDto parseGroupScheduleCountDto(Cursor cursor) {
        com.syvilia.custom.GroupScheduleCountDto dto = new com.syvilia.custom.GroupScheduleCountDto();

        int shiftRoleIdIndex = cursor.getColumnIndex("shift_role_id");
        if (shiftRoleIdIndex != -1 && !cursor.isNull(shiftRoleIdIndex))
            dto.setEventShiftRoleId(cursor.getInt(shiftRoleIdIndex));

        int groupIdIndex = cursor.getColumnIndex("group_id");
        if (groupIdIndex != -1 && !cursor.isNull(groupIdIndex))
            dto.setGroupId(cursor.getInt(groupIdIndex));

        int shiftIdIndex = cursor.getColumnIndex("shift_id");
        if (shiftIdIndex != -1 && !cursor.isNull(shiftIdIndex))
            dto.setEventShiftId(cursor.getInt(shiftIdIndex));

        int countIndex = cursor.getColumnIndex("count");
        if (countIndex != -1 && !cursor.isNull(countIndex))
            dto.setCount(cursor.getInt(countIndex));

        return dto;
    }

    /**
     * is_private is put as returned; parseGroupDto treats 1 as private.
     */
    public static ContentValues groupDtoToContentValues(com.syvilia.custom.GroupDto rowGroupDto, int eventId) {
        ContentValues values = new ContentValues();

        values.put("group_id", rowGroupDto.getGroupId());
        values.put("event_id", eventId);
        values.put("is_private", rowGroupDto.isPrivate());
        values.put("group_name", rowGroupDto.getName());

        return values;
    }

    /**
     * Reads membership flags, each true only for 1; group_id, which the writer stores, is not read
     * into the DTO.
     */
    public static com.syvilia.custom.StaffGroupDto parseStaffGroupDto(Cursor cursor) {
        com.syvilia.custom.StaffGroupDto dto = new com.syvilia.custom.StaffGroupDto();

        int eventUserIdIndex = cursor.getColumnIndex("event_user_id");
        if (eventUserIdIndex != -1 && !cursor.isNull(eventUserIdIndex))
            dto.setEventUserAccountId(cursor.getInt(eventUserIdIndex));

        int isLeaderIndex = cursor.getColumnIndex("is_leader");
        if (isLeaderIndex != -1 && !cursor.isNull(isLeaderIndex))
            dto.setLeader(cursor.getInt(isLeaderIndex) == 1);

        int isAnonymousIndex = cursor.getColumnIndex("is_anonymous");
        if (isAnonymousIndex != -1 && !cursor.isNull(isAnonymousIndex))
            dto.setAnonymous(cursor.getInt(isAnonymousIndex) == 1);

        int isInGroupIndex = cursor.getColumnIndex("is_in_group");
        if (isInGroupIndex != -1 && !cursor.isNull(isInGroupIndex))
            dto.setInGroup(cursor.getInt(isInGroupIndex) == 1);

        return dto;
    }

    /**
     * getGroupDto() must be non-null since the group id comes from it; the three flags are put as
     * returned.
     */
    public static ContentValues staffGroupDtoToContentValues(com.syvilia.custom.StaffGroupDto rowStaffGroupDto) {
        ContentValues values = new ContentValues();

        values.put("event_user_id", rowStaffGroupDto.getEventUserAccountId());
        values.put("group_id", rowStaffGroupDto.getGroupDto().getGroupId());
        values.put("is_leader", rowStaffGroupDto.isLeader());
        values.put("is_anonymous", rowStaffGroupDto.isAnonymous());
        values.put("is_in_group", rowStaffGroupDto.isInGroup());

        return values;
    }
}
